/*
 * Shows the member's titles in a list and lets a tap on an item's button apply or clear a title.
 * The tap sends the change through setUsertitle, then fetches user data via heartbeat, saves it
 * and reloads the list through getUserTitleList, which fills the adapter. Both requests show a
 * loading dialog on the current activity while they run, end with the view model's scope, and show
 * an error toast on failure.
 */
package com.galvivio.zzuser.membertitle

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import com.galvivio.zzuser.R

class MemberTitleViewModel : BaseViewModel() {
    val adapter: MemberTitleAdapter by lazy {
        MemberTitleAdapter()
    }

    /**
     * Because this touches the lazy adapter, the adapter is created when the view model is
     * constructed.
     */
    init {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvTitleButtom -> {
                    // If the current activity has no intent, type is null and is sent as the
                    // string "null".
                    val type = AppManager.currentActivity().intent?.getIntExtra("MemberTitleType", 0)
                    val titleEntity = adapter.data[position] as UserTitleItemEntity
                    // "0" clears the current title, otherwise the tapped title is applied
                    setUsertitle(
                        "$type", when (titleEntity.isCurrentTitle) {
                            true -> "0"
                            false -> titleEntity.id.toString()
                        }
                    )
                }
            }
        }
    }

    private fun setUsertitle(type: String, titleId: String) {
        UserRepository.getInstance().setUserTitle(type, titleId)
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .flatMap { LoginRepository.getInstance().heartbeat() }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The list is reloaded with the same type so each item's isCurrentTitle reflects
                // the change just saved.
                if (it.data != null) CommonRepository.getInstance().saveUserData(it.data!!)
                getUserTitleList(type)
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * The adapter starts empty, so the screen must call this once with its type to show anything.
     */
    fun getUserTitleList(type: String) {
        UserRepository.getInstance().getUserTitleList(type)
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                var result: ArrayList<UserTitleItemEntity>? = it.data?.let { list ->
                    when (type == "0") {
                        true -> {
                            list.forEach { entity ->
                                entity.itemType = 0
                            }
                            ArrayList(list)
                        }
                        false -> {
                            list.forEach { entity ->
                                entity.itemType = 1
                            }
                            ArrayList(list.filter { it.hasObtain })
                        }
                    }
                }
                adapter.setNewInstance(result)
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }
}
