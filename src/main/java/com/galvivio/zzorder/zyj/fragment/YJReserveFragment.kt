/*
 * Reserve page for one sport business id with two list tabs, processing first and invalidation
 * second, each built with the id from this fragment's arguments. getCurrentDataType maps the
 * visible tab back to the data type the base class asks for.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import com.galvivio.zzorder.vm.INVALIDATION
import com.galvivio.zzorder.vm.PROCESSING
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zyj.YJDataManager

class YJReserveFragment : BaseSettledFragment() {

    override fun getCurrentDataType(): Int {
        //第二个标签页对应类型 4，其余对应类型 3
        if(binding.vpTab.currentItem == 0){
            return PROCESSING
        }
        return if(binding.vpTab.currentItem == 1) INVALIDATION else PROCESSING
    }

    override fun initFragmentList() {
        // The order of these adds must match getCurrentDataType: index 0 is processing and index 1
        // is invalidation.
        fragments.add(
            YJReserveListFragment.newInstance(
                PROCESSING,sportBusinessId
            )
        )
        fragments.add(
            YJReserveListFragment.newInstance(
                INVALIDATION,sportBusinessId
            )
        )
    }

    /**
     * The manager is looked up by id on each access instead of being stored.
     */
    override val dataManager: YJDataManager
        get() = YJDataManager.get(sportBusinessId)//获取dm


    companion object {
        const val SPORT_BUSINESS_ID = "sportBusinessId"
        @JvmStatic
        fun newInstance(sportBusinessId: Int): YJReserveFragment {
            val f = YJReserveFragment()
            val bundle = Bundle()
            bundle.putInt(SPORT_BUSINESS_ID, sportBusinessId)
            f.arguments = bundle
            return f
        }
    }

    /**
     * If no id was stored, this falls back to 3, like the other fragments here.
     */
    private val sportBusinessId: Int
        get() = requireArguments().getInt(SPORT_BUSINESS_ID, 3)



}
