package com.galvivio.zzcommon.source.ob.model

/**
 * count stays private so callers read it only through getCount(), which always yields an Int.
 */
data class DBMenuItem(
    val containLive: Boolean,
    private val count: String?,
    val field1: String?,
    val field2: String?,
    val grade: String?,
    val menuId: String = "",
    val menuName: String?,
    val menuType: Int,
    val subList: List<DBMenuItem>?,
    val topMenuList: List<Any>? = null
) {
    /**
     * Builds an item from only menuType and subList; flags are false, text fields null and menuId
     * empty.
     */
    constructor(menuType: Int, subList: List<DBMenuItem>?) : this(
        false, null, null, null, null, "", null, menuType, subList, null
    )

    // count arrives as text; anything that is not a number counts as 0
    fun getCount(): Int = count?.toIntOrNull() ?: 0
}
