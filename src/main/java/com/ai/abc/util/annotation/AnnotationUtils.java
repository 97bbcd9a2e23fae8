package com.ai.abc.util.annotation;

import java.lang.annotation.Annotation;

public class AnnotationUtils {

	private AnnotationUtils() {
	}

	/**
	 * The annotation on the class, its interfaces or its superclasses, or null.
	 */
	public static <A extends Annotation> A findAnnotation(Class<?> clazz, Class<A> annotationType) {
		// Unlike Class.getAnnotation, this also finds the annotation on a superclass or interface.
		return org.springframework.core.annotation.AnnotationUtils.findAnnotation(clazz, annotationType);
	}
}
