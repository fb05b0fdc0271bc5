/*
 * Shows one-time coach-mark overlays over app screens through the NewbieGuide library. A
 * process-wide singleton remembers, in an in-memory map, which guides were already requested, and
 * keeps flags in the "NewbieGuide" SPUtils store. Each show method checks the map, marks its key,
 * builds a single-page guide around the given view, and shows it. Several methods then adjust or
 * wire up the inflated guide layout after a short Rx timer. The two detail-video guides are
 * chained: the video hint waits, through a persisted "waiting" flag, until the tab-switch hint has
 * been shown and closed.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.base.utils.getStatusBarHeight
import com.galvivio.zzcommon.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.roundToInt

@SuppressLint("CheckResult")
class NewbieGuideManager {

    /**
     * When true, skips the in-memory "already requested" checks and is forwarded to each builder's
     * alwaysShow. Nothing in this class assigns it, so it stays false.
     */
    private var alwaysShow = false

    /**
     * Used as a set; the values are always empty strings. Because the class is used as a
     * singleton, a key stays in here for the life of the process. Only a process restart lets a
     * guide pass this check again.
     */
    private val showGuideKey by lazy { HashMap<String, String>() }

    /**
     * Background colour shared by every guide page except the tab-move guide, which sets its own
     * colour.
     */
    private val backgroundColorStr = "#00FFFFFF"

    companion object {

        private const val KEY_GUIDE_ABR_TAB_MOVE = "guideABRTabMove"

        private const val KEY_GUIDE_DETAIL_VIDEO_TAB = "guideDetailVideoTab"

        private const val KEY_GUIDE_DETAIL_VIDEO = "guideDetailVideo"

        /**
         * A single shared instance, created on first access under a lock, so all callers share
         * showGuideKey.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NewbieGuideManager()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun autoRemove(controller: Controller?) {
    }

    /**
     * Reads an int under the key from the "NewbieGuide" store. A missing key reads as 0, so a
     * guide never recorded counts as not shown.
     */
    private fun hasShow(key: String): Boolean {
        val spUtils = SPUtils.getInstance("NewbieGuide")
        return spUtils.getInt(key, 0) > 0
    }

    /**
     * Reads "<key>_showing", defaulting to false. Only the detail-video-tab guide writes this
     * flag, from its listener and its click handler.
     */
    private fun isShowing(key: String): Boolean {
        val spUtils = SPUtils.getInstance("NewbieGuide")
        return spUtils.getBoolean("${key}_showing", false)
    }

    @Suppress("SameParameterValue")
    private fun setIsShowing(key: String, isShowing: Boolean) {
        val spUtils = SPUtils.getInstance("NewbieGuide")
        spUtils.put("${key}_showing", isShowing, false)
    }

    /**
     * Reads "<target>_waiting_<destKey>", for example
     * "guideDetailVideo_waiting_guideDetailVideoTab". A true value means the target guide was
     * asked for while the destKey guide blocked it.
     */
    @Suppress("SameParameterValue")
    private fun isGuideWaiting(target: String, destKey: String): Boolean {
        val spUtils = SPUtils.getInstance("NewbieGuide")
        return spUtils.getBoolean("${target}_waiting_${destKey}", false)
    }

    @Suppress("SameParameterValue")
    private fun setGuideWaiting(target: String, destKey: String, waiting: Boolean) {
        val spUtils = SPUtils.getInstance("NewbieGuide")
        spUtils.put("${target}_waiting_${destKey}", waiting, false)
    }

    /**
     * Tab销售菜单-选中Tab后浮动气泡1
     */
    fun showGuideABRTabMove(fragment: Fragment, highLightView: View) {
        // Skips a second request in the same process unless alwaysShow is set.
        if (showGuideKey.containsKey(KEY_GUIDE_ABR_TAB_MOVE) && !alwaysShow) {
            return
        }
        // The key is marked before the persisted check. A guide that was already stored as shown
        // is therefore rejected by the cheaper in-memory check on later calls.
        showGuideKey[KEY_GUIDE_ABR_TAB_MOVE] = ""
        if (hasShow(KEY_GUIDE_ABR_TAB_MOVE)) {
            return
        }
        // Runs after the view's next layout pass, so its size and on-screen position can be read.
        highLightView.post {
            // Bails out if the fragment's lifecycle has fallen below CREATED, for example once it
            // is destroyed.
            if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return@post
            }
            val drawingRect = Rect()
            highLightView.getDrawingRect(drawingRect)
            // Asks the parents to scroll the view fully on screen at once, before its global rect
            // is read for the highlight.
            highLightView.requestRectangleOnScreen(drawingRect, true)
            var controller: Controller? = null
            val radius = PixelUtil.dip2px(8f).toFloat()
            val lineWidth = PixelUtil.dip2px(1f).toFloat()
            val lineLength = PixelUtil.dip2px(2f).toFloat()
            val rect = Rect()
            // The highlight uses window coordinates, captured once, so the cut-out does not follow
            // the view if it moves later.
            highLightView.getGlobalVisibleRect(rect)
            // Shrink the highlight so the dashed border ends evenly around the perimeter
            val lineNum = run {
                // Straight edges are the rect's perimeter minus 8r, and the four quarter-circle
                // corners add 2πr. Example with r=16, dash=4, rect 200x100: edges 600-128=472,
                // corners ≈100.53, total ≈572.53. That gives 143 whole dashes with about 0.53 left
                // over.
                val length = (rect.width() + rect.height()) * 2 - 8 * radius
                val angleLength = 6.283185307179586 * radius
                val totalLength = length + angleLength
                val num = floor(totalLength / lineLength).toInt()
                val tail = totalLength % lineLength
                // With an even dash count the leftover is halved. With an odd count one dash
                // length is added first. In the example, 143 is odd, so (0.53+4)/2 ≈ 2.27, which
                // rounds to 2.
                val middle = when (num % 2 == 0) {
                    true -> tail / 2
                    false -> (tail + lineLength) / 2
                }
                middle.roundToInt()
            }
            // Takes one pixel off each side in turn: left, top, right, bottom. A lineNum of 2
            // moves only left and top, and 5 moves left by 2 and the other sides by 1.
            for (i in 0 until lineNum) {
                when (i % 4) {
                    0 -> rect.left += 1
                    1 -> rect.top += 1
                    2 -> rect.right -= 1
                    3 -> rect.bottom -= 1
                }
            }
            val rectF = RectF(rect)
            // The draw callback first punches a fully clear rounded rect with CLEAR, then strokes
            // a white dashed outline on the same rect. The stroke is twice lineWidth wide, with
            // equal dash and gap lengths.
            val options = HighlightOptions.Builder()
                    .setOnHighlightDrewListener { canvas, rF ->
                        val paint = Paint()
                        paint.isAntiAlias = true
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        canvas.drawRoundRect(rF, radius, radius, paint)
                        paint.reset()
                        paint.color = Color.WHITE
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = lineWidth * 2
                        paint.pathEffect = DashPathEffect(floatArrayOf(lineLength, lineLength), 0f)
                        canvas.drawRoundRect(rF, radius, radius, paint)
                    }
                    .setRelativeGuide(object : RelativeGuide(
                            R.layout.guide_sport_layout_sport_order_tab_event_item,
                            Gravity.BOTTOM,
                            PixelUtil.dip2px(4f)
                    ) {
                        // Aligns the bubble's right edge with the highlight's right edge. The
                        // layout is measured against the parent width, and the left margin is
                        // pinned to 0 when the bubble is wider than that edge. Example: margin
                        // 300, view width 120 gives rightX 420. A bubble 250 wide gets margin 170;
                        // one 500 wide gets margin 0.
                        override fun offsetMargin(marginInfo: MarginInfo?, parent: ViewGroup?, guideView: View?) {
                            marginInfo ?: return
                            parent ?: return
                            guideView ?: return
                            val rightX = marginInfo.leftMargin + highLightView.width
                            guideView.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST), 0)
                            val viewWidth = guideView.measuredWidth
                            marginInfo.leftMargin = when {
                                rightX >= viewWidth -> rightX - viewWidth
                                else -> 0
                            }
                        }
                    })
                    .setOnClickListener {
                        // The controller is read when the click happens, after the assignment
                        // below has run, so it is no longer null by then.
                        controller?.remove()
                    }
                    .build()
            // The highlight is given as the precomputed rectF rather than as the view, and the
            // float radius is truncated to an int for the library's rounding.
            controller = NewbieGuide.with(fragment)
                    .setLabel(KEY_GUIDE_ABR_TAB_MOVE)
                    .alwaysShow(alwaysShow)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(rectF, HighLight.Shape.ROUND_RECTANGLE, radius.toInt(), options)
                            .setBackgroundColor(Color.parseColor("#BF1F2022")))
                    .show()
            autoRemove(controller)
        }
    }

    /**
     * 新闻详情页-视频播放提示语
     */
    fun showGuideDetailVideo(activity: Activity, highLightView: View) {
        // Session guard only. The key is marked further down, and only when the guide actually
        // shows, so a deferred request can come back through here later.
        if (showGuideKey.containsKey(KEY_GUIDE_DETAIL_VIDEO) && !alwaysShow) {
            return
        }
        // Shows now only if the tab guide is stored as shown and is not on screen this session. If
        // the tab guide was never shown, or is still showing, the request is deferred instead.
        if (hasShow(KEY_GUIDE_DETAIL_VIDEO_TAB) && !(showGuideKey.containsKey(KEY_GUIDE_DETAIL_VIDEO_TAB) && isShowing(KEY_GUIDE_DETAIL_VIDEO_TAB))) {
            // Clears any earlier deferral, since the guide is being shown now.
            setGuideWaiting(KEY_GUIDE_DETAIL_VIDEO, KEY_GUIDE_DETAIL_VIDEO_TAB, false)
            showGuideKey[KEY_GUIDE_DETAIL_VIDEO] = ""
            val controller = NewbieGuide.with(activity)
                    .setLabel(KEY_GUIDE_DETAIL_VIDEO)
                    .alwaysShow(alwaysShow)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                            .setBackgroundColor(Color.parseColor(backgroundColorStr))
                            .setLayoutRes(R.layout.guide_sport_layout_detail_video))
                    .show()
            autoRemove(controller)
            // One second after showing, on the main thread, stretches the guide background to
            // screen width × 0.5625 plus the status bar height. Example: 1080 wide gives 607 plus
            // the bar. A missing view throws inside the try and is ignored.
            Observable
                    .timer(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        try {
                            val guideView = activity.findViewById<View>(R.id.guide_bg)
                            val width = getScreenWidth()
                            val height = (width * 0.5625f).toInt() + getStatusBarHeight()
                            val params = guideView.layoutParams
                            params.height = height
                            guideView.requestLayout()
                            // Tapping the resized background closes this guide.
                            guideView.setOnClickListener {
                                controller.remove()
                            }
                        } catch (e: Exception) {
                        }
                    }
        } else {
            // Records the deferral. The tab guide's close handler checks this flag and calls back
            // into this method.
            setGuideWaiting(KEY_GUIDE_DETAIL_VIDEO, KEY_GUIDE_DETAIL_VIDEO_TAB, true)
        }
    }

    /**
     * 新闻详情页-视频tab切换提示语
     */
    fun showGuideDetailVideoTab(activity: Activity, highLightView: View) {
        if (showGuideKey.containsKey(KEY_GUIDE_DETAIL_VIDEO_TAB) && !alwaysShow) {
            return
        }
        // Marked before showing, so repeat calls in this process are ignored even if the guide
        // never appears.
        showGuideKey[KEY_GUIDE_DETAIL_VIDEO_TAB] = ""
        val controller = NewbieGuide.with(activity)
                .setLabel(KEY_GUIDE_DETAIL_VIDEO_TAB)
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_sport_layout_detail_video_tab))
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller?) {
                        setIsShowing(KEY_GUIDE_DETAIL_VIDEO_TAB, true)
                    }

                    override fun onRemoved(controller: Controller?) {
                        setIsShowing(KEY_GUIDE_DETAIL_VIDEO_TAB, false)
                    }
                })
                .show()
        autoRemove(controller)
        // Same resize as the video guide, but after 300 ms and on the tab guide's own background
        // view.
        Observable
                .timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        val guideView = activity.findViewById<View>(R.id.guide_tab_bg)
                        val width = getScreenWidth()
                        val height = (width * 0.5625f).toInt() + getStatusBarHeight()
                        val params = guideView.layoutParams
                        params.height = height
                        guideView.requestLayout()
                        // Clears the showing flag right away instead of relying only on onRemoved.
                        // That way the deferred video guide, re-requested just below, sees the tab
                        // guide as gone and can show.
                        guideView.setOnClickListener {
                            controller.remove()
                            setIsShowing(KEY_GUIDE_DETAIL_VIDEO_TAB, false)
                            if (isGuideWaiting(KEY_GUIDE_DETAIL_VIDEO, KEY_GUIDE_DETAIL_VIDEO_TAB)) {
                                showGuideDetailVideo(activity, highLightView)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
    }

    /**
     * 赛事详情页面-横屏按钮
     */
    fun showGuideGameFullScreen(activity: Activity, highLightView: View) {
        // This label is a string literal, and it must be spelled the same in both the check and
        // the builder for the guard to work.
        if (showGuideKey.containsKey("guideGameFullScree") && !alwaysShow) {
            return
        }
        showGuideKey["guideGameFullScree"] = ""
        // A single highlight page with a fixed layout, no timer and no custom close handling.
        val controller = NewbieGuide.with(activity)
                .setLabel("guideGameFullScree")
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_sport_layout_game_full_screen))
                .show()
        autoRemove(controller)
    }

    /**
     * 竞猜大厅显示tips
     */
    fun showGuideSportHomeEventItem(activity: Activity, highLightView: View) {
        if (showGuideKey.containsKey("guideSportHomeEventItem") && !alwaysShow) {
            return
        }
        showGuideKey["guideSportHomeEventItem"] = ""
        // After one second, tapping the inflated event-item root closes the guide. The safe call
        // makes a missing view a no-op.
        val controller = NewbieGuide.with(activity)
                .setLabel("guideSportHomeEventItem")
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_sport_layout_sport_home_event_item))
                .show()
        autoRemove(controller)
        Observable
                .timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        val guideView = activity.findViewById<View>(R.id.root_event_item)
                        guideView?.setOnClickListener {
                            controller.remove()
                        }
                    } catch (e: Exception) {

                    }
                }
    }

    /**
     * 赛事页面-消息
     */
    fun showGuideSportHomeEventMsg(activity: Activity, highLightView: View) {
        if (showGuideKey.containsKey("guideSportHomeEventMsg") && !alwaysShow) {
            return
        }
        showGuideKey["guideSportHomeEventMsg"] = ""
        // Same pattern as the event-item guide, but it wires the close handler onto the message
        // root view.
        val controller = NewbieGuide.with(activity)
                .setLabel("guideSportHomeEventMsg")
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_sport_layout_sport_home_event_msg))
                .show()
        autoRemove(controller)
        Observable
                .timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        val guideView = activity.findViewById<View>(R.id.root_event_msg)
                        guideView?.setOnClickListener {
                            controller.remove()
                        }
                    } catch (e: Exception) {

                    }
                }
    }

    /**
     * 邀请好友强制弹出一次
     */
    fun showGuideUserInviteFriend(activity: Activity, highLightView: View) {
        // Guarded only by the in-memory set, the same as the full-screen guide. There is no
        // persisted shown-check here.
        if (showGuideKey.containsKey("guideUserInviteFriend") && !alwaysShow) {
            return
        }
        showGuideKey["guideUserInviteFriend"] = ""
        val controller = NewbieGuide.with(activity)
                .setLabel("guideUserInviteFriend")
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_user_layout_invite_friend))
                .show()
        autoRemove(controller)
    }

    /**
     * 直播球队图标提示语强制弹出一次
     */
    fun showGuideUserLiveTeam(activity: Activity, highLightView: View) {
        if (showGuideKey.containsKey("guideUserLiveTeam") && !alwaysShow) {
            return
        }
        showGuideKey["guideUserLiveTeam"] = ""
        // Same single-page pattern as the invite guide, using the live-team layout.
        val controller = NewbieGuide.with(activity)
                .setLabel("guideUserLiveTeam")
                .alwaysShow(alwaysShow)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(highLightView, HighLight.Shape.RECTANGLE, 0)
                        .setBackgroundColor(Color.parseColor(backgroundColorStr))
                        .setLayoutRes(R.layout.guide_user_layout_live_team))
                .show()
        autoRemove(controller)
    }

}
