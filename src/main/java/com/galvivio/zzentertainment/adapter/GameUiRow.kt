/*
 * Models the rows of a two-level game list: a category Header with an expanded flag, followed by
 * GameItem rows that point back to it through parentKey.
 */
package com.galvivio.zzentertainment.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzcommon.source.entertainment.model.GameListBean

/**
 * 游戏列表列表项：分类标题 + 游戏项
 */
sealed class GameUiRow : MultiItemEntity {

    data class Header(
        val key: String,
        val title: String,
        val expanded: Boolean,
    ) : GameUiRow() {
        override val itemType: Int = VT_HEADER
    }

    data class GameItem(
        val parentKey: String,
        val game: GameListBean,
    ) : GameUiRow() {
        override val itemType: Int = VT_GAME
    }

    companion object {
        /**
         * A multi-type adapter picks the layout for each row from these values: every Header
         * reports 1 and every GameItem reports 2.
         */
        const val VT_HEADER = 1
        const val VT_GAME = 2
    }
}
