/*
 * Generic response wrapper that holds either a list of results or a single result, together with
 * paging counts. getData returns whichever of the two is present.
 */
package com.ai.abc.jpa.hbase.model;

import com.ai.abc.core.model.AbstractModel;

import java.io.Serializable;
import java.util.List;

public class HbasePage<T extends Serializable> extends AbstractModel{
	
	private long totalSize;
	
	private int pageNumber;
	
	private int pageSize;
	
	@Deprecated
	private String lastRowKey;
	
	private List<T> results;
	
	/**
	 * Only seen through getData when results is null.
	 */
	private T result;
	
	@Deprecated
	public HbasePage(String lastRowKey, List<T> results) {
		this.lastRowKey = lastRowKey;
		this.results = results;
	}
	
	/**
	 * Each constructor fills only its own fields. totalSize, pageNumber and pageSize stay 0 until
	 * their setters run.
	 */
	public HbasePage(List<T> results) {
		this.results = results;
	}
	
	public HbasePage(T result) {
		this.result = result;
	}
	
	// Returns the result list if set, otherwise the single result
	public Object getData() {
		// When both fields are null, null is returned.
		if(results==null) {
			return result;
		}
		return results;
	}
	
	
	public HbasePage() {
		super();
	}


	public long getTotalSize() {
		return totalSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	@Deprecated
	public String getLastRowKey() {
		return lastRowKey;
	}

	public List<T> getResults() {
		return results;
	}

	public T getResult() {
		return result;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Deprecated
	public void setLastRowKey(String lastRowKey) {
		this.lastRowKey = lastRowKey;
	}

	public void setResults(List<T> results) {
		this.results = results;
	}

	public void setResult(T result) {
		this.result = result;
	}

}
