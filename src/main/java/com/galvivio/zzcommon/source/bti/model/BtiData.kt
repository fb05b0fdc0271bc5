/*
 * Generic wrapper exposing a single payload of type T as data.
 */
package com.galvivio.zzcommon.source.bti.model

data class BtiData<T>(
    val data: T
)
