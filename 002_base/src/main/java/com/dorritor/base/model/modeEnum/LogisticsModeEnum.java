/*
 * Maps integer logistics-mode codes to constants with Chinese display names. The static lookups
 * scan values() in declaration order and return on the first code match. An unknown code throws
 * ServiceRuntimeException rather than returning null. The codes are not contiguous: 0 to 3 and 5
 * exist, and 4 has no constant.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum  LogisticsModeEnum{
    WXPS(0, "无需配送"),
    ZT(1, "自提"),
    DCSH(2, "DC送"),
    DPSH(3, "店铺送"),
    DSFH(5, "第三方物流");
    
    private LogisticsModeEnum(int code, String chineseName){
        this.code = code;
        this.chineseName = chineseName;
    }
    
    /**
     * Formats a match as [code]name, so export(3) gives [3]店铺送, while export(4) reaches the throw.
     */
    public static String export(int code) {
        for (LogisticsModeEnum o : LogisticsModeEnum.values()) {
            if(o.code == code){
               return String.format("[%d]%s", o.code, o.chineseName);
            }
        }
        // The message names the enum and the rejected code, e.g. ENUM ERROR[LogisticsModeEnum:4].
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", LogisticsModeEnum.class.getSimpleName(), code));
    }
    
    public static String chinese(int code){
        for (LogisticsModeEnum o : LogisticsModeEnum.values()) {
            if(o.code == code){
               return o.chineseName;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", LogisticsModeEnum.class.getSimpleName(), code));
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
