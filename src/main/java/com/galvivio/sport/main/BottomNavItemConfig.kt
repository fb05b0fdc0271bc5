/*
 * Describes one bottom navigation item and picks its icon URL by theme and selection state.
 */
package com.galvivio.sport.main

data class BottomNavItemConfig(
        val key: String,
        val name: String = "",
        val lightSelectedImageUrl: String = "",
        val lightUnselectedImageUrl: String = "",
        val darkSelectedImageUrl: String = "",
        val darkUnselectedImageUrl: String = "",
        val jumpUrl: String = "",
        val sort: Int = 0,
        val remoteIndex: Int = 0
) {
    fun imageUrl(selected: Boolean, night: Boolean): String =
            when {
                night -> if (selected) darkSelectedImageUrl else darkUnselectedImageUrl
                selected -> lightSelectedImageUrl
                else -> lightUnselectedImageUrl
            }
}
