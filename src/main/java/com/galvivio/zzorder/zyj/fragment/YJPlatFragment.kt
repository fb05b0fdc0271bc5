/*
 * Hosts the order screen for one sport business id, building a settled page, an unsettled page and
 * a reserve page that all receive the same id through their arguments. The id also builds the view
 * model and picks the data manager, which is looked up again on every access rather than kept in a
 * field. A page index from the base class goes to whichever child matches the view model's
 * recordType. The data manager is cleared when the user account changes, and also during setup
 * when the host is the main activity.
 */
package com.galvivio.zzorder.zyj.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.fragment.BaseFlatFragment
import com.galvivio.zzorder.zyj.YJDataManager
import com.galvivio.zzorder.zyj.model.YJFragmentModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The no-argument constructor also defaults sportBusinessId to 3. That matches the fallback the
 * child fragments use when their argument is missing. The id is kept in the arguments, so a
 * fragment the system re-creates with that constructor gets the saved id back.
 */
class YJPlatFragment(sportBusinessId: Int = 3) : BaseFlatFragment<YJFragmentModel>() {
    init {
        // Writing the id into arguments here means every instance has arguments, so
        // requireArguments in the getter below succeeds for every instance.
        arguments = Bundle().apply { putInt(YJSettledFragment.SPORT_BUSINESS_ID, sportBusinessId) }
    }

    val sportBusinessId: Int
        get() = requireArguments().getInt(YJSettledFragment.SPORT_BUSINESS_ID, 3)

    override fun getViewModel(): YJFragmentModel =
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The requested class is ignored and a YJFragmentModel for this id is always
                // returned; ViewModelProvider only calls this when its store has no model of that
                // class yet.
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return YJFragmentModel(sportBusinessId) as T
                }
            }
        ).get(YJFragmentModel::class.java)

    override val dataManager: DataManager
        get() = YJDataManager.get(sportBusinessId)


    override fun initFragment() {
        // All three children are created with the same id, so they share the data manager that
        // YJDataManager.get returns for it.
        settledFragment = YJSettledFragment.newInstance(sportBusinessId)
        unSettledFragment = YJUnSettledFragment.newInstance(sportBusinessId)
        reserveFragment = YJReserveFragment.newInstance(sportBusinessId)
        if(isMainActivity()){
            dataManager.clean()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //订单主页面，平台登录成功后，注入平台类型刷新红点
        dataManager.checkPlatLogin()
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            .subscribe {
                // Each emission from checkPlatLogin injects the id again, and AutoDispose ends the
                // subscription with the fragment's lifecycle, so emissions stop reaching the
                // binding after that.
                binding.mavNotice.injectType(sportBusinessId)
            }
    }


    override fun onSettledCurrentFragment(position: Int) {
        // Example: recordType 1 sends position to the settled child and 2 sends it to the reserve
        // child; any other value leaves both unchanged.
        if (viewModel.recordType == 1) {//已结算
            settledFragment?.let {
                (it as YJSettledFragment).setCurrentFragment(position)
            }

        } else if (viewModel.recordType == 2) {
            reserveFragment?.let {
                (it as YJReserveFragment).setCurrentFragment(position)
            }
        }
    }

    override fun onUserAccountChanged() {
        super.onUserAccountChanged()
        // The manager is cleared after the base handling has run, on the manager for the current
        // id.
        dataManager.clean()
    }
}
