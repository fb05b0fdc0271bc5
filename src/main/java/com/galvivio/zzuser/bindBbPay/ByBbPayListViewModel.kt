/*
 * Loads the user's payment accounts of type "12" from UserRepository and deletes one of them. A
 * loading dialog shows around each request, and errors appear as toasts. A successful delete runs
 * the caller's optional callback, shows a success toast and reloads the list, which is published
 * through userBBPayList. Both subscriptions are bound to viewModelScope, so they are disposed when
 * the ViewModel is cleared.
 */
package com.galvivio.zzuser.bindBbPay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.UiEventExtensions
import com.lp.st.base.viewmodel.hideLoadingDialog
import com.lp.st.base.viewmodel.showLoadingDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class ByBbPayListViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
  UiEventExtensions {

  var userBBPayList = MutableLiveData<ArrayList<UserEbPay>>()

  fun deleteBBPay(id: String, code: String, function: (() -> Unit)? = null) {
    UserRepository.getInstance().deleteAllPay(id, code, "12")
      .doOnSubscribe { showLoadingDialog() }
      .doFinally { hideLoadingDialog() }
      .`as`(autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe(
        {
          function?.let { it() }
          ZZToastAlertUtil.showSuccess(
            AppManager.currentActivity(),
            StringUtils.getString(R.string.user_delete_success)
          )
          // Reloads so observers of userBBPayList get the list without the deleted entry.
          getUserByBBList()
        },
        {
          ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
        }
      )
  }

  /**
   * 获取用户bb网列表
   */
  fun getUserByBBList() {
    UserRepository.getInstance().getAllPayList("12")
      .doOnSubscribe { showLoadingDialog() }
      .doFinally { hideLoadingDialog() }
      .`as`(autoDisposable(viewModelScope.asScopeProvider()))
      .subscribe(
        {
          // A response with null data is ignored, so observers keep the previous list.
          it.data?.let { data ->
            userBBPayList.postValue(data)
          }
        },
        { ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message) }
      )
  }
}
