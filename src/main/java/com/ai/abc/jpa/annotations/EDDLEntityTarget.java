package com.ai.abc.jpa.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class stored in HBase: its table, the column its serialized form is written to,
 * and the row-key columns in key order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EDDLEntityTarget {

	String tableName();

	/**
	 * The test tables are all created with family cf.
	 */
	String columnFamily() default "cf";

	/**
	 * Test subclasses set another column here, such as archived.
	 */
	String column() default "data";

	/**
	 * The columnName of EDDLRowKeyItem fields (for RowkeyUtil, the field names) in key order.
	 */
	String[] rowKey();
}
