/*
 * Order types keyed by a string code, each with a two-letter prefix and a Chinese name. Lookups
 * compare codes with equals and throw ServiceRuntimeException when nothing matches. No setters
 * exist, so every field stays as the constructor set it. Declaration order is not code order: HCTH
 * with code 3 is declared after LSTH with code 4.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum OrderTypeEnum {
    LSXS("1","OR","零售销售"),
    HCLS("2","RV","红冲零售"),
    LSTH("4","RE","零售退货"),
    HCTH("3","RC","红冲零售退货"),
    WKZF("5","TA","尾款支付"),
    WKQX("6","TC","尾款取消");
    private OrderTypeEnum(String code, String prefix, String chineseName){
    	this.code = code;
    	this.prefix = prefix;
        this.chineseName = chineseName;
    }
    
    /**
     * Same [code]name format as the static export, e.g. LSTH.export() gives [4]零售退货.
     */
    public String export(){
    	return String.format("[%s]%s", getCode(), getChineseName());
    }
    
    public static String export(String code) {
        for (OrderTypeEnum o : OrderTypeEnum.values()) {
            // Exact string comparison: 04 or a padded 4 will not match 4, and a null argument
            // matches nothing and reaches the throw.
            if(o.code.equals(code)){
               return String.format("[%s]%s", o.code, o.chineseName);
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%s]", OrderTypeEnum.class.getSimpleName(), code));
    }
    
    /**
     * The only lookup that returns the constant itself, so callers can reach getPrefix;
     * instance("4") gives LSTH with prefix RE.
     */
    public static OrderTypeEnum instance(String code) {
        for (OrderTypeEnum o : OrderTypeEnum.values()) {
            if(o.code.equals(code)){
               return o;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%s]", OrderTypeEnum.class.getSimpleName(), code));
    }
    
    public static String chinese(String code){
        for (OrderTypeEnum o : OrderTypeEnum.values()) {
            if(o.code.equals(code)){
               return o.chineseName;
            }
        }
        // This message writes the enum name as text instead of taking it from getSimpleName().
        throw new ServiceRuntimeException(String.format("ENUM ERROR[OrderTypeEnum:%s]", code));
    }
    
    private String code;
    private String chineseName;
    
    private String prefix;
    
	public String getCode() {
		return code;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getPrefix() {
		return prefix;
	}
}
