/*
 * Wraps a nullable list of guide-activity tasks whose entries may be null.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class HomeGuideActInfo(
    val taskItems: List<HomeGuideActTaskItem?>? = null
)
