/*
 * Builds a new fastjson SerializeConfig that registers one serializer for one type, giving a fresh
 * config per call.
 */
package com.dorritor.base.config;

import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.lang.reflect.Type;

public class JsonSerializeConfig {

	public static SerializeConfig getSerializeConfig(Type type, ObjectSerializer obj) {
		SerializeConfig config = new SerializeConfig();
		config.put(type, obj);
		return config;
	}

}
