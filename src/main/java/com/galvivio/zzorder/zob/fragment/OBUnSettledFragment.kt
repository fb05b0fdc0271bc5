/*
 * Shows unsettled orders and reloads them on login-state changes, on the data manager's
 * needUpdateUnSettled signal and on account changes. After lazyLoad, a GlobalLooper owned by this
 * fragment also calls the view model's looperUpdateData on a five-second period.
 */
package com.galvivio.zzorder.zob.fragment

import com.lp.st.base.looper.GlobalLooper
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zob.model.OBUnSettledFragmentModel
import java.util.concurrent.TimeUnit

class OBUnSettledFragment : BaseOrderListFragment<OBUnSettledFragmentModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): OBUnSettledFragment {
            return OBUnSettledFragment()
        }
    }

    override fun getViewModel(): OBUnSettledFragmentModel {
        return createViewModel(this, OBUnSettledFragmentModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Uses viewLifecycleOwner, so these LiveData observers are removed when the view is
        // destroyed and are added again with the next view.
        DBLoginHelper.getInstance().loginStateLiveData.observe(viewLifecycleOwner) {
            if ((it || viewModel.dataManager.isMaintain()) && init) {
                loadData()
            }
        }
        viewModel.dataManager.needUpdateUnSettled.observe(viewLifecycleOwner) {
            loadData()
        }
    }

    private fun loopAdvBet() {
        GlobalLooper.getInstance().newBuilder(this).period(5, 5, TimeUnit.SECONDS)
            .accept { viewModel.looperUpdateData() }.start()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Polling starts here rather than at creation, so it begins only after the base class's
        // lazy load.
        loopAdvBet()
    }

    override fun onUserAccountChanged() {
        loadData()
    }

}
