package com.ai.abc.util.datatype;

import com.ai.abc.jpa.hbase.utils.RowkeyUtil;

/**
 * Row key parts: a prefix, and zero padding to a length.
 */
public class StringRowKeyUtils {

	private StringRowKeyUtils() {
	}

	public static String addPrefix(String value, String prefix) {
		// A null prefix or value is written as the text null.
		return prefix + value;
	}

	/**
	 * Pads with zeros in front.
	 */
	public static String appendZeros(String value, int length) {
		return RowkeyUtil.fillPrefixZero(value, length);
	}

	/**
	 * Pads with zeros behind.
	 */
	public static String appendZerosBehind(String value, int length) {
		return RowkeyUtil.fillSuffixZero(value, length);
	}
}
