/*
 * An unsettled order list that reloads on login-state emissions while init is set, on
 * needUpdateUnSettled emissions and on account changes. Once lazily loaded, it also calls
 * viewModel.looperUpdateData on a GlobalLooper built with this fragment, TimeUnit.SECONDS and the
 * values 5 and 5.
 */
package com.galvivio.zzorder.zim.fragment

import com.lp.st.base.looper.GlobalLooper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zim.model.IMUnSettledFragmentModel
import java.util.concurrent.TimeUnit

class IMUnSettledFragment : BaseOrderListFragment<IMUnSettledFragmentModel>() {

    private fun loopAdvBet() {
        GlobalLooper.getInstance()
            .newBuilder(this)
            .period(5, 5, TimeUnit.SECONDS)
            .accept {
                // Each tick calls looperUpdateData rather than loadData.
                viewModel.looperUpdateData()
            }
            .start()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        IMLoginHelper.getInstance().loginStateLiveData.observe(this) {
            // The same gate as the settled pages: a true login state or maintenance, plus init
            // being set.
            if (it || viewModel.dataManager.isMaintain()) {
                if (init) {
                    loadData()
                }
            }
        }

        viewModel.dataManager.needUpdateUnSettled.observe(this) {
            loadData()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Polling starts only from here, and each lazyLoad call builds and starts another looper.
        loopAdvBet()
    }

    /**
     * super is not called, so a change of account runs only loadData.
     */
    override fun onUserAccountChanged() {
        loadData()
    }

    override fun getViewModel(): IMUnSettledFragmentModel {
        return createViewModel(
            this,
            IMUnSettledFragmentModel::class.java
        ) as IMUnSettledFragmentModel
    }

    companion object {
        @JvmStatic
        fun newInstance(): IMUnSettledFragment {
            return IMUnSettledFragment()
        }
    }


}
