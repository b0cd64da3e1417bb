/*
 * Serializable holder that pairs a group number with the list of gifts in that group. The list is
 * stored and returned as the same reference, and nothing here checks the number or the list.
 */
package com.dorritor.base.model.pos;

import java.io.Serializable;
import java.util.List;

/**
 * 赠品分组：同一分组（group + groupSelect）的赠品
 */
public class GiftsGroup implements Serializable {

	private static final long serialVersionUID = 1L;
	// 分组号，从1起
	private int groupId;
	// 组内赠品
	private List<Gift> giftGroup;

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it also change this group.
	 */
	public List<Gift> getGiftGroup() {
		return giftGroup;
	}

	public void setGiftGroup(List<Gift> giftGroup) {
		this.giftGroup = giftGroup;
	}
}
