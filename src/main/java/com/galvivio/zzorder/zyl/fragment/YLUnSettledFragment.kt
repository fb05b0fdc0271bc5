/*
 * Lists unsettled yl orders. It loads once when observers are set up, then again on each
 * unsettled-update signal from the data manager and on each account change. From lazy load onward
 * it also asks the view model for a looped update on a five-second period, through a loop built
 * with this fragment.
 */
package com.galvivio.zzorder.zyl.fragment

import androidx.lifecycle.Observer
import com.lp.st.base.looper.GlobalLooper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zyl.model.YLUnSettledFragmentModel
import java.util.concurrent.TimeUnit

class YLUnSettledFragment : BaseOrderListFragment<YLUnSettledFragmentModel>() {

    override fun getViewModel(): YLUnSettledFragmentModel {
        return createViewModel(this, YLUnSettledFragmentModel::class.java)
    }

    private fun loopAdvBet() {
        GlobalLooper.getInstance().newBuilder(this)
            .period(5, 5, TimeUnit.SECONDS)
            .accept {
                viewModel.looperUpdateData()
            }.start()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        loadData()
        viewModel.dataManager.needUpdateUnSettled.observe(this, Observer {
            loadData()
        })
    }

    override fun onUserAccountChanged() {
        loadData()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loop starts here rather than at creation, so polling begins only once lazy load has
        // run.
        loopAdvBet()
    }

    companion object {
        @JvmStatic
        fun newInstance(): YLUnSettledFragment {
            return YLUnSettledFragment()
        }
    }
}
