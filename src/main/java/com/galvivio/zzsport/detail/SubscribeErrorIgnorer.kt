/*
 * An error callback that discards every throwable passed to it.
 */
package com.galvivio.zzsport.detail

/**
 * 忽略订阅错误
 */
internal object SubscribeErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
