/*
 * A test entity stored in example_order under custId, then an underscore, then the orderId
 * zero-padded in front to four digits, so order 7 of C00001 has key C00001_0007. Its items are
 * marked OneToMany, and the repository tests expect them to be written to their own table under
 * that key plus each item's id. For JSON binding it has a no-argument constructor and a getter and
 * setter for each field.
 */
package com.ai.abc.jpa.hbase.example;

import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.OneToMany;

/**
 * An order, stored under custId_orderId; its items go to their own table, under the order's key
 * and their own itemId.
 */
@EDDLEntityTarget(tableName = "example_order", rowKey = {"custId", "orderId"})
public class Order implements Serializable {

	@EDDLRowKeyItem(columnName = "custId")
	private String custId;

	@EDDLRowKeyItem(columnName = "orderId", prefix = "_", length = 4, rightJustify = true)
	private Integer orderId;

	@OneToMany
	private List<OrderItem> items;

	private String note;

	public Order() {
	}

	public Order(String custId, Integer orderId, String note, OrderItem... items) {
		this.custId = custId;
		this.orderId = orderId;
		this.note = note;
		// With no items given, the list is empty, not null, and Arrays.asList returns a fixed-size
		// list.
		this.items = Arrays.asList(items);
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public List<OrderItem> getItems() {
		return items;
	}

	public void setItems(List<OrderItem> items) {
		this.items = items;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Override
	public String toString() {
		return custId + "/" + orderId + " " + note + " " + items;
	}
}
