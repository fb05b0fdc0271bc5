/*
 * Hosts the yl order screens by pairing an unsettled list with a settled tab container, both using
 * the shared YLDataManager instance. initFragment builds both children and calls clean() on the
 * manager only when running inside the main activity.
 */
package com.galvivio.zzorder.zyl.fragment

import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.fragment.BaseFlatFragment
import com.galvivio.zzorder.zyl.YLDataManager
import com.galvivio.zzorder.zyl.model.YLFragmentModel

class YLPlatFragment : BaseFlatFragment<YLFragmentModel>() {

    override val dataManager: DataManager get() = YLDataManager.instance

    override fun getViewModel(): YLFragmentModel {
        return createViewModel(YLFragmentModel::class.java)
    }

    override fun initFragment() {
        unSettledFragment = YLUnSettledFragment.newInstance()
        settledFragment = YLSettledFragment.newInstance()
        if (isMainActivity()) {
            dataManager.clean()
        }
    }

    override fun onSettledCurrentFragment(position: Int) {
        settledFragment?.let {
            // The cast relies on initFragment having stored a YLSettledFragment here; any other
            // type would throw ClassCastException.
            val fragment = it as YLSettledFragment
            fragment.setCurrentFragment(position)
        }
    }
}
