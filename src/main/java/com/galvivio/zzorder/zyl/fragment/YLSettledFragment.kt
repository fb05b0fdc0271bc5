/*
 * Gives the yl settled-orders container the shared data manager and four list pages: today,
 * yesterday, the last seven days and a custom range, added in that order.
 */
package com.galvivio.zzorder.zyl.fragment

import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zyl.YLDataManager

class YLSettledFragment : BaseSettledFragment() {

    override val dataManager: DataManager get() = YLDataManager.instance

    override fun initFragmentList() {
        fragments.add(YLSettledListFragment.newInstance(TODAY))
        fragments.add(YLSettledListFragment.newInstance(YESTERDAY))
        fragments.add(YLSettledListFragment.newInstance(SEVEN_DAY))
        fragments.add(YLSettledListFragment.newInstance(CUSTOM))
    }

    companion object {
        @JvmStatic
        fun newInstance(): YLSettledFragment {
            return YLSettledFragment()
        }
    }
}
