/*
 * Builds four IMSettledListFragment pages for TODAY, YESTERDAY, SEVEN_DAY and CUSTOM, and shares
 * IMDataManager's singleton with the other IM fragments. The order of adding decides each page's
 * index, so CUSTOM sits at index 3.
 */
package com.galvivio.zzorder.zim.fragment

import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zim.IMDataManager

class IMSettledFragment : BaseSettledFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): IMSettledFragment {
            return IMSettledFragment()
        }
    }

    override fun initFragmentList() {
        fragments.add(IMSettledListFragment.newInstance(TODAY))
        fragments.add(IMSettledListFragment.newInstance(YESTERDAY))
        fragments.add(IMSettledListFragment.newInstance(SEVEN_DAY))
        fragments.add(IMSettledListFragment.newInstance(CUSTOM))
    }

    /**
     * This is the same instance that IMPlatFragment clears on setup and on account changes.
     */
    override val dataManager: IMDataManager get() {
        return IMDataManager.getInstance()
    }
}
