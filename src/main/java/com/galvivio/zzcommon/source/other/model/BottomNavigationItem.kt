/*
 * Holds one bottom navigation entry read by Gson: a name, a key, a jump URL, an enabled flag, a
 * sort order, and four icon strings for the light and dark themes, each selected or unselected.
 */
package com.galvivio.zzcommon.source.other.model

import com.google.gson.annotations.SerializedName

data class BottomNavigationItem(
    val navName: String = "",
    @SerializedName(value = "lightSelectedNavIcon", alternate = ["lightSelectedIcon"])
    val lightSelectedNavIcon: String = "",
    @SerializedName(value = "lightUnselectedNavIcon", alternate = ["lightUnselectedIcon"])
    val lightUnselectedNavIcon: String = "",
    @SerializedName(value = "darkSelectedNavIcon", alternate = ["darkSelectedIcon"])
    val darkSelectedNavIcon: String = "",
    @SerializedName(value = "darkUnselectedNavIcon", alternate = ["darkUnselectedIcon"])
    val darkUnselectedNavIcon: String = "",
    val enabled: Int = 1,
    val navKey: String = "",
    val jumpUrl: String = "",
    @SerializedName(value = "sortNo", alternate = ["sort"])
    val sort: Int = 0,
)
