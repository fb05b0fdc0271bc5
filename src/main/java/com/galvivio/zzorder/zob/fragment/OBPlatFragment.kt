/*
 * Hosts the OB order pages, creating the unsettled, settled and reserve child fragments backed by
 * the OB data manager.
 */
package com.galvivio.zzorder.zob.fragment

import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.fragment.BaseFlatFragment
import com.galvivio.zzorder.zob.OBDataManager
import com.galvivio.zzorder.zob.model.OBFragmentModel

class OBPlatFragment : BaseFlatFragment<OBFragmentModel>() {

    override fun initFragment() {
        unSettledFragment = OBUnSettledFragment.newInstance()
        settledFragment = OBSettledFragment.newInstance()
        reserveFragment = OBReserveFragment.newInstance()
        // Cached OB data is cleared only when this fragment sits in the main activity.
        if (isMainActivity()) {
            dataManager.clean()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding!!.mavNotice.injectType(6)
    }

    override val dataManager: DataManager get() {
        return OBDataManager.getInstance()
    }

    override fun onSettledCurrentFragment(position: Int) {
        // A recordType of 1 sends the tab position to the settled pages and 2 sends it to the
        // reserve pages; any other value is ignored.
        if (viewModel.recordType == 1) {
            (settledFragment as OBSettledFragment?)?.setCurrentFragment(position)
        } else if (viewModel.recordType == 2) {
            (reserveFragment as OBReserveFragment?)?.setCurrentFragment(position)
        }
    }

    override fun getViewModel(): OBFragmentModel {
        return createViewModel(OBFragmentModel::class.java)
    }
}
