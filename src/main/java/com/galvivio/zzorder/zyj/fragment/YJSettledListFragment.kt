/*
 * Shows one settled order list for a day range and sport business id taken from its arguments. It
 * reloads on login state changes once init is true, on the data manager's needUpdateSettled event,
 * and on account changes. The custom range also loads in lazyLoad.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.event.SingleLiveEvent
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zyj.model.YJSettledListFragmentModel

/**
 * 已结算注单列表
 */
class YJSettledListFragment : BaseOrderListFragment<YJSettledListFragmentModel>() {


    override fun initViewObservable() {
        super.initViewObservable()
        arguments?.let {
            // day stays -1 until this runs; a missing key would read as 0.
            day = it.getInt(SETTLED_TYPE)
            viewModel.initParams(day)
        }

        //切换账号或者平台后重新加载数据, init代表初始化成功
        YJLoginHelper.getInstance().loginBStateLiveData
            .observe(this) {
            // Same gate as the reserve list: a true login flag or maintenance reloads, but only
            // once init is true.
            if(it || viewModel.dataManager.isMaintain()){
                if(init){
                    loadData()
                }
            }
        }

        //dm通知需要刷新时重新加载
        val needUpdateSettled: SingleLiveEvent<Unit> = viewModel.dataManager.needUpdateSettled
        // Each needUpdateSettled signal gives one reload; its payload is Unit.
        needUpdateSettled.observe(this){
            loadData()
        }
    }

    override fun getViewModel(): YJSettledListFragmentModel =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    // aClass is ignored, so this factory only serves YJSettledListFragmentModel
                    // for this id.
                    return YJSettledListFragmentModel(sportBusinessId) as T
                }
            }
        ).get(YJSettledListFragmentModel::class.java)

    var day: Int = -1

    companion object {

        const val SETTLED_TYPE = "settled_type"
        const val SPORT_BUSINESS_ID = "sportBusinessId"
        @JvmStatic
        fun newInstance(type: Int,sportBusinessId: Int): YJSettledListFragment {
            val f = YJSettledListFragment()
            val bundle = Bundle()
            bundle.putInt(SETTLED_TYPE, type)
            bundle.putInt(SPORT_BUSINESS_ID, sportBusinessId)
            f.arguments = bundle
            return f
        }



    }

    private val sportBusinessId: Int
        get() = requireArguments().getInt(SPORT_BUSINESS_ID, 3)

    /**
     * 类型为16的列表在懒加载时加载数据
     */
    override fun lazyLoad() {
        super.lazyLoad()
        // Example: for the CUSTOM tab, the base lazyLoad runs and then loadData; TODAY, YESTERDAY
        // and SEVEN_DAY get only the base behaviour.
        if(day == CUSTOM){
            loadData()
        }
    }

    /**
     * 用户账号变化时刷新列表
     */
    override fun onUserAccountChanged() {
        // This replaces the base handling without calling super.
        loadData()
    }





}
