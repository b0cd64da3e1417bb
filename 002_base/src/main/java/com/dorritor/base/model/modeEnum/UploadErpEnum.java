/*
 * Upload status codes 0 to 2 mapped to Chinese display names. The static lookups scan values() and
 * throw ServiceRuntimeException on any other code. Because 0 is a valid code, an int left at its
 * default value resolves to DSC rather than failing.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum UploadErpEnum {
    DSC(0,"等待上传"),
    YSC(1,"已上传成功"),
    BSC(2,"不上传");
    private UploadErpEnum(int code,String chineseName){
        this.code = code;
        this.chineseName = chineseName;
    }
    /**
     * Formats a match as [code]name, e.g. export(0) gives [0]等待上传.
     */
    public static String export(int code){
        for (UploadErpEnum u:UploadErpEnum.values()) {
            if(u.code==code){
                return String.format("[%d]%s",u.code,u.chineseName);
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", UploadErpEnum.class.getSimpleName(), code));
    }
    /**
     * Returns the bare display name, e.g. chinese(2) gives 不上传.
     */
    public static String chinese(int code){
        for (UploadErpEnum u : UploadErpEnum.values()) {
            if(u.code==code){
                return u.chineseName;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", UploadErpEnum.class.getSimpleName(), code));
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
