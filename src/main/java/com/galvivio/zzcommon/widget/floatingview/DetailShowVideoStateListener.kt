/*
 * Player state listener that picks a new stream for one match and hands it to the video view. This
 * happens when playback goes idle, or on a string error while the network is connected. A living
 * match plays its live host feed from CommonRepository; otherwise the first existing video line, 0
 * through 3, is resolved asynchronously. The other callbacks only delegate to the interface
 * defaults.
 */
package com.galvivio.zzcommon.widget.floatingview

import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.PlaybackException
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.other.model.VideoOrder
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.VideoPlayView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DetailShowVideoStateListener(
    private val videoPlayView: VideoPlayView?,
    private val sportBusiness: Int,
    private val matchId: String
) : VideoPlayView.OnVideoPlayerStateListener {

    override fun onPlayerStateError(e: PlaybackException) {
        super.onPlayerStateError(e)
    }

    override fun onPlayerStateError(error: String?) {
        super.onPlayerStateError(error)
        // Retry the lookup only when the network is available
        if (NetworkUtils.isConnected()) {
            onPlayerStateIdle()
        }
    }

    /**
     * Reads the cached match videos and live info from the shared repository at call time; the
     * activity comes from the view's context and is used for lifecycle binding and error alerts.
     */
    override fun onPlayerStateIdle() {
        val activity = CommonUtils.getActivity(videoPlayView!!.context)

        val dataCenter = CommonRepository.getInstance()
        val allVideoMatches = dataCenter.allMatchVideoLiveData.value
        val oneMatchData = allVideoMatches?.getVideoModelsWithMatchId(
            sportBusiness,
            matchId
        )
        val kindVideo = oneMatchData?.getVideoModelWithLine(0)
        val cnVideo = oneMatchData?.getVideoModelWithLine(1)
        val thVideo = oneMatchData?.getVideoModelWithLine(2)
        val elseVideo = oneMatchData?.getVideoModelWithLine(3)
        val matchExtraInfo = dataCenter.getMatchLiveBySportId(
            sportBusiness,
            matchId
        )
        // A living match takes its first host's URL, or an empty string when there are no hosts,
        // and skips the lines; with no source at all, a long toast is shown.
        if (
            matchExtraInfo != null &&
            matchExtraInfo.liveDisplayStatus == LiveStatus.LIVING
        ) {
            videoPlayView?.changeUrl(
                matchExtraInfo.hosts.getOrNull(0)?.voidSourceUrl ?: ""
            )
        } else if (kindVideo != null) {
            handlerOrderVideoToPlay(kindVideo, activity)
        } else if (cnVideo != null) {
            handlerOrderVideoToPlay(cnVideo, activity)
        } else if (thVideo != null) {
            handlerOrderVideoToPlay(thVideo, activity)
        } else if (elseVideo != null) {
            handlerOrderVideoToPlay(elseVideo, activity)
        } else ToastUtils.showLong("暂无视频")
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

    /**
     * Fetches the URL on the io scheduler and delivers it on the main thread, bound to the
     * activity through AutoDisposeUtils. Success swaps the player URL and failure shows the error
     * message.
     */
    private fun handlerOrderVideoToPlay(
        video: VideoOrder,
        activity: FragmentActivity
    ) {
        AutoDisposeUtils.bindLifecycle(
            video.getVideoUrlObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            activity
        )
            .subscribe(
                {
                    videoPlayView?.changeUrl(it)
                },
                {
                    ZZToastAlertUtil.showError(activity, it.message)
                }
            )
    }
}
