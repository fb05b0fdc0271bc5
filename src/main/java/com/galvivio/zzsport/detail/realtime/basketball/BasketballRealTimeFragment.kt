/*
 * Basketball real-time screen. newInstance stores the style flag, the base class picks the layout
 * from it, and once the view exists the fragment observes the repository's basketball statistics
 * and hands each non-null value to the view model.
 */
package com.galvivio.zzsport.detail.realtime.basketball

import android.os.Bundle
import android.view.View
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

class BasketballRealTimeFragment : BaseRealTimeFragment<BasketballRealTimeViewModel>()  {

    companion object {
        fun newInstance(isVertical:Boolean=true): BasketballRealTimeFragment {
            val fragment = BasketballRealTimeFragment()
            fragment.setUIStyle(isVertical)
            return fragment
        }
    }


    override fun getViewLayoutInHor():Int = R.layout.sport_fragment_realtime_basketball_hor
    override fun getViewLayoutInVer():Int = R.layout.sport_fragment_realtime_basketball_ver


    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository field is read once; its value is the LiveData observed with
        // viewLifecycleOwner, so updates stop with the view, and if the field or its value is null
        // no observer is attached.
        DetailDataRepository.instance.basketRealTimeData?.value?.observe(viewLifecycleOwner){

            it?.apply {
                viewModel.buildPlayerInfoData(this)
            }
        }
    }

    override fun getViewModel(): BasketballRealTimeViewModel {
        return createViewModel(this, BasketballRealTimeViewModel::class.java)
    }
}
