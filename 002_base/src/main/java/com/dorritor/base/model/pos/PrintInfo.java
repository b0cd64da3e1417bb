/*
 * Turns a sale's goods lines into the data a receipt prints: every goods line's promotion details
 * are folded into one PopDetail per kind with summed discount amounts, and each goods line is
 * passed through Goods.removeConditionPopDetails. Both static convertPrintInfo variants run the
 * same merge walk over the same shared working list, where a detail either adds its amount to an
 * earlier entry of the same kind or is cloned in as a new entry. They differ in the match key
 * (policy id versus description), in how stored descriptions are altered, and in the final order:
 * one orders by a policy-type sequence, falling back to the static default list, the other by
 * fixed policy-group buckets. The merged list and the goods list are returned together in a new
 * PrintInfo.
 */
package com.dorritor.base.model.pos;

import com.calnotor.commonkit.ManipulatePrecision;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 打印前的数据处理
 */
public class PrintInfo {
	
	/**
	 * Default print order of policy-type codes, used by the four-argument convertPrintInfo when
	 * the caller passes no sequence; each entry is compared with PopDetail.getPopPolicyType(), and
	 * the earlier a code sits, the earlier its matching promotions appear. It is static, so one
	 * list serves every caller.
	 */
	private static List<String> oriPrtSeq = new ArrayList<String>(){{
		add("9998");
		add("97161");
		add("97160");
		add("9980");
		add("97165");
		add("97112");
		add("97222");
		add("97121");
		add("97137");
		add("9987");
		add("97148");
		add("90139");
		add("97154");
		add("97144");
		add("97139");
		add("97140");
		add("9982");
	}};
	
	/**
	 * Returns the live shared list rather than a copy, so adding to or removing from it changes
	 * the default order for every later call.
	 */
	public static List<String> getOriPrtSeq() {
		return oriPrtSeq;
	}
	
	/**
	 * Replaces the default order for all later calls; if it is set to null and a caller also
	 * passes no sequence, iterating the null list throws NullPointerException.
	 */
	public static void setOriPrtSeq(List<String> oriPrtSeq) {
		PrintInfo.oriPrtSeq = oriPrtSeq;
	}


	/**
	 * Filled by convertPrintInfo with the objects produced by pop.clone(), whose discount amounts
	 * hold the running sums.
	 */
	private List<PopDetail> mergedPopDetails;   // 合并后的优惠活动信息
	
	/**
	 * One entry per input goods line, in input order.
	 */
	private List<Goods> goodsListForPrint;  // 处理后的单品策略信息

	
	public List<PopDetail> getMergedPopDetails() {
		return mergedPopDetails;
	}

	public void setMergedPopDetails(List<PopDetail> mergedPopDetails) {
		this.mergedPopDetails = mergedPopDetails;
	}

	public List<Goods> getGoodsListForPrint() {
		return goodsListForPrint;
	}

	public void setGoodsListForPrint(List<Goods> goodsListForPrint) {
		this.goodsListForPrint = goodsListForPrint;
	}

	/**
	 * Merges the promotions of every goods line, leaving out those whose policy type is listed in
	 * calcPriceType, and orders the merged list by prtSeq, or by the static default when prtSeq is
	 * null or empty; goodsList must not be null because it is iterated directly.
	 */
	public static PrintInfo convertPrintInfo(List<Goods> goodsList, List<String> calcPriceType, List<String> prtSeq, String prtMode){
		PrintInfo printInfo = new PrintInfo();
		List<PopDetail> mergedPopDetails = new ArrayList<PopDetail>();
        List<Goods> goodsListForPrint = new ArrayList<Goods>(); 
        List<String> prtSeqInfo = oriPrtSeq;
        if (null != prtSeq &&! prtSeq.isEmpty()) {
            prtSeqInfo = prtSeq;
        }
		for(Goods sg : goodsList){
			// 合并优惠活动结构信息
			if(null != sg.getPopDetailsInfo() && sg.getPopDetailsInfo().size() > 0){
				for(PopDetail pop : sg.getPopDetailsInfo()){	
					// 跳过计价类型列表中的活动
					if (pop.isNeedMerge(pop) && !((null != calcPriceType && !calcPriceType.isEmpty()) && null != pop.getPopPolicyType() && calcPriceType.indexOf(pop.getPopPolicyType()) != -1)) {
			            // The first accepted detail has nothing to match, so it is cloned and
			            // added directly.
			            if(mergedPopDetails.size() == 0){
			            	PopDetail popInfo =(PopDetail) pop.clone();
			            	if(!YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) && 
			            			!YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())){
			            		if (StringUtils.isNotBlank(popInfo.getPopDescribe())) {
			            			// Keeps the text up to the first ']' and appends the bracket
			            			// again, so "[A]B" becomes "[A]" and text with no ']' simply
			            			// gains one, so "A" becomes "A]"; grant_goods and grant_order
			            			// keep the whole text, which their description matches below
			            			// compare.
			            			popInfo.setPopDescribe(popInfo.getPopDescribe().split("]")[0] + "]");
			            		}
			            		
			    			}
			            	mergedPopDetails.add(popInfo);
			                continue;
			            }
			            
			            // Scans the merged entries for one of the same kind; a match adds this
			            // detail's discount into it, rounded with
			            // ManipulatePrecision.doubleConvert(sum, 2, 1), and ends the scan, while
			            // each continue below only moves on to the next merged entry.
			            boolean isMerged = false;
			            for (PopDetail tempPop : mergedPopDetails) {
			            	// This check has no continue, so a grant_goods detail whose
			            	// description differs falls through to the final branch, where a
			            	// grant_goods entry with the same policy id still absorbs it.
			            	if(YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) && 
			            			YPopStatusType.pop_policy_group_grant_goods.equals(tempPop.getPopPolicyGroup())){
			            		if(null != pop.getPopDescribe() && tempPop.getPopDescribe().equals(pop.getPopDescribe())){
			            			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(), 2, 1));
			            			isMerged = true;
				                    break;
			            		}
				            }
					    	//合并指定单的所有整单优惠
					    	if(YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_grant_order.equals(tempPop.getPopPolicyGroup())){
					    			if(null != pop.getPopDescribe() && tempPop.getPopDescribe().equals(pop.getPopDescribe())){
						    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
							    	}
						    		
					    		}
					    		continue;
					    	
					    	//合并指定单的所有AEON优惠券	
					    	} else if(YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_aeoncoupon.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe())){
						    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
							    	}
					    			
					    		}
					    		continue;
					    		
					    	//合并指定单的所有迁就处理	
					    	} else if(YPopStatusType.pop_policy_group_overage.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_overage.equals(tempPop.getPopPolicyGroup())){
					    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
					    			isMerged = true;
				                    break;			
					    		}
					    		continue;
					    		
					    	//合并vipe
					    	} else if(YPopStatusType.pop_policy_group_vipe.equals(pop.getPopPolicyGroup())){	
					    		if(YPopStatusType.pop_policy_group_vipe.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
					    			}
					    		}
					    		continue;
					    		
					    	//合并VIP优惠	
					    	} else if(YPopStatusType.pop_policy_group_vip.equals(pop.getPopPolicyGroup())){
					    		 if(YPopStatusType.pop_policy_group_vip.equals(tempPop.getPopPolicyGroup())){
					    			tempPop.setDiscountAmount(tempPop.getDiscountAmount() + pop.getDiscountAmount());
					    			isMerged = true;
				                    break;			
					    		}
					    		continue;
					    		
					    	//合并优惠券	
					    	} else if(YPopStatusType.pop_policy_group_prefe.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_prefe.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
					    			}
							    }
					    		continue;
					    		
					    		
					    	//合并自动活动	
					    	} else if(YPopStatusType.pop_policy_group_discount.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_discount.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		}
					    		continue;
					    		
					    		
					    	//合并积分兑换	
					    	} else if(YPopStatusType.pop_policy_group_pointEx.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_pointEx.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		}
					    		continue;
					    		
					    		
					    	//合并付款方式优惠	
					    	} else if(YPopStatusType.pop_policy_group_paydisc.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_paydisc.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		
					    		}
					    		continue;
					    		
					    		
					    	//合并所有其他活动结构	
					    	} else if(pop.getPopPolicyGroup().equals(tempPop.getPopPolicyGroup())){
					    		if(tempPop.getPopPolicyId() == pop.getPopPolicyId()){
					    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
					    			isMerged = true;
				                    break;
					    		}
					    		continue;
					    		
					    	}
				    		
				            
				       }
			            
			            // 其他优惠活动结构未合并
			            if (!isMerged) {
			            	// The new entry gets the same description trimming as the first one.
			            	PopDetail popInfo =(PopDetail) pop.clone();
			            	// 否则不需要描述信息
			            	if (!YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
			            			&& !YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())) {

			            		if (StringUtils.isNotBlank(popInfo.getPopDescribe())) {
			            			popInfo.setPopDescribe(popInfo.getPopDescribe().split("]")[0] + "]");
			            		}
			            	}
			            	mergedPopDetails.add(popInfo);
			            }
					
					}
						
				}
					
			}
			// Every goods line is added, including one with no promotion details, after passing
			// through Goods.removeConditionPopDetails with calcPriceType.
			goodsListForPrint.add(Goods.removeConditionPopDetails(sg ,calcPriceType));
		}
		
		//排序
		List<PopDetail> popInfo = new ArrayList<PopDetail>();
		// For each code in turn, every merged entry with that policy type is appended and flagged
		// with setIsMatch(true); for example, sequence [X, Y] and merged [Y1, Z1, X1] give [X1,
		// Y1], with Z1 added below. A code listed twice would append its entries twice.
		for (String type : prtSeqInfo){
			for (PopDetail pop : mergedPopDetails) {
				if (type.equals(pop.getPopPolicyType()) ) {
					popInfo.add(pop);
					pop.setIsMatch(true);
				}
			}
		}
		
		// Entries whose type matched no code follow in merge order; this pass relies on getIsMatch
		// being false for every entry not flagged above.
		for (PopDetail pop : mergedPopDetails) {
			if (!pop.getIsMatch()) {
				popInfo.add(pop);
			}
		}
		
		printInfo.setGoodsListForPrint(goodsListForPrint);
		printInfo.setMergedPopDetails(popInfo);		
		return printInfo;
		
	}
	
	/**
	 * Variant with no type filtering and no caller-given order: it matches most groups on
	 * description instead of policy id, marks stored descriptions with a trailing space instead of
	 * trimming them, and orders the result by policy group.
	 */
	public static PrintInfo convertPrintInfo(List<Goods> goodsList){
		
		PrintInfo printInfo = new PrintInfo();
		List<PopDetail> mergedPopDetails = new ArrayList<PopDetail>();
        List<Goods> goodsListForPrint = new ArrayList<Goods>();
       
		for(Goods sg : goodsList){
			// 合并优惠活动结构信息
			if(null != sg.getPopDetailsInfo() && sg.getPopDetailsInfo().size() > 0){
				for(PopDetail pop : sg.getPopDetailsInfo()){	
					// Only isNeedMerge decides here; no policy type is excluded.
					if (pop.isNeedMerge(pop)) {
			            if(mergedPopDetails.size() == 0){
			            	PopDetail popInfo =(PopDetail) pop.clone();
			            	if(!YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) && 
			            			!YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())){
			            		// Non-grant descriptions get a trailing space, and the matches
			            		// below compare against pop.getPopDescribe() + " ", so a stored "A
			            		// " equals an incoming "A" plus the space.
			            		popInfo.setPopDescribe(popInfo.getPopDescribe() + " ");
			    			}
			            	mergedPopDetails.add(popInfo);
			                continue;
			            }
			            
			            boolean isMerged = false;
			            for (PopDetail tempPop : mergedPopDetails) {
			            	if(YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) && 
			            			YPopStatusType.pop_policy_group_grant_goods.equals(tempPop.getPopPolicyGroup())){
			            		if(null != pop.getPopDescribe() && tempPop.getPopDescribe().equals(pop.getPopDescribe())){
			            			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(), 2, 1));
			            			isMerged = true;
				                    break;
			            		}
				            }
					    	//合并指定单的所有整单优惠
					    	if(YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_grant_order.equals(tempPop.getPopPolicyGroup())){
					    			if(null != pop.getPopDescribe() && tempPop.getPopDescribe().equals(pop.getPopDescribe())){
						    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
							    	}
						    		
					    		}
					    		continue;
					    	
					    	//合并指定单的所有AEON优惠券	
					    	} else if(YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())){
					    		// aeoncoupon, vipe, prefe, discount, pointEx and paydisc merge on
					    		// equal description rather than policy id, so different policies
					    		// that print the same text share one entry.
					    		if(YPopStatusType.pop_policy_group_aeoncoupon.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
						    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
							    	}
					    			
					    		}
					    		continue;
					    		
					    	//合并指定单的所有迁就处理	
					    	} else if(YPopStatusType.pop_policy_group_overage.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_overage.equals(tempPop.getPopPolicyGroup())){
					    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
					    			isMerged = true;
				                    break;			
					    		}
					    		continue;
					    		
					    	//合并vipe
					    	} else if(YPopStatusType.pop_policy_group_vipe.equals(pop.getPopPolicyGroup())){	
					    		if(YPopStatusType.pop_policy_group_vipe.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
					    			}
					    		}
					    		continue;
					    		
					    	//合并VIP优惠	
					    	} else if(YPopStatusType.pop_policy_group_vip.equals(pop.getPopPolicyGroup())){
					    		 if(YPopStatusType.pop_policy_group_vip.equals(tempPop.getPopPolicyGroup())){
					    			tempPop.setDiscountAmount(tempPop.getDiscountAmount() + pop.getDiscountAmount());
					    			isMerged = true;
				                    break;			
					    		}
					    		continue;
					    		
					    	//合并优惠券	
					    	} else if(YPopStatusType.pop_policy_group_prefe.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_prefe.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
					                    break;
					    			}
							    }
					    		continue;
					    		
					    		
					    	//合并自动活动	
					    	} else if(YPopStatusType.pop_policy_group_discount.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_discount.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		}
					    		continue;
					    		
					    		
					    	//合并积分兑换	
					    	} else if(YPopStatusType.pop_policy_group_pointEx.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_pointEx.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		}
					    		continue;
					    		
					    		
					    	//合并付款方式优惠	
					    	} else if(YPopStatusType.pop_policy_group_paydisc.equals(pop.getPopPolicyGroup())){
					    		if(YPopStatusType.pop_policy_group_paydisc.equals(tempPop.getPopPolicyGroup())){
					    			if(tempPop.getPopDescribe().equals(pop.getPopDescribe() + " ")){
					    				tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
						    			isMerged = true;
				                        break;
					    			}
					    		
					    		}
					    		continue;
					    		
					    		
					    	//合并所有其他活动结构	
					    	} else if(pop.getPopPolicyGroup().equals(tempPop.getPopPolicyGroup())){
					    		if(pop.getPopEventId() == tempPop.getPopEventId()){
					    			tempPop.setDiscountAmount(ManipulatePrecision.doubleConvert(tempPop.getDiscountAmount() + pop.getDiscountAmount(),2,1));
					    			isMerged = true;
				                    break;
					    		}
					    		continue;
					    		
					    	}
				    		
				            
				       }
			            
			            // 其他优惠活动结构未合并
			            if (!isMerged) {
			            	PopDetail popInfo =(PopDetail) pop.clone();
			            	// 否则不需要描述信息
			            	if (!YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
			            			&& !YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())) {
			            		// New entries get the same trailing space as the first one, so the
			            		// description matches above succeed for later details.
			            		popInfo.setPopDescribe(popInfo.getPopDescribe() + " ");
			            	}
			            	mergedPopDetails.add(popInfo);
			            }
					
					}
						
				}
					
			}
			// Goods lines pass through the one-argument Goods.removeConditionPopDetails, so no
			// price-type list is applied.
			goodsListForPrint.add(Goods.removeConditionPopDetails(sg));
		}
		
		
		// One bucket per policy group; joining the buckets below sets the print order.
		List<PopDetail> vipPopList = new ArrayList<PopDetail>();
		List<PopDetail> prefeList = new ArrayList<PopDetail>();
		List<PopDetail> singleList = new ArrayList<PopDetail>();
		List<PopDetail> promotionList = new ArrayList<PopDetail>();
		List<PopDetail> giftList = new ArrayList<PopDetail>();
		List<PopDetail> discountList = new ArrayList<PopDetail>();
		List<PopDetail> vipeList = new ArrayList<PopDetail>();
		List<PopDetail> pointExList = new ArrayList<PopDetail>();
		List<PopDetail> aeonCouponList = new ArrayList<PopDetail>();
		List<PopDetail> orderList = new ArrayList<PopDetail>();
		List<PopDetail> roundList = new ArrayList<PopDetail>();
		List<PopDetail> payDiscList = new ArrayList<PopDetail>();
		
		// Each merged entry goes to the bucket of its group, keeping merge order within a bucket;
		// an entry whose group matches none of the twelve listed groups lands in no bucket and is
		// left out of the returned list.
		for (PopDetail pop : mergedPopDetails) {	
			
			//优惠券
			if(YPopStatusType.pop_policy_group_prefe.equals(pop.getPopPolicyGroup())){
				prefeList.add(pop);
				continue;
				
			//VIP 优惠	
			} else if(YPopStatusType.pop_policy_group_vip.equals(pop.getPopPolicyGroup())){
				vipPopList.add(pop);
				continue;
			
			//指定单品	
			} else if(YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())){
				singleList.add(pop);
				continue;
			
			//指定整单	
			} else if(YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())){
				orderList.add(pop);
				continue;
				
			//礼品	
			} else if(YPopStatusType.pop_policy_group_gift.equals(pop.getPopPolicyGroup())){
				giftList.add(pop);
				continue;	
			
				
			//促销改价	
			} else if(YPopStatusType.pop_policy_group_promotion.equals(pop.getPopPolicyGroup())){
				promotionList.add(pop);
				continue;
			
				
			//自动促销	
			} else if(YPopStatusType.pop_policy_group_discount.equals(pop.getPopPolicyGroup())){
				discountList.add(pop);
				continue;	
			
			//vipe	
			} else if(YPopStatusType.pop_policy_group_vipe.equals(pop.getPopPolicyGroup())){
				vipeList.add(pop);
				continue;
				
				
			//AEON优惠劵	
			} else if(YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())){
				aeonCouponList.add(pop);
				continue;
			
				
			//迁就处理	
			} else if(YPopStatusType.pop_policy_group_overage.equals(pop.getPopPolicyGroup())){
				roundList.add(pop);
				continue;
				
			//积分兑换 	
			} else if(YPopStatusType.pop_policy_group_pointEx.equals(pop.getPopPolicyGroup())){
				pointExList.add(pop);	
				continue;
			
			//付款方式折扣
			} else if(YPopStatusType.pop_policy_group_paydisc.equals(pop.getPopPolicyGroup())){
				payDiscList.add(pop);	
				continue; 
			}
			
		}
		
		//合并所有自动促销和指定单品 为一行显示
		singleList.addAll(promotionList);
		singleList.addAll(giftList);
		singleList.addAll(discountList);
		singleList.addAll(vipeList);
		singleList.addAll(vipPopList);
		singleList.addAll(prefeList);
		singleList.addAll(pointExList);
		singleList.addAll(aeonCouponList);
		singleList.addAll(orderList);
		singleList.addAll(roundList);
		singleList.addAll(payDiscList);
		
		printInfo.setGoodsListForPrint(goodsListForPrint);
		printInfo.setMergedPopDetails(singleList);		
		return printInfo;
		
	}
	
	

}
