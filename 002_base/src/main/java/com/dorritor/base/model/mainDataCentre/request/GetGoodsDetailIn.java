/*
 * Serializable request carrying a goods code plus enterprise, shop, terminal, org, ERP, channel
 * and split codes for a goods-detail query. Four static factories build it either from a
 * QueryGoodIn or from a session plus GetSaleGoodsInfoIn, taking the code from the request's bar
 * number or from a DzcGoodsDetail. All four run the same barNoMode padding rule on that code. None
 * of them sets splitCode, so callers that need it must set it afterwards.
 */
package com.dorritor.base.model.mainDataCentre.request;

import com.calnotor.commonkit.Convert;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.model.pos.DzcGoodsDetail;
import com.dorritor.base.model.request.GetSaleGoodsInfoIn;
import com.dorritor.base.model.request.QueryGoodIn;

import java.io.Serializable;

/**
 * @Title:GetGoodsDetailIn
 */
public class GetGoodsDetailIn implements Serializable {

    private static final long serialVersionUID = 1L;

    private long entId;

    private String shopCode;

    private String terminalNo;

    private String code;

    private String searchType;

    private String orgCode;

    private String erpCode;
    
    /**
     * API 渠道
     */
    private String channel;
    /**
     * 分割码
     */
    private String splitCode;
    
	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
    

    public long getEntId() {
        return entId;
    }

    public void setEntId(long entId) {
        this.entId = entId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getSplitCode() {
        return splitCode;
    }

    public void setSplitCode(String splitCode) {
        this.splitCode = splitCode;
    }
    
    /**
     * Takes the code from dzc rather than the bar number and fixes searchType to "1"; unlike the
     * bar-number overload it leaves orgCode null. In mode 2, a code shorter than 9 characters goes
     * through Convert.padLeft with '0' and width 9. Mode 3 does the same with width 8. In any
     * other mode, or when the code already reaches the width, it is copied unchanged. So a
     * 5-character code in mode 2 is padded, while a 9-character one is not.
     */
    public static GetGoodsDetailIn transferQueryGoodInToOrderQueryIn(QueryGoodIn param, DzcGoodsDetail dzc, int barNoMode) {

        GetGoodsDetailIn in = new GetGoodsDetailIn();
        // Calling length() on a null dzc code throws NullPointerException before any field is set.
        if(barNoMode == 2 && dzc.getCode().length() < 9) {
            in.setCode(Convert.padLeft(dzc.getCode(), '0', 9));
        } else if(barNoMode == 3 && dzc.getCode().length() < 8) {
            in.setCode(Convert.padLeft(dzc.getCode(), '0', 8));
        } else {
            in.setCode(dzc.getCode());
        }
        in.setEntId(param.getEntId());
        in.setErpCode(param.getErpCode());
        in.setShopCode(param.getShopCode());
        in.setTerminalNo(param.getTerminalNo());
        in.setSearchType("1");
        in.setChannel(param.getChannel());
        return in;
    }
    
    /**
     * Applies the same padding rule to param's bar number. This overload also copies orgCode and,
     * like the DZC overload, fixes searchType to "1" and copies channel.
     */
    public static GetGoodsDetailIn transferQueryGoodInToOrderQueryIn(QueryGoodIn param, int barNoMode) {
    
        GetGoodsDetailIn in = new GetGoodsDetailIn();
        if(barNoMode == 2 && param.getBarNo().length() < 9) {
            in.setCode(Convert.padLeft(param.getBarNo(), '0', 9));
        } else if(barNoMode == 3 && param.getBarNo().length() < 8) {
            in.setCode(Convert.padLeft(param.getBarNo(), '0', 8));
        } else {
            in.setCode(param.getBarNo());
        }
        in.setEntId(param.getEntId());
        in.setErpCode(param.getErpCode());
        in.setOrgCode(param.getOrgCode());
        in.setShopCode(param.getShopCode());
        in.setTerminalNo(param.getTerminalNo());
        in.setSearchType("1");
        in.setChannel(param.getChannel());
        return in;
    }
    
    /**
     * Session-based variant: entId comes from the session instead of the request, and searchType
     * is passed through from param rather than fixed. Neither channel nor orgCode is set. The bar
     * number goes through the same barNoMode padding as in the other factories.
     */
    public static GetGoodsDetailIn transferQueryGoodIn(ServiceSession session, GetSaleGoodsInfoIn param, int barNoMode) {
    
        GetGoodsDetailIn in = new GetGoodsDetailIn();
        in.setEntId(session.getEnt_id());
        if(barNoMode == 2 && param.getBarNo().length() < 9) {
            in.setCode(Convert.padLeft(param.getBarNo(), '0', 9));
        } else if(barNoMode == 3 && param.getBarNo().length() < 8) {
            in.setCode(Convert.padLeft(param.getBarNo(), '0', 8));
        } else {
            in.setCode(param.getBarNo());
        }
        in.setErpCode(param.getErpCode());
        in.setShopCode(param.getShopCode());
        in.setTerminalNo(param.getTerminalNo());
        in.setSearchType(param.getSearchType());
        return in;
    }
    
    /**
     * Combines the session-based field mapping with the DZC code source. entId comes from the
     * session, and the code comes from dzc after barNoMode padding. searchType is copied from
     * param, while channel and orgCode are left null.
     */
    public static GetGoodsDetailIn transferQueryGoodInByDZC(ServiceSession session, GetSaleGoodsInfoIn param, DzcGoodsDetail dzc, int barNoMode) {
    
        GetGoodsDetailIn in = new GetGoodsDetailIn();
        in.setEntId(session.getEnt_id());
        if(barNoMode == 2 && dzc.getCode().length() < 9) {
            in.setCode(Convert.padLeft(dzc.getCode(), '0', 9));
        } else if(barNoMode == 3 && dzc.getCode().length() < 8) {
            in.setCode(Convert.padLeft(dzc.getCode(), '0', 8));
        } else {
            in.setCode(dzc.getCode());
        }
        in.setErpCode(param.getErpCode());
        in.setShopCode(param.getShopCode());
        in.setTerminalNo(param.getTerminalNo());
        in.setSearchType(param.getSearchType());
        return in;
    }

}
