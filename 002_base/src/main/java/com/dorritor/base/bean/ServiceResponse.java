/*
 * Response from the head-office centres with a text code. buildSuccess sets "0", a fixed success
 * message and the data. buildFailure sets the given code and message and leaves data null.
 */
package com.dorritor.base.bean;

import java.io.Serializable;

/**
 * 总部各中心的应答：returncode为"0"表示成功，data为业务数据
 */
public class ServiceResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String SUCCESS = "0";

	private String returncode;

	private String retmsg;

	/**
	 * data is typed Object, so its JSON shape depends entirely on what the caller stored.
	 */
	private Object data;

	public static ServiceResponse buildSuccess(Object data) {
		ServiceResponse resp = new ServiceResponse();
		resp.setReturncode(SUCCESS);
		resp.setRetmsg("成功");
		resp.setData(data);
		return resp;
	}

	/**
	 * 失败应答：只带错误码与错误信息，没有data
	 */
	public static ServiceResponse buildFailure(ServiceSession session, String returncode, String retmsg) {
		// The code and message are stored as given; data stays null.
		ServiceResponse resp = new ServiceResponse();
		resp.setReturncode(returncode);
		resp.setRetmsg(retmsg);
		return resp;
	}

	public String getReturncode() {
		return returncode;
	}

	public void setReturncode(String returncode) {
		this.returncode = returncode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
