/*
 * Database holder whose cached value is a list of M.
 */
package com.lp.st.cache.holder

abstract class ListDatabaseCacheHolder<M> : DatabaseCacheHolder<List<M>>
