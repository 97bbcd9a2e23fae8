/*
 * Declares reading one page of HBase data between the row ranges of a start and a stop entity.
 */
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.hbase.model.HbaseDataPager;

public interface IHbaseEntityPageManager {

	HbaseDataPager getHbaseDatasByPage(Object startEntity, Object stopEntity, int pageNumber, String strData);

	HbaseDataPager getHbaseDatasByPage(Object startEntity, Object stopEntity, int pageNumber, String strData, boolean isStandard);

}
