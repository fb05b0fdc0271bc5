/*
 * Connects the IM order screen to the shared IMDataManager instance and gives BaseFlatFragment its
 * settled and unsettled child fragments and its IMFragmentModel view model. The data manager is
 * cleared at setup when isMainActivity() holds. It is cleared again on every user account change.
 */
package com.galvivio.zzorder.zim.fragment

import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.fragment.BaseFlatFragment
import com.galvivio.zzorder.zim.IMDataManager
import com.galvivio.zzorder.zim.model.IMFragmentModel

class IMPlatFragment : BaseFlatFragment<IMFragmentModel>() {
    override val dataManager: DataManager get() = IMDataManager.getInstance()

    override fun initFragment() {
        // onSettledCurrentFragment casts settledFragment to IMSettledFragment, so this assignment
        // must keep that type.
        settledFragment = IMSettledFragment.newInstance()
        unSettledFragment = IMUnSettledFragment.newInstance()
        if (isMainActivity()) {
            dataManager.clean()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.mavNotice.injectType(5)

    }

    /**
     * A null settledFragment makes this do nothing; a fragment of any other type would throw
     * ClassCastException at the cast.
     */
    override fun onSettledCurrentFragment(position: Int) {
        (settledFragment as IMSettledFragment?)?.setCurrentFragment(position)
    }

    override fun onUserAccountChanged() {
        super.onUserAccountChanged()
        dataManager.clean()
    }

    override fun getViewModel(): IMFragmentModel {
        return createViewModel(
            this,
            IMFragmentModel::class.java
        ) as IMFragmentModel
    }
}
