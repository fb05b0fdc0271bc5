/*
 * Shared order-record list screen built on one layout. onViewCreated installs the error view from
 * the view model's errorLayoutRes and subscribes to later changes of that resource. onDestroyView
 * unsubscribes before the base teardown. Data loads after lazy load and on an account switch while
 * logged in. loadData sends a refresh request only when the last request's coin code matches the
 * selected balance or the data manager reports maintenance.
 */
package com.galvivio.zzorder.vm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import com.lp.st.base.utils.extention.setPaddingTop
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzorder.BR
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.SOFragmentBetRecordListBinding
import com.galvivio.zzorder.vm.model.BaseOrderListFragmentModel
import me.jessyan.autosize.utils.AutoSizeUtils

abstract class BaseOrderListFragment<V : BaseOrderListFragmentModel> : BaseOrderFragment<SOFragmentBetRecordListBinding, V>() {

    var init = false

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.s_o_fragment_bet_record_list
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once directly because the property callback fires only on later changes, not for
        // the current value.
        updateErrorLayout()
        viewModel.errorLayoutRes.addOnPropertyChangedCallback(errorLayoutChangedCallback)
        initViewObservable()
        // Set only after the error layout and observers are wired.
        init = true

        binding.statusLayout.setEmptyText(getString(R.string.all_no_data))
        binding.statusLayout.getEmptyView().findViewById<TextView>(R.id.sub_warn)?.also {
            it.visible()
            it.setText(R.string.order_no_new_bets_record)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super because this callback object holds a reference to the
        // fragment.
        viewModel.errorLayoutRes.removeOnPropertyChangedCallback(errorLayoutChangedCallback)
        super.onDestroyView()
    }

    override fun onUserAccountChanged() {
        // Reloads only while logged in; switching to a logged-out state leaves the list unchanged.
        if (LoginHelper.getInstance().isLogin()) {
            loadData()
        }
    }

    private val errorLayoutChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateErrorLayout()
        }
    }

    private fun updateErrorLayout() {
        // Inflated with the status layout as parent for layout params but not attached. The status
        // layout takes the view through setmErrorView, and every resource change inflates a fresh
        // view.
        val errorLayoutView = LayoutInflater.from(requireContext())
            .inflate(viewModel.errorLayoutRes.get(), binding.statusLayout, false)
        binding.statusLayout.setmErrorView(errorLayoutView)
    }

    override fun initViewObservable() {

    }

    override fun afterLazyLoad() {
        super.afterLazyLoad()
        loadData()
    }

    override fun loadData() {
        val dataManager = viewModel.dataManager
        // Example: if the last request used coin A, the wallet now selects coin B, and there is no
        // maintenance, no request is sent.
        if (dataManager.lastRequestCoinCode == getSelectBalance(BalanceRepository.getInstance().walletLiveData.value).coinCode
            || dataManager.isMaintain()
        ) {
            // The request is marked as a refresh before it is sent.
            viewModel?.isRefresh = true
            viewModel?.sendRequest()
        }
    }

    fun addPaddingTop() {
        // Converts 8 dp to pixels for the list's top padding.
        binding.rvList.setPaddingTop(AutoSizeUtils.dp2px(context, 8f));
    }
}
