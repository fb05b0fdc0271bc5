package com.galvivio.zzsport.detail.emoji.utils

/**
 * Each page count is a whole number of rows: 18 = 3 rows of 6, 22 = 2 rows of 11, custom 8 = 2
 * rows of 4 or 1 row of 8.
 */
object EmojiConstant {

    const val EMOJI_DATA = "Emoji_data"
    const val PAGE_EMOJI_COUNT_KEY = "PAGE_EMOJI_COUNT_KEY"

    // 竖屏幕表情每页 emoji 数量
    const val EMOJI_VERTICAL_PAGE_COUNT = 18

    // 横屏向表情每页 emoji 数量
    const val EMOJI_LANDSCAPE_PAGE_COUNT = 22

    // 竖屏幕每行 emoji 数量
    const val EMOJI_VERTICAL_SPAN_COUNT = 6

    // 横屏向每行 emoji 数量
    const val EMOJI_LANDSCAPE_SPAN_COUNT = 11

    // 竖屏幕表情每页 emoji 数量
    const val EMOJI_CUSTOM_VERTICAL_PAGE_COUNT = 8

    // 横屏向表情每页 emoji 数量
    const val EMOJI_CUSTOM_LANDSCAPE_PAGE_COUNT = 8

    // 竖屏幕每行 emoji 数量
    const val EMOJI_CUSTOM_VERTICAL_SPAN_COUNT = 4

    // 横屏向每行 emoji 数量
    const val EMOJI_CUSTOM_LANDSCAPE_SPAN_COUNT = 8

    const val SPAN_COUNT = "SPAN_COUNT"

    const val EMOJI_DELETE = "EMOJI_DELETE"

    const val EMOJI_CUSTOM_GAME = 0
    const val EMOJI_CUSTOM_FUN = 1

}
