/*
 * Hosts a video player that plays a primary stream URL and swaps in a fallback image or a looping
 * fallback video when the device goes offline or the primary stream reports an error. Each new
 * VideoViewData resets the fallback state, restores a fallback config saved in SPUtils, fetches
 * the active config from LiveRepo when online, starts the primary URL and then runs
 * evaluateFallback. Network callbacks are moved onto a main-looper Handler, and a lost network is
 * only treated as offline after a 3-second recheck. Fallback media is downloaded in the background
 * and its metadata saved, so a later session can show it with no network. The fragment also wires
 * control-view slots, the danmu and gift switches, gift animations, landscape red envelopes and
 * the full-screen chat dialog through the chatroomHelper set in onAttach.
 */
package com.galvivio.zzsport.detail.fragment.video

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.exoplayer2.PlaybackException
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.activityIfAvailable
import com.lp.st.base.utils.extention.gone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.VideoViewData
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.LiveFallbackConfig
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.VideoCacheUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.PlayerStateCallbacks
import com.galvivio.zzcommon.widget.VideoPlayView
import com.galvivio.zzsport.databinding.SportFragmentBaseVideoBinding
import com.galvivio.zzsport.detail.castscreen.PausePlayEvent
import com.galvivio.zzsport.detail.fragment.live.LiveGiftDialog
import com.galvivio.zzsport.dialog.FullScreenChatDialog
import com.galvivio.zzsport.manager.VideoManager
import com.galvivio.zzsport.widget.live.GiftAnimView
import com.galvivio.zzsport.widget.live.IGiftAnimViewRequire
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the player state listener in onViewCreated and setupVideoView, so all
 * playback state changes arrive through the onPlayerState methods below.
 */
open class BaseVideoFragment : BaseFragment(), VideoPlayView.OnVideoPlayerStateListener, IVideoFragment {

    /**
     * Tracks what the fallback logic is currently showing: NONE means the primary source or
     * nothing, IMAGE means the thumbnail image shown over the player, and VIDEO means a fallback
     * URL playing in a loop.
     */
    private enum class FallbackMode {
        NONE,
        IMAGE,
        VIDEO,
    }

    lateinit var binding: SportFragmentBaseVideoBinding

    /**
     * Starts from the shared gift switch value, with null read as false, but later toggles only
     * change this fragment's own LiveData.
     */
    var giftStatusLD: MutableLiveData<Boolean> =
        MutableLiveData(ChatInputManager.getInstance().giftSwitchLiveData.value ?: false)
    private var videoViewDataLD = MutableLiveData<VideoViewData>()
    private lateinit var chatroomHelper: IChatroomHelper

    // 维护一个对状态有监听的数据实体
    private val fgLifecycleEventLD = MutableLiveData<Lifecycle.Event>()

    val LIVE_WATCH_DELAY = 60_000L

    /**
     * Set by pausePlay in onStop; onResume resumes only when this is true and isStartPlay shows
     * that playback had reached the playing state.
     */
    private var needPlay = false
    private var isStartPlay = false
    private var chatInputDialog: FullScreenChatDialog? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallbackRegistered = false
    /**
     * The two triggers for a fallback: evaluateFallback returns at once unless at least one of
     * them is true.
     */
    private var normalVideoFailed = false
    private var deviceOffline = false
    /**
     * True while the player runs the fallback URL, so errors from that stream are ignored and a
     * playing state from it does not clear the fallback.
     */
    private var isPlayingFallbackVideo = false
    private var fallbackMode = FallbackMode.NONE
    /**
     * The URL handed to the player in VIDEO mode; playFallbackVideo compares against it so the
     * same stream is not restarted.
     */
    private var fallbackPlaybackUrl: String? = null
    /**
     * Primary URL from the latest VideoViewData; a blank value makes playNormalVideoSource count
     * the primary source as failed.
     */
    private var normalVideoUrl = ""
    private var fallbackConfig: LiveFallbackConfig? = null
    /**
     * Downloaded or restored copy of the fallback media; getLocalFallbackUri uses it only if the
     * file still exists and is not empty.
     */
    private var fallbackLocalPath: String? = null
    private var fallbackVideoUrl: String? = null
    private var fallbackImageSource: String? = null
    /**
     * ConnectivityManager delivers callbacks off the main thread, so every reaction is posted here
     * before touching views or state; the same handler also holds the delayed offline check.
     */
    private val fallbackHandler = Handler(Looper.getMainLooper())
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            fallbackHandler.post { handleNetworkAvailable() }
        }

        // A lost network is not treated as offline at once: the check is rescheduled 3 seconds
        // out, so a quick switch between networks does not trigger the fallback; each new loss
        // restarts the timer.
        override fun onLost(network: Network) {
            fallbackHandler.removeCallbacks(confirmOfflineRunnable)
            fallbackHandler.postDelayed(confirmOfflineRunnable, OFFLINE_CONFIRM_DELAY_MS)
        }
    }
    /**
     * The callback object above only reads this field when it fires, which is after construction
     * has finished. On the main looper it marks the device offline only if no active network
     * remains, and onAvailable cancels it.
     */
    private val confirmOfflineRunnable = Runnable {
        if (!hasActiveNetwork()) {
            deviceOffline = true
            evaluateFallback()
        }
    }

    /**
     * This and the other add*View methods forward each non-null view to the matching portrait or
     * landscape slot of the control view and skip nulls.
     */
    override fun addBottomView(portView: View?, landView: View?) {
        portView?.let { binding.videoControlView.addPortBottomView(it) }
        landView?.let { binding.videoControlView.addLandBottomView(it) }
    }

    override fun addFixView(portView: View?, landView: View?) {
        portView?.let { binding.videoControlView.addPortFixView(it) }
        landView?.let { binding.videoControlView.addLandFixView(it) }
    }

    override fun addPortFixBackView(view: View?) {
        view?.let { binding.videoControlView.addPortFixBackView(it) }
    }

    override fun addTopView(portView: View?, landView: View?) {
        portView?.let { binding.videoControlView.addPortTopView(it) }
        landView?.let { binding.videoControlView.addLandTopView(it) }
    }

    override fun changeLiveQuality(quality: Int) {
        binding.videoPlayerView.changeLiveQuality(quality)
    }

    /**
     * 全屏聊天窗口
     */
    override fun clickChatAndEmojiView(isOpenEmoji: Boolean) {
        // The dialog is built once and reused. If it is already added it is dismissed and then
        // shown again synchronously, so it reopens with the new emoji or keyboard state. Any
        // exception is printed and ignored.
        try {
            if (chatInputDialog == null) {
                chatInputDialog = FullScreenChatDialog.newInstance(chatroomHelper)
            }
            chatInputDialog?.updateSoftStatus(isOpenEmoji)
            if (chatInputDialog?.isAdded == true) {
                chatInputDialog?.dismissAllowingStateLoss()
            }
            chatInputDialog?.showNow(childFragmentManager, "FullScreenChatDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clickDanmu() {
        // A null switch value counts as false, so the first click turns danmu on.
        getDanmuStatus().value = !(getDanmuStatus().value ?: false)
    }

    override fun clickGiftSwitch() {
        getGiftStatus().value = !(getGiftStatus().value ?: false)
    }

    override fun clickGiftView() {
        // The gift dialog opens only in landscape; a missing room id is passed as -1.
        if (isLandscape()) {
            LiveGiftDialog.launch(
                childFragmentManager,
                videoViewDataLD.value?.liveRoomId ?: -1
            )
        }
    }

    override fun getChatroomDataSource(): DetailChatRoomRepository =
        chatroomHelper.chatroomDataSource

    override fun getDanmuStatus(): MutableLiveData<Boolean> =
        ChatInputManager.getInstance().danmuSwitchLiveData

    override fun getGiftStatus(): MutableLiveData<Boolean> = giftStatusLD

    override val lifecycleEvent: MutableLiveData<Lifecycle.Event> get() = fgLifecycleEventLD

    override val videoData: MutableLiveData<VideoViewData> get() = videoViewDataLD

    override fun isCanMaxScreen(isCanMaxScreen: Boolean) {
        binding.videoControlView.isCanMaxScreen = isCanMaxScreen
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked second, so it wins when both the activity and the parent
        // implement IChatroomHelper. initListener reads chatroomHelper, so one of them must
        // provide it.
        if (context is IChatroomHelper) {
            chatroomHelper = context
        }
        if (parentFragment is IChatroomHelper) {
            chatroomHelper = parentFragment as IChatroomHelper
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait hides the red envelope and landscape queries for one; any other orientation
        // value does nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.redEnvelopeView.gone()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                queryRedEnvelope()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SportFragmentBaseVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // The isRegistered guard in onViewCreated keeps a single EventBus registration across view
        // recreations; it is removed only when the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Posting null clears any pending envelope, which the envelope observer turns into hiding
        // the view.
        getChatroomDataSource().redEnvelopeReceiver.postValue(null)
        chatInputDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Both the network callback and the handler's pending work touch binding, so they are torn
        // down with the view; passing null removes every posted runnable, including queued
        // onAvailable work.
        unregisterNetworkCallback()
        fallbackHandler.removeCallbacksAndMessages(null)
        getChatroomDataSource().redEnvelopeReceiver.postValue(null)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PausePlayEvent) {
        // A true event resumes the player and a false one pauses it, always on the main thread.
        if (event.boolean) {
            binding.videoPlayerView.startPlay(false)
        } else {
            binding.videoPlayerView.pausePlay()
        }
    }

    override fun onPlayerStateEnded() {
        PlayerStateCallbacks.notifyEnded(this)
    }

    /**
     * Only the String variant notifies PlayerStateCallbacks; both variants then go to
     * handlePrimaryPlaybackError.
     */
    override fun onPlayerStateError(error: String?) {
        PlayerStateCallbacks.notifyError(this, error)
        handlePrimaryPlaybackError()
    }

    override fun onPlayerStateError(error: PlaybackException?) {
        handlePrimaryPlaybackError()
    }

    private fun handlePrimaryPlaybackError() {
        // Errors from the fallback video are ignored so it cannot re-enter evaluateFallback;
        // otherwise the network state is sampled fresh before the primary source is marked as
        // failed.
        if (isPlayingFallbackVideo) return
        deviceOffline = isDeviceOffline()
        normalVideoFailed = true
        evaluateFallback()
    }
    override fun onPlayerStateIdle() {
        PlayerStateCallbacks.notifyIdle(this)
    }

    override fun onPlayerStatePause() {
        PlayerStateCallbacks.notifyPause(this)
    }

    override fun onPlayerStatePlaying() {
        PlayerStateCallbacks.notifyPlaying(this)
        isStartPlay = true
        // A playing primary source ends any image fallback and clears the failure flag; a playing
        // fallback video leaves the fallback state untouched.
        if (!isPlayingFallbackVideo) {
            normalVideoFailed = false
            fallbackMode = FallbackMode.NONE
            binding.videoPlayerView.hideFallbackImage()
        }
    }

    override fun onPlayerStatePreparing() {
        PlayerStateCallbacks.notifyPreparing(this)
    }

    override fun onResume() {
        super.onResume()
        // Acts only after playback has started and onStop has paused it. If the fallback video was
        // running, resume retries the primary source, and playNormalVideoSource re-runs
        // evaluateFallback right after.
        if (isStartPlay && needPlay) {
            if (isPlayingFallbackVideo) {
                playNormalVideoSource()
            } else {
                startPlay()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        pausePlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.videoPlayerView.setOnVideoPlayerStateListener(this)
        // Turns off the player's own thumbnail fallback so that only evaluateFallback decides when
        // the fallback image appears.
        binding.videoPlayerView.setAutomaticThumbFallbackEnabled(false)
        // Registered before initListener so deviceOffline already holds the current network state
        // when the first VideoViewData decides whether to fetch the config.
        registerNetworkCallback()
        setupVideoView()
        initGiftAnimView()
        initListener()
        // Passes a fresh Configuration with the current orientation through
        // onConfigurationChanged, so the first layout gets the same red-envelope handling as a
        // rotation.
        val config = android.content.res.Configuration()
        config.orientation = resources.configuration.orientation
        onConfigurationChanged(config)
        binding.videoControlView.autoHide = (true)
        fgLifecycleEventLD.value = Lifecycle.Event.ON_CREATE
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun refreshVideo() {
        binding.videoPlayerView.getPlayerSurface()?.reloadVideo()
    }

    fun setAnchorOffwork(value: Boolean) {
        binding.videoControlView.setAnchorOffwork(value)
    }

    override fun setAutoHide(isAutoHide: Boolean) {
        binding.videoControlView.autoHide = (isAutoHide)
    }

    fun setPermissionLock(isShow: Boolean) {
        binding.videoControlView.isPermissionLock = isShow
    }

    fun setVideoMaskEffect(isShow: Boolean) {
        // 设置高斯模糊
        setBlurEffect(isShow)
        // 设置静音
        setMute(isShow)
        // 设置蒙层
        setVideoMaskBackgroundVisible(isShow)
    }

    /**
     * 开始播放
     *
     */
    fun startPlay() {
        activityIfAvailable {
            // With no previous URL this only re-registers the listener and the red-envelope
            // observer through setupVideoView; otherwise it restarts the existing surface.
            if (TextUtils.isEmpty(binding.videoPlayerView.lastUrl)) {
                setupVideoView()
            } else {
                binding.videoPlayerView.getPlayerSurface()?.startPlay(false)
            }
        }
    }

    override fun toggleScreenDirect() {
        // Landscape counts as max screen: from landscape AndroidUtils returns to normal, otherwise
        // the control view toggles to full screen.
        if (isMaxScreen()) {
            AndroidUtils.gotoScreenNormal(requireContext())
        } else {
            gotoScreenFullscreen()
        }
    }

    override fun uiAnimationListener(): MutableLiveData<Boolean> =
        binding.videoControlView.showAnimateLD

    override val playVideoView: VideoPlayView
        get() = binding.videoPlayerView

    private fun applyLiveFallbackConfig(config: LiveFallbackConfig) {
        // Old image and URL state is dropped first. Saved metadata is cleared when the id, type or
        // absolute URL differs from the new config.
        clearRuntimeFallback()
        fallbackConfig = config

        val mediaUrl = UrlManage.getAbsoluteUrl(config.mediaUrl)
        clearCachedFallbackMetadataIfChanged(config, mediaUrl)
        when {
            // Image: any cached copy is shown at once and the download is still requested, which
            // refreshes the local path once it finishes.
            config.isEnabledImage() -> {
                fallbackLocalPath = VideoCacheUtil.getCachedVideoPath(requireContext(), mediaUrl)
                fallbackLocalPath?.let { setLocalFallbackImage(it) }
                cacheFallbackMedia(config, mediaUrl)
            }

            config.isEnabledVideo() -> {
                fallbackVideoUrl = mediaUrl
                // Streaming manifests are played by URL and never cached, so an .m3u8 or .mpd
                // fallback has no local path and can only play while online.
                if (isSingleFileFallbackVideo(mediaUrl)) {
                    fallbackLocalPath = VideoCacheUtil.getCachedVideoPath(requireContext(), mediaUrl)
                    cacheFallbackMedia(config, mediaUrl)
                } else {
                    fallbackLocalPath = null
                }
            }

            else -> clearLiveFallbackConfig(clearCache = true)
        }
        // Runs at once because the device may already be offline or the primary source may already
        // have failed when the config arrives.
        evaluateFallback()
    }

    private fun cacheFallbackMedia(config: LiveFallbackConfig, mediaUrl: String) {
        val context = requireContext().applicationContext
        // Downloads on the io scheduler and delivers on main; the subscription is disposed at
        // ON_DESTROY. A null path becomes blank and is ignored, and errors are swallowed.
        Single.fromCallable {
            VideoCacheUtil.getOrDownloadVideoPath(context, mediaUrl).orEmpty()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ localPath ->
                if (localPath.isNotBlank() && fallbackConfig?.id == config.id) {
                    fallbackLocalPath = localPath
                    saveCachedFallbackMetadata(config, mediaUrl, localPath)
                    if (config.isEnabledImage()) setLocalFallbackImage(localPath)
                    evaluateFallback()
                }
            }, {})
    }

    /**
     * Only the four preference keys are removed; the downloaded file itself is not deleted here.
     */
    private fun clearCachedFallbackMetadata() {
        SPUtils.getInstance().apply {
            remove(KEY_FALLBACK_CONFIG_ID)
            remove(KEY_FALLBACK_MEDIA_TYPE)
            remove(KEY_FALLBACK_MEDIA_URL)
            remove(KEY_FALLBACK_LOCAL_PATH)
        }
    }

    private fun clearCachedFallbackMetadataIfChanged(config: LiveFallbackConfig, mediaUrl: String) {
        SPUtils.getInstance().apply {
            // Missing keys read as 0 and an empty string. For example, a stored id of 5 against a
            // new config id of 6 sets changed and drops all four keys.
            val changed = getLong(KEY_FALLBACK_CONFIG_ID, 0L) != config.id ||
                    getInt(KEY_FALLBACK_MEDIA_TYPE, 0) != config.mediaType ||
                    getString(KEY_FALLBACK_MEDIA_URL, "") != mediaUrl
            if (changed) clearCachedFallbackMetadata()
        }
    }

    /**
     * The default keeps the saved metadata when the fallback simply does not apply to this page;
     * callers pass true when the server has no active config.
     */
    private fun clearLiveFallbackConfig(clearCache: Boolean = false) {
        exitFallbackWithoutRetry()
        fallbackConfig = null
        fallbackLocalPath = null
        if (clearCache) clearCachedFallbackMetadata()
        clearRuntimeFallback()
    }

    private fun clearLiveFallbackImage() {
        binding.videoPlayerView.setThumbImageFallbackEnabled(false)
        binding.videoPlayerView.clearThumbImageResource()
    }

    private fun clearRuntimeFallback() {
        fallbackVideoUrl = null
        fallbackImageSource = null
        clearLiveFallbackImage()
    }

    /**
     * Decides the fallback. It needs a config plus an offline or failed trigger. Example: online,
     * primary error, video config with an HLS URL: cachedVideoPath is null and deviceOffline is
     * false, so fallbackVideoUrl is played.
     */
    private fun evaluateFallback() {
        val config = fallbackConfig ?: return
        if (!deviceOffline && !normalVideoFailed) return

        when {
            config.isEnabledImage() -> {
                // When offline only the local file is used; when online the remote absolute URL
                // covers a missing download.
                val fallbackSource = if (deviceOffline) {
                    getLocalFallbackUri()
                } else {
                    getLocalFallbackUri() ?: UrlManage.getAbsoluteUrl(config.mediaUrl)
                }
                if (fallbackSource == null) {
                    exitFallbackWithoutRetry()
                    return
                }
                setFallbackImageSource(fallbackSource)
                // Mode state changes only when entering IMAGE, but showFallbackImage is called on
                // every evaluation.
                if (fallbackMode != FallbackMode.IMAGE) {
                    fallbackMode = FallbackMode.IMAGE
                    fallbackPlaybackUrl = null
                    isPlayingFallbackVideo = false
                    binding.videoPlayerView.setLooping(false)
                }
                binding.videoPlayerView.showFallbackImage()
            }

            config.isEnabledVideo() -> {
                val cachedVideoPath = getLocalFallbackUri()
                // A local file is preferred. Offline with no local file gives null, and a blank or
                // null URL leaves the fallback instead of playing.
                val playbackUrl = when {
                    cachedVideoPath != null -> cachedVideoPath
                    deviceOffline -> null
                    else -> fallbackVideoUrl
                }
                if (!playbackUrl.isNullOrBlank()) playFallbackVideo(playbackUrl)
                else exitFallbackWithoutRetry()
            }
        }
    }

    /**
     * Leaves the fallback without restarting the primary source; the player is paused only if it
     * was running the fallback video. handleNetworkAvailable follows it with playNormalVideoSource
     * itself.
     */
    private fun exitFallbackWithoutRetry() {
        if (fallbackMode == FallbackMode.VIDEO) binding.videoPlayerView.getPlayerSurface()?.pausePlay()
        binding.videoPlayerView.hideFallbackImage()
        binding.videoPlayerView.setLooping(false)
        fallbackMode = FallbackMode.NONE
        fallbackPlaybackUrl = null
        isPlayingFallbackVideo = false
    }

    /**
     * Returns a file URI string only for an existing, non-empty regular file, otherwise null, so
     * callers fall back to the remote URL or leave the fallback.
     */
    private fun getLocalFallbackUri(): String? {
        val localPath = fallbackLocalPath ?: return null
        val file = File(localPath)
        if (!file.exists() || !file.isFile || file.length() <= 0L) return null
        return Uri.fromFile(file).toString()
    }

    private fun gotoScreenFullscreen() {
        binding.videoControlView.toggleScreenDirect()
    }

    /**
     * Cancels any pending offline check. Only a real offline-to-online change leaves the fallback
     * and retries the primary URL; extra onAvailable calls while already online do nothing.
     */
    private fun handleNetworkAvailable() {
        fallbackHandler.removeCallbacks(confirmOfflineRunnable)
        val wasOffline = deviceOffline
        deviceOffline = false
        if (wasOffline) {
            exitFallbackWithoutRetry()
            playNormalVideoSource()
        }
    }

    /**
     * A null manager returns false, so an unavailable connectivity service counts as offline. API
     * 23 and later check activeNetwork, older versions check NetworkInfo.isConnected.
     */
    private fun hasActiveNetwork(manager: ConnectivityManager? = connectivityManager): Boolean {
        val networkManager = manager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkManager.activeNetwork != null
        } else {
            @Suppress("DEPRECATION")
            networkManager.activeNetworkInfo?.isConnected == true
        }
    }

    private fun initGiftAnimView() {
        //Fresco 未初始化时先初始化
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(AppManager.getsApplication())
        }
        // Large gifts are added to the activity's content view, and a large gift counts as present
        // when a view with BIG_GIFT_ID is found there.
        binding.videoControlView.giftAnimView.giftAnimViewRequire = (object : IGiftAnimViewRequire {
            override val containerViewToAddBigGiftView: ViewGroup? get() {
                return activity?.findViewById(android.R.id.content)
            }

            override val isExistBigGift: Boolean get() {
                val container = containerViewToAddBigGiftView
                return container?.findViewById<View>(GiftAnimView.BIG_GIFT_ID) != null
            }
        })
    }

    private fun initListener() {
        // Each new VideoViewData stores its URL, and the fallback applies only when hostId is not
        // -1 and the language is Chinese. The saved config is restored before playback so an
        // offline start still has media, and a fresh config is fetched only when online.
        videoViewDataLD.observe(viewLifecycleOwner) {
            resetFallbackPlaybackState(it.videoUrl)
            if (it.hostId != -1 && ZZLanguageUtil.isChinese()) {
                restoreCachedFallbackConfig()
                if (!deviceOffline) loadLiveFallbackConfig()
            } else {
                // 无主播或非中文环境：清除兜底配置
                clearLiveFallbackConfig()
            }
            // Runs after the restore so its evaluateFallback already sees the restored config; a
            // blank URL shows the fallback at once.
            playNormalVideoSource()
        }

        //接收直播间礼物信息
        chatroomHelper.chatroomDataSource.giftReceiver.observe(viewLifecycleOwner) {
            // Gifts animate only for a positive room id, where an unparseable id counts as -1, and
            // only while the gift switch is on.
            val liveRoomId = chatroomHelper.chatroomDataSource.liveRoomId.toIntOrNull() ?: -1
            if (liveRoomId > 0) {
                //判断礼物显示控制，是否显示
                if (getGiftStatus().value == true) {
                    binding.videoControlView.giftAnimView.addGift(it)
                }
            }
        }

        // Both switches push their value at once when observed, so the danmu and gift animation
        // states match the switches from the start.
        getDanmuStatus().observe(viewLifecycleOwner) {
            getChatroomDataSource().setDanmu(it)
        }
        getGiftStatus().observe(viewLifecycleOwner) {
            binding.videoControlView.giftAnimView.toggleGift(it)
        }
    }

    private fun isDeviceOffline(): Boolean = !hasActiveNetwork()

    private fun isMaxScreen(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Only the URL path is checked, case-insensitively, and the query is ignored. Example:
     * "/v/live.M3U8" lowercases to end in ".m3u8" and returns false, while "/v/clip.mp4" returns
     * true.
     */
    private fun isSingleFileFallbackVideo(mediaUrl: String): Boolean {
        val path = Uri.parse(mediaUrl).path.orEmpty().lowercase(Locale.ROOT)
        return !path.endsWith(".m3u8") && !path.endsWith(".mpd")
    }

    private fun setVideoMaskBackgroundVisible(isShow: Boolean) {
        binding.ivVideoMaskBackground.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Errors are ignored and keep whatever config was restored. A response with no data means no
     * active config, so the saved metadata is cleared too.
     */
    private fun loadLiveFallbackConfig() {
        LiveRepo.getActiveFallbackConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // 请求返回时再次确认当前页面是否需要兜底配置
                if (videoViewDataLD.value?.hostId == -1 || !ZZLanguageUtil.isChinese()) {
                    clearLiveFallbackConfig()
                } else {
                    it.data?.let(::applyLiveFallbackConfig) ?: clearLiveFallbackConfig(clearCache = true)
                }
            }, {})
    }

    private fun observerRedEnvelope() {
        // Subscribes only when the room id known at call time is positive; envelopes are drawn
        // only in landscape, and null hides the view.
        if ((videoViewDataLD.value?.liveRoomId ?: -1) > 0) {
            getChatroomDataSource().redEnvelopeReceiver.observe(viewLifecycleOwner) {
                if (isMaxScreen()) {
                    if (it != null)
                        binding.redEnvelopeView.addEnvelope(it, true)
                    else {
                        binding.redEnvelopeView.gone()
                    }
                }
            }
        }
    }

    private fun pausePlay() {
        activityIfAvailable {
            binding.videoPlayerView.getPlayerSurface()?.pausePlay()
            // Records the pause so onResume knows playback should resume.
            needPlay = true
        }
    }

    private fun playFallbackVideo(playerUrl: String) {
        // Repeated evaluations, such as another error or an offline check, do not restart a
        // fallback stream that is already playing.
        if (fallbackMode == FallbackMode.VIDEO && fallbackPlaybackUrl == playerUrl) return
        binding.videoPlayerView.hideFallbackImage()
        fallbackMode = FallbackMode.VIDEO
        fallbackPlaybackUrl = playerUrl
        isPlayingFallbackVideo = true
        binding.videoPlayerView.setLooping(true)
        startVideoPlayerByUrl(playerUrl)
    }

    private fun playNormalVideoSource() {
        binding.videoPlayerView.setLooping(false)
        isPlayingFallbackVideo = false
        fallbackMode = FallbackMode.NONE
        fallbackPlaybackUrl = null
        // A blank primary URL counts as failed at once, so the evaluateFallback below shows the
        // fallback; with a URL it only acts if deviceOffline is set.
        normalVideoFailed = normalVideoUrl.isBlank()
        binding.videoPlayerView.hideFallbackImage()
        if (normalVideoUrl.isNotBlank()) startVideoPlayerByUrl(normalVideoUrl)
        evaluateFallback()
    }

    private fun queryRedEnvelope() {
        // Red envelopes need a logged-in user and a live room with a positive id. Opening an
        // envelope posts null, which clears it through the observer.
        if (LoginHelper.getInstance().isLogin().not()) return
        //仅直播有红包，首先判断是否为直播
        val liveRoomId = videoViewDataLD.value?.liveRoomId ?: -1
        if (liveRoomId > 0) {
            binding.redEnvelopeView.setLiveRoomId(liveRoomId)
            binding.redEnvelopeView.setOnEnvelopOpenedListener {
                chatroomHelper.chatroomDataSource.redEnvelopeReceiver.postValue(null)
            }
            LiveRepo.redEnvelopeInfo(liveRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe { response ->
                    response.data?.let {
                        // Only unclaimed envelopes are shown, and only if the screen is still
                        // landscape when the reply arrives.
                        if (!it.hasReceived) {
                            if (isMaxScreen()) {
                                binding.redEnvelopeView.addEnvelope(it, true)
                            }
                        }
                    }
                }
        }
    }

    private fun registerNetworkCallback() {
        // The application context keeps the system service separate from the activity; a missing
        // or wrong service type skips registration entirely.
        val manager = requireContext().applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE)
            ?.let { it as? ConnectivityManager } ?: return
        connectivityManager = manager
        // The state is sampled before registering, because the callbacks only report changes from
        // then on.
        deviceOffline = !hasActiveNetwork(manager)
        try {
            // API 24 and later follow the default network; older versions listen to any network
            // matching a default request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(networkCallback)
            } else {
                manager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }
            // Stays false if registration throws, so unregisterNetworkCallback skips the
            // unregister call.
            networkCallbackRegistered = true
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Drops any active fallback and records the new primary URL with a clean failure flag before
     * playback starts.
     */
    private fun resetFallbackPlaybackState(playerUrl: String) {
        exitFallbackWithoutRetry()
        normalVideoUrl = playerUrl
        isPlayingFallbackVideo = false
        normalVideoFailed = false
    }

    /**
     * Rebuilds a config from SPUtils only when the saved URL is not blank and the local file
     * exists with data. A missing id is rebuilt as 0.
     */
    private fun restoreCachedFallbackConfig() {
        SPUtils.getInstance().apply {
            val mediaType = getInt(KEY_FALLBACK_MEDIA_TYPE, 0)
            val mediaUrl = getString(KEY_FALLBACK_MEDIA_URL, "")
            val localPath = getString(KEY_FALLBACK_LOCAL_PATH, "")
            val localFile = File(localPath)
            if (mediaUrl.isBlank() || !localFile.exists() || localFile.length() <= 0L) return
            // 类型 2 为视频，1 为图片
            if (mediaType == 2 && !isSingleFileFallbackVideo(mediaUrl)) {
                clearCachedFallbackMetadata()
                return
            }

            fallbackConfig = LiveFallbackConfig(
                id = getLong(KEY_FALLBACK_CONFIG_ID, 0L),
                mediaUrl = mediaUrl,
                mediaType = mediaType,
                status = 1,
            )
            fallbackLocalPath = localPath
            when (mediaType) {
                1 -> setLocalFallbackImage(localPath)
                2 -> fallbackVideoUrl = mediaUrl
            }
        }
    }

    /**
     * Called only after a successful download, so every saved entry points to a file that existed
     * when it was written.
     */
    private fun saveCachedFallbackMetadata(
        config: LiveFallbackConfig,
        mediaUrl: String,
        localPath: String,
    ) {
        SPUtils.getInstance().apply {
            put(KEY_FALLBACK_CONFIG_ID, config.id)
            put(KEY_FALLBACK_MEDIA_TYPE, config.mediaType)
            put(KEY_FALLBACK_MEDIA_URL, mediaUrl)
            put(KEY_FALLBACK_LOCAL_PATH, localPath)
        }
    }

    private fun setBlurEffect(isBlur: Boolean) {
        binding.videoPlayerView.setBlurEffect(isBlur)
    }

    /**
     * Records the source and sets it as the player's thumbnail; it appears only when
     * showFallbackImage is called.
     */
    private fun setFallbackImageSource(source: String) {
        fallbackImageSource = source
        binding.videoPlayerView.setThumbImageUrl(source)
    }

    private fun setLocalFallbackImage(localPath: String) {
        setFallbackImageSource(Uri.fromFile(File(localPath)).toString())
    }

    private fun setMute(isMute: Boolean) {
        binding.videoPlayerView.setMute(isMute)
    }

    private fun setupVideoView() {
        binding.videoPlayerView.setOnVideoPlayerStateListener(this)
        observerRedEnvelope()
    }

    /**
     * Used for both the primary and the fallback URL; each start also calls VideoManager's
     * float-view check.
     */
    private fun startVideoPlayerByUrl(playerUrl: String) {
        binding.videoPlayerView.startMediaPlayer(playerUrl)
        VideoManager.instance.maybeNeedCloseFloatViewOfVideoView()
    }

    private fun unregisterNetworkCallback() {
        fallbackHandler.removeCallbacks(confirmOfflineRunnable)
        // Unregisters only if registration succeeded, ignores any exception, then resets both
        // fields so the next onViewCreated registers afresh.
        if (networkCallbackRegistered) {
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (ignored: Throwable) {
            }
        }
        networkCallbackRegistered = false
        connectivityManager = null
    }

    companion object {
        /**
         * Time a lost network must stay lost before the device counts as offline; the keys name
         * the four saved fallback metadata entries.
         */
        private const val OFFLINE_CONFIRM_DELAY_MS = 3_000L
        private const val KEY_FALLBACK_CONFIG_ID = "live_fallback_config_id"
        private const val KEY_FALLBACK_MEDIA_TYPE = "live_fallback_media_type"
        private const val KEY_FALLBACK_MEDIA_URL = "live_fallback_media_url"
        private const val KEY_FALLBACK_LOCAL_PATH = "live_fallback_local_path"
    }
}
