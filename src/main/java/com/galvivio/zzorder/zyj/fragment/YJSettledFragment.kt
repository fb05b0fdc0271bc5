/*
 * Settled page for one sport business id, made of four list tabs in the order today, yesterday,
 * seven days and custom, each given the id from this fragment's arguments. The data manager is
 * looked up by that id on every access.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zyj.YJDataManager

/**
 * 已结算注单
 */
class YJSettledFragment : BaseSettledFragment() {


    override fun initFragmentList() {
        // This order fixes the index each range occupies in fragments, starting with today at 0.
        fragments.add(YJSettledListFragment.newInstance(TODAY,sportBusinessId))
        fragments.add(YJSettledListFragment.newInstance(YESTERDAY,sportBusinessId))
        fragments.add(YJSettledListFragment.newInstance(SEVEN_DAY,sportBusinessId))
        fragments.add(YJSettledListFragment.newInstance(CUSTOM,sportBusinessId))
    }

    override val dataManager: YJDataManager
        get() = YJDataManager.get(sportBusinessId)//获取dm


    companion object {
        const val SPORT_BUSINESS_ID = "sportBusinessId"
        @JvmStatic
        fun newInstance(sportBusinessId: Int): YJSettledFragment {
            // The id goes only through the arguments, so a fragment built without newInstance
            // reads the default.
            val f = YJSettledFragment()
            val bundle = Bundle()
            bundle.putInt(SPORT_BUSINESS_ID, sportBusinessId)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Defaults to 3 when no id was stored.
     */
    private val sportBusinessId: Int
        get() = requireArguments().getInt(SPORT_BUSINESS_ID, 3)



}
