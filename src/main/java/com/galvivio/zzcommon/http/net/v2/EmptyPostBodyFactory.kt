/*
 * Builds a zero-length POST body typed application/x-www-form-urlencoded, for requests that send
 * no form fields.
 */
package com.galvivio.zzcommon.http.net.v2

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

private object EmptyPostBodyFactory : () -> RequestBody {
    override fun invoke(): RequestBody {
        return RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), ByteArray(0))
    }
}
