/*
 * A throwable handler typed to return Unit?, yielding Unit after printing.
 */
package com.galvivio.zzcommon.http.net

// 打印异常堆栈
internal object PrintStackTraceErrorHandler : Function1<Throwable, Unit?> {
    override fun invoke(e: Throwable): Unit? = e.printStackTrace()
}
