/*
 * Settled-order list model that only resolves its data manager to the instance from
 * OBDataManager.getInstance().
 */
package com.galvivio.zzorder.zob.model

import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.model.BaseSettledListFragmentModel
import com.galvivio.zzorder.zob.OBDataManager

class OBSettledListFragmentModel : BaseSettledListFragmentModel() {

    override val dataManager: DataManager
        get() = OBDataManager.getInstance()
}
