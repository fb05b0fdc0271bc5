/*
 * Queue-matching query response whose merchant recommendations are read only through null-safe
 * accessors rather than the raw nullable list.
 */
package com.galvivio.zzcommon.source.funds.model

/**
 * 排队匹配查询 响应实体
 */
data class C2CMatchingEntity(
    val matchedResult: String, // 操作结果
    val recommendAmount: Double = 0.0, // 推荐出售金额
    val merchantRecommendList: List<C2CRecommendData>?, // 推荐出售金额
    val message: String = "", // 提示消息
    val groupRecommendAmountList: List<GroupRecommendAmount>?,
    val content: String?, // 匹配耗时

    val redirect: Boolean, // true: 开启跳转提示
    val redirectUrl: String? // 带了金额的loading页
) {
    fun getRecommendList() = merchantRecommendList ?: emptyList()

    /**
     * Yields null when the list is absent or empty, and takes the first entry without checking
     * isDefault.
     */
    fun getFirstRecommendData() = getRecommendList().firstOrNull()
}
