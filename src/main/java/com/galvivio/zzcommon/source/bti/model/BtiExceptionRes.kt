/*
 * Error response that carries a nullable status code and a nullable description.
 */
package com.galvivio.zzcommon.source.bti.model

data class BtiExceptionRes(
    val statusCode: String?,
    val description: String?
)
