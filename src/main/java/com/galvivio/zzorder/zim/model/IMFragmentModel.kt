/*
 * Binds the shared platform fragment view model to the IM data manager singleton, fetched on each
 * access.
 */
package com.galvivio.zzorder.zim.model

import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel
import com.galvivio.zzorder.zim.IMDataManager

class IMFragmentModel: BasePlatFragmentModel() {

    override val dataManager: DataManager get() {
        return IMDataManager.getInstance()
    }
}
