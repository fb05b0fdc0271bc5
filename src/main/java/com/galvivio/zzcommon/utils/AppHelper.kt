/*
 * Coordinates app-wide login state: foreground and background switches, a single logout at a time,
 * wiping user data, and re-login progress. init hooks appStatusChanged to AppManager's status
 * events. loginOut is gated by loginFlag and moves itself onto the main thread. It drains every
 * registered OnLoginOutListener, then either exits the app when it is in the background or runs
 * resetData and opens the login page. retryLogin is ignored while a logout holds loginFlag.
 * Otherwise it maps a status code to a toast and the shared loading dialog. Listeners add and
 * remove themselves through lifecycle callbacks under a lock on the AppHelper class.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.SystemClock

import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.livechatinc.inappchat.ChatWindowUtils
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.interceptor.XJSessionIdInterceptor
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.business.MainDelayEvent
import com.galvivio.zzcommon.collect.CollectRepository
import com.galvivio.zzcommon.interceptor.keepalive.TokenInterceptor
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.push.BusinessPushManage
import com.galvivio.zzcommon.push.ChatPushManage
import com.galvivio.zzcommon.push.MqttManager
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.utils.thread.AppExecutors
import com.galvivio.zzcommon.widget.floatingview.ZZFloat
import com.galvivio.zzcommon.widget.hometab.resetSportListParams

import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object AppHelper {
    /**
     * An elapsed-realtime clock reading, refreshed on every foreground or background switch.
     */
    private var toBackTime: Long = SystemClock.elapsedRealtime()

    /**
     * Status codes for retryLogin, numbered 0 to 4 to match its IntRange.
     */
    const val LOGIN_RETRY = 0L
    const val LOGIN_SUCCESS = 1L
    const val LOGIN_FAILURE = 2L
    const val LOGIN_FORBIDDEN = 3L
    const val LOADING_CANCEL = 4L

    /**
     * Logout types. MUTI_DEVICE is 1, between USER_OUT and FORCE_LOGOUT, so the IntRange of 0 to 2
     * covers all three.
     */
    const val USER_OUT = 0L
    const val FORCE_LOGOUT = 2L
    const val MUTI_DEVICE = 1L

    /**
     * Set to true while a logout is running. compareAndSet lets only one caller in, and retryLogin
     * returns early while it is set.
     */
    private val loginFlag = AtomicBoolean(false)
    /**
     * Popped last-in first-out, so the most recently registered listener is told first.
     */
    private val loginOutListeners = Stack<OnLoginOutListener>()

    /**
     * 注册登录退出监听器。
     * 此方法允许外部组件或模块注册一个监听器，以响应登录退出事件。
     * 通过使用 [addLoginOutListener]，确保了不会重复添加同一个监听器。
     * 参数listener 登录退出监听器实例。必须实现 OnLoginOutListener 接口。
     */
    @JvmStatic
    fun addLoginOutListener(listener: OnLoginOutListener) {
        // Uses the same class lock as removal in onDestroy, and skips a listener that is already
        // present, so a listener is never pushed twice.
        synchronized(AppHelper::class) {
            if (listener !in loginOutListeners) {
                loginOutListeners.push(listener)
            }
        }
    }

    @JvmStatic
    fun init() {
        AppManager.getInstance().addOnAppStatusChangedListener(object : AppManager.OnAppStatusChangedListener {

            override fun onForeground(activity: Activity) {
                appStatusChanged(true)
            }

            override fun onBackground(activity: Activity) {
                appStatusChanged(false)
            }
        })
    }


    @JvmStatic
    fun loginOut(@IntRange(from = USER_OUT, to = FORCE_LOGOUT) type: Long = USER_OUT) {
        val flag = loginFlag
        // FORCE_LOGOUT passes even when the flag is already set. A USER_OUT during a running
        // logout is dropped, while a FORCE_LOGOUT still proceeds.
        if (flag.compareAndSet(false, true) || type == FORCE_LOGOUT) {
            if (!AppExecutors.isMainThread()) {
                // The flag is cleared before reposting. Otherwise the reposted call would fail
                // compareAndSet and be dropped for non-forced types.
                flag.set(false)
                AppExecutors.runOnMainThread { loginOut(type) }
                return
            }
            val loginRouter = STRouter.service(ILoginRouter::class.java)
            when {
                // When the login page is already showing, only the flag is cleared. Listeners are
                // not told and data is not reset.
                loginRouter.isLoginPageIn() -> {
                    flag.set(false)
                }
                else -> {
                    // Popping empties the stack, so each listener hears one logout and must
                    // register again to hear the next one.
                    while (!loginOutListeners.isEmpty()) {
                        val loginOutListener = loginOutListeners.pop()
                        loginOutListener?.loginOut(type)
                    }
                    when {
                        // In the background the app exits straight away, without resetData or the
                        // login page.
                        !AppManager.isAppForeground() -> {
                            loginFlag.set(false)
                            AppManager.AppExit()
                        }
                        else -> {
                            // Only a MUTI_DEVICE logout shows the extra toast before the reset.
                            if (type == MUTI_DEVICE) {
                                AppManager.getTopActivityOrApp()
                                ToastUtils.showShort(StringUtils.getString(R.string.all_login_toast_already));
                            }
                           resetData()
                            // The flag is released only after the login page is requested, so a
                            // new logout can start only from then on.
                            loginRouter.startActivityOfLogin(AppManager.currentActivity(),null,true)
                            loginFlag.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置应用内所有用户相关数据，并重置全局状态以确保干净的启动环境。
     * <p>
     * 此方法的作用是将应用恢复到初始状态，清除所有临时或持久化的用户数据，
     * 包括但不限于网络连接、用户会话、缓存数据等。此方法通常在用户登出或需要
     * 完全重置应用状态时调用。
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun resetData() {
        // Deferred post-login work and both push connections are stopped first, then the session,
        // login helpers and repositories are cleared.
        MainDelayEvent.unsubscribeLoginPush()//取消登陆后 延迟请求接口 不执行 处理
        BusinessPushManage.stopConnect()//关闭业务消息推送
        ChatPushManage.getInstance().stopConnect()//关闭聊天消息推
        STRouter.clearData() //退出
        CommonRepository.getInstance().clean()//退出
        XJSessionIdInterceptor.clear()//清除session id
        LoginHelper.getInstance().clean()//清空登录缓存数据
        YJLoginHelper.getInstance().clean()//清空登录缓存数据
        DBLoginHelper.getInstance().clean()//清空登录缓存数据
        IMLoginHelper.getInstance().clean()//清空登录缓存数据
        BalanceRepository.getInstance().clean()//重置余额刷新间隔
        MultipleRepository.getInstance().clearAll()//清空混合投注内存信息
        TokenInterceptor.setGotoLogin()//重置
        PushViewController.get().clearUserPushCache()//清空推送缓存
        ConfigRepository.getInstance().clean()//清空对于配置
        CollectRepository.getInstance().clean()//清空收藏列表
        LoginRepository.getInstance().cleanLastLoginTime()
        LogUploadHelper.clearUserName()
        val currentActivity = AppManager.currentActivity()


        // Removes the floating overlay with this tag from the current activity.
        ZZFloat.dismissAppFloat(activity = currentActivity, tag = "tag_recharge_overlay")
        resetSportListParams()
        LiveRepo.clearMatchLive()
        LiveRepo.invalidateLiveSwitchProxyCache()
        /**
         * 仅用于退出时，还原app 语言
         * */
        val instance = SPUtils.getInstance()
        // Stores the language tag derived from the current server key under lang_last_time. The
        // same tag is then resolved to a locale, applied, and passed on to CommonRepository.
        instance.put(
            "lang_last_time",
            ZZLanguageUtil.covertServerKeyToLangTag(ZZLanguageUtil.getServerKey())
        )
        val checkLanguageFont = ZZLanguageUtil.findLocaleByTag(
            ZZLanguageUtil.covertServerKeyToLangTag(
                ZZLanguageUtil.getServerKey()
            )
        )
        LanguageUtils.changeLanguage(checkLanguageFont);
        CommonRepository.getInstance().updateLanguage()


        ChatWindowUtils.clearSession()
    }

    @JvmStatic
    fun retryLogin(@IntRange(from = LOGIN_RETRY, to = LOADING_CANCEL) type: Long) {
        // Any status arriving while a logout is in progress is ignored, so no toast or dialog
        // appears over the login flow.
        if (loginFlag.get()) {
            return
        }
        // Reposts itself to the main thread because every branch touches toasts or the dialog.
        if (!AppExecutors.isMainThread()) {
            AppExecutors.runOnMainThread {
                retryLogin(type)
            }
            return
        }
        // A type outside 0 to 4 matches no branch and does nothing.
        when (type) {
            LOGIN_RETRY -> {
                ToastUtils.showShort(StringUtils.getString(R.string.all_login_toast_retry));
                // The dialog is keyed by this class's simple name, so the hide calls in the other
                // branches close this same dialog.
                LoadingDialogHelper.getInstance().showLoading(AppHelper::class.java.simpleName, AppManager.currentActivity())
            }
            LOGIN_SUCCESS -> {
                ToastUtils.showShort(StringUtils.getString(R.string.all_login_toast_success));
                LoadingDialogHelper.getInstance().hideLoading(AppHelper::class.java.simpleName)
            }
            LOGIN_FAILURE -> {
                ToastUtils.showShort(StringUtils.getString(R.string.all_login_toast_fail));
                LoadingDialogHelper.getInstance().hideLoading(AppHelper::class.java.simpleName)
            }
            LOGIN_FORBIDDEN -> {
                ToastUtils.showShort(StringUtils.getString(R.string.all_login_toast_deny));
                LoadingDialogHelper.getInstance().hideLoading(AppHelper::class.java.simpleName)
            }
            LOADING_CANCEL -> {
                LoadingDialogHelper.getInstance().hideLoading(AppHelper::class.java.simpleName)
            }
        }
    }

    /**
     * Coming to the foreground triggers a maintenance check and an MQTT reconnect if needed. Both
     * directions refresh toBackTime.
     */
    fun appStatusChanged(isForeground: Boolean) {
        if (isForeground) {
            MaintainRepository.processMaintain()
            MqttManager.getInstance().reconnectIfNeeded()
        }
        toBackTime = SystemClock.elapsedRealtime()
    }

    /**
     * The default lifecycle methods let a lifecycle owner that also implements this interface
     * register on create and unregister on destroy. Owners that are not listeners are ignored.
     */
    @MainThread
    interface OnLoginOutListener : DefaultLifecycleObserver {

        /**
         * Called on the main thread during loginOut with the logout type, 0 to 2.
         */
        fun loginOut(@IntRange(from = USER_OUT, to = FORCE_LOGOUT) type: Long)

        override fun onCreate(owner: LifecycleOwner) {
            if (owner !is OnLoginOutListener) return
            addLoginOutListener(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (owner !is OnLoginOutListener) return
            synchronized(AppHelper::class) {
                loginOutListeners.remove(owner)
            }
        }
    }
}
