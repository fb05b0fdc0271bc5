/*
 * Gates actions on login state and on sport bet restrictions, reporting a block with a toast or a
 * dialog on the current activity. jumpLoginMethod keeps at most one login dialog up at a time
 * through a flag guarded by lock. The dialog's buttons and its dismiss listener clear that flag,
 * so a later call can show the dialog again.
 */
package com.galvivio.zzcommon.utils

import com.lp.st.base.base.AppManager
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.widget.dialog.TipDialog

/**
 * Returns true, after an error toast, only for a logged-in user whose flag for this sport type is
 * set. Types 3 and 6 each map to their own flag, and any other type passes. For example, sportType
 * 6 with dbgameRestriction true shows the toast and returns true.
 */
fun interceptSportBetRestriction(sportType: Int): Boolean {
    if (!LoginHelper.getInstance().isLogin()) return false
    val userData = CommonRepository.getInstance().userData

    val isRestricted =
        when (sportType) {
            3 -> userData.bgameRestriction

            6 -> userData.dbgameRestriction

            else -> false
        }

    if (!isRestricted) return false

    val currentActivity = AppManager.currentActivity()
    ZZToastAlertUtil.showError(
        currentActivity,
        currentActivity.getString(R.string.sport_bet_restriction_contact_service),
    )
    return true
}


/**
 * Set when the login dialog is shown, and cleared by any of its callbacks.
 */
private var isLoginDialogShowing = false
private val lock = Any()

/**
 * Returns true when logged in. Otherwise it returns false and shows the dialog only if none is
 * already up, so repeated calls do not stack dialogs.
 */
fun jumpLoginMethod(): Boolean {
    val isLogin: Boolean
    synchronized(lock) {
        if (!LoginHelper.getInstance().isLogin()) {
            if (!isLoginDialogShowing) {
                isLoginDialogShowing = true
                isLogin = false
                // Shown while lock is held. The callbacks later call resetFlag, which takes the
                // same lock.
                showLoginDialog()
            } else {
                // 对话框已显示，不再重复显示
                isLogin = false
            }
        } else {
            isLogin = true // 用户已经登录
        }
    }
    return isLogin
}

private fun resetFlag() {
    synchronized(lock) {
        isLoginDialogShowing = false
    }
}

/**
 * The login button clears the flag before routing to login through the ILoginRouter service.
 */
fun showLoginDialog() {
    val currentActivity = AppManager.currentActivity()
    TipDialog.launch()
        .setTitleCharSequence(currentActivity.getString(R.string.all_havent_logged_in))
        .setContent(currentActivity.getString(R.string.all_havent_logged_in_hint))
        .positiveBotton(currentActivity.getString(R.string.all_login_now)) { view ->
            resetFlag()
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(currentActivity)
        }
        .negativeBotton(currentActivity.getString(R.string.all_cancel)) { view ->
            resetFlag()
        }
        .dismissListener { dialog ->
            resetFlag()
        }
        .show()
}

/**
 * Same flow with a bet-specific title. It does not set the flag itself, but its callbacks still
 * clear it.
 */
fun showLoginDialogWithBetInfo() {
    val currentActivity = AppManager.currentActivity()
    TipDialog.launch()
        .setTitleCharSequence(currentActivity.getString(R.string.all_havent_logged_in_bet))
        .setContent(currentActivity.getString(R.string.all_havent_logged_in_hint))
        .positiveBotton(currentActivity.getString(R.string.all_login_now)) {
            resetFlag()
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(currentActivity)
        }
        .negativeBotton(currentActivity.getString(R.string.all_cancel)) {
            resetFlag()
        }
        .dismissListener {
            resetFlag()
        }
        .show()
}
