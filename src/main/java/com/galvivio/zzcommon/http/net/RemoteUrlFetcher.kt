/*
 * Turns one pool URL into an observable of the URL paired with AliYunUrlData. The body from
 * OtherRepository.getAliYunIP is Base64-decoded as UTF-8 JSON, then logged, uploaded and parsed
 * with Gson. Any error in that chain becomes an empty stream, so a failing URL emits nothing
 * instead of an error.
 */
package com.galvivio.zzcommon.http.net

import android.util.Base64

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.AliYunUrlData
import com.galvivio.zzcommon.utils.LogUploadHelper

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.nio.charset.Charset

internal object RemoteUrlFetcher :
    Function1<String, ObservableSource<out Pair<String, AliYunUrlData>>> {
    override fun invoke(url: String): ObservableSource<out Pair<String, AliYunUrlData>> {
        LogHelper.d("DomainPatchFinder 当前域名池线路 $url")
        return OtherRepository.getInstance().getAliYunIP(url).map { responseBody ->
            val resourceJson = String(Base64.decode(responseBody.string(), Base64.DEFAULT), Charset.forName("UTF-8"))
            LogHelper.d("resourceJson $resourceJson")
            LogUploadHelper.collect("_login", "获取阿里云IP配置", resourceJson)
            return@map url to GsonUtils.fromJson(
                resourceJson,
                AliYunUrlData::class.java
            )
        }.onErrorResumeNext(Observable.empty())
    }
}
