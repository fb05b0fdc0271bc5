/*
 * Pairs a nullable value or error with the DataType source it came from.
 */
package com.lp.st.base.utils.rx

data class CombinedResult<T>(
    val dataType: DataType,
    val data: T?,
    val error: Throwable?
)
