package com.calnotor.vo;

import com.dorritor.base.model.request.GetFlowNoIn;

/**
 * 取流水号入参，与GetFlowNoIn是同一请求
 */
public class GetFlowNoInVo extends GetFlowNoIn {
}
