/*
 * Paged order-list request holding page number and size, order state, assistant, enterprise,
 * creation date, sort field and direction, a duplicate flag and a terminal serial. It only stores
 * values. Its transfer declares the narrower return type GetOrdersIn, which Java allows for an
 * override.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class GetOrdersIn extends AbstractInModel {
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * pageNo is a long while pageSize is a String, so the two are set in different forms; pageNo
	 * reads as 0 if never set.
	 */
	private long pageNo;
	
	private String pageSize;
	
	private String orderState;
	
	private String assistantId;
	
	private long entId;
	
	private String createDate;

	/**
	 * The underscored names carry over into the accessors getOrder_field and getOrder_direction.
	 */
	private String order_field;
	private String order_direction;

	/**
	 * Boxed Boolean with package access, so it reads as null rather than false until set, and
	 * unboxing a null value throws NullPointerException.
	 */
	Boolean hasDuplFlag;
	// 终端序列号
	String terminalSno;

    public String getTerminalSno() {
        return terminalSno;
    }

    public void setTerminalSno(String terminalSno) {
        this.terminalSno = terminalSno;
    }

    public String getOrder_field() {
        return order_field;
    }

    public void setOrder_field(String order_field) {
        this.order_field = order_field;
    }

    public String getOrder_direction() {
        return order_direction;
    }

    public void setOrder_direction(String order_direction) {
        this.order_direction = order_direction;
    }

    public long getEntId() {
        return entId;
    }

    public Boolean getHasDuplFlag() {
        return hasDuplFlag;
    }

    public void setHasDuplFlag(Boolean hasDuplFlag) {
        this.hasDuplFlag = hasDuplFlag;
    }

    public void setEntId(long entId) {
        this.entId = entId;
    }

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

	public String getAssistantId() {
		return assistantId;
	}

	public void setAssistantId(String assistantId) {
		this.assistantId = assistantId;
	}

	@Override
	public GetOrdersIn transfer(JSONObject jsonParams) {
		return null;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
}
