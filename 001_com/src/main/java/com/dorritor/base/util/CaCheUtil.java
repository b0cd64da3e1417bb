/*
 * Routes cache reads and writes to an in-process Guava cache when pos is "local", and to a
 * JedisUtil client for any other pos; both are held in GlobalInfo. buildLocalCahe must run first
 * for the chosen pos. Otherwise the GlobalInfo field in use is null, and the resulting exception
 * is caught, giving false, doing nothing, or returning the initial value.
 */
package com.dorritor.base.util;

import com.alibaba.fastjson.JSON;
import com.google.common.cache.CacheBuilder;
import com.dorritor.base.global.GlobalInfo;

import java.util.concurrent.TimeUnit;

public class CaCheUtil {
	public static void buildLocalCahe(String pos){
		if("local".equals(pos)){
			// 24*60 minutes is 1440, so each entry expires one day after its last write.
			GlobalInfo.localCache = CacheBuilder.newBuilder()
					.initialCapacity(10) //缓存的初始容量
					.maximumSize(100) //缓存最大容量，超过会根据访问规则退出缓存
					.expireAfterWrite(24*60, TimeUnit.MINUTES) //数据写入后失效时间
					.concurrencyLevel(1)//设置并发级别，并发级别是指可以同时写缓存的线程数
					.build();//构建缓存
		}else {
			GlobalInfo.redisUtil = new JedisUtil("127.0.0.1", 6973, 10, 100, 10);

		}

	}



	public static boolean hasKey(String pos, String key){
		try {
			if("local".equals(pos)){
				// getIfPresent never loads a missing key, so only a stored value counts as
				// present.
				Object object = GlobalInfo.localCache.getIfPresent(key);
				if(null == object){
					return false;
				}else {
					return true;
				}
			}else {
				return GlobalInfo.redisUtil.isExists(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean set(String pos, String key, Object value, int time){
		try {
			if("local".equals(pos)){
				GlobalInfo.localCache.put(key,value);
				return true;
			}else {
				return GlobalInfo.redisUtil.setObject(key,value);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static void del(String pos, String... key){
		try {
			// A null or empty key array does nothing. Each key is removed from the cache that pos
			// selects, and an exception stops the keys after it.
			if(key != null && key.length > 0){
				for(int i = 0; i < key.length; i ++){
					if("local".equals(pos)){
						GlobalInfo.localCache.invalidate(key[i]);
					}else {
						GlobalInfo.redisUtil.delObject(key[i]);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns "" when an exception occurs, but returns null when the key is absent. On the local
	 * branch, a stored non-String value (such as the mode details) is returned as its JSON text.
	 */
	public static String get(String pos, String key){
    	String object = "";
		try {
			if("local".equals(pos)){
				Object value = GlobalInfo.localCache.getIfPresent(key);
				object = null == value || value instanceof String ? (String) value : JSON.toJSONString(value);
			}else {
				object = GlobalInfo.redisUtil.getObject(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	public static Object getObject(String pos, String key){
		// Only the local branch reads the cache; for any other pos, or after an exception, the
		// initial "" is returned instead of a cached object.
		Object object = "";
		try {
			if("local".equals(pos)){
				object = GlobalInfo.localCache.getIfPresent(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

}
