/*
 * Response for one batch of data pulled for synchronization, identified by batchNo and holding a
 * separate list for each log, cash and payment table. No list is initialized here, so any list
 * that is left unset stays null. The field names match the per-table counts in SendSyncDataOut,
 * which is how a batch's contents and its reported counts line up by name.
 */
package com.dorritor.base.model.posManager.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.posManager.AdapterCallLogDef;
import com.dorritor.base.model.posManager.ChangePosModeLogModelDef;
import com.dorritor.base.model.posManager.OperUserLogDef;
import com.dorritor.base.model.posManager.PayInDetailDef;
import com.dorritor.base.model.posManager.PayInHeadDef;
import com.dorritor.base.model.posManager.PosUpdateStampDef;
import com.dorritor.base.model.posManager.PosWorkAcountModelDef;
import com.dorritor.base.model.posManager.PosWorkLogDef;
import com.dorritor.base.model.posManager.SyjCashDetailModelDef;
import com.dorritor.base.model.posManager.SyjCashLogDef;
import com.dorritor.base.model.posManager.SyjMainLogDef;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QuerySyncDataOut {

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * AdapterCallLog集合
     */
    private List<AdapterCallLogDef> adaptercalllog;

    /**
     * 操作员日志
     */
    private List<OperUserLogDef> operuserlog;

    /**
     * 收银明细
     */
    private List<PayInDetailDef> payindetail;

    /**
     * 收银主单
     */
    private List<PayInHeadDef> payinhead;

    /**
     * Holds PosUpdateStampDef rows, and the matching count in SendSyncDataOut has the same name,
     * posupdatestamp.
     */
    private List<PosUpdateStampDef> posupdatestamp;

    /**
     * 收银机状态表
     */
    private List<PosWorkLogDef> posworklog;

    /**
     * 收银机状态日志
     */
    private List<SyjMainLogDef> syjmainlog;

    /**
     * 收银机操作日志
     */
    private List<SyjCashLogDef> syjcashlog;

    /**
     * 交接单信息
     */
    private List<PosWorkAcountModelDef> posworkacount;

    /**
     * 交接单金额信息
     */
    private List<SyjCashDetailModelDef> syjcashdetail;

    /**
     * 收银机模式切换日志
     */
    private List<ChangePosModeLogModelDef> changeposmodelog;

    /**
     * fastjson reads and writes this field as total_results. Being a plain int, it reads as 0 when
     * the key is absent.
     */
    @JSONField(name = "total_results")
    private int totalResults;
}
