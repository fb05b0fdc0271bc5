/*
 * Pairs a recommendation dialog's match item with its event stream data as read-only properties.
 */
package com.galvivio.sport.home

import com.galvivio.zzcommon.source.other.model.DialogRecommendResult
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData

data class RecommendDialogMatchInfoData(
        val matchItem:DialogRecommendResult.MatchItem,
        val event:EventsStreamData
)
