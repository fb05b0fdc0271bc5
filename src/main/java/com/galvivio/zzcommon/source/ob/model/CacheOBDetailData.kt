/*
 * Wraps cached match detail, odds and category data, and exposes each part only while the cached
 * detail's mo flag is not 1.
 */
package com.galvivio.zzcommon.source.ob.model

data class CacheOBDetailData(
    val cacheMatchDetailPB: DBMatchesPB? = null,
    val cacheMatchOddsInfoPB: List<OBMatchOddsInfoPB>? = null,
    val cacheCategoryListPB: List<OBCategoryList>? = null
) {

    /**
     * True only when mo equals 1, so a null cached detail counts as not finished and leaves the
     * lists visible.
     */
    private val isFinish: Boolean
        get() = cacheMatchDetailPB?.mo == 1


    val cacheCategoryList: List<OBCategoryList>?
        get() = cacheCategoryListPB.takeIf { isFinish.not() }

    /**
     * Returns null when the cached mid differs from the requested one, such as when another match
     * is asked for, or when mo equals 1.
     */
    fun getCacheMatchDetail(mid: String): DBMatchesPB? {
        return cacheMatchDetailPB.takeIf { it?.mid == mid && isFinish.not() }
    }

    val cacheMatchOddsInfo: List<OBMatchOddsInfoPB>?
        get() = cacheMatchOddsInfoPB.takeIf { isFinish.not() }

}
