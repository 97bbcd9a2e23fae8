/*
 * Checks the result helpers without a cluster: the cache key HbaseResultManager builds from a
 * table, a key range and filters; the pager that turns stored JSON cells into objects and counts
 * pages; and which data HbasePage hands out.
 */
package com.ai.abc.jpa.hbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ai.abc.jpa.hbase.example.OrderItem;
import com.ai.abc.jpa.hbase.model.HbaseDataPager;
import com.ai.abc.jpa.hbase.model.HbaseDataResult;
import com.ai.abc.jpa.hbase.model.HbasePage;

import java.util.Collections;
import java.util.List;

import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.filter.PageFilter;
import org.junit.Test;

public class HbaseResultModelsTest {

	@Test
	public void cachedResultKeyJoinsTheHashesOfTableRangeAndFilters() {
		// The expected key joins the hash codes of the table, the start and the stop with
		// underscores, and a filter list adds the hash code of its toString.
		String range = "t".hashCode() + "_" + "a".hashCode() + "_" + "b".hashCode();
		FilterList filters = new FilterList(new PageFilter(5));
		assertEquals(range, HbaseResultManager.generateCachedResultKey("t", "a", "b", null));
		assertEquals(range + "_" + filters.toString().hashCode(), HbaseResultManager.generateCachedResultKey("t", "a", "b", filters));
	}

	@Test
	public void pagerDeserializesEachResultAndCountsPages() {
		HbaseDataResult result = new HbaseDataResult();
		result.setColumns(Collections.singletonMap("cf", Collections.singletonMap("data", "{\"itemId\":3,\"name\":\"plum\"}")));
		HbaseDataPager pager = new HbaseDataPager();
		pager.setHbaseDataResultList(Collections.singletonList(result));
		// The JSON stored under cf and data comes back as an OrderItem.
		assertEquals("plum", pager.getList(OrderItem.class).get(0).getName());

		pager.setPageSize(2);
		pager.setTotalSize(5);
		// Once the total is set, getPageSize gives the page count: 5 rows at 2 a page, rounded up,
		// is 3.
		assertEquals(3, pager.getPageSize());
		// Without a page size there is no page count.
		HbaseDataPager unsized = new HbaseDataPager();
		unsized.setTotalSize(5);
		assertEquals(0, unsized.getPageSize());
	}

	@Test
	public void pageDataPrefersTheList() {
		List<OrderItem> list = Collections.singletonList(new OrderItem(1, "fig"));
		OrderItem single = new OrderItem(2, "pear");
		HbasePage<OrderItem> page = new HbasePage<>(single);
		assertSame(single, page.getData());
		// With results set, getData returns the list instead of the single object.
		page.setResults(list);
		assertSame(list, page.getData());
	}
}
