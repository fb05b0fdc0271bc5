package com.galvivio.zzorder.zyl.fragment

import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zyl.YLDataManager

class YLSettledFragment : BaseSettledFragment() {

    override val dataManager: DataManager get() = YLDataManager.instance

    override fun initFragmentList() {
        // Tab order follows this list; each value becomes that page's SETTLED_TYPE argument, and
        // only 16 reloads on lazy load.
        fragments.add(YLSettledListFragment.newInstance(11))
        fragments.add(YLSettledListFragment.newInstance(12))
        fragments.add(YLSettledListFragment.newInstance(13))
        fragments.add(YLSettledListFragment.newInstance(16))
    }

    companion object {
        @JvmStatic
        fun newInstance(): YLSettledFragment {
            return YLSettledFragment()
        }
    }
}
