/*
 * Key prefixes for cache entries, each ending in a colon.
 */
package com.dorritor.base.global;

public class CacheKey {

    //缓存id对应table
    public static String CACHEID = "business:initialize:cacheid:";

    //操作类型对应json
    public static String OPERID = "business:initialize:operid:";

}
