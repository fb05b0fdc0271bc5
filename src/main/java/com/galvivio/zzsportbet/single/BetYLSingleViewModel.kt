/*
 * Shows and places a single bet for the YL live-betting market, extending the shared single-bet
 * view model. initData loads the bet from the event's originBetInfo, configures the input limit
 * and UI flags, and subscribes to EventBus. Odds updates arrive through YLBetChangeEvent pushes
 * instead of polling. The place-bet callbacks map the YL response status to dialogs, toasts or a
 * delayed status reset, and onCleared unsubscribes.
 */
package com.galvivio.zzsportbet.single

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.multiply
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.live.model.YLBetData
import com.galvivio.zzcommon.source.push.model.YLBetChangeEvent
import com.galvivio.zzcommon.source.sport.bet.YLBetStatusEnum
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.YLBetResponse
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsportbet.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class BetYLSingleViewModel : BetSingleViewModel() {
    private fun registerEvent() {
        // EventBus throws if the same subscriber registers twice, so the check lets registerEvent
        // be called more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Potential payout is the odds multiplied by the stake; zero odds short-circuit to 0.0 rather
     * than computing a product.
     */
    override fun getSingleBetCanGetAmount(inputAmount: Double): Double {
        return if (betInfoBean.odd != 0.0) {
            multiply(
                betInfoBean.odd,
                inputAmount
            )
        } else {
            0.0
        }
    }

    /**
     * Polling is left empty because refreshed odds come from YLBetChangeEvent pushes handled in
     * onPreBet.
     */
    override fun startLoop() {}

    override fun stopLoop() {}

    /**
     * 下注异常返回
     *  @param throwable Throwable?
     *  @param request Pair<List<BetEventBean>, List<BetInfoBean>>
     */
    override fun handlerPlaceBetException(
        throwable: Throwable?,
        request: Pair<List<BetEventBean>, List<BetInfoBean>>
    ) {
        // With no throwable there is no message to show, so a generic network error appears both
        // as an alert on the current activity and as a toast.
        if (throwable == null) {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.all_network_error)
            )
            ToastUtils.showShort(StringUtils.getString(R.string.all_network_error))
        } else {
            ToastUtils.showShort(throwable.message)
        }
    }

    /**
     * 下注成功返回 不代表真正下注成功
     *  @param it IPlaceResponse?
     *  @param request Pair<List<BetEventBean>, List<BetInfoBean>>
     */
    override fun handlerPlaceBetResult(
        it: IPlaceResponse?,
        request: Pair<List<BetEventBean>, List<BetInfoBean>>
    ) {
        // A null response returns without any feedback.
        val response = it as YLBetResponse? ?: return
        // A data value matching none of the three statuses falls through with no dialog, toast or
        // reset.
        when (response.data) {
            YLBetStatusEnum.SUCCESS.value -> {
                launchBetSuccessDialog(request)
                STRouter.service(IOrderRouter::class.java).notifyNewBetOfYL()
            }

            YLBetStatusEnum.CONFIRMING.value -> {
                // The pending case shows the dialog with false and, unlike SUCCESS, does not
                // notify the order router.
                launchBetSuccessDialog(request, false)
            }

            YLBetStatusEnum.FAIL.value -> {
                ToastUtils.showShort(response.message)
                // After a failure the place status is reset later, so the user can retry.
                delayUpdatePlaceStatus()
            }
        }
    }

    override fun initData(betEventBean: BetEventBean, sportType: Int, currencyId: String?) {
        super.initData(betEventBean, sportType, currencyId)
        registerEvent()
        // originBetInfo must be non-null here or the !! throws.
        betInfoBean = betEventBean.originBetInfo!!
        limitInput.set(betInfoBean.getAmountLimit(9))
        title.set(StringUtils.getString(R.string.all_sport_yl))
        hasReserveModel.set(false)
        parlayVisible.set(View.GONE)
        oddsShowAllScale.set(true)
    }

    /**
     * 收到推送后重新拿盘口数据
     * @param event YLBetChangeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreBet(event: YLBetChangeEvent) {
        //找不到用一个错误码包装返回
        var ylBetData = event.ylBetPushEventData.find { it.liveRoomId == betEventBean.matchId.toInt() }
        // When no push entry matches this match's room, the miss is logged and an entry with -1
        // and empty data is substituted, so preBetSuccess still runs.
        if (ylBetData == null) {
            LogUploadHelper.collect("_bet", "[直播竞猜][onPreBet]: 找不到 liveRoomId: ${betEventBean.matchId}")
            ylBetData = YLBetData(-1, listOf())
        }
        preBetSuccess(
            BetFactory.getInstance().getFactory(9)
                .updatePreBetData(listOf(this.betEventBean), ylBetData.data)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops later pushes from reaching this cleared instance.
        unRegisterEvent()
    }
}
