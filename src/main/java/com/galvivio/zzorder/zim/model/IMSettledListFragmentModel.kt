/*
 * Points the shared settled-list view model at the IM data manager singleton, fetched again on
 * every read.
 */
package com.galvivio.zzorder.zim.model

import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.model.BaseSettledListFragmentModel
import com.galvivio.zzorder.zim.IMDataManager

class IMSettledListFragmentModel : BaseSettledListFragmentModel() {
    override val dataManager: DataManager get() {
        return IMDataManager.getInstance()
    }
}
