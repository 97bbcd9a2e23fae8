/*
 * Runs the library the way an application would. startHBase brings up an in-process HBase mini
 * cluster with the two example tables, and startLibrary boots a non-web Spring Boot context
 * pointed at its ZooKeeper. main then stores orders through the repository bean, reads them back
 * by key, by prefix and by range, and dumps every raw row. The tests reuse startHBase,
 * startLibrary and rowKeys, so the cluster is started before the context and shut down after it.
 */
package com.ai.abc.jpa.hbase.example;

import com.ai.abc.jpa.hbase.HbaseEntityRepository;
import com.ai.abc.jpa.hbase.HbaseEntityRepositoryImpl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.hadoop.hbase.HBaseTestingUtility;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.ResultScanner;
import org.apache.hadoop.hbase.client.Scan;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.util.Bytes;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;

/**
 * The library as an application uses it: a real HBase (the hbase-testing-util mini cluster, in
 * this process), a Spring Boot context over com.ai.abc.jpa.hbase, and orders stored and read
 * through the HbaseEntityRepository bean.
 */
@SpringBootConfiguration
@ComponentScan("com.ai.abc.jpa.hbase")
public class OrderExample {

	public static final String[] TABLES = {"example_order", "example_order_item"};

	public static HBaseTestingUtility startHBase() throws Exception {
		HBaseTestingUtility hbase = new HBaseTestingUtility();
		hbase.startMiniCluster();
		for (String table : TABLES) {
			// The family cf matches the default columnFamily of EDDLEntityTarget.
			hbase.createTable(TableName.valueOf(table), "cf");
		}
		return hbase;
	}

	public static ConfigurableApplicationContext startLibrary(HBaseTestingUtility hbase, String... properties) {
		// The quorum and the client port come from the running mini cluster, and caller
		// properties, such as a scan cap, are added after these.
		return new SpringApplicationBuilder(OrderExample.class).web(WebApplicationType.NONE)
				.properties("spring.hbase.useApplicationProperties=true", "spring.hbase.zookeeperQuorum=localhost",
						"spring.hbase.zookeeperQuorumPort=" + hbase.getZkCluster().getClientPort())
				.properties(properties).run();
	}

	public static List<String> rowKeys(List<Result> results) {
		// Returns each result's row key as text, in the order the scan returned them.
		return results.stream().map(result -> Bytes.toString(result.getRow())).collect(Collectors.toList());
	}

	public static void main(String[] args) throws Exception {
		HBaseTestingUtility hbase = startHBase();
		try (ConfigurableApplicationContext context = startLibrary(hbase)) {
			HbaseEntityRepository repository = context.getBean(HbaseEntityRepository.class);
			// Its items go under C00001_0001#001 and C00001_0001#002, matching the item keys the
			// tests expect.
			repository.persist(new Order("C00001", 1, "first", new OrderItem(1, "apple"), new OrderItem(2, "pear")));
			repository.persist(new Order("C00001", 2, "second", new OrderItem(1, "plum")));
			repository.persist(new Order("C00001", 3, "third"));
			// A second customer, so the C00001 prefix scans have a row to leave out.
			repository.persist(new Order("C00002", 1, "other customer", new OrderItem(1, "fig")));

			System.out.println("find Order C00001_0002: " + repository.find(Order.class, "C00001_0002"));
			System.out.println("find OrderItem C00001_0001#002: " + repository.find(OrderItem.class, "C00001_0001#002"));
			System.out.println("findByRowKeyPrefixFilter C00001: "
					+ rowKeys(repository.findByRowKeyPrefixFilter(new CustomerOrders("C00001"))));
			System.out.println("findByRowKeyPrefixFilter C00001, 2 a page, reversed: "
					+ rowKeys(repository.findByRowKeyPrefixFilter(new CustomerOrders("C00001"), 2, true)));

			Order first = new Order("C00001", 1, null);
			Order last = new Order("C00001", 9, null);
			// Three orders lie between keys 0001 and 0009, so page 1 of size 2 holds two of them
			// and page 2 the third.
			for (int page = 1; page <= 2; page++) {
				System.out.println("findEntity C00001_0001 to C00001_0009, page " + page + " of 2 a page: "
						+ repository.findEntity(Order.class, first, last, page, 2).getResults());
			}
			System.out.println("findEntity C00001_0009 down to C00001_0001, reversed, page 1: "
					+ repository.findEntity(Order.class, last, first, 1, 2, true).getResults());
			System.out.println("getTotalSize C00001_0001 to C00001_0009: "
					+ ((HbaseEntityRepositoryImpl) repository).getTotalSize("example_order", "C00001_0001", "C00001_0009", false, null));
			try {
				// The cast selects the single-object persist.
				repository.persist((Object) null);
			}
			catch (NullPointerException ex) {
				System.out.println("persist(null) refused: " + ex.getMessage());
			}

			// Reads the tables directly, without the library, to show each key with its cf:data
			// value.
			for (String table : TABLES) {
				try (Table hbaseTable = hbase.getConnection().getTable(TableName.valueOf(table));
						ResultScanner scanner = hbaseTable.getScanner(new Scan())) {
					System.out.println("Rows of " + table + ":");
					for (Result result : scanner) {
						System.out.println("  " + Bytes.toString(result.getRow()) + " = "
								+ Bytes.toString(result.getValue(Bytes.toBytes("cf"), Bytes.toBytes("data"))));
					}
				}
			}
		}
		finally {
			// The mini cluster stops here even when an earlier step throws.
			hbase.shutdownMiniCluster();
		}
	}
}
