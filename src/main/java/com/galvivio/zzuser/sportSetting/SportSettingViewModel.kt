/*
 * Backs a data-bound sport settings screen: odds-format tabs, a sport tab, odds-acceptance radio
 * groups for two categories, four push-event switches, and notice sound and vibrate controls. The
 * init block creates every observable and listener, then calls initSetting, and, when logged in,
 * subscribes to the ConfigRepository config stream and re-applies all UI state on each emission.
 * All persisted state lives in the shared ConfigRepository userConfig; listeners change it and
 * then call updateConfig or notifyConfigChanged. Most listeners act only when the source view
 * isPressed, so checks set through binding are not written back.
 */
package com.galvivio.zzuser.sportSetting

import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.ui.tablayout.listener.OnTabSelectListener
import com.galvivio.zzcommon.beans.RefreshPankou
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.UserConfig
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import org.greenrobot.eventbus.EventBus

@Deprecated("已改成在首頁使用 HomeMenuViewModel")
class SportSettingViewModel : BaseViewModel() {
    /**
     * The push master switch counts as on when any of the four categories is on. Each pushStatusWithX
     * puts the switch's new isChecked value in place of its own observable, because that
     * observable may still hold the old state.
     */
    private fun pushStatusWithCollect(isChecked: Boolean): Boolean {
        return isChecked || betEventObservable.get() || allRollEventObservable.get() || hotRollEventObservable.get()
    }

    private fun pushStatusWithBetEvent(isChecked: Boolean): Boolean {
        return collectEventObservable.get() || isChecked || allRollEventObservable.get() || hotRollEventObservable.get()
    }

    private fun pushStatusWithAllRoll(isChecked: Boolean): Boolean {
        return collectEventObservable.get() || betEventObservable.get() || isChecked || hotRollEventObservable.get()
    }

    private fun pushStatusWithHotRoll(isChecked: Boolean): Boolean {
        return collectEventObservable.get() || betEventObservable.get() || allRollEventObservable.get() || isChecked
    }

    /**
     * Tab index for odds format: 0 maps to handicap 1 and 1 maps to handicap 2, both in handlerOT
     * and in panCheckListener.
     */
    lateinit var panPosition: ObservableInt

    lateinit var panData: Array<String>

    lateinit var panCheckListener: OnTabSelectListener

    /**
     * 球种
     */
    lateinit var betConfigIsBSport: ObservableBoolean

    lateinit var betPosition: ObservableInt

    /**
     * Lazy because it needs AppManager.currentActivity() when first read, not when the view model
     * is built.
     */
    val betData by lazy {
        arrayOf(
            ContextCompat.getString(AppManager.currentActivity(), R.string.all_sport_yj),
            ContextCompat.getString(AppManager.currentActivity(), R.string.all_sport_fb)
        )
    }

    lateinit var betCheckListener: OnTabSelectListener

    /**
     * Exactly one of each three-flag group is set by handlerOddSelect for accept values 0, 1 or 2;
     * any other value leaves all three false.
     */
    lateinit var betterOdd: ObservableBoolean
    lateinit var anyOdd: ObservableBoolean
    lateinit var noChangeOdd: ObservableBoolean
    lateinit var oddCheckChangedCommand: RadioGroup.OnCheckedChangeListener

    lateinit var betterOjs: ObservableBoolean
    lateinit var anyOjs: ObservableBoolean
    lateinit var noChangeOjs: ObservableBoolean
    lateinit var ojsCheckChangedCommand: RadioGroup.OnCheckedChangeListener

    /**
     * 推播设置
     */
    lateinit var pushSwitchObservable: ObservableBoolean

    lateinit var collectEventObservable: ObservableBoolean

    lateinit var collectChangeListener: CompoundButton.OnCheckedChangeListener

    lateinit var betEventObservable: ObservableBoolean

    lateinit var betEventChangeListener: CompoundButton.OnCheckedChangeListener

    lateinit var allRollEventObservable: ObservableBoolean

    lateinit var allRollChangeListener: CompoundButton.OnCheckedChangeListener

    lateinit var hotRollEventObservable: ObservableBoolean

    lateinit var hotRollChangeListener: CompoundButton.OnCheckedChangeListener

    // betVidelAll == 总开关
    lateinit var betVidelAllObservable: ObservableBoolean

    // 下注成功音
    lateinit var betSucVideoObservable: ObservableBoolean
    lateinit var vibrateObservable: ObservableBoolean
    lateinit var voiceSwitchObservable: ObservableBoolean // 语音开关

    lateinit var voiceTwoObservable: ObservableBoolean
    lateinit var voiceOneObservable: ObservableBoolean

    lateinit var vibrateChangeListener: CompoundButton.OnCheckedChangeListener
    lateinit var voiceChangeListener: CompoundButton.OnCheckedChangeListener

    // 开启推播
    lateinit var pushCheckedChangeCommand: CompoundButton.OnCheckedChangeListener
    lateinit var voiceCheckChangedCommand: RadioGroup.OnCheckedChangeListener

    /**
     * Any handicap other than 2, including an unset one, selects tab 0.
     */
    fun handlerOT() {
        if (ConfigRepository.getInstance().getHandicap() == 2) {
            panPosition.set(1)
        } else {
            panPosition.set(0)
        }
    }

    @SuppressLint("CheckResult")
    private fun handlerOddSelect() {
        // Clears all six flags first so that a previously checked option does not stay checked
        // when the config value changes.
        betterOdd.set(false)
        anyOdd.set(false)
        noChangeOdd.set(false)
        betterOjs.set(false)
        anyOjs.set(false)
        noChangeOjs.set(false)
        val userConfig = ConfigRepository.getInstance().userConfig

        // Mapping: 1 selects better odds, 0 selects no change, 2 selects any odds; FBAccept below
        // uses the same mapping for the second group.
        when (userConfig.BAccept) {
            1 -> {
                betterOdd.set(true)
            }
            0 -> {
                noChangeOdd.set(true)
            }
            2 -> {
                anyOdd.set(true)
            }
        }
        when (userConfig.FBAccept) {
            1 -> {
                betterOjs.set(true)
            }
            0 -> {
                noChangeOjs.set(true)
            }
            2 -> {
                anyOjs.set(true)
            }
        }
    }

    /**
     * 更新 UserConfig 值
     */
    @SuppressLint("CheckResult", "AutoDispose")
    private fun updateAccept(bAccept: Int) {
        // Changes the shared userConfig object in place, then asks the repository to persist it.
        val userConfig = ConfigRepository.getInstance().userConfig
        userConfig.BAccept = bAccept
        ConfigRepository.getInstance().updateConfig()
    }

    @SuppressLint("CheckResult", "AutoDispose")
    private fun updateJSAccept(bAccept: Int) {
        val userConfig = ConfigRepository.getInstance().userConfig
        userConfig.FBAccept = bAccept
        ConfigRepository.getInstance().updateConfig()
    }

    // 初始化開啟值
    fun initSetting() {
        // Reads the lateinit observables, so it may run only after init has assigned them all; it
        // is first called from init for that reason.
        handlerOT()
        handlerOddSelect()
        val haveEvent = ConfigRepository.getInstance().haveEvent()
        pushSwitchObservable.set(haveEvent)
        val haveNotice = ConfigRepository.getInstance().haveNotice()
        voiceSwitchObservable.set(haveNotice)
        // Both preferences default to true when unset, so the all-sounds flag starts on, e.g.
        // false plus true still gives true.
        val betSucVideo = SPUtils.getInstance().getBoolean("bet_suc_video", true)
        val betConfirmVideo = SPUtils.getInstance().getBoolean("bet_comfirm_video", true)
        betSucVideoObservable.set(betSucVideo)
        betVidelAllObservable.set(betSucVideo || betConfirmVideo)
        // Replaces the haveEvent value set above: the master switch ends up derived from the four
        // event observables, which are all still false on the first call from init.
        pushSwitchObservable.set(
            (collectEventObservable.get()
                    || betEventObservable.get()
                    || allRollEventObservable.get()
                    || hotRollEventObservable.get())
        )
    }

    // handlerEvent == 推播
    private fun handlerEvent(userConfig: UserConfig) {
        // Falls back to the repository default when the user has none; at least four entries are
        // read, and a value of 1 means on.
        val pushEvent = userConfig.pushEvent ?: ConfigRepository.getInstance().getDefaultEvent()
        collectEventObservable.set(pushEvent[0] == 1)
        betEventObservable.set(pushEvent[1] == 1)
        allRollEventObservable.set(pushEvent[2] == 1)
        hotRollEventObservable.set(pushEvent[3] == 1)
        // Keeps the push view's open state in step with whether any event is enabled.
        PushViewController.get().swipePushViewStatusOpenOrNot(ConfigRepository.getInstance().haveEvent())
    }

    // hanlderNotice == 提示音
    private fun handlerNotice(userConfig: UserConfig) {
        voiceOneObservable.set(false)
        voiceTwoObservable.set(false)
        // 0 and 1 both check the first voice option, 2 checks the second, and anything else leaves
        // both unchecked.
        when (userConfig.pushNotice) {
            1, 0 -> {
                voiceOneObservable.set(true)
            }
            2 -> {
                voiceTwoObservable.set(true)
            }
            else -> {
                voiceOneObservable.set(false)
                voiceTwoObservable.set(false)
            }
        }
        // Vibrate is on only for the exact value 1.
        vibrateObservable.set(userConfig.vibrate == 1)
    }

    /**
     * Each observable is assigned before the listener that reads it and before initSetting,
     * because reading an unassigned lateinit property throws.
     */
    init {
        panPosition = ObservableInt()
        panData = arrayOf(
            StringUtils.getString(R.string.all_oddType_eu),
            StringUtils.getString(R.string.all_oddType_hk)
        )
        panCheckListener = object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            override fun onTabSelect(position: Int) {
                panPosition.set(position)
                // Tab 0 stores handicap 1 and any other tab stores 2, the reverse of handlerOT.
                ConfigRepository.getInstance().setHandicap(if (position == 0) 1 else 2)
                // Cached odds are in the old format, so they are dropped and a RefreshPankou event
                // is posted to make subscribers reload.
                CommonRepository.getInstance().oddCache.clear()
                EventBus.getDefault().post(RefreshPankou())
            }
        }
        betConfigIsBSport = ObservableBoolean(true)
        betPosition = ObservableInt()
        betCheckListener = object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                // Ignores a repeat selection of the current tab; tab 0 sets the sport flag to
                // true, any other tab sets it to false.
                if (position == betPosition.get()) return
                betPosition.set(position)
                betConfigIsBSport.set(position == 0)
            }
        }
        betterOdd = ObservableBoolean(false)
        anyOdd = ObservableBoolean(false)
        noChangeOdd = ObservableBoolean(false)
        oddCheckChangedCommand =
            RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkId: Int ->
                if (checkId == R.id.rb_odds_best) {
                    updateAccept(1)
                } else {
                    updateAccept(if (checkId == R.id.rb_odds_any) 2 else 0)
                }
            }
        betterOjs = ObservableBoolean(false)
        anyOjs = ObservableBoolean(false)
        noChangeOjs = ObservableBoolean(false)
        ojsCheckChangedCommand =
            RadioGroup.OnCheckedChangeListener { group: RadioGroup, checkId: Int ->
                if (group.findViewById<View>(checkId).isPressed) {
                    if (checkId == R.id.js_odds_best) {
                        updateJSAccept(1)
                    } else if (checkId == R.id.js_odds_any) {
                        updateJSAccept(2)
                    } else {
                        updateJSAccept(0)
                    }
                }
            }

        // 推播
        pushSwitchObservable = ObservableBoolean(false)
        collectEventObservable = ObservableBoolean(false)
        collectChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    pushSwitchObservable.set(pushStatusWithCollect(isChecked))
                    ConfigRepository.getInstance().setCollectEvent(isChecked)
                }
            }

        betEventObservable = ObservableBoolean(false)
        betEventChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    pushSwitchObservable.set(pushStatusWithBetEvent(isChecked))
                    ConfigRepository.getInstance().setBetEvent(isChecked)
                }
            }

        allRollEventObservable = ObservableBoolean(false)
        allRollChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    pushSwitchObservable.set(pushStatusWithAllRoll(isChecked))
                    ConfigRepository.getInstance().setAllRollEvent(isChecked)
                }
            }

        hotRollEventObservable = ObservableBoolean(false)
        hotRollChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    pushSwitchObservable.set(pushStatusWithHotRoll(isChecked))
                    ConfigRepository.getInstance().setHotRollEvent(isChecked)
                }
            }

        // 提示音
        betVidelAllObservable = ObservableBoolean(false)
        betSucVideoObservable = ObservableBoolean(true)
        vibrateObservable = ObservableBoolean(false)
        voiceSwitchObservable = ObservableBoolean(false)
        voiceTwoObservable = ObservableBoolean(false)
        voiceOneObservable = ObservableBoolean(false)

        vibrateChangeListener =
            CompoundButton.OnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
                if (view.isPressed) {
                    ConfigRepository.getInstance().setVibrate(isChecked)
                }
            }
        // Turning sound on restores the repository default notice; turning it off stores 0.
        voiceChangeListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
            if (view.isPressed) {
                val userConfig = ConfigRepository.getInstance().userConfig
                if (isChecked) {
                    userConfig.pushNotice = ConfigRepository.getInstance().getDefaultNotice()
                } else {
                    userConfig.pushNotice = 0
                }
                ConfigRepository.getInstance().updateConfig()
            }
        }

        // Enabling restores the default events only when none is set, then refreshes the notice
        // observables; disabling clears events, sets notice to 0 and turns off the vibrate and
        // voice switches in the UI.
        pushCheckedChangeCommand = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                val userConfig = ConfigRepository.getInstance().userConfig
                if (isChecked) {
                    if (!ConfigRepository.getInstance().haveEvent()) {
                        userConfig.pushEvent = ConfigRepository.getInstance().getDefaultEvent()
                    }
                    handlerNotice(userConfig)
                } else {
                    userConfig.pushEvent = ConfigRepository.getInstance().clearEventSetting()
                    userConfig.pushNotice = 0
                    vibrateObservable.set(false)
                    voiceSwitchObservable.set(false)
                }
                // Notify is sent before handlerEvent rereads userConfig.pushEvent, so the four
                // switches and the push view match what was just stored.
                ConfigRepository.getInstance().notifyConfigChanged()
                handlerEvent(userConfig)
            }
        }

        // The rb_voice1 button stores voice 1 and any other button stores voice 2.
        voiceCheckChangedCommand = RadioGroup.OnCheckedChangeListener { v, i ->
            if (v.findViewById<View>(i).isPressed) {
                if (i == R.id.rb_voice1) {
                    ConfigRepository.getInstance().setVoice(1)
                } else {
                    ConfigRepository.getInstance().setVoice(2)
                }
                ConfigRepository.getInstance().updateConfig()
            }
        }

        initSetting()
        // The subscription is disposed with viewModelScope; errors are only printed.
        if (LoginHelper.getInstance().isLogin) {
            ConfigRepository.getInstance().config
                .`as`(AutoDispose.autoDisposable<UserConfig>(viewModelScope.asScopeProvider()))
                .subscribe({
                    // handlerOddSelect reads the repository's userConfig while the next two read
                    // the emitted one; initSetting runs last so the master switch is derived from
                    // the freshly set event observables.
                    handlerOddSelect()
                    handlerEvent(it)
                    handlerNotice(it)
                    initSetting()
                }, {
                    it.printStackTrace()
                })
        }
    }
}
