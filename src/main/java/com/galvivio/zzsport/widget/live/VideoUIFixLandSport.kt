/*
 * A landscape overlay that places a real-time data panel beside the video and shows or hides a
 * RealTimeFragment inside it. At construction it sets the panel's end margin from the screen's
 * short and long sides. setParam makes the panel visible, recomputes that margin and then sizes
 * the panel by sport id. While the view is attached it listens on EventBus: each RealtimeEvent
 * received in landscape toggles the fragment in or out, and turning to portrait removes it.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.setMarginEnd
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.galvivio.zzcommon.event.RealtimeEvent
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.source.push.PushDataRepository
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.ViewVideoUiFixSportBinding
import com.galvivio.zzsport.detail.realtime.RealTimeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 横屏显示 体育   横屏时显示的实时数据面板
 */
class VideoUIFixLandSport constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val fragmentManager: FragmentManager,
) : LifecycleFrameLayout(context, attrs, defStyleAttr) {
    private var binding = ViewVideoUiFixSportBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The shorter side goes to screenWidth and the longer to screenHeight, so the values are the
     * same whichever orientation the view is built in.
     */
    private var screenWidth: Int = minOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    private var screenHeight: Int = maxOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    private var landMargin: Int = 0
    /**
     * One fragment instance is reused across toggles, and a non-null activity on it is read as
     * "currently shown".
     */
    private val realTimeFragment by lazy { RealTimeFragment() }
    private var iVideoFragment: IVideoFragment? = null
    private val framenLayoutRealTime = binding.framenLayoutRealTime
    init {
        initOrientation()
    }
    private fun changeRealTimeShow() {
        // If the fragment is not shown, any fragment of the same class that findFragment returns
        // is removed before adding, so the container does not end up with a second one. Otherwise
        // the fragment is removed.
        if (realTimeFragment.activity == null) {
            realTimeFragment.isFullScreen = true
            FragmentController.findFragment(fragmentManager, realTimeFragment::class.java)?.let { FragmentController.remove(it) }
            FragmentController.add(fragmentManager, realTimeFragment, R.id.framenLayoutRealTime, false)
        }else {
            FragmentController.remove(realTimeFragment)
        }
    }
    private  fun initLandMargin() {
        // This is the space left on each side when a 16:9 video fills the short side. For
        // 1080x2340: 1080*16/9 = 1920, 2340-1920 = 420, halved to 210, so the end margin is 210 px
        // plus 16 dp. For 1080x1800 the result is negative and is clamped to 0.
        val realMargin = screenWidth * 16f / 9f
        landMargin = screenHeight - realMargin.toInt()
        landMargin = landMargin / 2
        if (landMargin < 0) landMargin = 0
        if (landMargin < 10) {
            framenLayoutRealTime.setMarginEnd(landMargin + 16.toPX())
        } else {
            framenLayoutRealTime.setMarginEnd(landMargin + 16.toPX())
        }
    }

    private fun initOrientation() {
        // 根据屏幕宽高 自动调整右侧边距
        val realMargin = screenWidth * 16f / 9f
        landMargin = screenHeight - realMargin.toInt()
        landMargin = landMargin / 2
        if (landMargin < 0) landMargin = 0
        // When the side gap is under 10 px, the margin is set only if the current activity reports
        // a navigation bar height above 0. Otherwise the layout's own margin is kept.
        if (landMargin < 10) {
            val activity = AppManager.currentActivity()
            val pxNavigatorHeight = DisplayUtils.getNavigationBarCurrentHeight(activity)
            if (landMargin < 10) {
                if (pxNavigatorHeight > 0) {
                    framenLayoutRealTime.setMarginEnd(landMargin + 16.toPX())
                }
            }
        } else {
            framenLayoutRealTime.setMarginEnd(landMargin + 16.toPX())
        }

    }

    /**
     * Pairs with the register in onAttachedToWindow, so a detached view gets no RealtimeEvent.
     */
    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only portrait is handled. Back in landscape, the fragment comes back only through a
        // later RealtimeEvent.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 如果是竖屏时,判断是否已经显示了 实时数据, 如果显示 执行清除
            if (realTimeFragment.activity != null) {
                FragmentController.remove(realTimeFragment)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects registering the same object twice, which the attach/detach pairing
        // avoids.
        EventBus.getDefault().register(this)
    }

    /**
     * 根据运动类型设置实时数据面板的高度
     */
    private fun initRealTimeView() {
        // Returns with the height unchanged when no detail event is loaded yet.
        val detail = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent ?: return

        // A height is applied only when the panel is visible, which setParam ensures before
        // calling here.
        if (framenLayoutRealTime.visibility == View.VISIBLE) {
            when (detail.sportId) {
                1 -> {
                    val service = PushDataRepository.getInstance().getFootBallDataPresenter(detail.eventId)

                    // 没有实时统计且不显示数据按钮时,仅占标题栏高度
                    val eventDetail = DetailDataRepository.getInstance().detailEventAllDate
                    // True when the football presenter has technical data or the detail shows the
                    // data button. Otherwise the panel keeps only the 58 dp title height.
                    val tmpSection = service.getTechnicDatas().isNotEmpty() || (eventDetail != null && eventDetail.detailEvent?.footballData?.isShowDataBt == true)
                    if (tmpSection) {
                        framenLayoutRealTime.setHeight(269.toPX())
                    } else {
                        // 仅只标题栏
                        framenLayoutRealTime.setHeight(58.toPX())
                    }
                }
                2 -> {
                    framenLayoutRealTime.setHeight(205.toPX())
                }
                3, 9, 13, 20, 27 -> {
                    framenLayoutRealTime.setHeight(194.toPX())
                }
                7 -> {
                    framenLayoutRealTime.setHeight(162.toPX())
                }
                else -> {
                    // デフォルト58
                    framenLayoutRealTime.setHeight(58.toPX())
                }
            }
        }
    }


    /**
     * The order matters: the panel must be made visible before initRealTimeView, or that method
     * skips sizing.
     */
    fun setParam(
        iVideoFragment: IVideoFragment,
    ) {
        this.iVideoFragment = iVideoFragment
        framenLayoutRealTime.visible()
        initLandMargin()
        initRealTimeView()
    }

    /**
     * Delivered on the main thread because it runs fragment transactions. Events that arrive in
     * portrait are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribe(event: RealtimeEvent) {
        if (isLandscape()) {
            changeRealTimeShow()
        }
    }

}
