/*
 * Football realtime screen: it gives the base fragment its view model, the binding variable id and
 * separate horizontal and vertical layouts. newInstance sets the orientation style on the new
 * fragment.
 */
package com.galvivio.zzsport.detail.realtime.football

import android.os.Bundle
import android.view.View
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

class FootBallRealTimeFragment : BaseRealTimeFragment<FootBallRealTimeViewModel>() {

    override fun getViewModel(): FootBallRealTimeViewModel = createViewModel(this, FootBallRealTimeViewModel::class.java)

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewLayoutInHor(): Int = R.layout.sport_fragment_realtime_football_hor
    override fun getViewLayoutInVer(): Int = R.layout.sport_fragment_realtime_football_ver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    companion object {
        /**
         * setUIStyle runs before the fragment is returned, so the style is already set before any
         * lifecycle callback. isVertical defaults to true.
         */
        fun newInstance(isVertical: Boolean = true): FootBallRealTimeFragment {
            val fragment = FootBallRealTimeFragment()
            fragment.setUIStyle(isVertical)
            return fragment
        }
    }
}
