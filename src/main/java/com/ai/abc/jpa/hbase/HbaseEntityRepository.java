/*
 * Declares the HBase operations of the entity repository: writing a string straight into a row,
 * scanning rows by row-key prefixes built from an entity's annotated fields, and paged range reads
 * between two entities' row keys.
 */
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.abc.jpa.repository.EntityRepository;

import java.io.Serializable;
import java.util.List;

import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.filter.FilterList;

public interface HbaseEntityRepository extends EntityRepository {
	/**
	 * The implementation stores data unchanged in column family "cf", column "data", under the
	 * given row key.
	 */
	void purePersist(String tableName, String rowKey, String data);

	/**
	 * The class has no EDDLEntityTarget: gives an empty list.
	 */
	List<Result> findByRowKeyPrefixFilter(Object o);

	/**
	 * Each prefix scan is capped at pageSize rows, or 100 when zero, so merged results can exceed
	 * pageSize.
	 */
	List<Result> findByRowKeyPrefixFilter(Object o, int pageSize, boolean isReversed);

	<T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize);

	<T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, boolean isReversed);

	<T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, FilterList filterList);

	<T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, FilterList filterList, boolean isReversed);
}
