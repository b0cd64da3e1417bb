/*
 * Request bean for the AddStampaCode call; transfer builds a new AddStampaCodeIn from a JSON
 * object and leaves the current instance unchanged.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

/**
 * 加印花码入参（门店、终端、流水号见 AbstractInModel）
 */
public class AddStampaCodeIn extends AbstractInModel {

	private static final long serialVersionUID = 1L;

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return JSON.toJavaObject(jsonParams, AddStampaCodeIn.class);
	}
}
