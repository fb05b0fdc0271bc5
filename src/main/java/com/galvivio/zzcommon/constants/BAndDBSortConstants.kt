/*
 * Holds the string keys for the B and DB sports navigation entries, the integer codes for which of
 * them sorts first, and the retry limits of 5 attempts spaced 2 seconds apart.
 */
package com.galvivio.zzcommon.constants

object BAndDBSortConstants {
    // 导航标识
    const val NAVIGATION_KEY_B_SPORTS = "b_sports"       // B体育导航标识
    const val NAVIGATION_KEY_DB_SPORTS = "db_sports"     // DB体育导航标识

    // 排序结果
    const val SORT_RESULT_B_FIRST = 0                   // B体育在前
    const val SORT_RESULT_DB_FIRST = 1                  // DB体育在前
    /**
     * -1 lies outside the two ordering codes 0 and 1, so it cannot be read as either order.
     */
    const val SORT_RESULT_INVALID = -1                  // 无效结果

    // 重试配置
    const val MAX_RETRY_COUNT = 5L                      // 最大重试次数
    const val RETRY_INTERVAL_SECONDS = 2L               // 重试间隔(秒)
}
