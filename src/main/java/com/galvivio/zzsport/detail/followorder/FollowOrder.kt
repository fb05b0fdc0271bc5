/*
 * Turns a followed bet, given as an event id plus a play id, into one of three outcomes: a
 * single-bet launch, a jump to a detail page, or an error toast. openBetDialog first checks login,
 * bet restrictions and maintenance, then asks checkFollowStatus, which fetches the event and its
 * odds from SportDataCenter and answers through a three-argument callback. eventFollowOrder and
 * isCanShowFollowOrder search the odds already held in DetailDataRepository instead, after
 * normalising the play id with getFormatPlayId. followOrderBean is shared state:
 * bindFollowOrderView reads it to overlay a list of odds on the detail activity and always clears
 * it afterwards, and some openBetDialog branches clear it too.
 */
package com.galvivio.zzsport.detail.followorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.bet.BetSource
import com.galvivio.zzcommon.source.sport.bet.BetStatisticsType
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.bean.FollowOrderBean
import com.galvivio.zzcommon.widget.recyclerview.SpaceItemDecoration
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class FollowOrder {
    companion object {
        /**
         * Shows the pending followOrderBean as a full-screen overlay on the given detail activity,
         * but only when its matchId equals eventId; the bean is used at most once, whatever the
         * outcome.
         */
        @SuppressLint("InflateParams")
        @JvmStatic
        fun bindFollowOrderView(activity: EventDetailActivity, eventId: String) {
            try {
                // These returns still pass through the finally block, so a bean saved for a
                // different match is also discarded here.
                if (followOrderBean == null) return
                if (followOrderBean?.matchId != eventId) return
                // The layout is added to the activity's content frame, so it sits over the whole
                // detail screen rather than inside a fragment.
                activity.findViewById<FrameLayout>(android.R.id.content)?.run {
                    // It is inflated without a parent, so its layout params come only from the
                    // MATCH_PARENT values given to addView.
                    val rootView =
                        LayoutInflater.from(activity).inflate(R.layout.sport_layout_follow_order, null, false)
                            .also { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
                    val closeView = rootView.findViewById<View>(R.id.imgClose)
                    val playNameView = rootView.findViewById<TextView>(R.id.playName)
                    playNameView.text = followOrderBean?.name ?: ""
                    val adapter = FollowOrderAdapter()
                    recyclerView.adapter = adapter
                    val spacing = 4.toPX()
                    recyclerView.addItemDecoration(SpaceItemDecoration(spaceVertical = spacing))
                    // One column per odd puts all odds on a single row. A null or empty list falls
                    // back to 1.
                    val spanCount = followOrderBean?.oddList?.size?.takeIf { it > 0 } ?: 1
                    recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
                    adapter.setList(followOrderBean?.oddList)
                    // Closing only detaches the overlay; the bean is already null by then, so the
                    // overlay cannot be rebuilt from it.
                    closeView.setOnClickListener { removeView(rootView) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success, after either early return and after a caught exception.
                clearHistoryData()
            }
        }

        /**
         * Drops the pending bean so a later detail screen does not show a stale follow order.
         */
        private fun clearHistoryData() {
            followOrderBean = null
        }

        /**
         * Opens the detail page through the router, which loads the event by sportBusinessId and
         * eventId.
         */
        private fun jumpEventsDetail(eventId: String, sportBusinessId: Int) {
            STRouter.service(ISportRouter::class.java)
                .startEventDetailInRequest(AppManager.currentActivity(), sportBusinessId, eventId)
        }

        /**
         * Starts EventDetailActivity directly with sport type 3, the type for which
         * checkFollowStatus sets needJumpYJDetail.
         */
        private fun jumpYJEventsDetail(eventId: String) {
            EventDetailActivity.start(
                AppManager.currentActivity(),
                DetailParam(3, eventId),
                null
            )
        }

        /**
         * Shared by the closed-market branches of eventFollowOrder and openBetDialog; it shows on
         * whatever activity is current.
         */
        private fun showDishClosedToast() {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.all_market_closed)
            )
        }

        @JvmStatic
        var followOrderBean: FollowOrderBean? = null
        /**
         * Loads the event and all its odds, then looks for the odd whose id equals playId. The
         * callback gets a bet when that odd is open, (null, false, false) when the market is
         * finished, closed or empty, and a detail-jump request otherwise. The current activity
         * must be a BaseActivity, because it is cast for the loading dialog and the lifecycle
         * scope.
         */
        fun checkFollowStatus(
            eventId: String,
            playId: String,
            sportType: Int,
            sportId: Int? = null,
            showLoading: Boolean,
            callBack: (bet: BetEventBean?, needJumpYJDetail: Boolean, needJumpDetail: Boolean) -> Unit
        ) {
            // Sport types 5 and 6 need an extra request setup from sportId; with a null sportId
            // that setup is skipped.
            val detailParam = DetailParam(sportType, eventId)
            when (sportType) {
                5 -> sportId?.let { detailParam.initImRequest(it) }
                6 -> sportId?.let { detailParam.initObRequest(it) }
            }
            SportDataCenter.instance.getSportData(sportType).detailEventAndOdds(detailParam)
                .map {
                    // Records which event was asked for and rewraps the odds with a small
                    // DetailEvent that carries only the original sport id and the home and away
                    // names.
                    it.apply {
                        requestEventId = eventId
                        detailAllOdds?.let { odds ->
                            detailEvent?.let { event ->
                                detailAllOdds =
                                    DetailEventOddAllData(
                                        odds,
                                        DetailEvent(
                                            sportIdOfOriginal = event.sportIdOfOriginal,
                                            homeName = event.homeName,
                                            awayName = event.awayName
                                        )
                                    )
                            }
                        }
                    }
                }
                .doOnSubscribe {
                    // dissmissType is set to 1 on the dialog that showLoadingDialog returns, if it
                    // returns one.
                    if (showLoading) {
                        (AppManager.currentActivity() as BaseActivity).showLoadingDialog()
                            ?.let { it.dissmissType = 1 }
                    }
                }
                .doFinally {
                    // doFinally also runs on error and when AutoDispose cancels the request
                    // because the activity ends, so the dialog is hidden in every case.
                    if (showLoading) {
                        (AppManager.currentActivity() as BaseActivity).hideLoadingDialog()
                    }
                }.`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(AppManager.currentActivity() as BaseActivity)
                    )
                )
                .subscribe({ data ->
                    //封盘或无盘口
                    if (data.detailEvent?.isPlayFinish == true || data.detailAllOdds?.detailOddsList.isNullOrEmpty()) {
                        // openBetDialog turns this (null, false, false) answer into the
                        // market-closed toast.
                        callBack.invoke(null, false, false)
                        return@subscribe
                    }
                    // Walks every market and then every odd in it; the first matching odd that has
                    // an event ends the subscriber through return@subscribe.
                    data.detailAllOdds?.detailOddsList?.forEach { odds ->
                        odds.detailOddsList.forEach { itOdd ->
                            if (itOdd?.id == playId) {
                                // If detailEvent is null, a matching odd is skipped and the search
                                // goes on, so the call can still end with the detail-jump flags.
                                data.detailEvent?.let { event ->
                                    val d = BetFactory.instance.getFactory(sportType)
                                        .buildSingleBetDataByOther(
                                            event,
                                            itOdd,
                                            odds.maketName
                                        )
                                    // The bet is built first and only then checked, because
                                    // dishIsClose is a property of the built bet data.
                                    if (!d.dishIsClose) {
                                        //弹框买球
                                        callBack(d, false, false)
                                    } else {
                                        callBack(null, false, false)
                                    }
                                    return@subscribe
                                }
                            }
                        }
                    }
                    // Reached only when no odd matches playId; the flags (null, sportType == 3,
                    // true) ask the caller to open a detail page. Errors give (null, false, true),
                    // and closed or empty markets give (null, false, false).
                    callBack.invoke(null, sportType == 3, true)
                }, {
                    // A failed request asks for the normal detail page, never the direct sport
                    // type 3 page.
                    it.printStackTrace()
                    callBack.invoke(null, false, true)
                })
        }

        /**
         * Sport type 6 ids are compared as given; for other types underscores and hyphens are
         * removed, so "12_3-4" becomes "1234" before it is matched against odd ids.
         */
        fun getFormatPlayId(sid: String, sportType: Int): String {
            return if (sportType == 6) {
                sid
            } else {
                sid.replace("_", "", true).replace("-", "", true)
            }
        }

        /**
         * Places a follow bet against the detail data already loaded in DetailDataRepository,
         * without a network request; when no detail param is set, the sport type defaults to 3.
         */
        fun eventFollowOrder(
            sid: String,
            orderId: String? = null,
            type: Int = 0,
            chatId: String? = null,
            currentAnchorId: String? = null,
            professorId: Int? = null,
            sportsMessageId: Int? = null
        ) {
            val sportType = DetailDataRepository.instance.detailParam?.realSportBusiness ?: 3
            // Stops when jumpLoginMethod returns false or interceptSportBetRestriction returns
            // true for this sport type.
            if (!jumpLoginMethod() || interceptSportBetRestriction(sportType)) return
            val formatPlayId = getFormatPlayId(sid, sportType)
            // Set only when a matching odd is found but the event is null; the dish-changed toast
            // below then stays hidden.
            var canBet = false
            if (sportType == 3 && MaintainController.isYJMaintain()) {
                ToastUtils.showShort(StringUtils.getString(R.string.sport_maintaining))
                return
            }
            DetailDataRepository.instance.detailEventAllDate?.let { allDate ->
                allDate.detailAllOdds?.detailOddsList?.forEach { detailOdds ->
                    detailOdds.detailOddsList.forEach { item ->
                        if (item?.id == formatPlayId) {
                            allDate.detailEvent?.let { d ->
                                if (d.isPlayFinish) {
                                    showDishClosedToast()
                                    // This is a non-local return from the inline forEach calls, so
                                    // it leaves eventFollowOrder itself.
                                    return
                                }
                                // The built bet is tagged with follow type, order, chat room,
                                // anchor, professor and message ids before it reaches the bet
                                // router.
                                val data = BetFactory.instance.getFactory(sportType)
                                    .buildSingleBetDataByOther(d,
                                        item,
                                        detailOdds.maketName).apply {
                                        betStatisticsType = type
                                        this.orderId = orderId
                                        chatRoomId = chatId
                                        anchorId = currentAnchorId
                                        this.professorId = professorId
                                        this.sportsMessageId = sportsMessageId
                                    }
                                data.ifNonNull {
                                    if (data.dishIsClose) {
                                        showDishClosedToast()
                                    } else {
                                        STRouter.service(ISportBetRouter::class.java)
                                            .launchSingleBet(data, sportType)
                                    }
                                }
                                return
                            }
                            canBet = true
                        }
                    }
                }
                // Shown when no odd matches the formatted id; nothing is shown when no detail data
                // is loaded at all.
                if (!canBet) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.sport_follow_order_dish_changed)
                    )
                }
            }
        }

        /**
         * Returns true only when the loaded odds contain the formatted play id, the event is
         * present and the built bet is not closed. isPlayFinish is not checked here, unlike in
         * eventFollowOrder.
         */
        fun isCanShowFollowOrder(sid: String): Boolean {
            val sportType = DetailDataRepository.instance.detailParam?.realSportBusiness ?: 3
            val formatPlayId = getFormatPlayId(sid, sportType)
            DetailDataRepository.instance.detailEventAllDate?.let { allDate ->
                allDate.detailAllOdds?.detailOddsList?.forEach { detailOdds ->
                    detailOdds.detailOddsList.forEach { item ->
                        if (item?.id == formatPlayId) {
                            // The whole bet is built just to read dishIsClose; the first matching
                            // odd with an event decides the result.
                            allDate.detailEvent?.let { d ->
                                return !BetFactory.instance.getFactory(
                                    DetailDataRepository.instance.detailParam?.realSportBusiness ?: 3
                                )
                                    .buildSingleBetDataByOther(d,
                                        item,
                                        detailOdds.maketName).dishIsClose
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Entry point for following a bet from outside the detail screen: gates on login,
         * restrictions and type 3 maintenance, then either opens the bet dialog or routes to a
         * detail page.
         */
        @JvmStatic
        fun openBetDialog(
            eventId: String,
            playId: String,
            sportType: Int,
            sportId: Int? = null,
            followType: Int,
            orderId: String? = null,
            professorId: Int? = null,
            sportsMessageId: Int? = null,
            chatId: String? = null,
            currentAnchorId: String? = null
        ) {
            if (!jumpLoginMethod() || interceptSportBetRestriction(sportType)) return
            if (sportType == 3 && MaintainController.isYJMaintain()) {
                ToastUtils.showShort(StringUtils.getString(R.string.sport_maintaining))
                return
            }
            // checkFollowStatus casts the current activity to BaseActivity, so other activities go
            // straight to the detail page instead.
            if (AppManager.currentActivity() !is BaseActivity) {
                jumpEventsDetail(eventId, sportType)
                return
            }
            FollowOrder.checkFollowStatus(
                eventId,
                playId,
                sportType,
                sportId,
                true
            ) { betEvent, needJumpYJDetail, needJumpDetail ->
                if (betEvent != null) {
                    //弹框买球
                    betEvent.betStatisticsType = followType
                    betEvent.orderId = orderId
                    betEvent.professorId = professorId
                    betEvent.sportsMessageId = sportsMessageId
                    betEvent.chatRoomId = chatId
                    betEvent.anchorId = currentAnchorId
                    // Bets from this path are always marked as coming from the plaza source.
                    betEvent.betSource = BetSource.PLAZA
                    STRouter.service(ISportBetRouter::class.java).launchSingleBet(
                        betEvent,
                        sportType
                    )
                    // The pending bean is cleared once the bet is launched, so the detail screen
                    // will not overlay it again.
                    clearHistoryData()
                } else if (needJumpYJDetail) {
                    //跳转YJ详情
                    if (followType == BetStatisticsType.EVENT_PLAN.type) {
                        // For event-plan follows, a missing odd means the market changed, so an
                        // error is shown instead of opening the type 3 detail page.
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            StringUtils.getString(R.string.sport_follow_order_dish_changed)
                        )
                    } else {
                        jumpYJEventsDetail(eventId)
                    }
                } else if (needJumpDetail) {
                    //跳转详情
                    jumpEventsDetail(eventId, sportType)
                } else {
                    //封盘了,不做跳转
                    showDishClosedToast()
                    // The bean is cleared here too, while the detail-jump branches keep it for
                    // bindFollowOrderView on the opened page.
                    clearHistoryData()
                }
            }
        }
    }
}
