/*
 * Holds constant log tag strings, limited by annotation to use within its own library group.
 */
package com.lp.st.base.utils.rx

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RxConstant {
    const val DEBUG_TAG = "===Debug==="
    const val HTTP_TAG = "===OkHttp==="
    const val ERROR_TAG = "===Error==="
}
