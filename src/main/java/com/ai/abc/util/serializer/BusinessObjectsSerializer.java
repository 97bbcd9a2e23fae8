/*
 * Turns business objects into JSON text and back with one shared Jackson ObjectMapper, and
 * rethrows Jackson's checked processing errors as the unchecked BaseException with the original as
 * its cause.
 */
package com.ai.abc.util.serializer;

import com.ai.abc.exception.BaseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Business objects to and from JSON.
 */
public class BusinessObjectsSerializer {

	/**
	 * A configured ObjectMapper can be shared across threads, so one static instance serves every
	 * call.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	private BusinessObjectsSerializer() {
	}

	public static String serialize(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		}
		catch (JsonProcessingException ex) {
			throw new BaseException("serialize Exception: ", ex);
		}
	}

	public static <T> T deserialize(String data, Class<T> clazz) {
		try {
			return MAPPER.readValue(data, clazz);
		}
		catch (JsonProcessingException ex) {
			throw new BaseException("deserialize Exception: ", ex);
		}
	}
}
