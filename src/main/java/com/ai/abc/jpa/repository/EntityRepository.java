/*
 * Declares store-neutral entity operations: persist one object or a list, remove one, and find one
 * by entity class and primary key.
 */
package com.ai.abc.jpa.repository;

import java.util.List;

/**
 * Store-independent entity access.
 */
public interface EntityRepository {

	void persist(Object o);

	void persist(List<Object> entities);

	void remove(Object o);

	<T> T find(Class<T> entityClass, Object primaryKey);
}
