/*
 * Carries the inputs for changing a cart line: authorization number, reference price, barcode,
 * quantity, item guid, calculation mode, stop flag, clerk ID, discount-undo flag, goods
 * properties, dining mode and stall code. The class only stores these values; the property list
 * and dining mode get defaults, and every other field starts null or zero.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.mainDataCentre.CategoryProperty;
import com.dorritor.base.model.pos.AbstractInModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改商品数量、购买数量/努力价格接口in类
 */
public class UpdateCartGoodsIn  extends AbstractInModel{

    /**
     * Fixed at 1 so serialized instances stay readable across compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 授权号
     */
    private String accreditNo;

    /**
     * 参考价格
     */
    private double refPrice;

    /**
     * 商品条码
     */
    private String barNo;

    /**
     * 数量
     */
    private double qty;

    /**
     * 商品guid
     */
    private String guid;

    /**
     * 计算方式
     * <p>
     * 	 0：入账模式（默认）
     *  1：无审核模式
     *  2：卖场模式
     */
    private String calcMode;

    /**
     * 中断不进行计算标志
     */
    private String isBreak;

    /**
     * 店员编码
     */
    private String assistantId;

    /**
     * 0:撤销所有折扣
     * 其他:撤销行项目，多个以逗号隔开
     */
    private String flag;

    /**
     * 商品属性
     */
    private List<CategoryProperty> categoryPropertys = new ArrayList<CategoryProperty>();

    /**
     * 用餐方式
     */
    private int eatWay = 1;

    /**
     * 档口号
     */
    private String stallCode;


    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public String getIsBreak() {
        return isBreak;
    }

    public void setIsBreak(String isBreak) {
        this.isBreak = isBreak;
    }

    public double getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(double refPrice) {
        this.refPrice = refPrice;
    }

    public String getAccreditNo() {
        return accreditNo;
    }

    public void setAccreditNo(String accreditNo) {
        this.accreditNo = accreditNo;
    }

    /**
     * Quantity is a double, so fractional amounts such as 1.5 are accepted; nothing here rejects
     * zero or negatives.
     */
    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    /**
     * Text flag: 0 and a comma-separated list are the forms the field comment names; it is stored
     * without parsing.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

    /**
     * Starts as an empty ArrayList, so this returns a non-null list unless setCategoryPropertys
     * was given null; the live list is returned, not a copy.
     */
    public List<CategoryProperty> getCategoryPropertys() {
        return categoryPropertys;
    }

    public void setCategoryPropertys(List<CategoryProperty> categoryPropertys) {
        this.categoryPropertys = categoryPropertys;
    }

    /**
     * Defaults to 1 rather than 0 when never set.
     */
    public int getEatWay() {
        return eatWay;
    }

    public void setEatWay(int eatWay) {
        this.eatWay = eatWay;
    }

    public String getStallCode() {
        return stallCode;
    }

    public void setStallCode(String stallCode) {
        this.stallCode = stallCode;
    }
}
