/*
 * Checks the fixed-width card messages: request objects built from a JSONObject render as one
 * padded text line, and reply objects cut a received line into trimmed fields by column. Each test
 * builds its input with the padding helper, so expected columns can be compared with substring
 * offsets. The tests also cover header-only failure replies and an empty reply.
 */
package com.dorritor.base.model.wslf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.wslf.request.CheckPasswordReqDef;
import com.dorritor.base.model.wslf.request.QueryAllReqDef;
import com.dorritor.base.model.wslf.response.QueryAllRevDef;
import com.dorritor.base.model.wslf.response.SaleHeadRevDef;
import org.junit.Test;

public class WslfCardMessageTest {

	/**
	 * Right-pads with spaces up to width, so the result matches a padded message column; a string
	 * already longer than width comes back unchanged rather than cut.
	 */
	private static String field(String s, int width) {
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < width) {
			sb.append(' ');
		}
		return sb.toString();
	}

	@Test
	public void cardQueryIsWrittenAsOneFixedWidthLine() {
		JSONObject in = new JSONObject();
		in.put("shopCode", "88011234");
		in.put("terminalNo", "0012");
		in.put("consumersCard", "13800001111");
		// Offsets in this line run type 0-2, blank 2-20, shop 20-40, terminal 40-50, member card
		// 50-90 and third-party card 90-110, with the check number at 140-144.
		String line = new QueryAllReqDef(in).toString();
		assertEquals(144, line.length());
		assertEquals("JQ", line.substring(0, 2));
		assertEquals(field("", 18), line.substring(2, 20));
		// 零售店编号取门店号前4位
		assertEquals(field("8801", 20), line.substring(20, 40));
		assertEquals(field("0012", 10), line.substring(40, 50));
		// 11位卡号作为第三方卡号，会员卡号留空
		assertEquals(field("", 40), line.substring(50, 90));
		assertEquals(field("13800001111", 20), line.substring(90, 110));
		// The last four characters must parse as a number from 1000 to 2000, so the request
		// appends a fresh value there rather than a fixed one.
		int validNo = Integer.parseInt(line.substring(140, 144));
		assertTrue(validNo >= 1000 && validNo <= 2000);

		// A 16-digit card on the same input flips the placement, so the card's length decides
		// which of the two card columns is filled.
		in.put("consumersCard", "6200123456789012");
		line = new QueryAllReqDef(in).toString();
		assertEquals(144, line.length());
		assertEquals(field("6200123456789012", 40), line.substring(50, 90));
		assertEquals(field("", 20), line.substring(90, 110));
	}

	@Test
	public void cardQueryReplyIsReadByColumns() {
		// After the 4-character length, 2-character type and 1-character result come six 13-wide
		// amounts, an 8-digit date, five 20-wide texts, 10/5/5/5/10-wide numbers, a one-letter
		// flag, a 50-wide and a 20-wide remark, and a 4-digit check number.
		String reply = "0303" + "JQ" + "0" + field("1250", 13) + field("1000", 13) + field("250", 13)
				+ field("30", 13) + field("5", 13) + field("8888.50", 13) + "20301231"
				+ field("E0001", 20) + field("WANG", 20) + field("GOLD", 20) + field("B1", 20) + field("ACT9", 20)
				+ field("100", 10) + field("1", 5) + field("10", 5) + field("50", 5) + field("200", 10) + "Y"
				+ field("exchange ok", 50) + field("note", 20) + "1234";
		// 7 header characters + 78 + 8 + 100 + 25 + 10 + 1 + 50 + 20 + 4 make 303, matching the
		// length prefix, so every later field lands on its column.
		assertEquals(303, reply.length());
		QueryAllRevDef rev = new QueryAllRevDef(reply);
		assertEquals("0303", rev.getLength());
		assertEquals("JQ", rev.getRequstType());
		assertEquals("0", rev.getResult());
		// Getters return values without the space padding, so "1250" comes back from a 13-wide
		// column.
		assertEquals("1250", rev.getPoint());
		assertEquals("250", rev.getBranPoint());
		assertEquals("8888.50", rev.getAMT());
		assertEquals("20301231", rev.getValidDate());
		assertEquals("E0001", rev.getCardNo());
		assertEquals("WANG", rev.getMemberName());
		assertEquals("ACT9", rev.getActSubCode());
		assertEquals("200", rev.getExchangeUpAmt());
		assertEquals("Y", rev.getIfExchange());
		assertEquals("exchange ok", rev.getExchangeRemark());
		assertEquals("note", rev.getRemark());
		assertEquals("1234", rev.getValidNO());

		// 只有报文头的失败应答：其后字段为空串
		rev = new QueryAllRevDef("0007JQ1");
		assertEquals("1", rev.getResult());
		assertEquals("", rev.getPoint());
		assertEquals("", rev.getValidNO());
		// 空应答不解析
		assertNull(new QueryAllRevDef("").getResult());
	}

	@Test
	public void passwordCheckCarriesTheEnteredPassword() {
		JSONObject in = new JSONObject();
		in.put("consumersCard", "6200123456789012");
		in.put("passwd", "8642");
		// The password request takes the same card placement as the query, with the entered
		// password in the 110-130 column.
		String line = new CheckPasswordReqDef(in).toString();
		assertEquals(field("6200123456789012", 40), line.substring(50, 90));
		assertEquals(field("8642", 20), line.substring(110, 130));
	}

	@Test
	public void saleReplyKeepsItsGoodsAndPaymentRecords() {
		// The head is 78 characters; with one 43-character goods record and one 20-character
		// payment record the whole reply is the 141 given in its prefix.
		String head = "0141" + "JS" + "0" + field("T1", 32) + field("1", 4) + field("1", 4) + field("100", 13) + field("90", 13) + "0" + "1234";
		SaleHeadRevDef rev = new SaleHeadRevDef(head + field("6901", 20) + field("12", 7) + field("100", 13) + "001"
				+ field("0101", 4) + field("25.50", 13) + "001");
		// The goods record follows the head directly and the payment record follows the goods
		// record, so each list holds one parsed entry.
		assertEquals("6901/12", rev.getComList().get(0).getBarCode() + "/" + rev.getComList().get(0).getPoint());
		assertEquals("0101/25.50", rev.getPayList().get(0).getPMType() + "/" + rev.getPayList().get(0).getResAmt());

		// 只有报文头的失败应答：没有明细
		rev = new SaleHeadRevDef("0007JS1");
		// With only the 7-character header present, both detail lists are still created and left
		// empty rather than null.
		assertEquals("1", rev.getResult());
		assertTrue(rev.getComList().isEmpty() && rev.getPayList().isEmpty());
	}
}
