/*
 * Checks RowkeyUtil.generateRowkey, which reads the fields that rowKey lists, by field name, and
 * requires each of them to carry EDDLRowKeyItem.
 */
package com.ai.abc.jpa.hbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;

import java.sql.Timestamp;

import org.junit.Test;

public class RowkeyUtilTest {

	@EDDLEntityTarget(tableName = "t", rowKey = {"name", "count", "active", "at", "never"})
	static class Dto {
		@EDDLRowKeyItem(columnName = "name", length = 5)
		String name = "ab";
		@EDDLRowKeyItem(columnName = "count", length = 4)
		Integer count = 42;
		@EDDLRowKeyItem(columnName = "active")
		Boolean active = true;
		@EDDLRowKeyItem(columnName = "at")
		Timestamp at = new Timestamp(1000L);
		@EDDLRowKeyItem(columnName = "never")
		Timestamp never;
	}

	@EDDLEntityTarget(tableName = "t", rowKey = "plain")
	static class Unmarked {
		String plain = "x";
	}

	@Test
	public void keyPadsStringsBehindNumbersInFrontAndInvertsTimestamps() {
		// The parts are ab padded behind to 5, then 42 padded in front to 4, then true as 1. A
		// Timestamp of 1000 ms is inverted as Long.MAX_VALUE/1000000 minus 1000, and a null
		// Timestamp becomes thirteen zeros.
		assertEquals("ab000" + "0042" + "1" + (Long.MAX_VALUE / 1000000 - 1000L) + "0000000000000",
				RowkeyUtil.generateRowkey(new Dto()));
	}

	@Test
	public void listedFieldWithoutRowKeyItemIsRefused() {
		// plain has no EDDLRowKeyItem, so an IllegalArgumentException is expected.
		assertThrows(IllegalArgumentException.class, () -> RowkeyUtil.generateRowkey(new Unmarked()));
	}
}
