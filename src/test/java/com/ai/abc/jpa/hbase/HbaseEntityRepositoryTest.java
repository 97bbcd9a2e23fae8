/*
 * Integration test of the Spring-built repository on an in-process HBase mini cluster. Before the
 * tests it creates the two example tables and example_archive, starts the context with a scan cap
 * of five, and stores orders 1 to 7 of C00001 (notes n1 to n7) and order 1 of C00002. All tests
 * share the cluster, the context and the repository. The rows some tests add (C00003, C00008,
 * C00009) never start with C00001, so the C00001 ranges read elsewhere hold the same rows in any
 * test order.
 */
package com.ai.abc.jpa.hbase;

import static com.ai.abc.jpa.hbase.example.OrderExample.rowKeys;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.ai.abc.exception.BaseException;
import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;
import com.ai.abc.jpa.hbase.example.CustomerOrders;
import com.ai.abc.jpa.hbase.example.Order;
import com.ai.abc.jpa.hbase.example.OrderExample;
import com.ai.abc.jpa.hbase.example.OrderItem;
import com.ai.abc.jpa.hbase.model.HbasePage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.CompareOperator;
import org.apache.hadoop.hbase.HBaseTestingUtility;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.filter.BinaryComparator;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.filter.RowFilter;
import org.apache.hadoop.hbase.util.Bytes;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The repository that Spring builds from the library, on the real HBase of hbase-testing-util.
 */
public class HbaseEntityRepositoryTest {

	/**
	 * It inherits Order's key fields and items but names its own table, its own column and a
	 * three-part key, so persisting it is expected to write both the order row and one archive row
	 * per item.
	 */
	@EDDLEntityTarget(tableName = "example_archive", column = "archived", rowKey = {"custId", "orderId", "itemId"})
	public static class ArchivedOrder extends Order {
	}

	/**
	 * It has only the first key item, custId, so it serves as a range bound over the archive keys.
	 */
	@EDDLEntityTarget(tableName = "example_archive", column = "archived", rowKey = "custId")
	public static class ArchivedCustomer {
		@EDDLRowKeyItem(columnName = "custId")
		private final String custId;

		public ArchivedCustomer(String custId) {
			this.custId = custId;
		}
	}

	/**
	 * Their keys are C00001_0001 and C00001_0005: the orderId gets an underscore prefix and is
	 * zero-padded in front to four digits. With no items given, the list is empty.
	 */
	private static final Order FROM = new Order("C00001", 1, null);
	private static final Order TO = new Order("C00001", 5, null);

	private static HBaseTestingUtility hbase;
	private static ConfigurableApplicationContext context;
	private static HbaseEntityRepositoryImpl repository;

	@BeforeClass
	public static void start() throws Exception {
		hbase = OrderExample.startHBase();
		// startHBase creates only the two example tables, so the archive table must exist before
		// an ArchivedOrder is written.
		hbase.createTable(TableName.valueOf("example_archive"), "cf");
		context = OrderExample.startLibrary(hbase, "spring.hbase.pageFilterSize=5");
		repository = (HbaseEntityRepositoryImpl) context.getBean(HbaseEntityRepository.class);
		for (int order = 1; order <= 7; order++) {
			repository.persist(new Order("C00001", order, "n" + order));
		}
		// This row belongs to a neighbouring customer, and the C00001 prefix scans must leave it
		// out.
		repository.persist(new Order("C00002", 1, "other"));
	}

	@AfterClass
	public static void stop() throws Exception {
		context.close();
		hbase.shutdownMiniCluster();
	}

	private static List<String> notes(HbasePage<Order> page) {
		return page.getResults().stream().map(Order::getNote).collect(Collectors.toList());
	}

	@Test
	public void springHbasePropertiesSetQuorumPortAndScanCap() {
		Configuration configuration = context.getBean(Configuration.class);
		assertEquals("localhost", configuration.get("hbase.zookeeper.quorum"));
		assertEquals("" + hbase.getZkCluster().getClientPort(), configuration.get("hbase.zookeeper.property.clientPort"));
		// Seven orders lie in the range; pageFilterSize 5 lets five through.
		assertEquals(5, repository.getTotalSize("example_order", "C00001_0000", "C00001_9999", false, null));
	}

	@Test
	public void persistWritesEachItemUnderItsOwnKey() {
		// An item key is the order key plus # and the itemId zero-padded in front to three digits,
		// so item 1 lands at C00009_0007#001.
		repository.persist(new Order("C00009", 7, "fruit", new OrderItem(1, "apple"), new OrderItem(2, "pear"), new OrderItem(3, "plum")));
		assertEquals("apple", repository.find(OrderItem.class, "C00009_0007#001").getName());
		assertEquals("pear", repository.find(OrderItem.class, "C00009_0007#002").getName());
		assertEquals(3, repository.find(Order.class, "C00009_0007").getItems().size());
		// The cast picks the single-object overload, and a null entity is expected to raise
		// NullPointerException.
		assertThrows(NullPointerException.class, () -> repository.persist((Object) null));
	}

	@Test
	public void persistWritesEachAnnotatedClassOfTheHierarchy() {
		ArchivedOrder archived = new ArchivedOrder();
		archived.setCustId("C00008");
		archived.setOrderId(1);
		archived.setItems(asList(new OrderItem(1, "apple"), new OrderItem(2, "pear")));
		repository.persist(archived);
		// The superclass annotation is written too, so the order row lands in example_order under
		// C00008_0001.
		assertEquals("C00008", repository.find(Order.class, "C00008_0001").getCustId());
		// Its rowKey names the items' column, so the archive holds it once per item.
		assertEquals("C00008", repository.find(ArchivedOrder.class, "C00008_0001#001").getCustId());
		assertEquals("C00008", repository.find(ArchivedOrder.class, "C00008_0001#002").getCustId());
		// Both read the column that the annotation names.
		assertEquals(2, repository.findEntity(ArchivedOrder.class, new ArchivedCustomer("C00008"), new ArchivedCustomer("C00009"), 1, 5).getResults().size());
	}

	@Test
	public void findGivesNullForAnAbsentRow() {
		assertEquals("n2", repository.find(Order.class, "C00001_0002").getNote());
		assertNull(repository.find(Order.class, "C00001_0099"));
	}

	@Test
	public void purePersistWritesTheStringToCfData() {
		// purePersist stores the string as given, and find reads it back as an Order.
		repository.purePersist("example_order", "C00003_0001", "{\"note\":\"raw\"}");
		assertEquals("raw", repository.find(Order.class, "C00003_0001").getNote());
	}

	@Test
	public void prefixScanFindsEveryRowOfTheCustomer() {
		// Rows come back in key order, and C00002_0001 is left out even though it sorts right
		// after them.
		assertEquals(asList("C00001_0001", "C00001_0002", "C00001_0003", "C00001_0004", "C00001_0005", "C00001_0006", "C00001_0007"),
				rowKeys(repository.findByRowKeyPrefixFilter(new CustomerOrders("C00001"))));
	}

	@Test
	public void cappedPrefixScanRunsEitherWay() {
		CustomerOrders customer = new CustomerOrders("C00001");
		assertEquals(asList("C00001_0001", "C00001_0002"), rowKeys(repository.findByRowKeyPrefixFilter(customer, 2, false)));
		assertEquals(asList("C00001_0007", "C00001_0006"), rowKeys(repository.findByRowKeyPrefixFilter(customer, 2, true)));
		// A page size of 0 means 100.
		assertEquals(7, repository.findByRowKeyPrefixFilter(customer, 0, false).size());
	}

	@Test
	public void findEntityCutsThePageFromTheRange() {
		// The range runs from C00001_0001 up to but not including C00001_0005, which is four rows,
		// so page 2 of size 3 holds only the fourth, n4.
		HbasePage<Order> lastPage = repository.findEntity(Order.class, FROM, TO, 2, 3);
		assertEquals(asList("n4"), notes(lastPage));
		assertEquals(4, lastPage.getTotalSize());
		// In reverse, the start bound C00001_0005 is included and the rows come highest first.
		assertEquals(asList("n5", "n4"), notes(repository.findEntity(Order.class, TO, FROM, 1, 2, true)));
		// A from bound whose custId is empty is expected to make findEntity throw BaseException.
		assertThrows(BaseException.class, () -> repository.findEntity(Order.class, new CustomerOrders(""), TO, 1, 2));
	}

	@Test
	public void findEntityKeepsTheCallersFilterList() {
		FilterList filters = new FilterList(FilterList.Operator.MUST_PASS_ONE,
				new RowFilter(CompareOperator.EQUAL, new BinaryComparator(Bytes.toBytes("C00001_0002"))));
		// Two calls with the same list must give the same single row, and afterwards the list must
		// still hold only its one filter, so the repository adds none of its own filters to it.
		for (int call = 0; call < 2; call++) {
			assertEquals(asList("n2"), notes(repository.findEntity(Order.class, FROM, TO, 1, 10, filters)));
		}
		assertEquals(1, filters.size());
	}

	@Test
	public void totalSizeCountsTheRowsOfTheRange() {
		// The start is inclusive and the stop exclusive, so the rows are 0002, 0003 and 0004.
		assertEquals(3, repository.getTotalSize("example_order", "C00001_0002", "C00001_0005", false, null));
	}

	@Test
	public void batchPersistAndRemoveAreRefused() {
		// Batch persist, even of an empty list, and remove are both expected to throw
		// UnsupportedOperationException.
		assertThrows(UnsupportedOperationException.class, () -> repository.persist(new ArrayList<Object>()));
		assertThrows(UnsupportedOperationException.class, () -> repository.remove(FROM));
	}
}
