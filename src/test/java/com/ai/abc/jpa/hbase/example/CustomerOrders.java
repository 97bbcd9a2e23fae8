package com.ai.abc.jpa.hbase.example;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;

/**
 * The orders of one customer: its key is the custId that starts their keys in the order table.
 */
@EDDLEntityTarget(tableName = "example_order", rowKey = "custId")
public class CustomerOrders {

	/**
	 * No prefix or length, so the key is custId as is, the same first part as an Order key.
	 */
	@EDDLRowKeyItem(columnName = "custId")
	private String custId;

	public CustomerOrders(String custId) {
		this.custId = custId;
	}
}
