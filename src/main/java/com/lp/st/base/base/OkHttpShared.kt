/*
 * A single lazily built OkHttpClient with 15 s timeouts, shared process-wide. lazy is synchronized
 * by default, so concurrent first calls still build only one client.
 */
package com.lp.st.base.base

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * desc: 进程内共享的基础 OkHttpClient，用于不走 STHttp 的零散请求；
 * 需要不同配置时用 newBuilder() 派生，连接池和线程池仍然共享。
 */
object OkHttpShared {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    @JvmStatic
    fun getBaseClient(): OkHttpClient = client
}
