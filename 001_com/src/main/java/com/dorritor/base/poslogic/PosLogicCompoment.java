package com.dorritor.base.poslogic;
import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.model.CacheModel;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.pos.DzcGoodsDetail;
import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.pos.SysParaInfo;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.UUIDUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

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
		
		DzcGoodsDetail dzcDetail = new DzcGoodsDetail();
		//默认0，未识别
		dzcDetail.setRetCode(0);
		
		try {
			Elecscalecoderule rule = null;
			int i = 0;
	        // Rules are tried in list order and the first one whose positions fit the barcode and
	        // whose identifier matches wins. All rule positions are 1-based.
	        for (i = 0; i < eleList.size(); i++) {
	        	rule = eleList.get(i);
	        	//先对分隔符进行合法判断
		        int location = rule.getIdentifierPos();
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
		        	break;
		        }
	        }
	        
	        
	        // No rule matched, so the detail is returned with retCode 0 (not recognised).
	        if (i >= eleList.size()) {
	            return dzcDetail;
	        }
	        
	        //获取商品代码
	        code = inputBarcode.substring(rule.getCodePos() - 1 , rule.getCodePos() + rule.getCodeLen() - 1);
	        
	        //金额
	        if(rule.getAmountLen() > 0) {
	        	//先整数位，后面小数位
	        	int j = rule.getAmountLen() - rule.getAmtDecimalPlace();
	        	StringBuffer sb = new StringBuffer();
	        	// The amount field is split into integer and decimal digits. For example, with
	        	// amountLen 5, amtDecimalPlace 2 and digits "01234", this builds "012.34", which
	        	// gives 12.34.
	        	sb.append(inputBarcode.substring(rule.getAmountPos() -1, rule.getAmountPos() + j - 1));
	        	sb.append(".");
	        	sb.append(inputBarcode.substring(rule.getAmountPos() + j -1, rule.getAmountPos() + rule.getAmountLen() - 1));
	        	
	        	//四舍五入两位数
	        	price = ManipulatePrecision.doubleConvert(Double.parseDouble(sb.toString()), 2, 1);
	        	
	        	// The goods code is rewritten by mode only when the barcode carries an amount. In
	        	// mode "1", identifier "29" with a 4-digit code gets "99" in front before the
	        	// conversion.
	        	if ("1".equals(mode)) {
		        	if ("29".equals(rule.getIdentifier()) && code.length() == 4) {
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
	        	StringBuffer sb = new StringBuffer();
	        	// The weight is built the same way as the amount. For example, numberLen 5 with 3
	        	// decimals and digits "01250" gives 1.250.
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
	        	// A barcode with neither a positive amount nor a positive weight is treated as
	        	// unrecognised and keeps retCode 0.
	        	return dzcDetail;
	        }
	        
	        //获取有效期
	        if(rule.getValidDateLen() > 0) {
	        	exp = inputBarcode.substring(rule.getValidDatePos(), rule.getValidDatePos() + rule.getValidDateLen() - 1);
	        } else {
	        	exp = "";
	        }
	        
	        // retCode 1 means parsed with no date check pending. A date present sets 2, and it
	        // goes back to 1 only if the date falls inside the allowed window.
	        dzcDetail.setRetCode(1);
	        
	        //开始判断保质期
	        if(exp.length() > 0) {
	        	//有保质期
	        	dzcDetail.setRetCode(2);
	        	//判断保质期是否合法,判断是天还是X小时
		        if("1".equals(rule.getValidIdentifier())) {
		        	
		        	//2020-08-01，天
		        	LocalDate today = LocalDate.now();
		        	
		        	// The window runs from today to today+mmdddays-1. For example, with today Aug
		        	// 1 and mmdddays 3, dates Aug 1 to Aug 3 pass.
		        	LocalDate todayforCalc = today.plusDays(mmdddays);
		        	//表示X月X日为一天
		        	todayforCalc = todayforCalc.minusDays(1);
		        	
		        	// The barcode date is MMdd and always takes the current year.
		        	LocalDate expdate = LocalDate.of(today.getYear(), Integer.parseInt(exp.substring(0, 2)), Integer.parseInt(exp.substring(2)));
		        	
		        	DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
		        	// When the window end falls in the next year, the check uses AND instead of
		        	// OR. A date is rejected only if it is both before today and after the window
		        	// end.
		        	if(todayforCalc.getYear() != today.getYear()) {
		        		//判断是不是和调整后的日期
		        		if (expdate.isBefore(today) && todayforCalc.isBefore(expdate)) {
			        		//失败了的
			        	} else {
		        			// On success, exp is replaced by the full date text. On failure it
		        			// keeps the raw barcode digits.
		        			dzcDetail.setRetCode(1);
		        			exp = expdate.format(df).toString();
		        		}
		        	} else {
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
		        	
		        	DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		        	// When the window end falls in the next month, the same AND rule as the year
		        	// case applies.
		        	if(nowTimeForCalc.getMonth() != nowTime.getMonth()) {
		        		//判断是不是和调整后的日期
		        		if (expTime.isBefore(nowTime) && nowTimeForCalc.isBefore(expTime)) {
			        		//失败了的
			        	} else {
		        			dzcDetail.setRetCode(1);
		        			exp = expTime.format(df).toString();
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
	        
	        dzcDetail.setInputBarcode(inputBarcode);
	        dzcDetail.setCode(code);
	        dzcDetail.setDzcmsl(quantity);
	        dzcDetail.setDzcmjg(price);
	        dzcDetail.setExpTime(exp);
	        
		} catch(Exception e) {
			// Any parse error is swallowed. The detail is returned with whatever retCode was
			// already set and may lack its code and amounts.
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
		Goods good = new Goods();
		// The flow id is set from the list size before the add, so it numbers the goods lines from
		// 1.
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
		// This later setter wins, so the sale unit ends empty. Likewise, the category ends as ""
		// after the later set.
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
		// The order totals are recomputed so that the zero-value stamp line is counted.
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
		
		double allprice = 0;
		double quantity = qty;
		double price = 0;
		double dzcprice = 0;
		double dzcmjgzk = 0;
		
		// 电子秤商品必须按电子秤扫描入库
		if (sg.getEscaleFlag() == 1 && !isdzcm) {
			// Scale goods entered without a scale barcode are rejected with null.
			return null;
		}
		
		if(isdzcm) {

			// The weight-only barcode uses the barcode weight divided by the parts count and the
			// POS unit price.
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
				// Any change made by the rounding-off mode is kept as the scale discount, not
				// dropped from the total.
				if(ManipulatePrecision.doubleCompare(allprice, jg, 2) != 0) {
					//把差额存入到金额折扣当中
					dzcmjgzk = ManipulatePrecision.sub(allprice, jg);
				}
				
			} else if(sg.getEWCCodeNum() <= 0 && sg.getEWCCodeAmount() > 0) {
				//电子秤条码指定金额
				if(sg.getSalePrice() <= 0 || "1".equals(eleMode) || "2".equals(eleMode)) {
					
					//无单价或指定模式时，数量按1，单价取条码金额
					quantity = 1;
					// The barcode amount becomes both the unit price and the total at quantity 1,
					// and it overwrites the goods sale price.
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
				// When both weight and amount are present, the barcode amount is the total, and
				// the unit price is back-computed as amount / (weight / parts).
				allprice = dzcmjg;
				//无条件采用条码金额而不是根据条码重量算出一个金额
				sg.setSalePrice(ManipulatePrecision.doubleConvert(dzcmjg / (dzcmsl / sg.getPartsNum()), 2, 1));
				price = sg.getSalePrice();
			}
		}
		
		// 判断是否允许销售
		if (!checkFindGoodsAllowSale(sg,quantity,isdzcm,dzcmsl ,dzcmjg)) {
			return null;
		}

		Goods saleGoodsDef = goodsInfo2Goods(sg, yyyh, quantity, price, allprice, isdzcm, dzcmjgzk, dzcmsl ,dzcmjg, originalBarNo);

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
		// A cashier group that is absent, blank, or set to "ALL" places no limit.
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

		// The source item is a comma list. Type "1" matches the category code, type "2" matches
		// the org code, and any other type matches anything.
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
		// The scale discount is saved before clearing, because clearing would otherwise lose it.
		if(saleGoodsDef.getDzcDiscountValue() > 0) {
			dzcmjgzk = saleGoodsDef.getDzcDiscountValue();
		}

        clearAllDicountonGoods(saleGoodsDef);

        // The saved value is restored only when the field is still positive after clearing.
        if(saleGoodsDef.getDzcDiscountValue() > 0) {
			saleGoodsDef.setDzcDiscountValue(dzcmjgzk);
		}
        
        saleGoodsDef.setAdjustDiscountValue(getAdjustDiscount(saleGoodsDef));
        saleGoodsDef.setTotalDiscountValue(getZZK(saleGoodsDef));
        saleGoodsDef.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(saleGoodsDef.getTotalDiscountValue() - saleGoodsDef.getNoDisAmountValue()));
        // The sale amount is the sale value minus the total discount. The real discount also
        // excludes the non-discountable part.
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
		// Convenience overload that passes 0, true and false for the extra arguments.
		return CalcGoodsRebateByAmount(cacheModel,flow_id,accreditNo,discountAmount,0,true,false,sysParaInfo);
	}
}
