/*
 * Hosts the match detail video player: it embeds a BaseVideoFragment as a child, and once that
 * child reports ON_CREATE it attaches top, bottom and fixed control views to it, then feeds it a
 * VideoViewData to play. For the live line the stream comes from the hosting EventDetailActivity's
 * anchor data. For the other lines VideoManager loads a list of VideoOrder entries, and the first
 * entry is resolved to a URL. The event's own video URL is the fallback when that list is empty.
 * The line picker switches among list entries by index, while taps on the gesture frame toggle the
 * activity's VideoUiControl, and every popup turns auto-hide off while it is open.
 */
package com.galvivio.zzsport.detail.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.VideoViewData
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.model.SingleEventAnchorsWrapper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.VideoOrder
import com.galvivio.zzcommon.source.other.model.VideoOrderType
import com.galvivio.zzcommon.utils.NewbieGuideManager
import com.galvivio.zzcommon.utils.VideoRefererHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportEventDetailVideoLineLayoutBinding
import com.galvivio.zzsport.databinding.SportMatchDetailFragmentTopVideoBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.VideoUiControl
import com.galvivio.zzsport.detail.castscreen.TVSelectFragment
import com.galvivio.zzsport.detail.fragment.video.BaseVideoFragment
import com.galvivio.zzsport.dialog.LineSelectPopupWindow
import com.galvivio.zzsport.dialog.StatementDataPopup
import com.galvivio.zzsport.dialog.StreamSettingPopupWindow
import com.galvivio.zzsport.manager.VideoManager
import com.galvivio.zzsport.widget.GestureView
import com.galvivio.zzsport.widget.live.VideoUIBottom
import com.galvivio.zzsport.widget.live.VideoUIFixLandSport
import com.galvivio.zzsport.widget.live.VideoUITop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the gesture listener of its own frameVideo, registered in initListener and removed in
 * onDestroy.
 */
open class VideoFragment : BaseFragment(), GestureView.SimpleGestureListener {
    lateinit var binding: SportMatchDetailFragmentTopVideoBinding
    private var videoUIBottomPort: VideoUIBottom? = null
    private var videoUIBottomLand: VideoUIBottom? = null
    var videoUIPortTop: VideoUITop? = null
    /**
     * Currently selected line type. It starts as ONE, is replaced from the arguments in
     * setupVideoView, and is set again when a stream resolves or the line is switched.
     */
    var videoLine = VIDEO_LINE_TYPE_ONE

    companion object {
        const val TYPE_VIDEO_LINE = "type_video_line"
        const val VIDEO_LINE_TYPE_ONE = 1
        const val VIDEO_LINE_TYPE_TWO = 2
        const val VIDEO_LINE_TYPE_LIVE = 3 //直播
        /**
         * switchVideoLine maps FORE to list index 2 and the stream3 strings.
         */
        const val VIDEO_LINE_TYPE_FORE = 4
        /**
         * switchVideoLine maps FOUR to list index 3 and the stream4 strings.
         */
        const val VIDEO_LINE_TYPE_FOUR = 5

        @JvmStatic
        fun newLiveInstance(videoLine: Int): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putSerializable(TYPE_VIDEO_LINE, videoLine)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Backing store for the loaded stream list. It is written once by the getAllVideo callback,
     * read through videoList, and observed in initView to show or hide the change-line button.
     */
    private val _mldVideoDataList: MutableLiveData<List<VideoOrder>> = MutableLiveData()
    /**
     * Evaluated once when the fragment is constructed, unlike parentId and sportId. The value is
     * -1 without a detail param, and comparing it to 3 yields the flag passed to getCommVideoData.
     */
    val realSportBusines = DetailDataRepository.getInstance().detailParam?.realSportBusiness
            ?: -1
    /**
     * Child player fragment; startVideoPlayerByUrl writes into its videoData LiveData to change
     * what plays.
     */
    var baseVideoFragment: BaseVideoFragment = BaseVideoFragment()

    val videoData: VideoViewData? get() = baseVideoFragment.videoData.value

    /**
     * Yields an empty list before anything loads, so firstOrNull and getOrNull return null instead
     * of throwing.
     */
    private val videoList: List<VideoOrder> get() = _mldVideoDataList.value ?: listOf()
    /**
     * These getters re-read the repository on every access and fall back to "-1" or -1 when no
     * data is there.
     */
    val parentId: String get() = DetailDataRepository.getInstance().detailParam?.parentId ?: "-1"
    val sportId: Int get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.sportId ?: -1


    private fun addGestureListener(listener: GestureView.SimpleGestureListener) {
        binding.frameVideo.addGestureListener(listener)
    }

    /**
     * Must run only after the child fragment exists, because it registers the views on
     * baseVideoFragment; initView calls it from the child's ON_CREATE event.
     */
    private fun initBaseVideoFragment() {
        videoUIPortTop = VideoUITop(requireContext())
        videoUIPortTop!!.setParam(
                baseVideoFragment,
                isPortrait = true,
                isFrame = videoLine == VIDEO_LINE_TYPE_LIVE
        )

        videoUIBottomPort = VideoUIBottom(requireContext(), childFragmentManager = childFragmentManager).apply {
            // The !! is evaluated at click time, after the apply result has been assigned to
            // videoUIBottomPort, so it is not null when read.
            binding?.imgPrompt?.setOnClickListener { showImgPrompt(it, videoUIBottomPort!!) }
            setParam(
                    baseVideoFragment,
                    baseVideoFragment.getChatroomDataSource(),
                    isPort = true,
                    isSport = true,
                    isLiving = videoLine == VIDEO_LINE_TYPE_LIVE
            )
            binding?.tvChangeLine?.setOnClickListener { showLineDialog(it) }
        }

        videoUIBottomLand = VideoUIBottom(requireContext(), childFragmentManager = childFragmentManager).apply {
            setParam(
                    baseVideoFragment,
                    baseVideoFragment.getChatroomDataSource(),
                    isPort = false,
                    isSport = true,
                    isLiving = videoLine == VIDEO_LINE_TYPE_LIVE
            ) { v ->
                if (LoginHelper.getInstance().isLogin() || LoginHelper.getInstance().isLogin()) {
                    // Auto-hide stays off while the popup is shown, and the dismiss listener turns
                    // it back on.
                    baseVideoFragment.setAutoHide(false)
                    (requireActivity() as? EventDetailActivity)?.apply {
                        StreamSettingPopupWindow(requireContext(), StreamSettingPopupWindow.Params(
                                viewModel.ivClickType.get(),
                                true,
                                false,
                                isDisplayPostOrder = false,
                                callback = object : StreamSettingPopupWindow.Callback {

                                    override fun onPIPClick() {
                                        showPIPFloatView()
                                    }

                                    override fun onDanmuClick(isChecked: Boolean) {
                                        // The preference and the LiveData both get the negation of
                                        // isChecked. postValue delivers the new value to observers
                                        // on a later main-thread pass.
                                        SPUtils.getInstance().put("open_danma", !isChecked)
                                        ChatInputManager.getInstance().danmuSwitchLiveData.postValue(!isChecked)
                                    }


                                    override fun onGiftEffectClick(isChecked: Boolean) {
                                        SPUtils.getInstance().put("open_gift", !isChecked)
                                        // The value is assigned synchronously, so the LiveData
                                        // already holds the new value when clickGiftSwitch runs on
                                        // the next line.
                                        ChatInputManager.getInstance().giftSwitchLiveData.value = !isChecked
                                        baseVideoFragment.clickGiftSwitch()
                                    }

                                    override fun onCastScreenClick() {
                                        // Casting only starts when the current videoData has a
                                        // URL.
                                        this@VideoFragment.videoData?.videoUrl?.let { url -> TVSelectFragment.show(url) }
                                    }

                                    override fun onPostOrderClick(isChecked: Boolean) {
                                    }

                                }
                        )).apply {
                            showAsLandscape(v)
                            setOnDismissListener { baseVideoFragment.setAutoHide(true) }
                        }
                    }
                } else {
                    STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                }
            }
            binding?.tvChangeLine?.setOnClickListener { showLineDialog(it) }
            binding?.imgPrompt?.setOnClickListener { showImgPrompt(it, videoUIBottomLand!!) }
        }
        // The refresh button is always hidden on the portrait bar; on the landscape bar it shows
        // only for the live line and reloads through the child fragment.
        videoUIBottomPort?.binding?.ivRefresh?.visibility = View.GONE
        // 直播刷新按钮
        videoUIBottomLand?.binding?.ivRefresh?.apply {
            visibility = if (videoLine == VIDEO_LINE_TYPE_LIVE) View.VISIBLE else View.GONE
            setOnClickListener {
                baseVideoFragment.refreshVideo()
            }
        }

        // The fixed landscape view is built here and then handed to addFixView, together with the
        // portrait top bar and the landscape bottom bar.
        VideoUIFixLandSport(requireContext(), fragmentManager = childFragmentManager).apply {
            setParam(baseVideoFragment)
        }.also {
            baseVideoFragment.addTopView(videoUIPortTop, null)
            baseVideoFragment.addBottomView(null, videoUIBottomLand)
            baseVideoFragment.addFixView(null, it)
        }
    }

    /**
     * Returns only the on-screen x coordinate of the view; for example, a container placed at x=90
     * returns 90.
     */
    private fun calculateOffset(uiVideoUI: View): Int {
        val containerOffsets = IntArray(2)
        uiVideoUI.getLocationOnScreen(containerOffsets)
        return containerOffsets[0]
    }

    private fun showImgPrompt(imgPrompt: View, uiVideoUI: View) {
        StatementDataPopup(requireContext()).apply {
            setOnDismissListener { changeAutoHide(true) }
            // In landscape the container's screen x is subtracted from the offset. For example, if
            // 260.toPX() is 780 and the container sits at x=90, deltaX becomes 690.
            var deltaX = 260.toPX()
            val deltaY = -100.toPX()
            if (isLandscape()) {
                deltaX -= calculateOffset(uiVideoUI)
            }
            showAsUp(imgPrompt, deltaX, deltaY)
            // Auto-hide is turned off while the popup is visible; the dismiss listener set above
            // restores it.
            changeAutoHide(false)
        }
    }

    /**
     * Enabling also forces autoHide to true. Disabling only clears enabled, which makes
     * onSingleClick stop toggling the controls until this is called with true.
     */
    private fun changeAutoHide(isAutoHide: Boolean) {
        gestureUiControl?.apply {
            enabled = isAutoHide
            if (isAutoHide) autoHide = true
        }
        baseVideoFragment.setAutoHide(isAutoHide)
    }

    private fun initListener() {
        addGestureListener(this)
    }

    /**
     * The popup's width is the anchor width plus 40.toPX(). It receives the current line and the
     * list so it can mark the current choice. The visibility callback disables auto-hide while the
     * popup is shown.
     */
    private fun showLineDialog(tvChangeLine: View) {
        val contentView = SportEventDetailVideoLineLayoutBinding.inflate(LayoutInflater.from(context))
        LineSelectPopupWindow(
                contentView,
                videoLine,
                tvChangeLine,
                (tvChangeLine.width + 40.toPX()),
                videoList,
                { type, popupWindow ->
                    popupWindow.dismiss()
                    // Non-positive types are ignored after the popup is dismissed.
                    if (type > 0) switchVideoLine(type, popupWindow)
                },
                { isHidden ->
                    changeAutoHide(!isHidden)
                })
    }

    private fun setupVideoView() {
        // Runs before initView in onViewCreated, so the line type is known before the child
        // fragment is added.
        videoLine = arguments?.getInt(TYPE_VIDEO_LINE, VIDEO_LINE_TYPE_ONE) ?: VIDEO_LINE_TYPE_ONE
        if (videoLine == VIDEO_LINE_TYPE_LIVE) {
            val activity = requireActivity()
            if (activity is EventDetailActivity) {
                // Every emission that carries a current anchor model restarts the player with that
                // anchor's stream.
                activity.livePage.ldSingleEventAnchorsWrapper.observe(viewLifecycleOwner) { singleEventAnchorsWrapper: SingleEventAnchorsWrapper ->
                    singleEventAnchorsWrapper.currentAnchorModel?.let { data ->
                        startVideoPlayerByUrl(VideoViewData.getData(data))
                    }
                }
            }
        } else {
            // The host activity is cast without a check here, so this branch requires a
            // BaseActivity.
            VideoManager.instance.getAllVideo(
                    activity as BaseActivity,
                    realSportBusines,
                    parentId
            ) { videoOrderList ->
                val videoUrl = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.videoUrl
                // Checked before the list is stored: the event URL counts only when it is
                // non-empty and its source has not been marked removed for this business and
                // parent id.
                val hasEventVideo = !videoUrl.isNullOrEmpty()
                        && !CommonRepository.getInstance().hasRemovedVideoSource(realSportBusines, parentId)
                // Storing the list fires the initView observer, which shows the change-line button
                // when there is more than one entry.
                _mldVideoDataList.value = videoOrderList
                // The first order's URL is resolved on the io scheduler, delivered on the main
                // thread and bound to the activity lifecycle. On success line ONE starts playing;
                // on failure the error message is shown as a toast.
                videoList.firstOrNull()?.let { videoOrder ->
                    AutoDisposeUtils.bindLifecycle(
                            videoOrder.getVideoUrlObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()),
                            requireActivity()
                    ).subscribe(
                            { url ->
                                videoLine = VIDEO_LINE_TYPE_ONE
                                startVideoPlayerByUrl(
                                        VideoViewData.getCommVideoData(
                                                url,
                                                parentId,
                                                realSportBusines == 3
                                        )
                                )
                            }
                    ) {
                        ZZToastAlertUtil.showError(requireActivity(), it.message)
                    }
                }
                // Fallback for an empty list: it marks the playing type as FBVideo and plays the
                // event URL. hasEventVideo guarantees that URL is non-empty, so the empty-string
                // default is not reached.
                if (videoList.firstOrNull() == null && hasEventVideo) {
                    videoLine = VIDEO_LINE_TYPE_ONE
                    VideoRefererHelper.updatePlayingVideoType(
                            VideoOrderType.FBVideo
                    )
                    startVideoPlayerByUrl(VideoViewData.getCommVideoData(videoUrl
                            ?: "", parentId, realSportBusines == 3))
                }

            }
        }
    }

    /**
     * The only place that starts playback; it replaces the child's videoData, and null is
     * accepted.
     */
    internal fun startVideoPlayerByUrl(
            videoViewData: VideoViewData?
    ) {
        baseVideoFragment.videoData.value = videoViewData
    }

    private fun switchVideoLine(videoLineTypeNext: Int, popupWindow: PopupWindow) {
        // Picking the line that is already active does nothing, and the popup has already been
        // dismissed by its callback.
        if (videoLine == videoLineTypeNext) return
        val index: Int
        val failRes: Int
        val nameRes: Int
        when (videoLineTypeNext) {
            VIDEO_LINE_TYPE_ONE -> {
                index = 0
                nameRes = R.string.sport_stream1
                failRes = R.string.sport_stream1_get_fail
            }
            VIDEO_LINE_TYPE_TWO -> {
                index = 1
                nameRes = R.string.sport_stream2
                failRes = R.string.sport_stream2_get_fail

            }
            VIDEO_LINE_TYPE_FORE ->{
                index = 2
                nameRes = R.string.sport_stream3
                failRes = R.string.sport_stream3_get_fail
            }
            VIDEO_LINE_TYPE_FOUR ->{
                index = 3
                nameRes = R.string.sport_stream4
                failRes = R.string.sport_stream4_get_fail
            }
            else -> {
                // Any other type, the live line included, gives index -1. getOrNull then returns
                // null, so the failure branch below runs.
                index = -1
                nameRes = -1
                failRes = -1
            }
        }
        // Example: with two loaded entries, choosing FORE asks for index 2, gets null, and shows
        // the sport_stream3 failure toast.
        videoList.getOrNull(index)
                ?.let { videoOrder ->
                    videoLine = videoLineTypeNext
                    activity?.let { ac ->
                        AutoDisposeUtils.bindLifecycle(
                                videoOrder.getVideoUrlObservable()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()),
                                ac
                        ).subscribe(
                                {
                                    startVideoPlayerByUrl(
                                            VideoViewData.getCommVideoData(
                                                    it,
                                                    parentId,
                                                    realSportBusines == 3
                                            )
                                    )
                                }
                        ) {
                            ZZToastAlertUtil.showError(ac, it.message)
                        }
                    }
                    videoUIBottomPort?.binding?.tvChangeLine?.text = ResourceUtils.getString(nameRes)
                    videoUIBottomLand?.binding?.tvChangeLine?.text = ResourceUtils.getString(nameRes)

                } ?: kotlin.run {
            activity?.let {
                ZZToastAlertUtil.showError(it, ResourceUtils.getString(failRes))
            }
            popupWindow.dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the video frame takes focus in touch mode; in portrait the activity's
        // controls are hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.frameVideo.apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
        } else {
            gestureUiControl?.autoHideView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportMatchDetailFragmentTopVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Runs after onDestroyView, but binding is a lateinit property that is never cleared, so
        // frameVideo is still reachable here.
        binding.frameVideo.removeGestureListener(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The value is null unless the host is an EventDetailActivity, so every gesture-driven show or
     * hide is skipped for other hosts.
     */
    private val gestureUiControl: VideoUiControl? get() = if (activity is EventDetailActivity) (activity as EventDetailActivity).gestureVideoUiControl else null

    override fun onSingleClick(view: GestureView?) {
        super.onSingleClick(view)
        gestureUiControl?.apply {
            // Taps toggle the controls only while enabled; changeAutoHide(false) turns this off
            // while a popup is open.
            if (enabled) {
                if (isShow) autoHideView() else autoShowView()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: first the stream source is set up, then the gesture listener is attached,
        // then the child player is added.
        setupVideoView()
        initListener()
        initView()
        // 显示新手引导
        activity?.let { ac ->
            val root = binding.root
            // The beginner guide is shown 500 ms after view creation, and the controls are shown
            // after 250 ms.
            root.postDelayed( { NewbieGuideManager.instance.showGuideDetailVideo(ac, root) }, 500L)
        }
        binding.frameVideo.postDelayed({ gestureUiControl?.autoShowView() }, 250L)
    }


    private fun initView() {
        // The child is added into frameVideo, and initBaseVideoFragment waits for its ON_CREATE
        // event. Other lifecycle events are ignored.
        FragmentController.add(childFragmentManager, baseVideoFragment, R.id.frameVideo)
        baseVideoFragment.lifecycleEvent?.observe(viewLifecycleOwner) {
            when (it) {
                Lifecycle.Event.ON_CREATE -> {
                    initBaseVideoFragment()
                }
                else -> {
                }
            }
        }
        _mldVideoDataList.observe(viewLifecycleOwner) { list: List<VideoOrder> ->
            val showChange = list.size > 1
            videoUIBottomPort?.binding?.tvChangeLine?.visibility = if (showChange) View.VISIBLE else View.GONE
            videoUIBottomLand?.binding?.tvChangeLine?.visibility = if (showChange) View.VISIBLE else View.GONE
        }
    }
}
