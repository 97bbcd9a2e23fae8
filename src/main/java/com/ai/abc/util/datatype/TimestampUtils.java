package com.ai.abc.util.datatype;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class TimestampUtils {

	private TimestampUtils() {
	}

	/**
	 * Formats as yyyyMMddHHmmss in the default time zone, so keys sort by time.
	 */
	public static String timestampToDateTimeString(Timestamp timestamp) {
		// A new formatter per call, since SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(timestamp);
	}
}
