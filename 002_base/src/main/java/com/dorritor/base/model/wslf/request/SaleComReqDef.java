/*
 * Turns one Goods line into a fixed-width segment of eleven fields. Codes and amounts are copied
 * from the Goods object, the shoppe number stays empty and the property flag is always "0".
 * toString concatenates the fields with widths 20, 10, 13, 13, 10, 3, 20, 20, 20, 20 and 10, for
 * 159 characters in all.
 */
package com.dorritor.base.model.wslf.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.model.pos.Goods;
import com.dorritor.base.model.wslf.VipCommon;

import java.io.Serializable;

public class SaleComReqDef extends VipCommon implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String BarCode;
    private double Qty;
    private double Amt;
    private double NetAmt;
    private String ShoppeNO;
    private int SNO;
    private String DeptCode;
    private String AreaCode;
    private String VendCode;
    private String BrandCode;
    private String Poperty;

    public SaleComReqDef(Goods good){
        setBarCode(good.getGoodsCode());
        setQty(good.getQty());
        // Amt takes getSaleValue and NetAmt takes getSaleAmount; no relation between the two is
        // checked here.
        setAmt(good.getSaleValue());
        setNetAmt(good.getSaleAmount());
        setShoppeNO("");
        // The flow id fills a 3-character slot, which holds ids up to 999; 7 is written as "7".
        setSNO(good.getFlowId());
        setDeptCode(good.getCategoryCode());
        //设置Area
        if(null != good.getOrgCode()){
            setAreaCode(good.getOrgCode());
        }else {
            setAreaCode("");
        }
        setVendCode(good.getVenderCode());
        setBrandCode(good.getBrandCode());
        setPoperty("0");
    }

    @Override
    public String toString() {
        StringBuffer lrs = new StringBuffer();
        lrs.append(Convert.increaseChar(BarCode, SPACE_SYMBOL, 20));
        // String.valueOf on a double keeps a decimal part, so a quantity of 2 is written "2.0" and
        // an amount of 19.9 as "19.9". Values of ten million or more appear in exponent form.
        lrs.append(Convert.increaseChar(String.valueOf(Qty), SPACE_SYMBOL, 10));
        lrs.append(Convert.increaseChar(String.valueOf(Amt), SPACE_SYMBOL, 13));
        lrs.append(Convert.increaseChar(String.valueOf(NetAmt), SPACE_SYMBOL, 13));
        lrs.append(Convert.increaseChar(ShoppeNO, SPACE_SYMBOL, 10));
        // SNO is an int, so it is written without a decimal point, unlike the three double fields
        // before it.
        lrs.append(Convert.increaseChar(String.valueOf(SNO), SPACE_SYMBOL, 3));
        lrs.append(Convert.increaseChar(DeptCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(AreaCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(VendCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(BrandCode, SPACE_SYMBOL, 20));
        lrs.append(Convert.increaseChar(Poperty, SPACE_SYMBOL, 10));
        return lrs.toString();
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getAmt() {
        return Amt;
    }

    public void setAmt(double amt) {
        Amt = amt;
    }

    public double getNetAmt() {
        return NetAmt;
    }

    public void setNetAmt(double netAmt) {
        NetAmt = netAmt;
    }

    public String getShoppeNO() {
        return ShoppeNO;
    }

    public void setShoppeNO(String shoppeNO) {
        ShoppeNO = shoppeNO;
    }

    public int getSNO() {
        return SNO;
    }

    public void setSNO(int SNO) {
        this.SNO = SNO;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getVendCode() {
        return VendCode;
    }

    public void setVendCode(String vendCode) {
        VendCode = vendCode;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getPoperty() {
        return Poperty;
    }

    public void setPoperty(String poperty) {
        Poperty = poperty;
    }
}
