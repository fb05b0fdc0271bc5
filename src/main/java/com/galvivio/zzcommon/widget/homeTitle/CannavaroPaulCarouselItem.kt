package com.galvivio.zzcommon.widget.homeTitle

import androidx.annotation.DrawableRes

/**
 * Holds one carousel entry: a drawable avatar, a name and a link path.
 */
data class CannavaroPaulCarouselItem(
    @DrawableRes val avatar: Int,
    val name: String,
    val url: String,
)
