/*
 * Rebuilds the SEO download display status whenever the bottom type changes. It combines the new
 * type with the anchor info, SEO data and main-SEO flag read as they stand at call time.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.zzcommon.beans.SeoDataWrapper
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.detail.model.SeoDownloadDisplayStatus

/**
 * 底部类型变化时更新状态
 */
internal class BottomTypeDisplayObserver(
    private val statusData: MediatorLiveData<SeoDownloadDisplayStatus>,
    private val anchorInfoLiveData: LiveData<Pair<LiveStatus, String>>,
    private val seoDataResponse: LiveData<SeoDataWrapper>,
    private val viewModel: EventDetailViewModel
) : (DetailBottomType) -> Unit {
    override fun invoke(bottomType: DetailBottomType) {
        // Before any anchor info arrives, the live status stays null and the anchor id becomes an
        // empty string.
        val liveStatus = anchorInfoLiveData.value?.first
        val anchorId = anchorInfoLiveData.value?.second ?: ""
        // The SEO data may still be null here and is passed on as it is.
        val order = seoDataResponse.value
        val isMainSeo = viewModel.seoHelper.isMainSeo()
        statusData.value = SeoDownloadDisplayStatus(anchorId, liveStatus, order, bottomType, isMainSeo)
    }
}
