package com.ai.abc.jpa.hbase;

import com.ai.abc.exception.BaseException;
import com.ai.abc.jpa.annotations.EDDLEntityTarget;
import com.ai.abc.jpa.annotations.EDDLRowKeyItem;
import com.ai.abc.jpa.hbase.model.HbasePage;
import com.ai.abc.jpa.hbase.model.RowKeyItemModel;
import com.ai.abc.jpa.hbase.model.RowKeyModel;
import com.ai.abc.util.PerformanceTrace;
import com.ai.abc.util.ReflectRequestUtils;
import com.ai.abc.util.ReflectUtils;
import com.ai.abc.util.annotation.AnnotationUtils;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.OneToMany;
import javax.persistence.PersistenceException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.Get;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.ResultScanner;
import org.apache.hadoop.hbase.client.Scan;
import org.apache.hadoop.hbase.client.Table;
import org.apache.hadoop.hbase.filter.FilterList;
import org.apache.hadoop.hbase.filter.PageFilter;
import org.apache.hadoop.hbase.filter.PrefixFilter;
import org.apache.hadoop.hbase.util.Bytes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Repository;

/**
 * Hbase Entity Repository
 *
 */
@Repository
@Configuration
public class HbaseEntityRepositoryImpl implements HbaseEntityRepository {

	private static final Logger log = LoggerFactory.getLogger(HbaseEntityRepositoryImpl.class);

	@Value("${spring.hbase.pageFilterSize:2000}")
	public int hbasePageFilterSize;

	@Autowired
	private Connection connection;

	/*--------------------------------------------------------------------------*/
	//	JPA -> PERSIST

	public void persist(List<Object> entities) {

		// Batch persist is not supported; callers must persist entities one at a time.
		throw new UnsupportedOperationException();
	}

	/**
	 * Save The entity
	 *
	 * @param o The entity to be persisted
	 */
	public void persist(final Object o) {
		// A null entity fails fast here instead of reaching the reflective walk.
		Preconditions.checkNotNull(o, "The entity to be persisted is null");
		try {
			log.debug("Persist Entity: " + o.getClass().getName());
			// Starts with no row-key model, so the walk builds a fresh one for this entity.
			persist(o, null);
		}
		catch (Exception ex) {
			log.error("Persist Exception: ", ex);
			// Every failure in the walk, including put failures, reaches the caller wrapped in
			// BaseException.
			throw new BaseException("Persist Exception: ", ex);
		}
	}

	/**
	 * 拆分对象原则上和属性无关, 和类结构有关, top-down 模式
	 *
	 * @param obj
	 * @param rowKeyModel the content of RowKey
	 * @param <T>
	 * @return
	 * @throws Exception
	 */
	private <T> T persist(T obj, RowKeyModel rowKeyModel) throws Exception {
		// Null elements inside a OneToMany list are skipped here without writing a row.
		if (null == obj) return null;

		// Child entities get a copy of the model, so row-key items collected so far stay visible to
		// them.
		if (null == rowKeyModel) rowKeyModel = new RowKeyModel();

		Class<?> clazz = obj.getClass();

		List<Class<?>> classes = new ArrayList<>();
		Class<?> c = clazz;
		while (c != null) {
			classes.add(c);
			c = c.getSuperclass();
		}
		// Superclass first, so row-key items from parent classes are added to the model before
		// those of subclasses.
		Collections.reverse(classes);

		for (Class<?> clazzEntity : classes) {
			// Object carries no annotation, so it is skipped.
			if ("java.lang.Object".equals(clazzEntity.getTypeName())) continue;
			persist(obj, clazzEntity, rowKeyModel);
		}

		return obj;
	}

	/**
	 * Writes one row set per annotated class in the hierarchy; classes without EDDLEntityTarget
	 * add no row-key items and are not written.
	 */
	private void persist(Object currentObject, Class<?> currentClazz, RowKeyModel rowKeyModel) throws Exception {
		EDDLEntityTarget entityTarget = currentClazz.getAnnotation(EDDLEntityTarget.class);
		if (null == entityTarget) return;

		for (Field field : ReflectRequestUtils.getCachedFieldsOfClass(currentClazz)) {
			// OneToMany children are persisted before this field's row-key item is added, so a
			// child sees only items added before this field.
			resolveOneToManyAnnotation(currentObject, rowKeyModel, field);
			Object fieldValue = ReflectUtils.getFieldValue(currentObject, currentClazz, field.getName());

			EDDLRowKeyItem rowKeyItem = field.getAnnotation(EDDLRowKeyItem.class);
			// Only fields marked EDDLRowKeyItem add to the row key; field order from the cached
			// field list decides item order.
			if (null != rowKeyItem) rowKeyModelAddItem(rowKeyModel, fieldValue, rowKeyItem);
		}

		put(currentObject, entityTarget, rowKeyModel);
	}

	private void resolveOneToManyAnnotation(Object currentObject, RowKeyModel rowKeyModel, Field field) throws Exception {
		final OneToMany oneToMany = field.getAnnotation(OneToMany.class);

		if (oneToMany != null) {
			List<?> list = (List<?>) ReflectRequestUtils.cacheExecute(currentObject, ReflectUtils.getGetMethodName(field.getName()));

			if (null != list) {
				// Each child is written from the items collected so far plus its own; the parent then
				// sees all the children's items.
				List<RowKeyItemModel> parentItems = rowKeyModel.getRowKeyItemModelList();
				List<RowKeyItemModel> childItems = new ArrayList<>();
				for (Object object : list) {
					RowKeyModel childModel = new RowKeyModel();
					childModel.setRowKeyItemModelList(new ArrayList<>(parentItems));
					persist(object, childModel);
					childItems.addAll(childModel.getRowKeyItemModelList().subList(parentItems.size(), childModel.getRowKeyItemModelList().size()));
				}
				parentItems.addAll(childItems);
			}
		}
	}

	private void rowKeyModelAddItem(RowKeyModel rowKeyModel, Object fieldValue, EDDLRowKeyItem rowKeyItem) {
		// A null field value becomes the string "0" in the row key, so null and a literal 0 give
		// the same key part.
		rowKeyModel.addItem(new RowKeyItemModel(rowKeyItem.columnName(), fieldValue == null ? "0" : fieldValue, rowKeyItem.prefix(), rowKeyItem.length(), rowKeyItem.isTimestamp(), rowKeyItem.rightJustify()));
	}

	private <T> void put(T obj, EDDLEntityTarget entityTarget, RowKeyModel rowKeyModel) {
		String data = BusinessObjectsSerializer.serialize(obj);
		log.debug(data);

		// One serialized copy of the object is written under every row key the manager builds, so
		// one entity may occupy several rows.
		List<String> rowKeys = RowKeyManager.createRowKeyList(entityTarget, rowKeyModel);
		for (String rowKey : rowKeys) {
			put(entityTarget.tableName(), rowKey, entityTarget.columnFamily(), entityTarget.column(), data);
		}
	}


	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	//	JPA -> REMOVE

	/**
	 * Remove The entity with given key
	 *
	 * @param o The entity to be removed
	 */
	public void remove(Object o) {
		throw new UnsupportedOperationException();
	}

	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	//	JPA -> FIND

	/**
	 * Get The entity with given key
	 *
	 * @param entityClass The entity class whose object is required
	 * @param primaryKey  The key used to get the object from
	 * @return The retrieved object
	 */
	public <T> T find(final Class<T> entityClass, final Object primaryKey) {
		// Any failure, including a missing annotation or an absent row, is logged and gives null
		// instead of an exception.
		T o = null;
		try (Table table = connection.getTable(TableName.valueOf(getTableName(entityClass)))) {
			final Get get = new Get(Bytes.toBytes(primaryKey.toString()));
			final Result result = table.get(get);
			// Reads the columnFamily and column that the annotation names for writes.
			final EDDLEntityTarget entityTarget = entityClass.getAnnotation(EDDLEntityTarget.class);
			final String serializedEntity = Bytes.toString(result.getValue(Bytes.toBytes(entityTarget.columnFamily()), Bytes.toBytes(entityTarget.column())));
			o = BusinessObjectsSerializer.deserialize(serializedEntity, entityClass);
		}
		catch (Exception ex) {
			log.error("The entity persist get Exception ", ex);
		}

		return o;
	}

	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	/**
	 * Put the data under the row key into the default column
	 *
	 * @param tableName table name
	 * @param rowKey    row key
	 * @param data      serialized data
	 */
	private void put(String tableName, String rowKey, String data) {
		// Default location is column family "cf", column "data", the annotation's default column,
		// which find and deserializeEntity read.
		put(tableName, rowKey, "cf", "data", data);
	}

	/**
	 * Put the data under the row key into the given column
	 *
	 * @param tableName    table name
	 * @param rowKey       row key
	 * @param columnFamily column family
	 * @param column       column
	 * @param data         serialized data
	 */
	private void put(String tableName, String rowKey, String columnFamily, String column, String data) {
		try (Table table = connection.getTable(TableName.valueOf(tableName))) {

			Put put = new Put(Bytes.toBytes(rowKey));
			put.addColumn(Bytes.toBytes(columnFamily), Bytes.toBytes(column), Bytes.toBytes(data));
			table.put(put);
		}
		catch (Exception ex) {
			// Put failures become PersistenceException; persist(Object) wraps them again in
			// BaseException.
			throw new PersistenceException("The entity persist put Exception ", ex);
		}
	}

	private String getTableName(Object o) {
		return getTableName(o.getClass());
	}

	private String getTableName(Class<?> entityClass) {
		EDDLEntityTarget annotation = entityClass.getAnnotation(EDDLEntityTarget.class);
		// Throws NullPointerException when the class lacks EDDLEntityTarget.
		return annotation.tableName();
	}


	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	@Override
	public void purePersist(String tableName, String rowKey, String data) {
		put(tableName, rowKey, data);
	}


	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	/**
	 * 根据前缀进行过滤(Should Use RowKey Prefix)
	 *
	 * @param entity 实体
	 * @return 根据实体前缀过滤后的集合
	 */
	@Override
	public List<Result> findByRowKeyPrefixFilter(Object entity) {
		EDDLEntityTarget eddlEntityTarget = AnnotationUtils.findAnnotation(entity.getClass(), EDDLEntityTarget.class);
		if (eddlEntityTarget == null) return new ArrayList<>();

		// Builds the key model from the entity's current field values; each resulting key is used
		// as a prefix, not an exact key.
		RowKeyModel rowKeyModel = RowKeyManager.createRowKeyModel(entity, new RowKeyModel());
		List<String> rowKeyPrefixList = RowKeyManager.createRowKeyList(eddlEntityTarget, rowKeyModel);

		List<Result> resultList = new ArrayList<>();
		for (String rowKeyPrefix : rowKeyPrefixList) {
			try (ResultScanner resultScanner = getByRowKeyPrefixFilter(eddlEntityTarget.tableName(), rowKeyPrefix)) {
				// Results from all prefixes are appended in prefix order; a row matching several
				// prefixes appears once per prefix.
				resultScanner.forEach(resultList::add);
			}
		}
		return resultList;
	}

	/**
	 * 根据前缀进行过滤(Should Use RowKey Prefix)
	 *
	 * @param tableName    表名
	 * @param rowKeyPrefix RowKey Prefix 前缀
	 * @return 根据前缀过滤后的集合
	 */
	protected ResultScanner getByRowKeyPrefixFilter(String tableName, String rowKeyPrefix) {
		Table table = null;
		try {
			table = connection.getTable(TableName.valueOf(tableName));
			Scan scan = new Scan();
			// With no start row, PrefixFilter alone still scans the table from its first row and
			// drops non-matching rows.
			scan.setFilter(new PrefixFilter(rowKeyPrefix.getBytes()));
			return table.getScanner(scan);
		}
		catch (Exception ex) {
			throw new BaseException("getByRowKeyPrefixFilter Exception: ", ex);
		}
		finally {
			IOUtils.closeQuietly(table);
		}
	}

	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	@Override
	public List<Result> findByRowKeyPrefixFilter(Object o, int pageSize, boolean isReversed) {
		EDDLEntityTarget eddlEntityTarget = AnnotationUtils.findAnnotation(o.getClass(), EDDLEntityTarget.class);
		if (eddlEntityTarget == null) return new ArrayList<>();

		RowKeyModel rowKeyModel = RowKeyManager.createRowKeyModel(o, new RowKeyModel());
		List<String> rowKeyPrefixList = RowKeyManager.createRowKeyList(eddlEntityTarget, rowKeyModel);

		List<Result> resultList = new ArrayList<>();
		for (String rowKeyPrefix : rowKeyPrefixList) {
			try (ResultScanner resultScanner = getByRowKeyPrefixFilter(eddlEntityTarget.tableName(), rowKeyPrefix, pageSize, isReversed)) {
				for (Result result : resultScanner) {
					resultList.add(result);
				}
			}
		}
		return resultList;
	}

	protected ResultScanner getByRowKeyPrefixFilter(String tableName, String rowKeyPrefix, int pageSize, boolean isReversed) {
		Table table = null;
		try {
			table = connection.getTable(TableName.valueOf(tableName));
			Scan scan = new Scan();
			FilterList filterList = new FilterList();
			filterList.addFilter(new PrefixFilter(rowKeyPrefix.getBytes()));
			// A pageSize of 0 is replaced by 100. PageFilter caps rows per region server, so the
			// total can exceed pageSize on multi-region tables.
			filterList.addFilter(new PageFilter(pageSize == 0 ? 100 : pageSize));
			scan.setFilter(filterList);
			// In a reversed scan rows come in descending key order.
			scan.setReversed(isReversed);
			return table.getScanner(scan);
		}
		catch (Exception ex) {
			throw new BaseException(String.format("获取表%s中, RowKey为 %s 前缀的数据出现错误", tableName, rowKeyPrefix), ex);
		}
		finally {
			IOUtils.closeQuietly(table);
		}
	}

	/*--------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------*/

	/**
	 * 根据实体起始属性，获取对应的数据实体
	 * 
	 * @param startEntity 起始属性条件
	 * @param stopEntity 终止属性条件
	 * @param pageNumber 数据按分页获取
	 * @param pageSize 每页数量
	 * @param <T>
	 * @return
	 */
	@Override
	public <T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize) {
		return findEntity(clazz, startEntity, stopEntity, pageNumber, pageSize, null, false);
	}

	/**
	 * 根据实体起始属性，获取对应的数据实体
	 * 
	 * @param startEntity 起始属性条件
	 * @param stopEntity 终止属性条件
	 * @param pageNumber 数据按分页获取
	 * @param pageSize 每页数量
	 * @param isReversed 是否需要降序
	 * @param <T>
	 * @return
	 */
	@Override
	public <T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, boolean isReversed) {
		return findEntity(clazz, startEntity, stopEntity, pageNumber, pageSize, null, isReversed);
	}

	/**
	 * 根据实体起始属性，获取对应的数据实体
	 * 
	 * @param startEntity 起始属性条件
	 * @param stopEntity 终止属性条件
	 * @param pageNumber 数据按分页获取
	 * @param pageSize 每页数量
	 * @param filterList 自定义filter
	 * @param <T>
	 * @return
	 */
	@Override
	public <T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, FilterList filterList) {
		return findEntity(clazz, startEntity, stopEntity, pageNumber, pageSize, filterList, false);
	}

	/**
	 * 根据实体起始属性，获取对应的数据实体
	 * 
	 * @param startEntity 起始属性条件
	 * @param stopEntity 终止属性条件
	 * @param pageNumber 数据按分页获取
	 * @param pageSize 每页数量
	 * @param filterList 自定义filter
	 * @param isReversed 是否需要降序
	 * @param <T>
	 * @return
	 */
	@Override
	public <T extends Serializable> HbasePage<T> findEntity(Class<T> clazz, Object startEntity, Object stopEntity, int pageNumber, int pageSize, FilterList filterList, boolean isReversed) {
		// The table is taken from startEntity's annotation; stopEntity only supplies the stop key.
		String tableName = getTableName(startEntity);
		String startRowKey = RowKeyManager.getRowKey(startEntity);
		String stopRowKey = RowKeyManager.getRowKey(stopEntity);
		long start = PerformanceTrace.begin("findEntity getHbaseResult");
		// The whole start..stop range is read into memory, capped by the PageFilter of
		// hbasePageFilterSize, and the page is cut client side.
		List<Result> totalResults = getTotalResults(tableName, startRowKey, stopRowKey, isReversed, filterList);
		PerformanceTrace.timeConsuming("findEntity getHbaseResult", start);
		log.info(String.format("所有数据集合>>>>>>>>>>>>>>>>>>>>>>>>>>, 数据量: %s", totalResults.size()));
		// Filter by pageNumber, pageSize
		List<Result> results = getCurrentPageData(totalResults, pageNumber, pageSize);
		log.info(String.format("返回数据集合>>>>>>>>>>>>>>>>>>>>>>>>>>, 数据量: %s", results.size()));
		HbasePage<T> hbasePage = deserializeEntity(clazz, results, startEntity.getClass().getAnnotation(EDDLEntityTarget.class));
		// Total size is the count of fetched rows, so it never exceeds what the PageFilter cap let
		// through.
		hbasePage.setTotalSize(totalResults.size());
		return hbasePage;
	}

	private List<Result> getTotalResults(String tableName, String startRowKey, String stopRowKey, boolean isReversed, FilterList filterList) {
		// A pageSize of 0 makes generateScan use hbasePageFilterSize as the cap.
		try (ResultScanner resultScanner = findData(tableName, startRowKey, stopRowKey, 0, isReversed, filterList)) {
			return generateTotalResults(resultScanner);
		}
	}

	/**
	 * Dump All data
	 * 
	 * @param resultScanner
	 * @return
	 */
	private List<Result> generateTotalResults(ResultScanner resultScanner) {
		List<Result> totalResults = new LinkedList<>();
		if (resultScanner != null) {
			for (Result result : resultScanner) {
				totalResults.add(result);
			}
		}
		return totalResults;
	}

	/**
	 * Dump current page Data
	 * 
	 * @param totalResults
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 */
	private List<Result> getCurrentPageData(List<Result> totalResults, int pageNumber, int pageSize) {
		List<Result> results = new ArrayList<>();
		// Pages are 1-based; 0 or negative numbers give the first page. Example: pageNumber 3,
		// pageSize 10 gives index 20, so rows 20..29.
		int currentIndex = (pageNumber > 1) ? (pageNumber - 1) * pageSize : 0;
		// Stops at pageSize rows or at the list end; a start index past the end yields an empty
		// page.
		for (int i = 0; i < pageSize && i < totalResults.size() - currentIndex; i++) {
			results.add(totalResults.get(currentIndex + i));
		}
		return results;
	}

	public int getTotalSize(String tableName, String startRowKey, String stopRowKey, boolean isReversed, FilterList filterList) {
		List<String> total = new ArrayList<>();
		try (Table table = connection.getTable(TableName.valueOf(tableName));
				ResultScanner scanner = table.getScanner(generateScan(startRowKey, stopRowKey, 0, isReversed, filterList))) {
			// Counts rows in range, also capped by the hbasePageFilterSize PageFilter; an error
			// is passed on, not counted.
			scanner.forEach((item) -> total.add(Bytes.toString(item.getRow())));
		}
		catch (Exception e) {
			log.error("HbaseEntityRepositoryImpl getTotalSize ", e);
			throw new BaseException(String.format("获取表%s中, %s 到 %s 段的数据出现错误", tableName, startRowKey, stopRowKey), e);
		}

		return total.size();
	}

	private ResultScanner findData(String tableName, String startRowKey, String stopRowKey, int pageSize, boolean isReversed, FilterList filterList) {
		Table table = null;
		try {
			// A blank start key is refused instead of scanning from the table start; the check's
			// exception is wrapped by the catch below.
			if (StringUtils.isBlank(startRowKey)) throw new BaseException(String.format("获取表%s中, StartRowKey为空", tableName));
			table = connection.getTable(TableName.valueOf(tableName));
			return table.getScanner(generateScan(startRowKey, stopRowKey, pageSize, isReversed, filterList));
		}
		catch (Exception ex) {
			log.error("HbaseEntityRepository findData", ex);
			throw new BaseException(String.format("获取表%s中, %s 到 %s 段的数据出现错误", tableName, startRowKey, stopRowKey), ex);
		}
		finally {
			IOUtils.closeQuietly(table);
		}
	}

	private Scan generateScan(String startRowKey, String stopRowKey, int pageSize, boolean isReversed, FilterList filterList) {
		Scan scan = new Scan();
		// Can Change By inner product like(MUST,MUST_NOT,SHOULD)
		// The caller's list is wrapped, not changed, so its operator still applies to its own
		// filters only.
		filterList = filterList == null ? new FilterList() : new FilterList(filterList);

		if (pageSize != 0) {
			filterList.addFilter(new PageFilter(pageSize));
		}
		else {
			filterList.addFilter(new PageFilter(hbasePageFilterSize));
		}

		scan.setFilter(filterList);
		// In a reversed scan the start row is the higher key, so callers must swap start and stop
		// for descending order.
		scan.setReversed(isReversed);

		scan.setStartRow(Bytes.toBytes(startRowKey));
		// The stop row is exclusive, so a row equal to stopRowKey is not returned.
		scan.setStopRow(Bytes.toBytes(stopRowKey));
		return scan;
	}

	/**
	 * 反序列化字符串成实体
	 * 
	 * @param results
	 * @param <T>
	 * @return
	 */
	private <T extends Serializable> HbasePage<T> deserializeEntity(Class<T> clazz, List<Result> results, EDDLEntityTarget entityTarget) {
		List<T> resultList = new LinkedList<>();
		for (Result result : results) {
			// Rows without a cell in the entity's column give a null string to the deserializer.
			String serializedEntity = Bytes.toString(result.getValue(Bytes.toBytes(entityTarget.columnFamily()), Bytes.toBytes(entityTarget.column())));
			resultList.add(BusinessObjectsSerializer.deserialize(serializedEntity, clazz));
		}
		return new HbasePage<>(resultList);
	}

	/**
	 * 根据实体取得rowkey
	 * 
	 * @param entity
	 * @return
	 */
	private String getRowKey(Object entity) {
		RowKeyModel rowKeyModel = RowKeyManager.createRowKeyModel(entity, new RowKeyModel());
		EDDLEntityTarget eddlEntityTarget = AnnotationUtils.findAnnotation(entity.getClass(), EDDLEntityTarget.class);
		List<String> rowKeyPrefixList = RowKeyManager.createRowKeyList(eddlEntityTarget, rowKeyModel);
		// Only the first generated key is used when the entity maps to several.
		return rowKeyPrefixList.get(0);
	}

	private void printTotalResults(List<Result> results) {
		for (Result result : results) {
			log.info(String.format("所有数据集合, RowKey: %s", Bytes.toString(result.getRow())));
		}
	}

	private void printResults(List<Result> results) {
		log.info(String.format("返回数据集合>>>>>>>>>>>>>>>>>>>>>>>>>>, Size: %s", results.size()));
		for (Result result : results) {
			log.info(String.format("返回数据集合, RowKey: %s", Bytes.toString(result.getRow())));
		}
	}

}
