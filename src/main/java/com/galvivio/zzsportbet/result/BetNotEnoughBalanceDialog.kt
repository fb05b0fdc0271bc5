/*
 * Shows a dialog when a bet fails for lack of balance, comparing the bet's total stake with the
 * wallet balance for the bet's channel and showing the shortfall. The companion start() creates
 * the dialog over the current activity and sets iBetResult before showNow, so the setup hooks can
 * read it. initParams resolves channelID, wires the recharge and dismiss clicks and pads the
 * content for the navigation bar. iniData observes the wallet LiveData so the balance and
 * shortfall refresh on every wallet update. Recharge routes to the recharge tab and records a log
 * type taken from the first bet event.
 */
package com.galvivio.zzsportbet.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.subtract
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.source.sport.bet.BetStatisticsType
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.TextViewUtils
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsportbet.BetBaseDialog
import com.galvivio.zzsportbet.databinding.BetDialogNoEnoughBalanceLayoutBinding

/**
 * Description: 下注失败符合余额提示框
 *
 */
class BetNotEnoughBalanceDialog : BetBaseDialog() {

    private val binding by lazy {
        BetDialogNoEnoughBalanceLayoutBinding.inflate(layoutInflater)
    }

    lateinit var iBetResult: IBetResult

    /**
     * Starts at 44 and is replaced in initParams from the bet's sport type; it chooses both the
     * balance read and the decimal length used for formatting.
     */
    private var channelID = 44

    companion object {

        @JvmStatic
        fun start(betResultImpl: BetResultImpl) {
            // The cast throws ClassCastException if the current activity is not a
            // FragmentActivity.
            val currentActivity = AppManager.currentActivity() as FragmentActivity
            // iBetResult is lateinit, so it must be set before the dialog is shown; any read
            // before that throws UninitializedPropertyAccessException.
            BetNotEnoughBalanceDialog().apply {
                iBetResult = betResultImpl
            }.showNow(currentActivity.supportFragmentManager, BetNotEnoughBalanceDialog::class.java.simpleName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun initParams() {
        channelID = getChannelIdBySportType(iBetResult.sportType_)
        // The dialog is dismissed first, then the app router switches to the recharge tab, and the
        // log is saved last.
        binding.btnRecharge.setOnClickListener {
            dismissAllowingStateLoss()
            STRouter.service(IAppRouter::class.java).apply {
                selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
                openMenu(false)
                broughtMainActivityToFront()
            }
            saveRechargeLogType()
        }
        // A tap anywhere on the root that no child handles closes the dialog.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvAllBet.text =
            TextViewUtils.getSpecialTextSize(
                18, 14,
                formatBalance(
                    balance = iBetResult.betAllAmount,
                    coinScale = channelID.getDecimalsLength()
                ).toString()
            )
        requestWindowsInsert()
    }

    /**
     * 注入 底部Nav padding
     */
    private fun requestWindowsInsert() {
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsets ->
                val navigationBarInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                )

                // The bottom padding adds the navigation bar inset; for example, if 16.toPX()
                // gives 42 and the inset is 126, the bottom padding is 168.
                binding.contentContainer.setPadding(
                    16.toPX(),
                    16.toPX(),
                    16.toPX(),
                    16.toPX() + navigationBarInsets.bottom
                )
                // Returning CONSUMED keeps child views from applying the same insets again.
                WindowInsetsCompat.CONSUMED
            }
            // Asks for an inset pass now so the padding is applied without waiting for a layout
            // change.
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    override fun iniData() {
        BalanceRepository.getInstance().walletLiveData.observe(viewLifecycleOwner) { list ->
            binding.btnTransfer.setStatus(ZZButton.NORMAL)
            // A null wallet list leaves the balance and shortfall texts as they were.
            list ?: return@observe
            val selectBalance = list.getSelectBalance()
            val newBalance = selectBalance.getBalanceByChannelId(channelID)
            binding.tvWalletBalance.text = TextViewUtils.getSpecialTextSize(
                18, 14,
                formatBalance(
                    balance = newBalance,
                    coinScale = channelID.getDecimalsLength()
                ).toString()
            )
            // With a stake of 100 and a balance of 30 the shortfall is 70; with a balance of 150
            // it is -50 and shows as 0.
            val differAmount = iBetResult.betAllAmount.subtract(newBalance)
            binding.tvDifferAmount.text = TextViewUtils.getSpecialTextSize(
                18, 14,
                formatBalance(
                    balance = if (differAmount <= 0.0) 0.0 else differAmount,
                    coinScale = channelID.getDecimalsLength()
                ).toString()
            )
        }
        // The coin symbols are read once from the current value and are not refreshed by the
        // observer above.
        val defaultBalance =
            BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        binding.tvWalletSymbol.text = defaultBalance.coinCode
        binding.tvAllBetSymbol.text = defaultBalance.coinCode
        binding.tvDifferAmountSymbol.text = defaultBalance.coinCode
    }

    /**
     * 记录充值的事件类型
     */
    private fun saveRechargeLogType() {
        // first() throws NoSuchElementException on an empty event list, and the cast fails for any
        // other element type.
        val bean = iBetResult.eventList.first() as BetEventBean
        val sourceType = when (bean.betStatisticsType) {
            BetStatisticsType.LIVE_STREAM_PUSH.type,
            BetStatisticsType.CHAT_ROOM_PUSH.type -> RechargeLogUtil.LogType.TypePushOrder
            BetStatisticsType.LIVE_STREAM_ROOM.type,
            BetStatisticsType.CHAT_ROOM.type -> RechargeLogUtil.LogType.TypePullOrder
            else -> return
        }
        RechargeLogUtil.saveLogType(
            logType = sourceType,
            matchSource = when (iBetResult.sportType_) {
                3 -> 44
                5 -> 31
                6 -> 50
                else -> 34
            },
            matchId = bean.matchId,
            hostId = bean.anchorId.orEmpty(),
        )
    }
}
