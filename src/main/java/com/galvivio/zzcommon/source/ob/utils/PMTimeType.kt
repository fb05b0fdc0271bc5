/*
 * Shared contract for period enums; desc has no backing field, so every read looks descRes up
 * again through ResourceUtils.
 */
package com.galvivio.zzcommon.source.ob.utils

import androidx.annotation.StringRes
import com.lp.st.base.utils.ResourceUtils

interface PMTimeType {

    @get:StringRes
    val descRes: Int

    val value: String
    val desc: String get() = ResourceUtils.getString(descRes)
}
