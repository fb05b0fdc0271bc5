/*
 * Carries a bet error's description, status code and optional response.
 */
package com.galvivio.zzcommon.source.bti.model

data class BBetErrorData(val description: String, val response: Response?, val statusCode: String)
