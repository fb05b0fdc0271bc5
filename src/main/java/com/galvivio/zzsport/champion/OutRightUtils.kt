/*
 * Opens the champion (outright) detail screen for one event. The public entry logs in to the
 * provider chosen by sportBusiness (6, 5 or 3), and a successful login fetches that sport's
 * champion events and starts OutRightDetailActivity with the competition whose competitionEventId
 * matches. A loading dialog is shown before login and is hidden either by handleFailure or by the
 * fetch's doFinally. Every step casts AppManager.currentActivity() to BaseActivity, and the fetch
 * also casts it to LifecycleOwner, so a different current activity would throw a
 * ClassCastException.
 */
package com.galvivio.zzsport.champion

import androidx.lifecycle.LifecycleOwner
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.ob.OBConfigUtils
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzsport.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import loginrelease.DBLoginRelease
import loginrelease.IMLoginRelease
import loginrelease.YJLoginRelease

object OutRightUtils {
    /**
     * The detail screen is opened only from a login helper's finish callback. A sportBusiness
     * other than 6, 5 or 3 matches no branch, so no login starts and neither callback runs.
     */
    private fun loginSport(sportBusiness: Int, sportId: Int, eventId: String) {
        val errorInfo = StringUtils.getString(R.string.all_login_toast_fail)
        val ac = AppManager.currentActivity() as BaseActivity
        ac.showLoadingDialog()?.setDissmissType(1)
        when (sportBusiness) {
            6 -> {
                DBLoginHelper.getInstance().loginDB(
                        AppManager.currentActivity() as BaseActivity,
                        object : DBLoginHelper.LoginFinish {
                            override fun finish() {
                                // Only the 6 branch refreshes the bet config before fetching
                                // champions.
                                OBConfigUtils.updateBetConfig()
                                openOutRightDetail(sportBusiness, sportId, eventId)
                            }

                            override fun failure() {
                                // The callback object itself is handed to the release call before
                                // the failure is reported.
                                DBLoginRelease.release(this)
                                handleFailure(sportBusiness, errorInfo)
                            }
                        })
            }

            5 -> {
                IMLoginHelper.getInstance().loginIM(
                        AppManager.currentActivity() as BaseActivity,
                        object : IMLoginHelper.LoginFinish {
                            override fun finish() {
                                openOutRightDetail(sportBusiness, sportId, eventId)
                            }

                            override fun failure() {
                                IMLoginRelease.release(this)
                                handleFailure(sportBusiness, errorInfo)
                            }
                        })
            }

            3 -> {
                YJLoginHelper.getInstance().loginB(
                        AppManager.currentActivity() as BaseActivity,
                        object : YJLoginHelper.LoginFinish {
                            override fun finish() {
                                openOutRightDetail(sportBusiness, sportId, eventId)
                            }

                            override fun failure() {
                                YJLoginRelease.release(this)
                                handleFailure(sportBusiness, errorInfo)
                            }
                        })
            }
        }
    }

    /**
     * Hides the loading dialog first, then shows the login error toast only when the matching
     * provider is not flagged as under maintenance. For example, a failed login with sportBusiness
     * 5 while MaintainController.isIMMaintain() is true shows no toast.
     */
    private fun handleFailure(sportBusiness: Int, errorInfo: String) {
        (AppManager.currentActivity() as BaseActivity).hideLoadingDialog()
        when (sportBusiness) {
            6 -> {
                if (!MaintainController.isOBMaintain()) {
                    ToastUtils.showShort(errorInfo)
                }
            }
            5 -> {
                if (!MaintainController.isIMMaintain()) {
                    ToastUtils.showShort(errorInfo)
                }
            }
            3 -> {
                if (!MaintainController.isYJMaintain()) {
                    ToastUtils.showShort(errorInfo)
                }
            }
        }
    }

    fun openOutRightDetail(sportBusiness: Int, sportId: Int, eventId: String) {
        // isLogin ends up true when the user is not logged in. For 6 this follows DBLoginHelper's
        // flag. Otherwise it is true only when isLoginInfinite holds false, so a null value gives
        // false.
        val isLogin: Boolean
        isLogin = if (sportBusiness == 6) {
            !DBLoginHelper.getInstance().isLogin
        } else {
            LoginHelper.getInstance().isLoginInfinite.value == false
        }
        // doFinally hides the dialog after both success and error. AutoDispose ties the
        // subscription to the current activity's lifecycle.
        SportDataCenter.getInstance().getSportData(sportBusiness).getChampions(sportId, isLogin)
                .doFinally { (AppManager.currentActivity() as BaseActivity).hideLoadingDialog() }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AppManager.currentActivity() as LifecycleOwner)))
                .subscribe({
                               it.championEvents.run {
                                   if (isEmpty()) {
                                       ToastUtils.showShort("Empty Champion Events")
                                       return@subscribe
                                   }
                                   // Picks the first champion event that holds a competition with
                                   // this eventId, then opens that competition.
                                   val ev = find { event -> event.competitionModelList.any { it.competitionEventId == eventId } }
                                   // first() repeats the same predicate that matched ev, so it
                                   // finds a competition inside ev.
                                   if (ev != null) {
                                       OutRightDetailActivity.start(
                                               AppManager.currentActivity(),
                                               sportBusiness,
                                               ev.competitionModelList.first { it.competitionEventId == eventId })
                                   } else {
                                       // The event list was not empty, but no competition in it
                                       // carries this eventId.
                                       ToastUtils.showShort("EventId Not Found")
                                   }
                               }

                           }, {
                               // A failed fetch is logged and its message shown as a toast.
                               it.printStackTrace()
                               ToastUtils.showShort(it.message)
                           })
    }

    /**
     * 冠军玩法跳转
     */
    fun startOutRightDetailActivity(sportBusiness: Int, sportId: Int, eventId: String) {
        // The detail screen is always opened through a provider login first.
        loginSport(sportBusiness, sportId, eventId)

    }
}
