/*
 * Payment states keyed by the contiguous integer codes 1 to 5, each with a Chinese display name.
 * The static lookups scan values() and return on the first code match. Any other code, including
 * 0, throws ServiceRuntimeException.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum PayStateEnum {
    DZF(1, "待支付"),
    YFK(2, "已付款"),
    YQX(3, "已取消"),
    TKZ(4, "退款中"),
    YTK(5, "已退款");
    
    private PayStateEnum(int code, String chineseName){
        this.code = code;
        this.chineseName = chineseName;
    }
    
    /**
     * Formats a match as [code]name, e.g. export(2) gives [2]已付款.
     */
    public static String export(int code) {
        for (PayStateEnum o : PayStateEnum.values()) {
            if(o.code == code){
               return String.format("[%d]%s", o.code, o.chineseName);
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", PayStateEnum.class.getSimpleName(), code));
    }
    
    /**
     * Returns the bare display name, e.g. chinese(5) gives 已退款.
     */
    public static String chinese(int code){
        for (PayStateEnum o : PayStateEnum.values()) {
            if(o.code == code){
               return o.chineseName;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", PayStateEnum.class.getSimpleName(), code));
    }
    
    private int code;
    private String chineseName;
    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }
    /**
     * @param code the code to set
     */
    public void setCode(int code) {
        this.code = code;
    }
    /**
     * @return the name
     */
    public String getChineseName() {
        return chineseName;
    }
    /**
     * @param chineseName the name to set
     */
    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }
}
