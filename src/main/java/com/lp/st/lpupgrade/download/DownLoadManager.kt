package com.lp.st.lpupgrade.download

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Downloads the upgrade APK. The file is written by the callback's saveFile on an IO thread; the
 * callback then hears onSuccess/onCompleted or onError on the main thread.
 */
class DownLoadManager private constructor() {

    private var client: OkHttpClient? = null
    private val disposables = CompositeDisposable()

    @Synchronized
    private fun client(): OkHttpClient =
        client ?: OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
            .also { client = it }

    fun load(url: String, callBack: ProgressCallBack<ResponseBody>) {
        val httpClient = client()
        val observer = Observable.fromCallable {
            val response = httpClient.newCall(Request.Builder().url(url).build()).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code} ${response.message}")
            }
            val body = response.body ?: throw IOException("Empty body")
            callBack.saveFile(body)
            body
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DownLoadSubscriber(callBack))
        disposables.add(observer)
    }

    /**
     * Stops any download still running and releases the client's threads and connections; the
     * next load builds a new client.
     */
    @Synchronized
    fun closeOkHttpClient() {
        disposables.clear()
        client?.let {
            it.dispatcher.cancelAll()
            it.connectionPool.evictAll()
        }
        client = null
    }

    companion object {
        private val INSTANCE by lazy { DownLoadManager() }

        @JvmStatic
        fun getInstance(): DownLoadManager = INSTANCE
    }
}
