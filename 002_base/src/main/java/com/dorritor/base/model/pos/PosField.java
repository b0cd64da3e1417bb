/*
 * Marks fields with a description and a null-permission flag, kept at runtime so reflection can
 * read them.
 */
package com.dorritor.base.model.pos;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义标签封装
 * 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PosField {

	public String describe() default "";

	/**
	 * Fields default to not allowing null.
	 */
	public boolean allowNull() default false;

}
