/*
 * Manages a row of right-hand panels (score animation, video, live stream) that the user switches
 * between with horizontal swipes in EventDetailActivity. Three index-aligned lists hold each
 * panel's fragment, container and bottom button, and curShowIndex points into them; every insert
 * or removal shifts it so it keeps pointing at the same panel. A fling does not switch panels
 * itself but performs a click on the neighbouring panel's button. showView slides the outgoing and
 * incoming containers across screenWidth, while addFragment attaches the new fragment and removes
 * the old one after the same 300 ms. setViewLayout must run first, because it initialises liveView
 * and ivDataClickView and registers the observers that fill the lists.
 */
package com.galvivio.zzsport.detail

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.FragmentController
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.databinding.SportActivityEventDetailBinding
import com.galvivio.zzsport.detail.fragment.AnimFragment
import com.galvivio.zzsport.detail.fragment.VideoFragment
import java.lang.ref.WeakReference

class VideoAnimViewControl : GestureDetector.SimpleOnGestureListener() {

    /**
     * 播放器及直播背景View集合
     */
    val scrollFragment = ArrayList<BaseFragment>()
    /**
     * Container of the live panel; it also serves as the Handler for the delayed runnables, so it
     * must be set by setViewLayout before addFragment or release runs.
     */
    private lateinit var liveView: FrameLayout
    private val scoreView = ArrayList<FrameLayout>() //滚分右侧View集合

    /**
     * 底部播放按钮View集合
     */
    private val clickView = ArrayList<View>()
    /**
     * True while a live entry sits at the end of the three lists; the live-status observer uses it
     * so the entry is added or removed only once.
     */
    private var isAddLive = false
    private var isAddVideoAnimal = false
    /**
     * Off-screen slide distance; it must be set before setViewLayout, which copies it into the
     * runnable that parks the panels.
     */
    var screenWidth: Float = 0F

    /**
     * 当前显示的View下标
     */
    var curShowIndex: Int = -1
    /**
     * Shared by the slide animation and the delayed fragment removal, so the old fragment is
     * detached only once it has slid out.
     */
    private val TIME_DURSTION = 300L
    /**
     * Either flag set makes onFling ignore swipes.
     */
    var isPermissionLock: Boolean = false
    var isAnchorOffwork: Boolean = false
    /**
     * Button clicked when a swipe goes past the first panel.
     */
    private lateinit var ivDataClickView: View
    /**
     * At most one removal is pending at a time; addFragment settles the old one before posting a
     * new one.
     */
    private var removeFragmentRunnable: RemoveFragmentRunnable? = null
    private var movePanelsOffscreenRunnable: MovePanelsOffscreenRunnable? = null

    /**
     * 添加播放器
     */
    private fun addFragment(nextIndex: Int) {
        val activity = AppManager.currentActivity()
        if (activity is EventDetailActivity) {
            val fragmentManager = activity.supportFragmentManager
            // A pending removal is settled now: dropped if its fragment is shown again, otherwise
            // run early so that only one removal is ever pending.
            removeFragmentRunnable?.let {
                liveView.removeCallbacks(it)
                if (it.fragment !== scrollFragment.getOrNull(nextIndex) && it.fragment.isAdded) {
                    it.run()
                }
            }

            //延时移除原先显示的fragment
            scrollFragment.getOrNull(curShowIndex)?.let { curFragment ->
                if (curFragment is VideoFragment) {
                    curFragment.videoLine
                }
                // The current fragment stays attached during the slide and is removed when the
                // animation finishes.
                removeFragmentRunnable = RemoveFragmentRunnable(curFragment)
                liveView.postDelayed(
                    removeFragmentRunnable,
                    TIME_DURSTION
                )
            }

            scrollFragment.getOrNull(nextIndex)?.let { nextFragment ->
                if (nextFragment is VideoFragment) {
                    // A fragment that is already attached only restarts playback; it is passed to
                    // FragmentController.add in either case.
                    if (nextFragment.isAdded) {
                        nextFragment.baseVideoFragment.playVideoView.startPlay(true)
                    }
                }
                // scoreView[nextIndex] cannot go out of range here, because the lists stay the
                // same length and getOrNull already found an entry.
                FragmentController.add(
                    fragmentManager,
                    nextFragment,
                    scoreView[nextIndex].id,
                    false
                )
            }
        }
    }

    /**
     * 手势按下时，判断当前触摸区域是否允许响应手势按键
     */
    private fun isTouchPointView(view: View, ev: MotionEvent): Boolean {
        // Raw coordinates are compared with getLocationOnScreen, so both are in screen space;
        // every edge counts as inside.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0] //操作栏左侧极限位置
        val top = location[1]
        val right = left + view.width //操作栏右侧极限位置
        val bottom = top + view.height
        return x in left..right && y >= top && y <= bottom
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Reporting the down event as handled lets a caller that returns the detector's result
        // keep receiving the rest of the gesture.
        return true
    }

    private fun removeVideoAnimView(view: FrameLayout) {
        var index = scoreView.indexOf(view)
        if (index == -1) {
            return
        }
        scrollFragment.removeAt(index)
        scoreView.removeAt(index)
        clickView.removeAt(index)
        // Example: with [anim, video, live] showing live (2), removing video leaves [anim, live]
        // with curShowIndex 1.
        if (curShowIndex == index) {
            curShowIndex = -1
        } else if (curShowIndex > index) {
            curShowIndex--
        }
    }

    /**
     * 获取直播流的fragment
     */
    fun getLiveFragment(): VideoFragment? {
        // Matches by line type rather than by position.
        return scrollFragment.find { it is VideoFragment && it.videoLine == VideoFragment.VIDEO_LINE_TYPE_LIVE } as VideoFragment?
    }

    /**
     * 手势滑动 切换右侧布局
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val activity = AppManager.currentActivity() ?: return false
        if (e1 == null) {
            return false
        }
        if (activity !is EventDetailActivity || activity.isFinishing) {
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        // The unused reason string aside, this path only defers to the default result.
        if (isPermissionLock || isAnchorOffwork) {
            val reason = "Swipe disabled. isPermissionLock: $isPermissionLock, isAnchorOffwork: $isAnchorOffwork"
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        if (scrollFragment.size <= 0) {
            return super.onFling(e1, e2, velocityX, velocityY)
        }
        // Swipes count only while the bottom bar is shown, when they start inside
        // framentLayoutConver, and when they are more horizontal than vertical.
        if (activity.viewModel.bottomViewVisible.get()) {
            val view =
                (activity.binding as SportActivityEventDetailBinding).framentLayoutConver
            if (!isTouchPointView(
                    view,
                    e1
                ) || Math.abs(velocityX) <= Math.abs(velocityY)
            ) { //手势按下时，判断当前触摸区域是否允许响应手势按键
                return super.onFling(e1, e2, velocityX, velocityY)
            }
            // In RTL a left fling steps back and a right fling steps forward; LTR is the mirror
            // image. With nothing shown (-1), a forward fling opens panel 0 and a backward fling
            // opens the data view.
            if (isRtl()) {
                if (velocityX < 0) {
                    if (curShowIndex - 1 > -1) {
                        clickView.getOrNull(curShowIndex - 1)?.performClick()
                    } else {
                        ivDataClickView.performClick()
                    }
                } else {
                    if (curShowIndex + 1 < scoreView.size) {
                        clickView.getOrNull(curShowIndex + 1)?.performClick()
                    }
                }
            } else {
                if (velocityX < 0) {
                    if (curShowIndex + 1 < scoreView.size) {
                        clickView.getOrNull(curShowIndex + 1)?.performClick()
                    }
                } else {
                    if (curShowIndex - 1 > -1) {
                        clickView.getOrNull(curShowIndex - 1)?.performClick()
                    } else {
                        ivDataClickView.performClick()
                    }
                }
            }
        }
        // Every path returns the default result, so the fling is never reported as consumed.
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    /**
     * 判断滚分直播事件会不会展示
     */
    fun refreshVideoAnimViews(activity: EventDetailActivity) {
        // Outside play both panels are dropped, and the live panel is left untouched.
        if (activity.viewModel.isInPlay().not()) {
            removeVideoAnimView(activity.binding.animalFrameLayout)
            removeVideoAnimView(activity.binding.videoFrameLayout)
            isAddVideoAnimal = false
            return
        }
        //滚分动画处理
        val animalIndex: Int? = if (activity.viewModel.btAnimallVisible.get()) {
            if (scoreView.indexOf(activity.binding.animalFrameLayout) == -1) {
                scrollFragment.add(0, AnimFragment())
                scoreView.add(0, activity.binding.animalFrameLayout)
                clickView.add(0, activity.binding.layoutFixedUnFold.ivAnimation)
                if (curShowIndex >= 0) {
                    curShowIndex++
                }
            }
            val index = scoreView.indexOf(activity.binding.animalFrameLayout).takeIf { it >= 0 }
            index?.plus(1) ?: 0
        } else {
            removeVideoAnimView(activity.binding.animalFrameLayout)
            0
        }
        //视频流处理
        if (activity.viewModel.btVideoVisible.get()) {
            if (scoreView.indexOf(activity.binding.videoFrameLayout) == -1) {
                // Video goes at index 0 or 1, ahead of the live entry, which keeps live last as
                // the removal in setViewLayout assumes. Example: [anim, live] showing live at 1
                // becomes [anim, video, live] with curShowIndex 2.
                scrollFragment.add(animalIndex!!, VideoFragment())
                scoreView.add(animalIndex, activity.binding.videoFrameLayout)
                clickView.add(animalIndex, activity.binding.layoutFixedUnFold.ivVideo)
                if (curShowIndex >= animalIndex) {
                    curShowIndex++
                }
            }
        } else {
            removeVideoAnimView(activity.binding.videoFrameLayout)
        }
        isAddVideoAnimal = (scoreView.indexOf(activity.binding.animalFrameLayout) != -1
                || scoreView.indexOf(activity.binding.videoFrameLayout) != -1)
    }

    fun release() {
        // Requires setViewLayout to have run, since liveView is lateinit.
        liveView.removeCallbacks(removeFragmentRunnable)
        liveView.removeCallbacks(movePanelsOffscreenRunnable)
        removeFragmentRunnable = null
        movePanelsOffscreenRunnable = null
    }

    /**
     * 设置右侧布局
     */
    fun setViewLayout(activity: EventDetailActivity) {
        movePanelsOffscreenRunnable = MovePanelsOffscreenRunnable(activity, screenWidth)
        liveView = activity.binding.liveFrameLayout
        // post defers the move until the views are attached and laid out, parking all three panels
        // screenWidth to the right.
        liveView.post(movePanelsOffscreenRunnable)
        ivDataClickView = activity.binding.layoutFixedUnFold.ivData
        // Each event-data update re-runs refreshVideoAnimViews, which is idempotent: panels
        // already in the lists are not added twice.
        DetailDataRepository.getInstance().newEventDataLiveData?.eventObserve(activity) {
            //赛事数据更新时刷新
            refreshVideoAnimViews(activity)
        }
        /**
         * 监听主播状态，直播中时添加直播页，否则移除
         */
        activity.livePage.ldCurrentAnchorInfo.observe(activity) {
            if (it.first == LiveStatus.LIVING) {
                //如果当前集合没有则添加
                if (!isAddLive) {
                    val liveFragment: VideoFragment = VideoFragment.newLiveInstance(VideoFragment.VIDEO_LINE_TYPE_LIVE)
                    // The live panel is appended last, after any animation or video panel.
                    val index = scrollFragment.size
                    scrollFragment.add(index, liveFragment)
                    scoreView.add(index, liveView)
                    clickView.add(index, activity.binding.layoutFixedUnFold.liveViewGroup)
                    isAddLive = true
                }
            } else {
                if (isAddLive) {
                    // Relies on the live entry being last; no other index shifts because nothing
                    // follows it.
                    val index = scrollFragment.size - 1
                    scrollFragment.removeAt(index)
                    scoreView.removeAt(index)
                    clickView.removeAt(index)
                    if (curShowIndex == index) {
                        curShowIndex = -1
                    }
                    isAddLive = false
                }
            }
        }
    }

    /**
     * Run either by the delayed post or directly from addFragment, which settles it early.
     */
    private class RemoveFragmentRunnable internal constructor(val fragment: BaseFragment) : Runnable {

        override fun run() {
            WeakReference(fragment).get()?.let {
                FragmentController.remove(it)
            }
        }
    }

    private class MovePanelsOffscreenRunnable internal constructor(
        activity: EventDetailActivity,
        private val screenWidth: Float
    ) : Runnable {

        /**
         * A weak reference, so the posted task does not keep a finished activity alive; the task
         * does nothing if the activity is gone.
         */
        private val activityRef = WeakReference<EventDetailActivity>(activity)

        override fun run() {
            activityRef.get()?.let {
                it.binding.animalFrameLayout.translationX = screenWidth
                it.binding.videoFrameLayout.translationX = screenWidth
                it.binding.liveFrameLayout.translationX = screenWidth
            }
        }
    }

    /**
     * 滚分动画+视频播放+直播显示
     */
    fun showView(layout: FrameLayout?) {
        // A layout that is not in scoreView gives -1; if nothing is shown either, the call returns
        // at once.
        val index = scoreView.indexOf(layout)
        if (curShowIndex == index) {
            return
        }

        addFragment(index)

        val animatorSet = AnimatorSet()
        var showDistance = screenWidth
        val hideDistance: Float
        // Moving forward slides the old panel out to the left and brings the new one in from the
        // right. Example: screenWidth 1080, going from 0 to 1 animates panel 0 from 0 to -1080 and
        // panel 1 from 1080 to 0; going backward reverses the signs.
        if (index > curShowIndex) {
            showDistance = -showDistance
            hideDistance = screenWidth
        } else {
            hideDistance = -showDistance
        }
        var builder: AnimatorSet.Builder? = null
        val hideView = scoreView.getOrNull(curShowIndex)
        hideView?.let {
            builder = animatorSet.play(
                ObjectAnimator.ofFloat(
                    hideView,
                    "translationX",
                    0F,
                    showDistance
                )
            )
        }
        val showView = scoreView.getOrNull(index)
        showView?.let {
            it.visibility = View.VISIBLE
            val objectAnimator =
                ObjectAnimator.ofFloat(showView, "translationX", hideDistance, 0F)
            // With no outgoing panel, the incoming animation plays alone.
            if (builder == null) {
                animatorSet.play(objectAnimator)
            } else {
                builder?.with(objectAnimator)
            }
        }
        animatorSet.setDuration(TIME_DURSTION).start()

        // Captured because curShowIndex changes right away below; the end callback hides the panel
        // that was shown when the slide started.
        val lastIndex = curShowIndex
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                scoreView.getOrNull(lastIndex)?.let {
                    it.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        // Updated before the animation ends, so a second quick swipe steps from the new panel.
        curShowIndex = index
    }
}
