/*
 * Shows the unsettled-order list for one sport business id, which is read from the fragment
 * arguments and handed to the view model through a custom factory. After lazyLoad it starts a
 * GlobalLooper tied to this fragment that repeatedly calls looperUpdateData on the view model. A
 * login-state change or a needUpdateUnSettled emission from the data manager triggers loadData.
 * Create it with newInstance so the arguments bundle exists before sportBusinessId is read.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.looper.GlobalLooper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zyj.model.YJUnSettledFragmentModel
import java.util.concurrent.TimeUnit

class YJUnSettledFragment : com.galvivio.zzorder.vm.fragment.BaseOrderListFragment<YJUnSettledFragmentModel>() {
    override fun getViewModel(): YJUnSettledFragmentModel {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                // The factory ignores the requested class and always builds
                // YJUnSettledFragmentModel, so the cast to T only holds for that type.
                return YJUnSettledFragmentModel(sportBusinessId) as T
            }
        }).get<YJUnSettledFragmentModel>(YJUnSettledFragmentModel::class.java)
    }

    /**
     * requireArguments throws if no bundle was set; if the bundle lacks the key, the id falls back
     * to 3.
     */
    private val sportBusinessId get() = requireArguments().getInt("sportBusinessId", 3)

    private fun loopAdvBet(){
        GlobalLooper.getInstance().newBuilder(this@YJUnSettledFragment)
            .period(5, 3, TimeUnit.SECONDS)
            .accept{ viewModel.looperUpdateData() }
            .start()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        YJLoginHelper.getInstance().loginBStateLiveData.observe(viewLifecycleOwner){
            // Reloads when the emitted login flag is true or isMaintain() is true, and in either
            // case only once init is set.
            if(it || viewModel.dataManager.isMaintain()){
                if (init){
                 loadData()
                }
            }
        }
        viewModel.dataManager.needUpdateUnSettled.observe(viewLifecycleOwner, Observer {
            loadData()
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loopAdvBet()
    }

    companion object {
        const val SPORT_BUSINESS_ID = "sportBusinessId"
        @JvmStatic
        fun newInstance(sportBusinessId: Int): YJUnSettledFragment {
            val fragment = YJUnSettledFragment()
            val bundle = Bundle()
            bundle.putInt(SPORT_BUSINESS_ID, sportBusinessId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
