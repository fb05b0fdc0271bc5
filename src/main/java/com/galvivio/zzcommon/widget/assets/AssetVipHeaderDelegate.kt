/*
 * Builds one AssetVipUi snapshot for an asset and VIP header from the wallet balance, VIP
 * experience data and rebate summary and config, and publishes it through LiveData. start must run
 * first: it registers repository observers, each of which calls emit, and then starts a balance
 * refresh and the VIP fetch. The VIP results are cached in private fields that emit merges with
 * the current repository values each time it runs. Click handlers run their navigation callbacks
 * only when ensureLogin returns true.
 */
package com.galvivio.zzcommon.widget.assets

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.canClick
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.formatBalanceExact
import com.galvivio.zzcommon.widget.wallet.getCurrencyIcon
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

/**
 * 通用资产/VIP 头部状态商（AssetVipUi）：
 *  - total: 主账单/主币总资产
 *  - vip: VIP 展示数据
 *  - rebate: 返水领取入口展示数据
 */
class AssetVipHeaderDelegate(
    private val scope: CoroutineScope,
    private val contextProvider: () -> Context,
    private val ensureLogin: () -> Boolean,
    private val onJumpVip: () -> Unit,
    private val onJumpDepositWithdraw: () -> Unit,
    private val onJumpRebateRecord: () -> Unit = {},
    private val onJumpRebateClaim: () -> Unit = {},
    private val showRechargeWithdrawButton: () -> Boolean = { true },
) : AssetVipHeader {

    // emit replaces the whole value on every call, so observers always get a complete snapshot
    // rather than partial updates.
    private val _assetVipUi = MutableLiveData<AssetVipUi>()
    override val assetVipUi: LiveData<AssetVipUi> = _assetVipUi

    // Set true only by onRefreshClick; the next wallet delivery sets it back to false.
    private val _refreshing = MutableLiveData(false)
    override val refreshing: LiveData<Boolean> = _refreshing

    // Stops start from registering the observers twice; release clears it, so a later start
    // registers them again.
    private var started = false
    // Stays null until the wallet first delivers or if it delivers an empty list; emit then shows
    // "0" and currency icon 0.
    private var balance: BalanceEntity? = null

    // These hold icon values from VipIconMapper, not raw VIP levels.
    private var topVipLevelInt = 0
    private var vipLevelInt = 0
    private var vipLevelNextInt = 0

    // Written only by fetchVip and read by emit, so emit shows the latest VIP result even when
    // another source triggered it.
    private var vipNowValueText = ""
    private var vipGrowValueText = ""
    private var vipGrowProgress = 0
    private var vipTopVisible = false
    private var vipTopTips = ""
    private var vipGrowVisible = false

    override fun start(owner: LifecycleOwner) {
        if (started) return
        started = true

        // ===== total wallet =====
        val wallet = BalanceRepository.getInstance().walletLiveData
        // An empty list sets balance to null.
        wallet.observe(owner, { balances ->
            balance = balances.firstOrNull()
            _refreshing.value = false
            emit()
        })

        // These observers only re-emit, because emit reads the login state and rebate data
        // directly from the repositories.
        CommonRepository.getInstance().userInfoRefreshLivedata.observe(owner, {
            emit()
        })
        CommonRepository.getInstance().rebateSummaryLiveData.observe(owner, {
            emit()
        })
        CommonRepository.getInstance().rebateConfigLiveData.observe(owner, {
            emit()
        })

        // refresh
        BalanceRepository.getInstance().updateBalance()
        // fetchVip is asynchronous when logged in, so the emit below publishes the balance and
        // rebate state right away.
        fetchVip()
        emit()
    }

    override fun release() {
        started = false
    }

    override fun onRefreshClick() {
        if (!canClick(contextProvider())) return
        if (ensureLogin()) {
            // The flag is raised before the request so the refreshing state lasts until the wallet
            // observer delivers.
            _refreshing.value = true
            BalanceRepository.getInstance().updateBalance(isAuto = false)
        }
    }

    override fun onVipClick() {
        // All four navigation handlers follow this pattern: nothing happens unless ensureLogin
        // returns true.
        if (ensureLogin().not()) return
        onJumpVip()
    }

    override fun onDepositWithdrawClick() {
        if (ensureLogin().not()) return
        onJumpDepositWithdraw()
    }

    override fun onRebateRecordClick() {
        if (ensureLogin().not()) return
        onJumpRebateRecord()
    }

    override fun onRebateClaimClick() {
        if (ensureLogin().not()) return
        onJumpRebateClaim()
    }

    private fun fetchVip() {
        // Logged out, the VIP fields are reset and the top-level area is shown with empty tips.
        // topVipLevelInt is left unchanged.
        if (!LoginHelper.getInstance().isLogin()) {
            vipLevelInt = 0
            vipLevelNextInt = 0
            vipGrowVisible = false
            vipNowValueText = ""
            vipGrowValueText = ""
            vipGrowProgress = 0
            vipTopVisible = true
            vipTopTips = ""
            emit()
            return
        }
        // The subscription ends with scope. The empty error handler leaves the cached VIP fields
        // as they were.
        UserRepository.getInstance().vipExp
            .`as`(AutoDispose.autoDisposable(scope.asScopeProvider()))
            .subscribe({
                // A response with null data produces no update and no emit.
                val data = it.data ?: return@subscribe
                val claimInfo = data.userVipClaimInfo.firstOrNull()
                if (claimInfo != null) {
                    ZZCoinCodeUtil.saveLastCoinCode(claimInfo.coinCode)
                }
                // A negative level becomes 0 and the next level is capped at 11, so level 11 gives
                // next level 11.
                val currentLevel = data.vipLevel.coerceAtLeast(0)
                val nextLevel = (currentLevel + 1).coerceAtMost(11)
                vipLevelInt = VipIconMapper.nowVipIcon(currentLevel)
                topVipLevelInt = VipIconMapper.topVipIcon(currentLevel)
                vipLevelNextInt = VipIconMapper.nextVipIcon(nextLevel)
                // Level 11 or higher shows the top-level tips at full progress, and level 0 shows
                // only the zero-level hint.
                if (currentLevel >= 11) {
                    vipTopVisible = true
                    vipTopTips = contextProvider().getString(R.string.user_vip_top)
                    vipGrowVisible = false
                    vipNowValueText = ""
                    vipGrowValueText = ""
                    vipGrowProgress = 100
                } else if (currentLevel == 0) {
                    vipTopVisible = false
                    vipTopTips = ""
                    vipGrowVisible = true
                    vipNowValueText = contextProvider().getString(R.string.user_vip_zero_hint)
                    vipGrowValueText = ""
                    vipGrowProgress = 0
                } else {
                    vipTopVisible = false
                    vipTopTips = ""
                    vipGrowVisible = true
                    // Negative betting values are clamped to 0 so the remaining amount and the
                    // progress cannot go negative.
                    val cur = data.currentBetting.coerceAtLeast(0.0)
                    val max = data.promoBettingReq.coerceAtLeast(0.0)
                    // In this branch the level is 1 to 10, so data.vipLevel + 1 matches nextLevel;
                    // for example, level 3 targets 4.
                    vipNowValueText = buildVipRemainText(cur, max, data.vipLevel + 1)
                    vipGrowValueText = formatGrowMaxText(max)
                    vipGrowProgress = calculateVipProgress(cur, max)
                }
                emit()
            }, {})
    }

    // Example: max 1000 and cur 250 give a remaining 750. When cur exceeds max, the remaining
    // value is clamped to 0.
    private fun buildVipRemainText(cur: Double, max: Double, nextVipLevel: Int): String {
        val remain = (max - cur).coerceAtLeast(0.0)
        val remainValue = CommonUtils.formatString1(remain)
        return contextProvider().getString(R.string.vip_target_tips, remainValue, nextVipLevel)
    }

    // Example: cur 250 and max 1000 give 25, cur 1500 gives 150 clamped to 100, and max 0 returns
    // 0 without dividing.
    private fun calculateVipProgress(cur: Double, max: Double): Int {
        if (max <= 0.0) return 0
        val curClamped = cur.coerceAtLeast(0.0)
        val ratio = (curClamped / max) * 100.0
        return ratio.toInt().coerceIn(0, 100)
    }

    private fun formatGrowMaxText(max: Double): String {
        val value = CommonUtils.formatString1(max.toString())
        return if (isRtl()) value else value
    }

    private fun emit() {
        val isLogin = LoginHelper.getInstance().isLogin()
        // The total is formatted with the balance's own coinScale.
        val balanceText = balance?.let {
            formatBalance(it.total, it.coinScale, 1f)
        } ?: "0"
        val currencyIcon = balance?.coinCode?.getCurrencyIcon(
            "ic_currency_"
        ) ?: 0
        // The rebate amount is looked up for the selected wallet coin, not for the coin of the
        // first balance used above.
        val rebateCoinCode = resolveRebateCoinCode()
        val rebateAmount = CommonRepository.getInstance()
            .getRebateSummaryAmount(rebateCoinCode)
        val rebateTipText = resolveRebateTipText()
        // Claiming is enabled only when logged in and the rebate amount is above zero; logged out,
        // the amount text is a fixed "0.00".
        _assetVipUi.value = AssetVipUi(
            isLogin = isLogin,
            balanceField = balanceText.toString(),
            currencyImage = currencyIcon,
            topVipLevel = topVipLevelInt,
            vipLevel = vipLevelInt,
            vipLevelNext = vipLevelNextInt,
            growVisible = vipGrowVisible,
            nowValueText = vipNowValueText,
            growValueText = vipGrowValueText,
            progress = vipGrowProgress.coerceIn(0, 100),
            topLevelVisible = vipTopVisible,
            topLevelTips = vipTopTips,
            rechargeWithdrawVisible = showRechargeWithdrawButton(),
            rebateVisible = showRechargeWithdrawButton(),
            rebateAmountText = if (isLogin) formatBalanceExact(rebateAmount, 2, 0.67f) else "0.00",
            rebateTipText = rebateTipText,
            rebateClaimEnabled = isLogin && rebateAmount > BigDecimal.ZERO
        )
    }

    private fun resolveRebateCoinCode(): String {
        // Uses the wallet's selected balance at emit time; a blank coin code falls back to
        // ZZCoinCodeUtil.getCoinCodeNoLogin.
        val selectedCoinCode = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode
        return selectedCoinCode.ifBlank { ZZCoinCodeUtil.getCoinCodeNoLogin() }
    }

    private fun resolveRebateTipText(): String {
        // A missing config or description yields an empty string, and surrounding whitespace is
        // removed.
        return CommonRepository.getInstance().rebateConfigLiveData.value
            ?.rebateDescription
            ?.trim()
            .orEmpty()
    }

}
