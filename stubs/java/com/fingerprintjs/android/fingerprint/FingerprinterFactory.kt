// Stand-in for FingerprintJS fingerprint-android 2.x (not served by the registry): only the members
// this app calls.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {
    @Volatile
    private var instance: Fingerprinter? = null

    @JvmStatic
    fun create(context: Context): Fingerprinter =
        instance ?: synchronized(this) {
            instance ?: Fingerprinter(context.applicationContext ?: context).also { instance = it }
        }
}
