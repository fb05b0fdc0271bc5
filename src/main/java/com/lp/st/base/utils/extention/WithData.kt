/*
 * Ext case holding a value; otherwise() returns data and skips its block.
 */
package com.lp.st.base.utils.extention

class WithData<out T>(val data: T) : Ext<T>(false)
