/*
 * Shows one reserve list, processing or invalidated, chosen by the type in its arguments. It
 * reloads on login state changes, on the data manager's needUpdateReserve signal and on account
 * changes. RefreshReserveList events from EventBus ask the data manager to update the reserve
 * data. The fragment receives those events from onCreate to onDestroy.
 */
package com.galvivio.zzorder.zob.fragment

import android.os.Bundle
import com.galvivio.zzcommon.beans.RefreshReserveList
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zob.model.OBReserveListFragmentModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OBReserveListFragment : BaseOrderListFragment<OBReserveListFragmentModel>() {

    /**
     * Stays -1 until the arguments are read, and remains -1 if the fragment was built without
     * newInstance.
     */
    var dataType = -1

    override fun initViewObservable() {
        super.initViewObservable()
        arguments?.let {
            dataType = it.getInt(SETTLED_TYPE)
            viewModel.initParams(dataType)
        }
        DBLoginHelper.getInstance().loginStateLiveData.observe(this) {
            // Loads only once init is set, and only when logged in or when the platform reports
            // maintenance.
            if ((it || viewModel.dataManager.isMaintain()) && init) {
                loadData()
            }
        }
        viewModel.dataManager.needUpdateReserve.observe(this) {
            loadData()
        }
        addPaddingTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard skips a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onUserAccountChanged() {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateReserveList(refreshReserveList: RefreshReserveList) {
        viewModel.dataManager.updateReserveData()
    }

    override fun getViewModel(): OBReserveListFragmentModel {
        return createViewModel(this, OBReserveListFragmentModel::class.java)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the list type read back in initViewObservable.
         */
        const val SETTLED_TYPE = "reserve_type"

        @JvmStatic
        fun newInstance(type: Int): OBReserveListFragment {
            val args = Bundle()
            args.putInt(SETTLED_TYPE, type)
            val fragment = OBReserveListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
