/*
 * Mutable per-request record, attached as the request tag, that NetworkFailureReporter fills on
 * each I/O failure and reads when reporting; volatile fields make writes visible across threads.
 */
package com.galvivio.zzcommon.http.handle

class NetworkFailureTrace(val startedAtElapsedMs: Long) {
    @Volatile
    var errorKind: String = ""

    @Volatile
    var exceptionChain: String = ""

    @Volatile
    var retryAction: String = ""

    @Volatile
    var initialHost: String = ""

    @Volatile
    var retryHost: String = ""

    fun recordFailure(throwable: Throwable) {
        errorKind = NetworkFailureReporter.classify(throwable)
        exceptionChain = NetworkFailureReporter.causeChain(throwable)
    }
}
