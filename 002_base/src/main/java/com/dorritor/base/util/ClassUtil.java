/*
 * Copies an object's non-static field values, from its own class up through its superclasses, into
 * a map keyed by field name.
 */
package com.dorritor.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象转Map
 */
public class ClassUtil {

	/**
	 * 对象(含父类)的非静态字段按字段名放入Map
	 */
	public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
		Map<String, Object> map = new HashMap<>();
		for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				// Subclass fields are read first, so when a superclass declares a field with the
				// same name, the subclass value wins.
				if (Modifier.isStatic(field.getModifiers()) || map.containsKey(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				map.put(field.getName(), field.get(obj));
			}
		}
		return map;
	}
}
