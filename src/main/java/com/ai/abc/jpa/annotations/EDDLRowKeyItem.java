package com.ai.abc.jpa.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose value is a part of the row key: prefixed, and padded with zeros to length,
 * in front when rightJustify is set, behind otherwise.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EDDLRowKeyItem {

	String columnName();

	String prefix() default "";

	/**
	 * 0 leaves the value unpadded, as the day item of the RowKeyManager test shows.
	 */
	int length() default 0;

	boolean isTimestamp() default false;

	boolean rightJustify() default false;
}
