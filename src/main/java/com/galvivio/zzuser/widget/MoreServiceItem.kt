/*
 * Immutable entry pairing an id and a drawable resource with a display title.
 */
package com.galvivio.zzuser.widget

import androidx.annotation.DrawableRes

data class MoreServiceItem(val id : Int ,@DrawableRes val iconRes : Int, val title: String)
