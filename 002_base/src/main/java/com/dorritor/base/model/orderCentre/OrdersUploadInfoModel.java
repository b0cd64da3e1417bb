package com.dorritor.base.model.orderCentre;

import java.io.Serializable;
import java.util.Date;

/**
* 单据上传信息注册表
*/
public class OrdersUploadInfoModel implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized earlier. Every field in
	 * this class is a nullable wrapper or String.
	 */
	private static final long serialVersionUID = 1L;

	/**单据上传表流水号*/
    private Long oeuId;
    /**企业内码(企业表流水号)*/
    private Long entId;
    /**单据内码(单据表流水号)*/
    private Long oid;
    /**微服务数据分片码(后期分库分表使用)*/
    private String shardingCode;
    /**单据编号*/
    private String sheetNo;
    /**单据父类型*/
    private Integer orderParType;
    /**订单类型(10:OMS订单  20:促销)*/
    private String orderType;
    /**发送数据*/
    private String sendData;
    /**发送地址*/
    private String sendUrl;
    /**发送系统*/
    private String sendSys;
    /**状态(0:成功  1:失败  2:已处理)*/
    private Integer sendStatus;
    /**创建时间(提交上传ERP时间)*/
    private Date createTime;
    /**发送时间*/
    private Date sendTime;
    /**重试时间*/
    private Date retryTime;
    /**ERP同步次数(重制同步次数)*/
    private Integer sendCount;
    /**错误信息*/
    private String errorInfo;
    /**是否已经完成erp同步(0:未完成,1:完成)*/
    private Integer syncOrderStatus;
    /**时间(同步完成时间)*/
    private Date syncOrderTime;
    /**重试次数(重试同步次数)*/
    private Integer syncOrderCnt;
    /**同步错误信息*/
    private String syncOrderErrorInfo;
    /**操作人*/
    private String updateUser;
    /**修改时间*/
    private Date updateTime;
    /**是否重制POS同步ERP订单(0:否 1:是)*/
    private Integer updateType;
}
