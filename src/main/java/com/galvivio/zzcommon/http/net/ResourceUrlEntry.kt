/*
 * Holds three nullable URL lists; domainUrl alone cannot be reassigned.
 */
package com.galvivio.zzcommon.http.net

data class ResourceUrlEntry(
    var ipUrl: List<String>?,
    var kfUrl: List<String>?,
    val domainUrl: List<String>?
)
