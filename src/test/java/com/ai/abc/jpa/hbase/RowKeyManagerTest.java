/*
 * Checks how RowKeyManager builds row keys, both from EDDLRowKeyItem fields and from hand-built
 * key models. Each item gets its padding and then its prefix, items join in rowKey order or
 * sequence order, and a OneToMany list gives one key per element.
 */
package com.ai.abc.jpa.hbase;

import static org.junit.Assert.assertEquals;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;
import com.ai.abc.jpa.hbase.model.RowKeyItemModel;
import com.ai.abc.jpa.hbase.model.RowKeyModel;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import javax.persistence.OneToMany;

import org.junit.Test;

public class RowKeyManagerTest {

	@EDDLEntityTarget(tableName = "t", rowKey = {"code", "seq", "day"})
	public static class Keyed {
		@EDDLRowKeyItem(columnName = "code", prefix = "C", length = 5)
		private String code = "ab";
		@EDDLRowKeyItem(columnName = "seq", prefix = "_", length = 4, rightJustify = true)
		private Integer seq = 42;
		@EDDLRowKeyItem(columnName = "day", prefix = "@", isTimestamp = true)
		private Timestamp day = Timestamp.valueOf("2026-01-02 03:04:05");
	}

	@EDDLEntityTarget(tableName = "t", rowKey = {"code", "part"})
	public static class Parent {
		@EDDLRowKeyItem(columnName = "code")
		private String code = "A";
		@OneToMany
		private List<Part> parts = Arrays.asList(new Part(1), new Part(2));

		public List<Part> getParts() {
			return parts;
		}
	}

	public static class Part {
		@EDDLRowKeyItem(columnName = "part", length = 4, rightJustify = true)
		private Integer part;

		Part(Integer part) {
			this.part = part;
		}
	}

	@Test
	public void keyJoinsPrefixedPaddedItemsInRowKeyOrder() {
		// code ab padded behind to 5 gives ab000, and with its prefix Cab000. seq 42 padded in
		// front to 4 gives 0042, and with its prefix _0042. day is formatted as yyyyMMddHHmmss and
		// prefixed with @.
		assertEquals("Cab000_0042@20260102030405", RowKeyManager.getRowKey(new Keyed()));
	}

	@Test
	public void severalItemsOfOneColumnGiveOneKeyEach() {
		// Code A joined with each part's id, padded in front to four digits, gives A0001 and
		// A0002, and getRowKey gives the last of these.
		assertEquals(Arrays.asList("A0001", "A0002"), RowKeyManager.getRowKeyPeriodList(new Parent()));
		assertEquals("A0002", RowKeyManager.getRowKey(new Parent()));

		// A prefix that also stands in the padding must not cut the shared part.
		RowKeyModel model = new RowKeyModel();
		// Here the prefix 0 goes in front of the padded part, so part 1 becomes 0 plus 0001 and
		// the key is A00001.
		model.addItem(new RowKeyItemModel("code", "A", "", 0));
		model.addItem(new RowKeyItemModel("part", 1, "0", 4, false, true));
		model.addItem(new RowKeyItemModel("part", 2, "0", 4, false, true));
		assertEquals(Arrays.asList("A00001", "A00002"),
				RowKeyManager.createRowKeyList(Parent.class.getAnnotation(EDDLEntityTarget.class), model));
	}

	@Test
	public void createRowKeyOrdersItemsBySequence() {
		RowKeyItemModel second = new RowKeyItemModel("b", "b", "-", 3);
		second.setSequence(2);
		RowKeyItemModel first = new RowKeyItemModel("a", 7, "", 3, false, true);
		first.setSequence(1);
		// Sequence sets the order, not list position. a is 7 padded in front to 007, and b is b
		// padded behind to b00 after its - prefix.
		assertEquals("007-b00", RowKeyManager.createRowKey(Arrays.asList(second, first)));
	}
}
