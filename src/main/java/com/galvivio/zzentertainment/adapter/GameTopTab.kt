/*
 * Models the top tabs of a game list: one All tab with default title and icons, or one Category
 * tab per AllGameV2Bean.
 */
package com.galvivio.zzentertainment.adapter

import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzentertainment.R

sealed class GameTopTab {

    data class All(
        val title: String = "全部",
        val iconUnSelectedRes: Int = R.drawable.icon_all_unselected,
        val iconSelectedRes: Int = R.drawable.icon_all_selected
    ) : GameTopTab()

    data class Category(val bean: AllGameV2Bean) : GameTopTab()
}
