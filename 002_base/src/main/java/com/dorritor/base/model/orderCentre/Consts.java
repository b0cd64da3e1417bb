/*
 * Holds static constants for a page-size cap, a default language code and a sheet-number prefix.
 */
package com.dorritor.base.model.orderCentre;

public class Consts {

    public static final Integer MAX_PAGESIZE = 99999;
    
    /**默认的执行语言**/
    public static final String DEFAULT_LANG = "CN";
    
	/**
	 * 退货单号的前缀
	 */
	public static final String RF_PREFIX = "RF";
	
}
