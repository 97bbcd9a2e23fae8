/*
 * Carries one page of raw HBase results together with its counts, and can turn each result back
 * into a business object by deserializing its stored text.
 */
package com.ai.abc.jpa.hbase.model;

import com.ai.abc.util.serializer.BusinessObjectsSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HbaseDataPager {
	
	private List<HbaseDataResult> hbaseDataResultList;
	
	private long totalSize;
	
	private long pageSize;
	
	public <T> List<T> getList(Class<T> clazz){
		List<T> list = new ArrayList<>();
		// Each result must hold a "cf" family with a "data" column containing serialized text. The
		// result list must be set before this method is called.
		for (HbaseDataResult hbaseDataResult : hbaseDataResultList) {
			Map<String,String> column = hbaseDataResult.getColumns().get("cf");
			String value = column.get("data");
			list.add(BusinessObjectsSerializer.deserialize(value,clazz));
		}
		return list;
	}

	public List<HbaseDataResult> getHbaseDataResultList() {
		return hbaseDataResultList;
	}

	public void setHbaseDataResultList(List<HbaseDataResult> hbaseDataResultList) {
		this.hbaseDataResultList = hbaseDataResultList;
	}

	public long getTotalSize() {
		return totalSize;
	}

	// 计算总页数; without a page size there is no page count and the page size stays 0
	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
		// Example: with a page size of 10, a total of 25 gives 25 % 10 = 5, so the field becomes 2
		// + 1 = 3, the page count. For this reason setPageSize must run before setTotalSize.
		if (this.pageSize != 0) this.pageSize = totalSize%this.pageSize==0? totalSize/this.pageSize : totalSize/this.pageSize+1;
	}

	public long getPageSize() {
		return pageSize;
	}

	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}
}
