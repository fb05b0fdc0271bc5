/*
 * Supplies default OkHttp client settings: a value of 24 for each timeout, and no custom
 * connection pool or dispatcher.
 */
package com.lp.st.base.net.provider

import com.lp.st.base.net.IHttpProvider
import okhttp3.ConnectionPool
import okhttp3.Dispatcher

open class BaseHttpProvider : IHttpProvider {
    override var connectTimeOut: Long = 24L
    override var writeTimeOut: Long = 24L
    override var readTimeOut: Long = 24L

    override fun connectionPool(): ConnectionPool? = null

    override fun dispatcher(): Dispatcher? = null
}
