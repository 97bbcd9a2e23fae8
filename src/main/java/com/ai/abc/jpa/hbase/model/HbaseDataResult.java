package com.ai.abc.jpa.hbase.model;

import java.util.Map;

/**
 * One HBase row's cells as strings.
 */
public class HbaseDataResult {

	/**
	 * Column family to (qualifier to value).
	 */
	private Map<String, Map<String, String>> columns;

	/**
	 * The pager reads the serialized entity from family cf, qualifier data, of this map.
	 */
	public Map<String, Map<String, String>> getColumns() {
		return columns;
	}

	public void setColumns(Map<String, Map<String, String>> columns) {
		this.columns = columns;
	}
}
