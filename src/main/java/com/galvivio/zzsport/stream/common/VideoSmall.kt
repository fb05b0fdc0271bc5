/*
 * Decides what a tap on a match's play control shows: a live stream, a video, an animation or the
 * match detail screen. play records the tapped view's window position and tries playLiveVideo
 * first, stopping if that handled the tap. Otherwise it rejects matches not in play and asks
 * VideoManager for the event's video orders. In that callback, the first order's URL is resolved
 * off the main thread and shown in a floating player. With no orders it uses videoUrl, then an
 * animation in a floating web view, then the detail activity, all shown through the current
 * activity from AppManager.
 */
package com.galvivio.zzsport.stream.common

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModelListMapper
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.other.model.VideoOrderType
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.VideoRefererHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.observeOnce
import com.galvivio.zzcommon.widget.floatingview.showFloatView
import com.galvivio.zzsport.R
import com.galvivio.zzsport.manager.VideoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoSmall {
    companion object {
        /**
         * 播放直播视频
         * @param sportIdOri 原始的运动id
         */
        private fun playLiveVideo(
            eventId: String,
            sportBusiness: Int,
            location: IntArray,
            sportIdOri: Int
        ): Boolean {
            // matchModel may be null; every check below compares through ?., so a null model
            // matches no branch and the method returns false.
            val matchModel = CommonRepository.getInstance().getMatchLiveBySportId(sportBusiness ,eventId)
            // A live entry in READY state shows the no-live warning and still counts as handled.
            if (matchModel?.liveDisplayStatus == LiveStatus.READY) {
                ZZToastAlertUtil.showWarn(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.sport_live_no_live)
                )
                return true
            }
            // A LIVING entry with no first host gets the same warning rather than falling through
            // to the video path.
            if (matchModel?.liveDisplayStatus == LiveStatus.LIVING && matchModel.hosts.getOrNull(0) == null) {
                ZZToastAlertUtil.showWarn(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.sport_live_no_live)
                )
                return true
            }
            if (matchModel?.liveDisplayStatus == LiveStatus.LIVING && matchModel.hosts.getOrNull(0) != null) {
                // The preferred anchor is chosen from hosts; if it is null or has no
                // voidSourceUrl, the let body is skipped and false lets play go on.
                val hostModel =
                    AnchorModelListMapper.getPriorityAnchorModel(matchModel.hosts ?: emptyList())
                hostModel?.voidSourceUrl?.let { sourceUrl ->
                    (AppManager.currentActivity() as FragmentActivity).showFloatView(
                        "video_player_app_float_view_tag",
                        sourceUrl,
                        eventId,
                        eventId,
                        false,
                        null,
                        false,
                        location,
                        sportBusiness,
                        sportIdOri
                    )
                    // This returns from playLiveVideo itself from inside the let lambda.
                    return true
                }
            }
            return false
        }

        fun play(  isInPlay: Boolean,
                   eventId:String,view: View,
                   sportBusiness:Int,
                   animationUrl:String? ,videoUrl:String?,sportIdOri:Int
        ) {
            // getLocationInWindow fills this array in place with the view's x and y in its window,
            // and every showFloatView call receives it.
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            // 如果是直播, 优先处理直播
            if(playLiveVideo(eventId, sportBusiness, location, sportIdOri)){
                return
            }

            // 未开赛提示
            if(!isInPlay) {
                ZZToastAlertUtil.showWarn(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.all_not_started)
                )
                return
            }

            CommonRepository.getInstance().allMatchVideoLiveData.observeOnce(
                CommonUtils.getActivity(view.context)
            ) {
            }
            VideoManager.instance.getAllVideo(
                AppManager.currentActivity() as BaseActivity ,sportBusiness,
                eventId
            ) {
                // 有可用的体育视频地址
                val isFbVideo = !videoUrl.isNullOrEmpty() && !CommonRepository.getInstance()
                    .hasRemovedVideoSource(sportBusiness, eventId)
                // isFbVideo is true only when videoUrl is non-empty and the repository has not
                // marked this event's source as removed. The fallback branch runs only when the
                // order list is empty and isFbVideo is false.
                if (it.isEmpty() && !isFbVideo) {//没有视频回退H5
                    // 打开动画
                    val animation = CommonRepository.getInstance().getAnimal(sportBusiness, eventId)
                    if (animation != null || !animationUrl.isNullOrEmpty()) {
                        if (isInPlay) {
                            // The repository animation's animUrl wins over animationUrl. For
                            // example, with a null repository animation and an animationUrl of
                            // "a", the url is "a"; it is "" only when neither gives a value.
                            val url = animation?.animUrl ?: (animationUrl ?: "")
                            (AppManager.currentActivity() as FragmentActivity).showFloatView(
                                "webview_app_float_view_tag",
                                url,
                                eventId,
                                eventId,
                                true,
                                null,
                                false,
                                location,
                                sportBusiness,
                                sportIdOri
                            )
                            // This return exits only the getAllVideo callback.
                            return@getAllVideo
                        }
                    }
                    //无动画,直接跳赛事详情页面
                    if (sportBusiness == 3 && !YJLoginHelper.getInstance().isLoginB) {
                        return@getAllVideo
                    }
                    if (sportBusiness == 5 && !IMLoginHelper.getInstance().isLogin) {
                        return@getAllVideo
                    }
                    if (sportBusiness == 6 && !DBLoginHelper.getInstance().isLogin) {
                        return@getAllVideo
                    }
                    // Both the Im and Ob requests are initialised with the original sport id
                    // before the parameter is routed.
                    val detailParam = DetailParam(sportBusiness,eventId)
                    detailParam.initImRequest(sportIdOri)
                    detailParam.initObRequest(sportIdOri)
                    // The detail activity is started through the router service, using the top
                    // activity or the application.
                    STRouter.service(ISportRouter::class.java).startEventDetailActivity(
                        AppManager.getTopActivityOrApp(),detailParam
                    )
                } else {
                    (AppManager.currentActivity() as FragmentActivity).apply {
                        // Reached when the list is non-empty or isFbVideo is true; only the first
                        // video order is used.
                        it.firstOrNull()?.let { videoOrder ->
                            // 订阅绑定当前 activity 的生命周期
                            val observable = videoOrder.getVideoUrlObservable().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // The URL lookup runs on the io scheduler and delivers on the main
                            // thread, and bindLifecycle ties the subscription to this activity's
                            // lifecycle.
                            AutoDisposeUtils.bindLifecycle(observable, this)
                                .subscribe({ url ->
                                    this.showFloatView(
                                        "video_player_app_float_view_tag",
                                        url,
                                        eventId,
                                        eventId,
                                        false,
                                        null,
                                        false,
                                        location,
                                        sportBusiness,
                                        sportIdOri
                                    )
                                }, {
                                    // A failed lookup prints the stack trace and shows the same
                                    // warning used for matches that have not started.
                                    it.printStackTrace()
                                    ZZToastAlertUtil.showWarn(
                                        AppManager.currentActivity(),
                                        ResourceUtils.getString(R.string.all_not_started)
                                    )
                                })
                        }
                        // 没有视频源时播放体育视频地址
                        if (it.firstOrNull() == null && isFbVideo) {
                            // The playing type is set to FBVideo before the player opens.
                            VideoRefererHelper.updatePlayingVideoType(VideoOrderType.FBVideo)
                            this.showFloatView(
                                "video_player_app_float_view_tag",
                                videoUrl ?: "",
                                eventId,
                                eventId,
                                 false,
                                null,
                                false,
                                location,
                                sportBusiness,
                                sportIdOri
                            )
                        }
                    }
                }
            }
        }
    }
}
