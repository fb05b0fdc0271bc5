package com.galvivio.zzorder.zyj.model

import android.view.View
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.model.BasePlatFragmentModel
import com.galvivio.zzorder.zyj.YJDataManager

/**
 * 所有订单 ViewModel
 */
class YJFragmentModel(private val sportBusinessId: Int = 3) : BasePlatFragmentModel() {
    /**
     * The getter looks the manager up again on each access, keyed by sportBusinessId (default 3);
     * the reserve section starts visible.
     */
    override val dataManager: DataManager get() = YJDataManager.get(sportBusinessId)

    init {
        reserveVis.set(View.VISIBLE)
    }
}
