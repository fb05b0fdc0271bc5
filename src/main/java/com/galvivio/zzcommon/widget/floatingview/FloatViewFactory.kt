/*
 * Builds and shows floating windows through the ZZFloat builder: match video and web-page windows,
 * a generic draggable float, a test float closed by long press, and goal and live push banners.
 * Each show path sets a tag, display pattern, position and layout, then wires the inflated views
 * inside an OnInvokeView callback. When a float with the same tag is already showing, the code
 * reuses it by switching the URL and rebinding taps. The video and web-page windows dismiss each
 * other's fixed tag first, and push banners close on a timer that is cancelled on dismiss.
 */
package com.galvivio.zzcommon.widget.floatingview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.screenHeight
import com.lp.st.base.utils.extention.setWidth
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.push.Match
import com.galvivio.zzcommon.push.MatchLive
import com.galvivio.zzcommon.push.PushConfig
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.permission.PermissionUtils
import com.galvivio.zzcommon.widget.SixteenByNineFrameLayout
import com.galvivio.zzcommon.widget.VideoPlayView
import com.galvivio.zzcommon.widget.dialog.GoalsPushOffHitDialog
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.floatingview.anim.AnimatorAttrs
import com.galvivio.zzcommon.widget.floatingview.anim.DefaultAnimator
import com.galvivio.zzcommon.widget.floatingview.interfaces.OnAppFloatAnimator
import com.galvivio.zzcommon.widget.floatingview.interfaces.OnInvokeView
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzcommon.widget.floatingview.utils.appFloatViewIsShowing
import com.galvivio.zzcommon.widget.floatingview.utils.changeWebViewUrl
import com.galvivio.zzcommon.widget.floatingview.utils.customNotificationStyle
import com.galvivio.zzcommon.widget.floatingview.utils.dismissIfSameTagAppFloatView
import com.galvivio.zzcommon.widget.floatingview.utils.releaseVideoPlayer
import com.galvivio.zzcommon.widget.floatingview.utils.releaseWebView
import com.galvivio.zzcommon.widget.floatingview.utils.showVideoPlayerView
import com.galvivio.zzcommon.widget.floatingview.utils.showWebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.Nonnull

/**
 * 检查悬浮窗权限后显示视频或网页悬浮窗，无权限时弹窗提示
 */
fun FragmentActivity.showFloatView(
    tag: String? = null,
    @Nonnull url: String,
    idk: String,
    matchId: String,
    isWebView: Boolean = false,
    clazz: Class<Any>? = null,
    foreground: Boolean = false,
    XYPosition: IntArray,
    sportBusiness: Int,
    sportIdOri: Int
) {
    // If the overlay permission is already granted, the window is shown at once. Otherwise a
    // TipDialog asks first, and its positive button runs the same dispatch.
    if (PermissionUtils.checkPermission(this)) {
        // foreground is checked before isWebView. A true foreground shows only the test float,
        // with clazz as its filter, and url, idk and matchId are not used.
        if (foreground) {
            showTestAppFloatForeground(tag, clazz)
        } else {
            if (isWebView) {
                // The web-page path takes no idk. Only the video path passes idk on, to its player
                // state listener.
                showAppFloatAllTimePatternWithWebView(
                    tag,
                    url,
                    matchId,
                    clazz,
                    xyPosition = XYPosition,
                    sportBusiness = sportBusiness,
                    sportIdOri = sportIdOri
                )
            } else {
                showAppFloatAllTimePatternWithVideoPlayer(
                    tag,
                    url,
                    idk,
                    matchId,
                    clazz,
                    xyPosition = XYPosition,
                    sportBusiness = sportBusiness,
                    sportIdOri = sportIdOri
                )
            }
        }
    } else {
        // No listener is given for the negative button, so cancelling shows nothing. The positive
        // button's handler dispatches without checking the permission again.
        TipDialog.launch()
            .setContent(StringUtils.getString(R.string.all_request_float_permission))
            .positiveBotton(StringUtils.getString(R.string.all_turn_on), View.OnClickListener {
                if (foreground) {
                    showTestAppFloatForeground(tag, clazz)
                } else {
                    if (isWebView) {
                        showAppFloatAllTimePatternWithWebView(
                            tag,
                            url,
                            matchId,
                            clazz,
                            xyPosition = XYPosition,
                            sportBusiness = sportBusiness,
                            sportIdOri = sportIdOri
                        )
                    } else {
                        showAppFloatAllTimePatternWithVideoPlayer(
                            tag,
                            url,
                            idk,
                            matchId,
                            clazz,
                            xyPosition = XYPosition,
                            sportBusiness = sportBusiness,
                            sportIdOri = sportIdOri
                        )
                    }
                }
            })
            .negativeBotton(StringUtils.getString(R.string.all_cancel))
            .show()
    }
}

//详情视频浮窗入口
fun FragmentActivity.checkPermissionAndShowVideoFloatView(
    tag: String? = null,
    @Nonnull url: String,
    matchId: String,
    hostId: Int,
    clazz: Class<Any>? = null,
    XYPosition: IntArray,
    sportBusiness: Int,
    sportIdOri: Int,
    onShow: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onExitPipClick: (() -> Unit)? = null
) {
    // onShow runs before the window is built, in both the granted path and the dialog's positive
    // button. It also runs when an already showing window is only reused.
    if (PermissionUtils.checkPermission(this)) {
        onShow?.invoke()
        detailShowVideoFloatView(
            activity = this,
            tag = tag,
            videoUrl = url,
            matchId = matchId,
            hostId = hostId,
            xyPosition = XYPosition,
            sportBusiness = sportBusiness,
            sportIdOri = sportIdOri,
            onCloseClick = onCloseClick,
            onExitPipClick = onExitPipClick
        )
    } else {
        TipDialog.launch()
            .setContent(StringUtils.getString(R.string.all_request_float_permission))
            .positiveBotton(StringUtils.getString(R.string.all_turn_on), View.OnClickListener {
                onShow?.invoke()
                detailShowVideoFloatView(
                    activity = this@checkPermissionAndShowVideoFloatView,
                    tag = tag,
                    videoUrl = url,
                    matchId = matchId,
                    hostId = hostId,
                    xyPosition = XYPosition,
                    sportBusiness = sportBusiness,
                    sportIdOri = sportIdOri,
                    onCloseClick = onCloseClick,
                    onExitPipClick = onExitPipClick
                )
            })
            .negativeBotton(StringUtils.getString(R.string.all_cancel))
            .show()
    }
}

/**
 * 详情页视频悬浮窗，已显示时只切换播放地址
 */
@SuppressLint("ClickableViewAccessibility", "CheckResult")
private fun detailShowVideoFloatView(
    activity: FragmentActivity,
    tag: String? = null,
    @Nonnull videoUrl: String,
    matchId: String,
    hostId: Int,
    xyPosition: IntArray,
    sportBusiness: Int,
    sportIdOri: Int,
    onCloseClick: (() -> Unit)? = null,
    onExitPipClick: (() -> Unit)? = null
) {
    // A new flag is made for each call. It is set once the window is closed or left through the
    // exit callback, after which exit taps do nothing. Handlers installed by an earlier call keep
    // that call's flag.
    val isExitPip = AtomicBoolean()
    // The screen width is read once here. It becomes the content width both at inflation and in
    // every onScale callback.
    val screenWidth = DisplayUtils.getScreenWidth(activity)
    // An existing float with this tag is kept. Only its player source and the exit button's
    // handler change; the close and tap handlers from creation stay in place.
    if (appFloatViewIsShowing(tag)) {
        val appFloatView = ZZFloat.getAppFloatView(tag)
        appFloatView?.run {
            val videoPlayer = findViewById<VideoPlayView>(R.id.videoPlayer)
            val ivExitPip = findViewById<ImageView>(R.id.ivExitPip)
            val ivClose = findViewById<ImageView>(R.id.ivClose)

            // The chained calls switch the source and set this call's business type and match id
            // on the player. The exit handler later reads that id back as videoPlayer.matchId.
            videoPlayer.changeUrl(videoUrl)
                .fromWhere(sportBusiness)
                .setMatchId(matchId)

            // This replaces the exit handler from the earlier call, so the newest callback and ids
            // apply. A matchId of "-1" makes the button do nothing.
            ivExitPip.setOnClickListener {
                if (!isExitPip.get()) {
                    if (matchId != "-1") {
                        // With a callback, the caller handles leaving the window. The flag is set
                        // first so a second tap is ignored, then the player is released before the
                        // window is removed and the callback runs.
                        if (onExitPipClick != null) {
                            isExitPip.set(true)
                            releaseVideoPlayer(videoPlayer)
                            ZZFloat.dismissAppFloatNow(tag)
                            onExitPipClick.invoke()
                        } else {
                            // The player's own match id is preferred unless it is "-1". Example:
                            // if the player holds "-1" and matchId is "88", then "88" is used; if
                            // the player holds "95", then "95" is used.
                            val mMatchId = if (videoPlayer.matchId == "-1") {
                                matchId
                            } else {
                                videoPlayer.matchId.toString()
                            }
                            // Both init calls prepare the request for sportIdOri before the host
                            // fields below are filled in.
                            val detailParam = DetailParam(sportBusiness, mMatchId)
                            detailParam.initImRequest(sportIdOri)
                            detailParam.initObRequest(sportIdOri)
                            if (hostId == -1) {
                                //无主播时 typeInOpen 传6
                                detailParam.typeInOpen = 6
                            } else {
                                //有主播时传主播Id，typeInOpen 传1
                                detailParam.hostId = hostId
                                detailParam.typeInOpen = 1
                            }
                            // This checks the class name of the activity on top; any name
                            // containing that text counts. The click goes to the close handler
                            // installed at creation, so its onCloseClick runs instead of a second
                            // detail screen opening.
                            if (AppManager.currentActivity().componentName.className.contains("EventDetailActivity")) { //已在详情页时直接走关闭逻辑
                                ivClose.performClick()
                            } else {
                                // The detail screen is started from AppManager's current activity
                                // rather than from the activity parameter.
                                STRouter.service(ISportRouter::class.java)
                                    .startEventDetailActivity(
                                        AppManager.currentActivity(),
                                        detailParam
                                    )

                            }
                        }
                    }
                }
            }
        }
    } else {
        // A showing web-page float under its fixed tag is dismissed first, and its WebView is
        // handed to the helper. These paths therefore keep only one of the two kinds up.
        if (ZZFloat.appFloatIsShow("webview_app_float_view_tag")) {
            val appFloatView = ZZFloat.getAppFloatView("webview_app_float_view_tag")
            dismissIfSameTagAppFloatView(
                activity,
                "webview_app_float_view_tag",
                appFloatView?.findViewById(R.id.webView)
            )
        }
        // This is declared outside the layout callback so the onScale callback registered below
        // can reach the container. It stays null until inflation sets it.
        var floatContentLayout: SixteenByNineFrameLayout? = null

        // Neither dimension matches the parent, and the content width is forced to the screen
        // width. The window starts at xyPosition's x and at its y raised by toPX(20), so
        // xyPosition needs at least two entries.
        ZZFloat.with(activity)
            .setTag(tag)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setLocation(xyPosition[0], xyPosition[1] - toPX(20))
            .startForeground(true, activity.customNotificationStyle("videoPlayer"))
            .setLayout(
                R.layout.view_float_detail_video,
                object : OnInvokeView {
                    @SuppressLint("CheckResult")
                    override fun invoke(view: View) {
                        val videoPlayer = view.findViewById<VideoPlayView>(R.id.videoPlayer)
                        // The SixteenByNineFrameLayout under clContainer gets the full screen
                        // width at inflation.
                        floatContentLayout = view.findViewById(R.id.clContainer)
                        floatContentLayout?.setWidth(screenWidth)
                        val flTouch = view.findViewById<FrameLayout>(R.id.flTouch)
                        val flExitPip = view.findViewById<FrameLayout>(R.id.flExitPip)
                        val ivExitPip = view.findViewById<ImageView>(R.id.ivExitPip)
                        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                        flTouch.setOnClickListener {
                            // Only a fully hidden overlay, with alpha exactly 0, starts a cycle.
                            // Taps during the fade-in, the visible period or the fade-out are
                            // ignored, so cycles never overlap.
                            if (flExitPip.alpha == 0f) {
                                flExitPip.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .setListener(DetailShowPipShowListener(flExitPip)).start()
                                // The fade-out is timed from the tap, not from the end of the
                                // fade-in. Example: tap at 0 ms, fully shown at 300 ms, fade-out
                                // starts at 1500 ms, hidden at 1800 ms.
                                flExitPip.postDelayed(
                                    {
                                        flExitPip.animate()
                                            .alpha(0f)
                                            .setDuration(300)
                                            .setListener(DetailShowPipHideListener(flExitPip)).start()
                                    }, 1500
                                )
                            }
                        }
                        // Close runs the caller's callback first. It then marks the window exited
                        // so pending exit taps do nothing, releases the player and removes the
                        // window at once.
                        ivClose.setOnClickListener {
                            if (onCloseClick != null) {
                                onCloseClick()
                            }
                            isExitPip.set(true)
                            releaseVideoPlayer(videoPlayer)
                            ZZFloat.dismissAppFloatNow(tag)
                        }
                        // The match id is set before showVideoPlayerView starts the source, so the
                        // player already holds it when playback begins.
                        videoPlayer.setMatchId(matchId)
                        showVideoPlayerView(videoPlayer, videoUrl)
                        // The listener gets the player, business type and initial match id. A
                        // later reuse changes only the player's own id, not this listener.
                        videoPlayer.setOnVideoPlayerStateListener(
                            DetailShowVideoStateListener(
                                videoPlayer,
                                sportBusiness,
                                matchId
                            )
                        )
                        // This is the same exit logic as the reuse branch. The
                        // ivClose.performClick inside reaches the close handler set just above, so
                        // onCloseClick also runs on that path.
                        ivExitPip.setOnClickListener {
                            if (!isExitPip.get()) {
                                if (matchId != "-1") {
                                    if (onExitPipClick != null) {
                                        isExitPip.set(true)
                                        releaseVideoPlayer(videoPlayer)
                                        ZZFloat.dismissAppFloatNow(tag)
                                        onExitPipClick.invoke()
                                    } else {
                                        val mMatchId =
                                            if (videoPlayer.matchId == "-1") matchId else videoPlayer.matchId.toString()
                                        val detailParam = DetailParam(sportBusiness, mMatchId)
                                        detailParam.initImRequest(sportIdOri)
                                        detailParam.initObRequest(sportIdOri)

                                        if (hostId == -1) {
                                            //无主播时 typeInOpen 传6
                                            detailParam.typeInOpen = 6
                                        } else {
                                            //有主播时传主播Id，typeInOpen 传1
                                            detailParam.hostId = hostId
                                            detailParam.typeInOpen = 1
                                        }

                                        if (AppManager.currentActivity().componentName.className.contains(
                                                "EventDetailActivity"
                                            )
                                        ) { //已在详情页时直接走关闭逻辑
                                            ivClose.performClick()
                                        } else {
                                            STRouter.service(ISportRouter::class.java)
                                                .startEventDetailActivity(
                                                    AppManager.currentActivity(),
                                                    detailParam
                                                )

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
            .registerCallbacksForKotlin {
                // Each onScale callback sets the container back to the screen width. Before
                // inflation the safe call does nothing.
                onScale { floatContentLayout?.setWidth(screenWidth) }
            }
            .show()
    }
}

/**
 * Shows the all-time video float with a compact 220 by 124 player and a scale toggle. If the tag
 * is already showing, it instead rebinds the player's tap and switches its source. A tap on the
 * player opens match details, at most once per second.
 */
@SuppressLint("ClickableViewAccessibility", "CheckResult")
fun FragmentActivity.showAppFloatAllTimePatternWithVideoPlayer(
    tag: String? = null, @Nonnull videoUrl: String, idk: String,
    matchId: String, clazz: Class<*>? = null, xyPosition: IntArray, sportBusiness: Int,
    sportIdOri: Int,
) {
    val isExitPip = AtomicBoolean()
    val screenWidth = DisplayUtils.getScreenWidth(this)
    val screenHeight = DisplayUtils.getScreenHeight(this)
    var realWidth: Int = screenWidth//记录原始视频播放窗口宽度
    var realHeight: Int = screenHeight//记录原始视频播放窗口高度
    // A missing float is built from scratch, after any showing web-page float under its fixed tag
    // is removed.
    if (!appFloatViewIsShowing(tag)) {
        if (ZZFloat.appFloatIsShow("webview_app_float_view_tag")) {
            val appFloatView =
                ZZFloat.getAppFloatView("webview_app_float_view_tag")
            dismissIfSameTagAppFloatView(
                this,
                "webview_app_float_view_tag",
                appFloatView?.findViewById(R.id.webView)
            )
        }
        // The window opens at xyPosition's x and at its y minus toPX(20). It uses a foreground
        // notification styled with "videoPlayer".
        ZZFloat.with(this)
            .setTag(tag)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setLocation(xyPosition[0], xyPosition[1] - toPX(20))
            .startForeground(true, this.customNotificationStyle("videoPlayer"))
            .setLayout(R.layout.view_float_videoplayer_alltime, object : OnInvokeView {
                @SuppressLint("CheckResult")
                override fun invoke(view: View) {
                    val clContainer = view.findViewById<ConstraintLayout>(R.id.clContainer)
                    val flViewPlayView = view.findViewById<FrameLayout>(R.id.flViewPlayView)
                    val videoPlayer = view.findViewById<VideoPlayView>(R.id.videoPlayer)
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    // The flag is set before release and dismissal, so any later tap emission is
                    // ignored once the window is gone.
                    ivClose.setOnClickListener {
                        isExitPip.set(true)
                        releaseVideoPlayer(videoPlayer)
                        ZZFloat.dismissAppFloatNow(tag)
                    }
                    // Playback starts before the state listener is attached. idk is used only by
                    // AllTimePatternVideoListener.
                    showVideoPlayerView(videoPlayer, videoUrl)
                    videoPlayer.setOnVideoPlayerStateListener(
                        AllTimePatternVideoListener(
                            idk, matchId, videoPlayer, sportBusiness
                        )
                    )
                    // The cast needs the container's parent to be a FrameLayout. The same params
                    // object is mutated and reassigned on every toggle.
                    var flFramePlayerLayoutParams = clContainer.layoutParams as FrameLayout.LayoutParams
                    // This runs after the first layout pass, when the player is already compact.
                    // realWidth and realHeight then hold the compact container size for restoring
                    // later; until then they are the screen size.
                    clContainer.post {
                        //获取的长度不包括margin长度
                        realWidth = clContainer.measuredWidth
                        realHeight = clContainer.measuredHeight
                    }
                    var flViewPlayViewLayoutParams = flViewPlayView.layoutParams
                    // The compact size is close to 16:9, since 220 * 9 / 16 = 123.75, which rounds
                    // to 124 before conversion.
                    flViewPlayViewLayoutParams.width = toPX(220)
                    flViewPlayViewLayoutParams.height = toPX(124)
                    flViewPlayView.layoutParams = flViewPlayViewLayoutParams
                    val ivScale = view.findViewById<ImageView>(R.id.ivScale)
                    ivScale.setOnClickListener {
                        // The toggle decides from the current player width. At or above screen
                        // width minus toPX(FLOAT_VIEW_SCALE_MIN_WIDTH), the player counts as
                        // enlarged and shrinks back; otherwise it enlarges.
                        if (flViewPlayViewLayoutParams.width >= screenWidth - toPX(PushConfig.FLOAT_VIEW_SCALE_MIN_WIDTH)) {
                            ivScale.setImageResource(R.drawable.icon_float_view_zoom_in)
                            flViewPlayViewLayoutParams.width = toPX(220)
                            flViewPlayViewLayoutParams.height = toPX(124)
                            // On shrinking, the container returns to the size measured after the
                            // first layout.
                            flFramePlayerLayoutParams.width = realWidth
                            flFramePlayerLayoutParams.height = realHeight
                        } else {
                            ivScale.setImageResource(R.drawable.icon_float_view_zoom_out)
                            // The enlarged width leaves that margin, and the height follows 16:9
                            // with integer division. Example: a width of 1000 px gives 1000 * 9 /
                            // 16 = 562 px.
                            flViewPlayViewLayoutParams.width =
                                screenWidth - toPX(PushConfig.FLOAT_VIEW_SCALE_MIN_WIDTH)
                            flViewPlayViewLayoutParams.height = flViewPlayViewLayoutParams.width * 9 / 16
                            flFramePlayerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            flFramePlayerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        // Reassigning the params applies the changed values. Mutating the object
                        // alone does not request a new layout.
                        clContainer.layoutParams = flFramePlayerLayoutParams
                        flViewPlayView.layoutParams = flViewPlayViewLayoutParams
                    }
                    // RxView.clicks installs the player's click listener. throttleFirst passes the
                    // first tap and drops the rest for one second, so a double tap opens one
                    // detail screen.
                    RxView.clicks(videoPlayer)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // After close the flag ignores taps, and a matchId of "-1" disables
                            // navigation entirely.
                            if (!isExitPip.get()) {
                                if (matchId != "-1") {
                                    // The id is chosen as in the detail float: the player's id
                                    // unless it is "-1".
                                    val mMatchId =
                                        if (videoPlayer.matchId == "-1") matchId else videoPlayer.matchId.toString()
                                    val detailParam = DetailParam(sportBusiness, mMatchId)
                                    detailParam.initImRequest(sportIdOri)
                                    detailParam.initObRequest(sportIdOri)
                                    STRouter.service(ISportRouter::class.java)
                                        .startEventDetailActivity(
                                            AppManager.currentActivity(),
                                            detailParam
                                        )
                                }
                            }
                        }
                }
            }).show()
    } else {
        //悬浮窗已显示时重新绑定点击并切换播放地址
        val appFloatView = ZZFloat.getAppFloatView(
            tag
        )
        // Both lookups are null-safe, so a tag with no float view, or a view without a player,
        // changes nothing.
        appFloatView?.let {
            val videoPlayer = it.findViewById<VideoPlayView>(R.id.videoPlayer)
            videoPlayer?.let {
                // This new subscription installs a fresh click listener that replaces the earlier
                // one. Taps then use this call's ids and this call's flag, which no close handler
                // sets.
                RxView.clicks(videoPlayer)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        if (!isExitPip.get()) {
                            if (matchId != "-1") {
                                val mMatchId =
                                    if (videoPlayer.matchId == "-1") matchId else videoPlayer.matchId.toString()
                                val detailParam = DetailParam(sportBusiness, mMatchId)
                                detailParam.initImRequest(sportIdOri)
                                detailParam.initObRequest(sportIdOri)
                                STRouter.service(ISportRouter::class.java)
                                    .startEventDetailActivity(
                                        AppManager.currentActivity(),
                                        detailParam
                                    )
                            }
                        }
                    }
                // The source switch comes after the rebinding. No new state listener is attached
                // here.
                videoPlayer.changeUrl(videoUrl).fromWhere(sportBusiness).setMatchId(matchId)
            }
        }
    }
}

/**
 * Builds a draggable float with create(), where the other paths call show(). offsetY is measured
 * up from the bottom; with the default 250, the y offset is screenHeight - toPX(250). layoutId has
 * no default and must always be given.
 */
@JvmOverloads
fun FragmentActivity.createFloatView(
    tag: String? = null,
    offsetY: Int = 250,
    invoke: ((View) -> Unit)? = null,
    dragEnd: ((View) -> Unit)? = null,
    layoutId: Int,
    gravity: Int = Gravity.END,
    sidePattern: SidePattern = SidePattern.RESULT_HORIZONTAL,
    drag: ((View) -> Unit)? = null
) {
    ZZFloat.with(this)
        .setTag(tag)
        .setSidePattern(sidePattern)
        .setGravity(gravity, 0, screenHeight - toPX(offsetY))
        .setLayout(layoutId, object : OnInvokeView {
            override fun invoke(view: View) {
                // The layout callback only forwards the inflated view. A null lambda leaves the
                // view unwired.
                invoke?.invoke(view)
            }
        })
        .registerCallbacksForKotlin {
            // The nullable drag lambdas are wrapped in DragEndCallback and DragCallback objects as
            // they are.
            this.dragEnd(DragEndCallback(dragEnd))
            this.drag(DragCallback(drag))
        }.create()
}

/**
 * Shows the all-time web-page float, or loads the new URL into one already showing and rebinds its
 * tap area. Unlike the video paths, taps use matchId directly instead of an id read from a player.
 */
fun FragmentActivity.showAppFloatAllTimePatternWithWebView(
    tag: String? = null, @Nonnull webViewUrl: String,
    matchId: String, clazz: Class<*>? = null, xyPosition: IntArray, sportBusiness: Int,
    sportIdOri: Int,
) {
    val isExitPip = AtomicBoolean()
    if (!appFloatViewIsShowing(tag)) {
        // A showing video float under its fixed tag is removed first. Its player is passed to the
        // helper, with null in the WebView slot.
        if (ZZFloat.appFloatIsShow("video_player_app_float_view_tag")) {
            val appFloatView =
                ZZFloat.getAppFloatView("video_player_app_float_view_tag")
            dismissIfSameTagAppFloatView(
                this,
                "video_player_app_float_view_tag",
                null, appFloatView?.findViewById(R.id.videoPlayer)
            )
        }

        ZZFloat.with(this)
            .setTag(tag)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setAppFloatAnimator(object : OnAppFloatAnimator {

                // The window grows from 45% to full scale while fading in, all within 250 ms.
                override fun enterAnim(
                    view: View,
                    params: WindowManager.LayoutParams,
                    windowManager: WindowManager,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 0.45f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.45f, 1f),
                        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                    )
                    animatorSet.duration = 250
                    return animatorSet
                }

                // With three values, each animator reaches its middle value halfway. Example: at
                // 125 ms alpha is already 0 and scale is 0.3; scale reaches 0 at 250 ms while
                // alpha stays 0.
                override fun exitAnim(
                    view: View,
                    params: WindowManager.LayoutParams,
                    windowManager: WindowManager,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f,0f),
                        ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 0f),
                        ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 0f)
                    )
                    animatorSet.duration = 250
                    return animatorSet
                }

            })
            .setLocation(xyPosition[0], xyPosition[1] - toPX(20))
            .startForeground(true, this.customNotificationStyle("webView"))
            .setLayout(R.layout.view_float_webview_alltime, object : OnInvokeView {
                @SuppressLint("CheckResult")
                override fun invoke(view: View) {

                    val webView = view.findViewById<WebView>(R.id.webView)
                    val ivWebView = view.findViewById<ImageView>(R.id.ivWebView)
                    // showWebView gets the image view as well as the page. changeWebViewUrl in the
                    // reuse branch takes the same pair.
                    showWebView(webView, webViewUrl, ivWebView)
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    // Here the window is dismissed before the WebView is released, the reverse of
                    // the order in the video paths.
                    ivClose.setOnClickListener {
                        isExitPip.set(true)
                        ZZFloat.dismissAppFloatNow(tag)
                        releaseWebView(webView)
                    }
                    val viewClick = view.findViewById<View>(R.id.viewClick)
                    // viewClick is the tap target for opening details; no click handler is set on
                    // the WebView itself.
                    viewClick.setOnClickListener {
                        if (!isExitPip.get()) {
                            if (matchId != "-1") {
                                val detailParam = DetailParam(sportBusiness, matchId.toString())
                                detailParam.initImRequest(sportIdOri)
                                detailParam.initObRequest(sportIdOri)
                                STRouter.service(ISportRouter::class.java)
                                    .startEventDetailActivity(
                                        AppManager.currentActivity(),
                                        detailParam
                                    )
                            }
                        }
                    }
                }
            }).show()
    } else {
        val appFloatView = ZZFloat.getAppFloatView(
            tag
        )
        appFloatView?.let {
            val webView = it.findViewById<WebView>(R.id.webView)
            val ivWebView = it.findViewById<ImageView>(R.id.ivWebView)
            // The reused window keeps its close handler and that handler's flag from creation.
            // Only the URL and the viewClick handler change.
            changeWebViewUrl(webViewUrl, webView, ivWebView)
            val viewClick = it.findViewById<View>(R.id.viewClick)
            // setOnClickListener replaces the earlier handler, so taps open the latest matchId.
            viewClick.setOnClickListener {
                if (!isExitPip.get()) {
                    if (matchId != "-1") {
                        val detailParam = DetailParam(sportBusiness, matchId.toString())
                        detailParam.initImRequest(sportIdOri)
                        detailParam.initObRequest(sportIdOri)
                        STRouter.service(ISportRouter::class.java)
                            .startEventDetailActivity(
                                AppManager.currentActivity(),
                                detailParam
                            )
                    }
                }
            }
        }
    }
}

/**
 * 测试用前台悬浮窗，长按按钮关闭
 */
fun FragmentActivity.showTestAppFloatForeground(
    tag: String? = null,
    filterClazz: Class<*>?
) {
    // The FOREGROUND pattern is used with filterClazz passed to setFilter. The float sits at the
    // end edge with a y offset of screenHeight - toPX(500).
    ZZFloat.with(this).setTag(tag).setShowPattern(ShowPattern.FOREGROUND)
        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
        .setGravity(Gravity.END, 0, screenHeight - toPX(500))
        .setFilter(filterClazz)
        .setLayout(R.layout.layout_test, object : OnInvokeView {
            override fun invoke(view: View) {
                val btnGohome = view.findViewById<Button>(R.id.btnXjUnderMaintenance)
                // Returning true consumes the long press, so no click follows. In this code, the
                // long press is the only way to close this float.
                btnGohome.setOnLongClickListener {
                    ZZFloat.dismissAppFloatNow(tag)
                    true
                }
            }
        }).show()
}

/**
 * 进球推送悬浮窗，delayDismiss 秒后自动关闭
 */
@SuppressLint("CheckResult")
fun FragmentActivity.showActivityFloatViewForBallMatches(
    tag: String,
    match: Match,
    x: Int,
    y: Int,
    delayDismiss: Long = 5L,//默认5s
    dismissDialog: ((String) -> String)? = null
) {
    // This var is declared before show so the dismiss callback can read it. It is assigned only
    // after show returns, and the callback reads whatever value it holds when it runs.
    var mDisposable: Disposable? = null
    // The banner cannot be dragged, matches the parent's width only, and is placed at x, y.
    ZZFloat.with(this).setTag(tag).setDragEnable(false)
        .setMatchParent(
            widthMatch = true,
            heightMatch = false
        ).setSidePattern(SidePattern.AUTO_VERTICAL)
        .setLocation(x, y)
        .setLayout(
            R.layout.layout_push_view,
            object : OnInvokeView {
                override fun invoke(view: View) {
                    val clPushViewContainer =
                        view.findViewById<ConstraintLayout>(R.id.clPushViewContainer)
                    clPushViewContainer.setOnClickListener {
                        // Tapping the banner body opens the detail screen for match.matchId; the
                        // banner itself is not dismissed here.
                        STRouter.service(ISportRouter::class.java).startEventDetailInRequest(
                            this@showActivityFloatViewForBallMatches,
                            3,
                            match.matchId.toString(),
                            false,
                            0
                        )
                    }

                    val tvHomeTeam = view.findViewById<TextView>(R.id.tvHomeTeam)
                    val tvVisitingTeam = view.findViewById<TextView>(R.id.tvVisitingTeam)

                    val tvHomeTeamGoals = view.findViewById<TextView>(R.id.tvHomeTeamGoals)
                    val tvVisitingTeamGoals =
                        view.findViewById<TextView>(R.id.tvVisitingTeamGoals)
                    val tvGoalsTime = view.findViewById<TextView>(R.id.tvGoalsTime)
                    val imageView = view.findViewById<ImageView>(R.id.ivPushViewClose)
                    imageView.setOnClickListener {
                        // The hint dialog shows on the first close only. The stored flag starts
                        // false and is saved as true right after the dialog shows, so later closes
                        // go straight to dismissal.
                        if (!SPUtils.getInstance().getBoolean("key_goalsPushOffHitDialog", false)) {
                            GoalsPushOffHitDialog(this@showActivityFloatViewForBallMatches).show()
                            SPUtils.getInstance().put("key_goalsPushOffHitDialog", true)//显示取消推送设置提示只能展示一次
                        }
                        ZZFloat.dismiss(this@showActivityFloatViewForBallMatches, tag)
                    }
                    // INVISIBLE rather than GONE keeps the score views' space. Their texts are
                    // still set below.
                    if (!match.isShowScore()) {
                        tvHomeTeamGoals.visibility = View.INVISIBLE
                        tvVisitingTeamGoals.visibility = View.INVISIBLE
                    }
                    tvHomeTeam.text = match.curHomeName
                    tvVisitingTeam.text = match.curGuesName
                    tvHomeTeamGoals.text = match.homeTeamGoals
                    tvVisitingTeamGoals.text = match.visitingTeamGoals
                    // Either side can be bolded, and both are if both report scoring.
                    if (match.homeTeamScoring()) {
                        tvHomeTeam.typeface = Typeface.DEFAULT_BOLD
                        tvHomeTeamGoals.typeface = Typeface.DEFAULT_BOLD
                    }
                    if (match.visitingTeamScoring()) {
                        tvVisitingTeam.typeface = Typeface.DEFAULT_BOLD
                        tvVisitingTeamGoals.typeface = Typeface.DEFAULT_BOLD
                    }
                    tvGoalsTime.text = match.event(this@showActivityFloatViewForBallMatches)
                    // Each color helper gets a view and a size range: 12 to 14 for the team names,
                    // 16 to 18 for the goal counts.
                    match.homeTeamScoringColor(
                        this@showActivityFloatViewForBallMatches,
                        tvHomeTeam,
                        minTextSize = 12f,
                        maxTextSize = 14f
                    )
                    match.visitingTeamScoringColor(
                        this@showActivityFloatViewForBallMatches,
                        tvVisitingTeam,
                        minTextSize = 12f,
                        maxTextSize = 14f
                    )
                    match.homeTeamScoringColor(
                        this@showActivityFloatViewForBallMatches,
                        tvHomeTeamGoals,
                        minTextSize = 16f,
                        maxTextSize = 18f
                    )
                    match.visitingTeamScoringColor(
                        this@showActivityFloatViewForBallMatches,
                        tvVisitingTeamGoals,
                        minTextSize = 16f,
                        maxTextSize = 18f
                    )
                    // Only one side pulses. Home is checked first, so if both report scoring only
                    // the home views animate. Each view scales 1.0 to 1.2 and back over 950 ms,
                    // peaking at 475 ms.
                    if (match.homeTeamScoring()) {
                        val animatorSet = AnimatorSet() //组合动画
                        animatorSet.play(
                            ObjectAnimator.ofFloat(
                                tvHomeTeam,
                                "scaleX",
                                1.0f,
                                1.2f,
                                1.0f
                            )
                        )
                            .with(ObjectAnimator.ofFloat(tvHomeTeam, "scaleY", 1.0f, 1.2f, 1.0f))
                            .with(
                                ObjectAnimator.ofFloat(
                                    tvHomeTeamGoals,
                                    "scaleX",
                                    1.0f,
                                    1.2f,
                                    1.0f
                                )
                            )
                            .with(
                                ObjectAnimator.ofFloat(
                                    tvHomeTeamGoals,
                                    "scaleY",
                                    1.0f,
                                    1.2f,
                                    1.0f
                                )
                            )
                        animatorSet.duration = 950
                        animatorSet.start()
                    } else if (match.visitingTeamScoring()) {
                        val animatorSet = AnimatorSet() //组合动画
                        animatorSet.play(
                            ObjectAnimator.ofFloat(
                                tvVisitingTeam,
                                "scaleX",
                                1.0f,
                                1.2f,
                                1.0f
                            )
                        )
                            .with(ObjectAnimator.ofFloat(tvVisitingTeam, "scaleY", 1.0f, 1.2f, 1.0f))
                            .with(
                                ObjectAnimator.ofFloat(
                                    tvVisitingTeamGoals,
                                    "scaleX",
                                    1.0f,
                                    1.2f,
                                    1.0f
                                )
                            )
                            .with(
                                ObjectAnimator.ofFloat(
                                    tvVisitingTeamGoals,
                                    "scaleY",
                                    1.0f,
                                    1.2f,
                                    1.0f
                                )
                            )
                        animatorSet.duration = 950
                        animatorSet.start()
                    }
                }
            }
        ).setAnimator(
            object : DefaultAnimator(AnimatorAttrs()) {
                // The banner slides in from the left. translationX starts at minus the width minus
                // 1 px, with view.width read when the animator is built, while alpha goes 0, 0.3,
                // 1 over 500 ms and reaches 0.3 at 250 ms.
                override fun enterAnim(
                    view: View,
                    parentView: ViewGroup,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet() //组合动画
                    animatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 1f))
                        .with(
                            ObjectAnimator.ofFloat(
                                view, "translationX", -(view.width + 1f), 0f
                            )
                        )
                    animatorSet.duration = 500
                    return animatorSet
                }

                // The banner leaves the same way in 300 ms. Alpha reaches 0.3 at 150 ms and 0 at
                // the end, as the banner slides back past the left edge.
                override fun exitAnim(
                    view: View,
                    parentView: ViewGroup,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet() //组合动画
                    animatorSet.play(
                        ObjectAnimator.ofFloat(
                            view,
                            "alpha",
                            1f,
                            0.3f,
                            0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            view, "translationX", 0f, -(view.width + 1f)
                        )
                    )
                    animatorSet.duration = 300
                    return animatorSet
                }

            }
        ).registerCallbacksForKotlin {
            show(ShowCallback)
            hide(HideCallback)
            dismiss {
                // Cancelling on every dismissal stops the timer from later dismissing whatever
                // float then holds this tag. The String returned by dismissDialog is not used.
                mDisposable?.dispose()
                dismissDialog?.invoke(tag)
            }
            touchEvent(TouchCallback)
        }.show()
    //设置自动销毁
    mDisposable =
        AutoDisposeUtils.bindLifecycle(
            Observable.timer(delayDismiss, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ),
            this
        ).subscribe {
            // This runs on the main thread after delayDismiss seconds; with the default of 5, the
            // banner closes 5 s after show is called. The timer is bound to this activity's
            // lifecycle through AutoDisposeUtils.
            ZZFloat.dismiss(this, tag)
        }
}

/**
 * 直播推送悬浮窗，delayDismiss 秒后自动关闭
 */
@SuppressLint("CheckResult")
fun FragmentActivity.showLive(
    tag: String,
    matchLive: MatchLive,
    x: Int,
    y: Int,
    delayDismiss: Long = 5L,//默认5s
    dismissDialog: ((String) -> String)? = null
) {
    // This follows the same timer handling as the goal banner: the dismiss callback reads this
    // var, which is assigned after show.
    var mDisposable: Disposable? = null
    ZZFloat.with(this).setTag(tag).setDragEnable(false)
        .setMatchParent(
            widthMatch = true,
            heightMatch = false
        ).setSidePattern(SidePattern.AUTO_VERTICAL)
        .setLocation(x, y)
        .setLayout(
            R.layout.layout_live_push_view,
            object : OnInvokeView {
                override fun invoke(view: View) {
                    val clPushViewContainer =
                        view.findViewById<ConstraintLayout>(R.id.clPushViewContainer)
                    clPushViewContainer.setOnClickListener {
                        // Fun-anchor lives open the anchor screen with the live's hid and eid.
                        // Other lives open match details for eid, with hid converted to Int.
                        if (matchLive.isFunAnchor()) {
                            STRouter.service(ISportRouter::class.java)
                                .startFunAnchorActivity(matchLive.live().hid, matchLive.live().eid)
                        } else {
                            STRouter.service(ISportRouter::class.java)
                                .startEventDetailInRequest(this@showLive, 3, matchLive.live().eid, false, 1, matchLive.live().hid.toInt())//跳转详情的
                        }
                    }
                    // LiveTextColor is applied to both tvTag and tvLive, with each TextView as the
                    // receiver inside run.
                    view.findViewById<TextView>(R.id.tvTag).run {
                        LiveTextColor()
                    }
                    view.findViewById<TextView>(R.id.tvLive).run {
                        LiveTextColor()
                    }
                    view.findViewById<TextView>(R.id.tvLiveName).apply {
                        // A null name or content shows as empty text instead of the text "null".
                        text = matchLive.live().hName ?: ""
                    }
                    view.findViewById<TextView>(R.id.tvContent).apply {
                        text = matchLive.live().content ?: ""
                    }
                    val imageView = view.findViewById<ImageView>(R.id.ivPushViewClose)
                    imageView.setOnClickListener {
                        // Unlike the goal banner, closing by hand shows no hint dialog.
                        ZZFloat.dismiss(this@showLive, tag)
                    }
                }
            }
        ).setAnimator(
            object : DefaultAnimator(AnimatorAttrs()) {
                // This uses the same enter animation as the goal banner: 500 ms in from just past
                // the left edge.
                override fun enterAnim(
                    view: View,
                    parentView: ViewGroup,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet() //组合动画
                    animatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 1f))
                        .with(
                            ObjectAnimator.ofFloat(
                                view, "translationX", -(view.width + 1f), 0f
                            )
                        )
                    animatorSet.duration = 500
                    return animatorSet
                }

                // The banner exits in 300 ms, fading through 0.3 while sliding back past the left
                // edge.
                override fun exitAnim(
                    view: View,
                    parentView: ViewGroup,
                    sidePattern: SidePattern
                ): Animator {
                    val animatorSet = AnimatorSet() //组合动画
                    animatorSet.play(
                        ObjectAnimator.ofFloat(
                            view,
                            "alpha",
                            1f,
                            0.3f,
                            0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            view, "translationX", 0f, -(view.width + 1f)
                        )
                    )
                    animatorSet.duration = 300
                    return animatorSet
                }

            }
        ).registerCallbacksForKotlin {
            show(ShowCallback)
            hide(HideCallback)
            dismiss {
                // Any dismissal cancels the pending auto-close, so the later timer does not
                // dismiss another float under this tag.
                mDisposable?.dispose()
                dismissDialog?.invoke(tag)
            }
            touchEvent(TouchCallback)
        }.show()
    //设置自动销毁
    mDisposable =
        AutoDisposeUtils.bindLifecycle(
            Observable.timer(delayDismiss, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ),
            this
        ).subscribe {
            // After delayDismiss seconds, 5 by default, the live banner is dismissed by tag on the
            // main thread.
            ZZFloat.dismiss(this, tag)
        }
}
