/*
 * Shows one reserve order list, filtered by the data type and sport business id passed in its
 * arguments. It reloads through loadData on three triggers: login state changes once init is true,
 * the data manager's needUpdateReserve event, and account changes. A RefreshReserveList post on
 * EventBus does not load directly; it only asks the data manager to update reserve data. This
 * instance stays registered on the default bus from onCreate to onDestroy.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.event.SingleLiveEvent
import com.galvivio.zzcommon.beans.RefreshReserveList
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zyj.model.YJReserveListFragmentModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YJReserveListFragment : BaseOrderListFragment<YJReserveListFragmentModel>() {


    override fun initViewObservable() {
        super.initViewObservable()
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent; newInstance always writes it, so
            // dataType leaves -1 here before the view model receives it.
            dataType = it.getInt(SETTLED_TYPE)
            viewModel.initParams(dataType)
        }

        //切换账号或者平台后重新加载数据, init代表初始化成功
        YJLoginHelper.getInstance().loginBStateLiveData
            .observe(this) {
            // LiveData hands its latest value to a new observer straight away; the init check
            // stops that value from loading until init is true, and after that a true flag or
            // maintenance reloads.
            if(it || viewModel.dataManager.isMaintain()){
                if(init){
                    loadData()
                }
            }
        }

        //dm通知需要刷新时重新加载
        val needUpdateReserve: SingleLiveEvent<Unit> = viewModel.dataManager.needUpdateReserve
        // The event carries Unit, and each signal triggers one loadData.
        needUpdateReserve.observe(this){
            loadData()
        }
        addPaddingTop()
    }

    override fun getViewModel(): YJReserveListFragmentModel =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return YJReserveListFragmentModel(sportBusinessId) as T
                }
            }
        ).get(YJReserveListFragmentModel::class.java)

    /**
     * Stays -1 until initViewObservable copies the type from the arguments.
     */
    var dataType: Int = -1

    companion object {

        /**
         * This key differs from the settled list's key, and each list reads only its own.
         */
        const val SETTLED_TYPE = "reserve_type"
        const val SPORT_BUSINESS_ID = "sportBusinessId"
        @JvmStatic
        fun newInstance(type: Int,sportBusinessId: Int): YJReserveListFragment {
            val f = YJReserveListFragment()
            val bundle = Bundle()
            bundle.putInt(SETTLED_TYPE, type)
            bundle.putInt(SPORT_BUSINESS_ID, sportBusinessId)
            f.arguments = bundle
            return f
        }



    }

    private val sportBusinessId: Int
        get() = requireArguments().getInt(SPORT_BUSINESS_ID, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already on the bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with onCreate; after this no RefreshReserveList post reaches
        // this instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 只要 还注册总线就能收到推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateReserveList(refreshReserveList: RefreshReserveList) {
        // Only the manager is asked to update; this list reloads if that update then fires
        // needUpdateReserve, which is observed above.
        viewModel.dataManager.updateReserveData()
    }

    /**
     * The base onUserAccountChanged is not called, so the reload is the whole reaction here.
     */
    override fun onUserAccountChanged() {
        //登陆登出的时候都需要读取最新的订单数据
        loadData()
    }



}
