/*
 * Times named steps: begin returns the current wall-clock milliseconds, and timeConsuming logs at
 * debug level how many milliseconds have passed since that start value.
 */
package com.ai.abc.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs how long a named step took.
 */
public class PerformanceTrace {

	private static final Logger log = LoggerFactory.getLogger(PerformanceTrace.class);

	private PerformanceTrace() {
	}

	public static long begin(String name) {
		return System.currentTimeMillis();
	}

	public static void timeConsuming(String name, long start) {
		log.debug("{} took {} ms", name, System.currentTimeMillis() - start);
	}
}
