package com.galvivio.zzorder.zob.fragment

import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zob.OBDataManager

class OBSettledFragment : BaseSettledFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): OBSettledFragment {
            return OBSettledFragment()
        }
    }

    override fun initFragmentList() {
        // Tab order follows add order; each list gets its type code through its arguments and
        // keeps it in day.
        fragments.add(OBSettledListFragment.newInstance(11))
        fragments.add(OBSettledListFragment.newInstance(12))
        fragments.add(OBSettledListFragment.newInstance(13))
        fragments.add(OBSettledListFragment.newInstance(16))
    }

    override val dataManager: OBDataManager get() {
        return OBDataManager.getInstance()
    }


}
