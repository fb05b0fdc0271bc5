/*
 * Backs the home side menu: the fields are data-binding observables that the views read, and the
 * listeners write the user's choices into the shared `ConfigRepository.userConfig` before saving
 * them with `updateConfig()`. `updateConfig()` runs only for a logged-in user. It loads the config
 * and refreshes every observable through the `handler*` and `show*` helpers, then builds the
 * language list. `betPosition` indexes `betData`, and its entry decides whether the handicap and
 * odds controls read and write the `st` or the `ob` setting. The push toggles keep `pushSwitch`
 * equal to the OR of three event flags and report the result to the server. Choosing a language
 * stores it and restarts the activity stack.
 */
package com.galvivio.sport.home

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.MainActivity
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeMenuLanguageItemBinding
import com.galvivio.sport.widget.SwitchMultiButton
import com.galvivio.zzcommon.bannerkey.markUserSelected
import com.galvivio.zzcommon.beans.RefreshPankou
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.BaseListEntity
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.model.HomeMenuLanguageCodeBean
import com.galvivio.zzcommon.source.ob.OBConfigUtils
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.UserConfig
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzcommon.source.userinfo.model.NumberCountModel
import com.galvivio.zzcommon.source.userinfo.model.UserMessageBean
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.LanguageChangeEvent
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.hometab.isObDisabled
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class HomeMenuViewModel : BaseViewModel() {

    /**
     * The two sides a bet label can map to; `position` is the tab index each one stands for.
     */
    sealed class SportPosition(val position: Int) {
        object BSportPosition : SportPosition(0)
        object ObSportPosition : SportPosition(1)
    }

    /**
     * Set only by `unReadLiveDataObserver`; it holds the raw count, or 0 when logged out.
     */
    val unReadCount = ObservableInt(0)
    /**
     * Display text for the badge, capped at "99+" by `unReadLiveDataObserver`.
     */
    val unReadCountSt = ObservableField<String>()
    /**
     * Filled by `loadUserMessage` with the name of the first message returned, or "" when there is
     * none.
     */
    val unReadMessage = ObservableField<String>()
    var avatarResId = ObservableField<Int>()

    var nickname = ObservableField("")

    val messageClick = View.OnClickListener{
        //打开消息界面
        JumpUtils.jumpH5("message-center")
    }

    /**
     * Closes the menu before switching the main page to the personal tab.
     */
    val userInfoClick = View.OnClickListener {
        val appRouter = STRouter.service(IAppRouter::class.java)

        //关闭菜单
        appRouter.openMenu(false)
        //跳个人中心
        appRouter.selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_MY))
    }

    val customerClick = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    /**
     * Written only in `init`, from the user's country data.
     */
    private val isVnPlayer = ObservableBoolean(false)

    /**
     * Compares against localized strings read at call time, so labels must come from the same
     * resources as `betData`. Any label that matches neither string, for example an unexpected
     * one, falls back to `BSportPosition`.
     */
    fun sportPositionOf(bteName: String): SportPosition =
        when (bteName) {
            ResourceUtils.getString(R.string.all_sport_yj) -> SportPosition.BSportPosition
            ResourceUtils.getString(R.string.all_sport_db) -> SportPosition.ObSportPosition
            else -> SportPosition.BSportPosition

        }


    /**
     * `showHandicap` leaves exactly one of these three true.
     */
    val euCheck = ObservableBoolean()
    val hkCheck = ObservableBoolean()
    val myCheck = ObservableBoolean()
    /**
     * Reset to `GONE` by `handleHandicap` each time the bet side changes.
     */
    val myHandicapVisibility = ObservableInt(View.GONE)

    /**
     * The `isPressed` guard ignores check changes made by data binding, so only a user tap writes
     * config. The `BSportPosition` side also updates the global handicap, while the
     * `ObSportPosition` side only updates `ob` and re-applies its bet config. After that the
     * config is saved, cached odds are cleared and `RefreshPankou` is posted, so market data
     * reloads with the new handicap.
     */
    val dishCheckListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (!group.findViewById<View>(checkedId).isPressed) return@OnCheckedChangeListener

        val curType = sportPositionOf(betData[betPosition.get()])
        when (curType) {
            SportPosition.BSportPosition -> {
                updateHandicap(checkedId, ConfigRepository.getInstance().userConfig.st,true)
            }
            SportPosition.ObSportPosition -> {
                updateHandicap(checkedId, ConfigRepository.getInstance().userConfig.ob,false)
                OBConfigUtils.updateBetConfig()
            }
        }
        ConfigRepository.getInstance().updateConfig()
        // 清除赔率缓存
        CommonRepository.getInstance().oddCache.clear()
        // 刷新盘口数据
        EventBus.getDefault().post(RefreshPankou())
    }

    /**
     * Index into `betData`. `init` may shrink `betData` to one entry, and then 0 is the only valid
     * position.
     */
    var betPosition = ObservableInt(0)
    var betData = arrayOf(
        ResourceUtils.getString(R.string.all_sport_yj),
        ResourceUtils.getString(R.string.all_sport_db)
    )

    /**
     * Acts only when the position really changes. It re-derives handicap and odds flags for the
     * newly selected side without writing any config.
     */
    var betCheckListener2 =
        object : SwitchMultiButton.OnSwitchListener {
            override fun onSwitch(position: Int, tabText: String?) {
                if (position != betPosition.get()) {
                    betPosition.set(position)
                    handleHandicap()
                    handlerOdd()
                }
            }
        }

    /**
     * `showOddSetting` clears these three and then sets at most one of them.
     */
    var betterOdd = ObservableBoolean(false)
    var anyOdd = ObservableBoolean(false)
    var noChangeOdd = ObservableBoolean(false)
    /**
     * Reset to false on every `handlerOdd` call.
     */
    var isImOdd = ObservableBoolean(false)

    /**
     * Maps the radio button to a UI code: any→2, none→0, anything else→1. `updateAccept`
     * translates the code for the `ob` side.
     */
    val oddCheckListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (!group.findViewById<View>(checkedId).isPressed) return@OnCheckedChangeListener
        when (checkedId) {
            R.id.rbOddsAny -> {
                updateAccept(2, sportPositionOf(betData[betPosition.get()]))
            }
            R.id.rbOddsNone -> {
                updateAccept(0, sportPositionOf(betData[betPosition.get()]))
            }
            else -> {
                updateAccept(1, sportPositionOf(betData[betPosition.get()]))
            }
        }
    }

    /**
     * 提示音开关
     */
    var voiceSwitchObservable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Loaded from the "system_vibration" preference (default true) in `initSetting`. The callback
     * added in `init` copies every change into `VibrateHelper.vibrate`.
     */
    var vibrateComm = ObservableBoolean(false)

    /**
     * 选中哪个铃声
     */
    var checkButtonObservable = ObservableInt(-1)
    /**
     * Turning the sound on restores a saved `pushNotice` of 1 or 2 as the matching radio button.
     * Any other value, such as 0, is replaced by `defaultNotice` while `rb_voice1` is shown.
     * Turning it off clears the radio selection with -1 and stores `pushNotice` 0.
     */
    var voiceChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView != null && buttonView.isPressed) {
            val setting = ConfigRepository.getInstance().userConfig
            if (isChecked) {
                when (setting.pushNotice) {
                    1 -> checkButtonObservable.set(R.id.rb_voice1)
                    2 -> checkButtonObservable.set(R.id.rb_voice2)
                    else -> {
                        setting.pushNotice = ConfigRepository.getInstance().defaultNotice
                        checkButtonObservable.set(R.id.rb_voice1)
                    }
                }
            } else {
                checkButtonObservable.set(-1)
                setting.pushNotice = 0
            }
            ConfigRepository.getInstance().updateConfig()
        }
    }

    /**
     * `btn` is checked for null because clearing the group reports an id that has no view.
     * `rb_voice1` maps to 1, `rb_voice2` to 2, and anything else to 0.
     */
    var voiceCheckChangedCommand = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val btn = group.findViewById<View>(checkedId)
        if (btn != null && btn.isPressed) {
            when (checkedId) {
                R.id.rb_voice1 -> {
                    ConfigRepository.getInstance().setVoice(1)
                }
                R.id.rb_voice2 -> {
                    ConfigRepository.getInstance().setVoice(2)
                }
                else -> {
                    ConfigRepository.getInstance().setVoice(0)
                }
            }
        }
    }

    //推送总开关
    val pushSwitch = ObservableBoolean(true)
    /**
     * The master switch copies its state into the sound, vibration, bet and collect flags. Turning
     * it on sets default events if none are set, then the default notice, the first sound and
     * vibration 1. Turning it off clears them through `closePush`. `handlerEvent` runs after the
     * config is changed so `betEvent` and `allRollEvent` reflect what was stored. The result is
     * then saved and uploaded.
     */
    val pushCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!buttonView.isPressed) return@OnCheckedChangeListener
        pushSwitch.set(isChecked)
        voiceSwitchObservable.set(isChecked)
        vibration.set(isChecked)
        betEvent.set(isChecked)
        collectEvent.set(isChecked)
        val setting = ConfigRepository.getInstance().userConfig
        if (isChecked) {
            if (!ConfigRepository.getInstance().haveEvent()) {
                setting.pushEvent = ConfigRepository.getInstance().defaultEvent
            }
            checkButtonObservable.set(R.id.rb_voice1)
            setting.pushNotice = ConfigRepository.getInstance().defaultNotice
            setting.vibrate = 1
        } else {
            closePush(setting)
        }
        handlerEvent(setting)
        ConfigRepository.getInstance().updateConfig()
        uploadPushConfig()
    }
    /**
     * 收藏赛事开奖
     */
    var collectEvent = ObservableBoolean(false)
    /**
     * `pushSwitch` is recomputed as the OR of the three event flags. For example, switching
     * collect off while bet and all-roll are off gives false, and `closePush` then clears events,
     * sound and vibration before `setCollectEvent(false)` writes this flag.
     */
    var collectChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!buttonView.isPressed) return@OnCheckedChangeListener
        collectEvent.set(isChecked)
        pushSwitch.set(isChecked || allRollEvent.get() || betEvent.get())
        if (!pushSwitch.get()) {
            val config = ConfigRepository.getInstance().userConfig
            closePush(config)
        }
        ConfigRepository.getInstance().setCollectEvent(isChecked)
        ConfigRepository.getInstance().updateConfig()
        uploadPushConfig()
    }
    /**
     * 我的注单结算
     */
    val betEvent = ObservableBoolean()
    /**
     * Follows the same pattern as the collect toggle, with `betEvent` as the flag written through
     * `setBetEvent`.
     */
    val betEventChangeListener = CompoundButton
        .OnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@OnCheckedChangeListener
            betEvent.set(isChecked)
            pushSwitch.set(isChecked || allRollEvent.get() || collectEvent.get())
            if (!pushSwitch.get()) {
                val config = ConfigRepository.getInstance().userConfig
                closePush(config)
            }
            ConfigRepository.getInstance().setBetEvent(isChecked)
            ConfigRepository.getInstance().updateConfig()
            uploadPushConfig()
        }
    /**
     * 全部滚球赛事
     */
    val allRollEvent = ObservableBoolean()
    /**
     * Follows the same pattern as the collect toggle, with `allRollEvent` as the flag written
     * through `setAllRollEvent`.
     */
    val allRollChangeListener = CompoundButton
        .OnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@OnCheckedChangeListener
            allRollEvent.set(isChecked)
            pushSwitch.set(isChecked || betEvent.get() || collectEvent.get())
            if (!pushSwitch.get()) {
                val config = ConfigRepository.getInstance().userConfig
                closePush(config)
            }
            ConfigRepository.getInstance().setAllRollEvent(isChecked)
            ConfigRepository.getInstance().updateConfig()
            uploadPushConfig()
        }

    /**
     * Changes the config in memory only. Every caller runs `updateConfig()` afterwards to save it.
     */
    private fun closePush(config: UserConfig) {
        config.pushEvent = ConfigRepository.getInstance().clearEventSetting()
        config.pushNotice = 0
        config.vibrate = 0
    }

    /**
     * Set from `isVibrate` in `handlerNotice` and mirrored by the master push switch.
     */
    val vibration = ObservableBoolean()
    /**
     * Saves straight through `setVibrate`, with no `updateConfig()` call here.
     */
    var vibrationCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@OnCheckedChangeListener
            ConfigRepository.getInstance().setVibrate(isChecked)
        }
    // 浅色模式
    val lightModel = ObservableBoolean()

    // 暗黑模式
    val darkModel = ObservableBoolean()
    /**
     * Applies the theme change and recreates the activity in night mode when `cb_night` is the
     * checked button, otherwise in light mode.
     */
    val themeCheckListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        if (!group.findViewById<View>(checkedId).isPressed) return@OnCheckedChangeListener
        val activity = AppManager.currentActivity()
        ThemeUtils.changeTheme(activity)
        ThemeUtils.applyNightModeAndRecreate(activity, checkedId == R.id.cb_night)
    }

    /**
     * The `BSportPosition` side passes `isObSport = false`, so `showHandicap` reads the global
     * `config.handicap`. The `ObSportPosition` side reads `config.ob.handicap`.
     */
    private fun handleHandicap() {
        val config = ConfigRepository.getInstance().userConfig
        myHandicapVisibility.set(View.GONE)
        val curType = sportPositionOf(betData[betPosition.get()])
        when (curType) {
            SportPosition.BSportPosition -> {
                showHandicap(config, config.st, false)
            }
            SportPosition.ObSportPosition -> {
                showHandicap(config, config.ob, true)
            }
        }
    }

    /**
     * Falls back to `defaultEvent` when nothing is stored. Index 1 drives `betEvent` and index 2
     * drives `allRollEvent`, matching `handlerNotice`, and the list needs at least three entries.
     * Index 0 (collect) is not read here. The push view is then opened or closed according to
     * `haveEvent()`.
     */
    private fun handlerEvent(config: UserConfig) {
        var push = config.pushEvent
        if (push == null) {
            push = ConfigRepository.getInstance().defaultEvent
        }
        betEvent.set(push[1] == 1)
        allRollEvent.set(push[2] == 1)
        PushViewController.get().swipePushViewStatusOpenOrNot(ConfigRepository.getInstance().haveEvent())
    }

    /**
     * `pushSwitch` is true when any event entry equals 1. `getOrNull` turns a missing index into
     * false. The sound switch shows on only when some event is on and `pushNotice` is 1 or 2.
     * Otherwise it is switched off and `checkButtonObservable` keeps its previous value.
     */
    private fun handlerNotice(config: UserConfig) {
        pushSwitch.set(
            ConfigRepository.getInstance()
                .pushEventSetting.firstOrNull { it == 1 } != null
        )
        collectEvent.set(
            ConfigRepository.getInstance()
                .pushEventSetting.getOrNull(0)?.let { it == 1 } ?: false
        )
        betEvent.set(
            ConfigRepository.getInstance()
                .pushEventSetting.getOrNull(1)?.let { it == 1 } ?: false
        )
        allRollEvent.set(
            ConfigRepository.getInstance()
                .pushEventSetting.getOrNull(2)?.let { it == 1 } ?: false
        )

        val haveEvent = ConfigRepository.getInstance().haveEvent()
        if (haveEvent && config.pushNotice == 1) {
            voiceSwitchObservable.set(true)
            checkButtonObservable.set(R.id.rb_voice1)
        } else if (haveEvent && config.pushNotice == 2) {
            voiceSwitchObservable.set(true)
            checkButtonObservable.set(R.id.rb_voice2)
        } else {
            voiceSwitchObservable.set(false)
        }
        vibration.set(ConfigRepository.getInstance().isVibrate)
    }

    /**
     * Shows the odds-acceptance choice of whichever side `betPosition` currently selects.
     */
    private fun handlerOdd() {
        val config = ConfigRepository.getInstance().userConfig
        isImOdd.set(false)
        val curType = sportPositionOf(betData[betPosition.get()])
        when (curType) {
            SportPosition.BSportPosition -> {
                showOddSetting(config.st)
            }
            SportPosition.ObSportPosition -> {
                showOddSetting(config.ob)
            }
        }
    }

    /**
     * The observer is removed before `observeForever`, so repeated calls register it only once.
     * Because it is a forever observer, `onCleared` must remove it.
     */
    private fun initSetting() {
        handleHandicap()
        handlerOdd()
        lightModel.set(!ThemeUtils.isNightMode())
        darkModel.set(ThemeUtils.isNightMode())
        vibrateComm.set(SPUtils.getInstance().getBoolean("system_vibration", true))
        MessageCenter.unReadLiveData.removeObserver(unReadLiveDataObserver)
        MessageCenter.unReadLiveData.observeForever(unReadLiveDataObserver)
    }

    /**
     * Does nothing when logged out. On success the order is odds, events, notice, then
     * `initSetting`, which runs `handlerOdd` again. The subscription is not tied to
     * `viewModelScope`. `languagesBind` runs right away and does not wait for the config.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    fun updateConfig() {
        if (LoginHelper.getInstance().isLogin()) {
            ConfigRepository.getInstance().config.subscribe(
                {
                    handlerOdd()
                    handlerEvent(it)
                    handlerNotice(it)
                    initSetting()
                },
                {
                    it.printStackTrace()
                }
            )
            languagesBind()
        }
    }

    /**
     * The avatar is set from `headUrl` in every case. The nickname is written only when logged in,
     * so a logged-out user keeps the previous value, which starts as "".
     */
    fun getUserInfo() {
        val userData = CommonRepository.getInstance().getUserData()
        avatarResId.set(HeadInfo.getResIdById(userData.headUrl))
        if (LoginHelper.getInstance().isLogin()) {
            nickname.set(userData.nickName)
        }
    }

    /**
     * Requests page 1 with 20 items of the given type and shows only the first item's name. A null
     * or empty list gives "". Errors go to `LogUploadHelper`, and the subscription is disposed
     * with `viewModelScope`.
     */
    fun loadUserMessage(type: Int) {
        UserRepository.getInstance().getUserMessages(1, 20, type)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response: BaseResponse<BaseListEntity<UserMessageBean>> ->
                    val message = (response.data?.list ?: emptyList()).firstOrNull()
                    unReadMessage.set(message?.name ?: "")
                },
                { e ->
                    LogUploadHelper.collect("侧边栏我的消息", "getUserMessages ${e.message}")
                })
    }

    /**
     * `UserConfig.OB` uses 1 for better, 2 for any and 3 for no change. Other settings use 0 for
     * no change, 1 for better and 2 for any. Any other value leaves all three flags false.
     */
    private fun showOddSetting(sport: UserConfig.SportSetting) {
        betterOdd.set(false)
        anyOdd.set(false)
        noChangeOdd.set(false)
        if (sport is UserConfig.OB) {
            when (sport.accept) {
                1 -> {
                    betterOdd.set(true)
                }
                2 -> {
                    anyOdd.set(true)
                }
                3 -> {
                    noChangeOdd.set(true)
                }
            }
        } else {
            when (sport.accept) {
                0 -> {
                    noChangeOdd.set(true)
                }
                1 -> {
                    betterOdd.set(true)
                }
                2 -> {
                    anyOdd.set(true)
                }
            }
        }
    }

    /**
     * Maps 1 to EU, 2 to HK and 3 to MY, and shows EU for any other value, for example 0.
     */
    private fun showHandicap(config: UserConfig, sport: UserConfig.SportSetting, isObSport: Boolean) {
        var handicap = if (isObSport) sport.handicap else config.handicap
        euCheck.set(false)
        hkCheck.set(false)
        myCheck.set(false)
        when (handicap) {
            1 -> {
                euCheck.set(true)
            }
            2 -> {
                hkCheck.set(true)
            }
            3 -> {
                myCheck.set(true)
            }
            else -> {
                euCheck.set(true)
            }
        }
    }

    /**
     * Removes the forever observer added in `initSetting`, so `MessageCenter` stops holding this
     * ViewModel once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        MessageCenter.unReadLiveData.removeObserver(unReadLiveDataObserver)
    }

    /**
     * Maps `rbEu` to 1, `rbHk` to 2 and `rbMy` to 3, with 1 for any other id. This changes memory
     * only, and the caller saves it. The global `userConfig.handicap` changes only when
     * `isRefreshGlobalValue` is true.
     */
    private fun updateHandicap(checkId: Int, sport: UserConfig.SportSetting, isRefreshGlobalValue: Boolean) {
        var handicap = if (checkId == R.id.rbEu) {
            1
        } else if (checkId == R.id.rbHk) {
            2
        } else if (checkId == R.id.rbMy) {
            3
        } else 1
        sport.handicap = handicap
        if (isRefreshGlobalValue) {
            ConfigRepository.getInstance().userConfig.handicap = handicap
        }
    }

    /**
     * The `st` side stores the UI code as it is. The `ob` side translates 0/1/2 to 3/1/2, the
     * reverse of the `OB` branch in `showOddSetting`. For example, "none" (0) is stored as
     * `ob.accept = 3`, which is read back as `noChangeOdd`.
     */
    private fun updateAccept(value: Int, sportType: SportPosition) {
        val userConfig = ConfigRepository.getInstance().userConfig
        if (sportType == SportPosition.BSportPosition) {
            userConfig.st.accept = value
        } else if (sportType == SportPosition.ObSportPosition) {
            val accept = when (value) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 1
            }
            userConfig.ob.accept = accept
            OBConfigUtils.updateBetConfig()
        }
        ConfigRepository.getInstance().updateConfig()
    }

    /**
     * When logged out, both badge values show 0. When logged in, a count of 120 gives "99+" and a
     * count of 7 gives "7".
     */
    val unReadLiveDataObserver = Observer<NumberCountModel>{
        unReadCount.set(if(LoginHelper.getInstance().isLogin())it.allCount else 0)
        unReadCountSt.set(if(LoginHelper.getInstance().isLogin())(if(it.allCount >= 99)"99+" else "${it.allCount}") else "0")
    }

    /**
     * True only when the language list has exactly one entry.
     */
    val languageVisibility = ObservableBoolean(false)

    /**
     * Tapping the language that is already checked does nothing. Otherwise every row is unchecked,
     * the tapped row is checked, all rows are redrawn, and the app restarts in the chosen
     * language.
     */
    val menuLanguageAdapter by lazy {
        HomeMenuLanguageAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val currentLang = data[position]
                if (currentLang.checked) return@setOnItemClickListener

                data.onEach {
                    it.checked = false
                }
                data[position].checked = true
                notifyItemRangeChanged(0, itemCount)
                //重启首页
                restartPage(currentLang.code)
            }
        }
    }

    /**
     * Uses the server's `supportLanguages` mapped through `findSupportLanguage` when present,
     * otherwise the local available list. The entry matching the current tag is checked and the
     * adapter is filled. If no entry matches, the first entry is chosen and the app restarts in it
     * without filling the adapter, so the list must not be empty.
     */
    private fun languagesBind() {
        val serverCodes = CommonRepository.getInstance().getUserData().supportLanguages

        val listItems = mutableListOf<HomeMenuLanguageCodeBean>()

        if (serverCodes != null) {
            for (serverLang in serverCodes) {
                val languageLoc = ZZLanguageUtil.findSupportLanguage(serverLang)

                listItems += HomeMenuLanguageCodeBean(
                    languageLoc.code,
                    languageLoc.name,
                    false
                )
            }
        } else {
            for (languageLoc in ZZLanguageUtil.getAvailableLanguageList()) {

                listItems += HomeMenuLanguageCodeBean(
                    languageLoc.code,
                    languageLoc.name,
                    false
                )
            }
        }

        var currentLangIndex = listItems.indexOfFirst {
            it.code == ZZLanguageUtil.getCurrentTag()
        }

        if (currentLangIndex == -1) {
            listItems[0].checked = true
            restartPage(listItems[0].code)
        } else {
            listItems[currentLangIndex].checked = true
            menuLanguageAdapter.setList(listItems)
        }
        languageVisibility.set(listItems.size == 1)
    }

    /**
     * The current activity is captured before the locale changes. The new locale is then
     * broadcast, repository data is refreshed and `MultipleRepository` is cleared before the
     * activity stack restarts. Finally the language is submitted and "lang_last_time" is stored
     * from the server key.
     */
    private fun restartPage(localTag: String) {
        val language: Locale = ZZLanguageUtil.findLocaleByTag(localTag)
        // 存储用户选择的语言
        markUserSelected(language)

        val curActivity = AppManager.currentActivity()
        LanguageUtils.changeLanguage(language)
        EventBus.getDefault().post(LanguageChangeEvent(language))
        CommonRepository.getInstance().updateLanguage()
        MultipleRepository.getInstance().clearAll()

        restartPage(curActivity)
        // 上传用户语言
        UserRepository.getInstance().submitLanguage()
        SPUtils.getInstance().put(
            "lang_last_time",
            ZZLanguageUtil.covertServerKeyToLangTag(
                ZZLanguageUtil.getServerKey()
            )
        )
    }

    /**
     * Binds each row's name and checked state to its checkbox.
     */
    inner class HomeMenuLanguageAdapter : BaseQuickAdapter<HomeMenuLanguageCodeBean, BaseDataBindingHolder<HomeMenuLanguageItemBinding>>(
        R.layout.home_menu_language_item
    ) {
        override fun convert(holder: BaseDataBindingHolder<HomeMenuLanguageItemBinding>, item: HomeMenuLanguageCodeBean) {
            holder.dataBinding?.run {
                checkBox.text = item.name
                checkBox.isChecked = item.checked
            }
        }
    }

    /**
     * Index 0 is the "on" label and index 1 the "off" label, matching `videoAutoPlayPosition`.
     */
    var videoAutoPlaySwitch = arrayOf(
        ResourceUtils.getString(R.string.all_turn_on_2),
        ResourceUtils.getString(R.string.all_turn_off)
    )

    /**
     * `init` sets this to 0 when auto-play is enabled and 1 otherwise.
     */
    var videoAutoPlayPosition = ObservableInt(1)

    var videoAutoPlayObservable = ObservableBoolean(false)

    /**
     * Sets the exit animation, finishes every activity `AppManager` tracks, and starts
     * `MainActivity` with argument 2 from the top activity or the app. It then finishes the
     * captured activity.
     */
    private fun restartPage(currentActivity: Activity) {
        currentActivity.window.setWindowAnimations(R.style.outInAnim)

        AppManager.finishAllActivity()
        val topActivity = AppManager.getTopActivityOrApp()
        MainActivity.startMainActivity(topActivity, null, 2)
        currentActivity.finish()
    }
    /**
     * Runs after the property initializers above, so `betData` and the observables already exist
     * when they are changed here.
     */
    init {
        val userData = CommonRepository.getInstance().getUserData()
        if (userData.countryId != null && userData.isCountryByVN) {
            isVnPlayer.set(true)
        }else {
            isVnPlayer.set(false)
        }

        vibrateComm.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                VibrateHelper.vibrate = vibrateComm.get()
            }
        })

        // Reads the wallet LiveData's current value synchronously and takes the selected balance
        // from it.
        var size = BalanceRepository.getInstance().walletLiveData.value
        var splitWallet = size.getSelectBalance()
        if(splitWallet.coinCode.equals("MYR")){
            val filteredSources = betData.filter { it != ResourceUtils.getString(R.string.all_sport_im) }
            betData = filteredSources.toTypedArray()
        }

        // When this holds, `betData` is left with only the `all_sport_yj` entry, so `betPosition`
        // 0 always resolves to `BSportPosition`.
        if(isObDisabled() == true){
            betData = arrayOf(ResourceUtils.getString(R.string.all_sport_yj))
        }

        var isAAAA = ConfigRepository.getInstance().isVideoAutoPlayEnable()

        // Keeps the switch position and the boolean in line with the stored auto-play flag.
        if(ConfigRepository.getInstance().isVideoAutoPlayEnable){
            videoAutoPlayPosition.set(0)
        }else{
            videoAutoPlayPosition.set(1)
        }

        videoAutoPlayObservable.set(ConfigRepository.getInstance().isVideoAutoPlayEnable)
    }

    /**
     * Closes the menu through the app router.
     */
    val menuClose =  View.OnClickListener {
        STRouter.service(IAppRouter::class.java).openMenu(false)
    }

    /**
     * Saves only when the user pressed the switch. It does not update `videoAutoPlayPosition` or
     * `videoAutoPlayObservable`.
     */
    var videoAutoPlaySwitchListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView != null && buttonView.isPressed) {
                ConfigRepository.getInstance().setVideoAutoPlayEnable(isChecked)
            }
        }

    /**
     * Sends the current master, bet and collect flags as "1" or "0"; `allRollEvent` is not sent. A
     * success is only logged, an error is logged through `LogHelper`, and the call is disposed
     * with `viewModelScope`.
     */
    private fun uploadPushConfig() {
        val isOpen = if (pushSwitch.get()) "1" else "0"
        val isPushMyBetting = if (betEvent.get()) "1" else "0"
        val isPushMyFollow = if (collectEvent.get()) "1" else "0"
        OtherRepository.getInstance().uploadPushConfig(isOpen, isPushMyBetting, isPushMyFollow)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response ->
                    LogHelper.t(HomeMenuViewModel::class.java.simpleName).i(
                        "isOpen: $isOpen, " +
                                "isPushMyBetting: $isPushMyBetting, " +
                                "isPushMyFollow: $isPushMyFollow"
                    )
                },
                { throwable ->
                    LogHelper.e(throwable)
                })
    }
}
