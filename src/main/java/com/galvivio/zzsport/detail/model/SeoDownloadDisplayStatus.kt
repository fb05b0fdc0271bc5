package com.galvivio.zzsport.detail.model

import com.galvivio.zzcommon.beans.SeoDataWrapper
import com.galvivio.zzcommon.source.live.LiveStatus

/**
 * @描述 顶部滚回Seo直播卡片 所需要的数据状态
 */
data class SeoDownloadDisplayStatus(
    val anchorId: String = "",
    val anchorStatus: LiveStatus?,
    val seoDataWrapper: SeoDataWrapper?,
    // 下方tab类型
    val bottomTabType: DetailBottomType = DetailBottomType.Betting,
    /**
     * 是否 68代理版
     */
    val isSeo68Proxy: Boolean = false,
)
