/*
 * Holds one sale line for the POS and converts it to and from the models used by the promotion
 * calculation service, the order centre and master data. transferSellDetail builds a SellDetail
 * request from a Goods and its Order, and transferGoods writes the returned SellDetail back onto
 * the same Goods, rebuilding its pop detail, coupon use and coupon gain lists.
 * SaleOrderDetailToGoods and the transferOrdersDetailModel/transferSaleOrderDetailModel pair move
 * lines to and from order-centre records, and transferGoodsInfoToGoods prices a new line from
 * GoodsInfo. The remaining static helpers filter, clone, merge and renumber lists of Goods and
 * turn them into GoodsForPos for display. removeSinglePopDetails, delZeroPop, combineSameGoods,
 * transferGoods and transferSellDetail change the Goods they receive, while
 * removeConditionPopDetails works on a deepClone.
 */
package com.dorritor.base.model.pos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.calnotor.commonkit.Convert;
import com.calnotor.commonkit.ManipulatePrecision;
import com.calnotor.commonkit.ManipulateStr;
import com.calnotor.log.PosLog;
import com.dorritor.base.model.mainDataCentre.CategoryProperty;
import com.dorritor.base.model.mainDataCentre.GoodsInfo;
import com.dorritor.base.model.orderCentre.OrdersDetailModel;
import com.dorritor.base.model.orderCentre.OrdersGainDetailModel;
import com.dorritor.base.model.orderCentre.SaleOrderDetailModel;
import com.dorritor.base.model.promotionCentre.SellCouponGain;
import com.dorritor.base.model.promotionCentre.SellCouponUse;
import com.dorritor.base.model.promotionCentre.SellDetail;
import com.dorritor.base.model.promotionCentre.SellPopDetail;
import com.dorritor.base.model.roc.BeanSellDetailExecuted;
import com.dorritor.base.poslogic.PosLogicCompoment;
import com.dorritor.base.util.BeanCopierUtils;
import com.dorritor.base.util.CastUtil;
import com.dorritor.base.util.DataExchageUtils;
import com.dorritor.base.util.UUIDUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 应用于pos和服务端交互的POJO
 */
public class Goods extends GoodsForPos implements Cloneable, Serializable {

    /**
     * Java serialization rejects a stream whose serialVersionUID differs from this value, so it
     * must stay the same for stored or transmitted Goods to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts the four list fields empty so transferGoods and combineSameGoods can clear or append
     * to them without creating them first. categoryPropertys gets its own empty list from its
     * initializer, while tempPopDetails and onSaleExecuted start as null.
     */
    public Goods() {
        couponUses = new ArrayList<CouponUse>();
        outCouponUses = new ArrayList<CouponUse>();
        couponGains = new ArrayList<CouponGain>();
        popDetailsInfo = new ArrayList<PopDetail>();
    }

    /**
     * 冷供货标志
     */
    private boolean coldGood = false;

    /**
     * The annotation keeps fastjson from writing this field, so JSON built from a Goods does not
     * carry it; nothing in this class reads it beyond its accessors.
     */
    @JSONField(serialize = false)
    private int interFlag = 0;

    public int getInterFlag() {
        return interFlag;
    }

    public void setInterFlag(int interFlag) {
        this.interFlag = interFlag;
    }

    /**
     * The SysParaInfo overloads of transferSellDetail send this value as SellDetail.qtyrecalc.
     * transferGoods reads it to decide whether the result's price and list amount are taken, and
     * sets it to 1 whenever the result's qtyrecalc is 1 or 2.
     */
    private int qtyrecalc = 0;

    public int getQtyrecalc() {
        return qtyrecalc;
    }

    public void setQtyrecalc(int qtyrecalc) {
        this.qtyrecalc = qtyrecalc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * 商品头表ID
     */
    private String goodsId;

    /**
     * 获取冷供货标志
     *
     * @return 冷供货标志
     */
    public boolean getColdGood() {
        return this.coldGood;
    }

    /**
     * 设置冷供货标志
     *
     * @param coldGood 冷供货标志
     */
    public void setColdGood(boolean coldGood) {
        this.coldGood = coldGood;
    }

    /**
     * 控制整单折扣标志,如果有这个标志，在整单折扣时不计算该类商品折扣
     */
    private boolean isZzk = false;
    /**
     * 控制整单赠送标志,如果有这个标志，在整单折扣时不计算该类商品折扣
     */
    private boolean isZzr = false;

    /**
     * Each of isZzk and isZzr has two accessor pairs: getIsZzk/setIsZzk here and isZzk/setZzk near
     * the end of the class. Both pairs read and write the same field.
     */
    public boolean getIsZzk() {
        return isZzk;
    }

    public void setIsZzk(boolean isZzk) {
        this.isZzk = isZzk;
    }

    public boolean getIsZzr() {
        return isZzr;
    }

    public void setIsZzr(boolean isZzr) {
        this.isZzr = isZzr;
    }

    /**
     * 无折扣金额
     */
    private double noDisAmountValue;

    /**
     * 商家特惠支付中的无折扣的折扣金额
     */
    public double getNoDisAmountValue() {
        // transferGoods sets this to the sum of pop discounts whose policy type is listed in
        // noDisPopTypes. transferOrdersDetailModel and transferSaleOrderDetailModel subtract it
        // from the pop discount and store it on its own as the pay discount value.
        // SaleOrderDetailToGoods for OrdersDetailModel restores it from that pay value.
        return noDisAmountValue;
    }

    public void setNoDisAmountValue(double noDisAmountValue) {
        this.noDisAmountValue = noDisAmountValue;
    }

    /**
     * 商品真实折扣
     */
    private double disValue;

    /**
     * Read by transferSellDetail only when disMode is 2. The synthesized barcode row then gets a
     * discount rate derived from 1 minus this value, so 0.15 gives a rate from 1 − 0.15 = 0.85.
     */
    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    /**
     * 满减/折扣的方式
     */
    private int disMode;

    /**
     * When transferSellDetail synthesizes a barcode row, it reads this value. 3 selects barcode
     * group A, 1 selects group B, and 2 selects a group B row with zero amount and prcMode "5".
     * Any other value leaves that row without a policy group or prcMode.
     */
    public int getDisMode() {
        return disMode;
    }

    public void setDisMode(int disMode) {
        this.disMode = disMode;
    }

    /**
     * 存储整单赠送的卷
     */
    private List<CouponUse> outCouponUses;

    /**
     * Only the SysParaInfo overloads of transferSellDetail send this list as the SellDetail coupon
     * uses. The three-argument overload sends couponUses instead.
     */
    public List<CouponUse> getOutCouponUses() {
        return outCouponUses;
    }

    public void setOutCouponUses(List<CouponUse> outCouponUses) {
        this.outCouponUses = outCouponUses;
    }

    /**
     * Both transferSellDetail variants send this value as SellDetail.klm. The order-centre
     * mappings use the inherited getKlm instead.
     */
    private String goodsStatus;

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    private String isfresh;

    public String getIsfresh() {
        return isfresh;
    }

    public void setIsfresh(String isfresh) {
        this.isfresh = isfresh;
    }

    /**
     * Filled from GoodsInfo.guCode or from the order-centre goodsUid. The SysParaInfo
     * transferSellDetail sends it as unitcode, whereas the three-argument overload sends saleUnit
     * in that slot.
     */
    private String goodsUid;

    public String getGoodsUid() {
        return goodsUid;
    }

    public void setGoodsUid(String goodsUid) {
        this.goodsUid = goodsUid;
    }

    /**
     * 促销计算结果集
     */
    private List<PopDetail> popDetailsInfo;

    /**
     * Returns the live working list of promotion rows, not a copy. transferGoods clears and
     * refills it from each calculation result, transferSellDetail sends it back, and the removal
     * helpers filter it either in place or on a clone.
     */
    public List<PopDetail> getPopDetailsInfo() {
        return popDetailsInfo;
    }

    public void setPopDetailsInfo(List<PopDetail> popDetailsInfo) {
        this.popDetailsInfo = popDetailsInfo;
    }

    /**
     * 优惠券使用数组
     */
    private List<CouponUse> couponUses;

    /**
     * Returns the live list. transferGoods clears it and refills it with converted uses tied to
     * this line's flowId. The three-argument transferSellDetail sends it for lines that are not in
     * a specified-point return.
     */
    public List<CouponUse> getCouponUses() {
        return couponUses;
    }

    public void setCouponUses(List<CouponUse> couponUses) {
        this.couponUses = couponUses;
    }

    /**
     * 优惠券获取数组
     */
    private List<CouponGain> couponGains;

    /**
     * Returns the live list. transferGoods clears it and appends one CouponGain per gain in the
     * result. deepClone copies each entry through clone.
     */
    public List<CouponGain> getCouponGains() {
        return couponGains;
    }

    public void setCouponGains(List<CouponGain> couponGains) {
        this.couponGains = couponGains;
    }

    /**
     * 尾数处理方式
     */
    private String prcutMode = "0";

    /**
     * Tail handling mode; it defaults to "0". Some calls hand it to
     * ManipulatePrecision.getDetailOverFlow as it is, and others first map it through
     * DataExchageUtils.exchangePrecisionMode. It is also copied to and from the order-centre
     * models.
     */
    public String getPrcutMode() {
        return prcutMode;
    }

    public void setPrcutMode(String prcutMode) {
        this.prcutMode = prcutMode;
    }

    /**
     * 促销标记
     */
    private String popFlag;

    /**
     * transferGoods sets it from the result's flag. When it is not blank, transferSellDetail sends
     * it as the line flag. The SysParaInfo overload skips that step for goods with flag "7". A
     * no-pop, non-exercise order still forces "Z" afterwards. combineSameGoods also requires equal
     * popFlag values to merge two lines.
     */
    public String getPopFlag() {
        return popFlag;
    }

    public void setPopFlag(String popFlag) {
        this.popFlag = popFlag;
    }

    /**
     * 原始流水号
     */
    private int originalFlowId;

    /**
     * Row number of this line in the original sale. transferSellDetail sends it as
     * SellDetail.originalRowNo, and BillDetailToRefundGiftGoods fills it from originalRowNo.
     */
    public int getOriginalFlowId() {
        return originalFlowId;
    }

    /**
     * 原始流水号
     *
     * @param originalFlowId 原始流水号
     */
    public void setOriginalFlowId(int originalFlowId) {
        this.originalFlowId = originalFlowId;
    }

    /**
     * 商品折扣类型 0-元   1-百分比
     */
    private String discType = "0";

    /**
     * @return 商品折扣类型 0-元   1-百分比
     */
    public String getDiscType() {
        return discType;
    }

    /**
     * @param discType 商品折扣类型 0-元   1-百分比
     */
    public void setDiscType(String discType) {
        this.discType = discType;
    }

    private double minDiscount;

    /**
     * Filled from GoodsInfo by transferGoodsInfoToGoods. None of the conversions in this class
     * read it.
     */
    public double getMinDiscount() {
        return minDiscount;
    }

    public void setMinDiscount(double minDiscount) {
        this.minDiscount = minDiscount;
    }

    private double minSalePrice;

    /**
     * Filled from GoodsInfo by transferGoodsInfoToGoods and only exposed through these accessors.
     */
    public double getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    private double stepValue;

    public double getStepValue() {
        return stepValue;
    }

    public void setStepValue(double stepValue) {
        this.stepValue = stepValue;
    }

    private double returnIntegral;

    public double getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(double returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    private String calcMode;

    /**
     * BillDetailToRefundGiftGoods sets it to "0". No other conversion here reads or writes it.
     */
    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    private List<PopDetail> tempPopDetails;

    /**
     * Every call of the SysParaInfo or three-argument transferSellDetail replaces it with a new
     * empty list. No method here adds rows to it.
     */
    public List<PopDetail> getTempPopDetails() {
        return tempPopDetails;
    }

    public void setTempPopDetails(List<PopDetail> tempPopDetails) {
        this.tempPopDetails = tempPopDetails;
    }

    private String expTime;

    public String getExpTime() {
        return expTime;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

    /**
     * 用于商品杂项类别为9的商品
     */
    private String yhmiscanuse;

    /**
     * transferGoods resets it to an empty string on each call. It sets "N" for flag "9" goods
     * whose result does not have yhMiscanUse "Y".
     */
    public String getYhmiscanuse() {
        return yhmiscanuse;
    }

    public void setYhmiscanuse(String yhmiscanuse) {
        this.yhmiscanuse = yhmiscanuse;
    }

    /**
     * 临时商品名称
     */
    private String tempName;

    /**
     * Holds the bare goods name. On its first call, transferGoods copies goodsName here; on later
     * calls it restores goodsName from it. The "(symbols)" prefix that transferGoods adds
     * therefore never piles up: "Milk" becomes "(AB)Milk" on each pass instead of "(AB)(AB)Milk".
     */
    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    /**
     * 不参与积分标志
     */
    private String nojf;

    /**
     * Copied from every calculation result by transferGoods and sent back unchanged by
     * transferSellDetail.
     */
    public String getNojf() {
        return nojf;
    }

    public void setNojf(String nojf) {
        this.nojf = nojf;
    }

    /**
     * 不通过收货直接转冷供货标志
     */
    private boolean coldTransFlag = false;

    public boolean getColdTransFlag() {
        return coldTransFlag;
    }

    public void setColdTransFlag(boolean coldTransFlag) {
        this.coldTransFlag = coldTransFlag;
    }

    /**
     * 存储增加商品信息后的具体属性值
     */
    private List<CategoryProperty> categoryPropertys = new ArrayList<CategoryProperty>();

    /**
     * combineSameGoods merges two lines only when Convert.isListEqual finds these lists equal.
     * transferSaleOrderDetailModel stores the list as a JSON string, and SaleOrderDetailToGoods
     * parses it back into CategoryProperty objects.
     */
    public List<CategoryProperty> getCategoryPropertys() {
        return categoryPropertys;
    }

    public void setCategoryPropertys(List<CategoryProperty> originalCategoryPropertys) {
        this.categoryPropertys = originalCategoryPropertys;
    }

    /**
     * 集团统一标签张号
     */
    private String stampAccount;

    /**
     * The stamp fields from here on are plain holders: none of the conversions in this class read
     * or write them.
     */
    public String getStampAccount() {
        return stampAccount;
    }

    public void setStampAccount(String stampAccount) {
        this.stampAccount = stampAccount;
    }

    /**
     * 集团统一标签面值
     */
    private double stampFaceValue;

    public double getStampFaceValue() {
        return stampFaceValue;
    }

    public void setStampFaceValue(double stampFaceValue) {
        this.stampFaceValue = stampFaceValue;
    }

    /**
     * 集团统一标签利率
     */
    private double stampRate;

    public double getStampRate() {
        return stampRate;
    }

    public void setStampRate(double stampRate) {
        this.stampRate = stampRate;
    }

    /**
     * 集团统一标签张号所属于某组商品
     */
    private String stampGroup;

    public String getStampGroup() {
        return stampGroup;
    }

    public void setStampGroup(String stampGroup) {
        this.stampGroup = stampGroup;
    }

    /**
     * 集团统一标签消费者id
     */
    private String stampConsumersId;

    public String getStampConsumersId() {
        return stampConsumersId;
    }

    public void setStampConsumersId(String stampConsumersId) {
        this.stampConsumersId = stampConsumersId;
    }

    /**
     * 集团统一标签扩展张号
     */
    private String stampAccntExt;

    public String getStampAccntExt() {
        return stampAccntExt;
    }

    public void setStampAccntExt(String stampAccntExt) {
        this.stampAccntExt = stampAccntExt;
    }

    /**
     * 优惠劵使用编号+号码+优惠劵类型,如果有这些信息的码都不统计到促销金额上面
     */
    private boolean isHaveExceptUses;

    /**
     * getHaveExceptUses and isHaveExceptUses both read this same field, and no conversion here
     * reads it.
     */
    public boolean getHaveExceptUses() {
        return isHaveExceptUses;
    }

    public void setHaveExceptUses(boolean isHaveExceptUses) {
        this.isHaveExceptUses = isHaveExceptUses;
    }

    /**
     * 不参与退货赠送标志
     */
    private boolean isNoBackGift = false;

    /**
     * Marks a return-gift line. Every list conversion to GoodsForPos in this class skips such
     * goods. transferSellDetail sends them with popTag "Y" and flag "0", before the later
     * order-level rules on popTag and flag are applied.
     */
    public boolean getIsNoBackGift() {
        return isNoBackGift;
    }

    public void setIsNoBackGift(boolean isNoBackGift) {
        this.isNoBackGift = isNoBackGift;
    }

    /**
     * 免退货赠送后临时金额 （免退货赠送商品原价大于0）
     */
    private double giftTempAmount;

    /**
     * Read only by the three-argument transferSellDetail. For a return-gift line whose saleValue
     * is exactly 0 and whose amount here is positive, it becomes both the list amount and the sale
     * amount. A saleValue of 0 and 12.50 here send 12.50 for both.
     */
    public double getGiftTempAmount() {
        return giftTempAmount;
    }

    public void setGiftTempAmount(double giftTempAmount) {
        this.giftTempAmount = giftTempAmount;
    }

    /**
     * 终端机商品id
     */
    private String ssgid;

    /**
     * 获取终端机商品id
     */
    public String getSsgid() {
        // Stored as text. transferOrdersDetailModel parses it with Long.valueOf, so at that point
        // it must hold a decimal long or a NumberFormatException is thrown. The reverse mappings
        // write it back as number + "".
        return ssgid;
    }

    public void setSsgid(String ssgid) {
        this.ssgid = ssgid;
    }

    /**
     * 网单明细
     */
    private List<BeanSellDetailExecuted> onSaleExecuted;

    /**
     * 获取网单明细
     */
    public List<BeanSellDetailExecuted> getOnSaleExecuted() {
        return onSaleExecuted;
    }

    public void setOnSaleExecuted(List<BeanSellDetailExecuted> onSaleExecuted) {
        this.onSaleExecuted = onSaleExecuted;
    }

    /**
     * Both comparators are public static fields and can be replaced through these setters. A
     * replacement changes what every later caller of the shared field gets.
     */
    public static Comparator<Goods> getSaleAmountComparator() {
        return Goods.saleAmountComparator;
    }

    public static void setSaleAmountComparator(Comparator<Goods> saleAmountComparator) {
        Goods.saleAmountComparator = saleAmountComparator;
    }

    public static Comparator<Goods> getFlowIdComparator() {
        return Goods.flowIdComparator;
    }

    public static void setFlowIdComparator(Comparator<Goods> flowIdComparator) {
        Goods.flowIdComparator = flowIdComparator;
    }

    /**
     * 服务端SellDetail结构转成POS端Goods结构
     */
    public static Goods transferGoods(SellDetail sellDetail, Goods good, String calcResult, List<String> noDisPopTypes,
                                      boolean needYpopzke, boolean needGrant, boolean isSpecifyBack) {
        // The first character read from calcResult chooses how promotion rows are handled.
        // noDisPopTypes lists policy types whose amount counts as no-discount. needYpopzke lets
        // the result overwrite popDiscountValue, and needGrant keeps grant, member and barcode
        // rows. isSpecifyBack writes the adjust and custom discounts and suppresses the name
        // prefix.
        try {
            // Becomes true when a row of the erpvip, grant_order, grant_goods or aeoncoupon group
            // appears. If no such row appears, the custom discount is cleared to 0 after the loop.
            boolean hasErpVipPop = false;
            // Collects the policy symbols of the kept rows in row order. When the line is not part
            // of a specified-point return, the collected symbols are put in front of the name as
            // "(...)".
            String preline = "";
            // Returns null before touching anything when either argument is null. This is the only
            // path that returns null.
            if (null == sellDetail || null == good) return null;
            // Resets values that belong to a single calculation, so a value from the previous
            // result is not left behind when the new result lacks it.
            good.setYhmiscanuse("");
            good.setNoDisAmountValue(0.00);
            // 杂项类别为9的商品
            if (good.getFlag().equals("9")) {
                if (!"Y".equals(sellDetail.getYhMiscanUse()))
                    good.setYhmiscanuse("N");
                else
                    good.setGoodsName(sellDetail.getItemName());
            }

            // The first call stores the current name. Later calls restore it, so the symbol prefix
            // is rebuilt from the bare name every time.
            if (StringUtils.isBlank(good.getTempName()))
                good.setTempName(good.getGoodsName());
            else
                good.setGoodsName(good.getTempName());
            // popDiscountValue is first taken from the result's totalDiscount. If the result has
            // pop rows, it is overwritten after the loop by the sum of the ordinary promotion rows
            // kept in that loop.
            if (needYpopzke)
                good.setPopDiscountValue(ManipulatePrecision.doubleConvert(sellDetail.getTotalDiscount(), 2, 1));
            good.setNojf(sellDetail.getNojf()); //不参与积分标志
            good.setPopFlag(sellDetail.getFlag()); //营运标志
            // The barcode discount starts from zero and is rebuilt only from the barcode rows of
            // this result.
            good.setBarcodeDiscount(0.00);
            // With a result qtyrecalc of 1 or 2, qty always comes from the result. Price and list
            // amount are taken only when this line was already marked. For example, a first pass
            // with local qtyrecalc 0 takes qty 3 but keeps the POS price, and any later pass also
            // takes price and listAmount.
            if (sellDetail.getQtyrecalc() == 1 || sellDetail.getQtyrecalc() == 2) {
                // 取计算结果的数量
                good.setQty(sellDetail.getQty());
                if (good.getQtyrecalc() != 0) {
                    good.setSalePrice(sellDetail.getPrice());
                    good.setSaleValue(sellDetail.getListAmount());
                }
                good.setQtyrecalc(1);
            }
            // The lists are cleared rather than replaced, so any other holder of these list
            // references sees the new contents.
            if (good.getPopDetailsInfo() != null) {
                good.getPopDetailsInfo().clear();
            }
            if (good.getCouponUses() != null) {
                good.getCouponUses().clear();
            }
            if (good.getCouponGains() != null) {
                good.getCouponGains().clear();
            }
            // Sums the amounts of rows whose policy type is in noDisPopTypes. The total is stored
            // as noDisAmountValue after the loop, and stays 0.00 when there are no pop rows.
            double noDisAmout = 0.00;

            // 初始化积分换购标志
            good.setIsJFHG(false);
            // Null rows and rows flagged "X" are skipped. The first row whose event type is
            // pop_type_jfhg sets the points-redemption flag, which was reset to false just before.
            if (null != sellDetail.getSellPopDetails() &&
                    sellDetail.getSellPopDetails().size() > 0) {
                // tempDiscount sums the ordinary promotion rows. adjustDiscount and custDiscount
                // sum the grant rows, split by whether the policy type is pop_ghcard_goods. The
                // two grant sums are applied only when needGrant and isSpecifyBack are both true.
                double tempDiscount = 0.00, adjustDiscount = 0.00, custDiscount = 0.00;
                for (int i = 0; i < sellDetail.getSellPopDetails().size(); i++) {
                    SellPopDetail pop = sellDetail.getSellPopDetails().get(i);
                    System.out.println("needGrant = " + needGrant + "[次数i]=" + i);
                    if (null == pop || "X".equals(pop.getPopFlag())) continue;
                    if (!good.getIsJFHG() && YPopStatusType.pop_type_jfhg.equals(pop.getPopEventType()))
                        good.setIsJFHG(true);
                    // This is the ordinary promotion branch: the group must be non-null and
                    // outside the grant, erpvip, barcode and aeoncoupon groups. A row with a null
                    // group also fails every test in the else-if below, so it is dropped.
                    if (null != pop.getPopPolicyGroup() &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_order) &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_goods) &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_erpvip) &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_barcode_discA) &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_barcode_discB) &&
                            !pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_aeoncoupon)) {
                        // When calcResult starts with '1', the row is only recorded. It adds
                        // nothing to the discount sums, the symbols or the random discount.
                        if (ManipulateStr.readIndexChar(calcResult, 0) == '1') {

                            if (null == good.getPopDetailsInfo()) {
                                good.setPopDetailsInfo(new ArrayList<PopDetail>());
                            }
                            good.getPopDetailsInfo().add(PopDetail.transferPopDetail2(pop));

                        } else {

                            if (null == good.getPopDetailsInfo()) {
                                good.setPopDetailsInfo(new ArrayList<PopDetail>());
                            }
                            good.getPopDetailsInfo().add(PopDetail.transferPopDetail2(pop));

                            // The outer test has already excluded these groups, so every row
                            // reaching here adds its amount to tempDiscount: rows of 3.00 and 1.20
                            // give 4.20. A row whose policy type is in a non-empty noDisPopTypes
                            // also adds to noDisAmout.
                            if (!YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
                                    && !YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())
                                    && !YPopStatusType.pop_policy_group_erpvip.equals(pop.getPopPolicyGroup())
                                    && !YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup())
                                    && !YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()))
                                tempDiscount += pop.getDiscountAmount();
                            //商品打印明细中增加 不折扣金额

                            if (null != noDisPopTypes && !noDisPopTypes.isEmpty() && StringUtils.isNotBlank(pop.getPopPolicyType())
                                    && noDisPopTypes.indexOf(pop.getPopPolicyType()) != -1) {
                                //商品类型中有此类型
                                noDisAmout += pop.getDiscountAmount();
                            }


                            // Symbols are appended in row order: rows with symbols "M" and "V"
                            // give "MV".
                            if (StringUtils.isNotBlank(pop.getPopPolicySymbol())) {
                                preline += pop.getPopPolicySymbol();
                            }

                            // A row of the random group with popMode "0" stores its amount as
                            // tempRandomDiscount, and the last such row wins. popMode must be
                            // non-null here; the group is already known to be non-null.
                            if (pop.getPopPolicyGroup().equalsIgnoreCase(YPopStatusType.pop_policy_group_random)
                                    && pop.getPopMode().equalsIgnoreCase("0")) {
                                good.setTempRandomDiscount(pop.getDiscountAmount());
                            }
                        }
                    } else if (YPopStatusType.pop_policy_group_erpvip.equals(pop.getPopPolicyGroup()) || //包含会员及非会员的整单折扣
                            YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())) {
                        // Barcode rows do not count as member or grant discounts, so they never
                        // set hasErpVipPop.
                        if (!YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup())
                                && !YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()))
                            hasErpVipPop = true;
                        // With needGrant, grant rows add to custDiscount when their policy type is
                        // pop_ghcard_goods and to adjustDiscount otherwise. Barcode rows add to
                        // barcodeDiscount. Every row of these groups is kept and its symbol
                        // appended.
                        if (needGrant) {
                            if (YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
                                    || YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())) {
                                if (YPopStatusType.pop_ghcard_goods.equals(pop.getPopPolicyType()))
                                    //工会折扣
                                    custDiscount = ManipulatePrecision.doubleConvert(custDiscount + pop.getDiscountAmount());
                                else
                                    //调整折扣
                                    adjustDiscount = ManipulatePrecision.doubleConvert(adjustDiscount + pop.getDiscountAmount());
                            }
                            //barcode折扣
                            if (YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup())
                                    || YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup())) {
                                // Barcode amounts accumulate on the goods: rows of 2.00 and 0.50
                                // leave a sum of 2.50 before precision handling.
                                good.setBarcodeDiscount(ManipulatePrecision.doubleConvert(good.getBarcodeDiscount() + pop.getDiscountAmount(), 2, 1));
                            }
                            //记录折扣明细
                            if (null == good.getPopDetailsInfo()) {
                                good.setPopDetailsInfo(new ArrayList<PopDetail>());
                            }
                            good.getPopDetailsInfo().add(PopDetail.transferPopDetail2(pop));
                            //累加促销标识前缀
                            if (null != pop.getPopPolicySymbol() && !"".equals(pop.getPopPolicySymbol())) {
                                preline += pop.getPopPolicySymbol();
                            }
                        } else {
                            //恢复原价时不取消条码折扣
                            if (YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup())
                                    || YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup())) {
                                // Without needGrant only barcode rows are kept and summed, so the
                                // barcode discount survives a restore to the original price.
                                // Grant, erpvip and aeoncoupon rows are dropped, though they still
                                // set hasErpVipPop.
                                good.getPopDetailsInfo().add(PopDetail.transferPopDetail2(pop));
                                good.setBarcodeDiscount(ManipulatePrecision.doubleConvert(good.getBarcodeDiscount() + pop.getDiscountAmount(), 2, 1));
                            }

                        }

                    }
                }
                // Only for a specified-point return with needGrant do the grant sums replace the
                // adjust and custom discounts, and tempZrDiscount takes the adjust sum as it is.
                // For example, grant rows of 1.00 and 2.00 plus a ghcard row of 0.50 give adjust
                // 3.00, custom 0.50 and tempZr 3.00.
                if (needGrant && isSpecifyBack) {
                    good.setAdjustDiscountValue(adjustDiscount);
                    good.setCustomDiscountValue(custDiscount);

                    good.setTempZrDiscount(adjustDiscount); //不累加
                }

                // 累加商品促销折扣
                if (needYpopzke)
                    good.setPopDiscountValue(ManipulatePrecision.doubleConvert(tempDiscount, 2, 1));
            }
            // 累计不参与折扣金额
            good.setNoDisAmountValue(noDisAmout);
            // 没有会员及调整类折扣时清除客户折扣
            if (!hasErpVipPop) good.setCustomDiscountValue(0.00);

            // Each use converted by CouponUse.transferCouponUse is tied to this line's flowId; a
            // null conversion result is skipped.
            if (null != sellDetail.getCouponUses() &&
                    sellDetail.getCouponUses().size() > 0) {
                for (int i = 0; i < sellDetail.getCouponUses().size(); i++) {
                    SellCouponUse use = sellDetail.getCouponUses().get(i);
                    if (null == good.getCouponUses()) good.setCouponUses(new ArrayList<CouponUse>());
                    CouponUse couponuse = CouponUse.transferCouponUse(use);
                    if (null != couponuse) {
                        // 增加优惠券使用的商品关联
                        couponuse.setGoodsRowNo(good.getFlowId());
                        good.getCouponUses().add(couponuse);
                    }

                }
            }
            // Every gain in the result is added, converted with this line's flowId as its row
            // link.
            if (null != sellDetail.getCouponGains() &&
                    sellDetail.getCouponGains().size() > 0) {
                for (int i = 0; i < sellDetail.getCouponGains().size(); i++) {
                    SellCouponGain gain = sellDetail.getCouponGains().get(i);
                    if (null == good.getCouponGains()) good.setCouponGains(new ArrayList<CouponGain>());
                    good.getCouponGains().add(CouponGain.transferCouponGain(gain, good.getFlowId()));
                }
            }
            // For lines that are not part of a specified-point return, the collected symbols are
            // put in front of the bare name: symbols "M" and "V" turn "Milk" into "(MV)Milk",
            // while tempName keeps "Milk" for the next call.
            if (!isSpecifyBack && StringUtils.isNotBlank(preline)) {
                good.setGoodsName("(" + preline + ")" + good.getGoodsName());
            }
        } catch (Exception e) {
            // A partly updated good must not pass as converted: the calculation fails instead.
            // Null is returned only when an argument is null.
            throw new IllegalStateException(e);
        }

        // Returns the same instance it was given, now carrying this result's values.
        return good;

    }

    /**
     * 将POJO模型从POS端的Goods转换到服务器端的SellDetail
     *
     * @param goods                商品
     * @param order                订单
     * @param isRemoveAdjustDisc   是否清除调整折扣信息
     * @param isNewCalcId          是否为新计算引擎
     * @param sysParaInfo          系统参数实体
     * @return SellDetail          最终实体
     */
    public static SellDetail transferSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId, SysParaInfo sysParaInfo) {
        // Delegates with isNeedPopDetail set to false, which under the new calc engine sends only
        // barcode pop rows.
        return transferSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId, false, sysParaInfo);
    }

    /**
     * 将POJO模型从POS端的Goods转换到服务器端的SellDetail
     *
     * @param goods                商品
     * @param order                订单
     * @param isRemoveAdjustDisc   是否清除调整折扣信息
     * @param isNewCalcId          是否为新计算引擎
     * @param isNeedPopDetail      商品是否需要记录促销明细
     * @param sysParaInfo          系统参数实体
     * @return SellDetail          最终实体
     */
    public static SellDetail transferSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId, boolean isNeedPopDetail, SysParaInfo sysParaInfo) {
        // Delegates with isPrecision set to false.
        return transferSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId, isNeedPopDetail, false, sysParaInfo);
    }

    /**
     * 将POJO模型从POS端的Goods转换到服务器端的SellDetail
     *
     * @param goods                  商品 pos商品对象
     * @param order                  订单
     * @param isRemoveAdjustDisc     是否清除调整折扣信息
     * @param isNewCalcId            是否为新计算引擎
     * @param isNeedPopDetail        商品是否需要记录促销明细
     * @param isPrecision            商品折扣是否需要精度处理
     * @param sysParaInfo          系统参数实体
     * @return SellDetail            最终实体
     */
    public static SellDetail transferSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId, boolean isNeedPopDetail, boolean isPrecision, SysParaInfo sysParaInfo) {
        // Replaces tempPopDetails on the goods at the start, so the call changes its argument even
        // when no discount work follows.
        goods.setTempPopDetails(new ArrayList<PopDetail>());
        SellDetail sellDetail = new SellDetail();

        sellDetail.setRowNo(goods.getFlowId());
        // The flag starts as the goods flag and later rules override it in order: value-added
        // service "3", return gift "0", no-pop "Z", the scale mode, popmode 3, popFlag, and
        // finally no-pop non-exercise "Z". A scale line with ypopDzcMode 2, EWC amount 8.00 and
        // quantity 0 ends as "E" unless a later rule applies.
        sellDetail.setFlag(goods.getFlag());

        // 增值服务标记判断
        if (!StringUtils.isBlank(goods.getSGoodsSno()))
            sellDetail.setFlag("3"); //增值服务

        sellDetail.setKlm(goods.getGoodsStatus());
        // originalBillNo and originalRowNo are set again at the end. The final bill number is
        // order.getOriginFlowNo(), not originSeqNo.
        sellDetail.setOriginalBillNo(order.getOriginSeqNo());


        sellDetail.setOriginalRowNo(goods.getOriginalFlowId());

        // The market and contract both take the order's shop code, and counter takes the goods
        // season.
        sellDetail.setGz(goods.getOrgCode());
        sellDetail.setMarket(order.getShopCode());
        sellDetail.setContract(order.getShopCode());
        sellDetail.setItemCode(goods.getGoodsCode());
        sellDetail.setItemName(goods.getGoodsName());
        sellDetail.setBarcode(goods.getBarNo());
        sellDetail.setUnitcode(goods.getGoodsUid());
        sellDetail.setFactor(goods.getPartsNum());
        sellDetail.setBrand(goods.getBrandCode());
        sellDetail.setCategory(goods.getCategoryCode());
        sellDetail.setQty(goods.getQty());
        sellDetail.setPrice(goods.getSalePrice());
        sellDetail.setListAmount(goods.getSaleValue());
        // The total discount and sale amount are sent as currently held. The adjust-removal branch
        // below may rewrite both on the SellDetail.
        sellDetail.setTotalDiscount(goods.getTotalDiscountValue());
        sellDetail.setSaleAmount(goods.getSaleAmount());
        sellDetail.setNojf(goods.getNojf());
        sellDetail.setManaUnit(order.getErpCode());
        sellDetail.setCounter(goods.getSeason());
        sellDetail.setSupplier(goods.getVenderCode());
        sellDetail.setQtyrecalc(goods.getQtyrecalc());

        // 中间表不参与退货赠送标识
        if (goods.getIsNoBackGift()) {
            //退货赠送（单品）
            sellDetail.setPopTag("Y");
            sellDetail.setFlag("0"); //退货赠送（单品）置为正常商品
        }

        // popTag priority: a staff card "S" overrides the return-gift "Y", and a group buy "G"
        // overrides both. This overload needs only the group-buy flag, not a group-buy number.
        if (!StringUtils.isBlank(order.getStaffCardNo()))
            sellDetail.setPopTag("S");//员工标示
        if (order.getHasGroupBuy())
            sellDetail.setPopTag("G");//团购编号
        // 非促销销售时中间表标记改为Z
        if (SellType.NOPOP(order.getOrderType()))
            sellDetail.setFlag("Z"); // 不计算优惠促销
        // 电子秤商品按参数设置标记
        if ("Y".equals(goods.getEscaleFlag())) {
            // For electronic scale goods, mode 0 sends flag "1" and modes 1 and 2 send "4". Mode 2
            // sends "E" when the scale code carries an amount but no quantity. Any other mode
            // keeps the flag set so far.
            if(0 == sysParaInfo.getYpopDzcMode()){
                sellDetail.setFlag("1");
            }
            else if (1 == sysParaInfo.getYpopDzcMode()) {
                sellDetail.setFlag("4");
            }
            else if (2 == sysParaInfo.getYpopDzcMode()) {
                sellDetail.setFlag("4");
                //有金额且无数量的电子秤码标记为E
                if (goods.getEWCCodeAmount() > 0 && goods.getEWCCodeNum() <= 0) {
                    sellDetail.setFlag("E");
                }
            }
        }
        // Popmode 3 on the order marks every line "3". popFlag and the final no-pop rule can still
        // replace this.
        if (order.getPopmode() == 3)
            sellDetail.setFlag("3"); //所有商品都不打逻辑折扣的情况
        // A non-blank popFlag replaces the flag, except on goods whose own flag is "7".
        if (!StringUtils.isBlank(goods.getPopFlag()) && !"7".equals(goods.getFlag()))
            sellDetail.setFlag(goods.getPopFlag());

        if (SellType.NOPOP(order.getOrderType()) && !SellType.ISEXERCISE(order.getOrderType()))
            sellDetail.setFlag("Z"); // 不计算优惠促销

        // 是否为定点退货
        boolean isSpecifyBack = false;
        // 包含条码折扣标志
        boolean isHaveBarcodeDisc = false;
        // A return whose order has a non-blank origin terminal number counts as a specified-point
        // return and takes the else branch below. For other lines, an "E" flag under the new calc
        // engine makes the scale code amount the list amount.
        if (SellType.ISBACK(order.getOrderType()) &&
                !StringUtils.isBlank(order.getOriginTerminalSno()))
            isSpecifyBack = true;

        //商品恢复原价成为E类商品时，以电子秤码金额为原价
        if ("E".equals(sellDetail.getFlag()) && !isSpecifyBack && isNewCalcId)
            sellDetail.setListAmount(goods.getEWCCodeAmount());

        // isRemoveAdjustDisc drops the goods-level grant rows. With isNewCalcId and without
        // isNeedPopDetail, only barcode rows are sent. isHaveBarcodeDisc records that a barcode
        // row went out, so no second barcode row is synthesized later.
        if (!isSpecifyBack) {
            if (null != goods.getPopDetailsInfo() &&
                    goods.getPopDetailsInfo().size() > 0) {
                if (null == sellDetail.getSellPopDetails())
                    sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
                for (PopDetail p : goods.getPopDetailsInfo()) {
                    if (isRemoveAdjustDisc && YPopStatusType.pop_policy_group_grant_goods.equals(p.getPopPolicyGroup()))
                        continue;
                    //将barcode打折记入条码折扣
                    boolean barcodeDiscFlag = YPopStatusType.pop_policy_group_barcode_discA.equals(p.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_barcode_discB.equals(p.getPopPolicyGroup());
                    if (barcodeDiscFlag) {
                        isHaveBarcodeDisc = true;
                    }
                    else if (isNewCalcId && !isNeedPopDetail)
                        continue;
                    sellDetail.getSellPopDetails().add(
                            PopDetail.transferSellPopDetail(p, order, goods));
                }
            }

        } else {
            // A specified-point return sends every pop row unfiltered, but only for goods with
            // flag "0"; goods.getFlag() must be non-null here.
            if (SellType.ISBACK(order.getOrderType()) &&
                    goods.getFlag().equals("0") &&
                    null != goods.getPopDetailsInfo() &&
                    goods.getPopDetailsInfo().size() > 0) {
                if (null == sellDetail.getSellPopDetails())
                    sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
                for (PopDetail p : goods.getPopDetailsInfo()) {
                    sellDetail.getSellPopDetails().add(
                            PopDetail.transferSellPopDetail(p, order, goods));
                }
            }
        }
        // Whole-order gift coupon uses are sent as SellDetail coupon uses. The couponUses list is
        // not sent by this overload.
        if (null != goods.getOutCouponUses() &&
                goods.getOutCouponUses().size() > 0) {
            if (null == sellDetail.getCouponUses())
                sellDetail.setCouponUses(new ArrayList<SellCouponUse>());
            for (CouponUse p : goods.getOutCouponUses()) {
                sellDetail.getCouponUses().add(
                        CouponUse.transferSellCouponUse(p));
            }
        }
        // Manual discount rows are built only when the total discount exceeds the pop discount: a
        // total of 12.00 against a pop discount of 9.00 leaves 3.00 to describe. They are added
        // for sales, and for returns without an original sheet number.
        if (ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getPopDiscountValue(), 2, 1) > 0) {
            if (null == sellDetail.getSellPopDetails())
                sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
            // 销售或者是非整单退货
            if (SellType.ISSALE(order.getOrderType()) ||
                    null == order.getOriginIdSheetNo() ||
                    order.getOriginIdSheetNo().equals("")) {
                // Unless isRemoveAdjustDisc is set, the whole-order rate (tempZzk) and whole-order
                // amount (tempZzr) each become a grant_goods row with memo "PRE:0" and policy type
                // pop_type_order.
                if (!isRemoveAdjustDisc) {//如果需要清除调整折扣，则不记录
                    // The description joins the rate text from SysParaInfo with the order's
                    // tempZzk and "%", so a tempZzk of 90 gives "[<rate text>90%]".
                    if (ManipulatePrecision.doubleCompare(goods.getTempZzkDiscount(), 0, 2) > 0) {
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZzkDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe("[" + sysParaInfo.getZpRateDes() + order.getTempZzk() + "%]");
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_order);
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                    if (ManipulatePrecision.doubleCompare(goods.getTempZzrDiscount(), 0, 2) > 0) {
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZzrDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe("[" + sysParaInfo.getZpAmountDes() + "]");
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_order);
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                } else {
                    // Removing whole-order adjustments lowers the total discount and raises the
                    // sale amount by tempZzk plus tempZzr. With a total of 5.00, a sale amount of
                    // 95.00, zzk 2.00 and zzr 1.00, this gives 3.00 and 98.00 before precision
                    // handling.
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    //清除整单调整折扣
                    sellDetail.setTotalDiscount(ManipulatePrecision.getDetailOverFlow
                            (sellDetail.getTotalDiscount() - goods.getTempZzkDiscount() - goods.getTempZzrDiscount(), precisionMode));
                    sellDetail.setSaleAmount(ManipulatePrecision.getDetailOverFlow
                            (sellDetail.getSaleAmount() + goods.getTempZzkDiscount() + goods.getTempZzrDiscount(), goods.getPrcutMode()));
                    // Both whole-order parts are zeroed on the goods before adjustDiscount is
                    // summed. The new adjustDiscountValue therefore counts only the goods-level,
                    // barcode and fixed parts, and a later conversion of the same goods finds no
                    // whole-order part to remove again.
                    goods.setTempZzkDiscount(0);
                    goods.setTempZzrDiscount(0);
                    double adjustDiscount = ManipulatePrecision.getDetailOverFlow(goods.getTempZkDiscount() +
                            goods.getTempZrDiscount() + goods.getTempZzkDiscount() + goods.getTempZzrDiscount() + goods.getBarcodeDiscount() + goods.getFixedDiscountValue(), precisionMode);
                    //整单去除调整折扣不影响商品级别的调整折扣
                    goods.setAdjustDiscountValue(adjustDiscount);
                }
                //条码折扣
                if (!isHaveBarcodeDisc &&
                        ManipulatePrecision.doubleCompare(goods.getBarcodeDiscount(), 0, 2) > 0) {
                    // A barcode row is synthesized only when no barcode row came from
                    // popDetailsInfo and barcodeDiscount is above zero; disMode chooses its group,
                    // prcMode and description.
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getBarcodeDiscount(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopDescribe(sysParaInfo.getBarCodeDes());
                    sellPopDetail.setRowNo(goods.getFlowId());
                    if (goods.getDisMode() == 3) {
                        sellPopDetail.setPrcMode("6");//条码A类
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_barcode_discA);
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_barcodeA);
                        sellPopDetail.setPopDescribe("[" + sysParaInfo.getBarCodeDes() + "]");
                    } else if (goods.getDisMode() == 1) {
                        sellPopDetail.setPrcMode("6");//条码B类
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_barcode_discB);
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_barcodeB);
                    } else if (goods.getDisMode() == 2) { //门店特价类型的条码折扣，打上标记给前台区别
                        // Mode 2 rows carry a zero amount and prcMode "5", with the discount rate
                        // taken from 1 minus disValue.
                        sellPopDetail.setDiscountAmount(0D);
                        sellPopDetail.setPrcMode("5");//门店特价实际优惠金额为0
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_barcode_discB);
                        sellPopDetail.setPopEventType(YPopStatusType.pop_type_barcodeB);
                        sellPopDetail.setDiscountRate(ManipulatePrecision.doubleConvert(1 - goods.getDisValue()));
                    }
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (ManipulatePrecision.doubleCompare(goods.getTempZkDiscount(), 0, 2) > 0) {
                    {
                        // The goods-level rate row's description adds the goods tempZkl and "%",
                        // so a tempZkl of 95 gives "[<rate text>95%]".
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZkDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe("[" + sysParaInfo.getDpRateDes() + goods.getTempZkl() + "%]");
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_goods);
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                }
                if (ManipulatePrecision.doubleCompare(goods.getTempZrDiscount(), 0, 2) > 0) {
                    {
                        // The goods-level amount row uses the goods amount text from SysParaInfo,
                        // with memo "PRE:0" and policy type pop_type_goods.
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZrDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe("[" + sysParaInfo.getDpAmountDes() + "]");
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_goods);
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                }
                //固定金额折扣
                if (ManipulatePrecision.doubleCompare(goods.getFixedDiscountValue(), 0, 2) > 0) {
                    // The fixed amount discount becomes its own grant_goods row with the same
                    // amount description as the goods amount row but no memo.
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getFixedDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    sellPopDetail.setPopPolicyType(YPopStatusType.pop_type_goods);
                    sellPopDetail.setPopDescribe("[" + sysParaInfo.getDpAmountDes() + "]");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (goods.getCustomDiscountValue() > 0) {
                    // The custom discount goes out as a pop_ghcard_goods row with memo "PRE:0" and
                    // the fixed description shown.
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getCustomDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    sellPopDetail.setPopPolicyType(YPopStatusType.pop_ghcard_goods);
                    // 折扣金额 Memo记录为PRE:0
                    sellPopDetail.setPopMemo("PRE:0");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellPopDetail.setPopDescribe("工会折扣");
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (goods.getMealDiscountValue() > 0) {
                    // The meal discount row carries memo "PRE:1" but no policy type or
                    // description.
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getMealDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    // 折扣金额 Memo记录为PRE:1
                    sellPopDetail.setPopMemo("PRE:1");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (goods.getStudentCardDiscountValue() > 0) {
                    // The student card discount goes out in the aeoncoupon group, described with
                    // its amount followed by "$".
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getStudentCardDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                    sellPopDetail.setPopDescribe("[" + sysParaInfo.getXzkDes() + goods.getStudentCardDiscountValue() + "$]");
                    // 折扣金额 Memo记录为PRE:1
                    sellPopDetail.setPopMemo("PRE:1");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
            }

        }
        // These assignments overwrite the values set near the start. originalRowNo keeps the same
        // value, while originalBillNo changes from originSeqNo to originFlowNo.
        sellDetail.setOriginalBillNo(order.getOriginFlowNo());
        sellDetail.setOriginalRowNo(goods.getOriginalFlowId());

        return sellDetail;
    }


    /**
     * Maps one goods line onto an order-centre detail, turning money fields into BigDecimal
     * through valueOf. popDiscountValue excludes the no-discount amount, which is stored as
     * payDiscountValue instead: a pop discount of 5.00 with 1.50 no-discount gives 3.50 and 1.50.
     * SaleOrderDetailToGoods for OrdersDetailModel adds the two back together.
     */
    public static OrdersDetailModel transferOrdersDetailModel(Goods g) {
        OrdersDetailModel d = new OrdersDetailModel();
        d.setBonusPointAmount(BigDecimal.valueOf(g.getBonusPointAmount()));
        d.setScanCode(g.getGoodsNo());
        d.setAssistantId(g.getAssistantId());
        d.setSaleSpec(g.getSaleSpec());
        d.setCabinetGroup(g.getOrgCode());
        d.setGoodsName(g.getGoodsName());
        d.setEnFname(g.getEnFname());
        d.setRowNo(g.getFlowId());
        d.setGoodsCode(g.getGoodsCode());
        d.setBarNo(g.getBarNo());
        d.setBrandCode(g.getBrandCode());
        //商品成本代码
        d.setGoodsUid(g.getGoodsUid());
        d.setCategoryCode(g.getCategoryCode());
        d.setKlm(g.getKlm());
        d.setGoodType(g.getGoodsType());
        d.setGoodsFlag(g.getFlag());
        d.setPopTag(g.getPopFlag());
        d.setSalePrice(BigDecimal.valueOf(g.getSalePrice()));
        d.setListPrice(BigDecimal.valueOf(g.getListPrice()));

        d.setPartsNum(g.getPartsNum());
        d.setQty(g.getQty());

        d.setSaleUnit(g.getSaleUnit());

        d.setSaleValue(BigDecimal.valueOf(g.getSaleValue()));
        d.setCouponValue(BigDecimal.valueOf(g.getCouponValue()));
        //促销折扣扣除不参与折扣金额
        d.setPopDiscountValue(BigDecimal.valueOf(ManipulatePrecision.doubleConvert((g.getPopDiscountValue() - g.getNoDisAmountValue()), 2, 1)));
        d.setAdjustDiscountValue(BigDecimal.valueOf(ManipulatePrecision.doubleConvert(g.getAdjustDiscountValue(), 2, 1)));
        //不参与折扣金额单独记录
        d.setPayDiscountValue(BigDecimal.valueOf(g.getNoDisAmountValue()));
        d.setTotalDiscountValue(BigDecimal.valueOf(g.getTotalDiscountValue()));
        d.setCustomDiscountValue(BigDecimal.valueOf(g.getCustomDiscountValue()));
        d.setSaleAmount(BigDecimal.valueOf(g.getSaleAmount()));
        // ssgid is parsed with Long.valueOf just below, so it must hold a decimal long or a
        // NumberFormatException propagates to the caller.
        d.setWeight(g.getWeight());
        d.setWeighGood(transferWeighGood(g.getEscaleFlag()));
        // 终端机商品id
        d.setSsgid(Long.valueOf(g.getSsgid()));

        d.setSmGoodsSno(g.getSGoodsSno());
        d.setSmGoodsCode(g.getSGoodsCode());

        d.setVenderCode(g.getVenderCode());
        // 电子秤码商品份数为1
        if (g.getEWCCodeNum() > 0) {
            // Lines with an EWC quantity count as one copy. Other lines use qty truncated to an
            // int: a qty of 2.7 gives 2.
            d.setCopies(1);
        } else {
            d.setCopies((int) g.getQty());
        }
        d.setStallCode(g.getStallCode());
        d.setAllowReturnCopies(g.getAllowReturnCopies());
        d.setMealDiscountValue(BigDecimal.valueOf(g.getMealDiscountValue()));
        d.setEatWay(g.getEatWay());
        d.setStallCode(g.getStallCode());
        d.setControlFlag(g.getControlFlag());
        d.setLicense(g.getLicense());
        d.setPrtDuplFlag(g.getPrtDuplFlag());
        d.setPrcutMode(g.getPrcutMode());
        d.setGoodsDesc(g.getGoodsDesc());
        // contractCode takes backPrintNo here, and SaleOrderDetailToGoods reads it back into
        // backPrintNo.
        d.setContractCode(g.getBackPrintNo());
        d.setProcessFlag(g.getProcessFlag());
        return d;
    }

    /**
     * Only the exact text "Y" counts as weighed; null, "y" or "N" all give false.
     */
    private static boolean transferWeighGood(String escaleFlag) {
        if ("Y".equals(escaleFlag)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new Goods with a fresh guid from an order-centre detail. The pop list set after the
     * mapping replaces the one SaleOrderDetailToGoods already created.
     */
    public static Goods transferGoods2(OrdersDetailModel g) {
        Goods goods = new Goods();
        goods.setGuid(UUIDUtils.buildGuid());
        goods = SaleOrderDetailToGoods(goods, g);
        goods.setPopDetailsInfo(new ArrayList<PopDetail>());
        return goods;
    }

    /**
     * Same as the OrdersDetailModel variant, but it maps through the SaleOrderDetailModel overload
     * of SaleOrderDetailToGoods.
     */
    public static Goods transferGoods2(SaleOrderDetailModel g) {
        Goods goods = new Goods();
        goods.setGuid(UUIDUtils.buildGuid());
        goods = SaleOrderDetailToGoods(goods, g);
        goods.setPopDetailsInfo(new ArrayList<PopDetail>());
        return goods;
    }


    /**
     * Reverses transferOrdersDetailModel: popDiscountValue adds payDiscountValue back,
     * noDisAmountValue takes payDiscountValue, and the real totals subtract it again. The caller's
     * goods is filled in and returned.
     */
    public static Goods SaleOrderDetailToGoods(Goods goods, OrdersDetailModel sod) {
        //积分
        goods.setBonusPointAmount(CastUtil.castDouble(sod.getBonusPointAmount()));
        // 柜组
        goods.setOrgCode(sod.getCabinetGroup());
        goods.setGoodsName(sod.getGoodsName());
        goods.setEnFname(sod.getEnFname());
        goods.setFlowId(sod.getRowNo());
        //货品代码
        goods.setGoodsCode(sod.getGoodsCode());
        goods.setGoodsNo(sod.getScanCode());//扫描码
        goods.setBarNo(sod.getBarNo());
        goods.setBrandCode(sod.getBrandCode());
        goods.setCategoryCode(sod.getCategoryCode());
        goods.setGoodsUid(sod.getGoodsUid());
        goods.setKlm(sod.getKlm());
        //包装描述
        goods.setSaleSpec(sod.getSaleSpec());
        goods.setGoodsType(sod.getGoodType());
        goods.setFlag(sod.getGoodsFlag());
        goods.setPopFlag(sod.getPopTag());
        goods.setSalePrice(CastUtil.castDouble(sod.getSalePrice()));
        goods.setListPrice(CastUtil.castDouble(sod.getListPrice()));
        goods.setPartsNum(sod.getPartsNum());
        goods.setQty(sod.getQty());
        // saleUnit takes the model's goodsUid, the same value that goodsUid got above.
        goods.setSaleUnit(sod.getGoodsUid());

        goods.setCouponValue(CastUtil.castDouble(sod.getCouponValue()));
        // A stored pop discount of 3.50 and a pay discount of 1.50 give popDiscountValue 5.00 and
        // noDisAmountValue 1.50.
        goods.setPopDiscountValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(sod.getPopDiscountValue()) + CastUtil.castDouble(sod.getPayDiscountValue())));
        goods.setAdjustDiscountValue(CastUtil.castDouble(sod.getAdjustDiscountValue()));
        goods.setNoDisAmountValue(CastUtil.castDouble(sod.getPayDiscountValue()));
        goods.setTotalDiscountValue(ManipulatePrecision.doubleConvert(CastUtil.castDouble(sod.getTotalDiscountValue())));
        // The real total discount is the total minus the no-discount amount: a total of 6.00 with
        // 1.50 no-discount gives 4.50.
        goods.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getNoDisAmountValue()));
        goods.setCustomDiscountValue(CastUtil.castDouble(sod.getCustomDiscountValue()));
        goods.setSaleAmount(CastUtil.castDouble(sod.getSaleAmount()));
        // The no-discount amount is spread over the quantity: a price of 10.00, 1.50 no-discount
        // and qty 3 give 10.00 − 0.50 = 9.50.
        goods.setRealSalePrice(ManipulatePrecision.doubleConvert(goods.getSalePrice() - (goods.getNoDisAmountValue() / goods.getQty())));

        goods.setVenderId(sod.getVenderCode());
        goods.setWeight(sod.getWeight());
        // The reverse of transferWeighGood: a weighed detail becomes "Y" and any other detail "N".
        goods.setEscaleFlag(sod.getWeighGood() ? "Y" : "N");

        // 终端机商品id
        goods.setSsgid(sod.getSsgid() + "");

        goods.setSGoodsSno(sod.getSmGoodsSno());
        goods.setSGoodsCode(sod.getSmGoodsCode());
        goods.setPrtDuplFlag(sod.getPrtDuplFlag());

        goods.setStallCode(sod.getStallCode());

        goods.setAllowReturnCopies(CastUtil.castDouble(sod.getAllowReturnCopies()));

        goods.setMealDiscountValue(CastUtil.castDouble(sod.getMealDiscountValue()));

        goods.setPopDetailsInfo(new ArrayList<PopDetail>());
        goods.setCouponUses(new ArrayList<CouponUse>());
        goods.setCouponGains(new ArrayList<CouponGain>());
        goods.setPrcutMode(sod.getPrcutMode());
        goods.setLicense(sod.getLicense());
        goods.setGoodsDesc(sod.getGoodsDesc());
        // 原价 = 总折扣 + 成交金额
        double saleValue = ManipulatePrecision.doubleConvert(CastUtil.castDouble(sod.getTotalDiscountValue()) + CastUtil.castDouble(sod.getSaleAmount()), 2, 1);
        goods.setSaleValue(saleValue);

        // For scale goods, EWCCodeAmount is the list value minus the no-discount amount: 30.00 −
        // 1.50 gives 28.50.
        if ("Y".equals(goods.getEscaleFlag()))
            goods.setEWCCodeAmount(ManipulatePrecision.sub(goods.getSaleValue(), goods.getNoDisAmountValue()));
        goods.setBackPrintNo(sod.getContractCode());

        goods.setEatWay(sod.getEatWay());
        goods.setProcessFlag(sod.getProcessFlag());
        goods.setVenderCode(sod.getVenderCode());
        goods.setAssistantId(sod.getAssistantId());
        goods.setWlScDate(sod.getWlScDate());
        goods.setWlCode(sod.getWlCode());
        goods.setWlBatch(sod.getWlBatch());

        // wlBottleCode is filled from contractCode, the same model field that set backPrintNo
        // above.
        goods.setWlBottleCode(sod.getContractCode());

        return goods;
    }

    /**
     * 将POJO模型从POS端的Goods转换到服务器端的SellDetail
     *
     * @param goodses         售卖多个商品
     * @param order           订单
     * @param isRemoveAdjustDisc   是否清除调整折扣信息
     * @return SellDetail列表，商品为空时返回null
     */
    public static List<SellDetail> transferSellDetail(List<Goods> goodses, Order order, boolean isRemoveAdjustDisc, boolean isNewCalcId, SysParaInfo sysParaInfo) {
        // A null or empty input returns null, not an empty list. Otherwise the result has one
        // SellDetail per goods, in input order, built by the five-argument overload, which passes
        // isNeedPopDetail as false.
        if (goodses == null || goodses.size() == 0)
            return null;
        List<SellDetail> sellDetails = new ArrayList<SellDetail>();
        for (Goods goods : goodses) {
            SellDetail sellDetail = Goods.transferSellDetail(goods, order, isRemoveAdjustDisc, isNewCalcId, sysParaInfo);
            sellDetails.add(sellDetail);
        }
        return sellDetails;
    }

    /**
     * 将POJO模型从POS端的Goods转换到服务器端的SellDetail
     *
     * @param goods     商品
     * @param order     订单
     * @param isRemoveAdjustDisc 是否清除调整折扣信息
     * @return SellDetail 最终实体
     */
    public static SellDetail transferSellDetail(Goods goods, Order order, boolean isRemoveAdjustDisc) {
        // This variant needs no SysParaInfo. A non-blank popFlag overrides the flag even for flag
        // "7", any EWC value forces "5", isRemoveAdjustDisc drops every pop row, and descriptions
        // come from YPopStatusType memo constants.
        goods.setTempPopDetails(new ArrayList<PopDetail>());
        SellDetail sellDetail = new SellDetail();

        sellDetail.setRowNo(goods.getFlowId());
        // Flag order: the goods flag, then "3" for a value-added service, popFlag, "0" for a
        // return gift, "Z" for a no-pop non-exercise order, and "5" for scale code lines. The last
        // match wins.
        sellDetail.setFlag(goods.getFlag());
        // 如果有增值服务
        if (null != goods.getSGoodsSno() && goods.getSGoodsSno().length() > 0)
            sellDetail.setFlag("3"); //增值服务
        //如果有促销标签，以促销标签为准
        if (null != goods.getPopFlag() && goods.getPopFlag().length() > 0)
            sellDetail.setFlag(goods.getPopFlag());

        sellDetail.setKlm(goods.getGoodsStatus());
        sellDetail.setOriginalBillNo(order.getOriginSeqNo());


        sellDetail.setOriginalRowNo(goods.getOriginalFlowId());

        sellDetail.setGz(goods.getOrgCode());
        sellDetail.setMarket(order.getShopCode());
        sellDetail.setContract(order.getShopCode());
        sellDetail.setItemCode(goods.getGoodsCode());
        sellDetail.setItemName(goods.getGoodsName());
        sellDetail.setBarcode(goods.getBarNo());
        // This overload sends saleUnit as unitcode, where the SysParaInfo overloads send goodsUid.
        sellDetail.setUnitcode(goods.getSaleUnit());
        sellDetail.setFactor(goods.getPartsNum());
        sellDetail.setBrand(goods.getBrandCode());
        sellDetail.setCategory(goods.getCategoryCode());
        sellDetail.setQty(goods.getQty());
        sellDetail.setPrice(goods.getSalePrice());
        sellDetail.setListAmount(goods.getSaleValue());
        // 调整折扣信息有后面条件控制
        sellDetail.setTotalDiscount(goods.getTotalDiscountValue());
        sellDetail.setSaleAmount(goods.getSaleAmount());
        sellDetail.setNojf(goods.getNojf());
        sellDetail.setManaUnit(order.getErpCode());
        sellDetail.setSupplier(goods.getVenderCode());

        // 中间表不参与退货赠送标识
        if (goods.getIsNoBackGift()) {
            //退货赠送（单品）
            sellDetail.setPopTag("Y");
            // For a zero-value return gift, the stored temporary amount replaces both amounts
            // before the flag is reset to "0".
            if (goods.getSaleValue() == 0 && goods.getGiftTempAmount() > 0) {
                sellDetail.setListAmount(goods.getGiftTempAmount());
                sellDetail.setSaleAmount(goods.getGiftTempAmount());
            }
            sellDetail.setFlag("0"); //退货赠送（单品）置为正常商品
        }

        // The staff card sets "S". A group buy sets "G" only when the order also has a non-blank
        // group-buy number.
        if (null != order.getStaffCardNo() && order.getStaffCardNo().length() > 0)
            sellDetail.setPopTag("S");//员工标示
        // 判断是否有团购
        if (order.getHasGroupBuy() && StringUtils.isNotBlank(order.getGroupBuyNumber()))
            sellDetail.setPopTag("G");//团购编号
        if (SellType.NOPOP(order.getOrderType()) && !SellType.ISEXERCISE(order.getOrderType()))
            sellDetail.setFlag("Z"); // 不计算优惠促销

        // 电子秤码商品中间表标记为5
        if (0D != goods.getEWCCodeAmount() || 0D != goods.getEWCCodeNum())
            sellDetail.setFlag("5");

        // 如果是定点退货
        boolean isSpecifyBack = false;
        // Same specified-point return test as in the SysParaInfo overload, written with explicit
        // null and length checks.
        if (SellType.ISBACK(order.getOrderType()) &&
                null != order.getOriginTerminalSno() && order.getOriginTerminalSno().length() > 0)
            isSpecifyBack = true;

        // With isRemoveAdjustDisc every row is skipped, so sellPopDetails ends as an empty list
        // when the goods had rows.
        if (!isSpecifyBack) {
            if (null != goods.getPopDetailsInfo() &&
                    goods.getPopDetailsInfo().size() > 0) {
                if (null == sellDetail.getSellPopDetails())
                    sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
                for (PopDetail p : goods.getPopDetailsInfo()) {
                    if (isRemoveAdjustDisc) //如果需要清除调整折扣，则不记录
                        continue;
                    sellDetail.getSellPopDetails().add(
                            PopDetail.transferSellPopDetail(p, order, goods));
                }
            }
        } else {
            // A specified-point return sends every row of flag "0" goods unfiltered;
            // goods.getFlag() must be non-null here.
            if (SellType.ISBACK(order.getOrderType()) &&
                    goods.getFlag().equals("0") &&
                    null != goods.getPopDetailsInfo() &&
                    goods.getPopDetailsInfo().size() > 0) {
                if (null == sellDetail.getSellPopDetails())
                    sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
                for (PopDetail p : goods.getPopDetailsInfo()) {
                    sellDetail.getSellPopDetails().add(
                            PopDetail.transferSellPopDetail(p, order, goods));
                }
            }
        }
        // 优惠劵仅在非定点退货情况下才进行销售记录
        if (!isSpecifyBack && (null != goods.getCouponUses() && goods.getCouponUses().size() > 0)) {
            if (null == sellDetail.getCouponUses())
                sellDetail.setCouponUses(new ArrayList<SellCouponUse>());
            for (CouponUse p : goods.getCouponUses()) {
                sellDetail.getCouponUses().add(CouponUse.transferSellCouponUse(p));
            }
        }
        // The same manual discount gate as in the SysParaInfo overload: total discount above pop
        // discount, and either a sale or a return without an original sheet number.
        if (ManipulatePrecision.doubleConvert(goods.getTotalDiscountValue() - goods.getPopDiscountValue(), 2, 1) > 0) {
            if (null == sellDetail.getSellPopDetails())
                sellDetail.setSellPopDetails(new ArrayList<SellPopDetail>());
            // 销售或者是非整单退货
            if (SellType.ISSALE(order.getOrderType()) ||
                    null == order.getOriginIdSheetNo() ||
                    order.getOriginIdSheetNo().equals("")) {
                if (!isRemoveAdjustDisc) {//如果需要清除调整折扣，则不记录
                    // The whole-order rate row is described with pop_policy_memo_zprate, a comma
                    // and the order's tempZzk. Unlike the SysParaInfo overload, it carries no
                    // policy type.
                    if (ManipulatePrecision.doubleCompare(goods.getTempZzkDiscount(), 0, 2) > 0) {
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZzkDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe(YPopStatusType.pop_policy_memo_zprate + "," + order.getTempZzk());
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                    if (ManipulatePrecision.doubleCompare(goods.getTempZzrDiscount(), 0, 2) > 0) {
                        SellPopDetail sellPopDetail = new SellPopDetail();
                        sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZzrDiscount(), 6, 1));
                        sellPopDetail.setPopMode("0");
                        sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                        sellPopDetail.setPopDescribe(YPopStatusType.pop_policy_memo_zpamount);
                        sellPopDetail.setPopMemo("PRE:0");
                        sellPopDetail.setRowNo(goods.getFlowId());
                        sellDetail.getSellPopDetails().add(sellPopDetail);
                    }
                } else {
                    //清除整单调整折扣
                    sellDetail.setTotalDiscount(ManipulatePrecision.getDetailOverFlow(
                            sellDetail.getTotalDiscount() - goods.getTempZzkDiscount() - goods.getTempZzrDiscount(), "B"));
                    // Here the precision modes are the fixed letters "B" for the total discount
                    // and "A" for the sale amount, not the goods prcutMode.
                    sellDetail.setSaleAmount(ManipulatePrecision.getDetailOverFlow(
                            sellDetail.getSaleAmount() + goods.getTempZzkDiscount() + goods.getTempZzrDiscount(), "A"));
                    goods.setTempZzkDiscount(0);
                    goods.setTempZzrDiscount(0);

                    // The whole-order parts were zeroed just above, so the adjust discount sums
                    // only tempZk and tempZr. Barcode and fixed discounts are left out here.
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(goods.getPrcutMode());
                    double adjustDiscount = ManipulatePrecision.getDetailOverFlow(goods.getTempZkDiscount() + goods.getTempZrDiscount() + goods.getTempZzkDiscount() + goods.getTempZzrDiscount(), precisionMode);
                    goods.setAdjustDiscountValue(adjustDiscount);
                }
                // The goods-level rate row is described with pop_policy_memo_dprate, a comma and
                // tempZkl: a tempZkl of 95 gives "<memo>,95".
                if (ManipulatePrecision.doubleCompare(goods.getTempZkDiscount(), 0, 2) > 0) {
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZkDiscount(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    sellPopDetail.setPopDescribe(YPopStatusType.pop_policy_memo_dprate + "," + goods.getTempZkl());
                    sellPopDetail.setPopMemo("PRE:0");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (ManipulatePrecision.doubleCompare(goods.getTempZrDiscount(), 0, 2) > 0) {
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getTempZrDiscount(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    sellPopDetail.setPopDescribe(YPopStatusType.pop_policy_memo_dpamount);
                    sellPopDetail.setPopMemo("PRE:0");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }

                // Unlike the SysParaInfo overload, the custom discount goes out under the erpvip
                // group and policy type with memo "PRE:1".
                if (goods.getCustomDiscountValue() > 0) {
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getCustomDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_erpvip);
                    sellPopDetail.setPopPolicyType(YPopStatusType.pop_policy_group_erpvip);
                    sellPopDetail.setPopMemo("PRE:1");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                // The meal discount row matches the SysParaInfo overload: grant_goods group, memo
                // "PRE:1", no description.
                if (goods.getMealDiscountValue() > 0) {
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getMealDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_grant_goods);
                    sellPopDetail.setPopMemo("PRE:1");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
                if (goods.getStudentCardDiscountValue() > 0) {
                    SellPopDetail sellPopDetail = new SellPopDetail();
                    sellPopDetail.setDiscountAmount(ManipulatePrecision.doubleConvert(goods.getStudentCardDiscountValue(), 6, 1));
                    sellPopDetail.setPopMode("0");
                    sellPopDetail.setPopPolicyGroup(YPopStatusType.pop_policy_group_aeoncoupon);
                    sellPopDetail.setPopMemo("PRE:1");
                    sellPopDetail.setRowNo(goods.getFlowId());
                    sellDetail.getSellPopDetails().add(sellPopDetail);
                }
            }
        }
        // These assignments overwrite the start values, so the final bill number is originFlowNo.
        sellDetail.setOriginalBillNo(order.getOriginFlowNo());
        sellDetail.setOriginalRowNo(goods.getOriginalFlowId());

        return sellDetail;
    }


    /**
     * Relies on the parent's clone. deepClone and deepCloneWithOutPopInfo then give the copy new
     * list objects.
     */
    @Override
    public Object clone() {
        return super.clone();
    }

    /**
     * Linear search returning the first goods with this guid, or null when none matches. guid must
     * be non-null, since equals is called on it.
     */
    public static Goods findGoods(String guid, List<Goods> goodsList) {
        Goods result = null;

        for (Goods goods : goodsList) {
            if (guid.equals(goods.getGuid())) {
                result = goods;
                break;
            }
        }
        return result;
    }

    /**
     * Walks the list from the end, so matches come back in reverse order: three matching lines in
     * positions 1, 2 and 3 return as 3, 2, 1. No match gives an empty list; goodsNo must be
     * non-null.
     */
    public static List<Goods> findGoodsByGoodsNo(String goodsNo, List<Goods> goodsList) {
        List<Goods> matchList = new ArrayList<Goods>();
        for(int i = goodsList.size() - 1; i >= 0; i--) {
            Goods goods = goodsList.get(i);
            if(goodsNo.equals(goods.getGoodsNo())) {
                matchList.add(goods);
            }
        }
        return matchList;
    }

    /**
     * Copies master data onto the line and prices it for qty. saleValue is salePrice × qty and
     * saleAmount is saleValue minus the current totalDiscountValue: 4.50 × 2 gives 9.00, and with
     * no discount yet saleAmount is 9.00. listPrice, salePrice and realSalePrice all take
     * GoodsInfo.salePrice.
     */
    public static void transferGoodsInfoToGoods(GoodsInfo goodsInfo, Goods goods, double qty) {
        // 附加费用
        goods.setRecycleFee(goodsInfo.getRecycleFee());
        goods.setControlFlag(goodsInfo.getControlFlag());
        goods.setCategoryCode(goodsInfo.getCategoryCode());
        goods.setCategoryCode(goodsInfo.getCategoryCode());
        goods.setArtCode(goodsInfo.getArtCode());
        // 生鲜区分
        goods.setIsfresh(goodsInfo.getIsfresh());
        // 品牌代码
        goods.setBrandCode(goodsInfo.getBrandCode());
        goods.setBrandCode(goodsInfo.getBrandCode());
        goods.setGoodsUid(goodsInfo.getGuCode());
        //复制商品品牌名称，供小票打印使用
        goods.setBrandName(goodsInfo.getBrandName());
        goods.setSaleUnit((goodsInfo.getPartsUnit()));
        goods.setPartsNum((goodsInfo.getPartsNum()));
        goods.setPcs((goodsInfo.getPcs()));
        // An escale value of 1 gives "Y", and 0 or any other value gives "N".
        goods.setEscaleFlag((goodsInfo.getEscaleFlag() == 0) ? "N" : (goodsInfo.getEscaleFlag() == 1 ? "Y" : "N"));
        goods.setMinDiscount((goodsInfo.getMinDiscount()));
        //最低成交价
        goods.setMinSalePrice((goodsInfo.getMinSalePrice()));
        goods.setRemark(goodsInfo.getRemark());
        //商品图片URL
        goods.setImageUrl(goodsInfo.getImageUrl());
        // 英文名称
        goods.setEnFname(goodsInfo.getEnFName());
        goods.setGoodsName(goodsInfo.getGoodsName());
        goods.setGoodsType((goodsInfo.getGoodsType()));
        goods.setBarNo((goodsInfo.getBarNo()));
        goods.setGoodsCode((goodsInfo.getGoodsCode()));
        // 零售价
        goods.setListPrice((goodsInfo.getSalePrice()));
        goods.setSalePrice(goodsInfo.getSalePrice());
        goods.setRealSalePrice(goodsInfo.getSalePrice());
        goods.setMemberPrice((goodsInfo.getMemberPrice()));
        goods.setWholeSalePrice(goodsInfo.getWholeSalePrice());
        goods.setOutputTax(goodsInfo.getOutputTax());
        //季节
        if (StringUtils.isNotBlank(goodsInfo.getSeason()) && !"0".equals(goodsInfo.getSeason())) {
            // The season is copied only when it is non-blank and not "0"; otherwise the goods
            // keeps the season it already had.
            goods.setSeason(goodsInfo.getSeason());
        }
        goods.setQty(qty);
        // Uses the qty just set, so the quantity must be assigned before the value and amount are
        // derived.
        goods.setSaleValue(ManipulatePrecision.doubleConvert(goods.getSalePrice() * goods.getQty(), 2, 1));
        // 商品成交金额
        goods.setSaleAmount((goods.getSaleValue() - goods.getTotalDiscountValue()));
        // The ssgid is stored as text built from the numeric GoodsInfo value, and is assigned
        // again further down with the same value.
        goods.setSsgid(goodsInfo.getSsgid() + "");
        // 商品控制设定
        goods.setControlFlag(goodsInfo.getControlFlag());
        // 标签属性
        goods.setCategoryPropertys(goodsInfo.getCategoryPropertys());
        // 回收费用
        goods.setRecycleFee(goodsInfo.getRecycleFee());
        // 打印控制设定
        goods.setPrtDuplFlag(goodsInfo.getPrtDuplFlag());
        // 终端机商品id
        goods.setSsgid(goodsInfo.getSsgid() + "");
        goods.setProcessFlag(goodsInfo.getProcessFlag());
        // 备份一份品类代码
        goods.setTempCategory(goodsInfo.getCategoryCode());
        //供应商
        goods.setVenderCode(goodsInfo.getVenderCode());
        //商品精度处理
        goods.setPrcutMode(goodsInfo.getPrcutMode());
        goods.setGoodsStatus(goodsInfo.getGoodsStatus());
        goods.setGbmanamode(goodsInfo.getGbmanamode());
        goods.setSaleSpec(goodsInfo.getSaleSpec());
        goods.setIsExcessSale(goodsInfo.getIsExcessSale());
    }

    /**
     * Each GoodsInfo becomes a new Goods priced for qty 1, in input order.
     */
    public static List<Goods> transferGoodsList(List<GoodsInfo> goodsInfoList) {
        List<Goods> goodsList = new ArrayList<Goods>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            Goods goods = new Goods();
            transferGoodsInfoToGoods(goodsInfo, goods, 1);
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * Same as the one-argument form, and every resulting line also gets the scanned goodsNo passed
     * in.
     */
    public static List<Goods> transferGoodsList(List<GoodsInfo> goodsInfoList, String goodsNo) {
        List<Goods> goodsList = new ArrayList<Goods>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            Goods goods = new Goods();
            transferGoodsInfoToGoods(goodsInfo, goods, 1);
            goods.setGoodsNo(goodsNo);
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * Removes in place every line whose sGoodsSno equals the given value and returns the same
     * list. Stepping i back after each removal means adjacent matches at positions 2 and 3 are
     * both removed. sGoodsSno must be non-null.
     */
    public static List<Goods> delMealGoods(String sGoodsSno, List<Goods> goodsList) {
        for (int i = 0; i < goodsList.size(); i++) {
            Goods goods = goodsList.get(i);
            if (sGoodsSno.equals(goods.getSGoodsSno())) {
                goodsList.remove(i);
                i--;
            }
        }
        return goodsList;
    }


    /**
     * 商品折扣信息转换--回写售价
     *
     * @param goodsList       商品
     * @param calcPriceType   计算类型
     * @param editDescribe    是否修改描述
     * @return 返回处理结果
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsListForSave(List<Goods> goodsList, List<String> calcPriceType, boolean editDescribe) {
        // Keeps every pop row, since there is no removeSinglePopDetails call here. Return-gift
        // lines are skipped, and goodsList must be non-null.
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        for (Goods sg : goodsList) {
            //若为退货赠不转换
            if (sg.getIsNoBackGift()) continue;
            list.add(transferGoodsToPosGoods(sg, calcPriceType, editDescribe));
        }
        return list;
    }

    /**
     * transferGoodsToPosGoodsList:(商品折扣信息转换--一个商品多条记录).
     *
     * @param goodsList       商品
     * @param calcPriceType   计算类型
     * @param editDescribe    修改描述标志
     * @return 返回处理结果
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsList(List<Goods> goodsList, List<String> calcPriceType, boolean editDescribe) {
        // A null list gives an empty result. removeSinglePopDetails strips point, grant,
        // aeoncoupon, barcode and coupon rows from each goods in place, so the input lines lose
        // those rows as well.
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        if (null != goodsList) {
            for (Goods sg : goodsList) {
                if (sg.getIsNoBackGift()) continue;
                list.add(transferGoodsToPosGoods(removeSinglePopDetails(sg), calcPriceType, editDescribe));
            }
        }
        return list;
    }

    /**
     * 用于商品折扣信息转换--一个商品单条记录
     *
     * @param goodsList 商品
     * @return 返回商品折扣信息
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsListSingle(List<Goods> goodsList, List<String> calcPriceType) {
        // Always trims descriptions at the first "]". Like transferGoodsToPosGoodsList, it removes
        // the filtered rows from the input goods themselves.
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        if (null != goodsList) {
            for (Goods sg : goodsList) {
                if (sg.getIsNoBackGift()) continue;
                list.add(transferGoodsToPosGoods(removeSinglePopDetails(sg), calcPriceType, true));
            }
        }

        return list;
    }

    /**
     * 用于退货商品折扣信息转换--一个商品单条记录
     *
     * @param goodsList 商品
     * @return 返回商品折扣信息
     */
    public static List<GoodsForPos> transferReturnGoodsToPosGoodsListSingle(List<Goods> goodsList, List<String> calcPriceType) {
        // Uses transferGoodsToNoAdjustPosGoods, which additionally skips calculation types,
        // grant_goods, barcode and aeoncoupon rows from what remains after removeSinglePopDetails.
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        if (null != goodsList) {
            for (Goods sg : goodsList) {
                if (sg.getIsNoBackGift()) continue;
                list.add(transferGoodsToNoAdjustPosGoods(removeSinglePopDetails(sg), calcPriceType, true));
            }
        }

        return list;
    }


    /**
     * Copies each PopDetail, CouponUse, CouponGain and CategoryProperty through its own clone into
     * new lists. A null or empty list is not replaced. On any exception it prints the trace and
     * returns this, so a caller may get back the original object.
     */
    public Goods deepClone() {
        try {
            Goods newsg = new Goods();
            newsg = (Goods) this.clone();

            if (null != this.getPopDetailsInfo() &&
                    this.getPopDetailsInfo().size() > 0) {
                newsg.setPopDetailsInfo(new ArrayList<PopDetail>());
                for (PopDetail pop : this.getPopDetailsInfo()) {
                    PopDetail newPop = new PopDetail();
                    newPop = (PopDetail) pop.clone();
                    newsg.getPopDetailsInfo().add(newPop);
                }
            }
            if (null != this.getCouponUses() &&
                    this.getCouponUses().size() > 0) {
                newsg.setCouponUses(new ArrayList<CouponUse>());
                for (CouponUse couponUse : this.getCouponUses()) {
                    CouponUse newCouponUse = (CouponUse) couponUse.clone();
                    newsg.getCouponUses().add(newCouponUse);
                }
            }
            if (null != this.getCouponGains() &&
                    this.getCouponGains().size() > 0) {
                newsg.setCouponGains(new ArrayList<CouponGain>());
                for (CouponGain couponGain : this.getCouponGains()) {
                    CouponGain newCouponGain = (CouponGain) couponGain.clone();
                    newsg.getCouponGains().add(newCouponGain);
                }
            }

            //复制智能标签
            if (null != getCategoryPropertys() && getCategoryPropertys().size() > 0) {
                newsg.setCategoryPropertys(new ArrayList<CategoryProperty>());
                for (CategoryProperty property : this.getCategoryPropertys()) {
                    CategoryProperty newProperty = (CategoryProperty) property.clone();
                    newsg.getCategoryPropertys().add(newProperty);
                }
            }

            return newsg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Gives the clone new empty pop, coupon use, coupon gain and category property lists. On an
     * exception it prints the trace and returns this.
     */
    public Goods deepCloneWithOutPopInfo() {
        try {
            Goods newsg = new Goods();
            newsg = (Goods) this.clone();
            newsg.setPopDetailsInfo(new ArrayList<PopDetail>());
            newsg.setCouponUses(new ArrayList<CouponUse>());
            newsg.setCouponGains(new ArrayList<CouponGain>());
            //复制智能标签
            if (null != getCategoryPropertys() && getCategoryPropertys().size() > 0) {
                newsg.setCategoryPropertys(new ArrayList<CategoryProperty>());
                for (CategoryProperty property : this.getCategoryPropertys()) {
                    CategoryProperty newProperty = (CategoryProperty) property.clone();
                    newsg.getCategoryPropertys().add(newProperty);
                }
            }
            newsg.setCategoryPropertys(new ArrayList<CategoryProperty>());
            return newsg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Returns a deep clone that keeps only popMode "0" rows with a non-null group outside the
     * three point groups. A row is also dropped when its policy type is in calcPriceType; a null
     * type or a null list never drops a row. An empty pop list returns the original goods itself.
     */
    public static Goods removeConditionPopDetails(Goods orsg, List<String> calcPriceType) {
        if (null == orsg.getPopDetailsInfo() ||
                orsg.getPopDetailsInfo().size() == 0) return orsg;
        Goods sg = orsg.deepClone();
        List<PopDetail> popDetails = new ArrayList<PopDetail>();
        for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
            PopDetail pop = sg.getPopDetailsInfo().get(i);
            if ("0".equals(pop.getPopMode())) {
                //只过滤计算类型中的促销，积分类不保留
                if ((null == pop.getPopPolicyType() ||
                                null == calcPriceType ||
                                calcPriceType.indexOf(pop.getPopPolicyType()) == -1) &&
                                (!YPopStatusType.pop_policy_group_point.equals(pop.getPopPolicyGroup()) &&
                                !YPopStatusType.pop_policy_group_pointbase.equals(pop.getPopPolicyGroup()) &&
                                !YPopStatusType.pop_policy_group_pointuse.equals(pop.getPopPolicyGroup())
                                ) && null != pop.getPopPolicyGroup()
                ) {
                    // Barcode A/B, vip, prefe and grant_goods rows are kept, and so are
                    // grant_order, gift, promotion, discount and vipe rows. Any other group
                    // survives only if it is aeoncoupon, pointEx or paydisc. Every kept row is
                    // cloned again.
                    if (YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_vip.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_prefe.equals(pop.getPopPolicyGroup()) ||
                            YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())) {
                        popDetails.add((PopDetail) pop.clone());
                    } else if (!(YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
                            || YPopStatusType.pop_policy_group_gift.equals(pop.getPopPolicyGroup())
                            || YPopStatusType.pop_policy_group_promotion.equals(pop.getPopPolicyGroup())
                            || YPopStatusType.pop_policy_group_discount.equals(pop.getPopPolicyGroup())
                            || YPopStatusType.pop_policy_group_vipe.equals(pop.getPopPolicyGroup()))) {
                        if (YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())
                                || YPopStatusType.pop_policy_group_pointEx.equals(pop.getPopPolicyGroup())
                                //支付折扣单据明细
                                || YPopStatusType.pop_policy_group_paydisc.equals(pop.getPopPolicyGroup())) {
                            popDetails.add((PopDetail) pop.clone());
                        }
                        continue;
                    } else {
                        popDetails.add((PopDetail) pop.clone());
                    }
                }
            }
        }
        sg.setPopDetailsInfo(popDetails);
        return sg;
    }

    /**
     * Filters the goods' own list in place and returns the same object. Rows with a null group
     * stay. Rows of the point, grant, aeoncoupon and barcode groups go, as do pop_type_cwmz rows.
     * So do rows whose event type contains "_coupon_" after its first character: "pos_coupon_a"
     * goes, while "_coupon_a" stays.
     */
    public static Goods removeSinglePopDetails(Goods sg) {
        if (null == sg.getPopDetailsInfo() ||
                sg.getPopDetailsInfo().size() == 0) return sg;
        for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
            PopDetail pop = sg.getPopDetailsInfo().get(i);
            if (null != pop.getPopPolicyGroup()) {
                //积分、调整折扣、优惠券及条码折扣类明细全部过滤
                if (YPopStatusType.pop_policy_group_point.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_pointbase.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_pointuse.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())
                        || (YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup()) || YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()))
                        ) {
                    // Stepping back one index after a removal keeps the next row from being
                    // skipped.
                    sg.getPopDetailsInfo().remove(i);
                    i -= 1;
                } else if (YPopStatusType.pop_type_cwmz.equals(pop.getPopPolicyType())) {
                    sg.getPopDetailsInfo().remove(i);
                    i -= 1;
                } else {
                    if (StringUtils.isNotBlank(pop.getPopEventType())
                            && pop.getPopEventType().indexOf("_coupon_") > 0) {
                        sg.getPopDetailsInfo().remove(i);
                        i -= 1;
                    }
                }
            }
        }
        return sg;
    }

    /**
     * 商品转换信息--回写售价
     *
     * @param sg              商品
     * @param calcPriceType   计算类型
     * @param editDescribe    是否修改描述
     * @return 返回处理结果
     */
    public static GoodsForPos transferGoodsToPosGoods(Goods sg, List<String> calcPriceType, boolean editDescribe) {
        // Copies the goods and each pop row with BeanCopierUtils. With editDescribe, a description
        // is cut after its first "]": "[A]B]C" becomes "[A]", and "ABC" becomes "ABC]". Rows whose
        // policy type is in calcPriceType get popPrint "0".
        GoodsForPos g = new GoodsForPos();
        BeanCopierUtils.copyProperties(sg, g);
        List<PopDetail> pops = new ArrayList<PopDetail>();
        List<PopDetail> popDetails = sg.getPopDetailsInfo();
        if (null != popDetails && popDetails.size() > 0) {
            for (PopDetail pop : popDetails) {
                PopDetail popInfo = new PopDetail();
                BeanCopierUtils.copyProperties(pop, popInfo);
                //如果需要修改描述，则只取"]"之前的部分
                if (editDescribe && StringUtils.isNotBlank(popInfo.getPopDescribe()))
                    popInfo.setPopDescribe(popInfo.getPopDescribe().split("]")[0] + "]");
                if (null != calcPriceType && !calcPriceType.isEmpty() &&
                        calcPriceType.indexOf(pop.getPopPolicyType()) != -1) {
                    popInfo.setPopPrint("0");
                }
                pops.add(popInfo);
            }
        }
        // The GoodsForPos receives the copied rows, so later edits to them do not reach the Goods
        // rows.
        g.setPopDetails(pops);
        return g;
    }

    /**
     * 商品转换信息（不含调整类折扣记录）--回写售价
     *
     * @param sg              商品
     * @param calcPriceType   计算类型
     * @param editDescribe    是否修改描述
     * @return 返回处理结果
     */
    public static GoodsForPos transferGoodsToNoAdjustPosGoods(Goods sg, List<String> calcPriceType, boolean editDescribe) {
        // Unlike transferGoodsToPosGoods, rows of calculation types are skipped instead of marked
        // unprinted. Grant_goods, barcode A/B and aeoncoupon rows are also skipped; description
        // trimming is the same.
        GoodsForPos g = new GoodsForPos();
        BeanCopierUtils.copyProperties(sg, g);
        List<PopDetail> pops = new ArrayList<PopDetail>();
        List<PopDetail> popDetails = sg.getPopDetailsInfo();
        if (null != popDetails && popDetails.size() > 0) {
            for (PopDetail pop : popDetails) {
                //跳过计算类型、调整折扣、条码折扣及优惠券类记录
                if ((null != calcPriceType && !calcPriceType.isEmpty() &&
                        calcPriceType.indexOf(pop.getPopPolicyType()) != -1)
                        || YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())
                        || (YPopStatusType.pop_policy_group_barcode_discA.equals(pop.getPopPolicyGroup()) || YPopStatusType.pop_policy_group_barcode_discB.equals(pop.getPopPolicyGroup()))
                        || YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())
                        ) {
                    continue;
                }
                PopDetail popInfo = new PopDetail();
                BeanCopierUtils.copyProperties(pop, popInfo);
                //如果需要修改描述，则只取"]"之前的部分
                if (editDescribe && StringUtils.isNotBlank(popInfo.getPopDescribe()))
                    popInfo.setPopDescribe(popInfo.getPopDescribe().split("]")[0] + "]");
                pops.add(popInfo);

            }
        }
        g.setPopDetails(pops);
        return g;
    }

    /**
     * 删除折扣金额为0的促销记录
     *
     * @param sg 商品信息
     * @return 返回商品信息
     */
    public static Goods delZeroPop(Goods sg) {
        // Removes, in place, rows that ManipulatePrecision.doubleCompare(amount, 0, 2) reports as
        // equal to zero, stepping the index back after each removal. If an exception occurs, the
        // goods is returned with whatever rows remain.
        try {
            if (null != sg.getPopDetailsInfo()) {
                for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
                    PopDetail pop = sg.getPopDetailsInfo().get(i);
                    if (ManipulatePrecision.doubleCompare(pop.getDiscountAmount(), 0, 2) == 0) {
                        sg.getPopDetailsInfo().remove(i);
                        i--;
                    }
                }
            }
            return sg;
        } catch (Exception e) {
            e.printStackTrace();
            return sg;
        }
    }

    /**
     * 用于合并相同的商品
     *
     * @param goodslist 商品
     * @return 合并后的商品
     */
    public static List<Goods> combineSameGoods(List<Goods> goodslist) {
        // Merges equal lines. Only goodsType "0" lines with no barcode, goods-amount or fixed
        // discount and no scale data can merge. A line joins the first kept line with the same
        // assistant, goodsNo, price, flag, popFlag, orgCode, tempZkl and category properties. The
        // first line of a group is kept as the same object, so merging changes the caller's goods;
        // goodsNo and flag must be non-null.
        List<Goods> newGoodsList = new ArrayList<Goods>();
        for (Goods salegoods : goodslist) {
            // Missing lists are replaced by empty ones on the input goods, so the comparison and
            // merge loops below can read them.
            if (null == salegoods.getPopDetailsInfo())
                salegoods.setPopDetailsInfo(new ArrayList<PopDetail>());
            if (null == salegoods.getCouponUses())
                salegoods.setCouponUses(new ArrayList<CouponUse>());
            if (null == salegoods.getCouponGains())
                salegoods.setCouponGains(new ArrayList<CouponGain>());
            if (null == salegoods.getCategoryPropertys())
                salegoods.setCategoryPropertys(new ArrayList<CategoryProperty>());
            boolean isMerge = false;
            //单品折扣不参与合并
            if ("0".equals(salegoods.getGoodsType())
                    && ManipulatePrecision.doubleCompare(salegoods.getBarcodeDiscount(), 0, 2) <= 0
                    && !(salegoods.getTempZrDiscount() > 0)
                    && !(salegoods.getFixedDiscountValue() > 0)
                    && !"Y".equals(salegoods.getEscaleFlag())
                    && !(salegoods.getEWCCodeNum() > 0)
                    && !(salegoods.getEWCCodeAmount() > 0)) {
                //判断是否已有相同商品存在
                for (Goods newSg : newGoodsList) {
                    //若是单品折扣则不参与合并
                    if (!"0".equals(newSg.getGoodsType())
                            || newSg.getTempZrDiscount() != 0
                            || newSg.getFixedDiscountValue() != 0
                            || ((null != salegoods.getAssistantId() || null != newSg.getAssistantId())
                            && (null == salegoods.getAssistantId()
                            || !salegoods.getAssistantId().equals(newSg.getAssistantId())))
                            || !salegoods.getGoodsNo().equals(newSg.getGoodsNo())//合并条件，扫描码
                            || ManipulatePrecision.doubleCompare(salegoods.getSalePrice(), newSg.getSalePrice(), 2) != 0//合并条件，售价
                            || !salegoods.getFlag().equals(newSg.getFlag())//合并条件，Flag
                            || ((null != salegoods.getPopFlag() || null != newSg.getPopFlag())
                            && (null == salegoods.getPopFlag() || null == newSg.getPopFlag() || !salegoods.getPopFlag().equals(newSg.getPopFlag())))//合并条件，促销标记
                            || ((null != salegoods.getOrgCode() || null != newSg.getOrgCode())
                            && (null == salegoods.getOrgCode() || !salegoods.getOrgCode().equals(newSg.getOrgCode())))
                            || ManipulatePrecision.doubleCompare(salegoods.getTempZkl(), newSg.getTempZkl(), 2) != 0//合并条件，商品折扣率
                            || !Convert.isListEqual(salegoods.getCategoryPropertys(), newSg.getCategoryPropertys()))//判断商品智能标签是否相同
                        continue;

                    // Amounts add up into the kept line: two lines of 1 × 3.00, each with a tempZk
                    // of 0.30, become qty 2, saleValue 6.00 and tempZk 0.60. The precision mode
                    // taken here applies to the pop row sums below.
                    String precisionMode = DataExchageUtils.exchangePrecisionMode(salegoods.getPrcutMode());
                    //相同商品合并
                    newSg.setSaleValue(ManipulatePrecision.getDetailOverFlow(newSg.getSaleValue() + salegoods.getSaleValue(), salegoods.getPrcutMode()));
                    newSg.setTempZkDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getTempZkDiscount() + salegoods.getTempZkDiscount(), "0"));
                    newSg.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getBarcodeDiscount() + salegoods.getBarcodeDiscount(), "0"));
                    newSg.setTempZrDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getTempZrDiscount() + salegoods.getTempZrDiscount(), "0"));
                    newSg.setTempZzkDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getTempZzkDiscount() + salegoods.getTempZzkDiscount(), "0"));
                    newSg.setTempZzrDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getTempZzrDiscount() + salegoods.getTempZzrDiscount(), "0"));
                    newSg.setFixedDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getFixedDiscountValue() + salegoods.getFixedDiscountValue(), "0"));
                    //固定金额券
                    newSg.setCouponValue(ManipulatePrecision.getDetailOverFlow(newSg.getCouponValue() + salegoods.getCouponValue(),"0"));
                    //累计商品促销折扣
                    newSg.setPopDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getPopDiscountValue() + salegoods.getPopDiscountValue(), "0"));
                    newSg.setBarcodeDiscount(ManipulatePrecision.getDetailOverFlow(newSg.getBarcodeDiscount() + salegoods.getBarcodeDiscount(), "0"));
                    //累计调整折扣
                    newSg.setAdjustDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getAdjustDiscountValue() + salegoods.getAdjustDiscountValue(), "0"));
                    //累计工会折扣金额
                    newSg.setCustomDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getCustomDiscountValue() + salegoods.getCustomDiscountValue(), "0"));
                    newSg.setPayDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getPayDiscountValue() + salegoods.getPayDiscountValue(), "0"));
                    newSg.setMealDiscountValue(ManipulatePrecision.getDetailOverFlow(newSg.getMealDiscountValue() + salegoods.getMealDiscountValue(), "0"));
                    //商品数量
                    newSg.setQty(ManipulatePrecision.getDetailOverFlow(newSg.getQty() + salegoods.getQty(), "0"));
                    // The total discount is recomputed by PosLogicCompoment.getZZK from the merged
                    // parts. The real total and sale amount are then derived from it, so these
                    // three steps must follow the part sums.
                    newSg.setTotalDiscountValue(PosLogicCompoment.getZZK(newSg));
                    newSg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(newSg.getTotalDiscountValue() - newSg.getNoDisAmountValue()));
                    newSg.setSaleAmount(newSg.getSaleValue() - newSg.getTotalDiscountValue());

                    //累加促销明细
                    if (null != salegoods.getPopDetails()) {
                        // Each nonzero row with a group merges into the first matching row of the
                        // kept line. Aeoncoupon rows match on equal popMemo, grant rows on equal
                        // description, and other rows on popEventId. A row with no match is
                        // appended as the same object.
                        for (PopDetail pop : salegoods.getPopDetailsInfo()) {
                            boolean popIsMerged = false;//是否已有促销类型一致者
                            //若金额为0则忽略
                            if (ManipulatePrecision.doubleCompare(pop.getDiscountAmount(), 0, 2) == 0)
                                continue;
                            if (null == pop.getPopPolicyGroup())
                                continue;
                            for (PopDetail newPop : newSg.getPopDetailsInfo()) {
                                if (YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())) {
                                    if (YPopStatusType.pop_policy_group_aeoncoupon.equals(newPop.getPopPolicyGroup()) && pop.getPopMemo().equals(newPop.getPopMemo()))
                                    {
                                        newPop.setDiscountAmount(ManipulatePrecision.getDetailOverFlow(newPop.getDiscountAmount() + pop.getDiscountAmount(), precisionMode));
                                        popIsMerged = true;
                                        break;
                                    }
                                }
                                //如果是调整折扣的则按描述累加
                                else if (YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup()) ||
                                        YPopStatusType.pop_policy_group_grant_order.equals(pop.getPopPolicyGroup())) {
                                    if (pop.getPopDescribe().equals(newPop.getPopDescribe())) {
                                        newPop.setDiscountAmount(ManipulatePrecision.getDetailOverFlow(newPop.getDiscountAmount() + pop.getDiscountAmount(), precisionMode));
                                        popIsMerged = true;
                                        break;
                                    }
                                } else {
                                    if (pop.getPopEventId() != newPop.getPopEventId())
                                        continue;
                                    newPop.setDiscountAmount(ManipulatePrecision.getDetailOverFlow(newPop.getDiscountAmount() + pop.getDiscountAmount(), precisionMode));
                                    popIsMerged = true;
                                    break;
                                }
                            }
                            if (!popIsMerged)
                                newSg.getPopDetailsInfo().add(pop);
                        }
                    }
                    // Stops at the first matching kept line, so a line merges into at most one
                    // earlier line.
                    isMerge = true;
                    break;//已合并，不需再继续比较
                }
                if (!isMerge)//相同商品未找到，直接加入
                    newGoodsList.add(salegoods);
            } else {
                // Lines that cannot merge are added as deep clones with their zero-amount rows
                // removed; delZeroPop works on the clone.
                Goods tempSg = salegoods.deepClone();
                newGoodsList.add(delZeroPop(tempSg));
            }
        }

        //按购买顺位排列
        return sortGoodsList(newGoodsList);
    }

    /**
     * 按成交金额大小比较顺位
     */
    public static Comparator<Goods> saleAmountComparator = new Comparator<Goods>() {
        @Override
        public int compare(Goods o1, Goods o2) {
            // Sorting with this comparator puts larger sale amounts first: 5.00, 8.00, 3.00 sort
            // to 8.00, 5.00, 3.00.
            double saleAmount1 = o1.getSaleAmount();
            double saleAmount2 = o2.getSaleAmount();
            // Returns 1 when o2 has the larger sale amount, -1 when smaller and 0 when equal.
            // It rates 5.00 against 8.00 as 1, and 8.00 against 5.00 as -1.
            return (int) Math.signum(ManipulatePrecision.sub(saleAmount2, saleAmount1));

        }
    };

    /**
     * 按购买顺位比较顺位
     */
    public static Comparator<Goods> flowIdComparator = new Comparator<Goods>() {
        @Override
        public int compare(Goods o1, Goods o2) {
            // Returns the raw difference of the two ids, so sorting with it gives descending
            // flowIds: 1, 3, 2 sort to 3, 2, 1.
            int flowId1 = o1.getFlowId();
            int flowId2 = o2.getFlowId();
            return (flowId2 - flowId1);
        }
    };

    /**
     * 销售明细转退货赠送商品
     *
     * @param g         销售明细
     * @param prcutMode 尾数处理方式
     * @return 商品
     */
    public static Goods BillDetailToRefundGiftGoods(SellDetail g, String prcutMode) {
        // Builds a return-gift line from a SellDetail and runs it through transferGoods with
        // calcResult "0", no no-discount types, needYpopzke on, needGrant off and isSpecifyBack
        // on. The pop rows that run adds are then discarded.
        Goods sg = new Goods();
        sg.setPrcutMode(prcutMode);
        sg.setGuid(UUIDUtils.buildGuid());
        sg.setBarNo(g.getBarcode());
        sg.setBrandCode(g.getBrand());
        sg.setCategoryCode(g.getCategory());
        sg.setTempCategory(g.getCategory());
        sg.setArtCode("");
        sg.setPartsNum(g.getFactor());
        // The SellDetail flag must have at least one character, or substring throws
        // StringIndexOutOfBoundsException. Every branch below ends with flag "0", and only flag
        // "4" marks the line as scale goods.
        sg.setFlag(g.getFlag().substring(0, 1));
        if (g.getFlag().equals("4")) {
            sg.setEscaleFlag("Y");
            sg.setFlag("0");
        } else if (g.getFlag().equals("0")) {
            sg.setFlag("0");
            sg.setEscaleFlag("N");
        } else {
            sg.setFlag("0");
            sg.setEscaleFlag("N");
        }
        sg.setGoodsCode(g.getItemCode());
        sg.setGoodsName(g.getItemName());
        sg.setOriginalFlowId(g.getOriginalRowNo());
        sg.setSaleAmount(g.getSaleAmount());
        sg.setQty(g.getQty());
        sg.setFlowId(g.getRowNo());
        sg.setSaleUnit(g.getUnitcode());
        sg.setTotalDiscountValue(g.getTotalDiscount());
        sg.setSaleValue(g.getListAmount());
        sg.setOrgCode(g.getGz());
        sg.setVenderId(g.getSupplier());
        sg.setKlm(g.getKlm());
        // The total discount is used as the pop discount here. Because needYpopzke is passed as
        // true, transferGoods then replaces it from the result's totalDiscount, or from the summed
        // promotion rows when the result has pop rows.
        sg.setPopDiscountValue(sg.getTotalDiscountValue());
        sg.setSalePrice(g.getPrice());
        sg.setGoodsType("0");
        // transferGoods returns null only for a null argument, and sg is not null here, so a
        // non-null SellDetail yields a non-null goods.
        sg = transferGoods(g, sg, "0", null, true, false, true);
        sg.setPopDetailsInfo(new ArrayList<PopDetail>());
        sg.setCalcMode("0");
        // Sets the real total discount to the total discount minus the no-discount amount set during conversion.
        sg.setRealTotalDiscountValue(ManipulatePrecision.doubleConvert(sg.getTotalDiscountValue() - sg.getNoDisAmountValue()));
        // The gain, use and reverse lists are converted from the SellDetail's own lists after
        // transferGoods, so they are not affected by the pop row clearing above.
        sg.setPopGains(PopGain.sellGainListToPopGainList(g.getCGains()));
        sg.setPopUses(PopUse.sellUseListToPopUseList(g.getCUses()));
        sg.setPopReverses(PopReverse.sellReverseListToPopReverseList(g.getReverse()));

        return sg;
    }

    /**
     * ordersGainDetail.getAmount() must be non-null, since doubleValue is called on it directly.
     */
    public static CouponGain transferCouponGain(OrdersGainDetailModel ordersGainDetail) {
        CouponGain couponGain = new CouponGain();
        couponGain.setAmount(ordersGainDetail.getAmount().doubleValue());
        couponGain.setCouponClass(ordersGainDetail.getCouponClass());
        couponGain.setCouponGroup(ordersGainDetail.getCouponGroup());
        couponGain.setCouponType(ordersGainDetail.getCouponType());
        couponGain.setPolicyId(ordersGainDetail.getPolicyId());
        couponGain.setEventId(ordersGainDetail.getEventId());
        return couponGain;
    }

    //按照flowId重新排序
    public static List<Goods> sortGoodsList(List<Goods> goodsList) {
        // Sorts in place by ascending flowId; List.sort is stable, so equal ids keep their order.
        // It then renumbers from 1: ids 5, 2, 9 end as 1, 2, 3 in the order 2, 5, 9.
        goodsList.sort(new Comparator<Goods>() {
            @Override
            public int compare(Goods o1, Goods o2) {
                return Integer.compare(o1.getFlowId(), o2.getFlowId());
            }
        });
        //重新赋予flowId
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            goodsList.get(i).setFlowId(i + 1);
        }
        return goodsList;
    }

    /**
     * 商品转换
     *
     * @param goodsList <Goods> 商品集合
     * @return <GoodsForPos> POS商品集合
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsList(List<Goods> goodsList) {
        // goodsList must be non-null. Return-gift lines are skipped, and the rest are converted
        // with coupon event rows left out.
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        for (Goods sg : goodsList) {
            //若为退货赠则不做转换
            if (sg.getIsNoBackGift()) continue;
            list.add(transferGoodsToPosGoods(sg));
        }
        return list;
    }

    /**
     * 商品转换
     *
     * @param sg <Goods> 商品
     * @return <GoodsForPos> POS商品
     */
    public static GoodsForPos transferGoodsToPosGoods(Goods sg) {

        // Each call logs, at info level, how many milliseconds the property copy took.
        GoodsForPos ofp = new GoodsForPos();
        long sTime = System.currentTimeMillis();
        BeanCopierUtils.copyProperties(sg, ofp);
        long eTime = System.currentTimeMillis();
        PosLog.getLog("transferGoodsToPosGoods").info("BeanCopierUtils.copyProperties 耗时：【" + (eTime - sTime) + "】毫秒");
        List<PopDetail> pops = new ArrayList<PopDetail>();
        List<PopDetail> popDetails = sg.getPopDetailsInfo();
        if (null != popDetails && popDetails.size() > 0) {
            for (PopDetail pop : popDetails) {
                // 优惠券类促销不在前台展示
                if (StringUtils.isNotBlank(pop.getPopEventType())
                        && pop.getPopEventType().indexOf("_coupon_") > 0) {
                    continue;
                }
                PopDetail popTarget = new PopDetail();
                BeanCopierUtils.copyProperties(pop, popTarget);

                pops.add(popTarget);
            }
        }
        ofp.setPopDetails(pops);
        return ofp;
    }


    /**
     * Strips rows in place with removeSinglePopDetails, then copies fields one by one through
     * transferGoodsToPosGoods2 instead of using BeanCopierUtils.
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsListSingle2(List<Goods> goodsList) {
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        for (Goods sg : goodsList) {
            //若为退货赠不转换
            if (sg.getIsNoBackGift()) continue;
            list.add(transferGoodsToPosGoods2(removeSinglePopDetails(sg)));
        }

        return list;
    }

    /**
     * goodsList must be non-null. The input goods lose their filtered rows before conversion.
     */
    public static List<GoodsForPos> transferGoodsToPosGoodsListSingle(List<Goods> goodsList) {
        List<GoodsForPos> list = new ArrayList<GoodsForPos>();
        for (Goods sg : goodsList) {
            if (sg.getIsNoBackGift()) continue;
            list.add(transferGoodsToPosGoods(removeSinglePopDetails(sg)));
        }

        return list;
    }

    /**
     * 商品转换信息--回写售价
     *
     * @return {@link GoodsForPos}
     */
    public static GoodsForPos transferGoodsToPosGoods2(Goods sg) {
        // Sets each GoodsForPos field explicitly from the goods, and logs the elapsed time at info
        // level. The pop rows are then copied from popDetailsInfo with coupon event rows skipped.
        GoodsForPos ofp = new GoodsForPos();
        long sTime = System.currentTimeMillis();
        ofp.setStudentCardDiscountValue(sg.getStudentCardDiscountValue());
        ofp.setEngName(sg.getEngName());//英文名
        ofp.setMemo(sg.getMemo()); //折扣显示
        ofp.setManageMode(sg.getManageMode());
        ofp.setTempRandomDiscount(sg.getTempRandomDiscount());//随机数金额
        ofp.setGuid(sg.getGuid());
        ofp.setFlowId(sg.getFlowId());
        ofp.setBonusPointAmount(sg.getBonusPointAmount());
        ofp.setGoodsCode(sg.getGoodsCode());
        ofp.setBarNo(sg.getBarNo());
        ofp.setAssistantId(sg.getAssistantId());
        ofp.setGoodsNo(sg.getGoodsNo());
        ofp.setGoodsName(sg.getGoodsName());
        ofp.setGoodsDisplayName(sg.getGoodsDisplayName());
        ofp.setPopDetails(sg.getPopDetails());
        ofp.setGoodsType(sg.getGoodsType());
        ofp.setOrgCode(sg.getOrgCode());
        ofp.setSaleSpec(sg.getSaleSpec());
        ofp.setSaleUnit(sg.getSaleUnit());
        ofp.setVenderCode(sg.getVenderCode());
        ofp.setSalePrice(sg.getSalePrice());
        ofp.setListPrice(sg.getListPrice());
        ofp.setRealSalePrice(sg.getRealSalePrice());
        ofp.setQty(sg.getQty());
        ofp.setStock(sg.getStock());
        ofp.setPartsNum(sg.getPartsNum());
        ofp.setSaleValue(sg.getSaleValue());
        ofp.setCouponValue(sg.getCouponValue());
        ofp.setPopDiscountValue(sg.getPopDiscountValue());
        ofp.setAdjustDiscountValue(sg.getAdjustDiscountValue());
        ofp.setDzcDiscountValue(sg.getDzcDiscountValue());
        ofp.setFixedDiscountValue(sg.getFixedDiscountValue());
        ofp.setTotalDiscountValue(sg.getTotalDiscountValue());
        ofp.setRealTotalDiscountValue(sg.getRealTotalDiscountValue());
        ofp.setCustomDiscountValue(sg.getCustomDiscountValue());
        ofp.setPayDiscountValue(sg.getPayDiscountValue());
        ofp.setMealDiscountValue(sg.getMealDiscountValue());
        ofp.setSaleAmount(sg.getSaleAmount());
        ofp.setWeight(sg.getWeight());
        ofp.setFlowNo(sg.getFlowNo());
        ofp.setRemark(sg.getRemark());
        ofp.setImageUrl(sg.getImageUrl());
        ofp.setEnFname(sg.getEnFname());
        ofp.setEnSname(sg.getEnSname());
        ofp.setSeason(sg.getSeason());
        ofp.setFlag(sg.getFlag());
        ofp.setBrandCode(sg.getBrandCode());
        ofp.setBrandName(sg.getBrandName());
        ofp.setCategoryCode(sg.getCategoryCode());
        ofp.setArtCode(sg.getArtCode());
        ofp.setTempCategory(sg.getTempCategory());
        ofp.setOverageValue(sg.getOverageValue());
        ofp.setMemberPrice(sg.getMemberPrice());
        ofp.setWholeSalePrice(sg.getWholeSalePrice());
        ofp.setPcs(sg.getPcs());
        ofp.setEscaleFlag(sg.getEscaleFlag());
        ofp.setVenderId(sg.getVenderId());
        ofp.setKlm(sg.getKlm());
        ofp.setpDTime(sg.getpDTime());
        ofp.setEWCCodeNum(sg.getEWCCodeNum());
        ofp.setEWCCodeAmount(sg.getEWCCodeAmount());
        ofp.setSGoodsSno(sg.getSGoodsSno());
        ofp.setSGoodsCode(sg.getSGoodsCode());
        ofp.setAllowReturnCopies(sg.getAllowReturnCopies());
        ofp.setRecycleFee(sg.getRecycleFee());
        ofp.setControlFlag(sg.getControlFlag());
        ofp.setEatWay(sg.getEatWay());
        ofp.setStallCode(sg.getStallCode());
        ofp.setBackPrintNo(sg.getBackPrintNo());
        ofp.setTempZkDiscount(sg.getTempZkDiscount());
        ofp.setTempZrDiscount(sg.getTempZrDiscount());
        ofp.setTempZzkDiscount(sg.getTempZzkDiscount());
        ofp.setTempZzrDiscount(sg.getTempZzrDiscount());
        ofp.setBarcodeDiscount(sg.getBarcodeDiscount());
        ofp.setTempZkl(sg.getTempZkl());
        ofp.setElectronicStamp(sg.getElectronicStamp());
        ofp.setPhysicalStamp(sg.getPhysicalStamp());
        ofp.setPrtDuplFlag(sg.getPrtDuplFlag());
        ofp.setProcessFlag(sg.getProcessFlag());
        ofp.setGoodsDesc(sg.getGoodsDesc());
        ofp.setLicense(sg.getLicense());
        ofp.setGbmanamode(sg.getGbmanamode());
        ofp.setPopUses(sg.getPopUses());
        ofp.setPopGains(sg.getPopGains());
        ofp.setPopReverses(sg.getPopReverses());
        ofp.setTopCategoryName(sg.getTopCategoryName());
        ofp.setTopCategoryCode(sg.getTopCategoryCode());
        ofp.setOutputTax(sg.getOutputTax());
        ofp.setWlCode(sg.getWlCode());
        ofp.setWlBatch(sg.getWlBatch());
        ofp.setWlScDate(sg.getWlScDate());
        ofp.setWlBottleCode(sg.getWlBottleCode());
        ofp.setIsJFHG(sg.getIsJFHG());
        ofp.setIsExcessSale(sg.getIsExcessSale());


        long eTime = System.currentTimeMillis();
        PosLog.getLog("transferGoodsToPosGoods").info("BeanCopierUtils.copyProperties 耗时：【" + (eTime - sTime) + "】毫秒");
        List<PopDetail> pops = new ArrayList<PopDetail>();
        List<PopDetail> popDetails = sg.getPopDetailsInfo();
        if (null != popDetails && popDetails.size() > 0) {
            for (PopDetail pop : popDetails) {
                // 按_coupon_规则跳过优惠券类促销
                if (StringUtils.isNotBlank(pop.getPopEventType())
                        && pop.getPopEventType().indexOf("_coupon_") > 0) {
                    continue;
                }
                PopDetail popTarget = new PopDetail();
                BeanCopierUtils.copyProperties(pop, popTarget);

                pops.add(popTarget);
            }
        }
        // Replaces the popDetails that were copied from sg.getPopDetails() earlier with the
        // filtered copies of popDetailsInfo.
        ofp.setPopDetails(pops);

        return ofp;
    }

    /**
     * Maps one goods line onto a sale-order detail. The pop discount excludes the no-discount
     * amount, which is kept as the pay discount, and category properties are stored as JSON.
     * venderCode and contractCode are each assigned twice, and the later assignment decides:
     * venderCode, then wlBottleCode.
     */
    public static SaleOrderDetailModel transferSaleOrderDetailModel(Goods g) {
        SaleOrderDetailModel d = new SaleOrderDetailModel();
        d.setAssistantId(g.getAssistantId());
        d.setSaleSpec(g.getSaleSpec());
        d.setCabinetGroup(g.getOrgCode());
        d.setSkuName(g.getGoodsName());
        d.setEngName(g.getEngName());

        d.setRowNo(g.getFlowId());
        d.setItemCode(g.getGoodsCode());
        d.setBarCode(g.getBarNo());
        d.setBrandCode(g.getBrandCode());
        //商品成本代码
        d.setGoodsUid(g.getGoodsUid());
        d.setCatCode(g.getCategoryCode());
        d.setKlm(g.getKlm());
        d.setGoodType(g.getGoodsType());
        d.setGoodsFlag(g.getFlag());
        d.setPopTag(g.getPopFlag());
        d.setSalePrice(BigDecimal.valueOf(g.getSalePrice()));
        d.setListPrice(BigDecimal.valueOf(g.getListPrice()));

        d.setFactor(g.getPartsNum());
        d.setQty(g.getQty());

        d.setUnitCode(g.getSaleUnit());

        d.setSaleValue(BigDecimal.valueOf(g.getSaleValue()));
        d.setCouponValue(BigDecimal.valueOf(g.getCouponValue()));
        //促销折扣扣除不参与折扣金额
        d.setPopDiscountValue(BigDecimal.valueOf(ManipulatePrecision.doubleConvert((g.getPopDiscountValue() - g.getNoDisAmountValue()), 2, 1)));
        d.setAdjustDiscountValue(BigDecimal.valueOf(ManipulatePrecision.doubleConvert(g.getAdjustDiscountValue(), 2, 1)));
        //不参与折扣金额单独记录
        d.setPayDiscountValue(BigDecimal.valueOf(g.getNoDisAmountValue()));
        d.setTotalDiscountValue(BigDecimal.valueOf(g.getTotalDiscountValue()));
        d.setCustomDiscountValue(BigDecimal.valueOf(g.getCustomDiscountValue()));
        d.setStudentCardDiscountValue(BigDecimal.valueOf(g.getStudentCardDiscountValue()));
        d.setSaleAmount(BigDecimal.valueOf(g.getSaleAmount()));

        d.setVenderCode(g.getVenderId());
        d.setWeight(g.getWeight());
        d.setWeighGood(transferWeighGood(g.getEscaleFlag()));
        // goodsId is converted from text to a long by CastUtil.castLong.
        d.setGoodsId(CastUtil.castLong(g.getGoodsId()));

        d.setSmGoodsSno(g.getSGoodsSno());
        d.setSmGoodsCode(g.getSGoodsCode());
        // Category properties are written as a fastjson string, which SaleOrderDetailToGoods
        // parses back with JSON.parseArray.
        d.setSmGoodProperty(JSON.toJSONString(g.getCategoryPropertys()));

        d.setVenderCode(g.getVenderCode());
        // 电子秤码商品份数为1
        if (g.getEWCCodeNum() > 0 || g.getEWCCodeAmount() > 0) {
            // Lines with any EWC quantity or amount count as one copy. Otherwise qty is truncated,
            // and a result of 0 becomes 1: a qty of 0.5 gives 0, then 1.
            d.setCopies(1);
        } else {
            d.setCopies((int) g.getQty());
        }

        // 份数为0时置为1
        if (0 == d.getCopies())
            d.setCopies(1);

        d.setStallCode(g.getStallCode());
        d.setAllowReturnCopies(g.getAllowReturnCopies());
        d.setMealDiscountValue(BigDecimal.valueOf(g.getMealDiscountValue()));
        d.setEatWay(g.getEatWay());
        d.setStallCode(g.getStallCode());
        d.setControlGood(g.getControlFlag());
        d.setLicense(g.getLicense());
        d.setPrtDuplFlag(g.getPrtDuplFlag());
        d.setPrcutMode(g.getPrcutMode());

        d.setGoodsDesc(g.getGoodsDesc());
        d.setColdGood(g.getColdGood());
        d.setContractCode(g.getBackPrintNo());
        d.setProcessFlag(g.getProcessFlag());

        // 原商品码
        d.setOriginalProductCode(g.getGoodsNo());

        d.setBonusPointAmount(BigDecimal.valueOf(g.getBonusPointAmount()));
        // The scanned goodsNo is stored twice, as the original product code and as the scan code.
        // SaleOrderDetailToGoods reads it back from the scan code.
        d.setScanCode(g.getGoodsNo());
        d.setRemark(g.getRemark());

        d.setWlBatch(g.getWlBatch());
        d.setWlCode(g.getWlCode());
        d.setWlScDate(g.getWlScDate());

        // 物流瓶码记入合同编号
        d.setContractCode(g.getWlBottleCode());

        return d;
    }

    /**
     * Returns a deep clone whose popMode "0" rows with a group are put in a fixed display order:
     * barcode_disc, prefe, vip, grant_goods, promotion, gift, discount, vipe, pointEx, aeoncoupon,
     * grant_order, paydisc. Pointbase, overage and unlisted groups are dropped. An empty list
     * returns the original goods itself.
     */
    public static Goods removeConditionPopDetails(Goods orsg) {
        if (null == orsg.getPopDetailsInfo() ||
                orsg.getPopDetailsInfo().size() == 0) return orsg;
        Goods sg = orsg.deepClone();
        List<PopDetail> barCodePopList = new ArrayList<PopDetail>();
        List<PopDetail> vipPopList = new ArrayList<PopDetail>();
        List<PopDetail> prefeList = new ArrayList<PopDetail>();
        List<PopDetail> singleList = new ArrayList<PopDetail>();
        List<PopDetail> giftList = new ArrayList<PopDetail>();
        List<PopDetail> promotionList = new ArrayList<PopDetail>();
        List<PopDetail> discountList = new ArrayList<PopDetail>();
        List<PopDetail> vipeList = new ArrayList<PopDetail>();
        List<PopDetail> aeonCouponList = new ArrayList<PopDetail>();
        List<PopDetail> orderList = new ArrayList<PopDetail>();
        List<PopDetail> pointExList = new ArrayList<PopDetail>();// 积分扣率的明细
        List<PopDetail> payDiscList = new ArrayList<PopDetail>();

        for (int i = 0; i < sg.getPopDetailsInfo().size(); i++) {
            PopDetail pop = sg.getPopDetailsInfo().get(i);
            if ("0".equals(pop.getPopMode()) && null != pop.getPopPolicyGroup()) {
                if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_barcode_disc)) {
                    // Most groups get a trailing space added to the description. The edit is made
                    // on the deep clone's row before it is cloned again, so the original goods is
                    // not touched.
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    barCodePopList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_vip)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    vipPopList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_prefe)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    prefeList.add((PopDetail) pop.clone());
                } else if (YPopStatusType.pop_policy_group_pointbase.equals(pop.getPopPolicyGroup())
                        || YPopStatusType.pop_policy_group_overage.equals(pop.getPopPolicyGroup())) {
                    // 积分基数及溢余类明细不保留
                } else if (YPopStatusType.pop_policy_group_grant_goods.equals(pop.getPopPolicyGroup())) {
                    // 商品调整折扣
                    singleList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_grant_order)) {//整单调整折扣
                    orderList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_gift)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    giftList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_promotion)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    promotionList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_discount)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    discountList.add((PopDetail) pop.clone());
                } else if (pop.getPopPolicyGroup().equals(YPopStatusType.pop_policy_group_vipe)) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    vipeList.add((PopDetail) pop.clone());
                } else if (YPopStatusType.pop_policy_group_aeoncoupon.equals(pop.getPopPolicyGroup())) {
                    pop.setPopDescribe(pop.getPopDescribe() + " ");
                    aeonCouponList.add((PopDetail) pop.clone());
                } else if (YPopStatusType.pop_policy_group_pointEx.equals(pop.getPopPolicyGroup())) {
                    // pointEx rows keep only the text before the first "|" and have their amount
                    // set to 0: "Points|rate 5" becomes "Points " with amount 0. paydisc rows are
                    // treated the same way below.
                    String[] descrbe = pop.getPopDescribe().split("[|]");
                    pop.setPopDescribe(descrbe[0] + " ");
                    //积分扣率的折扣金额不计入实际优惠金额
                    pop.setDiscountAmount(0);
                    pointExList.add((PopDetail) pop.clone());
                } else if (YPopStatusType.pop_policy_group_paydisc.equals(pop.getPopPolicyGroup())) {
                    //支付折扣不累加到实际优惠金额
                    String[] descrbe = pop.getPopDescribe().split("[|]");
                    pop.setPopDescribe(descrbe[0] + " ");
                    pop.setDiscountAmount(0);
                    payDiscList.add((PopDetail) pop.clone());
                }
            }
        }

        //按顺序列出优惠明细
        barCodePopList.addAll(prefeList);
        barCodePopList.addAll(vipPopList);
        barCodePopList.addAll(singleList);
        barCodePopList.addAll(promotionList);
        barCodePopList.addAll(giftList);
        barCodePopList.addAll(discountList);
        barCodePopList.addAll(vipeList);
        barCodePopList.addAll(pointExList);
        barCodePopList.addAll(aeonCouponList);
        barCodePopList.addAll(orderList);
        barCodePopList.addAll(payDiscList);

        sg.setPopDetailsInfo(barCodePopList);
        return sg;
    }


    /**
     * 销售订单明细转商品
     *
     * @param goods 商品
     * @param sod   销售订单明细
     * @return 商品
     */
    public static Goods SaleOrderDetailToGoods(Goods goods, SaleOrderDetailModel sod) {
        // 柜组
        goods.setOrgCode(sod.getCabinetGroup());
        // Unlike the OrdersDetailModel variant, the pop discount is taken as stored with no pay
        // discount added back, and noDisAmountValue is left untouched. goodsId comes from
        // String.valueOf, and category properties are parsed from the stored JSON.
        goods.setGoodsName(sod.getSkuName());
        goods.setEngName(sod.getEngName());

        goods.setFlowId(sod.getRowNo());
        //货品代码
        goods.setGoodsCode(sod.getItemCode());
        goods.setGoodsNo(sod.getScanCode());//扫描码
        goods.setBarNo(sod.getBarCode());
        goods.setBrandCode(sod.getBrandCode());
        goods.setCategoryCode(sod.getCatCode());
        goods.setGoodsUid(sod.getGoodsUid());
        goods.setKlm(sod.getKlm());
        //包装描述
        goods.setSaleSpec(sod.getSaleSpec());
        goods.setGoodsType(sod.getGoodType());
        goods.setFlag(sod.getGoodsFlag());
        goods.setPopFlag(sod.getPopTag());
        goods.setSalePrice(CastUtil.castDouble(sod.getSalePrice()));
        goods.setListPrice(CastUtil.castDouble(sod.getListPrice()));
        goods.setPartsNum(sod.getFactor());
        goods.setQty(sod.getQty());
        goods.setSaleUnit(sod.getUnitCode());

        goods.setCouponValue(CastUtil.castDouble(sod.getCouponValue()));
        goods.setPopDiscountValue(CastUtil.castDouble(sod.getPopDiscountValue()));
        goods.setAdjustDiscountValue(CastUtil.castDouble(sod.getAdjustDiscountValue()));
        goods.setTotalDiscountValue(CastUtil.castDouble(sod.getTotalDiscountValue()));

        goods.setCustomDiscountValue(CastUtil.castDouble(sod.getCustomDiscountValue()));
        goods.setStudentCardDiscountValue(CastUtil.castDouble(sod.getStudentCardDiscountValue()));
        goods.setSaleAmount(CastUtil.castDouble(sod.getSaleAmount()));
        goods.setVenderId(sod.getVenderCode());
        goods.setWeight(sod.getWeight());
        goods.setEscaleFlag(transEscaleFlag(sod.getWeighGood()));

        // 商品头表ID
        goods.setGoodsId(String.valueOf(sod.getGoodsId()));

        goods.setSGoodsSno(sod.getSmGoodsSno());
        goods.setSGoodsCode(sod.getSmGoodsCode());
        goods.setCategoryPropertys(JSON.parseArray(sod.getSmGoodProperty(), CategoryProperty.class));

        goods.setStallCode(sod.getStallCode());

        goods.setAllowReturnCopies(CastUtil.castDouble(sod.getAllowReturnCopies()));

        goods.setMealDiscountValue(CastUtil.castDouble(sod.getMealDiscountValue()));

        goods.setPopDetailsInfo(new ArrayList<PopDetail>());
        goods.setCouponUses(new ArrayList<CouponUse>());
        goods.setCouponGains(new ArrayList<CouponGain>());
        goods.setPrcutMode(sod.getPrcutMode());
        goods.setLicense(sod.getLicense());
        goods.setControlFlag(sod.getControlGood());
        goods.setGoodsDesc(sod.getGoodsDesc());
        // 原价 = 总折扣 + 成交金额
        double saleValue = ManipulatePrecision.doubleConvert(CastUtil.castDouble(sod.getTotalDiscountValue()) + CastUtil.castDouble(sod.getSaleAmount()), 2, 1);
        goods.setSaleValue(saleValue);

        goods.setBackPrintNo(sod.getContractCode());

        goods.setEatWay(sod.getEatWay());

        goods.setProcessFlag(sod.getProcessFlag());
        goods.setVenderCode(sod.getVenderCode());

        goods.setAssistantId(sod.getAssistantId());
        goods.setWlScDate(sod.getWlScDate());
        goods.setWlBatch(sod.getWlBatch());
        goods.setWlCode(sod.getWlCode());
        // wlBottleCode is filled from contractCode, the same field that set backPrintNo above.
        goods.setWlBottleCode(sod.getContractCode());

        return goods;
    }

    /**
     * The inverse of transferWeighGood: true gives "Y" and false gives "N".
     */
    private static String transEscaleFlag(boolean weighGood) {
        if (weighGood) {
            return "Y";
        } else {
            return "N";
        }
    }

    /**
     * The is- accessors from here on read and write the same fields as the get- and set- methods
     * declared earlier, so either naming style works.
     */
    public boolean isColdGood() {
        return coldGood;
    }

    public boolean isColdTransFlag() {
        return coldTransFlag;
    }

    public boolean isHaveExceptUses() {
        return isHaveExceptUses;
    }

    public boolean isNoBackGift() {
        return isNoBackGift;
    }

    public void setNoBackGift(boolean noBackGift) {
        isNoBackGift = noBackGift;
    }

    public boolean isZzk() {
        return isZzk;
    }

    public void setZzk(boolean zzk) {
        isZzk = zzk;
    }

    public boolean isZzr() {
        return isZzr;
    }

    public void setZzr(boolean zzr) {
        isZzr = zzr;
    }

}
