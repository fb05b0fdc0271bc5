/*
 * Player-state listener that picks a video source for one match and passes its URL to the
 * VideoPlayView when the player goes idle, or when it reports a string error while the network is
 * connected. A live stream in LIVING status comes first. Otherwise the first non-null video line
 * from 0 to 3 in the repository's cached match videos is resolved asynchronously and played. The
 * other state callbacks only call the interface defaults.
 */
package com.galvivio.zzcommon.widget.floatingview

import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.PlaybackException
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.other.model.VideoOrder
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.VideoPlayView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AllTimePatternVideoListener(private val idk: String?,
                                           private val matchId: String,
                                           private val videoPlayView: VideoPlayView,
                                           private val sportBusiness: Int) : VideoPlayView.OnVideoPlayerStateListener {
    override fun onPlayerStateError(e: PlaybackException) {
        super.onPlayerStateError(e)
    }

    override fun onPlayerStateIdle() {
        // Falls back to matchId when idk is null, empty or "0"; for example, idk = "0" queries
        // with matchId, while idk = "123" queries with "123".
        val queryMatchId = if (idk.isNullOrEmpty() || idk == "0") matchId else idk
        val checkActivity = CommonUtils.getActivity(videoPlayView.context)
        // This is null when the LiveData holds no value, and then every line below is null.
        val singleMatchVideos = CommonRepository.getInstance().allMatchVideoLiveData.value?.getVideoModelsWithMatchId(sportBusiness, queryMatchId)
        val datacenter: VideoOrder? = singleMatchVideos?.getVideoModelWithLine(0)
        val predict: VideoOrder? = singleMatchVideos?.getVideoModelWithLine(1)
        val game: VideoOrder? = singleMatchVideos?.getVideoModelWithLine(2)
        val anchor: VideoOrder? = singleMatchVideos?.getVideoModelWithLine(3)
        val matchLive = CommonRepository.getInstance().getMatchLiveBySportId(sportBusiness, queryMatchId)
        // A running live stream wins; otherwise play the first available video line
        (when {
            matchLive?.liveDisplayStatus == LiveStatus.LIVING -> {
                // Uses the first host's URL, or an empty string when there is no host or its URL
                // is null.
                videoPlayView.changeUrl(matchLive.hosts.getOrNull(0)?.voidSourceUrl
                        ?: "")
            }
            datacenter != null -> {
                handlerOrderVideoToPlay(datacenter, checkActivity)
            }
            predict != null -> {
                handlerOrderVideoToPlay(predict, checkActivity)
            }
            game != null -> {
                handlerOrderVideoToPlay(game, checkActivity)
            }
            anchor != null -> {
                handlerOrderVideoToPlay(anchor, checkActivity)
            }
            else -> {
                // Reached only when nothing is live and none of the four lines exists, including
                // when no video data is cached.
                ToastUtils.showLong("暂无视频")
            }
        })
    }

    override fun onPlayerStateEnded() {
        super.onPlayerStateEnded()
    }

    override fun onPlayerStatePause() {
        super.onPlayerStatePause()
    }

    override fun onPlayerStatePlaying() {
        super.onPlayerStatePlaying()
    }

    override fun onPlayerStatePreparing() {
        super.onPlayerStatePreparing()
    }

    override fun onPlayerStateError(error: String?) {
        super.onPlayerStateError(error)
        // When connected, retries by rerunning the idle source selection; when offline, nothing
        // more happens.
        if (NetworkUtils.isConnected()) {
            onPlayerStateIdle()
            WithData(Unit)
        } else {
            Otherwise
        }
    }

    /**
     * Resolves the URL on the io scheduler, then calls changeUrl on the main thread. The
     * subscription is bound to the activity's lifecycle, and failures are only printed.
     */
    private fun handlerOrderVideoToPlay(video: VideoOrder, currentActivity: FragmentActivity) {
        val observable = video.getVideoUrlObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        AutoDisposeUtils.bindLifecycle(observable, currentActivity)
                .subscribe({ url -> videoPlayView.changeUrl(url) }, { throwable -> throwable.printStackTrace() })
    }

}
