/*
 * Builds the settled-orders screen from four OBSettledListFragment pages (TODAY, YESTERDAY,
 * SEVEN_DAY, CUSTOM) and gives the base class the shared OBDataManager singleton.
 */
package com.galvivio.zzorder.zob.fragment

import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zob.OBDataManager

class OBSettledFragment : BaseSettledFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): OBSettledFragment {
            return OBSettledFragment()
        }
    }

    /**
     * Fills the base class's fragments list. The add order fixes each page's position, so TODAY is
     * index 0 and CUSTOM is index 3.
     */
    override fun initFragmentList() {
        fragments.add(OBSettledListFragment.newInstance(TODAY))
        fragments.add(OBSettledListFragment.newInstance(YESTERDAY))
        fragments.add(OBSettledListFragment.newInstance(SEVEN_DAY))
        fragments.add(OBSettledListFragment.newInstance(CUSTOM))
    }

    override val dataManager: OBDataManager get() {
        return OBDataManager.getInstance()
    }


}
