/*
 * Mutable holder whose only field is an address string.
 */
package com.galvivio.zzcommon.webview.bean

data class ScanResultBean(
    var address: String,
)
