/*
 * Saves and reads mode details in the "local" cache under CacheKey.CACHEID followed by mkt and
 * syjh, joined with no separator. Mode "local" stores a parsed ModeDetailsVo, while any other mode
 * stores JSON text, so a read must pass the same kind of mode as the save that wrote the key.
 */
package com.dorritor.base.util;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.vo.ModeDetailsVo;
import com.dorritor.base.global.CacheKey;

public class ModeDetailsUtils {
    public static boolean saveModeDetails(String mode, String mkt, String syjh, JSONObject jsonObject) {
        if ("local".equals(mode)) {
            ModeDetailsVo modeDetailsVo = JSONObject.parseObject(jsonObject.toJSONString(), ModeDetailsVo.class);
            CaCheUtil.set("local", CacheKey.CACHEID + mkt + syjh, modeDetailsVo, 10000);
        } else {
            CaCheUtil.set("local", CacheKey.CACHEID + mkt + syjh, jsonObject.toJSONString(),10000);
        }
        // Returns true whatever the cache does.
        return true;
    }

    public static ModeDetailsVo geteModeDetails(String mode, String mkt, String syjh) {
        ModeDetailsVo modeDetailsVo = null;
        if ("local".equals(mode)) {
            // A value saved under a non-"local" mode is a String here, so this cast would throw
            // ClassCastException.
            modeDetailsVo = (ModeDetailsVo) CaCheUtil.getObject("local", CacheKey.CACHEID + mkt + syjh);
        } else {
            String str = CaCheUtil.get("local", CacheKey.CACHEID + mkt + syjh);
            modeDetailsVo = JSONObject.parseObject(str, ModeDetailsVo.class);
        }
        return modeDetailsVo;
    }

}
