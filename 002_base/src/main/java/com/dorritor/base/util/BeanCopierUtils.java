/*
 * Copies bean properties from one object to another by pairing each readable source property with
 * a writable target property of the same name and exactly the same type. Pairs for each
 * source-class and target-class combination are found once with java.beans introspection and
 * cached, so later copies only invoke the stored methods.
 */
package com.dorritor.base.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 同名属性复制：源对象的getter与目标对象的setter名称相同、类型相同时复制(引用复制，不深拷贝)。
 * 每对类的getter/setter配对只解析一次
 */
public class BeanCopierUtils {

	/**
	 * Keyed by the source and target class names joined with ->; it is a ConcurrentHashMap so
	 * threads can share it, and entries are never removed.
	 */
	private static final Map<String, List<Method[]>> copiers = new ConcurrentHashMap<>();

	public static void copyProperties(Object source, Object target) {
		List<Method[]> pairs = copiers.computeIfAbsent(source.getClass().getName() + "->" + target.getClass().getName(),
				k -> buildPairs(source.getClass(), target.getClass()));
		try {
			for (Method[] pair : pairs) {
				// Each getter result, including null, is passed to the setter as is, so the target
				// shares references with the source and a null source value overwrites the
				// target's value.
				pair[1].invoke(target, pair[0].invoke(source));
			}
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException("属性复制失败:" + source.getClass().getName() + "->" + target.getClass().getName(), e);
		}
	}

	private static List<Method[]> buildPairs(Class<?> sourceClass, Class<?> targetClass) {
		try {
			Map<String, Method> getters = new HashMap<>();
			for (PropertyDescriptor pd : beanInfo(sourceClass).getPropertyDescriptors()) {
				if (null != pd.getReadMethod()) {
					getters.put(pd.getName(), pd.getReadMethod());
				}
			}
			List<Method[]> pairs = new ArrayList<>();
			for (PropertyDescriptor pd : beanInfo(targetClass).getPropertyDescriptors()) {
				Method getter = getters.get(pd.getName());
				Method setter = pd.getWriteMethod();
				// Types must match exactly, so an int getter with an Integer setter, or an
				// ArrayList getter with a List setter, is skipped.
				if (null != getter && null != setter && setter.getParameterTypes()[0] == getter.getReturnType()) {
					getter.setAccessible(true);
					setter.setAccessible(true);
					pairs.add(new Method[] { getter, setter });
				}
			}
			return pairs;
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		}
	}

	private static BeanInfo beanInfo(Class<?> c) throws IntrospectionException {
		// Using Object.class as the stop class leaves out getClass, so no class property is ever
		// paired.
		return Introspector.getBeanInfo(c, Object.class);
	}
}
