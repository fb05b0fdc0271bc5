/*
 * Shows one page of settled orders for a period Int that newInstance stores in the arguments under
 * SETTLED_TYPE. initViewObservable copies that period into day and hands it to the view model.
 * Reloads come from login-state changes and from the data manager's needUpdateSettled signal. Only
 * the CUSTOM page also loads from lazyLoad.
 */
package com.galvivio.zzorder.zob.fragment

import android.os.Bundle
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zob.model.OBSettledListFragmentModel

class OBSettledListFragment : BaseOrderListFragment<OBSettledListFragmentModel>() {

    /**
     * Stays -1 until initViewObservable reads the arguments. lazyLoad compares it with CUSTOM.
     */
    var day = -1

    companion object {

        const val SETTLED_TYPE = "settled_type"

        @JvmStatic
        fun newInstance(type: Int): OBSettledListFragment {
            val args = Bundle()
            val fragment = OBSettledListFragment()
            args.putInt(SETTLED_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        arguments?.apply {
            val type = getInt(SETTLED_TYPE)
            this@OBSettledListFragment.day = type
            viewModel.initParams(type)
        }
        DBLoginHelper.getInstance().loginStateLiveData.observe(this) {
            // Reloads only once init is set, and only when logged in or when the data manager
            // reports maintenance.
            if ((it || viewModel.dataManager.isMaintain()) && init) {
                loadData()
            }
        }
        viewModel.dataManager.needUpdateSettled.observe(this) {
            loadData()
        }
    }

    override fun getViewModel(): OBSettledListFragmentModel {
        return createViewModel(this, OBSettledListFragmentModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        if (day == CUSTOM) {
            loadData()
        }
    }

}
