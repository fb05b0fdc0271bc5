package com.galvivio.zzorder.zim.fragment

import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zim.IMDataManager

class IMSettledFragment : BaseSettledFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): IMSettledFragment {
            return IMSettledFragment()
        }
    }

    /**
     * Adding order sets each tab's position, which setCurrentFragment(position) relies on. Type 16
     * loads itself on first display.
     */
    override fun initFragmentList() {
        fragments.add(IMSettledListFragment.newInstance(11))
        fragments.add(IMSettledListFragment.newInstance(12))
        fragments.add(IMSettledListFragment.newInstance(13))
        fragments.add(IMSettledListFragment.newInstance(16))
    }

    override val dataManager: IMDataManager get() {
        return IMDataManager.getInstance()
    }
}
