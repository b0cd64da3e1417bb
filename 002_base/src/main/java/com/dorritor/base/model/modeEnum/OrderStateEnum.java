/*
 * Order states keyed by integer code in three bands: 1 to 8 for the plain constants, 101 to 102
 * for the T_ group and 201 to 204 for the R_ group. Each code carries a Chinese display name.
 * Names repeat across bands, so the code alone identifies a state.
 */
package com.dorritor.base.model.modeEnum;

import com.calnotor.exception.ServiceRuntimeException;

public enum OrderStateEnum{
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
    

    private OrderStateEnum(int code, String chineseName){
        this.code = code;
        this.chineseName = chineseName;
    }
    
    /**
     * Gives the same [code]name text as the static export without a lookup, e.g. YFH.export()
     * gives [6]已发货.
     */
    public String export(){
            return String.format("[%d]%s", code, chineseName);
    }
    
    /**
     * Linear scan over values(); codes 5 and 9 to 100 have no constant and throw
     * ServiceRuntimeException.
     */
    public static String export(int code){
        for (OrderStateEnum o : OrderStateEnum.values()) {
            if(o.code == code){
               return String.format("[%d]%s", o.code, o.chineseName);
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", OrderStateEnum.class.getSimpleName(), code));
    }
    
    /**
     * The name alone cannot identify a state, because codes 7, 102 and 203 all map to 已完成.
     */
    public static String chinese(int code){
        for (OrderStateEnum o : OrderStateEnum.values()) {
            if(o.code == code){
               return o.chineseName;
            }
        }
        throw new ServiceRuntimeException(String.format("ENUM ERROR[%s:%d]", OrderStateEnum.class.getSimpleName(), code));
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
