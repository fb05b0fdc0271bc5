/*
 * Realtime screen for other sports: it uses the beach volleyball layouts when the view model's
 * sportId is 27 and the generic ones otherwise. On creation it subscribes to the shared
 * repository's new-event signal, so each true value makes the view model reload names and scores.
 */
package com.galvivio.zzsport.detail.realtime.otherball

import android.os.Bundle
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

class OtherRealTimeFragment : BaseRealTimeFragment<OtherballRealTimeViewModel>() {

    override fun getViewModel(): OtherballRealTimeViewModel = createViewModel(this, OtherballRealTimeViewModel::class.java)

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewLayoutInHor(): Int = if (getViewModel().sportId == 27)
            R.layout.sport_fragment_realtime_otherball_beach_volleyball_hor else R.layout.sport_fragment_realtime_otherball_hor
    override fun getViewLayoutInVer(): Int = if (getViewModel().sportId == 27)
            R.layout.sport_fragment_realtime_otherball_beach_volleyball_ver else R.layout.sport_fragment_realtime_otherball_ver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the safe call, nothing is subscribed if the live data is null at onCreate. A
        // false event is ignored.
        DetailDataRepository.instance.newEventDataLiveData?.eventObserve(this){
            if (it) {
                viewModel.refreshData()
            }
        }
    }

    companion object {
        fun newInstance(isVertical: Boolean = true): OtherRealTimeFragment {
            val fragment = OtherRealTimeFragment()
            fragment.setUIStyle(isVertical)
            return fragment
        }
    }
}
