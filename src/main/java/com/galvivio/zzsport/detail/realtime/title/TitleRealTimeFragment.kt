/*
 * Shows a real-time panel that uses the same title-only layout in both horizontal and vertical
 * styles. The panel is bound to a TitleRealTimeViewModel through the data-binding variable
 * viewModel, and newInstance records the orientation style on each new fragment.
 */
package com.galvivio.zzsport.detail.realtime.title

import android.os.Bundle
import android.view.View

import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

class TitleRealTimeFragment : BaseRealTimeFragment<TitleRealTimeViewModel>() {


    /**
     * Both orientation hooks return the same layout, so the style chosen in newInstance never
     * changes which layout is inflated.
     */
    override fun getViewLayoutInHor(): Int {
        return R.layout.sport_fragment_realtime_title_only
    }

    override fun getViewLayoutInVer(): Int {
        return R.layout.sport_fragment_realtime_title_only
    }

    override fun getViewModel(): TitleRealTimeViewModel = createViewModel(this,TitleRealTimeViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * isVertical defaults to true, so calling newInstance() with no argument passes the
         * vertical style to setUIStyle.
         */
        fun newInstance(isVertical: Boolean = true): TitleRealTimeFragment {
            val fragment = TitleRealTimeFragment()
            fragment.setUIStyle(isVertical)
            return fragment
        }
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

}
