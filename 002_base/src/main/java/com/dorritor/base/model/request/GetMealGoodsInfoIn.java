/*
 * Request model that holds a single ssgId string behind a getter and setter, on top of
 * AbstractInModel.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class GetMealGoodsInfoIn extends AbstractInModel {

	private static final long serialVersionUID = 1L;

	/**
	 * 套餐选择联动id
	 */
	String ssgId;

    public String getSsgId() {
		return ssgId;
	}

	public void setSsgId(String ssgId) {
		this.ssgId = ssgId;
	}

	@Override
	public AbstractInModel transfer(JSONObject jsonParams) {
		return null;
	}

	
}
