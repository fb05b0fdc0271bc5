package com.lp.st.base.net

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * desc: 网络请求配置，[STHttp] 按它为每个 baseUrl 构建 OkHttpClient。
 * 超时单位为秒。
 */
interface IHttpProvider {
    var connectTimeOut: Long
    var writeTimeOut: Long
    var readTimeOut: Long

    /** 共享的连接池，null 时使用 OkHttp 默认的 */
    fun connectionPool(): ConnectionPool?

    /** 共享的调度器，null 时使用 OkHttp 默认的 */
    fun dispatcher(): Dispatcher?

    /** 是否打印请求日志 */
    fun enableLog(): Boolean = false

    /** 应用拦截器，按数组顺序添加 */
    fun interceptors(): Array<out Interceptor?>? = null

    /** 请求前后的钩子，null 时不处理 */
    fun requestOperator(): RequestHandle? = null

    /** 最后对 builder 做的自定义配置 */
    fun httpBuilder(builder: OkHttpClient.Builder) {}
}
