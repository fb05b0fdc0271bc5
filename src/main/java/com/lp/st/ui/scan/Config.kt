/*
 * Shared scan constants: a log tag, a multi-code minimum count and a default hint size.
 */
package com.lp.st.ui.scan

import android.util.Size

object Config {

    const val TAG = "UI-BASE SCAN"

    //多码读取的最小数量
    const val MULTI_READER_MIN_COUNT = 8

    val DEFAULT_CODE_HINT_SIZE = Size(120, 120)

}
