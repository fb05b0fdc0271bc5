/*
 * Abstract Storage base that adds no members; subclasses implement every Storage method.
 */
package com.lp.st.cache

abstract class BaseStorage : Storage
