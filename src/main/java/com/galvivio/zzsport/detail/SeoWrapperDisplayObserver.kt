/*
 * Rebuilds the SEO download display status whenever the SEO data wrapper changes. It combines the
 * wrapper with the anchor info, bottom type and main-SEO flag read at call time.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.zzcommon.beans.SeoDataWrapper
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzsport.detail.model.DetailBottomType
import com.galvivio.zzsport.detail.model.SeoDownloadDisplayStatus

/**
 * SEO数据包装对象变化时更新状态
 */
internal class SeoWrapperDisplayObserver(
    private val statusData: MediatorLiveData<SeoDownloadDisplayStatus>,
    private val anchorInfoLiveData: LiveData<Pair<LiveStatus, String>>,
    private val viewModel: EventDetailViewModel
) : (SeoDataWrapper?) -> Unit {
    override fun invoke(order: SeoDataWrapper?) {
        val liveStatus = anchorInfoLiveData.value?.first
        val anchorId = anchorInfoLiveData.value?.second ?: ""
        // With no bottom type set yet, Betting is assumed. A null wrapper is passed on as it is.
        val bottomType = viewModel.mldDetailBottomType.value ?: DetailBottomType.Betting
        val isMainSeo = viewModel.seoHelper.isMainSeo()
        statusData.value = SeoDownloadDisplayStatus(anchorId, liveStatus, order, bottomType, isMainSeo)
    }
}
