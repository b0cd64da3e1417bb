/*
 * Request recording one bank-card transaction from a register for the bank front-end service:
 * where and by whom it happened, the amount, the card and trace numbers, and the bank's response.
 * The amount je and the balance vbal are primitive doubles, so a value that is unset or absent
 * from the input reads as 0.0 and cannot be told apart from a real zero.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

/**
 * 与银行前置处理服务确认同步描述
 */
@Getter
@Setter
public class SendBankLogIn {

    private static final long serialVersionUID = 1L;

    /**
     * 门店代号
     */
    private String erpCode;

    /**
     * 商户号
     */
    private String mkt;

    /**
     * 收银机机号
     */
    private String  syjh;

    /**
     * 收银员代号
     */
    private String  syyh;

    /**
     * 日期时间
     */
    private String rqsj;

    /**
     * 发票号码
     */
    private String fphm;

    /**
     * 交易类型
     */
    private String type;

    /**
     * 金额
     */
    private double je;

    /**
     * 流水卡号
     */
    private String cardno;

    /**
     * 流水号
     */
    private String trace;

    /**
     * 流水信息
     */
    private String bankinfo;

    /**
     * 返回代码（00成功）
     */
    private String retmsg;

    /**
     * 返回信息描述
     */
    private String retbz;

    /**
     * 终端标识号
     */
    private String termno;

    /**
     * 余额
     */
    private double vbal;

    /**
     * 支付方式代号
     */
    private String payCode;


}
