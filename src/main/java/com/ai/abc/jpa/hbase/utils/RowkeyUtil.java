/*
 * Builds a row key string from an object whose class carries EDDLEntityTarget, by encoding each
 * field named in its rowKey list in that order and joining the results with no separator. Each
 * field's encoding depends on its type and on the length in its EDDLRowKeyItem annotation, using
 * the two zero-padding helpers.
 */
package com.ai.abc.jpa.hbase.utils;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;

import java.lang.reflect.Field;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RowkeyUtil {
	private static final Logger log = LoggerFactory.getLogger(RowkeyUtil.class);

	private RowkeyUtil() {
	}

	/**
	 * 获取rowkey
	 */
	public static String generateRowkey(Object dto) {
		Class<?> clazz = dto.getClass();
		EDDLEntityTarget annotation = clazz.getAnnotation(EDDLEntityTarget.class);
		// A class without EDDLEntityTarget gives a null annotation here, so this line throws
		// NullPointerException.
		String[] rowKeyItems = annotation.rowKey();

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < rowKeyItems.length; i++) {
			try {
				// getDeclaredField finds only fields the class declares itself, not inherited
				// ones.
				Field field = clazz.getDeclaredField(rowKeyItems[i]);
				field.setAccessible(true);
				sb.append(getValue(field, dto));
			} catch (NoSuchFieldException e) {
				// A field the class does not declare itself is refused, like one without EDDLRowKeyItem.
				log.error("generateRowkey Exception: ", e);
				throw new IllegalArgumentException(rowKeyItems[i] + "字段不存在", e);
			}
		}
		return sb.toString();
	}

	/**
	 * 获取属性值
	 */
	public static String getValue(Field field, Object dto) {
		EDDLRowKeyItem rowkeyItem = field.getAnnotation(EDDLRowKeyItem.class);

		if (rowkeyItem == null) {
			throw new IllegalArgumentException(field.getName() + "缺失RowKeyItem注解");
		}

		String val = "";

		try {
			if (Timestamp.class.isAssignableFrom(field.getType())) {// 日期类型,把日期值得long替换成 Long.MAX-long,如果是空，返回0000000000000
				if (null == field.get(dto)) {
					val = "0000000000000";
				} else {
					Timestamp data = (Timestamp) field.get(dto);
					// Long.MAX_VALUE / 1000000 is 9223372036854, so getTime 0 encodes to that and
					// later times encode to smaller numbers. The result is not padded.
					val = String.valueOf(Long.MAX_VALUE / 1000000 - data.getTime());// 除以1000000
				}
			} else if (field.getType() == String.class) {
				// 字符串类型，如果短不够，后补0
				String str = String.valueOf(field.get(dto) == null ? "" : field.get(dto));
				// Padding only lengthens: "ab" with length 4 gives "ab00", and a longer string is
				// kept whole.
				val = fillSuffixZero(str, rowkeyItem.length());
			} else if (field.getType() == boolean.class || field.getType() == Boolean.class) { // 布尔类型
				// A null Boolean counts as false and encodes to "0".
				String str = String.valueOf(field.get(dto) == null ? "false" : field.get(dto));

				if ("true".equals(str)) {
					val = "1";
				} else {
					val = "0";
				}
			} else {
				// 其他类型（当成数字），不够的前面后补0
				String str = (field.get(dto) == null ? "0" : String.valueOf(field.get(dto)));
				// For example, 42 with length 5 gives "00042".
				val = fillPrefixZero(str, rowkeyItem.length());
			}
		} catch (Exception e) {
			// Any reflective failure is only logged, and the field then adds an empty string to
			// the key.
			log.error("getValue Exception: ", e);
		}

		return val;
	}

	/**
	 * 字符串后补零
	 */
	public static String fillSuffixZero(String src, int length) {
		StringBuilder sb = new StringBuilder();
		sb.append(src);
		if (src.length() < length) {
			for (int count = 0; count < length - src.length(); count++) {
				sb.append("0");
			}
		}
		return sb.toString();
	}

	/**
	 * 字符串前补零
	 */
	public static String fillPrefixZero(String src, int length) {
		StringBuilder sb = new StringBuilder();
		if (src.length() < length) {
			for (int count = 0; count < length - src.length(); count++) {
				sb.append("0");
			}
		}
		sb.append(src);
		return sb.toString();
	}
}
