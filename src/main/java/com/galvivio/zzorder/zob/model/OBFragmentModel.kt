/*
 * Binds the base fragment model to the OBDataManager instance and makes the reserve section
 * visible from construction.
 */
package com.galvivio.zzorder.zob.model

import android.view.View
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel
import com.galvivio.zzorder.zob.OBDataManager

class OBFragmentModel : BasePlatFragmentModel() {
    override val dataManager: OBDataManager
        get() = OBDataManager.getInstance()

    init {
        reserveVis.set(View.VISIBLE)
    }
}
