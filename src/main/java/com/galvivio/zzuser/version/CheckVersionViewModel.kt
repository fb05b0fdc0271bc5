/*
 * Holds the observable state for the version page, which the layout binds through data binding.
 * loadData starts two independent repository requests, and AutoDispose ties each subscription to
 * viewModelScope so it ends when the view model is cleared. The update() result sets the button
 * text and shows the button when the server version is newer. The versionInfo() result controls
 * the update section and passes its two HTML strings to the activity's callback. btnClick stores a
 * preference flag and then starts the upgrade from the current activity.
 */
package com.galvivio.zzuser.version

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.AppUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.lpupgrade.UpgradeUtil
import com.galvivio.zzcommon.business.CheckUpgrade
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class CheckVersionViewModel : BaseViewModel() {
    /**
     * These start as GONE and only become VISIBLE when a newer version is found.
     */
    var updateVisible: ObservableField<Int> = ObservableField<Int>(View.GONE)
    var btnText: ObservableField<String> = ObservableField<String>("")
    var lastVersion: ObservableField<String> = ObservableField("")
    var updateBtnVisible: ObservableField<Int> = ObservableField(View.GONE)

    fun loadData(htmlCall: (htmlContentStr: String?,versionDesc: String?) -> Unit) {
        val mVersionName = AppUtils.getVersion(AppManager.getsApplication())
        // The label combines the installed version name with a fixed literal in parentheses.
        lastVersion.set("${StringUtils.getString(R.string.user_current_version, mVersionName)}(261020093236)")
        com.galvivio.zzcommon.source.userinfo.UserRepository.getInstance().update()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                val data = it.data
                val latestVersion = data?.version
                // Only a positive comparison counts. An equal or older server version leaves the
                // button hidden and its text empty.
                if (UpgradeUtil.compareVersion(latestVersion, mVersionName) > 0) {
                    btnText.set(
                        StringUtils.getString(
                            R.string.user_the_latest_version_is_available,
                            latestVersion!!
                        )
                    )
                    updateBtnVisible.set(View.VISIBLE)
                }
            }
        com.galvivio.zzcommon.source.userinfo.UserRepository.getInstance().versionInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
               // A null response, null data or missing newVersion hides the section and skips the
               // callback.
               val newVersion = it?.data?.newVersion
                if (newVersion == null) {
                    updateVisible.set(View.GONE)
                    return@subscribe
                }
                // There is no else branch, so when the server version is not newer, visibility
                // keeps its earlier value and the callback is never called.
                if (UpgradeUtil.compareVersion(newVersion!!.version, mVersionName) > 0) {
                    updateVisible.set(View.VISIBLE)
                    htmlCall.invoke(newVersion.content,newVersion.versionDescription)
                }
            }

    }

    var btnClick = View.OnClickListener {
        // The flag is written before the upgrade call starts.
        SPUtils.getInstance().put("user_page_show", true)
        CheckUpgrade.get().upgrade(AppManager.currentActivity())
    }
}
