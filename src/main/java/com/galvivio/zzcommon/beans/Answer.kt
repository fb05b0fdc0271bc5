/*
 * Immutable value pair of two non-null strings, name and data, compared field by field.
 */
package com.galvivio.zzcommon.beans

data class Answer(
    val name: String,
    val data: String
)
