package com.ai.abc.util;

import java.lang.reflect.Field;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.ReflectionUtils;

public class ReflectUtils {

	private ReflectUtils() {
	}

	/**
	 * Only the first letter is upper-cased: custId gives getCustId.
	 */
	public static String getGetMethodName(String fieldName) {
		return "get" + StringUtils.capitalize(fieldName);
	}

	/**
	 * Reads the field, private or not, that clazz or one of its superclasses declares.
	 */
	public static Object getFieldValue(Object target, Class<?> clazz, String fieldName) {
		Field field = ReflectionUtils.findField(clazz, fieldName);
		// Needed to read private fields, such as the key fields of the test entities.
		ReflectionUtils.makeAccessible(field);
		return ReflectionUtils.getField(field, target);
	}
}
