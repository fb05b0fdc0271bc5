/*
 * Builds the bottom control bar drawn over a live video player: `initView` wires the buttons once,
 * and `setParam` switches between the portrait and landscape layouts and attaches a chat room
 * repository. Button actions go to the `IVideoFragment` stored in `iVideoView`, so they have no
 * effect until `setParam` has run. Chat room LiveData (the forbid message, the message permission
 * and the super manager flag) is observed with this view as its LifecycleOwner. `setParam`
 * detaches the previous repository's observers before it observes the new one. The chosen stream
 * quality is saved in `SPUtils` under "quality" and read back whenever the configuration changes.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.setBottomMargin
import com.lp.st.base.utils.extention.setMarginEnd
import com.lp.st.base.utils.extention.setMarginStart
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.getScreenHeight
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.RealtimeEvent
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportVideoUiBottomBinding
import com.galvivio.zzsport.detail.castscreen.TVSelectFragment
import com.galvivio.zzsport.detail.fragment.chat.ChatSendFilterDialog
import com.galvivio.zzsport.detail.realtime.RealTimeFragment
import com.galvivio.zzsport.dialog.LiveQualitySelectPopupWindow
import com.galvivio.zzsport.dialog.StatementDataPopup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class VideoUIBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val childFragmentManager: FragmentManager,
) : LifecycleFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this frame. It is declared
     * above the init block because initializers run in declaration order, and `initView` needs it.
     */
    val binding = SportVideoUiBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until `setParam`, so every handler calls it with `?.` and clicks made earlier are
     * ignored.
     */
    private var iVideoView: IVideoFragment? = null
    /**
     * Ensures the `uiAnimationListener` observer is registered only once, even when `setParam` is
     * called several times.
     */
    private var isObserve = false
    /**
     * Remembers the last repository passed to `setParam` so that the next call can remove its
     * observers.
     */
    private var chatroomDataSource: DetailChatRoomRepository? = null

    /**
     * Side margin for landscape; `initView` sets a first value and `initLandMargin` may replace it
     * with the navigation bar height.
     */
    private var landMargin = 0

    var isPort = true

    init {
        initView()
    }

    /**
     * Each emission is a list whose first element is the message and whose optional second element
     * is an action key; the code reads `it[0]`, so it expects at least one element.
     */
    private fun initForbidView(detailChatRoomDataResource: DetailChatRoomRepository) {
        detailChatRoomDataResource.chatForbid.observe(this) {
            // A link text is appended only when the list has exactly two items and the second is a
            // known key; the filter link gets a leading space and the customer service link does
            // not. Any other case gives an empty hit text and no link.
            val hitText = if (it.size == 2 && it[1] == "action_send_filter") {
                " " + ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_view_conditions)
            } else if (it.size == 2 && it[1] == "action_cc_service") {
                ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_contact_customer_service)
            } else {
                ""
            }
            // The span runs from the end of the message to the end of the whole text, so it covers
            // exactly the hit text. For example, a 15-character message plus a 6-character link
            // gives a span from 15 to 21.
            val clickIndex = (it[0] + hitText).length
            val builder = SpannableStringBuilder(it[0] + hitText)
            //点击文字
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The action is chosen by the TextView's tag, which is set to the list's
                    // second element whenever a link is added.
                    when (widget.tag) {
                        "action_send_filter" -> {
                            // The filter dialog is built from the fragment's own chat room
                            // repository, not from the repository this observer was registered on.
                            iVideoView?.let { fragment ->
                                ChatSendFilterDialog(fragment.getChatroomDataSource()).showDialog(null, null)
                            }
                        }

                        "action_cc_service" -> {
                            CustomerUtil.goCustomer(CustomEnterType.TYPE_UNKNOWN)
                        }
                    }

                }

                // Draws the link in blue with no underline and a transparent background.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_3399FF)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.linkColor = ContextCompat.getColor(context, R.color.color_3399FF)
                    ds.bgColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }
            // The span, the tag and `LinkMovementMethod` are applied only when there is link text;
            // otherwise the message is shown as plain text.
            if (hitText.isNotEmpty()) {
                builder.setSpan(clickableSpan, it[0].length, clickIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvChatForbid.tag = it[1]
                binding.tvChatForbid.highlightColor =
                    ContextCompat.getColor(context, com.galvivio.zzsport.R.color.transparent)
                binding.tvChatForbid.movementMethod = LinkMovementMethod.getInstance()
            }
            // The forbid bar is made visible on every emission.
            binding.layoutForbit.visibility = VISIBLE
            binding.tvChatForbid.text = SpannableString(builder)

        }
    }

    //发言权限状态转化为输入框状态
    private fun checkInputEnable(isChatroomClose: Boolean?, isSuperManager: Boolean) {
        // A null permission counts as closed, just like true, unless the user is a super manager.
        // Both branches set the same drawable; only clickability and the hint differ.
        if (isChatroomClose != false && !isSuperManager) {
            binding.fullShowInput.background = AppCompatResources.getDrawable(binding.root.context, com.galvivio.zzsport.R.drawable.sport_shape_corner_2_801f2022_bg)
            binding.fullShowInput.isClickable = false
            binding.tvInputMsg.hint = ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_chat_room_muted)
        } else {
            binding.fullShowInput.background = AppCompatResources.getDrawable(binding.root.context, com.galvivio.zzsport.R.drawable.sport_shape_corner_2_801f2022_bg)
            binding.fullShowInput.isClickable = true
            binding.tvInputMsg.hint = ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_say_something)
        }
    }

    private fun initNotLoginView() {
        // Checked once, at construction; for a logged-out user, the prompt opens the login screen
        // from the current activity.
        if (!LoginHelper.getInstance().isLogin()) {
            binding.llNotLogin.root.visible()
            binding.llNotLogin.root.setOnClickListener {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
            }
        }
    }


    private fun initLandMargin() {
        // A margin below 10 is treated as unusable, so the current navigation bar height is taken
        // instead. If that height is 0, the margins are left unchanged.
        if (landMargin < 10) {
            val navigationBarCurrentHeight = DisplayUtils.getNavigationBarCurrentHeight(AppManager.currentActivity())
            if (landMargin < 10 && navigationBarCurrentHeight > 0) {
                landMargin = navigationBarCurrentHeight
                binding.videoControlBottom.setMarginStart(landMargin)
                binding.videoControlBottom.setMarginEnd(landMargin)
            }
        } else {
            binding.videoControlBottom.setMarginStart(landMargin)
            binding.videoControlBottom.setMarginEnd(landMargin)
        }
    }


    private fun initView() {
        initNotLoginView()
        val screenWidth = getScreenWidth()
        // Half of the screen height that a 16:9 frame leaves unused. For example, with a width of
        // 1080 and a height of 2340, the frame needs 1920, so the margin is (2340-1920)/2 = 210. A
        // negative result is clamped to 0.
        landMargin = (getScreenHeight() - (screenWidth * 16f / 9).toInt()) / 2
        if (landMargin < 0) {
            landMargin = 0
        }
        binding.imgFullScreen.setOnClickListener { iVideoView?.toggleScreenDirect() }
        // Casting uses the current video URL, or an empty string when there is no video data.
        binding.imgCastScreen?.setOnClickListener {
            val data = iVideoView?.videoData?.value
            TVSelectFragment.show(data?.videoUrl ?: "")
        }
        // Auto-hide is turned off while the statement popup is open and turned back on when it
        // closes.
        binding.imgPrompt.setOnClickListener {
            val statementPopup = StatementDataPopup(context)
            statementPopup.showAsUp(binding.imgPrompt, toPX(260), -toPX(100))
            statementPopup.setOnDismissListener {
                iVideoView?.setAutoHide(true)
            }
            iVideoView?.setAutoHide(false)
        }

        // `throttleFirst` lets only the first tap in each second through, and `AutoDispose` ends
        // the subscription on this view's ON_DESTROY. The flag passed is false for the text input
        // and true for the emoji button.
        RxView.clicks(binding.fullShowInput).throttleFirst(1, TimeUnit.SECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { iVideoView?.clickChatAndEmojiView(false) }

        RxView.clicks(binding.fullShowEmoji).throttleFirst(1, TimeUnit.SECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { iVideoView?.clickChatAndEmojiView(true) }

        RxView.clicks(binding.imgLiveQuality).throttleFirst(1, TimeUnit.SECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // The callback updates the label, saves the choice, passes the raw index to the
                // player and closes the popup.
                val popup = LiveQualitySelectPopupWindow(context, binding.imgLiveQuality) { index, popupWindow ->
                    when (index) {
                        // Index 1, 2 and 3 are stored as is; every other index is stored as 99,
                        // which updateQualityIcon also treats as auto.
                        1 -> {
                            binding.imgLiveQuality.setText(R.string.sport_live_quality_biaoqing)
                            SPUtils.getInstance()
                                .put("quality", 1)

                        }
                        2 -> {
                            binding.imgLiveQuality.setText(R.string.sport_live_quality_gaoqing)
                            SPUtils.getInstance()
                                .put("quality", 2)

                        }
                        3 -> {
                            binding.imgLiveQuality.setText(R.string.sport_live_quality_full_hd)
                            SPUtils.getInstance()
                                .put("quality", 3)

                        }
                        else -> {
                            binding.imgLiveQuality.setText(R.string.sport_live_quality_auto)
                            SPUtils.getInstance()
                                .put("quality", 99)

                        }
                    }
                    // The player receives the original index, even when 99 is what was saved.
                    iVideoView?.changeLiveQuality(index)
                    popupWindow.dismiss()
                }
                // Auto-hide stays off while the quality popup is open and is turned back on when
                // it is dismissed.
                iVideoView?.setAutoHide(false)
                popup.setOnDismissListener { iVideoView?.setAutoHide(true) }

            }
        binding.fullShowGift.setOnClickListener { iVideoView?.clickGiftView() }
        // The text goes out synchronously through `value`, which has to be set on the main thread.
        // The input is then cleared through `postValue`, which is delivered later. Only a null
        // text is skipped; an empty one is still sent.
        binding.sendMsg.setOnClickListener {
            val msg = binding.tvInputMsg.text
            if (msg != null) {
                ChatInputManager.getInstance().sendMsgLiveData.value = msg
            }
            ChatInputManager.getInstance().inputContentLiveData.postValue("")

        }
        binding.imgPrompt.setOnClickListener {
            val statementPopup = StatementDataPopup(context)
            statementPopup.showAsUp(binding.imgPrompt, toPX(260), -toPX(100))
            statementPopup.setOnDismissListener {
                iVideoView?.setAutoHide(true)
            }
            iVideoView?.setAutoHide(false)
        }
        // Announces the realtime request through the default EventBus, throttled to one tap per
        // second.
        RxView.clicks(binding.tvRealtime).throttleFirst(1, TimeUnit.SECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                EventBus.getDefault().post(RealtimeEvent(true))
            }
    }


    private fun updateQualityIcon() {
        // Nothing saved yet gives the default 99, which shows the auto label.
        when (
            SPUtils.getInstance().getInt(
                "quality",
                99
            )
        ) {
            1 -> binding.imgLiveQuality.setText(R.string.sport_live_quality_biaoqing)
            2 -> binding.imgLiveQuality.setText(R.string.sport_live_quality_gaoqing)
            3 -> binding.imgLiveQuality.setText(R.string.sport_live_quality_full_hd)
            else -> binding.imgLiveQuality.setText(R.string.sport_live_quality_auto)
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both orientations refresh the label in the same way, so the stored choice is shown after
        // a rotation. Any other orientation value leaves the label unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                updateQualityIcon()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                updateQualityIcon()

            }
        }
    }


    private fun setllChatVisible() {
        // INVISIBLE rather than GONE, so the chat area still takes up its space for non-Chinese
        // languages.
        binding.llChat.visibility = if (ZZLanguageUtil.isChinese()) VISIBLE else INVISIBLE
    }

    private fun updateRealTimeBtVisibility() {
        // The realtime button is shown only when `RealTimeFragment` allows it in full screen.
        if (RealTimeFragment.isCanShowInFull()) {
            binding.tvRealtime.visible()
        } else {
            binding.tvRealtime.gone()
        }
    }

    /**
     * 设置布局样式
     */
    fun setParam(
        iVideoView: IVideoFragment, getChatroomDataSource: DetailChatRoomRepository,
        isPort: Boolean,
        isSport: Boolean = false,
        isLiving: Boolean = true,
        clickSetting: ((View) -> Unit)? = null
    ) {
        // May be called again, for example on rotation. Each call resets the visibility of every
        // control and rebinds the repository.
        this.iVideoView = iVideoView
        this.isPort = isPort
        // In portrait, the margins are reset to 0 and the landscape-only controls are hidden. Cast
        // is shown only for Vietnamese, and quality only while the stream is live.
        if (isPort) {
            binding.controlLeftLayout.setBottomMargin(0)
            binding.videoControlBottom.setMarginStart(0)
            binding.videoControlBottom.setMarginEnd(0)
            binding.llChat.gone()
            binding.tvRealtime.gone()
            binding.imgFullScreen.gone()
            binding.ivRefresh.gone()
            binding.imgCastScreen.isVisible = ZZLanguageUtil.isVietnam()
            binding.fullShowGift.gone()
            binding.imgSetting.gone()
            if (!isLiving) {
                binding.imgLiveQuality.gone()
            } else {
                binding.imgLiveQuality.visible()
            }
        } else {
            // In landscape, the side margins and a bottom margin of `toPX(6)` are applied. Gift
            // and quality are shown only while the stream is live.
            initLandMargin()
            binding.controlLeftLayout.setBottomMargin(toPX(6))
            updateRealTimeBtVisibility()
            setllChatVisible()
            binding.imgFullScreen.visible()
            binding.imgFullScreen.setImageResource(R.drawable.sport_video_min_screen)
            binding.imgCastScreen.gone()
            if (!isLiving) {
                binding.fullShowGift.gone()
                binding.imgLiveQuality.gone()
            } else {
                binding.fullShowGift.visible()
                binding.imgLiveQuality.visible()
            }
            binding.imgSetting.visible()
        }
        binding.imgPrompt.isVisible = ZZLanguageUtil.isVietnam()

        // A null `clickSetting` makes the tap do nothing; each call replaces the previous
        // listener.
        binding.imgSetting.setOnClickListener {
            clickSetting?.invoke(it)
        }

        // Detaching the old repository keeps stale LiveData from driving this view. Passing the
        // same repository again removes its observers and then adds them back, so they are never
        // registered twice.
        chatroomDataSource?.let { old ->
            old.chatForbid.removeObservers(this)
            old.getChatMessagePermission.removeObservers(this)
            old.isSuperManagerPermission.removeObservers(this)
        }
        chatroomDataSource = getChatroomDataSource
        initForbidView(getChatroomDataSource)

        observeChatroomIsAvailable(getChatroomDataSource)

        if (!isObserve) {
            isObserve = true
            // an observer object of its own: the portrait and landscape bars observe the same player
            iVideoView.uiAnimationListener().observe(this, object : androidx.lifecycle.Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                }
            })
        }
    }

    private fun observeChatroomIsAvailable(detailChatRoomDataResource: DetailChatRoomRepository) {
        // A permission change is paired with the repository's current `isSuperManager` field. A
        // manager change reads the current permission value, which may still be null and then
        // counts as closed.
        detailChatRoomDataResource.getChatMessagePermission.observe(this) {
            checkInputEnable(it, detailChatRoomDataResource.isSuperManager)

        }
        detailChatRoomDataResource.isSuperManagerPermission.observe(this) { isManager ->
            checkInputEnable(detailChatRoomDataResource.getChatMessagePermission.value, isManager)
        }
    }
}
