/*
 * Runs an action and logs any failure as a warning with its stack trace.
 */
package com.lp.st.base.utils

import timber.log.Timber

@Deprecated("Use runCatching instead.")
inline fun tryCatchAll(message: String = "", action: () -> Unit) {
    runCatching {
        action()
    }.onFailure {
        Timber.w("Failed to $message. ${it.message}")
        it.printStackTrace()
    }
}
