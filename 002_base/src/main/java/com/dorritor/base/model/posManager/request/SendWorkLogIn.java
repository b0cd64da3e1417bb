package com.dorritor.base.model.posManager.request;

/**
 * 退货单日志信息
 */
public class SendWorkLogIn {
}
