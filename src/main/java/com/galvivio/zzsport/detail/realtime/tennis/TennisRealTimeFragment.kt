/*
 * Hosts the tennis real-time score panel: it gives the base fragment its two layouts, binding id
 * and view model, and re-reads scores whenever the shared repository reports a new event.
 */
package com.galvivio.zzsport.detail.realtime.tennis

import android.os.Bundle
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

class TennisRealTimeFragment : BaseRealTimeFragment<TennisRealTimeViewModel>() {
    companion object {
        /**
         * The orientation flag goes to setUIStyle on the fresh instance, before the fragment is
         * added anywhere.
         */
        fun newInstance(isVertical: Boolean = true): TennisRealTimeFragment =
            TennisRealTimeFragment().apply { setUIStyle(isVertical) }
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewLayoutInHor(): Int {
        return R.layout.sport_fragment_realtime_tennis_hor
    }

    override fun getViewLayoutInVer(): Int {
        return R.layout.sport_fragment_realtime_tennis_ver
    }

    override fun getViewModel(): TennisRealTimeViewModel {
        return createViewModel(this, TennisRealTimeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no event live data the safe call registers nothing, so scores never refresh from
        // here.
        DetailDataRepository.getInstance().newEventDataLiveData?.eventObserve(this) {
            viewModel.refreshData()
        }
    }
}
