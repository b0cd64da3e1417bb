/*
 * Sale order states with the same codes and names, constant by constant, as OrderStateEnum. Codes
 * fall in three bands: 1 to 8, 101 to 102 for the T_ group and 201 to 204 for the R_ group. The
 * two enums are separate types, so moving a state between them goes through its integer code.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum SaleOrderStateEnum{
    DSH(1, "待审核"),
    YSH(2, "已审核"),
    YQX(3, "已取消"),
    LYZ(4, "履约中"),
    YFH(6, "已发货"),
    YWC(7, "已完成"),
    THZ(8, "退货中"),
    
    T_DQR(101, "待确认"),
    T_YWC(102, "已完成"),
    
    R_DSH(201, "待审核"),
    R_DQR(202, "已审核"),
    R_YWC(203, "已完成"),
    R_YQX(204, "已取消");

    private SaleOrderStateEnum(int code, String chineseName){
        this.code = code;
        this.chineseName = chineseName;
    }
    
    /**
     * Gives the same [code]name text as the static export without a lookup, e.g. R_YQX.export()
     * gives [204]已取消.
     */
    public String export(){
            return String.format("[%d]%s", code, chineseName);
    }
    
    /**
     * Linear scan over values(); codes 5 and 9 to 100 have no constant and throw
     * ServiceRuntimeException.
     */
    public static String export(int code){
        for (SaleOrderStateEnum o : SaleOrderStateEnum.values()) {
            if(o.code == code){
               return String.format("[%d]%s", o.code, o.chineseName);
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", SaleOrderStateEnum.class.getSimpleName(), code));
    }
    
    /**
     * The name alone cannot identify a state, because codes 2 and 202 both map to 已审核.
     */
    public static String chinese(int code){
        for (SaleOrderStateEnum o : SaleOrderStateEnum.values()) {
            if(o.code == code){
               return o.chineseName;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", SaleOrderStateEnum.class.getSimpleName(), code));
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
