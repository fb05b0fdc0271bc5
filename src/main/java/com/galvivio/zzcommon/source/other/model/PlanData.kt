/*
 * Holds plain data models nested in a sealed PlanData type, with no behaviour of their own.
 * PushOrderBean, LivePushOrderBeans and ExpertPlanData extend PlanData, so a PlanData value is one
 * of these. Item, SportsMessageMatch, PlayDetail and CancelOrder are only nested and do not extend
 * it; they serve as parts such as PushOrderBean.items or ExpertPlanData.sportsMessageMatch, or
 * stand alone.
 */
package com.galvivio.zzcommon.source.other.model

sealed class PlanData {

    /**
     * items has no default, so every caller must pass it, though null is allowed; chId and type
     * stay mutable after construction.
     */
    data class PushOrderBean(
        val id: String? = "",
        var chId: String? = "",
        val market: String? = "",
        val marketId: String? = "",
        var type: Int = 1,
        val items: List<Item>?,
        val amount: String? = ""
    ) : PlanData()

    data class Item(
        val name: String,
        var value: String,
        val select: Int
    )

    /**
     * A plain class rather than a data class, so equality is by identity and no copy or toString
     * is generated.
     */
    class LivePushOrderBeans(
        val chId: String? = "",
        val newData: List<PushOrderBean>?
    ) : PlanData()

    data class SportsMessageMatch(
        val guest: String,
        val home: String,
        val id: Int,
        val messageId: Int,
        val playDetails: List<PlayDetail>?,
        val result: Int,
        val sort: Int,
        val sportsId: String,
        val sportsName: String,
        val sportsTime: Long = 0,
        val sportsSource: Int,
        val sportsType: Int,
        val sportsPlay: String,
        val creteTime: Long
    )

    data class PlayDetail(
        var id: String,
        var name: String,
        var odds: String = "",
        var play: String,
        var content: String = "",
        var selected: Int,//判断是否选中当前值
        val ty: String
    )

    /**
     * isTripartite is deprecated but still a required constructor argument; sportsMessageMatch can
     * be replaced later.
     */
    data class ExpertPlanData(
        val id: Int,
        val professorId: Int,//专家id
        val professorName: String,//专家名称
        val profile: String,//专家头像
        var sportsMessageMatch: SportsMessageMatch?,
        val goldPrice: Int,//购买价格
        val isBuy: Int,//是否可以购买
        val bettingType: String,//过关方式
        val commentCount: Int,//评论数
        val hotStatus: Int,
        val introduction: String,
        @Deprecated("接口无此参数")
        val isTripartite: Int,
        val readCount: Int,//访问次数
        val redContinuous: Int,//红人连
        val result: String,
        val sportsInfo: String,
        val sportsTitle: String,//标题
        val sportsType: Int,
        val tag: String,//标签
        val yieldRate: String,
        val messageMatchList: List<SportsMessageMatch>?,
        val publishTime: Long//发布时间
    ) : PlanData()

    data class CancelOrder(
        val id: String? = "",
        val chId: String? = ""
    )
}
