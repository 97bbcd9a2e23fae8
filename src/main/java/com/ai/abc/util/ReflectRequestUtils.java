package com.ai.abc.util;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.ReflectionUtils;

public class ReflectRequestUtils {

	/**
	 * Gains one entry per class asked for and is never cleared.
	 */
	private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

	private ReflectRequestUtils() {
	}

	/**
	 * The fields the class itself declares; those of its superclasses are not included.
	 */
	public static Field[] getCachedFieldsOfClass(Class<?> clazz) {
		// Computed once per class; later calls return the same array, so callers must not change
		// it.
		return FIELDS.computeIfAbsent(clazz, Class::getDeclaredFields);
	}

	/**
	 * Calls the public no-argument method of that name on the target; Spring caches the lookup.
	 */
	public static Object cacheExecute(Object target, String methodName) {
		return ReflectionUtils.invokeMethod(ReflectionUtils.findMethod(target.getClass(), methodName), target);
	}
}
