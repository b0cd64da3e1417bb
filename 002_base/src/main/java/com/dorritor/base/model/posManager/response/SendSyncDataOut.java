/*
 * Response reporting the row counts per table for one batch, plus the overall number committed in
 * syncCount. All the counts are primitive ints, so an absent value reads as 0.
 */
package com.dorritor.base.model.posManager.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SendSyncDataOut {

    /**
     * 批次号
     */
    private String batchNo;

    /**
     *  adaptercalllog总数
     */
    private int adaptercalllog;

    /**
     *  operuserlog总数
     */
    private int operuserlog;

    /**
     * 收银明细总数
     */
    private int payindetail;

    /**
     * 收银主单数
     */
    private int payinhead;

    /**
     * Count for the update stamp table, named like the posupdatestamp list in QuerySyncDataOut.
     */
    private int posupdatestamp;

    /**
     * 收银机状态表
     */
    private int posworklog;

    /**
     * 收银机状态日志
     */
    private int syjmainlog;

    /**
     * 成功提交的数据数量
     */
    private int syncCount;

}
