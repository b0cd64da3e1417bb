/*
 * Request model for member login, holding card number, certificate type, password, channel,
 * account type, fields to return and authentication scene. Apart from transfer, each member is a
 * getter or setter over one private field with no checks or defaults, so every field is null until
 * set.
 */
package com.dorritor.base.model.request;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.model.pos.AbstractInModel;

public class MemberLoginIn extends AbstractInModel {
    /**
     * 顾客卡号
     */
    private String consumersCard;
    /**
     * 凭证类型
     */
    private String certifyType;
    /**
     * 登录密码
     */
    private String passwd;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 账号类型
     */
    private String idType;
    /**
     * 查询返回字段
     */
    private String fields;
    /**
     * 认证场景
     */
    private String authScene;


    public String getAuthScene() {
        return authScene;
    }

    public void setAuthScene(String authScene) {
        this.authScene = authScene;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Returned as a single string, so any list of field names stays exactly as the caller wrote
     * it.
     */
    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getConsumersCard() {
        return consumersCard;
    }

    public void setConsumersCard(String consumersCard) {
        this.consumersCard = consumersCard;
    }

    public String getCertifyType() {
        return certifyType;
    }

    public void setCertifyType(String certifyType) {
        this.certifyType = certifyType;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Declares the narrower return type MemberLoginIn, which Java permits when overriding the base
     * transfer.
     */
    @Override
    public MemberLoginIn transfer(JSONObject jsonParams) {
        return null;
    }
}
