package com.ai.abc.jpa.hbase;

import org.apache.hadoop.hbase.filter.FilterList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds string keys identifying a scan by table, key range and filters.
 */
public class HbaseResultManager {
	private static final Logger log = LoggerFactory.getLogger(HbaseResultManager.class);

	private HbaseResultManager() {

	}

	/**
	 * The key joins hash codes with separators, so different inputs can still collide; a null table
	 * or row key throws NullPointerException.
	 */
	public static String generateCachedResultKey(String tableName, String startRowKey, String stopRowKey, FilterList filterList) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(tableName.hashCode());
		stringBuilder.append('_').append(startRowKey.hashCode());
		stringBuilder.append('_').append(stopRowKey.hashCode());
		if (filterList != null) {
			// Filters enter only through their toString text, so filters printing alike share a
			// key.
			stringBuilder.append('_').append(filterList.toString().hashCode());
		}
		log.info(String.format("Thread Id: %s, Thread Name: %s, CachedResultKey: %s", Thread.currentThread().getId(), Thread.currentThread().getName(), stringBuilder.toString()));
		return stringBuilder.toString();
	}

}
