/*
 * Holds the two reserve tabs, processing and then invalidated, each one a reserve list fragment.
 */
package com.galvivio.zzorder.zob.fragment

import com.galvivio.zzorder.vm.INVALIDATION
import com.galvivio.zzorder.vm.PROCESSING
import com.galvivio.zzorder.vm.fragment.BaseSettledFragment
import com.galvivio.zzorder.zob.OBDataManager

class OBReserveFragment : BaseSettledFragment() {

    override fun initFragmentList() {
        fragments.add(OBReserveListFragment.newInstance(PROCESSING))
        fragments.add(OBReserveListFragment.newInstance(INVALIDATION))
    }

    override val dataManager: OBDataManager get() {
        return OBDataManager.getInstance()
    }

    override fun getCurrentDataType(): Int {
        val position = binding!!.vpTab.currentItem
        // Must match the order in initFragmentList: position 0 maps to PROCESSING and 1 to
        // INVALIDATION. Any other position falls back to PROCESSING.
        return if (position == 0) PROCESSING
        else if (position == 1) INVALIDATION
        else PROCESSING
    }

    companion object {

        @JvmStatic
        fun newInstance(): OBReserveFragment {
            return OBReserveFragment()
        }

    }
}
