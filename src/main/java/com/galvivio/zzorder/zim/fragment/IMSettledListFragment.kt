/*
 * A list page for a single settled range. The range constant arrives in the arguments under
 * SETTLED_TYPE, is stored in day and is passed to the view model's initParams. Data reloads on
 * login-state emissions and on every needUpdateSettled emission. Only the CUSTOM page also loads
 * in lazyLoad.
 */
package com.galvivio.zzorder.zim.fragment

import android.os.Bundle
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zim.model.IMSettledListFragmentModel

class IMSettledListFragment :
    BaseOrderListFragment<IMSettledListFragmentModel>() {

    /**
     * Stays -1 when the fragment has no arguments, and in that case initParams is never called.
     */
    var day: Int = -1

    override fun initViewObservable() {
        super.initViewObservable()

        arguments?.let {
            // Bundle.getInt returns 0 when a bundle is present but lacks the key.
            day = it.getInt(SETTLED_TYPE)
            viewModel.initParams(day)
        }

        IMLoginHelper.getInstance().loginStateLiveData.observe(this) {
            // Loads only when init is set and either the emitted login state is true or the data
            // manager reports maintenance; false without maintenance does nothing.
            if (it || viewModel.dataManager.isMaintain()) {
                if (init) {
                    loadData()
                }
            }
        }

        viewModel.dataManager.needUpdateSettled.observe(this) {
            loadData()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Only the CUSTOM range loads here; the other ranges depend on the observers registered
        // above.
        if (day == CUSTOM) {
            loadData()
        }
    }

    override fun getViewModel(): IMSettledListFragmentModel {
        return createViewModel(
            this,
            IMSettledListFragmentModel::class.java
        ) as IMSettledListFragmentModel
    }

    companion object {
        const val SETTLED_TYPE = "settled_type"

        @JvmStatic
        fun newInstance(type: Int): IMSettledListFragment {
            val fragment = IMSettledListFragment()
            val bundle = Bundle()
            bundle.putInt(SETTLED_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
