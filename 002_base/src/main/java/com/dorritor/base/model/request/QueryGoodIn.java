/*
 * Carries the inputs for a goods lookup: barcode, reference price, calculation mode, POS org code,
 * ERP code, enterprise ID, clerk ID and channel. Callers fill it through the setters and the
 * lookup reads the fields back; the class itself performs no checks or conversions.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 商品查询接口in类
 *
 */
public class QueryGoodIn extends AbstractInModel {

    /**
     * Fixed at 1 so serialized instances remain readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商品条码
     */
    private String barNo;

    /**
     * 参考价格
     */
    private double refPrice;

    /**
     * 计算方式
     * <p>
     * 	 0：入账模式（默认）
	 *  1：无审核模式
	 *  2：卖场模式
     */
    private String calcMode;

    /**
     * POS机构代码，其二级三级代码组成
     */
    private String orgCode;

    /**
     * ERP编码
     *
     * 当商品的标准ERP不为空且WINPOS的ERP商品编码字段为空时，
     * 通过此编码查询商品集团商品
     */
    private String erpCode;

    /**
     * 主档数据中心会员接口中的企业ID
     *
     * 非必填
     */
    private long entId;

    /**
     * 店员编号
     */
    private String assistantId;

    /**
     * WINPOS渠道
     * 使用时将由POS中心后台进行平台映射
     */
    private String channel;


    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public double getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(double refPrice) {
        this.refPrice = refPrice;
    }

    /**
     * Returns the mode as text, one of the codes 0, 1 or 2 listed on the field, or null if never
     * set; the value is not checked against those codes.
     */
    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    /**
     * Reads 0 when never set, since a long cannot be null, so an absent optional enterprise ID and
     * an explicit 0 look the same.
     */
    public long getEntId() {
        return entId;
    }

    public void setEntId(long entId) {
        this.entId = entId;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }
}
