package com.ai.abc.jpa.hbase.example;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;

import java.io.Serializable;

/**
 * An item of an order: its key starts with the key items of the order that holds it.
 */
@EDDLEntityTarget(tableName = "example_order_item", rowKey = {"custId", "orderId", "itemId"})
public class OrderItem implements Serializable {

	// Only itemId is declared here; custId and orderId come from the order that holds the item, as
	// in C00001_0001#002.
	@EDDLRowKeyItem(columnName = "itemId", prefix = "#", length = 3, rightJustify = true)
	private Integer itemId;

	private String name;

	public OrderItem() {
	}

	public OrderItem(Integer itemId, String name) {
		this.itemId = itemId;
		this.name = name;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return itemId + ":" + name;
	}
}
