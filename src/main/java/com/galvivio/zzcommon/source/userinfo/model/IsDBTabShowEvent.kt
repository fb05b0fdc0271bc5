/*
 * Carries one boolean flag; data-class equality compares instances by that flag alone.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class IsDBTabShowEvent(
    val isDbTabShow: Boolean
)
