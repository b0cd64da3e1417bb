/*
 * Carries a list of back-office print definitions for a manual refresh of print info.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;
import com.dorritor.base.model.pos.BackPrintDef;

import java.util.List;

/**
 * 手工刷新后台打印信息入参类
 */
public class RefreshBackPrintInfo extends AbstractInModel {

    private static final long serialVersionUID = 1L;

    /**
     * Has no access modifier, so classes in the same package can read or replace the list directly
     * without the accessors.
     */
    List<BackPrintDef> backPrintInfo;

    public List<BackPrintDef> getBackPrintInfo() {
        return backPrintInfo;
    }

    public void setBackPrintInfo(List<BackPrintDef> backPrintInfo) {
        this.backPrintInfo = backPrintInfo;
    }

    @Override
    public AbstractInModel transfer(JSONObject jsonParams) {
        return null;
    }

}
