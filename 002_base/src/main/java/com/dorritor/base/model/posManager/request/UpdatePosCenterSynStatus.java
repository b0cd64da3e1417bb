package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

//更新中心库同步数据
@Getter
@Setter
public class UpdatePosCenterSynStatus {
    //批次号
    private String batchNo;
    //表标识
    private String tableFlag;
}
