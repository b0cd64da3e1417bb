package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BeanCopierUtilsTest {

	public static class Source {
		private String code;
		private double price;
		private int qty;
		private boolean isGift;
		private List<String> tags = new ArrayList<>();
		public String getCode() { return code; }
		public void setCode(String code) { this.code = code; }
		public double getPrice() { return price; }
		public void setPrice(double price) { this.price = price; }
		public int getQty() { return qty; }
		public void setQty(int qty) { this.qty = qty; }
		public boolean getIsGift() { return isGift; }
		public void setIsGift(boolean isGift) { this.isGift = isGift; }
		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
	}

	public static class Target {
		private String code;
		private double price;
		private String qty;
		private boolean isGift;
		private List<String> tags;
		public String getCode() { return code; }
		public void setCode(String code) { this.code = code; }
		public double getPrice() { return price; }
		public void setPrice(double price) { this.price = price; }
		public String getQty() { return qty; }
		public void setQty(String qty) { this.qty = qty; }
		public boolean getIsGift() { return isGift; }
		public void setIsGift(boolean isGift) { this.isGift = isGift; }
		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
	}

	@Test
	public void copiesSameNamedPropertiesOfTheSameType() {
		Source s = new Source();
		s.setCode("6901");
		s.setPrice(12.5);
		s.setQty(3);
		s.setIsGift(true);
		Target t = new Target();
		BeanCopierUtils.copyProperties(s, t);
		assertEquals("6901", t.getCode());
		assertEquals(12.5, t.getPrice(), 0);
		assertEquals(true, t.getIsGift());
		assertSame(s.getTags(), t.getTags());
		// 同名不同类型的属性不复制
		assertNull(t.getQty());
	}
}
