/*
 * Bundles a CacheModel with an optional payload, either a JSONObject or a plain Object, and is
 * built through the buildReqVo factories or the setters.
 */
package com.dorritor.base.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ResqVo implements Serializable {

    private CacheModel cacheModel;
    private JSONObject jsonObject;
    private Object object;

    public CacheModel getCacheModel() {
        return cacheModel;
    }

    public void setCacheModel(CacheModel cacheModel) {
        this.cacheModel = cacheModel;
    }

    public static ResqVo buildReqVo(CacheModel cacheModel) {
        ResqVo resqVo = new ResqVo();
        resqVo.setCacheModel(cacheModel);
        return resqVo;
    }

    /**
     * When the second argument is typed as JSONObject, or is a bare null, Java picks this overload
     * over the Object one because it is more specific, so the payload lands in jsonObject. A
     * JSONObject held in an Object variable goes to object instead.
     */
    public static ResqVo buildReqVo(CacheModel cacheModel, JSONObject jsonObject) {
        ResqVo resqVo = new ResqVo();
        resqVo.setCacheModel(cacheModel);
        resqVo.setJsonObject(jsonObject);
        return resqVo;
    }

    /**
     * Sets object alongside cacheModel and leaves jsonObject null, so readers must check the slot
     * that matches the factory used.
     */
    public static ResqVo buildReqVo(CacheModel cacheModel, Object  object) {
        ResqVo resqVo = new ResqVo();
        resqVo.setCacheModel(cacheModel);
        resqVo.setObject(object);
        return resqVo;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
