/*
 * Consumer data nested inside a sales bill under consumers_data. It holds the consumer type, the
 * group list, the rebate and points flags, and two date strings. Fastjson maps every field by its
 * @JSONField name. The setters store values exactly as given and nothing is validated, so the
 * meaning of each flag or date format rests with the promotion service.
 */
package com.dorritor.base.model.promotionCentre;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 营销-销售单-消费者数据
 */
public class SellConsData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 消费者类型
	 */
	@JSONField(name = "consumers_type")
	private String consumersType;
	/**
	 * 消费者组
	 */
	@JSONField(name = "consumers_grps")
	private List<String> consumersGrps;
	/**
	 * 是否返利
	 */
	@JSONField(name = "consumers_isfl")
	private String consumersIsfl;
	/**
	 * 是否积分
	 */
	@JSONField(name = "consumers_isjf")
	private String consumersIsjf;
	/**
	 * 消费日期
	 */
	@JSONField(name = "consumers_xfdate")
	private String consumersXfdate;
	/**
	 * 生日
	 */
	@JSONField(name = "consumers_birthday")
	private String consumersBirthday;

	public String getConsumersType() {
		return consumersType;
	}

	public void setConsumersType(String consumersType) {
		this.consumersType = consumersType;
	}

	/**
	 * The group list is held by reference and is null when consumers_grps was absent. An empty
	 * list and null are treated differently only by callers.
	 */
	public List<String> getConsumersGrps() {
		return consumersGrps;
	}

	public void setConsumersGrps(List<String> consumersGrps) {
		this.consumersGrps = consumersGrps;
	}

	/**
	 * The rebate and points flags are stored as strings. Whatever text arrives is kept, so callers
	 * compare it themselves.
	 */
	public String getConsumersIsfl() {
		return consumersIsfl;
	}

	public void setConsumersIsfl(String consumersIsfl) {
		this.consumersIsfl = consumersIsfl;
	}

	public String getConsumersIsjf() {
		return consumersIsjf;
	}

	public void setConsumersIsjf(String consumersIsjf) {
		this.consumersIsjf = consumersIsjf;
	}

	/**
	 * The consumption date and birthday are plain strings with no parsing, so a malformed value
	 * passes through unchanged.
	 */
	public String getConsumersXfdate() {
		return consumersXfdate;
	}

	public void setConsumersXfdate(String consumersXfdate) {
		this.consumersXfdate = consumersXfdate;
	}

	public String getConsumersBirthday() {
		return consumersBirthday;
	}

	public void setConsumersBirthday(String consumersBirthday) {
		this.consumersBirthday = consumersBirthday;
	}
}
