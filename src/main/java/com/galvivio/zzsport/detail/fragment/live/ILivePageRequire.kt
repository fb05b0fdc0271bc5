/*
 * Lists what a host provides to the live tab; querySubscribeInfo defaults to doing nothing, so
 * overriding it is optional.
 */
package com.galvivio.zzsport.detail.fragment.live

import com.galvivio.zzcommon.source.live.model.AnchorModel

interface ILivePageRequire {

    //Live页签是否需要绑定主播
    val isAnchorBindOfMatch: Boolean

    //获取赛事ID
    val matchId: String

    //获取当前要显示的页签
    val curLivePage: LivePage

    //查询主播订阅信息时要查询的主播列表
    fun querySubscribeInfo(anchorList: List<AnchorModel>) {}
}
