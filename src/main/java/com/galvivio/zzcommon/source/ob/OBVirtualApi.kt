/*
 * Declares one GET for the virtual-sport menus and returns the raw ResponseBody for the caller to
 * parse.
 */
package com.galvivio.zzcommon.source.ob

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Headers

interface OBVirtualApi {

    @GET("/yewu11/v1/w/virtual/menus")
    @Headers("aliLog:false")
    fun menu(): Observable<ResponseBody>

}
