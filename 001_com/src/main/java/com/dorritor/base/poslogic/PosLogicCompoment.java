/*
 * Static calculation helpers for a point-of-sale order held in a CacheModel. They read scale and
 * store barcodes into sale lines and apply line and whole-order discounts, by rate or by amount,
 * within each line's minDiscount cap and the operator's grant. They also spread coupon and
 * promotion results back onto lines and keep order totals and payment balances in step. The usual
 * line refresh is getAdjustDiscount, then getZZK, then saleAmount = saleValue −
 * totalDiscountValue, and most changes end in calcOrderAmount, which rebuilds every order total
 * from the lines and payments. Lines are addressed by a 1-based flow_id that must equal list index
 * plus one.
 */
package com.dorritor.base.poslogic;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.Convert;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.commonkit.ManipulateStr;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.AnalyzeBarcodeDef;
import com.dorritor.base.model.pos.ConsumersData;
import com.dorritor.base.model.pos.Coupon;
import com.dorritor.base.model.pos.CouponUse;
import com.dorritor.base.model.pos.DzcGoodsDetail;
import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.ExceptPay;
import com.dorritor.base.model.pos.Gift;
import com.dorritor.base.model.pos.GiftsGroup;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.OperUser;
import com.dorritor.base.model.pos.Order;
import com.dorritor.base.model.pos.PayMode;
import com.dorritor.base.model.pos.PayModeUtils;
import com.dorritor.base.model.pos.Payment;
import com.dorritor.base.model.pos.PaymentMode;
import com.dorritor.base.model.pos.PopDetail;
import com.dorritor.base.model.pos.SellType;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.model.pos.YPopStatusType;
import com.dorritor.base.model.posManager.response.QueryAeonCouponOut;
import com.dorritor.base.model.promotionCentre.SellCoupon;
import com.dorritor.base.model.promotionCentre.SellCouponReverse;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellExceptPay;
import com.dorritor.base.model.promotionCentre.SellPayment;
import com.dorritor.base.model.promotionCentre.request.RemovePayIn;
import com.dorritor.base.model.promotionCentre.response.CalSaleReturnOut;
import com.dorritor.base.model.promotionCentre.response.CalcOut;
import com.dorritor.base.model.promotionCentre.response.CalcsingleOut;
import com.dorritor.base.model.promotionCentre.response.ConfirmAffirmreturnOut;
import com.dorritor.base.model.promotionCentre.response.CouponGainCalcOut;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DataExchageUtils;
import com.dorritor.base.util.UUIDUtils;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no state: every member is static and works on the CacheModel, Goods, Payment or GoodsInfo
 * objects passed in. Those objects are changed in place and usually also returned.
 */
public class PosLogicCompoment {
	
	/***
	 * 电子秤码解析
	 * @param inputBarcode
	 * @param eleList
	 * @return
	 */
	public static DzcGoodsDetail analyzeBarcode(String inputBarcode, List<Elecscalecoderule> eleList, int mmdddays, int ddhhdays, String mode){
		//返回的数据商品代号
		String code = null;
		//金额
		double price = 0;
		//重量
		double quantity = 0;
		//过期日期
		String exp = null;
		
		// The rules are tried in list order, and the first whose positions fit the barcode and
		// whose identifier matches is used. retCode ends as 0 when nothing usable was read and 1
		// when a code and an amount or weight were read with no expiry or an accepted expiry. It
		// ends as 2 when an expiry field was present but not accepted. Rule positions are 1-based,
		// which is why every substring subtracts 1.
		DzcGoodsDetail dzcDetail = new DzcGoodsDetail();
		//默认0，未识别
		dzcDetail.setRetCode(0);
		
		// Any parse or index failure inside, such as a non-digit amount field or an impossible
		// date, is printed and the detail is returned. It keeps whatever retCode had been set but
		// has no code, quantity, price or expiry.
		try {
			Elecscalecoderule rule = null;
			// i is declared outside the loop so the test after it can tell whether a rule matched:
			// i reaching the list size means none did.
			int i = 0;
	        for (i = 0; i < eleList.size(); i++) {
	        	rule = eleList.get(i);
	        	//先对分隔符进行合法判断
		        int location = rule.getIdentifierPos();
		        // A rule fits only if its identifier and code positions are at least 1 and its
		        // other positions are not negative. Every field must end inside the barcode, the
		        // trimmed barcode must be exactly barCodeLen long, and the identifier text at its
		        // position must equal the rule's identifier. Example: identifier 29 at position 1
		        // with length 2 is compared against substring(0, 2) of the barcode.
		        int length = inputBarcode.length();
		        
		        //1.标识符位置和商品代码位置必须大于0，其他位置不能小于0
		        //2.分隔符位置必须小于等于条码的总长度
		        //3.标识符位置+标识符长度的总长度必须小于等于条码总长度
		        //4.总条码长度必须小于等于条码总长度
		        //5.标识符位置+标识符长度的总长度必须小于等于条码总长度
		        //6.指定位置的标识符内容必须相同
		        if(location > 0 && 
		        		rule.getCodePos() > 0 &&
		        		rule.getAmountPos() >= 0 &&
		        		rule.getNumberPos() >= 0 &&
		        		rule.getValidDatePos() >= 0 &&
		        		location <= length && 
		        		rule.getBarCodeLen() <= length && 
		        		(location + rule.getIdentifierLen()) <= length && 
		        		rule.getBarCodeLen() <= length && 
		        		(location + rule.getIdentifierLen()) <= length && 
		        		(rule.getAmountPos() + rule.getAmountLen()) <= length &&
		        		(rule.getCodePos() + rule.getCodeLen()) <= length &&
		        		(rule.getNumberPos() + rule.getNumberLen()) <= length &&
		        		(rule.getValidDatePos() + rule.getValidDateLen()) <= length &&
		        		inputBarcode.trim().length() == rule.getBarCodeLen() && 
		        		inputBarcode.substring(location-1, location + rule.getIdentifierLen() - 1).trim().equals(rule.getIdentifier().toString())) {
		        	// rule keeps the matching entry after the break. Without a match it still
		        	// holds the last rule tried, so the index test below, not rule, decides
		        	// success.
		        	break;
		        }
	        }
	        
	        
	        if (i >= eleList.size()) {
	            return dzcDetail;
	        }
	        
	        //获取商品代码
	        code = inputBarcode.substring(rule.getCodePos() - 1 , rule.getCodePos() + rule.getCodeLen() - 1);
	        
	        //金额
	        if(rule.getAmountLen() > 0) {
	        	//先整数位，后面小数位
	        	int j = rule.getAmountLen() - rule.getAmtDecimalPlace();
	        	// The digits are split into whole and decimal parts at amountLen −
	        	// amtDecimalPlace. With amountLen 6 and two decimals, j is 4 and "001234" is
	        	// rebuilt as "0012.34", parsed as 12.34 and rounded to two places.
	        	StringBuffer sb = new StringBuffer();
	        	sb.append(inputBarcode.substring(rule.getAmountPos() -1, rule.getAmountPos() + j - 1));
	        	sb.append(".");
	        	sb.append(inputBarcode.substring(rule.getAmountPos() + j -1, rule.getAmountPos() + rule.getAmountLen() - 1));
	        	
	        	//四舍五入两位数
	        	price = ManipulatePrecision.doubleConvert(Double.parseDouble(sb.toString()), 2, 1);
	        	
	        	// Modes "1" and "2" each pass the code through a different CastUtil conversion.
	        	// Both run only inside the amount branch, so a rule without an amount field leaves
	        	// the code exactly as cut from the barcode.
	        	if ("1".equals(mode)) {
		        	if ("29".equals(String.valueOf(rule.getIdentifier())) && code.length() == 4) {
		        		//标识符为29且代码只有4位时前面补99
		        		code = "99" + code;
		        	}
		        	code = CastUtil.castAeonGoodsCode(code);
		        } else if ("2".equals(mode)){
		        	code = CastUtil.castCNAeonGoodsCode(code);
		        }
	        } else {
	        	//不存在金额
	        	price = 0;
	        }
	        
	        //重量
	        if(rule.getNumberLen() > 0) {
	        	//先整数位，后面小数位
	        	int j = rule.getNumberLen() - rule.getNumDecimalPlace();
	        	// Same rebuild as the amount, rounded to four places instead. numberLen 5 with
	        	// numDecimalPlace 3 turns "01250" into "01.250", a weight of 1.25.
	        	StringBuffer sb = new StringBuffer();
	        	sb.append(inputBarcode.substring(rule.getNumberPos() -1, rule.getNumberPos() + j - 1));
	        	sb.append(".");
	        	sb.append(inputBarcode.substring(rule.getNumberPos() + j -1, rule.getNumberPos() + rule.getNumberLen() - 1));
	        	//四舍五入4位数
	        	quantity = ManipulatePrecision.doubleConvert(Double.parseDouble(sb.toString()), 4, 1);
	        } else {
	        	//不存在重量
	        	quantity = 0;
	        }
	        
	        //如果重量和金额都不正常，代表都没动过，所以返回
	        if(price <= 0 && quantity <= 0) {
	        	// retCode is still 0 here, so a rule that matched but carried neither a positive
	        	// amount nor a positive weight is reported as unrecognised.
	        	return dzcDetail;
	        }
	        
	        //获取有效期
	        if(rule.getValidDateLen() > 0) {
	        	// The expiry is kept as the raw barcode digits. Both validity units below read the
	        	// first two digits and the rest as two numbers: month and day for unit "1", day
	        	// and hour for unit "2".
	        	exp = inputBarcode.substring(rule.getValidDatePos() - 1, rule.getValidDatePos() + rule.getValidDateLen() - 1);
	        } else {
	        	exp = "";
	        }
	        
	        // From here 1 means usable. An expiry field raises retCode to 2, and only a successful
	        // window check lowers it back to 1, so an unknown validity unit also leaves 2.
	        dzcDetail.setRetCode(1);
	        
	        //开始判断保质期
	        if(exp.length() > 0) {
	        	//有保质期
	        	dzcDetail.setRetCode(2);
	        	//判断保质期是否合法,判断是天还是X小时
		        if("1".equals(rule.getValidIdentifier())) {
		        	
		        	//2020-08-01，天
		        	LocalDate today = LocalDate.now();
		        	
		        	// The accepted window runs from today to today + mmdddays − 1. With mmdddays 3
		        	// on 30 December, the window ends on 1 January of the next year, which selects
		        	// the year-crossing branch below.
		        	LocalDate todayforCalc = today.plusDays(mmdddays);
		        	//表示X月X日为一天
		        	todayforCalc = todayforCalc.minusDays(1);
		        	
		        	// The barcode carries only month and day, so the year is taken from today. A
		        	// month of 13 or a day of 32 throws and ends in the catch.
		        	LocalDate expdate = LocalDate.of(today.getYear(), Integer.parseInt(exp.substring(0, 2)), Integer.parseInt(exp.substring(2)));
		        	
		        	DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
		        	// When the window end falls in the next year, the check uses AND instead of
		        	// OR. A date is rejected only if it is both before today and after the window
		        	// end a year back; a date that passes before today is read in the next year.
		        	if(todayforCalc.getYear() != today.getYear()) {
		        		//判断是不是和调整后的日期
		        		if (expdate.isBefore(today) && todayforCalc.minusYears(1).isBefore(expdate)) {
			        		//失败了的
			        	} else {
		        			// Example: on 30 December with the window ending 1 January, barcode
		        			// "0101" gives 1 January of this year. That date is before today but
		        			// not after the window end moved back a year, so it is accepted and
		        			// written as 1 January of next year.
		        			dzcDetail.setRetCode(1);
		        			exp = (expdate.isBefore(today) ? expdate.plusYears(1) : expdate).format(df).toString();
		        		}
		        	} else {
		        		// Inside one year, a date is accepted only when today ≤ expiry ≤ window
		        		// end. With mmdddays 1 only today itself passes, and the accepted value is
		        		// written as yyyy-MM-dd.
		        		if (expdate.isBefore(today) || todayforCalc.isBefore(expdate)) {
			        		//失败了的
		        		} else {
		        			dzcDetail.setRetCode(1);
		        			exp = expdate.format(df).toString();
		        		}
		        	}
		        	
		        }else if("2".equals(rule.getValidIdentifier())){
		        	
		        	//X小时
		        	//2020-08-01 10:00
		        	LocalDateTime nowTime = LocalDateTime.now();
		        	
		        	//将当前时间转换成为X日X时59分
		        	LocalDateTime nowTimeForCalc = LocalDateTime.of(nowTime.getYear(), nowTime.getMonth(), nowTime.getDayOfMonth(), nowTime.getHour(), 59);
		        	//主要用于调整日期用的
		        	nowTimeForCalc = nowTimeForCalc.plusDays(ddhhdays);
		        	//表示X月X日为一天
		        	nowTimeForCalc = nowTimeForCalc.minusDays(1);
		        	
		        	//条码中的日和小时，年月取当前
		        	LocalDateTime expTime = LocalDateTime.of(nowTime.getYear(), 
		        			nowTime.getMonth(), 
		        			Integer.parseInt(exp.substring(0, 2)),
		        			Integer.parseInt(exp.substring(2)),
		        			59);
		        	
		        	// Hour unit: the window end is the current hour at minute 59, moved by
		        	// ddhhdays − 1 days. The barcode gives day of month and hour, while year and
		        	// month come from now and the minute is fixed at 59. With ddhhdays 1 at 10:30,
		        	// only today at hour 10 passes. When the window end falls in another month, a
		        	// day earlier than now is read as next month, as the year rule above does.
		        	DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		        	if(nowTimeForCalc.getMonth() != nowTime.getMonth()) {
		        		//判断是不是和调整后的日期
		        		if (expTime.isBefore(nowTime) && nowTimeForCalc.minusMonths(1).isBefore(expTime)) {
			        		//失败了的
			        	} else {
		        			dzcDetail.setRetCode(1);
		        			exp = (expTime.isBefore(nowTime) ? expTime.plusMonths(1) : expTime).format(df).toString();
		        		}
		        	} else {
		        		if (expTime.isBefore(nowTime) || nowTimeForCalc.isBefore(expTime)) {
			        		//失败了的
		        		} else {
		        			dzcDetail.setRetCode(1);
		        			exp = expTime.format(df).toString();
		        		}
		        	}
		        }
	        }
	        
	        // These fields are filled whenever a rule matched and an amount or weight was read. A
	        // retCode 2 result therefore still carries the code, the amounts and the raw expiry
	        // digits.
	        dzcDetail.setInputBarcode(inputBarcode);
	        dzcDetail.setCode(code);
	        dzcDetail.setDzcmsl(quantity);
	        dzcDetail.setDzcmjg(price);
	        dzcDetail.setExpTime(exp);
	        
		} catch(Exception e) {
			e.printStackTrace();
		}
		return dzcDetail;
	}
	
	/***
	 * 添加印花码商品
	 * @param cacheModel
	 * @param stampCode
	 */
	public static CacheModel AddStampCodeGood(CacheModel cacheModel,String stampCode){
		// Appends a zero-priced line for the given code and refreshes order totals. flowId is the
		// list size plus one, which matches the line's index only if earlier flowIds are
		// contiguous. Because goodsType is "97", calcOrderAmount leaves this line out of the
		// quantity count.
		Goods good = new Goods();
		good.setFlowId(cacheModel.getGoodsList().size() + 1);
		good.setGoodsCode(stampCode);
		good.setCategoryCode("00");
		good.setBarNo(stampCode);
		good.setSaleSpec(" ");
		good.setSaleUnit("个");
		good.setFlag("9");
		good.setAssistantId("");
		good.setGoodsName("印花码");
		good.setEnFname("StampCode");
		// The later setters decide the stored values, so saleUnit ends as an empty string here and
		// categoryCode ends empty at its second setter.
		good.setSaleUnit("");
		good.setOrgCode(cacheModel.getOrder().getShopCode());
		good.setQty(1.0);
		good.setGoodsType("97");
		good.setCategoryCode("");
		good.setListPrice(0.0);
		good.setSaleAmount(0.0);
		good.setSaleValue(0.0);
		good.setGuid(UUIDUtils.buildGuid());
		good.setPopDetailsInfo(new ArrayList<>());
		good.setPrcutMode("0");
		cacheModel.getGoodsList().add(good);
		calcOrderAmount(cacheModel);
		return cacheModel;
	}
	
	/**
	 * 计算商品零售金额相关信息
	 * @param sg
	 * @param yyyh
	 * @param isdzcm
	 * @param dzcmsl
	 * @param dzcmjg
	 * @param eleMode
	 * @param originalBarNo
	 * @param qty
	 * @return
	 */
	public static Goods CalcGoodsAmount(GoodsInfo sg, String yyyh, boolean isdzcm, double dzcmsl, double dzcmjg, String eleMode, String originalBarNo, double qty) {
		
		// Builds a sale line from master data. For scale barcodes it first derives quantity, unit
		// price and line value from the barcode weight or amount, depending on which EWC fields
		// the goods carry. It then checks sale rules, converts the data to a Goods and runs
		// calcGoodsAmount. It returns null when scale goods were not scanned as a scale code or
		// when checkFindGoodsAllowSale refuses.
		double allprice = 0;
		double quantity = qty;
		double price = 0;
		double dzcprice = 0;
		double dzcmjgzk = 0;
		
		// 电子秤商品必须按电子秤扫描入库
		if (sg.getEscaleFlag() == 1 && !isdzcm) {
			return null;
		}
		
		if(isdzcm) {

			// Weight-coded goods: the barcode weight is split by partsNum and priced at the master
			// sale price. Example: weight 1.5, partsNum 0 (treated as 1) and price 12.80 give
			// 19.2, rounded first to three places and then to two.
			if(sg.getEWCCodeNum() > 0 && sg.getEWCCodeAmount() <= 0) {

				//电子秤条码指定重量
				//自身条码的重量 = 条码重量 / 商品的码排面数量
				if(sg.getPartsNum() <= 0) {
					//如果小于等于0，说明就是一面
					sg.setPartsNum(1);
				}
				//计算交易的重量
				quantity = ManipulatePrecision.doubleConvert(dzcmsl / sg.getPartsNum(), 4, 1);
				//重量代码获得的价格从POS出
				price = ManipulatePrecision.doubleConvert(sg.getSalePrice(), 2, 1);
				//总金额
				allprice = quantity * price;
				dzcprice = 1;

				//精度控制，按0.001处理
				allprice = ManipulatePrecision.doubleConvert(allprice, 3, 0);
				//再精度控制，按0.01处理
				allprice = ManipulatePrecision.doubleConvert(allprice, 2, 1);

				//控制抹零
				double jg = ManipulatePrecision.getDetailOverFlow(allprice, sg.getPrcutMode());
				// When the line's rounding mode changes the two-place amount, the difference is
				// kept as dzcmjgzk. goodsInfo2Goods then stores it as the line's scale discount
				// value.
				if(ManipulatePrecision.doubleCompare(allprice, jg, 2) != 0) {
					//把差额存入到金额折扣当中
					dzcmjgzk = ManipulatePrecision.sub(allprice, jg);
				}
				
			} else if(sg.getEWCCodeNum() <= 0 && sg.getEWCCodeAmount() > 0) {
				//电子秤条码指定金额
				if(sg.getSalePrice() <= 0 || "1".equals(eleMode) || "2".equals(eleMode)) {
					
					//无单价或指定模式时，数量按1，单价取条码金额
					quantity = 1;
					// Amount-coded goods with no master price, or eleMode "1" or "2": the line is
					// one unit priced at the barcode amount. The master salePrice is overwritten
					// with that amount, so goodsInfo2Goods copies it as list and sale price.
					price = dzcmjg;
					allprice = price;
					sg.setSalePrice(price);
					dzcprice = 1;

				} else {
					
					//按单价折算出数量
					quantity = ManipulatePrecision.doubleConvert(dzcmjg / sg.getSalePrice(), 4, 1);
					price = sg.getSalePrice();
					allprice = dzcmjg;
					dzcprice = 2;
				}
				
			} else if(sg.getEWCCodeNum() > 0 && sg.getEWCCodeAmount() > 0) {
				//重量码和金额同时存在的，按重量码取值
				//电子秤条码指定重量
				//自身条码的重量 = 条码重量 / 商品的码排面数量
				if(sg.getPartsNum() <= 0) {
					//如果小于等于0，说明就是一面
					sg.setPartsNum(1);
				}
				//无条件采用条码重量而不是根据条码金额算出一个重量
				quantity = ManipulatePrecision.doubleConvert(dzcmsl / sg.getPartsNum(), 4, 1);
				// Both fields coded: quantity comes from the weight and the line value from the
				// amount. The unit price is rewritten as amount ÷ per-part weight, so 30.00 for
				// 1.2 with one part gives 25.00.
				allprice = dzcmjg;
				//无条件采用条码金额而不是根据条码重量算出一个金额
				sg.setSalePrice(ManipulatePrecision.doubleConvert(dzcmjg / (dzcmsl / sg.getPartsNum()), 2, 1));
				price = sg.getSalePrice();
			}
		}
		
		// 判断是否允许销售
		if (!checkFindGoodsAllowSale(sg,quantity,isdzcm,dzcmsl ,dzcmjg)) {
			// For scale goods whose barcode carried a weight, the sale is refused unless quantity
			// equals that weight ÷ partsNum at four places. Non-scale goods scanned normally pass
			// only when their master flag is not 1.
			return null;
		}

		// For non-scale goods, price and allprice are still 0 here. The line value is then taken
		// from master salePrice × quantity inside goodsInfo2Goods.
		Goods saleGoodsDef = goodsInfo2Goods(sg, yyyh, quantity, price, allprice, isdzcm, dzcmjgzk, dzcmsl ,dzcmjg, originalBarNo);

		// calcGoodsAmount rebuilds the discount totals and saleAmount, keeping the scale discount
		// that was just set.
		saleGoodsDef = calcGoodsAmount(saleGoodsDef);
		
		return saleGoodsDef;
	}
	
	/**
	 * 判断商品是否在收银机组的范围内
	 * @param cacheModel
	 * @param goodsInfo
	 * @return 
	 */
	public static boolean checkSyjRange(CacheModel cacheModel, GoodsInfo goodsInfo){
		// Decides whether a goods item lies in the terminal group's range. No group, a blank
		// sourceitem or "ALL" allows everything. Otherwise sourceitem is a comma list, matched
		// exactly against the category code when sourcetype is "1" or against the org code when it
		// is "2". Any other sourcetype allows the item on the first list entry.
		if (null == cacheModel.getSyjgroup()) {
			//未配置收银机组，不限制
			return true;
		}
		if (StringUtils.isBlank(cacheModel.getSyjgroup().getSourceitem())) {
			return true;
		}
		//1，商品分类
		//2，门店
		//3，所有

		if ("ALL".equals(cacheModel.getSyjgroup().getSourceitem())) {
			//ALL表示全部范围
			return true;
		}

		// Example: sourceitem "01,02" with sourcetype "1" accepts category "02" but not "021",
		// since entries must match whole, unlike the prefix rule in checkGoodsGrantRange.
		String[] codes = cacheModel.getSyjgroup().getSourceitem().split(",");
		for (String code : codes) {
			if ("1".equals(cacheModel.getSyjgroup().getSourcetype())) {
				//商品分类
				if (goodsInfo.getCategoryCode().equals(code)) {
					return true;
				}
			} else if ("2".equals(cacheModel.getSyjgroup().getSourcetype())) {
				//门店
				if (goodsInfo.getOrgCode().equals(code)) {
					return true;
				}
			} else {
				//所有
				return true;
			}
		}
		return false;
	}
	
	/***
	 * 计算商品减免金额
	 * @param saleGoodsDef
	 * @return
	 */
	public static Goods calcGoodsAmount(Goods saleGoodsDef) {
		//刷新当前商品金额
        
        double dzcmjgzk = 0;
		// Recomputes a line from scratch. clearAllDicountonGoods zeroes every discount part except
		// promotion and meal, the scale discount is put back, and adjust, total and saleAmount are
		// rebuilt. Example: saleValue 20.00 with a scale discount of 0.20 and a promotion of 1.00
		// gives adjust 0.20, total 1.20 and saleAmount 18.80.
		if(saleGoodsDef.getDzcDiscountValue() > 0) {
			dzcmjgzk = saleGoodsDef.getDzcDiscountValue();
		}

        clearAllDicountonGoods(saleGoodsDef);

        // The saved value is restored only when it was positive before clearing.
        if(dzcmjgzk > 0) {
			saleGoodsDef.setDzcDiscountValue(dzcmjgzk);
		}
        
        saleGoodsDef.setAdjustDiscountValue(getAdjustDiscount(saleGoodsDef));
        saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
        saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue() - saleGoodsDef.getNoDisAmountValue()));
        // saleAmount is not rounded here. calcGoodsAmountAfterPromotion, run by calcOrderAmount,
        // applies the line's rounding mode to it later.
        saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue() - saleGoodsDef.getTotalDiscountValue());
        saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue() - saleGoodsDef.getNoDisAmountValue()));

		return saleGoodsDef;
	}
	
	/***
	 * 直接根据成交金额算出减免的金额(一键实收)
	 * @param cacheModel
	 * @param flow_id
	 * @param accreditNo
	 * @param discountAmount
	 * @param sysParaInfo
	 * @return
	 */
	public static CacheModel CalcGoodsRebateByAmount(CacheModel cacheModel, int flow_id, String accreditNo, double discountAmount, SysParaInfo sysParaInfo) {
		// One-tap wrapper: mode 0, isZero true and isCheck false. An amount above the line's limit
		// is therefore clipped to the largest allowed value instead of being rejected, and no
		// grant checks run.
		return CalcGoodsRebateByAmount(cacheModel,flow_id,accreditNo,discountAmount,0,true,false,sysParaInfo);
	}

    /**
     * 商品折让
     * mode: 1 表示传入的是折后金额
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByAmount(CacheModel cacheModel, int flow_id, String accreditNo, double discountAmount, int mode,
            boolean isZero, boolean isCheck, SysParaInfo sysParaInfo) {
        // Sets the temporary line amount discount tempZr on one line. It then cancels any
        // whole-order rate (tempZzk) and whole-order amount (tempZzr) and recalculates the order.
        // Failures set calcResult −1 and errMsg, with errCode "1000" when a higher grant would be
        // needed. Failures after the snapshot put the original line back. Returns against a
        // specified original receipt are blocked first.
        if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }

        // 折让金额为负数，不做折扣
        if (discountAmount < 0) {
            // A negative amount returns the model untouched and sets no error, so callers cannot
            // rely on errMsg for this case.
            return cacheModel;
        }
        if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折让金额不允许小于0");
            return cacheModel;
        }
        // flow_id is 1-based. An out-of-range value throws to the caller before anything changes,
        // because this part is outside the try.
        Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
        String flag = sg.getFlag();
        if (mode == 1) {
            // Mode 1 receives the wanted net amount and turns it into a discount: current
            // saleAmount plus the temporary discounts already inside it, minus the wanted amount.
            // Example: saleAmount 90 with tempZr 10 and a wanted 85 gives a discount of 15.
            discountAmount =
                    ManipulatePrecision.doubleConvert(sg.getSaleAmount() + sg.getTempZrDiscount() + sg.getTempZzrDiscount() + sg.getTempZzkDiscount()
                            - discountAmount);
        }
        // 不允许打折的商品直接返回错误
        if (flag.equals("0") || sg.getMinDiscount() * 100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())
                || (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0)) {
            // A line refuses discounts when its flag is "0", its minDiscount reaches 1, it belongs
            // to a group (sGoodsSno set), or adjustMode is 1 and the line already has a promotion
            // discount.
            cacheModel.setErrMsg("该商品不允许打折");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
        // Without isCheck, a temporary grant holder with a non-empty gh replaces the current
        // grant. With isCheck, the current grant is always used.
        OperUser curGrant = cacheModel.getCurGrant();
        if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        // 查询授权门店模式
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
        // The cached initialisation record for this shop and terminal is read and parsed. If the
        // cache returns null, the toString call throws to the caller.
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        // 检查授权人的商品授权范围
        if (isCheck && !checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
            cacheModel.setErrCode("1000");
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("当前授权无法对该商品进行打折");
            return cacheModel;
        }

        sg = cacheModel.getGoodsList().get(flow_id - 1);
        // oldsg is taken with clone() before any change, and it is what every failure path below
        // writes back into the list.
        Goods oldsg = (Goods)sg.clone();
        // A zero amount clears only tempZr, resets tempZkl to 100 and recomputes the line and
        // order. Whole-order discounts stay as they are on this path.
        if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) == 0) {
            sg.setTempZrDiscount(0);
            sg.setTempZkl(100);
            // 重新计算实际折扣
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));
            // 计算总优惠
            sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            // 计算new总金额
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            cacheModel.getGoodsList().set(flow_id - 1, sg);
            calcOrderAmount(cacheModel);
            return cacheModel;
        } else {

            // 人员打折级别为0，即无打折权限
            if (isCheck && curGrant.getPrivdpzkl() <= 0) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            }
            // 按商品的舍入方式处理
            String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

            try {
                // 折让按最大能打的折率计算
                double MaxDiscountRate = 1 - sg.getMinDiscount();
                // MaxDiscountAmount is the line cap, (1 − minDiscount) × saleValue under the
                // rounding mode. tempZrAmount is the room left for tempZr: the cap minus the
                // current total, with the three temporaries being replaced added back. Example:
                // saleValue 100, minDiscount 0.7, a promotion of 10 and no temporaries give cap 30
                // and room 20.
                double MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
                // 最大临折额度为最大打折率-会员折扣金额
                double tempZrAmount =
                        MaxDiscountAmount - getZZK(sg) + sg.getTempZrDiscount() + sg.getTempZzkDiscount() + sg.getTempZzrDiscount();
                tempZrAmount = ManipulatePrecision.getDetailOverFlow(tempZrAmount, precisionMode);
                if (tempZrAmount < 0) {
                    tempZrAmount = 0;
                }
                boolean isExceed = false;
                // 如果是全量回收模式
                if (1 != mode && (2 == sysParaInfo.getAdjustMode())) {
                    if (discountAmount > MaxDiscountAmount) {
                        if (!isZero) {
                            isExceed = true;
                            tempZrAmount = MaxDiscountAmount;
                        }
                        discountAmount = tempZrAmount;
                    }
                } else {
                    // 增量回收模式
                    if (discountAmount > tempZrAmount) {
                        if (!isZero) {
                            isExceed = true;
                        }
                        discountAmount = tempZrAmount;
                    }
                }
                if (isExceed) {
                    // The message shows the cap in full mode and the remaining room in incremental
                    // mode, since tempZrAmount is reassigned only in the former.
                    cacheModel.setErrMsg("折让金额超出该商品最大折扣" + tempZrAmount);
                    cacheModel.setCalcResult(-1);
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                if (isCheck) {
                    // 按授权人的最大折扣率限制折让
                    double GrantDiscountRate = ManipulatePrecision.doubleConvert(curGrant.getPrivdpzkl() / 100.0, 2, 1);
                    if (MaxDiscountRate > GrantDiscountRate) {
                        MaxDiscountRate = GrantDiscountRate;
                    }
                    MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
                    // 最大临折额度为最大打折率-会员折扣金额
                    tempZrAmount =
                            MaxDiscountAmount - getZZK(sg) + sg.getTempZrDiscount() + sg.getTempZzkDiscount() + sg.getTempZzrDiscount();
                    tempZrAmount = ManipulatePrecision.getDetailOverFlow(tempZrAmount, precisionMode);
                    // An excess over the grant is always rejected with errCode "1000", whatever
                    // isZero says, and the line is restored.
                    if (discountAmount > tempZrAmount) {
                        discountAmount = tempZrAmount;

                        // 提示需要主管授权
                        cacheModel.setErrCode("1000");
                        cacheModel.setErrMsg("折让金额超出该人员最大折扣率" + curGrant.getPrivdpzkl());
                        cacheModel.setCalcResult(-1);
                        cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                        return cacheModel;
                    }
                }
                sg.setTempZrDiscount(discountAmount);

                // 考虑最大折扣额度限制
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // This catches what the room test cannot: if the line's total now exceeds the cap,
                // tempZr is cut by the excess. Example: cap 30, other discounts 10 and a requested
                // 25 give a total of 35, so tempZr becomes 20.
                if (getZZK(sg) > MaxDiscountAmount) {
                    sg.setTempZrDiscount(sg.getTempZrDiscount() - getZZK(sg) + MaxDiscountAmount);
                    sg.setTempZrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZrDiscount(), precisionMode));
                }
                if (sg.getTempZrDiscount() < 0) {
                    sg.setTempZrDiscount(0);
                }
                // 重新计算实际折扣
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 计算总优惠
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                // 计算new总金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                if (isCheck)
                    cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
                // 更新goodlist，重新计算订单
                cacheModel.getGoodsList().set(flow_id - 1, sg);

                // 取消整单折扣率和整单折让
                if (cacheModel.getOrder().getTempZzk() < 100) {
                    // Whole-order discounts are spread in proportion to line values, so a changed
                    // line discount invalidates them. They are cleared by calling the order
                    // methods with the clearing values 100 and 0.
                    cacheModel = CalcOrderRebateByRate(cacheModel, accreditNo, 100, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzr() > 0) {
                    cacheModel = CalcOrderRebateByAmount(cacheModel, accreditNo, 0, sysParaInfo);
                }

                // calcResult and errMsg are reset after the order calls, because those calls may
                // have left their own values.
                cacheModel.setCalcResult(0);
                cacheModel.setErrMsg("");
                calcOrderAmount(cacheModel);

                // 特价商品不能被再次打折
                if (isCheck && sg.getTempZrDiscount() == 0) {
                    // With isCheck, a line whose tempZr ended at 0 is treated as having no room
                    // and is rolled back with an error. Only the line is restored; the whole-order
                    // discounts cleared above stay cleared.
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("特价商品不允许打折");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                return cacheModel;
            } catch (Exception e) {
                // The catch restores only the line and does not set calcResult or errMsg.
                e.printStackTrace();
                // 异常情况还原商品对象
                cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                return cacheModel;
            }
        }
    }

    /**
     * 商品折扣
     * 折扣率
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByRate(CacheModel cacheModel, int flow_id, String accreditNo, double discountRate,
            SysParaInfo sysParaInfo) {
        // Wrapper with isCheck false: a temporary grant holder is used if present, and the grant
        // range, grant rate and zero-result rollback are skipped.
        return CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, discountRate, false, sysParaInfo);
    }

    /**
     * 商品折扣
     * 折扣率
     * 指定的受控授权人
     */
    public static CacheModel CalcGoodsRebateByRate(CacheModel cacheModel, int flow_id, String accreditNo, double discountRate, boolean isCheck,
            SysParaInfo sysParaInfo) {
        // discountRate is the percentage taken off: 20 removes 20%, and 100 or more clears tempZk.
        // The rate becomes the tempZk amount within the line's cap. Any earlier tempZr amount is
        // then re-applied on top, whole-order discounts are cleared and the order is recalculated.
        // tempZkl keeps the rate, with 100 meaning none.
        if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }
        // 折率小于0，错误
        if (ManipulatePrecision.doubleCompare(discountRate, 0, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折扣率超过100%，请重新输入");
            return cacheModel;
        }

        Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
        String flag = sg.getFlag();

        // 不允许打折的商品直接返回错误
        if (flag.equals("0") || sg.getMinDiscount() * 100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())
                || (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0)) {
            // Same refusal rules as the amount method: gift flag "0", a minDiscount of 1, group
            // lines, and promoted lines under adjustMode 1.
            cacheModel.setErrMsg("该商品不允许打折");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
        OperUser curGrant = cacheModel.getCurGrant();
        if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        // 查询授权门店模式
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        // 检查授权人的商品授权范围
        if (isCheck && !checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
            cacheModel.setErrCode("1000");
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("当前授权范围无法对该商品进行打折");
            return cacheModel;
        }

        sg = cacheModel.getGoodsList().get(flow_id - 1);
        // oldsg is a deep copy used by every rollback below. tempZr is remembered from it because
        // this path zeroes tempZr and re-applies it at the end.
        Goods oldsg = sg.deepClone();
        double tempZr = oldsg.getTempZrDiscount();

        // A rate of 100 or more clears only tempZk. tempZr and whole-order discounts stay, and
        // calcResult is not reset on this path.
        if (ManipulatePrecision.doubleCompare(discountRate, 100, 2) >= 0) {
            // 折率等于100,清空临折
            sg.setTempZkDiscount(0);
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));// 重新计算实际折扣
            sg.setTotalDiscountValue(getZZK(sg));// 计算总优惠
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());// 计算new总金额
            calcOrderAmount(cacheModel);
            sg.setTempZkl(100);
            return cacheModel;
        } else {

            // 人员打折级别为0，即无打折权限
            if (isCheck && curGrant.getPrivdpzkl() <= 0) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            }

            // 按商品的舍入方式处理
            String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
            try {
                // 初始化折扣额优惠
                sg.setTempZrDiscount(0);
                sg.setTempZkDiscount(0);
                // 清空会员折扣金额对金额的影响
                sg.setTempZzkDiscount(0);
                sg.setTempZzrDiscount(0);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 最大能打折的折率赋值,不能超过最大打折率
                double maxDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * (sg.getSaleValue() - getZZK(sg)), precisionMode);
                sg.setTempZkDiscount(maxDiscount);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                if (getZZK(sg) > ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode)) {
                    sg.setTempZkDiscount(sg.getTempZkDiscount() - getZZK(sg)
                            + ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode));
                    sg.setTempZkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZkDiscount(), precisionMode));
                }
                if (sg.getTempZkDiscount() < 0) {
                    sg.setTempZkDiscount(0);
                }
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 最大能打的折率
                double MaxDiscountRate = sg.getTempZkDiscount() / (sg.getSaleValue() - getZZK(sg) + sg.getTempZkDiscount());
                // 换算为百分比并四舍五入到两位小数
                MaxDiscountRate = ManipulatePrecision.doubleConvert((1 - MaxDiscountRate) * 100, 2, 1);
                boolean isExceed = false;
                // 如果是全量回收模式
                if (2 == sysParaInfo.getAdjustMode()) {
                    // Full mode tests minDiscount directly: with minDiscount 0.7, any rate above
                    // 30 is rejected.
                    if (ManipulatePrecision.doubleCompare(sg.getMinDiscount() * 100, 100 - discountRate, 2) > 0) {
                        isExceed = true;
                    }
                } else {
                    // 增量回收模式
                    if (ManipulatePrecision.doubleCompare(MaxDiscountRate, 100 - discountRate, 2) > 0) {
                        isExceed = true;
                    }
                }
                // 折率超过最大折率，错误，不能打折
                if (isExceed) {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("超出当前最大商品折扣率" + MaxDiscountRate + ",不允许折扣");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }

                // With isCheck, privdpzkl is compared with the rate as percentages taken off, so
                // privdpzkl 10 rejects a rate of 15 with errCode "1000".
                if (isCheck && ManipulatePrecision.doubleCompare(curGrant.getPrivdpzkl(), discountRate, 2) < 0) {
                    cacheModel.setErrCode("1000");
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg(
                            "折扣率不允许超出当前授权人[" + curGrant.getCardno() + "]的最大折扣率" + cacheModel.getCurGrant().getPrivdpzkl());
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                double maxtempDisc = 0.0;
                // 计算折率对应的折让额度
                sg.setTempZkDiscount(0);
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));// 重新计算实际折扣

                // tempZk is computed again from zero. Full mode takes the rate of the full
                // saleValue minus other discounts, while incremental mode takes the rate of what
                // is left after other discounts. With saleValue 100, a 10.00 promotion and rate
                // 20, full mode gives 10.00 and incremental gives 18.00.
                if (2 == sysParaInfo.getAdjustMode()) {
                    sg.setTempZkDiscount(
                            ManipulatePrecision.getDetailOverFlow(discountRate / 100 * sg.getSaleValue() - getZZK(sg), precisionMode));
                } else {
                    sg.setTempZkDiscount(
                            ManipulatePrecision.getDetailOverFlow(discountRate / 100 * (sg.getSaleValue() - getZZK(sg)), precisionMode));// 注意需要减去会员折让
                }
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                if (2 == sysParaInfo.getAdjustMode()) {
                    // maxtempDisc caps the line total: the minDiscount cap in full mode, and
                    // saleValue × (100 − MaxDiscountRate) / 100 in incremental mode, which is 30
                    // for the example above.
                    maxtempDisc =
                            ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (1 - sg.getMinDiscount()), precisionMode);// 需要取当前最大折率计算对应的折让金额
                } else {
                    maxtempDisc =
                            ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() * (100 - MaxDiscountRate) / 100, precisionMode);// 需要取当前最大折率计算对应的折让金额
                }
                if (getZZK(sg) > maxtempDisc) {
                    sg.setTempZkDiscount(ManipulatePrecision
                            .getDetailOverFlow(sg.getTempZkDiscount() - getZZK(sg) + maxtempDisc, precisionMode));
                }
                if (sg.getTempZkDiscount() < 0) {
                    sg.setTempZkDiscount(0);
                }
                // 重新计算实际折扣
                sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                // 计算总优惠
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                // 计算new总金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                // tempZkl changes only when some discount was actually granted, so a rate that
                // produced 0 keeps the previous tempZkl.
                if (sg.getTempZkDiscount() > 0) {
                    sg.setTempZkl(ManipulatePrecision.doubleConvert(discountRate, 2, 1));
                }
                if (isCheck)
                    cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
                // 更新goodlist，重新计算订单
                cacheModel.getGoodsList().set(flow_id - 1, sg);
                // The earlier tempZr is re-applied through the amount wrapper, which clips it to
                // the room left after the new rate. Whole-order discounts are then cleared, as in
                // the amount method.
                if (tempZr > 0) {
                    cacheModel = CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempZr, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzk() != 100) {
                    cacheModel = CalcOrderRebateByRate(cacheModel, accreditNo, 100, sysParaInfo);
                }
                if (cacheModel.getOrder().getTempZzr() != 0) {
                    cacheModel = CalcOrderRebateByAmount(cacheModel, accreditNo, 0, sysParaInfo);
                }

                cacheModel.setCalcResult(0);
                cacheModel.setErrMsg("");
                calcOrderAmount(cacheModel);

                // 特价商品不允许被再次打折
                if (isCheck && sg.getTempZkDiscount() == 0) {
                    // Same zero-result rollback as the amount method, testing tempZk here. The
                    // line goes back to oldsg, including its old tempZr.
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("特价商品不允许打折");
                    cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                    return cacheModel;
                }
                return cacheModel;
            } catch (Exception e) {
                e.printStackTrace();
                // 异常情况还原商品对象
                cacheModel.getGoodsList().set(flow_id - 1, oldsg);
                return cacheModel;
            }
        }

    }

    /**
     * 整单折扣
     * 折率
     * 指定的受控授权人
     */
    public static CacheModel CalcOrderRebateByRate(CacheModel cacheModel, String accreditNo, double discountRate, SysParaInfo sysParaInfo) {
        // Wrapper with isCheck false, used internally with rate 100 to clear the whole-order rate.
        return CalcOrderRebateByRate(cacheModel, accreditNo, discountRate, false, sysParaInfo);
    }


	
	/**
	 * Spreads a whole-order percentage discount (tempZzk) over eligible lines in proportion to
	 * each line's room below its minDiscount cap. The line with the most room takes the rounding
	 * remainder. A rate of 100 or more clears the discount. On success the order's tempZzk holds
	 * the rate and tempZzr is zeroed.
	 */
	public static CacheModel CalcOrderRebateByRate(CacheModel cacheModel, String accreditNo, double discountRate, boolean isCheck, SysParaInfo sysParaInfo) {
        // An empty line list returns silently, before the negative-rate check.
        if (cacheModel.getGoodsList().size() <= 0) {
            return cacheModel;
        }
		
		if (discountRate < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("折扣率不允许为负值");
            return cacheModel;
        }
        
        if((null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno())) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("指定小票退货不允许折扣");
            return cacheModel;
        }
        
        OperUser curGrant = cacheModel.getCurGrant();
        if (!isCheck && null != cacheModel.getCurTempGrant()
                && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
            curGrant = cacheModel.getCurTempGrant();
        }
        
        // Clearing path: every line's tempZzk goes to 0 and its totals are rebuilt, with no
        // permission check.
        if (ManipulatePrecision.doubleCompare(discountRate, 100, 2) >= 0) {
            for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                Goods sg = cacheModel.getGoodsList().get(i);
                sg.setTempZzkDiscount(0.0);
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            }
            cacheModel.getOrder().setTempZzk(100);
            calcOrderAmount(cacheModel);
            return cacheModel;
        }
        
        if (isCheck && (curGrant.getPrivzpzkl() <= 0)) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrCode("1000");
            cacheModel.setErrMsg("当前人员无打折权限");
            return cacheModel;
        }
		
		// Any whole-order amount (tempZzr) is taken off the lines before room is measured.
		// saleAmount is not refreshed here; the clear loop and calcOrderAmount further down
		// rebuild it.
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
			if(sg.getTempZzrDiscount() > 0) {
				sg.setTempZzrDiscount(0);
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()-sg.getNoDisAmountValue()));
			}
		}
		
        //max优惠计算方式
        boolean haveRebate = false;
        boolean realHaveRebate = false;
        double maxDiscount = 0 ;
        double tempDiscount = 0;
        double lastDiscount = 0;
        double totalSaleAmount = 0;
        double tempZzkAmount = 0;
        double totalSaleValue=0;
        int lastRowNo = -1;
        String precisionMode ="0";
        List<Integer> matchRows =new ArrayList<Integer>() ;
        //当前打折权限下的可优惠金额最大值、临时折扣、最大折扣率、实际优惠
        
        String obj = CaCheUtil.get("local", "business:initialize:cacheid:"+cacheModel.getOrder().getShopCode()+cacheModel.getOrder().getTerminalNo());
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj, ModeDetailsVo.class);
        String grantMode = String.valueOf(sysParaInfo.getGrantMode());

        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
            String flag = sg.getFlag();
            precisionMode=DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
			
			//分摊金额参与计算的商品不允许处理
			if(flag.equals("0") || "9".equals(flag) || sg.getMinDiscount()*100 >= 100 || StringUtils.isNotBlank(sg.getSGoodsSno())) continue;

            // Lines already marked isZzk skip the range test unless isCheck is set. A line failing
            // the test sets realHaveRebate, which turns "no eligible line" into a permission error
            // instead of a nothing-to-discount error.
            if(isCheck || !sg.getIsZzk()) {
                if (!checkGoodsGrantRange(sg,curGrant.getGrantgz(),grantMode)) {
					realHaveRebate=true;
					continue;
                }
            }

			// Under adjustMode 1, lines with a promotion discount are left out of the whole-order
			// rate.
			if(1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0) continue;
			//当前行最大优惠
			double sMaxDiscount = ManipulatePrecision.getDetailOverFlow((1-sg.getMinDiscount())*sg.getSaleValue(),  precisionMode);

			//当前行已有优惠（不含本次折扣）小于最大优惠时，仍可优惠
			if(ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue() - sg.getTempZzkDiscount(),sMaxDiscount,2) < 0) {
				// A line qualifies while its discounts other than tempZzk stay below its cap. For
				// qualifying lines the loop sums the cap (maxDiscount), the current total discount
				// (tempDiscount), the current tempZzk, the amount left and the saleValue.
				haveRebate = true;
				sg.setIsZzk(true);
				matchRows.add(i);
				precisionMode=DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				maxDiscount += sMaxDiscount;
				tempDiscount += ManipulatePrecision.getDetailOverFlow(sg.getTotalDiscountValue(),  precisionMode);
				tempZzkAmount += sg.getTempZzkDiscount();
				totalSaleAmount = totalSaleAmount + sg.getSaleValue() - sg.getTotalDiscountValue();
				totalSaleValue += sg.getSaleValue();

                // lastRowNo tracks the qualifying line with the largest room, its cap minus
                // discounts other than tempZzk. Because of >=, the later line wins a tie.
                if (sMaxDiscount - sg.getTotalDiscountValue() + sg.getTempZzkDiscount() >= lastDiscount) {
                    lastDiscount = sMaxDiscount - sg.getTotalDiscountValue() + sg.getTempZzkDiscount();
                    lastRowNo = i;
                }
			}
		}

        if (!haveRebate) {
            if (realHaveRebate) {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrCode("1000");
                cacheModel.setErrMsg("当前人员无打折权限");
                return cacheModel;
            } else {

                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("当前人员无可打折商品");
                return cacheModel;

            }
        }
		
		//检测输入折扣率是否超率
		double maxDiscountRate = 0;
        // Full mode: maximum rate = total cap ÷ total saleValue. Incremental mode: room ÷ (amount
        // left + current tempZzk). Example, incremental: two lines of 100 with minDiscount 0.7 and
        // no discounts give 60 ÷ 200 = 0.3, converted to 70, so an input of 30 passes and 31
        // fails.
        if (2 == sysParaInfo.getAdjustMode()) {
            maxDiscountRate = maxDiscount / totalSaleValue;
        } else {
            maxDiscountRate = (maxDiscount - tempDiscount + tempZzkAmount) / (totalSaleAmount + tempZzkAmount);
        }
        if (maxDiscountRate < 0) {
            maxDiscountRate = 0;
        }
		//转化为比率
		maxDiscountRate = ManipulatePrecision.doubleConvert((1-maxDiscountRate) * 100 , 2, 1);
		
		// The comparison uses 100 − discountRate because maxDiscountRate has been turned into the
		// lowest share still to be paid.
		if(ManipulatePrecision.doubleCompare(maxDiscountRate, (100-discountRate), 2) > 0) {
        	cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("超出当前商品最大折扣率"+maxDiscountRate+",不允许折扣");
            return cacheModel;
        }
		
		//无折扣权限
        if (isCheck && ManipulatePrecision.doubleCompare(curGrant.getPrivzpzkl(), discountRate, 2) < 0) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrCode("1000");
            cacheModel.setErrMsg("折扣率不允许超出当前授权人["+curGrant.getCardno()+"]的最大折扣率"+cacheModel.getCurGrant().getPrivzpzkl());
            return cacheModel;
        }
		
		//清空以前的折扣
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            // Every line, not just the qualifying ones, loses tempZzk and tempZzr before the new
            // split.
            Goods sg = cacheModel.getGoodsList().get(i);
            sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
		}
		calcOrderAmount(cacheModel);
		
		//重新分摊折扣到商品
		precisionMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getOrder().getPrecisionMode());
        // The amount to spread is rounded with the order's mode. Full mode: rate × total
        // saleValue, minus the current discounts, plus the old tempZzk. Incremental: rate ×
        // (amount left + old tempZzk). For the two-line example at rate 20 this is 40.00.
        double finalDiscountAmount = 0;
        if (2 == sysParaInfo.getAdjustMode()) {
            finalDiscountAmount = ManipulatePrecision.getDetailOverFlow((discountRate / 100 * totalSaleValue) - tempDiscount + tempZzkAmount, precisionMode);
        } else {
            finalDiscountAmount = ManipulatePrecision.getDetailOverFlow(discountRate  /100 * (totalSaleAmount + tempZzkAmount), precisionMode);
        }

		double allotAmount = 0;

		// Each line other than lastRowNo receives finalDiscountAmount × its room ÷ total room. In
		// the example each line has 30 of the 60 room, so the first line takes 20.00.
		for(int i:matchRows) {
			Goods sg = cacheModel.getGoodsList().get(i);
			if(i == lastRowNo) continue;
			precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

		    //当前分摊折扣 = 可分摊金额 / 全单可优惠总值 * 当前商品可优惠金额

			double maxzzk = ManipulatePrecision.getDetailOverFlow((1-sg.getMinDiscount()) * sg.getSaleValue(),  precisionMode);
			sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow((finalDiscountAmount / (maxDiscount - tempDiscount + tempZzkAmount)) * (maxzzk - sg.getTotalDiscountValue()
   			+ sg.getTempZzkDiscount()),  precisionMode));


			// 不能小于0
            if (sg.getTempZzkDiscount() < 0) {
                sg.setTempZzkDiscount(0);
            }
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			// If the new share pushes a line over its cap, its tempZzk is cut by the excess and
			// floored at 0.
			if(ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue(),maxzzk,2) > 0) {
				sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzkDiscount() - sg.getTotalDiscountValue() + maxzzk,precisionMode));
			}
			if(sg.getTempZzkDiscount() < 0) sg.setTempZzkDiscount(0);
			//折扣后调用时再赋值
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			
			allotAmount = allotAmount + sg.getTempZzkDiscount();
		}

		if(lastRowNo>=0) {
			// The line with most room takes finalDiscountAmount minus what was given out, 40.00 −
			// 20.00 = 20.00 in the example. It is capped at its own room (lastDiscount), and any
			// amount cut there goes to no other line.
			Goods sg = cacheModel.getGoodsList().get(lastRowNo);
			precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
			sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(finalDiscountAmount - allotAmount,  precisionMode));

			ManipulatePrecision.doubleConvert(finalDiscountAmount - allotAmount);
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			if (sg.getTempZzkDiscount() > lastDiscount) {
                sg.setTempZzkDiscount(lastDiscount);
				sg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzkDiscount(), precisionMode));
			}
			// 不能小于0
            if (sg.getTempZzkDiscount() < 0) {
                sg.setTempZzkDiscount(0);
            }
            // 折扣后调用时再赋值
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
		}
        if (isCheck) {
            cacheModel.getOrder().setTotalDiscAuthzCardNo(accreditNo);
        }

        // The order keeps the rate, which CalcAdjustDiscAfterOrder reads to apply it again.
        // tempZzr is zeroed because the amount was removed from the lines above.
        cacheModel.getOrder().setTempZzk(ManipulatePrecision.doubleConvert(discountRate));
        cacheModel.getOrder().setTempZzr(0.0);
        calcOrderAmount(cacheModel);
        return cacheModel;
    }

    /**
    * Description: 按金额计算折扣
    * @param cacheModel
	* @param accreditNo
	* @param discountAmount
	* @param sysParaInfo
	* @return CacheModel
	**/ 
    public static CacheModel CalcOrderRebateByAmount(CacheModel cacheModel, String accreditNo, double discountAmount, SysParaInfo sysParaInfo) {
        // Wrapper: mode 0, so the input is the discount itself rather than the net amount, and
        // isCheck is false.
        return CalcOrderRebateByAmount(cacheModel, accreditNo, discountAmount, 0, false, sysParaInfo);
    }

	/**
	 * Spreads a whole-order discount amount (tempZzr) over eligible lines in proportion to each
	 * line's room below its cap, with the line of most room taking the remainder. Any exception is
	 * caught and reported as calcResult −1 with an error message.
	 */
	public static CacheModel CalcOrderRebateByAmount(CacheModel cacheModel, String accreditNo, double discountAmount,
													 int mode, boolean isCheck, SysParaInfo sysParaInfo) {
		try {
			// An empty line list returns silently.
			if (cacheModel.getGoodsList().size() <= 0) {
				return cacheModel;
			}
			if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许折扣");
				return cacheModel;
			}
			if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) < 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("折让金额不允许小于0");
				return cacheModel;
			}
			if (mode == 1) {//传入金额
				// Mode 1 turns a wanted net payable into a discount: saleValue − total discount +
				// current tempZzr − wanted. Example: saleValue 200 with discounts of 30, including
				// tempZzr 10, and a wanted 150 gives 30.
				discountAmount = ManipulatePrecision.doubleConvert(cacheModel.getOrder().getSaleValue()
						- cacheModel.getOrder().getTotalDiscountValue() + cacheModel.getOrder().getTempZzr() - discountAmount);
			} else {
				if (2 == sysParaInfo.getAdjustMode()) { //扣除已有折扣(临时整单折让除外)后的折让金额
					// Full mode reads the input as the total discount wanted for the order, so
					// existing discounts other than tempZzr are deducted. Asking for 50 with 30
					// already taken, 10 of it tempZzr, leaves 30; a negative result becomes 0.
					discountAmount = ManipulatePrecision.doubleConvert(discountAmount - cacheModel.getOrder().getTotalDiscountValue() + cacheModel.getOrder().getTempZzr());
					if (discountAmount < 0) {
						discountAmount = 0;
					}
				}
			}
			OperUser curGrant = cacheModel.getCurGrant();
			if (!isCheck && null != cacheModel.getCurTempGrant() && StringUtils.isNotEmpty(cacheModel.getCurTempGrant().getGh())) {
				curGrant = cacheModel.getCurTempGrant();
			}
			if (discountAmount < 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("折扣金额不允许小于零!");
				return cacheModel;
			}
			// A zero result clears tempZzr and isZzr on every line. In full mode this path is also
			// taken when existing discounts already meet the requested total.
			if (ManipulatePrecision.doubleCompare(discountAmount, 0, 2) == 0) { //传0 清空打折
				for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
					Goods sg = cacheModel.getGoodsList().get(i);
					sg.setTempZzrDiscount(0);
					sg.setIsZzr(false);
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
				}
				cacheModel.getOrder().setTempZzr(0);
				calcOrderAmount(cacheModel);
				return cacheModel;
			}
			if (isCheck) {
				if (curGrant.getPrivzpzkl() <= 0) {
					cacheModel.setCalcResult(-1);
					cacheModel.setErrCode("1000");
					cacheModel.setErrMsg("当前人员无打折权限");
					return cacheModel;
				}
			}
			String precisionMode = "0";
			List<Integer> matchRows = new ArrayList<Integer>();
			double totalDiscount = 0;
			double realTotalAllowDiscount = 0;
			double totalAllowDiscount = 0;
			double totalOldZzrDiscount = 0;
			double totalOldZzkDiscount = 0;
			double lastDiscount = 0;
			double totalOldDiscount = 0;
			double totalSaleValue = 0;
			int lastRowNo = 0;
			//统计符合条件的可折让商品及各行可折让金额，折让不超过商品最低折扣
			for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
				Goods sg = cacheModel.getGoodsList().get(i);
				String flag = sg.getFlag();
				if (flag.equals("0") || "9".equals(flag)) { //赠品及标记为9的商品不参与折让
					continue;
				}
				if (sg.getMinDiscount() * 100 >= 100) {
					continue;
				}
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				String obj = CaCheUtil.get("local", new StringBuilder().append("business:initialize:cacheid:").append(cacheModel.getOrder().getShopCode()).append(cacheModel.getOrder().getTerminalNo()).toString());
				ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
				String grantMode = String.valueOf(sysParaInfo.getGrantMode());
				double tempAllowDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue(), precisionMode);

				// With isCheck, every line's cap counts toward realTotalAllowDiscount before the
				// range test, and only in-range lines go on. Without it, lines already marked
				// isZzr skip the range test. Promoted lines under adjustMode 1 and lines already
				// at their cap are then dropped, and only the lines that remain add to
				// realTotalAllowDiscount.
				if (isCheck) { // 授权,可执行权限内商品
					realTotalAllowDiscount += tempAllowDiscount;
					if (!checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
						continue;
					}
				} else {    //未授权
					if (!sg.getIsZzr()) { //未被整单折让标记
						if (!checkGoodsGrantRange(sg, curGrant.getGrantgz(), grantMode)) {
							continue; //未被整单折让标记，且商品不在授权人权限内，不打整单折让
						}
					}
					if (1 == sysParaInfo.getAdjustMode() && sg.getPopDiscountValue() > 0) {//调整模式1下已有促销折扣的商品不折让
						continue;
					}
					if (ManipulatePrecision.doubleCompare(sg.getTotalDiscountValue(), tempAllowDiscount, 2) >= 0) {//单品达到最大可打折让比例，跳过
						continue;
					}
					realTotalAllowDiscount += tempAllowDiscount;
				}

				// isZzr marks lines that took part, so a later call without isCheck keeps them
				// eligible even outside the grant range.
				sg.setIsZzr(true); //可进行整单折让分配的商品标记
				matchRows.add(i);
				totalAllowDiscount += tempAllowDiscount;

				totalOldZzrDiscount += sg.getTempZzrDiscount();
				totalOldZzkDiscount += sg.getTempZzkDiscount();
				totalOldDiscount += sg.getTotalDiscountValue();
				totalSaleValue += sg.getSaleValue();
				double maxAdjustDiscount = 0;
				// The room is the cap minus the current total, with this line's own old tempZzr
				// added back and floored at 0. totalDiscount sums these rooms.
				maxAdjustDiscount = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue()
						- sg.getTotalDiscountValue() + sg.getTempZzrDiscount(), precisionMode);
				if (ManipulatePrecision.doubleCompare(maxAdjustDiscount, 0, 2) < 0) {
					maxAdjustDiscount = 0;
				}
				totalDiscount += maxAdjustDiscount;
				if (maxAdjustDiscount >= lastDiscount) {
					lastDiscount = maxAdjustDiscount;
					lastRowNo = i;
				}
			}

			// A value of 0 or less means no line can take a discount at all. When
			// realTotalAllowDiscount is positive but totalAllowDiscount is not, lines exist but
			// none is in the grant's range, hence errCode "1000".
			if (realTotalAllowDiscount <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("全单没有可折让金额");
				return cacheModel;
			}

			if (totalAllowDiscount <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前授权人[" + curGrant.getCardno() + "]没有可折让金额");
				return cacheModel;
			}

			double tempDiscountAmount = totalDiscount; //全单可折让金额
			if (tempDiscountAmount < 0) {
				tempDiscountAmount = 0;
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("本单可打折金额为0");
				return cacheModel;
			}
			boolean isExceed = false;
			//如果传入的折让金额大于最大可折让金额
			if (discountAmount > tempDiscountAmount) {
				// A request above the total room is rejected, never clipped.
				isExceed = true;
			}
			if (isExceed) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("超出最大折让金额" + tempDiscountAmount + "，不允许折让");
				return cacheModel;
			}
			String orderPrecisionMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getOrder().getPrecisionMode());
			// With isCheck, the grant cap is privzpzkl / 100 × the order payable with the old
			// tempZzr added back. It is rounded with the order's mode.
			double maxDiscountAmount = ManipulatePrecision.getDetailOverFlow(curGrant.getPrivzpzkl() / 100 * (cacheModel.getOrder().getSaleValue()
					- cacheModel.getOrder().getTotalDiscountValue() + totalOldZzrDiscount), orderPrecisionMode);
			if (isCheck && ManipulatePrecision.doubleCompare(discountAmount, maxDiscountAmount, 2) > 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("折扣率不允许大于当前授权人[" + curGrant.getCardno() + "]的最大折扣率" + cacheModel.getCurGrant().getPrivzpzkl());
				return cacheModel;
			}
			double allotAmount = discountAmount;
			for (int i : matchRows) { //按各行可折让金额比例分摊
				Goods sg = cacheModel.getGoodsList().get(i);
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				double maxzzr = ManipulatePrecision.getDetailOverFlow((1 - sg.getMinDiscount()) * sg.getSaleValue(), precisionMode);
				if (i != lastRowNo) { //可折让金额最大的行除外，该行承担余数
					sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(discountAmount * (maxzzr - sg.getTotalDiscountValue()
							+ sg.getTempZzrDiscount()) / totalDiscount, precisionMode));
					if (sg.getTempZzrDiscount() < 0) {
						sg.setTempZzrDiscount(0);
					}
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					if (ManipulatePrecision.doubleCompare(getZZK(sg), maxzzr, 2) > 0) { //超出单品最大可折让金额时扣回
						sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzrDiscount() - getZZK(sg) + maxzzr, precisionMode));
					}
					if (sg.getTempZzrDiscount() < 0) {
						sg.setTempZzrDiscount(0);
					}
					allotAmount -= sg.getTempZzrDiscount();
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
					cacheModel.getGoodsList().set(i, sg);
				}
			}
			if (allotAmount > 0) {
				// The remainder goes to lastRowNo only when positive and is capped at that line's
				// room.
				Goods sg = cacheModel.getGoodsList().get(lastRowNo);
				precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
				sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(allotAmount, precisionMode));
				//余数超过该行可折让金额时进行调整
				if (sg.getTempZzrDiscount() > lastDiscount) {
					sg.setTempZzrDiscount(lastDiscount);
					sg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(sg.getTempZzrDiscount(), precisionMode));
				}
				if (sg.getTempZzrDiscount() < 0) {
					sg.setTempZzrDiscount(0);
				}
				sg.setAdjustDiscountValue(getAdjustDiscount(sg));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
				sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			}

			if (isCheck) { //授权人才记录
				cacheModel.getOrder().setTotalDiscAuthzCardNo(accreditNo);
			}
			//记录整单折让金额
			cacheModel.getOrder().setTempZzr(discountAmount);
			// The order stores the requested discount after mode conversion. This can exceed the
			// sum placed on the lines when the last line's cap trimmed its share.
			calcOrderAmount(cacheModel);
			return cacheModel;
		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("计算整单折让金额异常");
			return cacheModel;
		}
	}

	/**
	 * Changes a line's quantity. Group lines (sGoodsSno set) all get the new quantity, with
	 * tempZk, tempZzk, tempZzr and promotions cleared. A single line also loses its promotions,
	 * but its earlier rate or amount discount is re-applied after the totals are rebuilt. A zero
	 * or negative quantity returns silently.
	 */
	public static CacheModel EditGoodsQty(CacheModel cacheModel, int flow_id, String accreditNo, double qty, SysParaInfo sysParaInfo) {
		if (qty <= 0) {
			return cacheModel;
		}
		if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalNo()) && StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("指定小票退货不允许修改商品数量");
			return cacheModel;
		}
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		// get throws for an out-of-range flow_id, so this null test covers only a null element
		// stored in the list.
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		// Scale lines ("Y"), lines with a barcode discount, gifts (flag "0") and controlled goods
		// keep their quantity.
		if (sg.getEscaleFlag().equals("Y")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("电子秤商品不允许修改数量");
			return cacheModel;
		}
		if (sg.getBarcodeDiscount() > 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("金额码商品不允许修改数量");
			return cacheModel;
		}
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改数量");
			return cacheModel;
		}
		if (sg.getControlFlag()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("管制商品不允许修改数量");
			return cacheModel;
		}
		Goods oldsg = sg.deepClone();
		// tempZr and tempZkl are saved before clearing, so the single-line path can re-apply them.
		double tempzr = sg.getTempZrDiscount();
		double tempzkl = sg.getTempZkl();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
		try {
			if (null != sg.getSGoodsSno() && sg.getSGoodsSno().length() > 0) { //带组序号的商品行
				List<Goods> goodslist = cacheModel.getGoodsList();
				int num = goodslist.size();
				int newnum = num;
				// Every line in the same group, matched by sGoodsSno, gets qty and a value
				// recomputed from its own price, using the edited line's rounding mode. tempZr is
				// left on those lines, and totals are recomputed after each change.
				for (int i = 0; i < num; i++) {//修改所有同组商品行的数量
					Goods sGoods = goodslist.get(i);
					if (null != sGoods.getSGoodsSno() && sGoods.getSGoodsSno().equals(oldsg.getSGoodsSno())) {
						double newQty = qty;
						sGoods.setQty(newQty);
						sGoods.setSaleValue(ManipulatePrecision.getDetailOverFlow(newQty * sGoods.getSalePrice(), precisionMode));
						sGoods.setTempZkDiscount(0);
						sGoods.setTempZzkDiscount(0);
						sGoods.setTempZzrDiscount(0);
						//清空促销折扣信息
						sGoods.setPopDiscountValue(0);
						if (sGoods.getPopDetailsInfo() != null) {
							sGoods.getPopDetailsInfo().clear();
						}
						sGoods.setAdjustDiscountValue(ManipulatePrecision.getDetailOverFlow(getAdjustDiscount(sGoods), precisionMode));
						sGoods.setTotalDiscountValue(ManipulatePrecision.getDetailOverFlow(getZZK(sGoods), precisionMode));
						sGoods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sGoods.getTotalDiscountValue() - sGoods.getNoDisAmountValue()));
						sGoods.setSaleAmount(ManipulatePrecision.getDetailOverFlow(sGoods.getSaleValue() - sGoods.getTotalDiscountValue(), precisionMode));
						cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
						goodslist.set(i, sGoods);
						newnum++;
						calcOrderAmount(cacheModel);
					}
				}
			} else {
				double oldQty = sg.getQty();
				double newQty = qty;
				sg.setQty(newQty);
				sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(newQty * sg.getSalePrice(), precisionMode));
				sg.setTempZkDiscount(0);
				sg.setTempZrDiscount(0);//修改数量时先清空打折
				sg.setTempZzkDiscount(0);
				sg.setTempZzrDiscount(0);
				sg.setPopDiscountValue(0);
				//清空促销明细
				if (null != sg.getPopDetailsInfo()) {
					sg.getPopDetailsInfo().clear();
				}
				// The fixed-price discount is scaled with quantity: 6.00 over 3 units becomes 4.00
				// for 2 units.
				sg.setFixedDiscountValue(ManipulatePrecision.getDetailOverFlow(ManipulatePrecision.mul(ManipulatePrecision.div(sg.getFixedDiscountValue(), oldQty), newQty), precisionMode));
				sg.setAdjustDiscountValue(ManipulatePrecision.getDetailOverFlow(getAdjustDiscount(sg), precisionMode));
				sg.setTotalDiscountValue(getZZK(sg));
				sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
				sg.setSaleAmount(ManipulatePrecision.getDetailOverFlow(sg.getSaleValue() - sg.getTotalDiscountValue(), sg.getPrcutMode()));
				sg.setTempZkl(tempzkl);
				sg.setTempZrDiscount(tempzr);
				cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
				calcOrderAmount(cacheModel);
				// tempZkl and tempZr were written back first, so the rebate methods see the old
				// settings. A rate other than 100 goes through CalcGoodsRebateByRate, which also
				// re-applies tempZr; the amount is re-applied directly only when there is no rate.
				if (tempzkl != 100) {
					//按原折扣率重新打折
					cacheModel = CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, tempzkl, sysParaInfo);
				} else if (tempzr > 0) {
					//按原折让金额重新折让
					cacheModel = CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempzr, sysParaInfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
		}
		return cacheModel;
	}

	/**
	 * Removes a line by flow_id and renumbers the lines after it, so flowId again equals index +
	 * 1. Whole-order discounts are not spread again; only the totals are recomputed.
	 */
	public static CacheModel delOneGoods(CacheModel cacheModel, String accreditNo, int flow_id) {
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
		cacheModel.getGoodsList().remove(flow_id - 1);
		//重排删除行之后各行的序号
		for (int i = flow_id - 1; i < cacheModel.getGoodsList().size(); i++) {
			cacheModel.getGoodsList().get(i).setFlowId(i + 1);
		}
		calcOrderAmount(cacheModel);
		return cacheModel;
	}

	/**
	 * 修改商品价格，赠品和套餐商品不允许修改价格
	 * 
	 * @param cacheModel
	 * @param flow_id
	 * @param accreditNo
	 * @param price
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static CacheModel EditGoodsPrice(CacheModel cacheModel, int flow_id, String accreditNo, double price) {

		// Sets a new unit price on one line. For sales the operator needs privgj "Y" and the line
		// must be in the grant range. The price must be at least minSalePrice and, outside
		// returns, within adjustLow..adjustUpper times the list price. Every temporary and
		// promotion discount is then cleared and the earlier rate or amount re-applied. System
		// parameters come from the local cache, not a parameter.
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			// 无权改价
			if (null == cacheModel.getCurGrant().getPrivgj() || !"Y".equals(cacheModel.getCurGrant().getPrivgj())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前人员无改价权限");
				return cacheModel;
			}
		} else {
			// 指定小票退货不能修改商品价格
			if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许改价");
				return cacheModel;
			}
		}
		// A negative price returns silently, with no error set.
		if (price < 0.0)
			return cacheModel;
		if (null != cacheModel.getOrder().getOriginTerminalNo() && null != cacheModel.getOrder().getOriginTerminalSno()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("指定小票退货不允许修改商品价格");
			return cacheModel;
		}
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改价格");
			return cacheModel;
		}

		if (null != sg.getSGoodsSno() && sg.getSGoodsSno().length() > 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("套餐商品不允许修改价格");
			return cacheModel;
		}

		String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
				+ cacheModel.getOrder().getTerminalNo());
		ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
		// sysParaInfo comes from the cached record, so a missing cache entry throws at the
		// toString call.
		SysParaInfo sysParaInfo = modeDetailsVo.getSysparainfo(); // 系统参数表对象

		// 获取授权控制类型
		String grantMode = String.valueOf(sysParaInfo.getGrantMode());

		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			if (!checkGoodsGrantRange(sg, cacheModel.getCurGrant().getGrantgz(), grantMode)) {
				cacheModel.setErrCode("1000");
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("当前授权范围不允许修改商品价格");
				return cacheModel;
			}
		}

		sg = cacheModel.getGoodsList().get(flow_id - 1);
		Goods oldsg = (Goods) sg.clone();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());
		try {
			double newPrice = ManipulatePrecision.getDetailOverFlow(price, sg.getPrcutMode());
			// Goods types "P", "Z" and "15" may have a zero price, while every other type needs a
			// positive one. A null goodsType skips this test.
			if (null != sg.getGoodsType()&& !sg.getGoodsType().equals("P") 
			                       &&!sg.getGoodsType().equals("Z")
								   && !sg.getGoodsType().equals("15") && newPrice <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格必须大于0");
				return cacheModel;
			}

			// 售价不能低于最低售价
			if (newPrice < sg.getMinSalePrice()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格不能低于" + ManipulatePrecision.doubleToString(sg.getMinSalePrice()));
				return cacheModel;
			}

			// 改价范围判定：非退货或指定小票退货时，新价格须在原价的授权倍数范围内
			if (!SellType.ISBACK(cacheModel.getOrder().getOrderType()) || !StringUtils.isBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				// Example: a list price of 10.00 with adjustLow 0.5 and adjustUpper 2 allows
				// prices from 5.00 to 20.00. A failure sets errCode "1000".
				if (newPrice < sg.getListPrice() * cacheModel.getCurGrant().getAdjustLow() || newPrice > sg.getListPrice() * cacheModel.getCurGrant().getAdjustUpper()) {
					cacheModel.setCalcResult(-1);
					cacheModel.setErrMsg("该人员手工改价范围为原价的" + ManipulatePrecision.doubleToString(cacheModel.getCurGrant().getAdjustLow()) + "~"
							+ ManipulatePrecision.doubleToString(cacheModel.getCurGrant().getAdjustUpper()) + "倍数范围内");
					cacheModel.setErrCode("1000");
					return cacheModel;
				}
			}

			double tempzkl = oldsg.getTempZkl();
			double tempzr = oldsg.getTempZrDiscount();

			sg.setSalePrice(newPrice);
			if (!"Y".equals(sg.getEscaleFlag())) {// 非电子秤商品才进行以下操作
				sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(sg.getQty() * sg.getSalePrice(), precisionMode));
			} else {// 电子秤商品数量 = 电子秤金额 / 单价
				// A scale line keeps its barcode amount as saleValue, so its quantity is
				// recomputed: 25.60 at a new price of 12.80 gives 2.0000, and qtyrecalc is set to
				// 0.
				sg.setQty(ManipulatePrecision.doubleConvert((sg.getEWCCodeAmount() / sg.getSalePrice()), 4, 1));
				sg.setQtyrecalc(0);
				sg.setSaleValue(sg.getEWCCodeAmount());
				sg.setPopDiscountValue(0);
			}
			// 清除整单打折信息
			sg.setTempZkDiscount(0);
			sg.setTempZrDiscount(0);
			sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			// The four temporaries are zeroed before this call, so only the barcode, fixed-price
			// and scale parts remain in the adjust total.
			sg.setAdjustDiscountValue(getAdjustDiscount(sg)); // 重算调价折扣
			// 清除单品折扣
			sg.setPopDiscountValue(0);

			// 清除促销明细
			sg.getPopDetailsInfo().clear();

			// 计算分摊折扣
			sg.setTotalDiscountValue(getZZK(sg));

			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			// tempZkl and tempZr are written back only so the re-discount below can find them; the
			// totals above were built without them.
			sg.setTempZkl(tempzkl);
			sg.setTempZrDiscount(tempzr);
			cacheModel.getGoodsList().set(flow_id - 1, sg);

			// 将当前操作员授权信息加入小票头，用于相互监控
			cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
			// 重新计算订单金额
			calcOrderAmount(cacheModel);

			// 已经设置了整单折扣百分比，需要自动重算整单折扣
			if (tempzkl < 100) {
				// A tempzkl below 100 re-applies the line rate, which also brings back tempZr.
				// Otherwise a positive tempzr is re-applied alone through the amount wrapper.
				cacheModel = PosLogicCompoment.CalcGoodsRebateByRate(cacheModel, flow_id, accreditNo, tempzkl, sysParaInfo);
			} else if (tempzr > 0) {
				cacheModel = PosLogicCompoment.CalcGoodsRebateByAmount(cacheModel, flow_id, accreditNo, tempzr, sysParaInfo);
			}
			return cacheModel;
		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
			return cacheModel;
		}
	}

	/**
	 * 一口价修改（第一次），即商品刚加入明细时原价为实际售价
	 * 
	 * @param cacheModel
	 * @param flow_id
	 * @param accreditNo
	 * @param price
	 *            新实际售价，而非打折量
	 * @param sysParaInfo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static CacheModel FixGoodsPrice(CacheModel cacheModel, int flow_id, String accreditNo, double price, SysParaInfo sysParaInfo) {
		// Applies a fixed selling price as fixedDiscountValue, leaving salePrice unchanged and
		// saleValue at salePrice × quantity. Promotion details are filtered by calcPriceType
		// first. The resulting discount must fit within the smaller of the minDiscount cap and the
		// grant rate, less other discounts on the line.
		Goods sg = cacheModel.getGoodsList().get(flow_id - 1);
		if (null == sg) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("查不到商品信息");
			return cacheModel;
		}
		// 退货时不验证授权
		if (!SellType.ISBACK(cacheModel.getOrder().getOrderType())) {
			// 无折扣权限
			if (cacheModel.getCurGrant().getPrivdpzkl() <= 0) {
				// Outside returns, privdpzkl must be above 0. Unlike EditGoodsPrice, the grant
				// range check below also applies to returns.
				cacheModel.setCalcResult(-1);
				cacheModel.setErrCode("1000");
				cacheModel.setErrMsg("当前人员无打折权限");
				return cacheModel;
			}
		} else {
			// 指定小票退货不能修改商品价格
			if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno())) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("指定小票退货不允许改价");
				return cacheModel;
			}
		}

		if (price < 0.0)
			return cacheModel;

		if (sg.getEscaleFlag().equals("Y")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("电子秤商品不允许修改价格");
			return cacheModel;
		}
		if (sg.getFlag().equals("0")) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("赠品不允许修改价格");
			return cacheModel;
		}
		if (StringUtils.isNotBlank(sg.getSGoodsSno())) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("套餐商品不允许修改价格");
			return cacheModel;
		}

		String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
				+ cacheModel.getOrder().getTerminalNo());
		ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);

		// 获取授权控制类型
		String grantMode = String.valueOf(sysParaInfo.getGrantMode());

		// 验证授权范围
		if (!checkGoodsGrantRange(sg, cacheModel.getCurGrant().getGrantgz(), grantMode)) {
			cacheModel.setErrCode("1000");
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("当前授权无法对该商品进行打折");
			return cacheModel;
		}
		// 售价不能高于原零售价
		if (ManipulatePrecision.doubleCompare(price, sg.getSalePrice(), 2) > 0) {
			// The fixed price may not exceed the current salePrice, compared at two places.
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("一口价后价格不能高于原零售价");
			return cacheModel;
		}
		sg = cacheModel.getGoodsList().get(flow_id - 1);
		Goods oldsg = (Goods) sg.clone();
		String precisionMode = DataExchageUtils.exchangePrecisionMode(sg.getPrcutMode());

		double tempzkl = oldsg.getTempZkl();
		double tempzr = oldsg.getTempZrDiscount();

		try {
			// The room for the fixed discount starts from the cap, lowered to the grant rate when
			// smaller. It then subtracts the total discount, adds back the adjust part and
			// subtracts the barcode discount, so the barcode discount still counts. Example: a cap
			// of 30 with a 5.00 promotion and no adjust leaves 25.
			double MaxDiscountRate = 1 - sg.getMinDiscount();
			double MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);

			// 授权的当前折扣百分比
			double GrantDiscountRate = ManipulatePrecision.doubleConvert(cacheModel.getCurGrant().getPrivdpzkl() / 100, 2,
					1);
			boolean isGrantRate = false;
			// 当前授权折扣比例小于允许的
			if (MaxDiscountRate > GrantDiscountRate) {
				MaxDiscountRate = GrantDiscountRate;
				isGrantRate = true;
			}
			// 最大折扣金额
			MaxDiscountAmount = ManipulatePrecision.getDetailOverFlow(MaxDiscountRate * sg.getSaleValue(), precisionMode);
			// 本商品允许折扣的最大值为最大折扣金额，再减去已经折扣掉的单品优惠，还要减去价格条码的折扣
			MaxDiscountAmount = MaxDiscountAmount - sg.getTotalDiscountValue() + sg.getAdjustDiscountValue() - sg.getBarcodeDiscount();

			double newPrice = ManipulatePrecision.getDetailOverFlow(price, sg.getPrcutMode());
			if (null != sg.getGoodsType() && !sg.getGoodsType().equals("P")
											 && !sg.getGoodsType().equals("Z")
											 && !sg.getGoodsType().equals("15") 
											 && newPrice <= 0) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格必须大于0");
				return cacheModel;
			}
			// 售价不能低于最低售价
			if (newPrice < sg.getMinSalePrice()) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("该商品价格不能低于" + ManipulatePrecision.doubleToString(sg.getMinSalePrice()));
				return cacheModel;
			}

			// saleValue is rebuilt at the current salePrice, because the fixed price shows only
			// through fixedDiscountValue.
			sg.setSaleValue(ManipulatePrecision.getDetailOverFlow(sg.getQty() * sg.getSalePrice(), precisionMode));
			// 清除整单打折信息
			sg.setTempZkl(100);
			sg.setTempZkDiscount(0);
			sg.setTempZrDiscount(0);
			sg.setTempZzkDiscount(0);
			sg.setTempZzrDiscount(0);
			sg.setFixedDiscountValue(0);
			// 重新累计单品优惠，并清除不在计算方式设置内的优惠明细
			double popAmount = 0;
			// Details whose policy type appears in calcPriceType are summed into popDiscountValue,
			// and the rest are removed. A null or empty calcPriceType keeps every detail but
			// leaves popAmount at 0.
			for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
				PopDetail pop = sg.getPopDetailsInfo().get(i);
				// 根据设置的计算方式进行做过滤
				if (null != sysParaInfo.getCalcPriceType() && !sysParaInfo.getCalcPriceType().isEmpty()) {
					if (sysParaInfo.getCalcPriceType().indexOf(pop.getPopPolicyType()) != -1) {
						popAmount = ManipulatePrecision.add(popAmount, pop.getDiscountAmount());
					} else {
						sg.getPopDetailsInfo().remove(i);
						i--;
					}
				}
			}
			sg.setPopDiscountValue(popAmount);
			// 重算调价折扣
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			// 计算分摊折扣
			sg.setTotalDiscountValue(getZZK(sg));

			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

			// fixedDiscountValue = saleAmount − newPrice × qty. Example: saleAmount 18.00 after
			// promotions and a fixed price of 7.50 for 2 units give 3.00.
			sg.setFixedDiscountValue(ManipulatePrecision.getDetailOverFlow(
					(sg.getSaleAmount() - newPrice * sg.getQty()), precisionMode));

			// 新的优惠金额若大于最大折扣金额，则恢复原商品信息
			if (sg.getFixedDiscountValue() > MaxDiscountAmount) {
				// When the grant rate was the tighter limit, the message shows 100 − privdpzkl
				// percent with errCode "1000"; otherwise it shows the amount cap.
				if (isGrantRate) {
					cacheModel.setErrCode("1000");
					cacheModel.setErrMsg("一口价折扣金额金额超出该人员最大折扣率" + (100 - cacheModel.getCurGrant().getPrivdpzkl()) + "%");
				} else {
					cacheModel.setErrMsg("一口价折扣金额超出该商品最大折扣" + MaxDiscountAmount);
				}
				cacheModel.setCalcResult(-1);
				cacheModel.getGoodsList().set(flow_id - 1, oldsg);
				return cacheModel;
			}

			// 再重新计算分摊折扣，将本次一口价折扣折算到其中
			sg.setAdjustDiscountValue(getAdjustDiscount(sg));
			sg.setTotalDiscountValue(getZZK(sg));
			// 增加剔除非计算促销金额
			sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));

			// 商品实际销售额
			sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
			// tempZkl and tempZr are written back after the totals were computed and are not
			// re-applied, so they do not count in this line's discount until a later
			// recalculation.
			sg.setTempZkl(tempzkl);
			sg.setTempZrDiscount(tempzr);
			cacheModel.getGoodsList().set(flow_id - 1, sg);
			// 将当前操作员授权信息加入小票头，用于相互监控
			cacheModel.getOrder().setTerminalOperatorAuthzCardNo(accreditNo);
			calcOrderAmount(cacheModel);

			return cacheModel;

		} catch (Exception e) {
			e.printStackTrace();
			cacheModel.getGoodsList().set(flow_id - 1, oldsg);
			return cacheModel;
		}
	}



    public static CacheModel CalcAeonOldCoupon(CacheModel cacheModel, QueryAeonCouponOut queryAeonCouponOut
            , SysParaInfo sysParaInfo) {
        // Applies a category coupon. It checks the validity dates and collects lines whose
        // category (or art code when barCodeMode is 2) is in the coupon's code list, then checks
        // the spend threshold. It computes a fixed ("A") or percentage ("R") discount and spreads
        // it as promotion discount over those lines in proportion to saleAmount. Finally it
        // appends a zero-value type "99" coupon line whose remark records the terms.
        try
        {
            boolean iscust=false;
            // 验证日期
            java.time.LocalDate  fromDateDate= java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getFromDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate  toDateDate = java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getToDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate   NowDate = java.time.LocalDate.now();
            if(NowDate.isBefore(fromDateDate) || NowDate.isAfter(toDateDate)){
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券不在有效期内");
                return cacheModel;
            }
            String remark="";
            // step 1 计算可用商品金额
            double totalAmount=0;
            double maxAmount=0;
            List<Integer>flowidList=new ArrayList<>();
            int maxAmountflowid=0;
            for(int i=0;i<cacheModel.getGoodsList().size();i++)
            {
                Goods saleGoodsDef = cacheModel.getGoodsList().get(i);
                // Lines whose goods code equals the coupon code are skipped, so an already added
                // coupon line is never counted.
                if(saleGoodsDef.getGoodsCode().equals(queryAeonCouponOut.getCouponDetailModel().getCoupon()) )
                    continue;  //跳过优惠券本身
                if(StringUtils.isBlank(saleGoodsDef.getCategoryCode())&&StringUtils.isBlank(saleGoodsDef.getArtCode())){
                    continue;
                }
                String category="";
                if(sysParaInfo.getBarCodeMode()==2) {
                    category= saleGoodsDef.getArtCode();
                }else{
                    category= saleGoodsDef.getCategoryCode();
                }
                for(String cat:queryAeonCouponOut.getCouponCodes()){
                    // Codes are compared as numbers, so "012" matches "12". A non-numeric code
                    // throws and ends in the catch's calculation error.
                    if(Long.parseLong(cat) == Long.parseLong(category)) {

                        flowidList.add(i);   //记录可用商品列表
                        totalAmount = ManipulatePrecision.doubleConvert(totalAmount + saleGoodsDef.getSaleAmount(),2,1);
                        if(saleGoodsDef.getSaleAmount()>=maxAmount)
                        {
                            // Because of >= above, the later of two equal lines becomes the
                            // remainder line.
                            maxAmount=saleGoodsDef.getSaleAmount();
                            maxAmountflowid=i;    //记录金额最大商品行号
                        }
                        break;
                    }
                }
            }
            // 取出使用门槛和优惠方式
            double NormalPurchaseAmount=0;
            double JcardPurchaseAmount=0;
            double DiscountAmount=0;

            //取出使用门槛
            NormalPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0,2,1);
            JcardPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0,2,1);
            // The order counts as a member order when consumer data with a non-blank consumersType
            // is present. The member threshold and values then apply.
            if(cacheModel.getOrder().getConsumersData()!=null && !StringUtils.isBlank(cacheModel.getOrder().getConsumersData().getConsumersType()))
            {
                iscust=true;
                if(totalAmount<JcardPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            else
            {
                if(totalAmount<NormalPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            remark+=NormalPurchaseAmount+"@"+JcardPurchaseAmount;
            //取出优惠类型
            if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("A"))
            {
                double dvalue=0;
                double djvalue=0;
                // Fixed values are rounded with mode "B". For "R", the value is a percentage of
                // the matched amount: 10 on 200.00 gives 20.00.
                djvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,"B");
                dvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,"B");
                if(iscust)
                {
                    DiscountAmount=djvalue;
                }
                else
                {
                    DiscountAmount=dvalue;
                }
                remark+=",A,"+dvalue+"@"+djvalue;    //记录优惠方式
            }
            else if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("R"))
            {
                double dvalue=0;
                double djvalue=0;
                double rate=0;
                djvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,2,1);
                dvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,2,1);
                if(iscust)
                    rate=djvalue;
                else
                    rate=dvalue;
                DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*rate/100.0,"B");
                remark+=",R,"+dvalue+"@"+djvalue;
            }
            if(DiscountAmount<=0)
            {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券未产生优惠金额");
                return cacheModel;
            }
            // The discount never exceeds the matched amount.
            if(DiscountAmount>totalAmount)
                DiscountAmount=totalAmount;   //优惠金额大于商品金额的,按照商品金额算

            double sumMPAmount=DiscountAmount;    //剩余待分摊优惠金额
            //开始循环
            for (Integer flowid:flowidList)
            {
                // The largest line is skipped here and receives the remainder after the loop.
                if(flowid==maxAmountflowid)
                    continue;
                Goods saleGoodsDef = cacheModel.getGoodsList().get(flowid);
                //按照平摊规则，平摊总优惠金额
                double curmpyje=ManipulatePrecision.getDetailOverFlow(DiscountAmount*saleGoodsDef.getSaleAmount()/totalAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+curmpyje,2,1));
                // 平摊总优惠金额
                sumMPAmount-=curmpyje;
                //重算总折扣
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setSaleAmount(ManipulatePrecision.doubleConvert(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue()));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()-saleGoodsDef.getNoDisAmountValue()));
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                // Each share is also logged as a PopDetail in the coupon group with the coupon
                // code in popMemo. DelAeonOldCoupon and removeAeonCouponPopDetail look for that
                // mark to undo the share.
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription());
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(curmpyje);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            if(sumMPAmount>0)
            {
                Goods saleGoodsDef = cacheModel.getGoodsList().get(maxAmountflowid);
                sumMPAmount=ManipulatePrecision.getDetailOverFlow(sumMPAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+sumMPAmount,2,1));
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()- saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription());
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(sumMPAmount);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            // The coupon line has zero price and value, the coupon code as goods code, bar number
            // and goods number, and flowId list size + 1.
            Goods addGoodsInfo=new Goods();
            addGoodsInfo.setGuid(UUIDUtils.buildGuid());        //商品guid
            addGoodsInfo.setFlowId(cacheModel.getGoodsList().size()+1);//商品行号reindex
            addGoodsInfo.setGoodsCode(queryAeonCouponOut.getCouponDetailModel().getCoupon());        //商品号
            addGoodsInfo.setGoodsName(queryAeonCouponOut.getCouponDetailModel().getDescription());        //商品名称
            addGoodsInfo.setBarNo(addGoodsInfo.getGoodsCode());         //商品扫码

            addGoodsInfo.setSalePrice(0);          //原价
            addGoodsInfo.setGoodsType("99");         //商品类型
            addGoodsInfo.setGoodsNo(addGoodsInfo.getGoodsCode());          //货号
            addGoodsInfo.setQty(1);               //数量
            addGoodsInfo.setSaleValue(0);   //原价金额
            addGoodsInfo.setSaleAmount(0);    //销售金额(折扣)

            addGoodsInfo.setEscaleFlag("N");  //电子秤标识
            addGoodsInfo.setCategoryCode("");
            addGoodsInfo.setTempCategory("");
            addGoodsInfo.setArtCode("");
            addGoodsInfo.setPrcutMode("A");
            addGoodsInfo.setRemark(remark+","+queryAeonCouponOut.getCouponDetailModel().getDescription());
            cacheModel.getGoodsList().add(addGoodsInfo);       //插入当前商品
            calcOrderAmount(cacheModel);
            // This variant also refreshes payment balances through calcPayBalance, which the
            // privilege variant below does not do.
            calcPayBalance(cacheModel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("计算优惠券发生错误");
        }

        return cacheModel;
    }



    /**
     * Same flow as CalcAeonOldCoupon, with these differences: fixed values are rounded with mode
     * "0", and descriptions and remark carry prfcode and cardno joined by "|". The added line has
     * type "98", a fixed name and barNo prfcode, and only calcOrderAmount runs at the end.
     */
    public static CacheModel CalcAeonPrivilegeCoupon(CacheModel cacheModel, QueryAeonCouponOut queryAeonCouponOut
            ,String prfcode,String cardno,SysParaInfo sysParaInfo) {
        try
        {
            boolean iscust=false;
            // 验证日期
            java.time.LocalDate  fromDateDate= java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getFromDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate  toDateDate = java.time.LocalDate.parse(queryAeonCouponOut.getCouponDetailModel().getToDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            java.time.LocalDate   NowDate = java.time.LocalDate.now();
            if(NowDate.isBefore(fromDateDate) || NowDate.isAfter(toDateDate)){
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券不在有效期内");
                return cacheModel;
            }
            String remark="";
            // step 1 计算可用商品金额
            double totalAmount=0;
            double maxAmount=0;
            List<Integer>flowidList=new ArrayList<>();
            int maxAmountflowid=0;
            for(int i=0;i<cacheModel.getGoodsList().size();i++)
            {
                Goods saleGoodsDef = cacheModel.getGoodsList().get(i);
                if(saleGoodsDef.getGoodsCode().equals(queryAeonCouponOut.getCouponDetailModel().getCoupon()) )
                    continue;  //跳过优惠券本身
                //必须存在类型、大分类
                if(StringUtils.isBlank(saleGoodsDef.getCategoryCode())&&StringUtils.isBlank(saleGoodsDef.getArtCode())){
                    continue;
                }
                String category="";
                if(sysParaInfo.getBarCodeMode()==2) {
                    category= saleGoodsDef.getArtCode();
                }else{
                    category= saleGoodsDef.getCategoryCode();
                }
                for(String cat:queryAeonCouponOut.getCouponCodes()){
                    if(Long.parseLong(cat) == Long.parseLong(category)) {

                        flowidList.add(i);   //记录商品行号
                        totalAmount = ManipulatePrecision.doubleConvert(totalAmount + saleGoodsDef.getSaleAmount(),2,1);
                        //记录金额最大的商品
                        if(saleGoodsDef.getSaleAmount()>=maxAmount)
                        {
                            maxAmount=saleGoodsDef.getSaleAmount();
                            maxAmountflowid=i;
                        }
                        break;
                    }
                }
            }
            // 取出使用门槛和优惠方式
            double NormalPurchaseAmount=0;
            double JcardPurchaseAmount=0;
            double DiscountAmount=0;

            //取出使用门槛
            NormalPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0,2,1);
            JcardPurchaseAmount=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0,2,1);
            if(cacheModel.getOrder().getConsumersData()!=null && !StringUtils.isBlank(cacheModel.getOrder().getConsumersData().getConsumersType()) )
            {
                iscust=true;
                if(totalAmount<JcardPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            else
            {
                if(totalAmount<NormalPurchaseAmount)
                {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("订单商品不满足用券门槛，还差"+ ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalPurchaseAmount()/100.0-totalAmount,2,1)+"元");
                    return cacheModel;
                }
            }
            remark+=NormalPurchaseAmount+"@"+JcardPurchaseAmount;
            //取出优惠类型
            if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("A"))
            {
                double dvalue=0;
                double djvalue=0;
                // Here dvalue holds the member value and djvalue the normal value, the reverse of
                // CalcAeonOldCoupon. The remark still writes normal@member.
                dvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,"0");
                djvalue=ManipulatePrecision.getDetailOverFlow(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,"0");
                if(iscust)
                {
                    DiscountAmount=dvalue;
                }
                else
                {
                    DiscountAmount=djvalue;
                }
                remark+=",A,"+djvalue+"@"+dvalue;    //记录优惠方式
            }
            else if(queryAeonCouponOut.getCouponDetailModel().getDiscountFlag().equals("R"))
            {
                double dvalue=0;
                double djvalue=0;
                djvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getJcardDiscountValue()/100.0,2,1);
                dvalue=ManipulatePrecision.doubleConvert(queryAeonCouponOut.getCouponDetailModel().getNormalDiscountValue()/100.0,2,1);
                if(iscust)
                    DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*djvalue/100.0,"B");
                else
                    DiscountAmount=ManipulatePrecision.getDetailOverFlow(totalAmount*dvalue/100.0,"B");
                remark+=",R,"+dvalue+"@"+djvalue;
            }
            if(DiscountAmount<=0)
            {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("该优惠券未产生优惠金额");
                return cacheModel;
            }
            if(DiscountAmount>totalAmount)
                DiscountAmount=totalAmount;

            double sumMPAmount=DiscountAmount;    //剩余待分摊优惠金额
            //开始循环
            for (Integer flowid:flowidList)
            {
                if(flowid==maxAmountflowid)
                    continue;         //扣除最大金额商品,最后分摊剩余金额
                Goods saleGoodsDef = cacheModel.getGoodsList().get(flowid);
                //按照平摊规则，平摊总优惠金额
                double curmpyje=ManipulatePrecision.getDetailOverFlow(DiscountAmount*saleGoodsDef.getSaleAmount()/totalAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+curmpyje,2,1));
                // 平摊总优惠金额
                sumMPAmount-=curmpyje;
                //综合实际，重算优惠消息
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()-saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());

                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                // The description in each PopDetail carries prfcode and cardno after "|", so later
                // readers can recover which card used the coupon.
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(curmpyje);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            if(sumMPAmount>0)
            {

                Goods saleGoodsDef = cacheModel.getGoodsList().get(maxAmountflowid);
                sumMPAmount=ManipulatePrecision.getDetailOverFlow(sumMPAmount,"B");
                saleGoodsDef.setPopDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getPopDiscountValue()+sumMPAmount,2,1));
                saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
                saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue()- saleGoodsDef.getNoDisAmountValue()));
                saleGoodsDef.setSaleAmount(saleGoodsDef.getSaleValue()-saleGoodsDef.getTotalDiscountValue());
                //插入PopDetail
                PopDetail vipPopDetail =new PopDetail();
                vipPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                vipPopDetail.setPopDescribe(queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
                vipPopDetail.setPopMemo(queryAeonCouponOut.getCouponDetailModel().getCoupon());
                vipPopDetail.setDiscountAmount(sumMPAmount);
                vipPopDetail.setPopMode("0");
                saleGoodsDef.getPopDetailsInfo().add(vipPopDetail);
            }
            Goods addGoodsInfo=new Goods();
            addGoodsInfo.setGuid(UUIDUtils.buildGuid());        //商品guid
            addGoodsInfo.setFlowId(cacheModel.getGoodsList().size()+1);//商品行号reindex
            addGoodsInfo.setGoodsCode(queryAeonCouponOut.getCouponDetailModel().getCoupon());        //商品号
            addGoodsInfo.setGoodsName("全日通券");        //商品名称
            addGoodsInfo.setBarNo(prfcode);         //商品扫码
            // goodsNo is first set to cardno and then overwritten with the coupon code a few lines
            // below.
            addGoodsInfo.setGoodsNo(cardno);          //货号

            addGoodsInfo.setSalePrice(0);          //原价
            addGoodsInfo.setGoodsType("98");         //商品类型
            addGoodsInfo.setGoodsNo(addGoodsInfo.getGoodsCode());          //货号
            addGoodsInfo.setQty(1);               //数量
            addGoodsInfo.setSaleValue(0);   //原价金额
            addGoodsInfo.setSaleAmount(0);    //销售金额(折扣)

            addGoodsInfo.setEscaleFlag("N");  //电子秤标识
            addGoodsInfo.setCategoryCode("");
            addGoodsInfo.setPrcutMode("A");
            addGoodsInfo.setRemark(remark+","+queryAeonCouponOut.getCouponDetailModel().getDescription()+"|"+prfcode+"|"+cardno);
            addGoodsInfo.setTempCategory("");
            addGoodsInfo.setArtCode("");

            cacheModel.getGoodsList().add(addGoodsInfo);       //插入当前商品
            // No calcPayBalance here, so payment balances are left for a later step.
            calcOrderAmount(cacheModel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("计算优惠券发生错误");
        }
        return cacheModel;
    }



    /**
     * Removes from every line each coupon-group PopDetail with the given code, subtracting its
     * amount from popDiscountValue. Totals are then recomputed and lines re-sorted and renumbered.
     * The coupon line itself stays in the list.
     */
    public static CacheModel DelAeonOldCoupon(CacheModel cacheModel, String couponCode) {
        for (Goods sg : cacheModel.getGoodsList()) {
            if (null == sg || null == sg.getPopDetailsInfo()) {
                continue;
            }
            for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
                PopDetail pop = sg.getPopDetailsInfo().get(i);
                if (null != pop && YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup()) && pop.getPopMemo().equals(couponCode)) {
                    sg.setPopDiscountValue(ManipulatePrecision.doubleConvert(sg.getPopDiscountValue() - pop.getDiscountAmount(), 2, 1));
                    // remove(pop) removes by equality, and i-- keeps the index on the element that
                    // moved into the freed slot.
                    sg.getPopDetailsInfo().remove(pop);
                    i--;
                }
            }
            sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
        }
        calcOrderAmount(cacheModel);
        cacheModel.setGoodsList(PosLogicCompoment.sortGoodsList(cacheModel.getGoodsList()));
        return cacheModel;
    }

    /**
     * Rebuilds total, real total and saleAmount from the current discount parts.
     * adjustDiscountValue is not rebuilt here, so temporaries changed without calling
     * getAdjustDiscount are not picked up.
     */
    public static Goods calcGoodsAmountAfterPromotion(Goods saleGoodsDef) {
        String precisionMode = saleGoodsDef.getPrcutMode();
        saleGoodsDef.setTotalDiscountValue(PosLogicCompoment.getZZK(saleGoodsDef));
        saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision
                .doubleConvert(saleGoodsDef.getTotalDiscountValue() - saleGoodsDef.getNoDisAmountValue()));
        saleGoodsDef.setSaleAmount(ManipulatePrecision.getDetailOverFlow(
                saleGoodsDef.getSaleValue() - saleGoodsDef.getTotalDiscountValue(), precisionMode));
        return saleGoodsDef;
    }

    /**
     * 保存时更新订单信息
     *
     * @param cacheModel
     * @return
     */
    public static CacheModel calcOrderAmountAfterPopSave(CacheModel cacheModel) {
        // Rebuilds order totals like calcOrderAmount but counts every line, no-return gifts
        // included. It leaves payments, remainValue, round-up and the scale-only totals untouched.
        Goods saleGoods = null;
        int sign = 1;
        Order saleOrder = cacheModel.getOrder();
        List<Goods> goodslist = cacheModel.getGoodsList();
        saleOrder.setOughtPay(0.00);
        saleOrder.setSaleValue(0.00);
        saleOrder.setRealSaleValue(0.00);
        saleOrder.setTotalDiscountValue(0.00);
        saleOrder.setRealTotalDiscountValue(0.00);
        saleOrder.setMemberDiscAmount(0.00);
        saleOrder.setCouponDiscAmount(0.00);
        saleOrder.setPreferentialDiscAmount(0.00);
        saleOrder.setTemporaryDiscAmount(0.00);
        saleOrder.setMealDiscAmount(0.00);
        saleOrder.setNoDiscountValue(0.00);
        saleOrder.setQty(0);
        double oughtPay = 0.00;
        double saleValue = 0.00;
        double totalDiscountValue = 0.00;
        double noDiscountValue = 0.00;
        double memberDiscAmount = 0.00;
        double preferentialDiscAmount = 0.00;
        double temporaryDiscAmount = 0.00;
        double mealDiscountAmout = 0.00;
        double couponDiscountAmount = 0.00;
        int totalNum = 0;
        for (int i = 0; i < goodslist.size(); i++) {
            saleGoods = goodslist.get(i);
            calcGoodsAmountAfterPromotion(saleGoods);
            // Quantity is truncated to an int and a scale line counts as 1, so 2.7 units count as
            // 2 and any weight counts as 1.
            int Qty = (int) saleGoods.getQty();
            if (saleGoods.getEscaleFlag().equals("Y")) {
                Qty = 1;
            }
            if (!"97".equals(saleGoods.getGoodsType())) {
                totalNum += Qty;
            }
            saleValue = ManipulatePrecision.doubleConvert(saleValue + saleGoods.getSaleValue() * sign, 2, 1);
            totalDiscountValue = ManipulatePrecision
                    .doubleConvert(totalDiscountValue + saleGoods.getTotalDiscountValue() * sign, 2, 1);
            memberDiscAmount = ManipulatePrecision
                    .doubleConvert(memberDiscAmount + saleGoods.getCustomDiscountValue() * sign, 2, 1);
            preferentialDiscAmount = ManipulatePrecision
                    .doubleConvert(preferentialDiscAmount + saleGoods.getPopDiscountValue() * sign, 2, 1);
            temporaryDiscAmount = ManipulatePrecision
                    .doubleConvert(temporaryDiscAmount + saleGoods.getAdjustDiscountValue() * sign, 2, 1);
            mealDiscountAmout = ManipulatePrecision
                    .doubleConvert(mealDiscountAmout + saleGoods.getMealDiscountValue() * sign, 2, 1);
            couponDiscountAmount = ManipulatePrecision
                    .doubleConvert(couponDiscountAmount + saleGoods.getCouponValue() * sign, 2, 1);
            noDiscountValue = ManipulatePrecision
                    .doubleConvert(noDiscountValue + saleGoods.getNoDisAmountValue() * sign, 2, 1);
        }
        oughtPay = saleValue - totalDiscountValue;
        double realOughtPay = ManipulatePrecision.getDetailOverFlow(oughtPay, saleOrder.getPrecisionMode());
        saleOrder.setOughtPay(realOughtPay);
        saleOrder.setSaleValue(saleValue);
        saleOrder.setTotalDiscountValue(totalDiscountValue);
        saleOrder.setMemberDiscAmount(memberDiscAmount);
        saleOrder.setPreferentialDiscAmount(preferentialDiscAmount);
        saleOrder.setTemporaryDiscAmount(temporaryDiscAmount);
        saleOrder.setCouponDiscAmount(couponDiscountAmount);
        saleOrder.setNoDiscountValue(noDiscountValue);
        saleOrder.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValue));
        saleOrder.setRealSaleValue(ManipulatePrecision.doubleConvert(saleValue - noDiscountValue));
        saleOrder.setQty(totalNum);
        cacheModel.setOrder(saleOrder);
        return cacheModel;
    }

    /**
     * 保存前更新POS订单信息
     *
     * @param cacheModel
     * @param promotionOut
     * @param sysParaInfo
     * @return
     */
    public static CacheModel RefreshAfterOrderSave(CacheModel cacheModel, CouponGainCalcOut promotionOut,
                                                   SysParaInfo sysParaInfo) {
        // Merges a save result into the model. It sets seqNo, adds the returned coupons,
        // overwrites lines by position and links payments to returned row ids. For order type "4"
        // it fills coupon numbers, then stores earned points and rebuilds totals. Any exception
        // returns null instead of the model.
        try {
            if (null == cacheModel || null == promotionOut) {
                return cacheModel;
            }
            cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());
            // 更新优惠券
            if (null != promotionOut.getCoupons() && promotionOut.getCoupons().size() > 0) {
                for (int i = 0; i < promotionOut.getCoupons().size(); i++) {
                    SellCoupon c = promotionOut.getCoupons().get(i);
                    if (null != c) {
                        if (cacheModel.getOrder().getCouponDetails() == null) {
                            cacheModel.getOrder().setCouponDetails(new ArrayList<Coupon>());
                        }
                        cacheModel.getOrder().getCouponDetails().add(Coupon.transferCoupon(c));
                    }
                }
            }

            // 更新商品
            List<SellDetail> listGoods = null;
            if (null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()) {
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }
            String obj = CaCheUtil.get("local",
                    "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode()
                            + cacheModel.getOrder().getTerminalNo());
            ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
            if (null != listGoods) {
                for (int i = 0; i < listGoods.size(); i++) {
                    // Lines are matched by index, so the returned detail list must follow
                    // goodsList order. A longer returned list throws and leads to the null return.
                    Goods sg = cacheModel.getGoodsList().get(i);
                    sg = Goods.transferGoods(listGoods.get(i), sg, "0", sysParaInfo.getCalcPriceType(), true, true,
                            StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()));
                    sg.setAdjustDiscountValue(getAdjustDiscount(sg));    //调整价
                    sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                    sg.setRealTotalDiscountValue(ManipulatePrecision
                            .doubleConvert(sg.getRealTotalDiscountValue() - sg.getNoDisAmountValue()));
                    // realSalePrice spreads the no-discount amount over quantity: price 10.00 with
                    // 3.00 over 2 units gives 8.50.
                    sg.setRealSalePrice(ManipulatePrecision
                            .doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
                    cacheModel.getGoodsList().set(i, sg);
                }
            }
            // 更新付款
            if (null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellPayments()) {
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                    SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                    if (null != p) {
                        // For each returned payment, the scan stops at a local payment already
                        // holding that row id. Before reaching it, every local payment with the
                        // same pay code and an empty row id takes the id.
                        for (int j = 0; j < cacheModel.getPayments().size(); j++) {
                            Payment sp = cacheModel.getPayments().get(j);
                            if (null != sp.getRownoId() && sp.getRownoId().equals(p.getRowNoId())) {
                                break;
                            }
                            if (sp.getPayCode().equals(p.getPaycode())
                                    && (null == sp.getRownoId() || sp.getRownoId().equals(""))) {
                                sp.setRownoId(p.getRowNoId());
                            }
                            cacheModel.getPayments().set(j, sp);
                        }
                    }
                }
            }
            // 更新优惠券
            if ("4".equals(cacheModel.getOrder().getOrderType())
                    && null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
                // For order type "4", each payment with a payNo fills the first unnumbered "A02"
                // coupon use with the same row id on each line. If a matching use already has a
                // number, continue loop skips the whole payment.
                loop:
                for (Payment p : cacheModel.getPayments()) {
                    if (StringUtils.isNotBlank(p.getPayNo())) {
                        String rownoid = p.getRownoId();
                        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                            Goods g = cacheModel.getGoodsList().get(i);
                            if (null != g.getCouponUses() && g.getCouponUses().size() > 0) {
                                for (int j = 0; j < g.getCouponUses().size(); j++) {
                                    CouponUse c = g.getCouponUses().get(j);
                                    if (null != c.getCouponGroup() && rownoid.equals(c.getRownoId())
                                            && "A02".equals(c.getCouponGroup())) {
                                        // 已有券号则跳过该付款
                                        if (StringUtils.isNotBlank(c.getCouponNo())) {
                                            continue loop;
                                        }
                                        c.setCouponNo(p.getPayNo());
                                        cacheModel.getGoodsList().get(i).getCouponUses().set(j, c);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Earned points come from the returned coupons; calcOrderAmountAfterPopSave then
            // rebuilds totals without touching payment balances.
            double revenuePoint = getRevenuePoint(promotionOut, cacheModel.getOrder());
            cacheModel.getOrder().setThisTimePoint(revenuePoint);
            cacheModel = calcOrderAmountAfterPopSave(cacheModel);
            return cacheModel;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 获取 会员赋于本次积分
     *
     * @param couponGainCalcOut
     * @param order
     * @return
     */
    public static double getRevenuePoint(CouponGainCalcOut couponGainCalcOut, Order order) {
        // Sums the amounts of returned coupons in group "01" with types "JFA", "JFB" or "JFC",
        // then rounds with mode "0".
        double memberPoints = 0.0;
        List<SellCoupon> sellCoupons = null;
        sellCoupons = couponGainCalcOut.getCoupons();
        if (null != sellCoupons) {
            for (SellCoupon sellCoupon : sellCoupons) {
                if ("01".equals(sellCoupon.getCouponGroup())
                        && ("JFA".equals(sellCoupon.getCouponType())
                        || "JFB".equals(sellCoupon.getCouponType())
                        || "JFC".equals(sellCoupon.getCouponType()))) {
                    memberPoints = ManipulatePrecision.add(memberPoints, sellCoupon.getAmount());
                }
            }
        }

        return ManipulatePrecision.getDetailOverFlow(memberPoints, "0");
    }

    /**
     * Rebuilds order totals from the lines. Each line not flagged isNoBackGift is refreshed by
     * calcGoodsAmountAfterPromotion, and its value and discount parts are summed at two places.
     * oughtPay is value − discount rounded with the order's mode, and the rounding difference goes
     * to roundUpOverageValue. Payments are then netted and remainValue is set.
     */
    public static void calcOrderAmount(CacheModel cacheModel) {
        Goods saleGoods = null;
        int sign = 1;
        Order saleOrder = cacheModel.getOrder();
        List<Goods> goodslist = cacheModel.getGoodsList();
        saleOrder.setOughtPay(0.00);
        saleOrder.setRoundUpOverageValue(0.00);
        saleOrder.setSaleValue(0.00);
        saleOrder.setRealSaleValue(0.00);
        saleOrder.setTotalDiscountValue(0.00);
        saleOrder.setStudentCardDiscountValue(0.00);
        saleOrder.setRealTotalDiscountValue(0.00);
        saleOrder.setMemberDiscAmount(0.00);
        saleOrder.setCouponDiscAmount(0.00);
        saleOrder.setPreferentialDiscAmount(0.00);
        saleOrder.setTemporaryDiscAmount(0.00);
        saleOrder.setMealDiscAmount(0.00);
        saleOrder.setNoDiscountValue(0.00);
        saleOrder.setQty(0);
        saleOrder.setTempRandomDiscount(0.00);
        double oughtPay = 0.00;
        double saleValue = 0.00;
        double totalDiscountValue = 0.00;
        double noDiscountValue = 0.00;
        double noDiscountValueDzc = 0.00;
        double memberDiscAmount = 0.00;
        double preferentialDiscAmount = 0.00;
        double temporaryDiscAmount = 0.00;
        double mealDiscountAmout = 0.00;
        double couponDiscountAmount = 0.00;
        double studentCardDiscountValue = 0.00;
        double tempRandomDiscount = 0.00;
        int totalNum = 0;
        for (int i = 0; i < goodslist.size(); i++) {
            saleGoods = goodslist.get(i);
            // 跳过带不退赠品标记的商品
            if (!saleGoods.getIsNoBackGift()) {
                // Gifts flagged isNoBackGift, such as the kept parts of split refund gifts, stay
                // in the list but add nothing to any total or to the count.
                calcGoodsAmountAfterPromotion(saleGoods);

                int Qty = (int) saleGoods.getQty();
                if (saleGoods.getEscaleFlag().equals("Y")) {
                    Qty = 1;
                }
                // 商品类型97不计入总数
                if (!"97".equals(saleGoods.getGoodsType())) {
                    totalNum += Qty;
                }
                saleValue = ManipulatePrecision.doubleConvert(saleValue + saleGoods.getSaleValue() * sign, 2, 1);
                totalDiscountValue = ManipulatePrecision
                        .doubleConvert(totalDiscountValue + saleGoods.getTotalDiscountValue() * sign, 2, 1);
                memberDiscAmount = ManipulatePrecision
                        .doubleConvert(memberDiscAmount + saleGoods.getCustomDiscountValue() * sign, 2, 1);
                preferentialDiscAmount = ManipulatePrecision
                        .doubleConvert(preferentialDiscAmount + saleGoods.getPopDiscountValue() * sign, 2, 1);
                temporaryDiscAmount = ManipulatePrecision
                        .doubleConvert(temporaryDiscAmount + saleGoods.getAdjustDiscountValue() * sign, 2, 1);
                mealDiscountAmout = ManipulatePrecision
                        .doubleConvert(mealDiscountAmout + saleGoods.getMealDiscountValue() * sign, 2, 1);
                couponDiscountAmount = ManipulatePrecision
                        .doubleConvert(couponDiscountAmount + saleGoods.getCouponValue() * sign, 2, 1);
                noDiscountValue = ManipulatePrecision
                        .doubleConvert(noDiscountValue + saleGoods.getNoDisAmountValue() * sign, 2, 1);
                if ("Y".equals(saleGoods.getEscaleFlag())) {
                    // No-discount amounts of scale lines are also summed apart, so the Dzc
                    // variants of real sale value and real discount exclude only those.
                    noDiscountValueDzc = ManipulatePrecision
                            .doubleConvert(noDiscountValueDzc + saleGoods.getNoDisAmountValue() * sign, 2, 1);
                }
                studentCardDiscountValue = ManipulatePrecision
                        .doubleConvert(studentCardDiscountValue + saleGoods.getStudentCardDiscountValue() * sign, 2, 1);
                tempRandomDiscount = ManipulatePrecision
                        .doubleConvert(tempRandomDiscount + saleGoods.getTempRandomDiscount() * sign, 2, 1);
            }
        }
        oughtPay = saleValue - totalDiscountValue;
        // Example: value 100.00 with discounts of 3.33 gives 96.67. If the order mode rounds that
        // to 96.60, then 0.07 goes to roundUpOverageValue.
        double realOughtPay = ManipulatePrecision.getDetailOverFlow(oughtPay, saleOrder.getPrecisionMode());
        saleOrder.setOughtPay(realOughtPay);
        saleOrder.setRoundUpOverageValue(ManipulatePrecision.doubleConvert(saleValue - totalDiscountValue - realOughtPay));
        saleOrder.setSaleValue(saleValue);
        saleOrder.setTotalDiscountValue(totalDiscountValue);
        saleOrder.setMemberDiscAmount(memberDiscAmount);
        saleOrder.setPreferentialDiscAmount(preferentialDiscAmount);
        saleOrder.setTemporaryDiscAmount(temporaryDiscAmount);
        saleOrder.setCouponDiscAmount(couponDiscountAmount);
        saleOrder.setNoDiscountValue(noDiscountValue);
        saleOrder.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValue));
        saleOrder.setRealTotalDiscountValueDzc(ManipulatePrecision.doubleConvert(totalDiscountValue - noDiscountValueDzc));
        saleOrder.setRealSaleValue(ManipulatePrecision.doubleConvert(saleValue - noDiscountValue));
        saleOrder.setRealSaleValueDzc(ManipulatePrecision.doubleConvert(saleValue - noDiscountValueDzc));
        saleOrder.setQty(totalNum);
        saleOrder.setStudentCardDiscountValue(studentCardDiscountValue);
        saleOrder.setTempRandomDiscount(tempRandomDiscount);
        // 更新支付信息
        double existPay = 0.00;
        if (null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
            for (Payment p : cacheModel.getPayments()) {
                // Change lines (flag "2") are taken off the amount already paid; all others add to
                // it.
                if ("2".equals(p.getFlag())) {
                    existPay = ManipulatePrecision.doubleConvert(existPay - p.getMoney(), 2, 1);
                } else {
                    existPay = ManipulatePrecision.doubleConvert(existPay + p.getMoney(), 2, 1);
                }
            }
        }
        // When payments already exceed the payable, oughtPay is raised to the amount paid and
        // remain and round-up are zeroed. Otherwise remainValue is the full payable, and
        // calcBalance later subtracts the payments.
        if (ManipulatePrecision.doubleCompare(existPay, saleOrder.getOughtPay(), 2) > 0) {
            saleOrder.setOughtPay(existPay);
            saleOrder.setRoundUpOverageValue(0);
            saleOrder.setRemainValue(0);
        } else {
        	saleOrder.setRemainValue(saleOrder.getOughtPay());
        	// oughtPay here is the local unrounded difference, so this repeats the round-up amount
        	// set earlier.
        	saleOrder.setRoundUpOverageValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.sub(oughtPay, realOughtPay)));
        }
    }

    /**
     * 清除所有有关商品折扣   会员 积分 临时调整 优惠券 汇总折扣
     *
     * @param saleGoodsDef
     */
    public static Goods clearAllDicountonGoods(Goods saleGoodsDef) {
        // Zeroes every discount part except promotion and meal, and leaves the promotion detail
        // lists alone, so promotion results survive a reset.
        saleGoodsDef.setCouponValue(0);
        saleGoodsDef.setAdjustDiscountValue(0);
        saleGoodsDef.setTotalDiscountValue(0);
        saleGoodsDef.setRealTotalDiscountValue(0);
        saleGoodsDef.setCustomDiscountValue(0);
        saleGoodsDef.setPayDiscountValue(0);
        saleGoodsDef.setTempZkDiscount(0);
        saleGoodsDef.setTempZrDiscount(0);
        saleGoodsDef.setTempZzkDiscount(0);
        saleGoodsDef.setTempZzrDiscount(0);
        saleGoodsDef.setBarcodeDiscount(0);
        saleGoodsDef.setFixedDiscountValue(0);
        saleGoodsDef.setDzcDiscountValue(0);
        saleGoodsDef.setStudentCardDiscountValue(0);
        saleGoodsDef.setNoDisAmountValue(0);
        return saleGoodsDef;
    }

    /**
     * 佣金计算分摊算法
     *
     * @param saleGoodsDef
     * @return
     */
    public static Goods calcCustRebate(Goods saleGoodsDef) {
        // 暂时未做

        return saleGoodsDef;
    }

    /**
     * 批量退货分摊
     *
     * @param saleGoodsDef
     * @return
     */
    public static Goods calcBatchRebate(Goods saleGoodsDef) {
        // 暂时未做

        return saleGoodsDef;
    }

    /**
     * Total line discount: coupon + promotion + adjust + member + payment + meal + student card,
     * rounded with the line's mode. The temporaries reach it only through adjustDiscountValue, so
     * getAdjustDiscount must be stored first.
     */
    public static double getZZK(Goods saleGoodsDef) {
        String precisionMode = DataExchageUtils.exchangePrecisionMode(saleGoodsDef.getPrcutMode());
        double totalDiscountAmount = ManipulatePrecision.getDetailOverFlow(saleGoodsDef.getCouponValue()
                                                                  + saleGoodsDef.getPopDiscountValue()
                                                                  + saleGoodsDef.getAdjustDiscountValue()
                                                                  + saleGoodsDef.getCustomDiscountValue()
                                                                  + saleGoodsDef.getPayDiscountValue()
                                                                  + saleGoodsDef.getMealDiscountValue()
                                                                  + saleGoodsDef.getStudentCardDiscountValue(),
                                                          precisionMode);
        return totalDiscountAmount;
    }

    /**
     * Same sum as getZZK but rounded to two places instead of the line's rounding mode.
     */
    public static double getNoPrcutZZK(Goods saleGoodsDef) {
        return ManipulatePrecision.doubleConvert(saleGoodsDef.getCouponValue() + saleGoodsDef.getPopDiscountValue() + saleGoodsDef.getAdjustDiscountValue()
                                                         + saleGoodsDef.getCustomDiscountValue()
                                                         + saleGoodsDef.getPayDiscountValue()
                                                         + saleGoodsDef.getMealDiscountValue()
                                                         + saleGoodsDef.getStudentCardDiscountValue(), 2, 1);
    }

    /**
     * Adjust part: the four temporaries tempZk, tempZr, tempZzk and tempZzr, plus the barcode,
     * fixed-price and scale discounts, rounded with the line's mode.
     */
    public static double getAdjustDiscount(Goods saleGoodsDef) {
        String precisionMode = DataExchageUtils.exchangePrecisionMode(saleGoodsDef.getPrcutMode());
        double adjustDiscount = ManipulatePrecision.getDetailOverFlow(saleGoodsDef.getTempZkDiscount()
                                                          + saleGoodsDef.getTempZrDiscount()
                                                          + saleGoodsDef.getTempZzkDiscount()
                                                          + saleGoodsDef.getTempZzrDiscount()
                                                          + saleGoodsDef.getBarcodeDiscount()
                                                          + saleGoodsDef.getFixedDiscountValue()
                                                          + saleGoodsDef.getDzcDiscountValue(), precisionMode);
        return adjustDiscount;
    }

    public static String getSysParaValue(String mktCode, String code){
        return "";
    }

    //商品信息转商品销售信息
    public static Goods goodsInfo2Goods(GoodsInfo goodsInfo, String yyyh, double quantity, double price, double allprice, boolean dzcm,
                                        double dzcmjgzk, double dzcmsl, double dzcmjg, String originalBarNo){

        // Copies master data into a new line with tempZkl 100, every discount 0 and empty
        // promotion, gain and use lists. salePrice comes from goodsInfo, which CalcGoodsAmount may
        // already have overwritten with a barcode-derived price.
        Goods goods = new Goods();
        goods.setAssistantId("");
        if (StringUtils.isNotBlank(yyyh)) {
            goods.setAssistantId(yyyh);
        }
        goods.setTempZkl(100.0);
        goods.setGoodsCode(goodsInfo.getGoodsCode());
        //通过经营码销售，应显示原始商品内码
        goods.setBarNo(goodsInfo.getBarNo());
        // goodsNo keeps the code as scanned, while barNo keeps the master bar number.
        goods.setGoodsNo(originalBarNo);
        goods.setGoodsName(goodsInfo.getGoodsName());
        goods.setGoodsType(goodsInfo.getGoodsType());
        goods.setSaleSpec(goodsInfo.getSaleSpec());
        goods.setSaleUnit(goodsInfo.getPartsUnit());
        goods.setListPrice(goodsInfo.getSalePrice());
        goods.setSalePrice(goodsInfo.getSalePrice());
        goods.setRealSalePrice(goodsInfo.getSalePrice());
        goods.setQty(quantity);
        goods.setOrgCode(goodsInfo.getOrgCode());
        goods.setCategoryCode(goodsInfo.getCategoryCode());
        goods.setIsfresh(goodsInfo.getIsfresh());
        goods.setGoodsUid(goodsInfo.getGoodsUid());
        goods.setBrandCode(goodsInfo.getBrandCode());
        goods.setBrandName(goodsInfo.getBrandName());
        goods.setSaleUnit(goodsInfo.getPartsUnit());
        goods.setPartsNum(goodsInfo.getPartsNum());
        goods.setMemberPrice(goodsInfo.getMemberPrice());
        goods.setWholeSalePrice(goodsInfo.getWholeSalePrice());
        goods.setPcs(goodsInfo.getPcs());
        goods.setColdTransFlag(goodsInfo.getColdTransFlag());
        goods.setProcessFlag(goodsInfo.getProcessFlag());
        goods.setVenderCode(goodsInfo.getVenderCode());
        goods.setArtCode(goodsInfo.getArtCode());
        goods.setTempCategory(goodsInfo.getCategoryCode());
        goods.setIsExcessSale(goodsInfo.getIsExcessSale());
        // escaleFlag becomes "Y" for a non-zero master flag or any scale scan, and "N" otherwise;
        // other methods test this string.
        if(goodsInfo.getEscaleFlag() == 0){
            goods.setEscaleFlag("N");
        }else{
            goods.setEscaleFlag("Y");
        }

        if (dzcm) {
            goods.setEscaleFlag("Y");
        }

        goods.setMinDiscount(goodsInfo.getMinDiscount());
        goods.setMinSalePrice(goodsInfo.getMinSalePrice());

        goods.setRemark(goodsInfo.getRemark());
        goods.setImageUrl(goodsInfo.getImageUrl());
        goods.setEnFname(goodsInfo.getEnSname());
        goods.setPrcutMode(goodsInfo.getPrcutMode());

        // An empty or null rounding mode defaults to "0".
        if (null == goods.getPrcutMode() || "".equals(goods.getPrcutMode())) {
            goods.setPrcutMode("0");
        }

        //初始化各种优惠金额
        goods.setCouponValue(0.0);
        goods.setPopDiscountValue(0.0);
        goods.setAdjustDiscountValue(0.0);
        goods.setTotalDiscountValue(0.0);
        goods.setRealTotalDiscountValue(0.0);
        goods.setCustomDiscountValue(0.0);
        goods.setPayDiscountValue(0.0);
        goods.setDzcDiscountValue(0.0);
        goods.setTempZkDiscount(0.0);
        goods.setTempZrDiscount(0.0);
        goods.setTempZzkDiscount(0.0);
        goods.setTempZzrDiscount(0.0);
        goods.setNoDisAmountValue(0.0);

        goods.setSsgid(goodsInfo.getSsgid() + "");

        if (dzcm) {
            // Scale lines take their value from allprice and carry the barcode amount, weight and
            // scale discount. Other lines take salePrice × quantity.
            goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(allprice, goods.getPrcutMode()));
            goods.setFlag("1");
            goods.setDzcDiscountValue(dzcmjgzk);
            goods.setEWCCodeAmount(dzcmjg);
            goods.setEWCCodeNum(dzcmsl);
        } else {
            goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(goods.getSalePrice() * goods.getQty(), goods.getPrcutMode()));
        }
        goods.setSaleAmount(ManipulatePrecision.getDetailOverFlow(goods.getSaleValue() - goods.getTotalDiscountValue(), goods.getPrcutMode()));

        //初始化促销明细、赠券和用券列表
        goods.setPopDetailsInfo(new ArrayList<>());
        goods.setCouponGains(new ArrayList<>());
        goods.setCouponUses(new ArrayList<>());
        //商品回收费
        goods.setRecycleFee(goodsInfo.getRecycleFee());
        //商品管制标志（国标码）
        goods.setControlFlag(goodsInfo.getControlFlag());
        //商品国标码（注册证书组此项前三位为国标形式）
        goods.setLicense(goodsInfo.getLicense());

        //商品详细描述
        goods.setGoodsDesc(goodsInfo.getGoodsDesc());
        // 商品摊位号
        goods.setStallCode(goodsInfo.getStallCode());
        //商品的实时季节属性
        if(StringUtils.isNotBlank(goodsInfo.getSeason()) && !"0".equals(goodsInfo.getSeason())){
            goods.setSeason(goodsInfo.getSeason());
        }
        goods.setGoodsStatus(goodsInfo.getGoodsStatus());
        goods.setGbmanamode(goodsInfo.getGbmanamode());
        goods.setPrtDuplFlag(goodsInfo.getPrtDuplFlag());
        goods.setOutputTax(goodsInfo.getOutputTax());
        return goods;
    }

    /**
     * 根据对应的精度 进行数值转化
     */
    public static double getConvertPrice(double jg, int precision) {
        return ManipulatePrecision.doubleConvert(jg, precision, 1);
    }

    /**
     * 判断商品是否允许销售
     */
    public static boolean checkFindGoodsAllowSale(final GoodsInfo sg, double quantity, boolean isdzcm, double dzcmsl, double dzcmjg) {

        // Scale goods (master flag 1) sell only through a scale barcode. On a scale scan, a
        // barcode weight must divide by partsNum to exactly the given quantity at four places.
        // Non-scale goods scanned as scale codes pass.
        if (isdzcm) {
            // 电子秤码必须整包销售
            if (sg.getEscaleFlag() == 1 && dzcmsl > 0 && (ManipulatePrecision.doubleCompare(ManipulatePrecision.doubleConvert(dzcmsl / sg.getPartsNum(), 4, 1), quantity, 4) != 0)) {
                return false;
            }
        }
        else {
            // 对应的商品是否是称重商品
            if (sg.getEscaleFlag() == 1) {
                return false;
            }
        }
        return true;
    }

    public static CacheModel CalcResponsePopSingle(CacheModel cacheModel, CalcsingleOut promotionOut, int flowid, SysParaInfo sysParaInfo){
        // Applies a single-line promotion result to line flowid. It transfers the first returned
        // detail, refreshes totals, sets calcMode and applies an after-type barcode discount, then
        // re-applies the line rate. It returns null when the result is missing or an exception
        // occurs.
        try{
            if(null == promotionOut){
                return null;
            }
            if(null == promotionOut.getCalcBillid() || null == promotionOut.getBillDetail().getSellDetails()){
                return null;
            }
            //如果小票号为空 则赋值
            if(null == cacheModel.getOrder().getSeqNo() || "".equals(cacheModel.getOrder().getSeqNo())){
                // seqNo is taken from the result only when the order has none yet.
                cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());
            }
            List<SellDetail> listGoods = null;
            if(null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()){
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }

            String obj = CaCheUtil.get("local", "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
            ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(),ModeDetailsVo.class);

            Goods sg = cacheModel.getGoodsList().get(flowid - 1);

            int qtyRecalcFlag = sg.getQtyrecalc();

            Goods.transferGoods(listGoods.get(0),sg,promotionOut.getCalcResult(),sysParaInfo.getCalcPriceType(),true,false,false);

            if (qtyRecalcFlag != sg.getQtyrecalc()) {
                // errCode "1111" is set when the transfer changed the line's qtyrecalc value.
                cacheModel.setErrCode("1111");
            }
            //计算商品调价汇总
            sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));
            sg.setTotalDiscountValue(getZZK(sg));
            //重新计算实时总折扣

            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()
                    - sg.getNoDisAmountValue()));
            sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice()
                    - sg.getNoDisAmountValue() / sg.getQty()));

            //商品销售金额 SaleValue - 商品总折扣金额
            sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

            //商品计算模式
            sg.setCalcMode(transSingleCalcMode(sg,cacheModel.getOrder().getCalcMarketingMode(),promotionOut.getCalcResult()));

            //处理商品条码折扣计算
            if(sg.getDisValue() > 0){
                // Barcode discounts of the after type (discType "1") are applied here on top of
                // the promotion; the before type does nothing in that method.
                sg = calcGoodsBarcodeDiscAfterSingle(sg,sg.getDisMode(),sg.getDisValue(),sg.getDiscType());
            }
            cacheModel.getGoodsList().set(flowid - 1,sg);

            if(sg.getTempZkl() != 100){
                // Only a rate is re-applied here, with the current grant's gh as the authorising
                // number.
                cacheModel = CalcGoodsRebateByRate(cacheModel,flowid,cacheModel.getCurGrant().getGh(),sg.getTempZkl(),sysParaInfo);
            }

            //计算CacheModel的每个total字段
            calcOrderAmount(cacheModel);

            return cacheModel;
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static CacheModel CalcResponsePopSingleAll(CacheModel cacheModel,CalcsingleOut promotionOut,boolean needCalcDisc,SysParaInfo sysParaInfo){
        // Applies a whole-list single-promotion result, matching result entries to lines by index.
        // It optionally (needCalcDisc) re-applies each line's rate, or its tempZr amount when
        // there is no rate. A missing result returns the model unchanged, but an exception returns
        // null.
        try{

            if(null == promotionOut){
                return cacheModel;
            }
            if(null == promotionOut.getCalcBillid() || null == promotionOut.getBillDetail().getSellDetails()){
                return cacheModel;
            }

            //赋值小票号
            cacheModel.getOrder().setSeqNo(promotionOut.getCalcBillid());

            List<SellDetail> listGoods = null;
            if(null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellDetails()){
                listGoods = promotionOut.getBillDetail().getSellDetails();
            }

            boolean isRefreshQty = false;
            for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                // Each line is worked on as a deep copy and written back only at set(i, sg), so an
                // exception before that leaves the original line.
                Goods sg = cacheModel.getGoodsList().get(i).deepClone();

                double rebateamt = sg.getNoDisAmountValue();

                int qtyRecalcFlag = sg.getQtyrecalc();
                Goods.transferGoods(listGoods.get(i),sg,promotionOut.getCalcResult(),sysParaInfo.getCalcPriceType(),true,false,false);

                if (!isRefreshQty && qtyRecalcFlag != sg.getQtyrecalc()) {
                    isRefreshQty = true;
                    cacheModel.setErrCode("1111");
                }

                // rate and zrAmount are read after the transfer, so they reflect what
                // transferGoods left on the copy.
                double rate = sg.getTempZkl();
                double zrAmount = sg.getTempZrDiscount();
                //计算商品调价汇总
                sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));
                sg.setTotalDiscountValue(getZZK(sg));
                //重新计算实时总折扣

                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue()
                        - sg.getNoDisAmountValue()));
                sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice()
                        - sg.getNoDisAmountValue() / sg.getQty()));

                //商品销售金额 SaleValue - 商品总折扣金额
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());

                //商品计算模式
                sg.setCalcMode(transSingleCalcMode(sg,cacheModel.getOrder().getCalcMarketingMode(),promotionOut.getCalcResult()));

                //处理商品条码折扣计算
                if(sg.getDisValue() > 0){
                    sg = calcGoodsBarcodeDiscAfterSingle(sg,sg.getDisMode(),sg.getDisValue(),sg.getDiscType());
                }

                cacheModel.getGoodsList().set(i,sg);

                // 设置了折扣率时不再计算折让额
                if (needCalcDisc){
                    // The rate path goes through CalcGoodsRebateByRate, which also restores
                    // tempZr; the amount path runs only without a rate. Both use the order's
                    // terminal operator authorisation number.
                    if (rate < 100) {
                        cacheModel =
                                CalcGoodsRebateByRate(cacheModel,
                                sg.getFlowId(),
                                cacheModel.getOrder().getTerminalOperatorAuthzCardNo(),
                                rate,
                                sysParaInfo);
                    } else if (zrAmount > 0) {
                        cacheModel =
                                CalcGoodsRebateByAmount(cacheModel,
                                sg.getFlowId(),
                                cacheModel.getOrder().getTerminalOperatorAuthzCardNo(),
                                zrAmount,
                                sysParaInfo);
                    }
                }

            } // end for (int i = 0 ;

            //计算CacheModel的每个total字段
            calcOrderAmount(cacheModel);
            return cacheModel;
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public static CacheModel CalcResponsePopOrder(CacheModel cacheModel, CalcOut promotionOut, String calcMode, boolean isCalcGifts, ServiceSession session, SysParaInfo sysParaInfo) {
        // Applies a whole-order promotion result. With isCalcGifts it drops "支付折扣" payments and
        // adds promotion payments for calc modes "0" and "2". It groups gifts, notes outside
        // gifts, registers forbidden and extra-discount pay codes and transfers line results
        // through refreshGoodsListAfterOrder. calcResult ends as the result code, −999 when lines
        // were removed, or −1 on failure.
        try {
            double totalJf = 0;
            if (null == promotionOut) {
                cacheModel.setCalcResult(-1);
                return cacheModel;
            }

            int iRet = Convert.toInt(promotionOut.getCalcResult());

            if (isCalcGifts) {
                if (null != cacheModel.getPayments() && cacheModel.getPayments().size() > 0) {
                    for (int i = 0; i < cacheModel.getPayments().size(); i++) {
                        // Payments are removed by name, and i-- keeps the next element from being
                        // skipped.
                        if (cacheModel.getPayments().get(i).getPayName().equals("支付折扣")) {
                            cacheModel.getPayments().remove(i);
                            i--;
                        }
                    }
                }
                //促销计算返回的支付
                if ((("0".equals(calcMode) || "2".equals(calcMode)) && null != promotionOut.getBillDetail() && null != promotionOut.getBillDetail().getSellPayments())) {
                    //计算结果支付列表处理
                    for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                        SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                        if (null != p) {
                            // Each returned payment is kept raw in popPayments and also added as a
                            // coupon Payment row that only automatic logic removes. Its name comes
                            // from the cached pay-mode table when the code is found.
                            cacheModel.getPopPayments().add((SellPayment) p.clone());
                            Payment pay = new Payment();
                            //转化 SellPayment 类型为 Payment 类型
                            pay = Payment.SellPaymentToPayment(p, pay);
                            //在这里给名称赋值
                            String s = "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo();
                            String obj = CaCheUtil.get("local", s);
                            PaymentMode model = null;
                            if (obj != null) {
                                JSONObject jsonObject = JSONObject.parseObject(obj);
                                model = PayModeUtils.getPayMode(p.getPaycode(), jsonObject);
                            }
                            if (null != model) {
                                pay.setPayName(model.getName());
                            }
                            pay.setPayMemo("YJFHG");
                            pay.setIsCoupon("Y");
                            pay.setPuid(pay.getRownoId());
                            pay.setIsDirectDel(false);
                            pay.setIsAutoDelOnly(true);
                            pay.setRowno(cacheModel.getPayments().size() + 1);
                            cacheModel.getPayments().add(pay);
                        }
                    }
                }

            }
            if (null == cacheModel.getGiftsGroup()) {
                cacheModel.setGiftsGroup(new ArrayList<>());
            }
            List<GiftsGroup> giftGroupList = cacheModel.getGiftsGroup();
            boolean isNeedOutGiftsInfo = true;
            // An order that already carries an outside-gift note does not get a second note from
            // this result.
            if (StringUtils.isNotBlank(cacheModel.getOrder().getOutSideGiftsInfo())) {
                isNeedOutGiftsInfo = false;
            }
            if (null != promotionOut.getGifts() && promotionOut.getGifts().size() > 0) {
                // A non-empty gift list replaces the existing groups entirely; an empty or null
                // list keeps the groups from before.
                giftGroupList = new ArrayList<GiftsGroup>();
                for (int i = 0; i < promotionOut.getGifts().size(); i++) {
                    Gift gift = null;
                    // 转换从返回的促销计算结果提取出来换购/满赠信息 成单个行记录来表示
                    gift = Gift.transferGift(promotionOut.getGifts().get(i));

                    // Gifts with mode "2" are ignored.
                    if (null == gift || "2".equals(gift.getMode()))
                        continue;
                    //外部送的赠品和换购以整单提示的形式提示出来
                    if (null != gift.getExtjjg() && (gift.getExtjjg().equals("Y") || gift.getExtjjg().equals("M"))) {
                        // extjjg "Y" or "M" marks gifts handled outside the gift groups, and only
                        // "Y" adds text to the note. Mode "0" adds the name and quantity, mode "1"
                        // the rule name, with entries joined by "|".
                        if (gift.getExtjjg().equals("Y") && isNeedOutGiftsInfo) {
                            String outSideGiftsInfo = "";
                            if (null != cacheModel.getOrder().getOutSideGiftsInfo()) {
                                outSideGiftsInfo = cacheModel.getOrder().getOutSideGiftsInfo();
                            }
                            //本类为赠品
                            if (gift.getMode().equals("0")) {
                                // The quantity shown is the smaller of limitQty and maxQty: limits
                                // of 3 and 2 show 2.
                                double qty = gift.getLimitQty() > gift.getMaxQty() ? gift.getMaxQty() : gift.getLimitQty();
                                if (outSideGiftsInfo.length() == 0)
                                    outSideGiftsInfo = "本笔有场外满赠," + gift.getName() + ",数量" + qty;
                                else
                                    outSideGiftsInfo += "|" + "本笔有场外满赠," + gift.getName() + ",数量" + qty;
                            }
                            //本类为换购商品
                            else if (gift.getMode().equals("1")) {
                                if (outSideGiftsInfo.length() == 0)
                                    outSideGiftsInfo = "本笔有场外换购,规则:" + gift.getName();
                                else
                                    outSideGiftsInfo += "|" + "本笔有场外换购,规则:" + gift.getName();
                            }
                            cacheModel.getOrder().setOutSideGiftsInfo(outSideGiftsInfo);
                        }
                        //商品捆绑不需要处理
                    } else {
                        // Other gifts are grouped by group + groupSelect. A new group gets groupId
                        // equal to its position, starting at 1.
                        if (giftGroupList.size() != 0) {
                            boolean isOld = false;
                            for (int j = 0; j < giftGroupList.size(); j++) {
                                Gift existGift = giftGroupList.get(j).getGiftGroup().get(0);
                                if ((existGift.getGroup() + existGift.getGroupSelect()).equals((gift.getGroup() + gift.getGroupSelect()))) {
                                    giftGroupList.get(j).getGiftGroup().add(gift);
                                    isOld = true;
                                    break;
                                }
                            }
                            if (!isOld) {
                                GiftsGroup giftGroup = new GiftsGroup();
                                giftGroup.setGiftGroup(new ArrayList<Gift>());
                                giftGroup.getGiftGroup().add(gift);
                                giftGroup.setGroupId(giftGroupList.size() + 1);
                                giftGroupList.add(giftGroup);
                            }
                        } else {
                            GiftsGroup giftGroup = new GiftsGroup();
                            giftGroup.setGiftGroup(new ArrayList<Gift>());
                            giftGroup.getGiftGroup().add(gift);
                            giftGroup.setGroupId(1);
                            giftGroupList.add(giftGroup);
                        }
                    }
                }
                cacheModel.setGiftsGroup(giftGroupList);
            }
            //处理促销禁止使用的支付方式
            if (null != promotionOut.getExceptPays()) {
                for (int i = 0; i < promotionOut.getExceptPays().size(); i++) {
                    SellExceptPay exceptPay = promotionOut.getExceptPays().get(i);
                    // order_pay_except adds the pay code to the limited list once, and only while
                    // gifts are being calculated. order_pay_zszk details are always appended to
                    // exceptPayDetails.
                    String excepttype = PosLogicCompoment.getResultType(exceptPay);
                    if (YPopStatusType.order_pay_except.equals(excepttype)) {
                        String exceptPayCode = exceptPay.getPayCode();
                        boolean flag = true;
                        for (String paycode : cacheModel.getLimitedPayCodes()) {
                            if (paycode.equals(exceptPayCode)) {
                                flag = false;
                                break;
                            }
                        }
                        if (flag && isCalcGifts) {
                            cacheModel.getLimitedPayDetails().add(ExceptPay.transferExceptPay(promotionOut.getExceptPays().get(i)));
                            cacheModel.getLimitedPayCodes().add(exceptPay.getPayCode());
                        }
                    } else if (YPopStatusType.order_pay_zszk.equals(excepttype)) {
                        cacheModel.getExceptPayDetails().add(ExceptPay.transferExceptPay(promotionOut.getExceptPays().get(i)));
                    }
                }
            }

            // 订单商品明细处理
            if (null != promotionOut.getBillDetail())
                cacheModel = PosLogicCompoment.refreshGoodsListAfterOrder(cacheModel, promotionOut.getBillDetail().getSellDetails(), promotionOut.getCalcResult(), sysParaInfo.getCalcPriceType(), true, false);
            // 无赠品且无折上折信息时，删除不可用的商品及其对应支付
            boolean isdelete = false;
            // Cleanup runs only for a successful result (iRet 0) during gift calculation with no
            // gift groups and no extra-discount details. Lines with yhmiscanuse "N" are removed
            // together with payments whose couponType equals their goods code; if any were removed
            // the method returns −999 after re-sorting and recomputing.
            if (isCalcGifts && iRet == 0) {
                if ((null == cacheModel.getGiftsGroup() || cacheModel.getGiftsGroup().size() == 0)
                    && (null == cacheModel.getExceptPayDetails() || cacheModel.getExceptPayDetails().size() == 0)) {
                    for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
                        Goods sg = cacheModel.getGoodsList().get(i);
                        if (null != sg.getYhmiscanuse() && sg.getYhmiscanuse().equals("N")) {
                            // 找到支付记录对应的商品，移除支付记录
                            for (int j = 0; j < cacheModel.getPayments().size(); j++) {
                                Payment sp = cacheModel.getPayments().get(j);
                                if (null != sp.getCouponType()) {
                                    if (sp.getCouponType().equals(sg.getGoodsCode())) {
                                        cacheModel.getPayments().remove(j);
                                        j--;
                                    }
                                }
                            }
                            cacheModel.getGoodsList().remove(i);
                            i--;
                            isdelete = true;
                        }
                    }
                    if (isdelete) {
                        iRet = -999;
                        cacheModel.setCalcResult(iRet);
                        cacheModel.setGoodsList(sortGoodsList(cacheModel.getGoodsList()));
                        PosLogicCompoment.calcOrderAmount(cacheModel);
                        return cacheModel;
                    }
                    //恢复有的优惠券
                    if (null != cacheModel.getTempSalePayments() && cacheModel.getTempSalePayments().size() > 0) {

                        // Saved sale payments are restored except for calc modes "5", "6" and "7".
                        // Payments named starting with "印花券" or "支付折扣" and limited pay codes are
                        // skipped.
                        if (!calcMode.equals("5") && !"6".equals(calcMode) && !"7".equals(calcMode)) {
                            for (int i = 0; i < cacheModel.getTempSalePayments().size(); i++) {
                                Payment sp = cacheModel.getTempSalePayments().get(i);
                                if (null == sp.getPayName() || (!sp.getPayName().startsWith("印花券") && !sp.getPayName().startsWith("支付折扣") && !IsLimitedPayCode(sp.getPayCode(), cacheModel.getLimitedPayCodes()))) {
                                    // 支付渠道标志POPFLAG=2的付款补回
                                    if ("2".equalsIgnoreCase(sp.getPopFlag())) {
                                        // popFlag "2" payments keep their row id, while popFlag
                                        // "0" ones get the new puid as row id; other flags are not
                                        // restored.
                                        sp.setPuid(UUIDUtils.buildPuid());
                                        sp.setTerminalSno(cacheModel.getOrder().getTerminalSno());
                                        sp.setTerminalNo(cacheModel.getOrder().getTerminalNo());
                                        sp.setIsAutoDelOnly(true);
                                        sp.setFlag("1");
                                        sp.setRowno(cacheModel.getPayments().size() + 1);
                                        cacheModel.getPayments().add(sp);
                                    }
                                    else if ("0".equalsIgnoreCase(sp.getPopFlag())) {
                                        sp.setPuid(UUIDUtils.buildPuid());
                                        sp.setRownoId(sp.getPuid());
                                        sp.setTerminalSno(cacheModel.getOrder().getTerminalSno());
                                        sp.setTerminalNo(cacheModel.getOrder().getTerminalNo());
                                        sp.setIsAutoDelOnly(true);
                                        sp.setFlag("1");
                                        sp.setRowno(cacheModel.getPayments().size() + 1);
                                        cacheModel.getPayments().add(sp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            cacheModel.setCalcResult(iRet);
            calcOrderAmount(cacheModel);

            calcPayBalance(cacheModel);

            return cacheModel;
        } catch (Exception ex) {
            ex.printStackTrace();
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
    }


    public static CacheModel CalcOrderAfterCheckReturnMode0(CacheModel cacheModel, CalSaleReturnOut promotionOut, String noYpopCodes, ServiceSession session, SysParaInfo sysParaInfo) {
        // Rebuilds a return against an original receipt from the return-check result. It copies
        // member data, transfers existing lines by index and adds extra returned lines as refund
        // gifts. It then resets all payment lists, stores the refund remainder, merges reversed
        // coupons by type and re-creates payments from the returned sell payments.
        if (null == promotionOut) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("退货扣回无数据");
            return cacheModel;
        }
        if (null == promotionOut.getBillDetail() || null == promotionOut.getBillDetail().getSellDetails()) {
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("退货扣回无订单数据");
            return cacheModel;
        }
        if (StringUtils.isNotBlank(promotionOut.getBillDetail().getConsumersId())) {
            if (null == cacheModel.getOrder().getConsumersData())
                cacheModel.getOrder().setConsumersData(new ConsumersData());
            cacheModel.getOrder().getConsumersData().setConsumersCard(promotionOut.getBillDetail().getConsumersCardNo());
            cacheModel.getOrder().getConsumersData().setConsumersId(promotionOut.getBillDetail().getConsumersId());
            cacheModel.getOrder().getConsumersData().setConsumersType(promotionOut.getBillDetail().getConsumersType());
        }
        //清空商品明细
        cacheModel.clearOrderlist();
        // The remainder is reset before the lines are transferred and set again below from the
        // returned figures.
        cacheModel.setRemainRefundAmount(0.0);
        int inNum = cacheModel.getGoodsList().size();
        int outNum = promotionOut.getBillDetail().getSellDetails().size();
        Goods sg;
        String s = "business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo();
        String obj = CaCheUtil.get("local", s);
        ModeDetailsVo modeDetailsVo = JSONObject.parseObject(obj.toString(), ModeDetailsVo.class);
        // Only the first inNum details update existing lines, and details beyond that are added as
        // gifts below. Fewer details than lines throws to the caller.
        for (int i = 0; i < inNum; i++) {
            SellDetail g = promotionOut.getBillDetail().getSellDetails().get(i);
            sg = cacheModel.getGoodsList().get(i);
            sg = Goods.transferGoods(g, sg, "0", sysParaInfo.getCalcPriceType(), true, true, true);
            sg.setAdjustDiscountValue(getAdjustDiscount(sg));
            sg.setTotalDiscountValue(getZZK(sg));
            sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
            sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
            cacheModel.getGoodsList().set(i, sg);
        }
        PosLogicCompoment.calcOrderAmount(cacheModel);
        //添加新加的商品,赠返的商品
        if (outNum > inNum) {
            for (int i = inNum; i < outNum; i++) {
                SellDetail g = promotionOut.getBillDetail().getSellDetails().get(i);
                sg = Goods.BillDetailToRefundGiftGoods(g, cacheModel.getOrder().getPrecisionMode());
                // 对赠返单品折扣进行赋值,将相应的折扣信息直接赋值到商品里
                sg.setTotalDiscountValue(getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                cacheModel.getRefundGiftList().add(sg);
            }
        }
        if (cacheModel.getTempSalePayments().size() > 0) {
            cacheModel.getTempSalePayments().clear();
        }
        if (cacheModel.getPopPayments().size() > 0) {
            cacheModel.getPopPayments().clear();
        }
        if (cacheModel.getPayments().size() > 0) {
            cacheModel.getPayments().clear();
        }
        if (cacheModel.getDeductedCoupons().size() > 0) {
            cacheModel.getDeductedCoupons().clear();
        }
        double RemainRefundAmount = 0;
        // Remainder = deduct + refund + compensate: 5.00, 20.00 and 1.50 give 26.50.
        RemainRefundAmount = ManipulatePrecision.doubleConvert(promotionOut.getBillDetail().getDeduct() + promotionOut.getBillDetail().getRefund() + promotionOut.getBillDetail().getCompensate(), 2, 1);
        cacheModel.setRemainRefundAmount(RemainRefundAmount);
        RemovePayIn removePayIn = new RemovePayIn();
        List<String> rowNoIdList = new ArrayList<>();
        /**
         * 保存欠抵券信息
         */
        for (int i = 0; i < promotionOut.getBillDetail().getCouponReverse().size(); i++) {
            // Reversed coupons of one couponType are merged into one entry with qty counted and
            // amounts added, and remainAmount is reset to the new total. Two 10.00 coupons of a
            // type become qty 2 with 20.00.
            SellCouponReverse couponReverse = (SellCouponReverse) promotionOut.getBillDetail().getCouponReverse().get(i).clone();
            couponReverse.setIsReverse(false);
            couponReverse.setRemainAmount(couponReverse.getAmount());
            couponReverse.setQty(1);
            boolean isAdd = true;
            for (SellCouponReverse couponReverseTemp : cacheModel.getDeductedCoupons()) {
                if (couponReverseTemp.getCouponType().equals(couponReverse.getCouponType())) {
                    couponReverseTemp.setQty(couponReverseTemp.getQty() + 1);
                    couponReverseTemp.setAmount(ManipulatePrecision.add(couponReverseTemp.getAmount(), couponReverse.getAmount()));
                    couponReverseTemp.setRemainAmount(couponReverseTemp.getAmount());
                    isAdd = false;
                }
            }
            if (isAdd)
                cacheModel.getDeductedCoupons().add(couponReverse);
        }
        // With no returned payments, refund gifts or reversed coupons, the method returns
        // calcResult 0 without recomputing totals.
        if ((null != promotionOut.getBillDetail().getSellPayments() && promotionOut.getBillDetail().getSellPayments().size() > 0) || (null != cacheModel.getRefundGiftList() && cacheModel.getRefundGiftList().size() > 0) || (null != cacheModel.getDeductedCoupons() && cacheModel.getDeductedCoupons().size() > 0)) {
            PaymentMode model = null;
            // The branch can be entered on refund gifts or deducted coupons alone, so a null
            // payment list is simply skipped here.
            for (int i = 0; null != promotionOut.getBillDetail().getSellPayments() && i < promotionOut.getBillDetail().getSellPayments().size(); i++) {
                SellPayment sellPayment = promotionOut.getBillDetail().getSellPayments().get(i);
                SellPayment pays = (SellPayment) sellPayment.clone();
                cacheModel.getPopPayments().add(pays);
                Payment porg = Payment.transferPayment(pays);
                //在这里要给porg的名称赋值
                if (StringUtils.isNotBlank(porg.getCouponType())) {
                    if (obj != null) {
                        JSONObject jsonObject = JSONObject.parseObject(obj);
                        model = PayModeUtils.getPayMode(porg.getPayCode(), jsonObject);
                    }
                    if (null != model) {
                        porg.setPayType(model.getPaytype());
                        porg.setPayName(model.getName());
                    }
                }
                // A missing or "0" payNo is replaced by the consumer id, except for pay type "DK".
                if ((StringUtils.isBlank(porg.getPayNo()) || "0".equals(porg.getPayNo())) && StringUtils.isNotBlank(porg.getConsumersId()) && !"DK".equals(pays.getPayType()))
                    porg.setPayNo(porg.getConsumersId());
                // Pay code "0706" is kept out of tempSalePayments and payments. Its row id is
                // gathered in rowNoIdList, and the bill id and channel go into removePayIn.
                if (!porg.getPayCode().equals("0706")) {
                    cacheModel.getTempSalePayments().add(porg);
                }
                // Each other payment appears twice: porg in tempSalePayments, and a clone in
                // payments with flag "1", source "NY" and auto-delete only.
                Payment p = (Payment) porg.clone();
                if (null == p.getPayNo()) p.setPayNo("");
                p.setFlag("1");
                p.setPaymentSource("NY");
                p.setRowno(cacheModel.getPayments().size() + 1);
                p.setIsAutoDelOnly(true);
                p.setIsDirectDel(false);
                p.setPayType(porg.getPayType());
                //JFXF(积分消费)券按支付类型设置备注
                if ("JFXF".equals(porg.getCouponType())) {
                    if ("DK".equals(pays.getPayType()))
                        p.setPayMemo("YJFHG");
                    else
                        p.setPayMemo("YJFXF");
                }
                if (p.getPayCode().equals("0706")) {
                    removePayIn.setCalcBillid(promotionOut.getCalcBilid());
                    removePayIn.setChannelId(cacheModel.getOrder().getChannel());
                    rowNoIdList.add(p.getRownoId());
                } else {
                    cacheModel.getPayments().add(p);
                }
            }
        } else {
            cacheModel.setCalcResult(0);
            return cacheModel;
        }
        PosLogicCompoment.calcOrderAmount(cacheModel);
        return cacheModel;
    }


    /**
     * Lines stay exactly as returned by the original receipt, and only the order totals are
     * rebuilt.
     */
    public static CacheModel CalcOrderAfterCheckReturnMode2(CacheModel cacheModel, String autoBackPayCode, String thMode)
    {
        //如果是原单退货模式2则不需要重新计算单品，按原单的单品直接退，直接计算总价即可

        //计算单品结果汇总到单据上
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * Turns refund gifts into order lines by the cashier's choice. A chosen gift with a smaller
     * quantity is split into a returned part and a kept part marked isNoBackGift, with amounts
     * scaled by quantity. A fully chosen gift is copied as is, and an unchosen gift is copied
     * whole and marked isNoBackGift. refundGiftList is emptied at the end.
     */
    public static CacheModel CalcOrderAfterCheckReturnMode1(CacheModel order, List<Gift> choiceGifts, String autoBackPayCode, String giftMode, String thMode)
    {
        //未指定赠品模式时默认为0
        if (null == giftMode || giftMode.length() == 0)
            giftMode = "0";
        //验证选择的所有商品数量必须小于等于原赠品数量
        if (null != choiceGifts && choiceGifts.size() > 0)
        {
            // Validation covers every choice first, so an over-quantity choice fails before any
            // line is added.
            for (int i = 0; i < choiceGifts.size(); i++)
            {
                String guid = choiceGifts.get(i).getGuid();
                double qty = choiceGifts.get(i).getQty();
                for (int j = 0; j < order.getRefundGiftList().size(); j++)
                {
                    //找原赠品商品
                    Goods oldsg = order.getRefundGiftList().get(j);
                    if (guid.equals(oldsg.getGuid()))
                    {
                        //判断数量
                        if (qty > oldsg.getQty())
                        {
                            order.setCalcResult(-1);
                            order.setErrMsg("赠品选择数量大于原单数量，请重新选择");
                            return order;
                        }
                        break;
                    }
                }
            }
        }
        //开始对新单数据和原赠品数据进行处理计算 并且最终还原order中的赠品数据
        if (null != order.getRefundGiftList() && order.getRefundGiftList().size() > 0)
        {
            for (int i = 0; i<order.getRefundGiftList().size(); i++)
            {
                //需要处理得到原赠品列表中的商品在原单中的一些金额价格数据，并且进行拆分变更后写到order列表中
                boolean isHaveChoice = false;
                for (int j = 0; null != choiceGifts && j<choiceGifts.size(); j++)
                {
                    String guid = choiceGifts.get(j).getGuid();
                    double qty = choiceGifts.get(j).getQty();
                    Goods oldsg = order.getRefundGiftList().get(i);
                    if (guid.equals(oldsg.getGuid()))
                    {
                        //选择的数量小于原赠品数量时拆分成两个商品
                        if (qty < oldsg.getQty())
                        {
                            //根据newsg中的内容对oldsg和newsg重新变更计算
                            //有pop分摊的清空pop分摊结构
                            if (null != oldsg.getPopDetails() && oldsg.getPopDetails().size() > 0)
                            {
                                oldsg.setPopDetails(new ArrayList<PopDetail>());
                            }
                            //先克隆一个原来的对象作为新商品
                            Goods newsg = (Goods) oldsg.clone();
                            double oldqty = oldsg.getQty();
                            newsg.setQty(ManipulatePrecision.sub(oldsg.getQty(),qty));
                            newsg.setIsNoBackGift(true);//这个商品不能退
                            //重新对数据按数量比例变更
                            //oldQty数量
                            oldsg.setQty(qty);
                            oldsg.setSaleValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getSaleValue(), oldqty),qty), 2, 1));
                            oldsg.setCustomDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getCustomDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setMealDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getMealDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setAdjustDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getAdjustDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setCouponValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getCouponValue(), oldqty), qty), 2, 1));
                            oldsg.setPayDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getPayDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setPopDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(oldsg.getPopDiscountValue(), oldqty), qty), 2, 1));
                            oldsg.setTotalDiscountValue(getZZK(oldsg));
                            oldsg.setSaleAmount(oldsg.getSaleValue()-oldsg.getTotalDiscountValue());
                            newsg.setSaleValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getSaleValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setCustomDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getCustomDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setMealDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getMealDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setAdjustDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getAdjustDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setCouponValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getCouponValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setPayDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getPayDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setPopDiscountValue(ManipulatePrecision.doubleConvert(ManipulatePrecision.mul(ManipulatePrecision.div(newsg.getPopDiscountValue(), oldqty), newsg.getQty()), 2, 1));
                            newsg.setTotalDiscountValue(getZZK(newsg));
                            newsg.setSaleAmount(newsg.getSaleValue()-newsg.getTotalDiscountValue());
                            // Both parts are appended after the current last line with new flowIds
                            // and new guids.
                            oldsg.setFlowId(order.getGoodsList().size() + 1);
                            oldsg.setGuid(UUIDUtils.buildGuid());//改变原来goodlist中的guid
                            order.getGoodsList().add(oldsg);
                            newsg.setFlowId(order.getGoodsList().size() + 1);
                            newsg.setGuid(UUIDUtils.buildGuid());//改变新产生的goodlist中的guid
                            order.getGoodsList().add(newsg);
                        }
                        else
                        {
                            //如果相等则oldGood不变，只是newgood改变，旧的newgood不影响
                            //原发生折扣的clone写入到goodsList中
                            Goods newsg = (Goods) oldsg.clone();
                            // The full-choice copy keeps the original guid and gets its own list
                            // of cloned promotion details.
                            if (null != oldsg.getPopDetails() && oldsg.getPopDetails().size() > 0)
                            {
                                newsg.setPopDetails(new ArrayList<PopDetail>());
                                for (PopDetail p : oldsg.getPopDetails())
                                {
                                    newsg.getPopDetails().add((PopDetail) p.clone());
                                }

                            }
                            newsg.setFlowId(order.getGoodsList().size() + 1);
                            order.getGoodsList().add(newsg);
                        }
                        isHaveChoice = true;
                        break;
                    }
                }
                //如果是没有选择的需要按数量复制一份儿数据写入到单据中
                if (!isHaveChoice)
                {
                    // Unchosen gifts are deep copies with promotion details emptied, marked as not
                    // returnable and given a new guid.
                    Goods newsg = order.getRefundGiftList().get(i).deepClone();//获取原赠品
                    if(null != newsg.getPopDetails())
                        newsg.setPopDetails(new ArrayList<PopDetail>());
                    newsg.setIsNoBackGift(true);
                    newsg.setFlowId(order.getGoodsList().size() + 1);
                    newsg.setGuid(UUIDUtils.buildGuid());
                    order.getGoodsList().add(newsg);
                }
            }
            //清空这个对象的值
            order.getRefundGiftList().clear();
        }
        return order;
    }

    /**
     * Applies the confirmed return result. It re-transfers each line by index, keeping original
     * promotion discounts only when originIdSheetNo is set. It then links payments to returned row
     * ids in three passes and rebuilds totals. System parameters come from the local cache, and
     * any exception is reported as calcResult −1.
     */
    public static CacheModel CalcOrderAfterAffirmReturn(CacheModel cacheModel, ConfirmAffirmreturnOut promotionOut)
    {
        try
        {
            if (null == promotionOut || null == promotionOut.getBillDetail() || null == promotionOut.getBillDetail().getSellDetails())
            {
                cacheModel.setErrMsg("返回数据不合法");
                cacheModel.setCalcResult(-1);
            }
            List<SellDetail> listGoods = null;
            listGoods = promotionOut.getBillDetail().getSellDetails();
            // 系统参数取自初始化缓存
            String obj = CaCheUtil.get("local","business:initialize:cacheid:" + cacheModel.getOrder().getShopCode() + cacheModel.getOrder().getTerminalNo());
            SysParaInfo sysParaInfo = JSONObject.parseObject(obj, ModeDetailsVo.class).getSysparainfo();
            //成功之后需要重新撤销之前计算平台的结果并且还原
            //处理确认退货的结果，并且是日期处理，类型，名称  这些在promotion里的对象值是没有的需要按顺序相同的手工还原进来
            if (null != listGoods)
            {
                for (int i = 0; i < listGoods.size(); i++)
                {
                    SellDetail g = listGoods.get(i);
                    Goods sg = cacheModel.getGoodsList().get(i);
                    // needYpopzke is passed to transferGoods to decide whether promotion discounts
                    // from the original bill are carried over.
                    boolean needYpopzke = false;
                    if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginIdSheetNo()))
                    {
                        needYpopzke = true;//原单退货时需要带入原单已有的pop折扣
                    }

                    //更新值
                    sg = Goods.transferGoods(g, sg, "0", sysParaInfo.getCalcPriceType(), needYpopzke, false,true);
                    sg.setCalcMode(transSingleCalcMode(sg, cacheModel.getOrder().getCalcMarketingMode(), "0"));
                    //事后调整累加到值上 这个的调整是当前会员折扣项目事后调整的相关重新计算后的调整 一定需要加到折扣上
                    sg.setAdjustDiscountValue(getAdjustDiscount(sg));
                    sg.setTotalDiscountValue(getZZK(sg));
                    sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                    sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
                }
            }
            //处理指定的支付ID
            if (null != promotionOut.getBillDetail().getSellPayments())
            {
                //先循环写入之前已经计算的付款写入的指定ID
                for (int i = 0; i < cacheModel.getPayments().size(); i++)
                {
                    Payment sp = cacheModel.getPayments().get(i);
                    // First pass: payments whose paymentSource has 'Y' as third character and no
                    // row id look up the returned payment at index promotionRetrunRowNo. They take
                    // its row id when pay code and row number both match.
                    if (null != sp && null != sp.getPaymentSource() && sp.getPaymentSource().length() >= 3
                            && sp.getPaymentSource().charAt(2) == 'Y'
                            && promotionOut.getBillDetail().getSellPayments().size() >= sp.getPromotionRetrunRowNo()
                            && (null == sp.getRownoId() || "".equals(sp.getRownoId())))
                    {
                        //按促销返回的行号取对应的支付，付款代码和行号一致时写入指定ID
                        if (sp.getPayCode().equals(promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo()).getPaycode())
                                && sp.getPromotionRetrunRowNo() == promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo()).getRowNo())
                        {
                            SellPayment p = promotionOut.getBillDetail().getSellPayments().get(sp.getPromotionRetrunRowNo());
                            sp.setRownoId(p.getRowNoId());
                            cacheModel.getPayments().set(i, sp);
                        }
                    }
                }
                //处理单据上的payment，按rowno把促销返回的支付对应到单据上的支付
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++)
                {
                    // Second pass: a local payment already holding the returned row id ends the
                    // search. Otherwise the first local payment with the same pay code and type
                    // and no row id takes the id, but only for returns against an original
                    // receipt.
                    SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                    boolean isUsed = false;
                    for (int j = 0; j < cacheModel.getPayments().size(); j++)
                    {
                        Payment sp = cacheModel.getPayments().get(j);
                        if (StringUtils.isNotBlank(sp.getRownoId()))
                        {
                            if (sp.getRownoId().equals(p.getRowNoId()))
                            {
                                isUsed = true;
                                break;//跳出本次参照
                            }
                        }
                        else
                        {
                            if (sp.getPayCode().equals(p.getPaycode()) && sp.getPayType().equals(p.getPayType())
                                    && (null == sp.getRownoId() || "".equals(sp.getRownoId())))
                            {
                                //如果是原单支付类型，则写入rowno
                                if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()))
                                {
                                    sp.setRownoId(p.getRowNoId());
                                    isUsed = true;
                                    break;//参照成功跳出
                                }

                            }
                        }
                    }
                }
                //处理销售过程中在线付款和支付的匹配-----
                for (int i = 0; i < promotionOut.getBillDetail().getSellPayments().size(); i++)
                {
                    // Third pass: the same matching against tempSalePayments.
                    SellPayment p = promotionOut.getBillDetail().getSellPayments().get(i);
                    boolean isUsed = false;
                    for (int j = 0; j < cacheModel.getTempSalePayments().size(); j++)
                    {

                        Payment sp = cacheModel.getTempSalePayments().get(j);
                        if (StringUtils.isNotBlank(sp.getRownoId()))
                        {
                            if (sp.getRownoId().equals(p.getRowNoId()))
                            {
                                isUsed = true;
                                break;//跳出本次参照
                            }
                        }
                        else
                        {
                            if (sp.getPayCode().equals(p.getPaycode()) && sp.getPayType().equals(p.getPayType())
                                    && StringUtils.isBlank(sp.getRownoId()))
                            {
                                //如果是原单支付类型，则写入rowno
                                if (StringUtils.isNotBlank(cacheModel.getOrder().getOriginTerminalSno()))
                                {
                                    sp.setRownoId(p.getRowNoId());
                                    isUsed = true;
                                    break;//参照成功跳出
                                }

                            }
                        }
                    }
                }
            }
            // 按更新后的商品重算单据金额
            calcOrderAmount(cacheModel);
            return cacheModel;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            cacheModel.setErrMsg("返回数据不合法");
            cacheModel.setCalcResult(-1);
            return cacheModel;
        }
    }

    /**
     * Re-applies saved whole-order discounts after an order calculation: first the rate tempZzk if
     * it is not 100, then the amount tempZzr. Errors from either step are collected in errMsg,
     * joined by "|", while calcResult always ends as 0.
     */
    public static CacheModel CalcAdjustDiscAfterOrder(CacheModel cacheModel, SysParaInfo sysParaInfo)
    {
        String ErrMsg = "";
        //1、读取是否有事后折扣折让
        double tempZzk = cacheModel.getOrder().getTempZzk();
        double tempZzr = cacheModel.getOrder().getTempZzr();
        if (ManipulatePrecision.doubleCompare(tempZzk, 100, 2) != 0)
        {
            //2、调用ZK的方法:
            cacheModel = CalcOrderRebateByRate(cacheModel, cacheModel.getCurGrant().getGh(), tempZzk, sysParaInfo);
            if (-1 == cacheModel.getCalcResult())
                ErrMsg += cacheModel.getErrMsg() + "|";
        }
        //3、调用ZR的方法:
        if (ManipulatePrecision.doubleCompare(tempZzr, 0, 2) > 0)
        {
            // tempZzr is read before the rate step, which zeroes the order's tempZzr on success,
            // so the amount is still re-applied.
            double discountAMount = tempZzr;
            //折让超出了应付减已付，需要按实际可付额度处理
            if (discountAMount > (cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay()))
            {
                // The amount is capped at oughtPay − existPay: 30.00 with payable 100.00 and 80.00
                // paid becomes 20.00.
                discountAMount = ManipulatePrecision.getDetailOverFlow(cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay(), "B");//实付改为实际支付额度
            }
            cacheModel = CalcOrderRebateByAmount(cacheModel, cacheModel.getCurGrant().getGh(), discountAMount, sysParaInfo);
            if (-1 == cacheModel.getCalcResult())
                ErrMsg += cacheModel.getErrMsg() + "|";
        }

        // Callers must inspect errMsg to learn about failures, since calcResult is forced to 0.
        cacheModel.setCalcResult(0);
        cacheModel.setErrMsg(ErrMsg);
        return cacheModel;
    }

	/**
	 * Re-applies one coupon after an order recalculation. It uses lines that carry the coupon's
	 * saved PopDetail in tempPopDetails, as set aside by removeAeonCouponPopDetail, and the terms
	 * packed in memoStr. The discount is recomputed from current saleAmounts and spread again,
	 * with the largest line taking the remainder.
	 */
	public static CacheModel CalcAdjustDiscAfterOrder(CacheModel cacheModel, String couponCode, String memoStr) {
		List<Integer> matchRows = new ArrayList<>();
		double yhAmount = 0;	// 单品优惠金额
		double discountAmount = 0;	// 券优惠金额
		double matchAmount = 0;		// 券应用商品总金额
		double maxMatchAmount = 0;	// 应用金额最大商品金额
		int maxMatchRow = 0;	// 应用金额最大商品行号
		String[] couponInfo = memoStr.split(",");
		double purchaseAmount = Double.valueOf(couponInfo[0].split("@")[0]);
		double memberPurchaseAmount = Double.valueOf(couponInfo[0].split("@")[1]);
		String couponType = couponInfo[1];
		double discountValue = Double.valueOf(couponInfo[2].split("@")[0]);
		double memberDiscountValue = Double.valueOf(couponInfo[2].split("@")[1]);
		String popDescribe = couponInfo[3];

		// 促销单品
		for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
			Goods sg = cacheModel.getGoodsList().get(i);
			boolean isHaveCouponPop = false;
			double tempCouponAmount = 0;
			// 商品类型98、99不参与计算
			if ("98".equals(sg.getGoodsType()) || "99".equals(sg.getGoodsType())) {
				// Coupon lines (types "98" and "99") never take part.
				continue;
			}
			// 含标记的促销单品
			if (null != sg.getTempPopDetails() && sg.getTempPopDetails().size() != 0) {
				for (int j = 0; j < sg.getTempPopDetails().size(); j++) {
					// 抵用券
					PopDetail pop = sg.getTempPopDetails().get(j);
					// Only the first matching saved detail on a line is removed from
					// tempPopDetails. The line then joins the match set with its current
					// saleAmount.
					if (YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup()) && couponCode.equals(pop.getPopMemo())) {
						tempCouponAmount = ManipulatePrecision.getDetailOverFlow(tempCouponAmount + pop.getDiscountAmount(), "0");
						isHaveCouponPop = true;
						sg.getTempPopDetails().remove(j);
						j--;
						break;
					}
				}
				if (isHaveCouponPop) {
					matchRows.add(i);
					matchAmount = ManipulatePrecision.getDetailOverFlow(matchAmount + sg.getSaleAmount(), "0");
					// Strict > here, so among equal amounts the first line becomes the remainder
					// line.
					if (sg.getSaleAmount() > maxMatchAmount) {
						maxMatchAmount = sg.getSaleAmount();
						maxMatchRow = i;
					}
				}
			}
		}

		// 会员单还是非会员单
		boolean isHaveCust = false;
		if (null != cacheModel.getOrder().getConsumersData()) {
			// isHaveCust is set only when consumer data exists and its consumers type is non-blank.
			// A blank type leaves the order priced as a non-member order.
			if (StringUtils.isNotBlank(cacheModel.getOrder().getConsumersData().getConsumersType())) {
				isHaveCust = true;
			}
		} else {
			isHaveCust = false;
		}
		// 判断是否满足优惠条件
		if (isHaveCust) {
			if (matchAmount < memberPurchaseAmount) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("购买商品未达到券" + couponCode + "优惠条件,还差"
						+ ManipulatePrecision.getDetailOverFlow(memberPurchaseAmount - matchAmount, "0") + "元");
				return cacheModel;
			}
		} else {
			if (matchAmount < purchaseAmount) {
				cacheModel.setCalcResult(-1);
				cacheModel.setErrMsg("购买商品未达到券" + couponCode + "优惠条件,还差"
						+ ManipulatePrecision.getDetailOverFlow(purchaseAmount - matchAmount, "0") + "元");
				return cacheModel;
			}
		}

		// 计算优惠整单金额
		if ("A".equals(couponType)) {	// A类型需根据会员判断优惠金额
			// Type "A" uses the fixed value capped at the matched amount. Any other type is a
			// percentage of the matched amount: 10 on 150.00 gives 15.00.
			if (isHaveCust) {
				discountAmount = memberDiscountValue;
			} else {
				discountAmount = discountValue;
			}
			if (discountAmount > matchAmount) {
				discountAmount = matchAmount;
			}
		} else {
			if (isHaveCust) {
				discountValue = memberDiscountValue;
			}
			// The percentage result is rounded with mode "B"; a result of 0 or less is refused
			// just below.
			discountAmount = ManipulatePrecision.getDetailOverFlow(matchAmount * discountValue / 100, "B");
		}
		if (discountAmount <= 0) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("券" + couponCode + "优惠金额为0");
			return cacheModel;
		}

		// A coupon worth more than what is still unpaid (oughtPay − existPay) is refused.
		if (discountAmount > cacheModel.getOrder().getOughtPay() - cacheModel.getOrder().getExistPay()) {
			cacheModel.setCalcResult(-1);
			cacheModel.setErrMsg("券" + couponCode + "无法使用");
			return cacheModel;
		}

		// 根据优惠金额分摊优惠金额
		double lastDiscountAmount = discountAmount;
		for (Integer integer : matchRows) {
			int matchRow = integer;
			if (matchRow == maxMatchRow) {
				continue;
			}
			int i = matchRow;
			Goods g = cacheModel.getGoodsList().get(i);
			// Same proportional share as the coupon methods, and each share is logged as a
			// coupon-group PopDetail.
			yhAmount = ManipulatePrecision.getDetailOverFlow(discountAmount * g.getSaleAmount() / matchAmount, "B");
			g.setPopDiscountValue(ManipulatePrecision.getDetailOverFlow(g.getPopDiscountValue() + yhAmount, "B"));
			lastDiscountAmount -= yhAmount;
			g.setTotalDiscountValue(getZZK(g));
			g.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(g.getTotalDiscountValue() - g.getNoDisAmountValue()));
			g.setSaleAmount(g.getSaleValue() - g.getTotalDiscountValue());
			PopDetail pop = new PopDetail();
			pop.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
			pop.setPopDescribe(popDescribe);
			pop.setPopMemo(couponCode);
			pop.setDiscountAmount(yhAmount);
			pop.setPopMode("0");
			g.getPopDetailsInfo().add(pop);
		}
		if (lastDiscountAmount > 0) {
			Goods g = cacheModel.getGoodsList().get(maxMatchRow);
			lastDiscountAmount = ManipulatePrecision.doubleConvert(lastDiscountAmount, 2, 1);	// 剩余金额记入金额最大商品并4舍5入
			g.setPopDiscountValue(ManipulatePrecision.doubleConvert(g.getPopDiscountValue() + lastDiscountAmount, 2, 1));
			g.setTotalDiscountValue(getZZK(g));
			g.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(g.getTotalDiscountValue() - g.getNoDisAmountValue()));
			g.setSaleAmount(g.getSaleValue() - g.getTotalDiscountValue());
			PopDetail pop = new PopDetail();
			pop.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
			pop.setPopDescribe(popDescribe);
			pop.setPopMemo(couponCode);
			pop.setDiscountAmount(lastDiscountAmount);
			pop.setPopMode("0");
			g.getPopDetailsInfo().add(pop);
		}
		calcOrderAmount(cacheModel);

		return cacheModel;
	}

	/**
	 * 根据传入与传出的计算方式转换单品的计算方式
	 *
	 * @param good        商品
	 * @param calcModeIn  传入的计算方式
	 * @param calcModeOut 传出的计算方式
	 * @return 首位由1变为0时返回"1",否则返回"0"
	 */
	public static String transSingleCalcMode(Goods good, String calcModeIn, String calcModeOut) {
		try {
			if (null == good) {
				return "0";
			}
			if (ManipulateStr.readIndexChar(calcModeIn, 0) == '1' && ManipulateStr.readIndexChar(calcModeOut, 0) == '0') {
				return "1";
			}
			if ("0".equals(good.getCalcMode()) || "1".equals(good.getCalcMode())) {
				return "0";
			}
			return "0";
		} catch (Exception ex) {
			ex.printStackTrace();
			return "0";
		}
	}

	/**
	 * 获取单品的计算方式
	 *
	 * @param cacheModel 临时对象
	 * @param goodsIndex 缓存的商品索引
	 * @param cmdtype    正在进行的命令类型
	 */
	public static String getSingleCalcMode(CacheModel cacheModel, int goodsIndex, String cmdtype) {
		// For the single-promotion command, a non-negative goodsIndex counts from 1. A negative
		// index returns "1" if any line has calcMode "1". For the order-promotion command, saved
		// sale payments force "3", which is also stored on the order; otherwise the order's mode
		// is returned only while errCode is non-blank. Order save returns the stored mode, and
		// anything else gives "0".
		String calcMode = "0";
		// 单笔促销状态
		if (YPopStatusType.cmdtype_calcsinglepop.equalsIgnoreCase(cmdtype)) {
			if (null == cacheModel || null == cacheModel.getGoodsList() || cacheModel.getGoodsList().size() <= 0) {
				return "0";
			}
			if (goodsIndex >= 0) {
				return String.valueOf(cacheModel.getGoodsList().get(goodsIndex - 1).getCalcMode());
			} else {
				for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
					Goods g = cacheModel.getGoodsList().get(i);
					if (null != g && "1".equals(g.getCalcMode())) {
						return "1";
					}
				}
			}
		} else if (YPopStatusType.cmdtype_calcorderpop.equalsIgnoreCase(cmdtype)) {
			// 整单促销状态
			if (null != cacheModel.getTempSalePayments() && cacheModel.getTempSalePayments().size() > 0) {
				cacheModel.getOrder().setCalcMarketingMode("3");
				return "3";    // 有付款数据时计算方式为3
			} else {
				if (StringUtils.isBlank(cacheModel.getErrCode())) {
					return "0";
				} else {
					return cacheModel.getOrder().getCalcMarketingMode();
				}
			}
		} else if (YPopStatusType.cmdtype_ordersave.equalsIgnoreCase(cmdtype)) {
			// 挂单
			return cacheModel.getOrder().getCalcMarketingMode();
		}
		return calcMode;
	}

	/**
	 * 按精度模式计算订单应付
	 *
	 * @param OughtPay      应付金额
	 * @param precisionMode 精度模式
	 * @return
	 */
	public static double calcOrderOughtPay(double OughtPay, String precisionMode) {
		// Rounds with the given precision mode; used for payables, balances and paid amounts.
		double saleyfje = ManipulatePrecision.getDetailOverFlow(OughtPay, precisionMode);
		return saleyfje;
	}

	/**
	 * 促销信息刷入临时对象
	 *
	 * @param cacheModel
	 * @param sellDetails
	 * @return
	 */
	public static CacheModel refreshGoodsListAfterOrder(CacheModel cacheModel, List<SellDetail> sellDetails, String calcResult, List<String> noDisPopTypes, boolean needYpopzke, boolean needGrant) {
		// Transfers promotion details onto lines by index, ignoring details beyond the list. It
		// refreshes each line's totals and realSalePrice and sets errCode "1111" once if any
		// qtyrecalc changed.
		if (null != sellDetails && sellDetails.size() > 0) {
			boolean isRefreshQty = false;
			for (int i = 0, j = 0; i < sellDetails.size(); i++) {
				if (cacheModel.getGoodsList().size() <= i) {
					continue;
				}
				SellDetail popGoods = sellDetails.get(i);
				Goods sg = cacheModel.getGoodsList().get(i);
				int qtyRecalcFlag = sg.getQtyrecalc();
				sg = Goods.transferGoods(popGoods, sg, calcResult, noDisPopTypes, needYpopzke, needGrant, false);
				if (qtyRecalcFlag != sg.getQtyrecalc() && !isRefreshQty) {
					isRefreshQty = true;
					cacheModel.setErrCode("1111");
				}
				if (sg != null) {
					sg.setAdjustDiscountValue(getAdjustDiscount(sg));
					sg.setTotalDiscountValue(getZZK(sg));
					sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
					// 指定不适用的折扣
					sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
					sg.setRealSalePrice(ManipulatePrecision.doubleConvert(sg.getSalePrice() - sg.getNoDisAmountValue() / sg.getQty()));
					cacheModel.getGoodsList().set(j, sg);
					j++;
				}
			}
		}
		return cacheModel;
	}

	/**
	 * 该支付方式是否是限制支付方式
	 */
	public static boolean IsLimitedPayCode(String payCode, List<String> limitedPayCodes) {
		// Exact membership test; a null code or an empty list gives false.
		if (null != payCode && null != limitedPayCodes && limitedPayCodes.size() > 0) {
			for (int i = 0; i < limitedPayCodes.size(); i++) {
				if (payCode.equals(limitedPayCodes.get(i))) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * 该支付方式是否是例外支付方式
	 *
	 * @param payCode
	 */
	public static boolean IsExceptPayCode(String payCode, List<String> exceptPayCodes) {
		// Same exact test against the extra-discount pay codes.
		if (null != payCode && null != exceptPayCodes && exceptPayCodes.size() > 0) {
			for (int i = 0; i < exceptPayCodes.size(); i++) {
				if (payCode.equals(exceptPayCodes.get(i))) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * 根据例外支付的模式返回结果类型,无匹配时返回null
	 */
	public static String getResultType(SellExceptPay except_pays) {
		if (except_pays == null) {
			return null;
		}
		if (YPopStatusType.order_pay_except.equalsIgnoreCase(except_pays.getMode())) {
			return YPopStatusType.order_pay_except;
		}
		if (YPopStatusType.order_pay_zszk.equalsIgnoreCase(except_pays.getMode())) {
			return YPopStatusType.order_pay_zszk;
		}
		return null;
	}

	/**
	 * @param order
	 * @return
	 * @描述:承接指定传递下来的支付,进行计算余额
	 */
	public static CacheModel calcPayBalance(CacheModel order) {

		// Recomputes balances through calcBalance, then rounds the remainder with the order's
		// precision mode.
		calcBalance(order);

		com.dorritor.base.model.pos.Order saleOrder = order.getOrder();
		double existPay = saleOrder.getExistPay();
		double balance = calcOrderOughtPay(saleOrder.getRemainValue(), order.getOrder().getPrecisionMode());

		// If rounding turns a non-zero remainder into 0, its negative is written as overage on the
		// last payment that allows overage, and balances are recomputed. For a remainder of 0.03
		// this is −0.03, so the next calcBalance finds 0 left. Without such a payment the call
		// fails with calcResult −1.
		if (ManipulatePrecision.doubleCompare(balance, 0, 2) == 0 && balance != saleOrder.getRemainValue()) {
			double overage = ManipulatePrecision.getDetailOverFlow(balance - saleOrder.getRemainValue(),
					"9");
			boolean isMatchOverage = false;
			for (int i = order.getPayments().size() - 1; i >= 0; i--) {
				Payment pay = order.getPayments().get(i);
				if ("Y".equals(pay.getIsOverage())) {
					pay.setOverage(overage);
					isMatchOverage = true;
					break;
				}
			}
			if (!isMatchOverage) {
				order.setCalcResult(-1);
				order.setErrMsg("订单支付行不支持找零或者溢余.");
				return order;
			}
			calcBalance(order);
		}
		saleOrder.setExistPay(existPay);
		saleOrder.setRemainValue(balance);
		return order;
	}

	/**
	 * @param cacheModel
	 * @return
	 * @描述: 承接POS计算标准后的数据, 计算金额设置给相应的对象属性
	 */
	public static CacheModel calcBalance(CacheModel cacheModel) {
		// Flag "1" payments add to paid amount and overage, and flag "2" payments add to change;
		// other flags are ignored here. remain = oughtPay − paid + overage, floored at 0, so a
		// payable of 100.00 with 60.00 paid leaves 40.00.
		calcOrderAmount(cacheModel);
		com.dorritor.base.model.pos.Order saleOrder = cacheModel.getOrder();
		List<Payment> payments = cacheModel.getPayments();

		double payAmount = 0;
		double overage = 0;
		double changeValue = 0;
		for (Payment payment : payments) {
			if ("1".equals(payment.getFlag())) {
				payAmount += payment.getMoney();
				overage += payment.getOverage();
			} else if ("2".equals(payment.getFlag())) {
				changeValue += payment.getMoney();
			}
		}

		double salezlexception = overage;
		double balance = saleOrder.getOughtPay() - payAmount + overage;
		if (balance < 0) {
			balance = 0;
		}

		saleOrder.setExistPay(ManipulatePrecision.doubleConvert(payAmount, 2, 1));
		saleOrder.setOverageValue(salezlexception);
		saleOrder.setRemainValue(ManipulatePrecision.doubleConvert(balance, 2, 1));
		saleOrder.setChangeValue(changeValue);
		cacheModel.setOrder(saleOrder);
		return cacheModel;
	}
    
    /**
     * 根据支付行的金额和支付方式进行计算, 返回计算之后的缓存模型
     * 计算失败时,返回计算状态,错误信息
     * 
     */
    public static CacheModel calcPayAmout(CacheModel cacheModel, Payment payment, SysParaInfo sysParaInfo) {
        
        // Adds a payment line and updates the order's paid, change, overage and remainder. There
        // are three outcomes. An excess gives change (when allowed and at least 0.1) or overage
        // (when the payment allows it). A shortfall that rounds to 0 closes the order with
        // overage. Any other shortfall just adds the payment.
        cacheModel.setCalcResult(0);

        cacheModel = calcBalance(cacheModel);

        // The amount is rounded with the payment's own mode and precision, and money is later
        // computed as amount × rate at two places, so 10 at rate 6.5 is 65.00.
        double amount = ManipulatePrecision.getMoneyByPrecision(payment.getAmount(), payment.getPrcutMode(), payment.getPrecision());
        payment.setAmount(amount);

        // 剩余应付金额
        double balance = cacheModel.getOrder().getRemainValue();

        // 订单已经付完, 不应该还有付款行
        if (balance == 0 && ManipulatePrecision.getMoneyByPrecision(payment.getAmount() - balance, payment.getPrcutMode(), payment.getPrecision()) > 0) {
            // With nothing left to pay, any positive amount is refused.
            cacheModel.setCalcResult(-1);
            cacheModel.setErrMsg("订单支付已经足够，不需要再支付");
            return cacheModel;
        }

        // 支付金额(按汇率折算)
        double money = ManipulatePrecision.mul(payment.getAmount(), payment.getRate(), 2);
        // 找零金额
        double changeValue = 0;
        // 已付金额
        double existPay = cacheModel.getOrder().getExistPay();
        // 溢余金额
        double overage = cacheModel.getOrder().getOverageValue();
        // 计算金额
        if (money - balance > 0) {
            // Change is given only when the excess, rounded with the order pay mode's settings, is
            // at least 0.10 and the payment allows change.
            String prcutMode = DataExchageUtils.exchangePrecisionMode(cacheModel.getPayMode().getRoundType());
            // 超出金额不小于0.1且支付行允许找零时才找零
            if (ManipulatePrecision.doubleCompare(ManipulatePrecision.getMoneyByPrecision(money - balance, prcutMode, cacheModel.getPayMode().getRoundPrecision()), 0.1, 2) >= 0 &&
                "Y".equalsIgnoreCase(payment.getIsAllowCharge())) {
                // Example: remainder 37.60 paid with 50.00 creates a 12.40 change line with flag
                // "2". The change line is checked against maxChangeValue and added before the
                // payment, and the payment's overage is 50.00 − (37.60 + 12.40) = 0.
                changeValue = money - balance;
                // 生成找零行
                Payment changePayment = createChangePayment(changeValue, payment, cacheModel);
                // 判断此次找零金额是否大于最大找零金额设置的值
                if (changePayment.getMoney() > sysParaInfo.getMaxChangeValue()) {
                    cacheModel.setCalcResult(-1);
                    cacheModel.setErrMsg("找零金额[" + changePayment.getMoney() + "]超过最大找零金额[" + sysParaInfo.getMaxChangeValue() + "]");
                    return cacheModel;
                }

                if (changePayment.getMoney() > 0) {
                    cacheModel.getPayments().add(changePayment);
                    changeValue = changePayment.getMoney();
                }
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                double pOvrerage = ManipulatePrecision.sub(payment.getMoney(),
                    (balance + changeValue)); // 单个支付行的溢余金额
                payment.setOverage(ManipulatePrecision.getDetailOverFlow(pOvrerage, "0"));
                // roundUpOverageValue keeps what the mode "0" rounding of the overage cut off.
                payment.setRoundUpOverageValue(ManipulatePrecision.sub(pOvrerage, payment.getOverage()));
                existPay = ManipulatePrecision.add(existPay, payment.getMoney());
                overage = ManipulatePrecision.add(overage, payment.getOverage());
                cacheModel.getPayments().add(payment);
                cacheModel.getOrder().setOverageValue(overage);
                balance = 0;
            }
            else if("Y".equalsIgnoreCase(payment.getIsOverage())) {
                // Overage path: the excess stays on this payment with no change line. A remainder
                // of 37.60 paid by 40.00 gives 2.40 overage.
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                double pOvrerage = ManipulatePrecision.sub(payment.getMoney(),
                    (cacheModel.getOrder().getOughtPay() - existPay)); // 单个支付行的溢余金额
                payment.setOverage(ManipulatePrecision.getDetailOverFlow(pOvrerage, "0"));
                payment.setRoundUpOverageValue(ManipulatePrecision.sub(pOvrerage, payment.getOverage()));
                balance = 0;
                changeValue = 0;
                cacheModel.getPayments().add(payment);
                existPay = ManipulatePrecision.add(existPay, payment.getMoney());
                overage = ManipulatePrecision.add(overage, payment.getOverage());
            }
            else {
                cacheModel.setCalcResult(-1);
                cacheModel.setErrMsg("订单支付行不支持找零或者溢余");
                return cacheModel;
            }
            cacheModel.getOrder().setChangeValue(changeValue);
            // 已经付款完成, 设置应付金额为0
            cacheModel.getOrder().setRemainValue(balance);
            // existPay is rounded through calcOrderOughtPay with the payment's precision value,
            // and whatever that rounding moves is added to overage.
            cacheModel.getOrder().setExistPay(calcOrderOughtPay(existPay, payment.getPrecision()));
            overage = overage + ManipulatePrecision.sub(cacheModel.getOrder().getExistPay(), existPay);

            cacheModel.getOrder().setOverageValue(ManipulatePrecision.doubleConvert(overage, 2, 1));
            // If paid − change still differs from payable + overage, the gap goes to
            // payOverageValue and overage is reset to paid − change − payable, so the order
            // balances.
            if (ManipulatePrecision.doubleCompare(
                cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue(),
                cacheModel.getOrder().getOughtPay() + cacheModel.getOrder().getOverageValue(), 2) != 0) {
                // 订单实付金额和订单应付金额加上溢余金额不一样, 订单不平,需要调整溢余之类的值来达到平衡
                cacheModel.getOrder().setPayOverageValue(cacheModel.getOrder().getExistPay()
                                                         - cacheModel.getOrder().getChangeValue() - cacheModel.getOrder().getOughtPay()
                                                         - cacheModel.getOrder().getOverageValue());
                cacheModel.getOrder().setOverageValue(cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue()
                                                      - cacheModel.getOrder().getOughtPay());
            }
            else {
                cacheModel.getOrder().setPayOverageValue(0D);
            }

        }
        else {
            // 支付金额小于剩余应付金额, 但差额按订单精度舍入后为0
            if (calcOrderOughtPay(money - balance, "0") < 0
                && calcOrderOughtPay(balance - money, cacheModel.getOrder().getPrecisionMode()) == 0) {
                // Shortfall that rounds to 0 under the order's mode: the payment closes the order,
                // and the negative difference becomes overage.
                double remainValue = 0;
                changeValue = 0;
                // 增加支付行
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                double poverage = ManipulatePrecision.sub(payment.getMoney(),
                    balance); // 单个支付行的溢余金额
                existPay = existPay + payment.getMoney();
                // 如果本支付行不允许溢余
                if (!"Y".equalsIgnoreCase(payment.getIsOverage())) {
                    // 溢余为0
                    payment.setOverage(0D);
                    payment.setRoundUpOverageValue(0D);
                    // 从后往前找允许溢余的支付行
                    boolean isOverageEnd = false;
                    // When this payment cannot carry overage, the last earlier payment that can
                    // takes it; without one the payment is refused. The new payment is added only
                    // after this search, so it never carries the overage itself.
                    for (int i = cacheModel.getPayments().size() - 1; i >= 0; i--) {
                        Payment pay = cacheModel.getPayments().get(i);
                        if (!"Y".equals(pay.getIsOverage())) {
                            continue;
                        }
                        pay.setOverage(ManipulatePrecision.getDetailOverFlow(poverage, "0"));
                        pay.setRoundUpOverageValue(ManipulatePrecision.sub(poverage,
                            pay.getOverage()));
                        overage += pay.getOverage();
                        isOverageEnd = true;
                        cacheModel.getPayments().set(i, pay);
                        break;
                    }
                    if (!isOverageEnd) {
                        cacheModel.setCalcResult(-1);
                        cacheModel.setErrMsg("订单支付行不支持溢余");
                        return cacheModel;
                    }
                }
                else {
                    payment.setOverage(ManipulatePrecision.getDetailOverFlow(poverage, "0"));
                    payment.setRoundUpOverageValue(ManipulatePrecision.sub(poverage,
                        payment.getOverage()));
                    overage += payment.getOverage();
                }
                cacheModel.getPayments().add(payment);
                cacheModel.getOrder().setExistPay(existPay);
                // 前面的算法已经将溢余都设置到单行支付行中了,溢余统计金额为所有单笔溢余加起来
                cacheModel.getOrder().setOverageValue(ManipulatePrecision.doubleConvert(overage, 2, 1));
                cacheModel.getOrder().setChangeValue(changeValue);
                // 应付金额
                cacheModel.getOrder().setRemainValue(remainValue);
                if (ManipulatePrecision.doubleCompare(
                    cacheModel.getOrder().getExistPay() - cacheModel.getOrder().getChangeValue(),
                    cacheModel.getOrder().getOughtPay() + cacheModel.getOrder().getOverageValue(),
                    2) != 0) {
                    // 订单实付金额和订单应付金额加上溢余金额不一样, 订单不平,需要调整溢余之类的值来达到平衡
                    cacheModel.getOrder()
                        .setPayOverageValue(cacheModel.getOrder().getExistPay()
                                            - cacheModel.getOrder().getChangeValue()
                                            - cacheModel.getOrder().getOughtPay()
                                            - cacheModel.getOrder().getOverageValue());
                    cacheModel.getOrder()
                        .setOverageValue(cacheModel.getOrder().getExistPay()
                                         - cacheModel.getOrder().getChangeValue()
                                         - cacheModel.getOrder().getOughtPay());
                } else {
                    cacheModel.getOrder().setPayOverageValue(0D);
                }

            }
            // 支付金额没有达到剩余应付，溢余为0，增加支付行后重新计算余额
            else {
                // Ordinary shortfall: the payment is added with no overage and balances are
                // recomputed by calcPayBalance.
                changeValue = 0;
                // 增加支付行
                payment.setMoney(ManipulatePrecision.doubleConvert(money, 2, 1));
                payment.setOverage(0D);
                payment.setRoundUpOverageValue(0D);
                cacheModel.getPayments().add(payment);
                cacheModel = calcPayBalance(cacheModel);
                
                // 剩余应付金额按本支付行精度舍入后为0且本支付行允许溢余时,
                // 将剩余应付记为最后一行的溢余, 使订单达到平衡
                if ("Y".equals(payment.getIsOverage())
                    && ManipulatePrecision.doubleCompare(
                        cacheModel.getOrder().getRemainValue(), 0, 2) > 0
                    && ManipulatePrecision.doubleCompare(
                        ManipulatePrecision.getMoneyByPrecision(cacheModel.getOrder().getRemainValue(),
                            payment.getPrcutMode(), payment.getPrecision()),
                        0, 2) == 0) {
                    // If the remaining amount rounds to 0 under this payment's precision and the
                    // payment allows overage, that last line (this payment) gets overage equal to
                    // minus the remainder. Balances are then recomputed again.
                    Payment prePayment =
                        cacheModel.getPayments().get(cacheModel.getPayments().size() - 1);
                    prePayment.setOverage(-cacheModel.getOrder().getRemainValue());
                    // 由于修改了一笔溢余,所以要重新计算订单主单上的实际付款,找零,溢余等金额
                    cacheModel = calcPayBalance(cacheModel);
                }
            }

        }

        return cacheModel;
    }

    /**
     * 按订单当前支付方式生成找零行
     */
    public static Payment createChangePayment(double changeValue, Payment payment, CacheModel cacheModel) {
        // Builds a flag "2" change line in the order's current pay mode. rowno is the payment's
        // rowno + 1, and rownoId ends empty after briefly holding the puid. Amount and money are
        // rounded with the pay mode's type and precision, so the change can be smaller than
        // changeValue; calcPayAmout puts the difference into overage.
        PayMode payMode = cacheModel.getPayMode();

        Payment p = new Payment();
        // 找零行标志
        p.setFlag("2");
        p.setPuid(UUIDUtils.buildPuid());
        p.setRownoId(p.getPuid());
        p.setRowno(payment.getRowno() + 1);
        p.setRownoId("");
        p.setPayCode(payMode.getPayCode());
        p.setPayName(payMode.getPayName() + " 找零");
        p.setRate(payMode.getRate());
        p.setChargeRate(payMode.getRate());
        p.setTerminalNo(cacheModel.getOrder().getTerminalNo());
        p.setTerminalSno(cacheModel.getOrder().getTerminalSno());
        // 找零行
        p.setPayType(payMode.getPayType());
        p.setPrcutMode(payMode.getRoundType());
        p.setPrecision(payMode.getRoundPrecision());

        String prcutMode = DataExchageUtils.exchangePrecisionMode(p.getPrcutMode());
        p.setAmount(ManipulatePrecision.getMoneyByPrecision(changeValue, prcutMode, p.getPrecision()));
        p.setMoney(ManipulatePrecision.getMoneyByPrecision(changeValue, prcutMode, p.getPrecision()));
        p.setOverage(0D);
        p.setRoundUpOverageValue(0D);
        return p;
    }

    /**
     * 删除找零行并给其余支付行重新编号, 然后重新计算余额
     */
    public static CacheModel CalcDeletePay(CacheModel cacheModel) {
        
        // Renumbers non-change payments from 1 in list order and removes the last change line
        // found (flag "2"), then recomputes balances.
        List<Payment> payments = cacheModel.getPayments();
        
        Payment p=null;
        int zlRowNo=0;
        int j = 1;
        for(int i = 0;i<payments.size();i++){
            if(payments.get(i).getFlag().equals("2")){
                p=payments.get(i);
                zlRowNo=i;
            }
            else{
                payments.get(i).setRowno(j);
                j++;
            }
        }
        if(p==null){
            calcPayBalance(cacheModel);
            return cacheModel;
        }
        else{
            payments.remove(zlRowNo);
            p.setFlag("1");
            p.setRowno(payments.size()+1);
            cacheModel.setPayments(payments);
        }
        
        cacheModel = calcPayBalance(cacheModel);
        calcPayBalance(cacheModel);
        return cacheModel;
    }
    
    public static boolean isNoYpopPay(String noYpopPayCodes, String paycode){
        // Uses String.contains, so any paycode that occurs inside the list text matches, not only
        // whole entries. A blank list matches nothing.
        if (StringUtils.isBlank(noYpopPayCodes)) {
            // 为空代表可使用
            return false;
        }
        if(noYpopPayCodes.contains(paycode)){
            return true;
        }
        return false;
    }
    
    public static boolean isNoYpopPay(List<String> limitedPayCodes, String paycode){
        // Exact match against each entry; a null or empty list matches nothing.
        if (null == limitedPayCodes || limitedPayCodes.size() == 0) {
            return false;
        }
        for(String str : limitedPayCodes){
            if(str.equals(paycode)){
                return true;
            }
        }
        return false;
    }
    
    public static List<Payment> getCouponPayments(List<Payment> payments){
        // Returns null, not an empty list, for a null or empty input. Otherwise it returns the
        // payments whose isCoupon is "Y" in any case.
        if(null == payments || payments.size() == 0){
            return null;
        }
        List<Payment> list = new ArrayList<Payment>();
        for(Payment p : payments){
            if("Y".equalsIgnoreCase(p.getIsCoupon())){
                list.add(p);
            }
        }
        return list;
    }
    
    public static boolean checkBalance(CacheModel cacheModel) {
        // 1. 检查交易主单
        Order saleOrder = cacheModel.getOrder();
        // Checks the order before saving: payable must equal rounded value − discount, and total
        // discount must equal promotion + member + temporary + coupon. Payable must also equal the
        // rounded sum of non-gift line saleAmounts, and non-gift lines need a positive quantity.
        // The first failure sets errMsg and returns false.
        List<Goods> goodsList = cacheModel.getGoodsList();

        // 1.1 检查交易主单数据的合法性
        if (saleOrder.getSaleValue() == 0) {
            // A zero saleValue is repaired in place on the order before the checks.
            saleOrder.setSaleValue(ManipulatePrecision.doubleConvert(
                saleOrder.getOughtPay() + saleOrder.getTotalDiscountValue(), 2, 1));
        }
       
        // (合计金额-合计折扣)是否等于应付的金额
        if (ManipulatePrecision.doubleCompare(saleOrder.getOughtPay(),
            calcOrderOughtPay(saleOrder.getSaleValue() - saleOrder.getTotalDiscountValue(),
                saleOrder.getPrecisionMode()), 2) != 0) {
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "应收金额 = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay())
                                 + "\n合计金额 - 合计折扣 = "
                                 + calcOrderOughtPay(
                                     saleOrder.getSaleValue() - saleOrder.getTotalDiscountValue(),
                                     saleOrder.getPrecisionMode()));
            return false;
        }
        
        if(ManipulatePrecision.doubleCompare(saleOrder.getTotalDiscountValue(),
            saleOrder.getPreferentialDiscAmount() + saleOrder.getMemberDiscAmount() + saleOrder.getTemporaryDiscAmount() + saleOrder.getCouponDiscAmount(), 2) != 0){
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "合计折扣 = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getTotalDiscountValue())
                                 + "\n折扣明细  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getPreferentialDiscAmount() + saleOrder.getMemberDiscAmount() + saleOrder.getTemporaryDiscAmount() + saleOrder.getCouponDiscAmount()));
            return false;
        }

        // 1.2 检查交易商品明细的合法性

        double amount = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            Goods goods = goodsList.get(i);

            // Gift lines (flag "0") are left out of both the quantity test and the amount sum.
            if ("0".equals(goods.getFlag()) == false) {
                if (goods.getQty() == 0 || goods.getQty() < 0) {
                    cacheModel.setErrMsg("第" + (i + 1) + "行商品 [" + goods.getGoodsCode()
                                         + "] 数量不合法\n" + "请修改此行商品数量或者删除此商品后重新录入");
                    return false;
                }
                amount += ManipulatePrecision.doubleConvert(goods.getSaleAmount(), 2, 1);
            }
        }
        // 商品合计金额按订单精度处理
        amount = calcOrderOughtPay(amount, saleOrder.getPrecisionMode());
        if (ManipulatePrecision.doubleCompare(saleOrder.getOughtPay(), amount, 2) != 0) {
            cacheModel.setErrMsg("交易主单和商品明细不平!\n\n" + "主单应收金额  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay()) + "\n商品合计金额  = "
                                 + ManipulatePrecision.doubleToString(amount));
            return false;
        }
        return true;
    }
    
    public static boolean checkOrder(CacheModel cacheModel) {
        // 1. 检查交易主单
        Order saleOrder = cacheModel.getOrder();
        // With payments present, paid − change must equal payable − roundUp + overage. Then
        // payments other than flags "2" and "3" must add up to existPay after rounding with the
        // order's mode.
        List<Payment> payments = cacheModel.getPayments();
        
        // 1.1 检查交易主单数据的合法性
        if (saleOrder.getSaleValue() == 0) {
            saleOrder.setSaleValue(ManipulatePrecision.doubleConvert(
                saleOrder.getOughtPay() + saleOrder.getTotalDiscountValue(), 2, 1));
        }
        // The order-level balance test is skipped when there are no payments.
        if (payments.size() > 0 && ManipulatePrecision.doubleCompare(saleOrder.getExistPay() - saleOrder.getChangeValue(),
            saleOrder.getOughtPay() - saleOrder.getRoundUpOverageValue() + saleOrder.getOverageValue(),
            2) != 0) {
            cacheModel.setErrMsg("交易主单数据相互不平!\n\n" + "实际付款 - 找零  = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getExistPay() - saleOrder.getChangeValue())
                                 + "\n应收金额 + 损溢   = "
                                 + ManipulatePrecision.doubleToString(saleOrder.getOughtPay() - saleOrder.getRoundUpOverageValue() + saleOrder.getOverageValue()));
            return false;
        }
        
        // 检查收款明细的收款和找零是否平衡
        double amount = 0;
        double changeValue = 0;
        for (int i = 0; i < payments.size(); i++) {
            Payment payment = payments.get(i);

            if ("2".equals(payment.getFlag())) {
                changeValue += payment.getMoney();
            } 
            else if("3".equals(payment.getFlag())){
                //标志为3的支付行不并入已付金额
            }
            else {
                amount += payment.getMoney();
            }
        }
        if (ManipulatePrecision.doubleCompare(calcOrderOughtPay(saleOrder.getExistPay() , saleOrder.getPrecisionMode()), calcOrderOughtPay(amount, saleOrder.getPrecisionMode()), 2) != 0) {
            cacheModel.setErrMsg("交易主单和付款明细不平!\n\n" + "主单实际付款 = "
                                 + ManipulatePrecision.doubleToString(calcOrderOughtPay(saleOrder.getExistPay() , saleOrder.getPrecisionMode())) + "\n付款合计金额  = "
                                 + ManipulatePrecision.doubleToString(calcOrderOughtPay(amount , saleOrder.getPrecisionMode())));
            return false;
        }
        return true;
    }
    
    /**
        * POP计算折扣金额
        */
    public static double CalcPopDiscountAmount(CacheModel cacheModel) {
        // Plain sum of popDiscountValue, without rounding.
        double discountAmount = 0;
        List<Goods> goodsList=cacheModel.getGoodsList();
        for (Goods g : goodsList) {
            discountAmount += g.getPopDiscountValue();
        }
        return discountAmount;
    }
    
    /**
        * 校验POP合计折扣金额
        */
    public static boolean JYPopDiscountAmount(double discountAmount,CacheModel cacheModel) {
        // Compares the given total with the recomputed one at two places.
        double newdiscountAmount = CalcPopDiscountAmount(cacheModel);
        if (ManipulatePrecision.doubleCompare(discountAmount, newdiscountAmount, 2) != 0) {
            return false;
        }
        return true;
    }

    /**
        * 商品促销明细只保留赠送商品、赠送订单和会员促销组的明细
        */
    public static CacheModel deletePopDetail(CacheModel cacheModel) {
        // Keeps only details in the grant-goods, grant-order and member policy groups. The line's
        // discount amounts are not changed.
        List<Goods> goodsList = cacheModel.getGoodsList();
        for (Goods g : goodsList) {
            if (null != g.getPopDetailsInfo() && 0 != g.getPopDetailsInfo().size()) {
                List<PopDetail> popDetails = new ArrayList<PopDetail>();
                for (PopDetail p : g.getPopDetailsInfo()) {
                    if (!p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_goods)
                        && !p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_order)
                        && !p.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_erpvip)) {
                        continue;
                    }
                    popDetails.add(p);
                }
                g.getPopDetailsInfo().clear();
                g.setPopDetailsInfo(popDetails);
            }
        }
        cacheModel.setGoodsList(goodsList);
        return cacheModel;
    }


    /**
     * 清除商品的促销明细及折扣
     */
    public static CacheModel clearGoodsPop(CacheModel cacheModel) {
        // Deletes flag "9" lines. On lines with promotion details it clears the details, most
        // discount parts and tempZkl, and it resets the order's tempZzk and tempZzr.
        // adjustDiscountValue is zeroed without clearing the barcode, fixed-price and scale parts,
        // so those count again the next time getAdjustDiscount runs.
        List<Goods> goodsList = cacheModel.getGoodsList();

        for (int i = 0; i < goodsList.size(); i++) {
            Goods g = goodsList.get(i);
            if("9".equals(g.getFlag())) {
                //标志为9的商品行直接删除
                goodsList.remove(i);
                i--;
            }
            else if(g.getPopDetailsInfo()!=null&&g.getPopDetailsInfo().size()!=0) {
                //取消商品的促销明细及各项折扣
                g.setFlowId(i + 1);
                g.getPopDetailsInfo().clear();
                g.setAdjustDiscountValue(0);
                g.setCouponValue(0);
                g.setPopDiscountValue(0);
                g.setAdjustDiscountValue(0);
                g.setTotalDiscountValue(0);
                g.setRealTotalDiscountValue(0);
                g.setCustomDiscountValue(0);
                g.setPayDiscountValue(0);
                g.setGiftTempAmount(0);
                g.setTempZkDiscount(0);
                g.setTempZrDiscount(0);
                g.setTempZzkDiscount(0);
                g.setTempZzrDiscount(0);
                g.setTempZkl(100);
                goodsList.set(i, g);
            }
        }
        cacheModel.getOrder().setTempZzk(100);
        cacheModel.getOrder().setTempZzr(0);

        cacheModel.setGoodsList(goodsList);
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 获取新的newSGoodsSno
     */
    public static String getNewSGoodsSno(CacheModel cacheModel) {

        // Finds the last line with a group number and returns it plus one as text, or "1" when
        // there is none; "4" gives "5". Group numbers must be numeric or Integer.valueOf throws.
        String nowSGoodsSnoString = "";// 记录最后一个已使用的SGoodsSno

        if (null != cacheModel.getGoodsList() && cacheModel.getGoodsList().size() != 0) {
            int i = cacheModel.getGoodsList().size();
            for (int j = i - 1; j >= 0; j--) {
                Goods good = cacheModel.getGoodsList().get(j);
                if (StringUtils.isNotBlank(good.getSGoodsSno())) {
                    nowSGoodsSnoString = good.getSGoodsSno();
                    break;
                }
            }

            if (nowSGoodsSnoString.length() <= 0) {
                return "1";
            } else {
                int sno = Integer.valueOf(nowSGoodsSnoString);
                sno = sno + 1;
                return String.valueOf(sno);
            }
        } else {
            return "1";
        }
    }


    /**
     * 判断商品是否在适用范围内
     *
     * @param good      商品
     * @param grantStr  适用范围
     * @param mode      范围类型(1:单位，3:柜组，为空时按3处理)
     * @return true适用，false不适用
     */
    public static boolean checkGoodsGrantRange(Goods good, String grantStr, String mode) {
        // Mode "1" matches org codes: "%" always passes, and a non-empty grant other than "ALL"
        // must contain the org code as a substring. An empty org code passes. A blank mode is
        // treated as "3", and any other mode allows everything.
        if (StringUtils.isBlank(mode)) {
            mode = "3";
        }
        if ("1".equals(mode)) {
            // 单位
            if ("%".equals(good.getOrgCode())) {
                return true;
            }
            // The substring test means a grant text containing the org code anywhere, even inside
            // a longer code, lets the item pass.
            if (StringUtils.isNotEmpty(grantStr) && !grantStr.equals("ALL")){
                if(StringUtils.isNotEmpty(good.getOrgCode()) && (grantStr.indexOf(good.getOrgCode()) == -1)) {
                    return false;
                }
            }
        } else if ("3".equals(mode)) {
            if ("0".equals(good.getCategoryCode())) {
                return true;
            }
            if (grantStr != null && grantStr.length() > 0 && !grantStr.equals("ALL")) {
                // Mode "3" matches category prefixes: grant "01,23" allows "0102" and "2301" but
                // not "0201". Category "0", a blank grant or "ALL" pass.
                String[] categorys = grantStr.split(",");
                for (String category : categorys) {
                    int length = category.length();
                    if (length <= good.getCategoryCode().length()) {
                        if (category.equals(good.getCategoryCode().substring(0, length))) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * 积分抵用全部应付金额
     */
    public static CacheModel CalcAmcPoints(CacheModel cacheModel, Payment payment) {
        // Settles the whole payable with one points payment. money = oughtPay and rate = money ÷
        // amount at four places, so 100.00 for 5000 points gives 0.02. The order is marked fully
        // paid with no change, overage or remainder.
        cacheModel.setCalcResult(0);
        // 直接根据传入的值更新payment
        payment.setMoney(cacheModel.getOrder().getOughtPay());
        payment.setOverage(0.00);
        payment.setRoundUpOverageValue(0.00);
        double rate = payment.getMoney() / payment.getAmount();
        rate = ManipulatePrecision.doubleConvert(rate, 4, 1);
        payment.setRate(rate);
        cacheModel.getPayments().add(payment);

        cacheModel.getOrder().setExistPay(cacheModel.getOrder().getOughtPay());// 已收入金额
        cacheModel.getOrder().setOverageValue(0.00);// 实际找零
        cacheModel.getOrder().setChangeValue(0.00);// 此次找零
        cacheModel.getOrder().setRemainValue(0.00);// 剩余应付

        return cacheModel;
    }

    /**
     * 刷新订单及支付的小票号
     */
    public static CacheModel refreshTerminalSno(CacheModel cacheModel, String newTerminalSno) {
        // Writes the new receipt number onto the order and every payment line.
        cacheModel.getOrder().setTerminalSno(newTerminalSno);
        if (cacheModel.getPayments().size() > 0) {
            for (Payment p : cacheModel.getPayments()) {
                p.setTerminalSno(newTerminalSno);
            }
        }
        return cacheModel;
    }

    /**
     * 取消总折让，重算单品折和总折
     */
    public static CacheModel removeZzr(CacheModel cacheModel) {
        // Removes the whole-order amount from lines only. The order's tempZzr value is left in
        // place, unlike the clearing path of CalcOrderRebateByAmount, which zeroes it.
        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
            if (sg.getTempZzrDiscount() > 0) {
                sg.setTempZzrDiscount(0);
                // 计算单品折
                sg.setAdjustDiscountValue(PosLogicCompoment.getAdjustDiscount(sg));

                // 计算总折
                sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(
                        sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
            }
        }

        // 重算整单金额
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 移除Aeon优惠券带来的促销明细
     */
    public static CacheModel removeAeonCouponPopDetail(CacheModel cacheModel) {
        // Moves every coupon-group detail of each line into a fresh tempPopDetails list, as
        // clones, and subtracts them from popDiscountValue. Earlier tempPopDetails are always
        // replaced. CalcAdjustDiscAfterOrder later reads these lists to find the lines that took
        // part.
        for (int i = 0; i < cacheModel.getGoodsList().size(); i++) {
            Goods sg = cacheModel.getGoodsList().get(i);
            sg.setTempPopDetails(new ArrayList<>());
            if (null != sg.getPopDetailsInfo()) {
                if (sg.getPopDetailsInfo().size() > 0) {
                    boolean isNeedCalc = false;
                    for (int j = 0; j < sg.getPopDetailsInfo().size(); j++) {
                        PopDetail p = sg.getPopDetailsInfo().get(j);
                        if (YPopStatusType.pop_policy_group_aeoncoupon.equals(p.getPopPolicyGroup())) {
                            sg.getTempPopDetails().add((PopDetail)p.clone());
                            sg.getPopDetailsInfo().remove(j);
                            sg.setPopDiscountValue(ManipulatePrecision.doubleConvert(
                                    sg.getPopDiscountValue() - p.getDiscountAmount(), 2, 1));
                            j--;
                            isNeedCalc = true;
                        }
                    }

                    //循环结束再进行计算
                    if (isNeedCalc) {
                        // 重算总折
                        sg.setTotalDiscountValue(PosLogicCompoment.getZZK(sg));
                        sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(
                                sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
                        sg.setSaleAmount(sg.getSaleValue() - sg.getTotalDiscountValue());
                    }

                }
            }
        }

        // 重算整单金额
        calcOrderAmount(cacheModel);

        return cacheModel;
    }

    /**
     * 解析条码信息
     *
     * @param codeMode     条形码类型(2、3:门店AC码)
     * @param barNo        输入的条码
     * @param calcMode     销售模式
     * @return 条码解析结果
     */
    public static AnalyzeBarcodeDef analyzeCodeInfo(int codeMode, String barNo, String calcMode) {
        // Normalises a scanned code. Store codes (codeMode 2 or 3) of 24 digits starting "92" are
        // checked and split into discount mode, discount value and a 13-digit goods code. codeMode
        // 1, which mode 2 becomes afterwards, then pads or converts short codes. A failed check
        // digit returns with validate false.
        AnalyzeBarcodeDef out = new AnalyzeBarcodeDef();
        String barCodeNo = barNo;

        // originalBarNo
        out.setOriginalBarNo(barCodeNo);
        out.setBarNo(barCodeNo);
        // 初始条码类型，由入参决定
        out.setBarNoMode(codeMode);
        // 单价类型默认为0
        out.setPriceMode(0);

        // 门店AC码
        if (codeMode == 2 || codeMode == 3) {
            // 门店AC码单价类型为2
            out.setPriceMode(2);
            if (barCodeNo.length() == 24 && barCodeNo.startsWith("92")) {
                // charAt(3) − 48 turns the ASCII digit into its value. It must equal the check
                // number of digits 5 to 10, and the last character must equal the check number of
                // the whole code.
                if (barCodeNo.charAt(3) - 48 != Convert
                        .convertProfitPriceCheckNum(barCodeNo.substring(4, 10))) {
                    out.setValidate(false);
                    return out;
                } else {
                    if (Convert.convertProfitCheckNum(barCodeNo) != (barNo.charAt(barNo.length() - 1)
                            - 48)) {
                        out.setValidate(false);
                        return out;
                    } else {
                        // 折扣类型(1:金额,2:折扣率3:直接售价)
                        char flag = barCodeNo.charAt(2);
                        if (flag == '1') {
                            out.setDisMode(1);
                        } else if (flag == '2') {
                            out.setDisMode(2);
                        } else if (flag == '3') {
                            out.setDisMode(3);
                        }
                        // 前两位固定是92
                        // 第3位折扣类型
                        // 第4位为折扣值校验位
                        // 第5~10位为折扣值
                        out.setDisValue(ManipulatePrecision.doubleConvert(
                                CastUtil.castDouble(barCodeNo.substring(4, 10)) / 100, 2, 1));
                        // 第11~23位为商品条码
                        out.setBarNo(barCodeNo.substring(10, 23));
                        // Digits 5 to 10 are the value in hundredths ("001250" gives 12.50).
                        // Further parsing uses only the 13-digit goods part.
                        barCodeNo = barCodeNo.substring(10, 23);
                    }
                }
            }
            // 类型2的门店AC码继续按类型1解析
            if (codeMode == 2) {
                codeMode = 1;
            }
        }

        if (codeMode == 1) {
            // Length rules: 12 digits get a leading zero, and 13 digits starting "210" and 5-digit
            // codes are converted by CastUtil. 4-digit codes get "99" in front first, and the 4-
            // and 5-digit cases set priceMode 1 unless calcMode is "2". 7-digit codes lose leading
            // zeros, so "0001234" becomes "1234".
            if (barCodeNo.length() == 12) {
                // 12位补零，变13位
                out.setBarNo("0" + barCodeNo);
                out.setIsNeedFindDzc(false);
            } else if (barCodeNo.length() == 13 && barCodeNo.startsWith("210")) {
                out.setBarNo(CastUtil.castAeonGoodsCode(barCodeNo));
                out.setIsNeedFindDzc(false);
            } else if (barCodeNo.length() == 4) {
                // 4位码前补99后转换
                out.setBarNo(CastUtil.castAeonGoodsCode("99" + barCodeNo));
                if (!"2".equals(calcMode)) {
                    out.setPriceMode(1);
                }
            } else if (barCodeNo.length() == 5) {
                // 5位码转换
                out.setBarNo(CastUtil.castAeonGoodsCode(barCodeNo));
                if (!"2".equals(calcMode)) {
                    out.setPriceMode(1);
                }
            } else if (barCodeNo.length() == 7) {
                // 7位码去掉前导0
                out.setBarNo(barCodeNo.replaceFirst("^0*", ""));
            }
        }
        return out;
    }

    /**检验商品是否在所属柜组的适用范围内
     * @param goods 商品
     * @param mode gzmode
     * @param gzInfo 柜组信息
     * @return true适用，false不适用
     */
    public static boolean checkGzRange(GoodsInfo goods, String mode, String gzInfo) {
        // Passes when mode is "N", the list is blank, or the goods org code equals one entry of
        // the comma list. Any exception counts as outside.
        try {
            if ("N".equals(mode))
                return true;
            if (StringUtils.isBlank(gzInfo))
                return true;
            String[] gzStr = gzInfo.split(",");
            for (String gz : gzStr) {
                if (gz.equals(goods.getOrgCode())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 检验商品是否在yyygz的适用范围内
     * @param operuser 收银员
     * @param mode yyygzmode
     * @param gzInfo 商品柜组信息
     * @return true适用，false不适用
     */
    public static boolean checkYyyRange(OperUser operuser, String mode, String gzInfo){

        // Only mode "Y" restricts. With a card number and a non-empty yyygz, the goods' comma list
        // must share an entry with the operator's list, and a blank goods list fails. Exceptions
        // give false.
        try {
            // 收银员没有卡号，直接放行
            if(StringUtils.isBlank(operuser.getCardno())){
                return true;
            }
            // 收银员yyygz为空，直接放行
            if(StringUtils.isBlank(operuser.getYyygz())) {
                return true;
            }
            // yyygzmode为N或A，直接放行
            if("N".equals(mode) || "A".equals(mode)){
                return true;
            }

            // 获取收银员的yyygz
            String[] yyygzInfo = operuser.getYyygz().split(",");
            if(0 == yyygzInfo.length){
                return true;
            }
            // yyygzmode为Y时，校验商品gzinfo是否与收银员yyygz有交集
            if("Y".equals(mode)){
                // A blank goods list cannot share an entry, so it fails in mode "Y".
                if(StringUtils.isBlank(gzInfo)) {
                    return false;
                }

                String[] gzStr = gzInfo.split(",");
                for(String gz : gzStr) {
                    for(String yyygz : yyygzInfo){
                        if(gz.equals(yyygz)){
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        } catch (Exception e){
            return false;
        }
    }

    /**
     * Balance = points held + used this time − earned this time: 500 held, 100 used and 30 earned
     * give 570. The flag marks the points as settled.
     */
    public static void reducePoints(CacheModel cacheModel, ServiceSession session) {
        // 计算会员积分余额
        cacheModel.getOrder().setTotalPoint(cacheModel.getOrder().getConsumersData().getPoint() + cacheModel.getOrder().getThisTimeUsedPoint() - cacheModel.getOrder().getThisTimePoint());

        // 积分计算标志
        cacheModel.getOrder().setGivePointFlag(1);
    }

    /**
     * Balance = points held − used this time + earned this time: 500 held, 100 used and 30 earned
     * give 430.
     */
    public static void givePoints(CacheModel cacheModel, ServiceSession session) {
        // 计算会员积分余额
        cacheModel.getOrder().setTotalPoint(cacheModel.getOrder().getConsumersData().getPoint() - cacheModel.getOrder().getThisTimeUsedPoint() + cacheModel.getOrder().getThisTimePoint());

        // 积分计算标志
        cacheModel.getOrder().setGivePointFlag(1);
    }

    /**
     * 计算单品的条码减免
     * goods :  商品
     * disMode : 折扣类型(1:金额,2:折扣率,3:直接售价)
     * disValue : 折扣
     * discType :  0:条码单品折前；1：条码单品折后
     */
    public static Goods calcGoodsBarcodeDiscBeforeSingle(Goods goods, int disMode, double disValue,String discType){
        // Before-promotion store-code discount (discType "0"). Mode 1 is a fixed amount capped at
        // saleAmount, and mode 2 is disValue percent of saleAmount, ignored above 100. Mode 3 sets
        // a price: on a zero-amount line it becomes saleValue, otherwise the part above disValue
        // becomes barcodeDiscount. With discType "1" only mode 3 runs here.
        if ("0".equals(discType)) {//条码单品折前
            if ((disMode == 1)) {// 是否为金额
                if (ManipulatePrecision.doubleCompare(disValue, goods.getSaleAmount(), 2) >= 0) {
                    goods.setBarcodeDiscount(goods.getSaleAmount());// 不超过当前销售金额
                } else {
                    goods.setBarcodeDiscount(disValue);
                }
            } else if ((disMode == 2)) {// 是否为折扣率
                String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                if (ManipulatePrecision.doubleCompare(disValue, 100, 2) > 0) {
                    return goods;// 折扣率不能大于100
                }

                // The rate is applied to saleAmount, with disValue read as a percentage.
                goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(
                        goods.getSaleAmount() * disValue / 100, precisionMode));
            } else if (disMode == 3) {// AC码直接改变售价
                // Example for mode 3: saleAmount 25.00 and disValue 19.90 give a barcode discount
                // of 5.10. A disValue at or above saleAmount changes nothing.
                if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), 0.00, 2) == 0) {
                    goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(disValue, goods.getPrcutMode()));
                } else if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), disValue, 2) > 0) {
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(goods.getSaleAmount() - disValue,
                            precisionMode));
                }
            }

            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));
            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }else if("1".equals(discType)){//条码单品折后
            if ((disMode == 1) || (disMode == 2)) {// 金额和折扣率在折后计算
                return goods;
            } else if (disMode == 3) {// AC码直接改变售价
                if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), 0.00, 2) == 0) {
                    goods.setSaleValue(ManipulatePrecision.getDetailOverFlow(disValue, goods.getPrcutMode()));
                } else if (ManipulatePrecision.doubleCompare(goods.getSaleAmount(), disValue, 2) > 0) {
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(goods.getSaleAmount() - disValue,
                            precisionMode));
                }
            }
            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));

            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }
        return goods;
    }

    /**
     * 按折扣率计算单品会员折
     */
    public static Goods calcCustRebateByZkl(Goods goods, double zkl) {
        // zkl is the share paid, not a percentage: 0.9 on saleAmount 50.00 gives a member discount
        // of 5.00, which replaces any earlier one.
        String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
        double customDiscount = ManipulatePrecision.getDetailOverFlow(
                goods.getSaleAmount() * ManipulatePrecision.doubleConvert(1.00 - zkl), precisionMode);
        goods.setCustomDiscountValue(customDiscount);

        // 计算总折
        goods.setTotalDiscountValue(getZZK(goods));
        goods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
        // 商品实际金额=行正常销售金额-总折
        goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());
        goods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
        return goods;
    }

    /**
     * 计算单品的条码减免
     * goods :  商品
     * disMode : 折扣类型(1:金额,2:折扣率,3:直接售价)
     * disValue : 折扣
     * discType :  0:条码单品折前；1：条码单品折后
     */
    public static Goods calcGoodsBarcodeDiscAfterSingle(Goods goods,int disMode,double disValue,String discType){

        // After-promotion discount (discType "1"): modes 1 and 2 use saleValue, the undiscounted
        // line value, so 10 percent of 30.00 gives 3.00 whatever else is discounted. discType "0"
        // and mode 3 do nothing here.
        if ("0".equals(discType)) {//条码单品折前
        } else if("1".equals(discType)){//条码单品折后
            if ((disMode == 1)) {// 是否为金额
                if (ManipulatePrecision.doubleCompare(disValue, goods.getSaleValue(), 2) >= 0) {
                    goods.setBarcodeDiscount(goods.getSaleValue());// 不超过行正常销售金额
                } else {
                    goods.setBarcodeDiscount(disValue);
                }
            } else if ((disMode == 2)) {// 是否为折扣率
                String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                if (ManipulatePrecision.doubleCompare(disValue, 100, 2) > 0) {
                    return goods;// 折扣率不能大于100
                }

                goods.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(
                        goods.getSaleValue() * disValue / 100, precisionMode));// 按行正常销售金额计算
            } else if (disMode == 3) {// 直接售价在折前计算
                return goods;
            }

            // 计算单品折
            goods.setAdjustDiscountValue(getAdjustDiscount(goods));
            // 计算总折
            goods.setTotalDiscountValue(getZZK(goods));
            goods.setRealTotalDiscountValue(ManipulatePrecision
                    .doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
            // 商品实际金额=行正常销售金额-总折
            goods.setSaleAmount(goods.getSaleValue() - goods.getTotalDiscountValue());

            // 备份条码减免数据
            goods.setDisMode(disMode);
            goods.setDisValue(disValue);
            // 修改分摊方式
            goods.setDiscType(discType);
        }

        return goods;
    }

    /**
     * 将之前单独选择的，还在等待收银员输入价格的赠送品，加进CacheModel里
     */
    public static CacheModel addGiftsPrice(CacheModel cacheModel, List<Goods> giftsHaveNoPriceIn) {
        //需要添加到CacheModel的
        List<Goods> giftsHavePrice = cacheModel.getChoiceGiftsHavePrice();
        //等待输入价格的赠品
        List<Goods> giftsHaveNoPrice = cacheModel.getChoiceGiftsHaveNoPrice();
        //找到之前没有价格的赠品
        for (Goods good : giftsHaveNoPriceIn) {
            // Each priced gift passed in is matched by guid with a waiting gift. The match is
            // cloned with its own copies of the promotion details, given the entered price and
            // value qty × price, and queued.
            for (Goods goodTemp : giftsHaveNoPrice) {
                if (goodTemp.getGuid().equals(good.getGuid())) {
                    Goods newsg = (Goods) goodTemp.clone();
                    newsg.setPopDetailsInfo(new ArrayList<PopDetail>());
                    for (PopDetail pop : goodTemp.getPopDetailsInfo()) {
                        PopDetail newPop = (PopDetail) pop.clone();
                        newsg.getPopDetailsInfo().add(newPop);
                    }
                    newsg.setSalePrice(good.getSalePrice());
                    // Example: quantity 2 at 3.50 gives value and amount 7.00, with no discount.
                    newsg.setSaleValue(ManipulatePrecision.doubleConvert(newsg.getQty() * newsg.getSalePrice(), 2, 1));
                    newsg.setSaleAmount(newsg.getSaleValue());
                    giftsHavePrice.add(newsg);
                    break;
                }
            }
        }
        //为加入的赠品依次分配FlowId并加入商品列表
        if (giftsHavePrice.size() > 0) {
            // Every queued gift, including any already in choiceGiftsHavePrice, is appended with
            // consecutive flowIds after the last line. Both waiting lists are then emptied.
            int flowId = cacheModel.getGoodsList().size() + 1;
            for (Goods good : giftsHavePrice) {
                good.setFlowId(flowId);
                cacheModel.getGoodsList().add(good);
                //FlowId累加
                flowId++;
            }
        }
        // 清空等待价格的赠品
        cacheModel.getChoiceGiftsHaveNoPrice().clear();
        // 清空已选择的赠品
        cacheModel.getChoiceGiftsHavePrice().clear();
        //整单金额重新计算
        calcOrderAmount(cacheModel);
        return cacheModel;
    }


    /**
     * 商品行排序
     */
    public static List<Goods> sortGoodsList(List<Goods> goodsList) {
        // 按flowId排序
        goodsList.sort(new Comparator<Goods>() {
            // The list is sorted in place by flowId.
            @Override
            public int compare(Goods o1, Goods o2) {
                if (o1.getFlowId() < o2.getFlowId()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // 排序完成后，重新排列flowId
        int size = goodsList.size();
        // Renumbering from 1 makes flowId equal index + 1 again, which methods taking flow_id rely
        // on.
        for (int i = 0; i < size; i++) {
            goodsList.get(i).setFlowId(i + 1);
        }

        return goodsList;
    }
}
