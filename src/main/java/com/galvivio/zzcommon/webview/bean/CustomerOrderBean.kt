/*
 * Mutable holder pairing an integer entry scene code with a platform order string.
 */
package com.galvivio.zzcommon.webview.bean

data class CustomerOrderBean(
    var enterScene: Int,
    var platformOrder: String
)
