/*
 * Immutable holder pairing an API URL string with a CDN URL string.
 */
package com.galvivio.zzcommon.webview.bean

data class QuickDomainBean(
    val apiUrl: String,
    val cdnUrl: String
)
