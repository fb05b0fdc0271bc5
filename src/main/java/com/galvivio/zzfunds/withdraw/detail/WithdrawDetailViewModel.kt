/*
 * Drives a withdrawal-detail screen through data-binding observables. requestData fetches the
 * latest withdrawal status, and refreshData turns the returned withdraw records into totals, type
 * flags, step labels and per-type display state. The first record decides the withdrawal type
 * through setupWithdrawType. After that, at most one of the digiccy, big C2C, C2C or bank updaters
 * runs, and then shared fields such as amounts, order id, bank and reserve info are filled.
 * Confirm clicks call repository confirm endpoints from a DetailConfirmDialog callback and reload
 * through requestData. initData must supply the parent WithDrawViewModel2 for the parent to be
 * told when every record has finished.
 */
package com.galvivio.zzfunds.withdraw.detail

import android.text.Html
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isCNY
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.utils.BigWithdrawStatusEnum
import com.galvivio.zzfunds.utils.findWithDisplayStatus
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.dialog.DetailConfirmDialog
import com.galvivio.zzfunds.withdraw.getReserveTimeString
import com.galvivio.zzfunds.withdraw.isInt
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.math.BigDecimal

/**
 * Holds all detail state as observables for the layout, so the same instance is refreshed in place
 * after every request and confirm action.
 */
class WithdrawDetailViewModel : BaseViewModel() {

    /**
     * Null until initData runs. refreshData uses it only to ask the parent to reload once every
     * record has finished, and skips that step while it is null.
     */
    private var parentViewModel: WithDrawViewModel2? = null


    fun initData(parent: WithDrawViewModel2) {
        parentViewModel = parent
    }

    /**
     * Decimal places that formatBalance uses for amounts, fee and bonus. refreshData sets it from
     * the wallet list before any formatting, and it is 0 when no wallet entry matches the coin.
     */
    var coinScale: Int = 0
    /**
     * Latch so the parent is notified only on entering the all-finished state. Any refresh that
     * sees an unfinished record resets it to false, so a later finish notifies the parent again.
     */
    var hasAllFinish = false

    var fundsCustomerVisible: ObservableInt = ObservableInt(View.VISIBLE)

    var customerListener = View.OnClickListener {
        onCustomerListener()
    }

    /**
     * Main SEO builds route the user to the download page instead of order customer service.
     * Otherwise the current order id is passed, and it stays null until the first refreshData with
     * records.
     */
    fun onCustomerListener() {
        if (SEOManage.isMainSeo()) {
            JumpUtils.jump("/seo-download", StringUtils.getString(R.string.all_exclusive_customer_seo))
        } else run {
            CustomerUtil.goOrderCustomer(3, orderIdObservable.get(), CustomEnterType.TYPE_ORDER_WITHDRAW)
        }
    }

    /**
     * Copies the clicked view's tag as text, so the layout must put the value to copy in the view
     * tag; views without a tag are ignored.
     */
    var copyListener = View.OnClickListener {
        if (it.tag == null) return@OnClickListener
        CommonUtils.copyString(it.tag.toString())
    }

    var feeHintListener = View.OnClickListener {
        TipDialog.launch()
                .setTitleCharSequence(StringUtils.getString(R.string.funds_withdraw_c2c_fee_dialog_title))
                .setContent(StringUtils.getString(R.string.funds_withdraw_c2c_fee_dialog_message))
                .positiveBotton(StringUtils.getString(R.string.all_confirm))
                .show()
    }

    /**
     * Confirm button state. Which updater writes it depends on the type chosen in refreshData, and
     * the button starts hidden and enabled.
     */
    val confirmEnabled = ObservableBoolean(true)
    var confirmText = ObservableField<String>()
    val confirmVisibility = ObservableInt(View.GONE)

    /**
     * Multi-record bank or C2C orders (isC2CBig) confirm everything by order id. Otherwise only
     * the first record of the current list is confirmed, and nothing happens if that list is empty
     * or unset.
     */
    var confirmListener = View.OnClickListener {
        if (isC2CBig.get()) {
            confirmAllC2CWithdraw(orderIdObservable.get())
        } else {
            confirmSingleWithdraw(withdrawStatusList.value?.firstOrNull())
        }
    }

    /**
     * The request is built inside the block handed to DetailConfirmDialog.start and is bound to
     * viewModelScope through AutoDispose, so it is disposed when that scope is cancelled. Success
     * reloads the detail; an error only shows a toast and does not reload.
     */
    private fun confirmAllC2CWithdraw(orderId: String?) {
        if (orderId == null) return
        DetailConfirmDialog.start {
            WithdrawRepository.getInstance().confirmReceiveAll(orderId)
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        requestData()
                    }) {
                        it.printStackTrace()
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                    }
        }
    }

    /**
     * Type flags written together by setupWithdrawType. Pix and digiccy exclude every other flag
     * except isBig, while the bank/C2C flags can combine; for example, a multi-record C2C order
     * has isC2C, isC2CBig and isBig true and isNormal false.
     */
    var isNormal = ObservableBoolean(false)
    var isC2CBig = ObservableBoolean(false)
    var isDigiccy = ObservableBoolean(false)
    var isPix = ObservableBoolean(false)
    var isWeChat = ObservableBoolean(false)
    var isAliPay = ObservableBoolean(false)
    var isC2C = ObservableBoolean(false)
    var isCombine = ObservableBoolean(false)
    var isBig = ObservableBoolean(false)

    /**
     * 是否是银行卡提现
     */
    var isBank = ObservableBoolean(false)
    /**
     * Zero-based step index taken as currentStep minus one and posted asynchronously; stepDatas
     * holds the label array that matches it.
     */
    val step = MutableLiveData<Int>()
    val stepDatas = MutableLiveData<List<String>>()

    /**
     * Written first by updateStatusBar and then possibly overwritten by updateBankUI, so the bank
     * rules win for bank records.
     */
    val statusMessage = ObservableField<String>()
    val statusMessageVisiable = ObservableInt(View.GONE)

    /**
     * Formatted by refreshData from the summed record amounts and fee, all with coinScale.
     */
    var withdrawAmount = ObservableField<CharSequence>()
    var realReceiveAmount = ObservableField<CharSequence>()
    var orderIdObservable = ObservableField<String>()
    var timeObservable = ObservableField<String>()

    var bankNoOrDigitalAddress = ObservableField<String>()
    var bankName = ObservableField<CharSequence>()
    var address = ObservableField<String>()
    val isUsingBankCard = ObservableBoolean(false)
    val isUsingProtocol = ObservableBoolean(false)
    val payerName = ObservableField<String>()
    val isShowPayerName = ObservableBoolean(false)
    /**
     * 全部提现类型
     */
    val withdrawTypeObservable = ObservableField("")

    var bottomHint = ObservableField<CharSequence>()
    var bottomHintVis = ObservableInt(View.GONE)

    var customerObservable = ObservableField(View.GONE)

    var customerTextField = ObservableField("")

    /**
     * feeLabelObservable is reset to the plain fee label on every refresh, and handleC2CFee
     * switches it to the margin label only when the first C2C record has a positive fee.
     */
    val feeObservable = ObservableField<CharSequence>()
    val feeLabelObservable = ObservableField<String>()
    val feeVisibilityObservable = ObservableInt(View.VISIBLE)

    val feeHintVisibilityObservable = ObservableInt(View.GONE)
    var feeHintObservable = ObservableField<CharSequence>()

    /**
     * Starts VISIBLE and is changed only by handleC2CBonus.
     */
    var bonusVisibilityObservable = ObservableInt(View.VISIBLE)
    var bonusHintObservable = ObservableField<CharSequence>()
    /**
     * Derived in updateC2CUI from the fee and bonus row visibilities.
     */
    var feeBoundsLabelVisibilityObservable = ObservableInt(View.GONE)

    /**
     * c2c分单之后的订单流水详情
     */
    var withdrawStatusList = MutableLiveData<List<WithdrawStatus>>()

    var reserveType = ObservableField<String>()

    var reserveTime = ObservableField<String>()

    var reserveLabelVisibility = ObservableInt(View.GONE)

    var appointmentArrivesVisibility = ObservableInt(View.GONE)
    val protocol = ObservableField("")

    /**
     * 是否显示饭率
     */
    var showRate = ObservableBoolean(false)

    /**
     * 提现币种
     */
    var digiccyCoin = ObservableField("")
    var digiccyCoinName = ObservableField("")

    /**
     * 提现币数量
     */
    var digiccyNumber = ObservableField<CharSequence>()

    /**
     * 饭率
     */
    var digiccyRate = ObservableField<CharSequence>()

    /**
     * 饭率提示
     */
    var digiccyRateHint = ObservableField<CharSequence>()

    val coin = ObservableField("")

    /**
     * Coin the user receives. refreshData sets it to the digital coin when the first record needs
     * a rate and to the withdrawal coin otherwise; updateDigiccyUI may replace it with a localized
     * name.
     */
    val incomeCoin = ObservableField("")

    val withdrawAmountBankTail = ObservableField<String>()

    val withdrawAmountBank = ObservableField<String>()

    /**
     * Absolute URL of the first record's attachment, set only for AliPay or WeChat records
     * together with showQrCode.
     */
    val attachmentsImg = ObservableField("")

    /**
     * 是否显示二维码
     */
    val showQrCode = ObservableField(View.GONE)

    /**
     * Hidden by refreshData for AliPay or WeChat withdrawals.
     */
    val showTxIdcardNo = ObservableField(View.VISIBLE)


    /**
     * A missing or unparsable awardAmount counts as zero and hides the bonus row; for example,
     * "abc" gives 0.0 and the row is hidden. Otherwise the label, the bonus in red and the coin
     * code are joined and the row is shown.
     */
    private fun handleC2CBonus(status: WithdrawStatus) {
        val bonus = status.awardAmount?.toDoubleOrNull() ?: 0.0
        if (bonus == 0.0) {
            bonusVisibilityObservable.set(View.GONE)
        } else {
            val bonusText = formatBalance(bonus, coinScale).toString()
            bonusHintObservable.set(
                    StringUtils.getString(R.string.funds_withdraw_c2c_detail_bonus).addStyle()
                            .plus(bonusText.addStyle(color = R.color.color_E20B0B))
                            .plus(status.coin ?: "")
            )
            bonusVisibilityObservable.set(View.VISIBLE)
        }
    }


    /**
     * Only a positive fee changes anything: the hint row appears with the fee in red, and the fee
     * label becomes the margin label. A zero fee leaves both fields untouched.
     */
    private fun handleC2CFee(status: WithdrawStatus) {
        if (status.fee > BigDecimal.ZERO) {
            feeHintVisibilityObservable.set(View.VISIBLE)
            feeLabelObservable.set(StringUtils.getString(R.string.funds_withdraw_margin))
            val fee = formatBalance(status.fee.toDouble(), coinScale).toString()
            feeHintObservable.set(
                    StringUtils.getString(R.string.funds_withdraw_c2c_detail_fee_returned).addStyle()
                            .plus(fee.addStyle(color = R.color.color_E20B0B))
                            .plus(status.coin ?: "")
            )
        }
    }


    /**
     * Every flag is cleared first so a refresh that changes type keeps no stale flags. Precedence
     * is pix, then digiccy (including isEbLikedPay), then bank or C2C. isOnlyOne is false when the
     * response has several records; that sets isBig for every type and, in the bank/C2C branch,
     * isC2CBig instead of isNormal, even for non-C2C bank records.
     */
    private fun setupWithdrawType(
            status: WithdrawStatus,
            isOnlyOne: Boolean
    ) {
        isNormal.set(false)
        isC2CBig.set(false)
        isDigiccy.set(false)
        isPix.set(false)
        isAliPay.set(false)
        isWeChat.set(false)
        isC2C.set(false)
        isCombine.set(false)
        isBank.set(false)
        isBig.set(!isOnlyOne)

        if (status.isPixWithdraw) {
            isPix.set(true)
        } else if (status.isDigiccyWithdraw || status.isEbLikedPay) {
            isDigiccy.set(true)
        } else {
            isBank.set(!status.isC2CWithdraw)
            isC2C.set(status.isC2CWithdraw)
            isCombine.set(status.isCombineWithdraw)
            isC2CBig.set(!isOnlyOne)
            isNormal.set(!isC2CBig.get())
            isAliPay.set(status.isAliPayWithdraw)
            isWeChat.set(status.isWeChatWithdraw)
            // Only AliPay or WeChat bank/C2C records show the QR image; pix and digiccy records
            // leave showQrCode unchanged.
            if (status.isAliPayWithdraw || status.isWeChatWithdraw) {
                showQrCode.set(View.VISIBLE)
                attachmentsImg.set(UrlManage.getAbsoluteUrl(status.attachments ?: "") ?: "")
            } else {
                showQrCode.set(View.GONE)
            }
        }
    }


    /**
     * Bank-path state. The feature hint is always hidden here, and the remaining rules depend on
     * orgSubmitType, displayStatus and whether the record is AliPay or WeChat.
     */
    private fun updateBankUI(status: WithdrawStatus) {
        feeHintVisibilityObservable.set(View.GONE)

        // Compared as text, so it matches only when the string form is exactly "2"; this branch
        // leaves confirm text and status message untouched.
        if (status.orgSubmitType.toString() == "2") {
            confirmVisibility.set(View.GONE) //隐藏确认
            isShowPayerName.set(false)

        } else {
            // Example: displayStatus 3 gives a disabled button labelled as already confirmed,
            // which is still visible, with the payer name shown if one is known. displayStatus 7
            // gives an enabled confirm with its own status text, and any other value hides the
            // button.
            confirmEnabled.set(status.displayStatus == 7)
            if (confirmEnabled.get()) {
                confirmText.set(StringUtils.getString(R.string.funds_withdraw_detail_confirm))
                statusMessage.set(StringUtils.getString(R.string.funds_withdraw_c2c_status_3))
            } else {
                confirmText.set(StringUtils.getString(R.string.funds_withdraw_detail_confirm_already))
                if (!status.isWeChatWithdraw && !status.isAliPayWithdraw) {
                    statusMessage.set("")
                }
            }
            val isConfirmVisible = status.displayStatus == 7
                    || status.displayStatus == 3
                    || status.displayStatus == 2
            confirmVisibility.set(if (isConfirmVisible) View.VISIBLE else View.GONE)
            isShowPayerName.set(
                    (status.displayStatus == 3 || status.displayStatus == 2)
                            && payerName.get()?.isNotBlank() == true
            )
            // AliPay and WeChat records override the general rules: no payer name, no confirm
            // button, and the message comes from the current step.
            if (status.isWeChatWithdraw || status.isAliPayWithdraw) {
                isShowPayerName.set(false)
                confirmVisibility.set(View.GONE)
                statusMessageVisiable.set(View.GONE)
                // Steps 1, 2 and any other value, including null, share one message; only step 0
                // has its own.
                statusMessage.set(
                        when (step.value) {
                            0 -> StringUtils.getString(R.string.funds_automatically_transfer_you_to_a_normal_withdrawal)
                            1 -> StringUtils.getString(R.string.funds_withdraw_c2c_status_1)
                            2 -> StringUtils.getString(R.string.funds_withdraw_c2c_status_1)
                            else -> StringUtils.getString(R.string.funds_withdraw_c2c_status_1)
                        }
                )
            }
        }
    }


    /**
     * Receives isAllOk and isAllConfirmed from refreshData. The button shows only when no record
     * is in progress; once no record still needs confirmation, it is disabled and labelled as
     * already confirmed, and otherwise it offers to confirm all.
     */
    private fun updateBigC2CUI(showConfirm: Boolean, isAllSuccess: Boolean, totalFee: BigDecimal) {
        confirmVisibility.set(if (showConfirm) View.VISIBLE else View.GONE)
        confirmEnabled.set(!isAllSuccess)
        confirmText.set(
                if (isAllSuccess) StringUtils.getString(R.string.funds_withdraw_detail_confirm_already)
                else StringUtils.getString(R.string.funds_withdraw_c2c_big_get_all)
        )
    }


    /**
     * @param status C2C第一个状态
     */
    private fun updateC2CUI(status: WithdrawStatus) {
        // Fee and bonus are handled first so the combined label below reflects them: it shows when
        // either the fee row (set in refreshData) or the bonus row is visible.
        handleC2CFee(status)
        handleC2CBonus(status)
        feeBoundsLabelVisibilityObservable.set(
                if (feeVisibilityObservable.get() == View.VISIBLE || bonusVisibilityObservable.get() == View.VISIBLE)
                    View.VISIBLE else View.GONE
        )


        confirmVisibility.set(View.GONE) //默认是隐藏
        // Uses status.status, not displayStatus. Codes 12 and 15 show confirm plus the payer name
        // when one is known, 16 shows confirm without it, and any other code keeps it hidden; the
        // button is then always enabled with the plain label.
        when (status.status) {
            12, 15 -> {
                isShowPayerName.set(
                        payerName.get()?.isNotBlank() == true
                )
                confirmVisibility.set(View.VISIBLE)
            }
            16 -> {
                isShowPayerName.set(false)
                confirmVisibility.set(View.VISIBLE)
            }
            else -> {
                isShowPayerName.set(false)
            }
        }

        confirmEnabled.set(true)
        confirmText.set(StringUtils.getString(R.string.funds_withdraw_detail_confirm))
    }

    /**
     * balance is the sum of usdtAmount over all records. Rate rows appear only when the first
     * record's needShowRate is set; otherwise showRate is cleared and the other rate fields keep
     * their old values.
     */
    private fun updateDigiccyUI(balance: Double, status: WithdrawStatus) {
        feeHintVisibilityObservable.set(View.GONE)

        isUsingProtocol.set(status.isUsingProtocol)
        protocol.set(status.protocol ?: "")


        if (status.needShowRate) {

            // Decimal count comes from Double.toString; for example, 12.345 gives "12.345" and 3
            // places, and 100.0 gives 1.
            var bit = 0
            val btcDigitalString = balance.toString()
            if (btcDigitalString.isNotBlank() && btcDigitalString.contains(".")) {
                bit = btcDigitalString.split(".")[1].length
            }


            digiccyNumber.set(formatBalance(balance, bit))


            // When isInt() holds, the rate is printed through toInt (7.0 gives "7"); other values
            // keep Double.toString (6.85 gives "6.85"), and a null rate gives an empty string.
            val rateStr = status.rate?.toDouble()?.run {
                if (this.isInt()) {
                    this.toInt().toString()
                } else {
                    this.toString()
                }
            } ?: ""
            // The rate is wrapped in a red font tag inside the localized format string and parsed
            // as HTML so only the number is coloured.
            digiccyRate.set(
                    Html.fromHtml(
                            String.format(
                                    StringUtils.getString(R.string.funds_withdraw_digiccy_rate_1s),
                                    "<font color='#D42F21'>$rateStr</font>"
                            )
                    )
            )
            val digitalC = status.digitalCoin ?: ""
            digiccyCoin.set(digitalC)

            // PAY988 shows its localized name in parentheses; every other code is shown as is.
            digiccyCoinName.set(if (digitalC == "PAY988") "(${StringUtils.getString(R.string.funds_withdraw_digiccy_988coin)})" else digitalC)

            // Known codes map to localized names for the hint, and unknown codes fall back to the
            // code itself.
            val digiccyCoinString: String = when (digitalC) {
                "PAY988" -> StringUtils.getString(R.string.funds_withdraw_digiccy_988coin)
                "EB" -> StringUtils.getString(R.string.funds_withdraw_digiccy_ebcoin)
                "MIN" -> StringUtils.getString(R.string.funds_withdraw_digiccy_mincoin)
                "TO" -> StringUtils.getString(R.string.funds_withdraw_digiccy_tocoin)
                "TB" -> StringUtils.getString(R.string.funds_withdraw_digiccy_tbcoin)
                "CB" -> StringUtils.getString(R.string.funds_withdraw_digiccy_cbcoin)
                "JD" -> StringUtils.getString(R.string.funds_withdraw_digiccy_jdcoin)
                "DDB" -> StringUtils.getString(R.string.funds_withdraw_digiccy_ddbcoin)
                else -> digitalC
            }


            digiccyRateHint.set(
                    StringUtils.getString(R.string.funds_withdraw_digiccy_rate_hint_1s, digiccyCoinString)
            )
            // Only PAY988 and BB get localized receive-coin names; other codes are shown raw.
            incomeCoin.set(
                    if (digitalC == "PAY988") StringUtils.getString(R.string.funds_withdraw_digiccy_988coin)
                    else if (digitalC == "BB") StringUtils.getString(R.string.funds_withdraw_digiccy_bbcoin)
                    else digitalC
            )
            showRate.set(true)
        } else {
            showRate.set(false)
        }
    }

    /**
     * Big, combine or C2C orders get the C2C labels and a message per step: step 3 clears it, and
     * unlisted steps, including negatives, get the first message. Other orders get the digiccy
     * labels and keep the current message. step updates through postValue, but stepDatas is
     * assigned directly.
     */
    private fun updateStatusBar(status: WithdrawStatus, step: Int) {

        this.step.postValue(step)
        if (isBig.get() || status.isCombineWithdraw || status.isC2CWithdraw) {
            stepDatas.value = StringUtils.getStringArray(R.array.funds_withdraw_state_c2c).toList()
            statusMessage.set(
                    when (step) {
                        1 -> StringUtils.getString(R.string.funds_withdraw_c2c_status_2)
                        2 -> StringUtils.getString(R.string.funds_withdraw_c2c_status_3)
                        3 -> ""
                        else -> StringUtils.getString(R.string.funds_withdraw_c2c_status_1)
                    }
            )
            statusMessageVisiable.set(View.GONE)
        } else {
            stepDatas.value = StringUtils.getStringArray(R.array.funds_withdraw_state_digiccy).toList()
            statusMessageVisiable.set(View.GONE)
        }
    }


    /**
     * 确认收款(单笔)
     */
    fun confirmSingleWithdraw(status: WithdrawStatus?) {
        if (status == null) return
        DetailConfirmDialog.start {
            (if (status.isC2CWithdraw) {
                WithdrawRepository.getInstance().confirmReceiveC2c(status.orderId) //c2c
            } else {
                WithdrawRepository.getInstance().confirmReceiveNormal(status.orderId) //非c2c
            })
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        requestData()
                    }) {
                        requestData()
                        it.printStackTrace()
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                    }
        }
    }

    /**
     * 客服
     */
    fun fundsCustomerClick() {
        // Builds a multi-line summary of account, type, coin, amount, time and order number, each
        // after its localized label. The amount line uses realReceiveAmount, and null fields are
        // appended as the text "null" by StringBuilder.
        val msg = buildString {
            append(StringUtils.getString(R.string.member_account))
            append(CommonRepository.getInstance().getUserData()?.username ?: "")
            append("\n")
            append(StringUtils.getString(R.string.withdraw_type))
            append(withdrawTypeObservable.get())
            append("\n")
            append(StringUtils.getString(R.string.withdraw_currency))
            append(coin.get())
            append("\n")
            append(StringUtils.getString(R.string.withdraw_amount))
            append(realReceiveAmount.get())
            append("\n")
            append(StringUtils.getString(R.string.withdraw_time))
            append(timeObservable.get())
            append("\n")
            append(StringUtils.getString(R.string.withdraw_order_no))
            append(orderIdObservable.get())
        }
        CustomerUtil.goCustomer(9, CustomEnterType.TYPE_ORDER_WITHDRAW, msg)
    }

    /**
     * Empty text only hides the row and keeps the last hint; other text is parsed as nested HTML
     * before being shown.
     */
    fun updateBottomText(text: String) {
        if (text.isEmpty()) {
            bottomHintVis.set(View.GONE)
        } else {
            bottomHint.set(HtmlUtilsKt.parseNestHtml(text))
            bottomHintVis.set(View.VISIBLE)
        }
    }

    /**
     * 数据刷新
     */
    fun refreshData(
            data: WithdrawStatusNewData
    ) {
        // The list is published even when empty. An empty list then stops here, and every other
        // field keeps its value from the previous refresh.
        val statuses = data.withdraws ?: emptyList()
        withdrawStatusList.value = statuses
        if (statuses.isEmpty()) {
            return
        }
        // Totals over all records: amount and fee as BigDecimal, and usdtAmount as Double for the
        // digiccy view. The three flags start true, and any record can clear them.
        var totalAmount = BigDecimal.ZERO
        var totalFee = BigDecimal.ZERO
        var allAmount = 0.0
        var isAllFinish = true
        var isAllOk = true
        var isAllConfirmed = true

        statuses.forEach {
            totalAmount += it.amount ?: BigDecimal.ZERO
            totalFee += it.fee
            allAmount += it.usdtAmount
            val withDrawState = findWithDisplayStatus(it.displayStatus)
            // Example: states SUCCESS and C2C_NEED_CONFIRM give isAllFinish false, isAllOk true
            // and isAllConfirmed false, so a big C2C order shows an enabled confirm-all button.
            isAllFinish = isAllFinish && (withDrawState == BigWithdrawStatusEnum.SUCCESS || withDrawState == BigWithdrawStatusEnum.FAIL)
            if (withDrawState == BigWithdrawStatusEnum.PROGRESS) {
                isAllOk = false
            }
            if (withDrawState == BigWithdrawStatusEnum.C2C_NEED_CONFIRM) {
                isAllConfirmed = false
            }
        }

        // When the summed fee is positive, a non-zero response totalFee replaces it. For example,
        // record fees 1 and 2 sum to 3, but a response value of 2.5 makes the shown fee 2.5; a
        // zero sum ignores the response value.
        if (totalFee > BigDecimal.ZERO) {
            val total = data.totalFee
            if (total != 0.0) {
                totalFee = BigDecimal(total)
            }
        }

        feeVisibilityObservable.set(if (totalFee > BigDecimal.ZERO) View.VISIBLE else View.GONE)

        val status = statuses.first()
        // AliPay and WeChat first records always show the fee row, even with a zero fee.
        if (status.isWeChatWithdraw || status.isAliPayWithdraw) {
            feeVisibilityObservable.set(View.VISIBLE)
        }

        coin.set(status.coin ?: "")
        // Must run before any formatBalance call below, including those in handleC2CFee and
        // handleC2CBonus.
        coinScale = getCoinScale(status.coin)

        // Flags must be set before updateStatusBar, which reads isBig, and before the per-type
        // branch below.
        setupWithdrawType(status, statuses.size == 1)

        // currentStep from the response is one-based; for example, 3 becomes step 2 and selects
        // the third C2C message.
        updateStatusBar(status, data.currentStep - 1)

        feeLabelObservable.set(StringUtils.getString(R.string.funds_withdraw_fee))
        // The empty-string fallback applies only to coin, so a needShowRate record with no
        // digitalCoin sets null.
        val incomeCoin = if (status.needShowRate) {
            status.digitalCoin
        } else status.coin ?: ""
        this.incomeCoin.set(incomeCoin)

        // Only digiccy records or CNY coins get a type-specific update. Any other coin skips every
        // branch and keeps the previous confirm, fee-hint and rate state.
        if (isDigiccy.get()) { //数字货币
            updateDigiccyUI(allAmount, status)
        } else if (status.coin?.let { it.isCNY() } == true) {
            showRate.set(false)
            // Example: for a single C2C order with amount 100 and fee 2, withdrawAmount becomes
            // 98, and adding totalFee back gives realReceiveAmount 100. A bank order with the same
            // numbers shows 100 and 102.
            if (isC2C.get() && !isC2CBig.get()) { //c2c还要减掉手续费
                totalAmount = totalAmount.subtract(status.fee)
            }
            if (isC2CBig.get()) { //c2c大单
                updateBigC2CUI(isAllOk, isAllConfirmed, totalFee)
            } else if (isC2C.get()) {
                updateC2CUI(status)
            } else { // 银行卡
                updateBankUI(status)
            }

        }
        orderIdObservable.set(status.orderId)
        withdrawTypeObservable.set(status.orgSubmitTypeName ?: "")
        // Summed as Double after the BigDecimal totals, then all three values are formatted with
        // the same coinScale.
        val realReceiveAmount = totalAmount.toDouble() + totalFee.toDouble()
        withdrawAmount.set(formatBalance(totalAmount.toDouble(), coinScale))
        this.feeObservable.set(formatBalance(totalFee.toDouble(), coinScale))
        this.realReceiveAmount.set(formatBalance(realReceiveAmount, coinScale))
        timeObservable.set(status.createDateString)


        bankNoOrDigitalAddress.set(status.bankInfoOrDigitalAddress)
        withdrawAmountBank.set(status.bankName ?: "")
        // A null fourCardNo is shown as "(null)", because string templates print null as text.
        withdrawAmountBankTail.set("(${status.fourCardNo})")

        // Every non-digiccy record, including pix, is labelled with the bank-number caption.
        isUsingBankCard.set(!isDigiccy.get())
        payerName.set(status.payer)
        address.set(
                if (isUsingBankCard.get()) StringUtils.getString(R.string.funds_withdraw_bank_no)
                else StringUtils.getString(R.string.funds_withdraw_digital_address)
        )

        bankName.set(status.bankInfo)

        // The non-reserve branch hides both reserve rows but leaves reserveTime and reserveType
        // from an earlier refresh.
        if (status.isReserveWithdraw) {
            reserveLabelVisibility.set(View.VISIBLE)
            appointmentArrivesVisibility.set(View.VISIBLE)
            reserveTime.set(status.getReserveTimeString())
            reserveType.set(StringUtils.getString(R.string.funds_withdraw_time_reserve))
        } else {
            reserveLabelVisibility.set(View.GONE)
            appointmentArrivesVisibility.set(View.GONE)
        }

        // Runs after the reserve block so its values win: AliPay and WeChat records always show
        // the arrival row with the normal-method label.
        if (status.isWeChatWithdraw || status.isAliPayWithdraw) {
            showTxIdcardNo.set(View.GONE)
            appointmentArrivesVisibility.set(View.VISIBLE)
            reserveType.set(StringUtils.getString(R.string.funds_withdraw_method_normal))
        }


        // With hasAllFinish, the parent reloads only once per move into the all-finished state,
        // not on every refresh while everything stays finished.
        if (!isAllFinish) {
            hasAllFinish = false
        } else {
            //如果全部已经结束,通知WithDrawViewModel刷新数据
            if (!hasAllFinish) {
                hasAllFinish = true
                parentViewModel?.loadData()
            }
        }
    }

    /**
     * Looks up the coin in the wallet list cached in walletLiveData. A null list or no matching
     * entry gives 0, so amounts are then formatted with no decimals.
     */
    private fun getCoinScale(coinCode: String?): Int {
        return (BalanceRepository.getInstance().walletLiveData.value)?.find {
            it.coinCode == coinCode
        }?.coinScale ?: 0
    }


    /**
     * The loading dialog shows on subscribe and hides in doFinally after success, error or
     * disposal, each time using the activity that AppManager reports at that moment. A response
     * with null data is ignored without any message, and errors only show a toast.
     */
    fun requestData() {
        WithdrawRepository.getInstance()
                .lastStatus()
                .doOnSubscribe {
                    LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
                }
                .doFinally {
                    LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
                }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ value: BaseResponse<WithdrawStatusNewData>? ->
                    if (value?.data != null) {
                        refreshData(value.data!!)
                    }
                }) {
                    it.printStackTrace()
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
    }
}
