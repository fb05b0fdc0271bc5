package com.galvivio.zzcommon.http.net

import com.google.gson.annotations.SerializedName

/**
 * Domain pool published on a patch line (R.array.local_patch_lines): one URL list per domain type.
 * The lists are read as [CheckEntry] items with no measurement yet (responseTime -1), ready to be
 * merged into the finder's pools.
 */
class RemoteDomainPool(
    @SerializedName("cdnapi")
    private val cdnUrls: List<String>? = null,
    @SerializedName("domainh5")
    private val h5Urls: List<String>? = null,
    @SerializedName("domainapi")
    private val apiUrls: List<String>? = null,
) {
    val cdnapi: List<CheckEntry>?
        get() = cdnUrls?.filter { it.isNotBlank() }?.map { CheckEntry(it.trim()) }

    val domainh5: List<CheckEntry>?
        get() = h5Urls?.filter { it.isNotBlank() }?.map { CheckEntry(it.trim()) }

    val domainapi: List<CheckEntry>?
        get() = apiUrls?.filter { it.isNotBlank() }?.map { CheckEntry(it.trim()) }
}
