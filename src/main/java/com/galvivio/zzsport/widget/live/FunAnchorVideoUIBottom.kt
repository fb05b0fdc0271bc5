/*
 * Builds the bottom control bar of a live video player as a lifecycle-aware FrameLayout that
 * inflates its binding and wires click handlers once, in init. Most buttons forward to the
 * IVideoFragment that setParam stores, so until setParam runs, those clicks do nothing. setParam
 * lays the bar out for portrait or landscape and shows the quality and gift buttons only for live
 * streams. It also observes the chat repository's chatForbid LiveData to show a notice that can
 * end in a clickable action. The chosen stream quality is saved in SPUtils, so the picker and
 * updateQualityIcon show the same label.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.screenHeight
import com.lp.st.base.utils.screenWidth
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.setBottomMargin
import com.lp.st.base.utils.extention.setMarginEnd
import com.lp.st.base.utils.extention.setMarginStart
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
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
import com.galvivio.zzsport.detail.fragment.chat.ChatSendFilterDialog
import com.galvivio.zzsport.detail.model.VideoMaskViewResult
import com.galvivio.zzsport.detail.realtime.RealTimeFragment
import com.galvivio.zzsport.dialog.LiveQualitySelectPopupWindow
import com.galvivio.zzsport.dialog.StatementDataPopup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 播放器控制UI
 */
class FunAnchorVideoUIBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val childFragmentManager: FragmentManager) : LifecycleFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays true until setParam records the orientation passed by the caller; only setParam writes
     * it.
     */
    var isPort: Boolean = true
    /**
     * Horizontal margin in pixels for videoControlBottom in landscape, set first by initView from
     * the screen size and possibly replaced by initLandMargin.
     */
    private var landMargin: Int = 0
    internal var iVideoView: IVideoFragment? = null
    private var canCastScreen:Boolean=false//true 可以投屏，false不想投屏
    private var isObserve:Boolean=false
    /**
     * Declared above the init block, so it is ready when initView runs, because Kotlin runs
     * property initializers and init blocks in textual order; attaching to this view makes the
     * layout's views children of this FrameLayout.
     */
    val binding:SportVideoUiBottomBinding = SportVideoUiBottomBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        initView()
    }
    /**
     * The LiveData value is treated as a string array: index 0 is the notice text, and an optional
     * index 1 names an action. For example, ["Muted", "action_cc_service"] shows "Muted" followed
     * by the customer service text, and only that tail is clickable.
     */
    private fun initForbidView(getChatroomDataSource: DetailChatRoomRepository) {
        val chatForbidLiveData = getChatroomDataSource.chatForbid
        chatForbidLiveData.removeObservers(this)
        chatForbidLiveData.observe(this, Observer {
            val result = it as Array<String>
            // Only the filter action gets a leading space before its label. An array of another
            // size, or an unknown action name, leaves the notice as plain text.
            val action = if (result.size == 2 && result[1] == "action_send_filter") {
                " " + ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_view_conditions)
            } else if (result.size == 2 && result[1] == "action_cc_service") {
                ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sport_contact_customer_service)
            } else {
                ""
            }

            // Total length of notice plus action, used as the span's end index.
            val length = (result[0] + action).length
            val ss = SpannableStringBuilder(result[0] + action)

            val clickAction = object : ClickableSpan() {
                override fun onClick(v: View) {

                    // The action is read from the TextView's tag, which is set to result[1] below,
                    // so the most recent emission decides what a click does.
                    when (v.tag) {
                        "action_send_filter" -> {
                            iVideoView?.let {
                                // The dialog uses the repository from iVideoView, not the one
                                // passed into initForbidView.
                                ChatSendFilterDialog(it.getChatroomDataSource()).showDialog(null, null)
                            }

                        }

                        "action_cc_service" -> {
                            CustomerUtil.goCustomer(CustomEnterType.TYPE_UNKNOWN)
                        }
                    }
                }

                // Paints the action in blue with no underline and a transparent background, so it
                // looks like a link without a pressed box.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_3399FF)
                    ds.isUnderlineText = false
                    ds.linkColor = ContextCompat.getColor(context, R.color.color_3399FF)
                    ds.bgColor =ContextCompat.getColor(context, R.color.transparent)
                }
            }
            if (action.isNotEmpty()) {
                // The span covers only the appended action. For example, "Muted" (5 chars) plus "
                // View" gives span 5..10, so tapping the notice text itself does nothing.
                ss.setSpan(
                    clickAction,
                    result[0].length,
                    length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvChatForbid.tag = result[1]
                binding.tvChatForbid.highlightColor =
                    ContextCompat.getColor(context, R.color.transparent)
                // ClickableSpan receives taps only when the TextView has a LinkMovementMethod; the
                // transparent highlight color hides the selection tint when it is tapped.
                binding.tvChatForbid.movementMethod = LinkMovementMethod.getInstance()
            }
            // Each emission shows the notice layout; nothing in this class hides it again.
            binding.layoutForbit.visibility = View.VISIBLE
            binding.tvChatForbid.text = SpannableString(ss)
        })
    }

    /**
     * Keeps the margin from initView when it is at least 10 px. Otherwise it uses the navigation
     * bar height if that is positive, and leaves the margins as they are if it is not. For
     * example, a 1080x1920 screen gives 0, so a 126 px navigation bar becomes the margin.
     */
    private fun initLandMargin() {
        if (landMargin < 10) {
            val navigationHeight =
                DisplayUtils.getNavigationBarCurrentHeight(AppManager.currentActivity())
            if (landMargin < 10 && navigationHeight > 0) {
                this.landMargin = navigationHeight
                binding.videoControlBottom.apply {
                    setMarginStart(landMargin)
                    setMarginEnd(landMargin)
                }
            }
        } else {
            binding.videoControlBottom.apply {
                setMarginStart(landMargin)
                setMarginEnd(landMargin)
            }
        }
    }

    /**
     * Login is checked only once, during construction; when the user is logged out, the overlay is
     * shown and opens the login screen. Nothing here hides it after a later login.
     */
    private fun initNotLoginView() {
        val islogin = LoginHelper.getInstance().isLogin
        if (!islogin) {
            binding.llNotLogin.root.visible()
            binding.llNotLogin.root.setOnClickListener {
                STRouter.service(ILoginRouter::class.java)
                    .startActivityOfLogin(AppManager.currentActivity())
            }
        }
    }

    private fun initView() {
        initNotLoginView()
        val w: Int = screenWidth
        val h: Int = screenHeight
        // Height of a 16:9 video laid across the screen width. For example, on a 1080x2400 screen,
        // height = 1920 and landMargin = (2400 - 1920) / 2 = 240.
        val height: Int = (w * 16f / 9f).toInt()
        landMargin = (h - height) / 2
        // A screen shorter than 16/9 of its width gives a negative margin, so it is clamped to 0.
        if (landMargin < 0) {
            landMargin = 0
        }
        binding.imgFullScreen.setOnClickListener {
            if (iVideoView!=null){
                iVideoView?.toggleScreenDirect()
            }
        }
        // throttleFirst lets the first tap through and drops taps in the next second; AutoDispose
        // ends the subscription when this view's lifecycle reaches ON_DESTROY.
        RxView.clicks(binding.fullShowInput).throttleFirst(1, TimeUnit.SECONDS).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@FunAnchorVideoUIBottom, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe {
            // false asks the fragment for the text input panel, while the emoji button below
            // passes true.
            iVideoView?.clickChatAndEmojiView(false)
        }
        RxView.clicks(binding.fullShowEmoji).throttleFirst(1, TimeUnit.SECONDS).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@FunAnchorVideoUIBottom, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe {
            iVideoView?.clickChatAndEmojiView(true)
        }
        RxView.clicks(binding.imgLiveQuality).throttleFirst(1, TimeUnit.SECONDS).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@FunAnchorVideoUIBottom, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe {
            //切换清晰度
            val showView = binding.imgLiveQuality
            // The popup reports the chosen quality, and the callback updates the label, saves the
            // value and then dismisses the popup itself.
            val liveQualitySelectPopupWindow = LiveQualitySelectPopupWindow(
                context,
                showView
            ) { quality: Int, popWindow: LiveQualitySelectPopupWindow ->
                when (quality) {
                    // The stored "quality" values are 1, 2, 3 and 99, with 99 meaning auto for any
                    // other choice. updateQualityIcon reads the same key and values, so both
                    // places must change together.
                    1 -> {
                        binding.imgLiveQuality.setText(R.string.sport_live_quality_biaoqing)
                        SPUtils.getInstance().put("quality", 1)
                    }
                    2 -> {
                        binding.imgLiveQuality.setText(R.string.sport_live_quality_gaoqing)
                        SPUtils.getInstance().put("quality", 2)
                    }
                    3 -> {
                        binding.imgLiveQuality.setText(R.string.sport_live_quality_full_hd)
                        SPUtils.getInstance().put("quality", 3)
                    }
                    else -> {
                        binding.imgLiveQuality.setText(R.string.sport_live_quality_auto)
                        SPUtils.getInstance().put("quality", 99)
                    }
                }
                // The fragment receives the raw quality from the popup, even when the saved value
                // is the auto code.
                iVideoView?.changeLiveQuality(quality)
                popWindow.dismiss()
            }
            // Auto-hide is turned off while the picker is open, and the dismiss listener turns it
            // back on.
            iVideoView?.setAutoHide(isAutoHide = false)
            liveQualitySelectPopupWindow.setOnDismissListener {
                iVideoView?.setAutoHide(isAutoHide = true)
            }
        }
        binding.fullShowGift.setOnClickListener {
            iVideoView?.clickGiftView()
        }
        binding.sendMsg.setOnClickListener {
            val msg = binding.tvInputMsg.text
            // 直播间点击发送
            if (msg != null) {
                // The text is set synchronously with setValue, which is allowed because click
                // listeners run on the main thread.
                ChatInputManager.getInstance().sendMsgLiveData.value = msg
            }
            // 清空输入框
            ChatInputManager.getInstance().inputContentLiveData.postValue("")
        }
        //显示数据声明弹窗
        binding.imgPrompt.setOnClickListener {
            val popup = StatementDataPopup(context)
            // Offsets, passed through toPX, that place the statement popup relative to imgPrompt.
            val x = 260.toPX()
            val y = -100.toPX()
            popup.showAsUp(binding.imgPrompt, x, y)
            popup.setOnDismissListener {
                iVideoView?.setAutoHide(isAutoHide = true)
            }
            // Called after show, and the dismiss listener set above turns auto-hide back on.
            iVideoView?.setAutoHide(isAutoHide = false)

        }
        //点击跳转实时赛况
        RxView.clicks(binding.tvRealtime).throttleFirst(1, TimeUnit.SECONDS).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@FunAnchorVideoUIBottom, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe {
            // Posts the request on the default EventBus; whatever subscribes to RealtimeEvent
            // handles it.
            EventBus.getDefault().post(RealtimeEvent(true))
        }
        //点击刷新视频
        RxView.clicks(binding.ivRefresh).throttleFirst(1, TimeUnit.SECONDS).`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@FunAnchorVideoUIBottom, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe {
            iVideoView?.refreshVideo()
        }
    }


    /**
     * init
     */
    fun setParam(
        iVideoView: IVideoFragment,
        getChatroomDataSource: DetailChatRoomRepository,
        isPort: Boolean,
        isLiving: Boolean,
        ldVideoMaskViewResult: LiveData<VideoMaskViewResult>,
        clickSetting: ((View) -> Unit)? = null,
    ) {
        // setParam must run before the forwarding buttons work, and it can be called again to
        // switch orientation or live state, because each branch sets the visibility of every view
        // it touches.
        this.iVideoView = iVideoView
        this.isPort = isPort
        if (isPort) {//竖屏
            binding.controlLeftLayout.setBottomMargin(0)
            binding.videoControlBottom.apply {
                setMarginStart(0)
                setMarginEnd(0)
            }
            binding.llChat.gone()
            binding.tvRealtime.gone()
            binding.imgFullScreen.setImageResource(R.drawable.sport_video_full_screen)
            // Moves the full-screen button to child index 2 in portrait, so the container needs at
            // least two other children at that point; landscape appends it as the last child.
            val item = binding.controlLeftLayout.findViewById<ImageView>(R.id.img_full_screen)
            if (item == binding.imgFullScreen) {
                binding.controlLeftLayout.removeView(item)
                binding.controlLeftLayout.addView(item, 2)
            }
            //礼物和热门
            binding.fullShowGift.gone()
            // For a replay, the quality button is hidden, and the saved quality label is refreshed
            // only when the stream is live.
            if (!isLiving) {
                binding.imgLiveQuality.gone()
            } else {
                binding.imgLiveQuality.visible()
                updateQualityIcon()
            }
            binding.imgSetting.gone()
        } else {//横屏
            // Landscape re-applies the side margins so the controls avoid the navigation bar or
            // the unused screen space.
            initLandMargin()
            binding.controlLeftLayout.setBottomMargin(6.toPX())
            updateRealTimeBtVisibility()
            // Outside Chinese locales the chat row becomes INVISIBLE, not GONE, so it still takes
            // up its space in the layout.
            setllChatVisible()
            binding.imgFullScreen.setImageResource(R.drawable.sport_video_min_screen)
            val item = binding.controlLeftLayout.findViewById<ImageView>(R.id.img_full_screen)
            if (item == binding.imgFullScreen) {
                binding.controlLeftLayout.removeView(item)
                binding.controlLeftLayout.addView(item)
            }
            //礼物和热门
            //已结束的比赛列表不在导航栏展示清晰度和礼物
            if (!isLiving) {
                binding.fullShowGift.gone()
                binding.imgLiveQuality.gone()
            } else {
                binding.fullShowGift.visible()
                binding.imgLiveQuality.visible()
                updateQualityIcon()
            }
            binding.imgSetting.visible()
        }
        // Replaced on every setParam call; a null clickSetting makes the button do nothing.
        binding.imgSetting.setOnClickListener {
            clickSetting?.invoke(it)
        }
        // Each call to setParam replaces this view's observer on chatForbid, tied to this view's
        // lifecycle.
        initForbidView(getChatroomDataSource)
    }

    private fun updateRealTimeBtVisibility() {
        // Asks RealTimeFragment whether the live match view may be shown in full screen, and sets
        // the button's visibility from the answer.
        RealTimeFragment.isCanShowInFull().let {
            if (it) {
                binding.tvRealtime.visible()
            } else {
                binding.tvRealtime.gone()
            }
        }
    }

    private fun setllChatVisible() {
        // 仅中文环境显示聊天输入栏
        if (ZZLanguageUtil.isChinese()) {
            binding.llChat.visibility = View.VISIBLE
        } else {
            binding.llChat.visibility = View.INVISIBLE
        }
    }

    private fun updateQualityIcon() {
        // An unset key defaults to 99, so a fresh install shows the auto label.
        val quality = SPUtils.getInstance().getInt("quality", 99)
        when (quality) {
            2 -> {
                binding.imgLiveQuality.setText(R.string.sport_live_quality_gaoqing)
            }
            1 -> {
                binding.imgLiveQuality.setText(R.string.sport_live_quality_biaoqing)
            }
            3 -> {
                binding.imgLiveQuality.setText(R.string.sport_live_quality_full_hd)
            }
            else -> {
                binding.imgLiveQuality.setText(R.string.sport_live_quality_auto)
            }
        }
    }

}
