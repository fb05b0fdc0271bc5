package com.galvivio.zzorder.`fun`

import timber.log.Timber

/**
 * Debug log of this text (the text is logged as is, never used as a format).
 */
fun String.logD() {
    Timber.d("%s", this)
}
