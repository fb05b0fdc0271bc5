/*
 * Renders one C2C recharge order inside a parent screen and walks the user from paying it to
 * hastening its collection. The order comes from the activity-scoped RechargeViewModel2 in
 * initOrderData or through updateOrder. showUI then fills in the details, styles the steps by
 * subStatus and starts the payment or collection countdown, holding one CountdownUtils in
 * countdown at a time. Paid-button clicks go through handlePaidClick to confirm or hasten calls on
 * the view model, sometimes after a certificate upload dialog. Popups, countdowns and the delayed
 * refresh are torn down on pause, hide and destroy, and showUI rebuilds them.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.visibleOrGone
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeC2cOrderBinding
import com.galvivio.zzfunds.databinding.LayoutC2cButtonBinding
import com.galvivio.zzfunds.recharge.dialog.C2CUploadCertificateDialog
import com.galvivio.zzfunds.recharge.dialog.OrderRevokeDialog
import com.galvivio.zzfunds.recharge.dialog.PaymentSecondConfirmationDialog
import com.galvivio.zzfunds.utils.CountdownUtils
import com.galvivio.zzfunds.views.ImagePopupWindow
import com.galvivio.zzfunds.views.LotteryUtils
import com.galvivio.zzfunds.views.RechargeMaskView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FundsRechargeC2COrderFragment :
    VMBaseFragment<FundsRechargeC2cOrderBinding, RechargeViewModel2>(), ParentVisibilityAware {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val rechargeViewModel by activityViewModels<RechargeViewModel2>()

    companion object {
        @JvmStatic
        fun createInstance(): FundsRechargeC2COrderFragment = FundsRechargeC2COrderFragment()
    }

    /**
     * Bound to the main looper and used only to post and remove rechargeRefreshRunnable, so
     * removing callbacks on pause or hide cancels a pending five-second refresh.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Holds the single active timer, either the payment or the collection countdown.
     * cancelCountdown stops the previous timer and unregisters it from the lifecycle before a new
     * one is stored here.
     */
    var countdown: CountdownUtils? = null

    /**
     * Assigned in initOrderData. onPause and onResume read it, so initOrderData must have run
     * before them.
     */
    lateinit var fundsViewModel: FundsViewModel

    /**
     * Most helpers read this with !!, so they may only run after initOrderData or updateOrder has
     * set it.
     */
    var order: OrderStatusResult? = null

    /**
     * Replaced in setupPaidClick and released in onDestroyView.
     */
    private var paidClickDisposable: Disposable? = null

    /**
     * Kept so dismissPopupWindow can close it before another popup is shown or the page goes away.
     */
    private var queueUpPopupWindow: ImagePopupWindow? = null

    private var lotteryUtils: LotteryUtils? = null

    /**
     * Bound in onViewCreated to the button container found in the parent fragment's view, not in
     * this fragment's own layout.
     */
    private lateinit var buttonBinding: LayoutC2cButtonBinding

    /**
     * Stops the timer, detaches it as a lifecycle observer and clears the field. It does nothing
     * when no timer is set.
     */
    private fun cancelCountdown() {
        countdown?.setCancel()
        countdown?.let { lifecycle.removeObserver(it) }
        countdown = null
    }

    /**
     * The lottery appears only while subStatus is 0, where the paid button still confirms payment,
     * and only for cards that isZfCard accepts.
     */
    fun checkShowLottery() {
        if (order!!.subStatus == 0 && isZfCard()) {
            showLotteryPopupWindow()
        }
    }

    /**
     * Shows the guide mask over the amount before the lottery check. Orders that are not ZF cards
     * or have showMask false go straight to checkShowLottery. Otherwise the order id stored in
     * SPUtils decides: the same id skips the mask, and a new id shows it after 300 ms, then stores
     * the id once the mask callback runs. Only one id is stored, so only the most recently masked
     * order is remembered.
     */
    private fun checkShowMask() {
        val order = order ?: return
        if (!order.isZfCard() || !order.showMask) {
            checkShowLottery()
        } else {
            val orderId =
                SPUtils.getInstance().getString("recharge_mask_view_order_id", "")
            if (order.orderId == orderId) {
                //弹过遮罩，不显示
                checkShowLottery()
            } else {
                // Launched in the view lifecycle scope, so the delayed show is cancelled if the
                // view is destroyed within those 300 ms.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    RechargeMaskView.getMaskView(activity)?.show(binding.llMaskAmount) {
                        //记录显示过遮罩
                        SPUtils.getInstance().put(
                            "recharge_mask_view_order_id",
                            order.orderId,
                            true
                        )
                        checkShowLottery()
                    }
                }
            }
        }
    }

    /**
     * C2C recharges use the C2C confirm call. Other orders use the general call, which alone
     * receives the VN-site flag. Both file ids are null when nothing was uploaded.
     */
    internal fun confirmPayment(orderId: String, receiptFileId: String?, txDetailsFileId: String?) {
        if (order!!.isC2CRecharge()) {
            this.viewModel.c2cConfirmPayment(orderId, receiptFileId, txDetailsFileId)
        } else {
            this.viewModel.confirmPayment(orderId, receiptFileId, txDetailsFileId, isVNSite())
        }
    }

    /**
     * Picks the paid-button action from the order state. With subStatus 0 the click confirms
     * payment. Orders that need attachments, or special C2C all-already orders, go through the
     * upload dialog first. ZF cards confirm at once with no files, and other cards get a second
     * confirmation dialog. For any other subStatus the click hastens collection: directly when
     * attachments were already uploaded, otherwise after the upload dialog. Without an order it
     * returns quietly.
     */
    private fun handlePaidClick() {
        val order = order ?: return
        if (order.subStatus == 0) {
            if (order.isNeedUploadAttachment() || order.behavior.specialC2CAllAlready) {
                // For non-ZF cards, or when no image matched, the callback receives null, and the
                // upload dialog still opens without a sample image URL.
                requestCertificateUrl { url ->
                    C2CUploadCertificateDialog.start(
                        true,
                        isZfCard(),
                        url
                    ) { receiptFileId, txDetailsFileId ->
                        confirmPayment(order.orderId, receiptFileId, txDetailsFileId)
                    }
                }
            } else {
                if (isZfCard()) {
                    confirmPayment(order.orderId, null, null)
                } else {
                    PaymentSecondConfirmationDialog.build(PaidClickDialogConfigurer(order, this@FundsRechargeC2COrderFragment))
                }
            }

        } else {
            if (order.isAlreadyUploadAttachment()) {
                hastenPayment(order.orderId, null, null)
            } else {
                requestCertificateUrl { url ->
                    C2CUploadCertificateDialog.start(
                        false,
                        isZfCard(),
                        url
                    ) { receiptFileId, txDetailsFileId ->
                        hastenPayment(order.orderId, receiptFileId, txDetailsFileId)
                    }
                }
            }
        }
    }

    /**
     * Only CN-site C2C recharges take the C2C hasten call. Every other order, including C2C orders
     * on other sites, takes the general one.
     */
    internal fun hastenPayment(orderId: String, receiptFileId: String?, txDetailsFileId: String?) {
        if (isCNSite() && order!!.isC2CRecharge()) {
            this.viewModel.c2cHastenPayment(orderId, receiptFileId, txDetailsFileId)
        } else {
            this.viewModel.hastenPayment(orderId, receiptFileId, txDetailsFileId)
        }
    }

    /**
     * On the VN site the VN C2C flag decides, and elsewhere the ZF-card flag does. It needs a
     * non-null order.
     */
    private fun isZfCard(): Boolean {
        return if (isVNSite()) {
            order!!.isVnC2COrder()
        } else {
            order!!.isZfCard()
        }
    }

    /**
     * For ZF cards, fetches getImages request 20416 under a loading dialog and keeps the images
     * string whose key matches the server language. subscribe fills url, and doFinally reads it
     * after the request ends or is disposed. The callback therefore gets the last matching string,
     * or null when nothing matched. Non-ZF cards get null at once, with no request.
     */
    private fun requestCertificateUrl(onResult: (url: String?) -> Unit) {
        if (!isZfCard()) {
            onResult(null)
            return
        }

        activityWithinHost?.showLoadingDialog()
        var url: String? = null
        val key = "mem-app-cz-scpz-${ZZLanguageUtil.getServerKey()}"

        FundsRepository.getInstance().getImages("20416")
            .doFinally {
                activityWithinHost?.hideLoadingDialog()
                onResult(url)
            }
            .flatMap {
                Observable.fromIterable(it.data)
            }.filter {
                it.imageKey == key
            }
            .map {
                it.images
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                url = it
            }
    }

    /**
     * Shows the risk warning for this payment method, coin and image language as parsed HTML. The
     * key embeds originalPaymentId and coin, so payment 12 with coin CNY gives a key starting
     * mem-app-cz-12-czjxz-CNY-. The existing text stays when nothing matches or the parsed text is
     * empty.
     */
    private fun requestRiskWaining() {
        val payMentId: Int? = order?.originalPaymentId
        val currency: String? = order?.coin
        val language = ZZLanguageUtil.getImageLangKey()
        val key = "mem-app-cz-${payMentId}-czjxz-${currency}-${language}"

        FundsRepository.getInstance().getImages("20412")
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                it.imageKey == key
            }
            .map {
                with(HtmlUtilsKt) { it.content.parseNestHtml() }
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                if (it.toString().isNotEmpty()) {
                    binding.tvRiskWaring.text = it
                }
            }
    }

    /**
     * Fills step 1's explanation for ZF cards only. Other cards keep the layout's text.
     */
    private fun requestStep1Content() {
        if (!isZfCard()) return
        val key = "mem-app-cz-ddfk-${ZZLanguageUtil.getServerKey()}"

        FundsRepository.getInstance().getImages("20417")
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                it.imageKey == key
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                binding.tvStep1Content.text = with(HtmlUtilsKt) { it.content.parseNestHtml() }
            }
    }

    /**
     * The revoke dialog receives this fragment through OrderRevokeBuilderAction to act on the
     * order.
     */
    private fun setRevokeClick() {
        binding.tvCancel.setOnClickListener {
            OrderRevokeDialog.build(OrderRevokeBuilderAction(this@FundsRechargeC2COrderFragment))
        }
    }

    /**
     * Minute-and-second format loaded in onViewCreated. Only setText reads it, and only on the CN
     * site.
     */
    var format: String = ""
    /**
     * Writes the countdown into the title hint between two fixed strings, with only the time
     * coloured red. On the CN site the format resource is applied with Locale.US. Elsewhere the
     * numbers are joined unpadded, so 5 minutes 7 seconds shows as 5:7.
     */
    private fun setText(m: Long, s: Long) {
        val countdownString = if (isCNSite()) {
            java.lang.String.format(Locale.US, format, m, s)
        } else {
            "${m}:$s"
        }

        SpanUtils.with(binding.tvTitleHint)
            .append(getString(R.string.funds_c2c_title_hint_count_down_1))
            .append(countdownString)
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_E20B0B))
            .append(getString(R.string.funds_c2c_title_hint_count_down_2))
            .create()
    }

    /**
     * A double tap therefore sends one confirm or hasten request, not two. The error consumer is
     * empty, so a stream error is ignored.
     */
    @SuppressLint("AutoDispose")
    private fun setupPaidClick() {
        // 避免重复订阅
        paidClickDisposable?.dispose()
        paidClickDisposable = RxView.clicks(binding.tvPaid)
            // 1秒内只响应一次
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                handlePaidClick()
            }, {

            })
    }

    /**
     * Builds lottery settings from the entry whose key matches the server language. The HTML
     * content is split into lines, and only lines ending in # count, with the # removed. The first
     * gives seconds, the second an interval and the third a count. Missing or non-numeric lines
     * become null.
     */
    private fun showLotteryPopupWindow() {
        // 避免重复执行时残留上一次的弹窗
        dismissPopupWindow()

        val key = "mem-app-cz-wyfk-${ZZLanguageUtil.getServerKey()}"


        FundsRepository.getInstance().getImages("20415")
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                it.imageKey == key
            }
            .map {
                val sp = HtmlCompat.fromHtml(it.content, 0).split("\n").map { it.trim() }
                    .filter { it.isNotEmpty() && it.endsWith("#") }
                    .map { it.removeSuffix("#") }

                val urlArr = it.images.split(',')

                // Day mode uses the first path only. Night mode uses the second and falls back to
                // the first, because the elvis operator applies to the else branch alone.
                val path = if (!ThemeUtils.isNightMode()) urlArr.getOrNull(0) else urlArr.getOrNull(1)
                    ?: urlArr.getOrNull(0)

                // With no path the URL becomes an empty string, not null.
                val url = path?.let { UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it) } ?: ""

                // delay is the time left until the configured number of seconds after order
                // creation. With 30 and an order created 10 s ago, it is 30000 + createDate − now
                // = 20000 ms, and it turns negative once that moment has passed. time keeps the
                // full 30000 ms.
                val delay = sp.getOrNull(0)?.toLongOrNull()
                    ?.let { it * 1000 + order!!.createDate - System.currentTimeMillis() }
                val time = sp.getOrNull(0)?.toLongOrNull()?.let { it * 1000 }
                val interval = sp.getOrNull(1)?.toIntOrNull()
                val times = sp.getOrNull(2)?.toIntOrNull()
                LotteryUtils.LotteryData(url, delay, time, interval, times)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                // Attached to the lottery view in the parent's button container and tied to the
                // view lifecycle. It is stored so dismissPopupWindow can stop it.
                lotteryUtils = LotteryUtils(buttonBinding.lottery, viewLifecycleOwner.lifecycle, it)
                lotteryUtils?.show()
            }
    }

    /**
     * Shows the queue-up image anchored to the paid button while a ZF order waits to be hastened.
     * Day mode takes the first comma-separated path. Night mode takes the second, or an empty URL
     * when there is none, with no fallback to the first.
     */
    private fun showQueueUpPopupWindow() {
        dismissPopupWindow()

        val key = "mem-app-cz-wycd-${ZZLanguageUtil.getServerKey()}"

        FundsRepository.getInstance().getImages("20418")
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                it.imageKey == key
            }
            .map {
                it.images.let { path -> if (!ThemeUtils.isNightMode()) path.split(',')[0] else path?.split(',')?.getOrNull(1) }?.let { imgPath ->
                    UrlUtils.appendPath(UrlManage.getConfigImgUrl(), imgPath) ?: ""
                } ?: ""
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                val window = ImagePopupWindow(requireContext(), it)
                queueUpPopupWindow = window
                window.show(binding.tvPaid, this@FundsRechargeC2COrderFragment)
            }
    }

    /**
     * Renders the whole order and restarts its timers. It runs on load, on updateOrder and
     * whenever the parent becomes visible again, so every step must tolerate repeating. After the
     * detail rows, subStatus 0 gives step 2 its inactive styling and the payment countdown. Any
     * other value marks step 2 as reached and switches the button to hastening.
     */
    private fun showUI() {
        val order = order ?: return
        // Special C2C orders hide the step indicator through the view model's observable field.
        if (order.behavior.specialC2C) {
            this.viewModel.viewStepVisibility.set(View.GONE)
        } else {
            this.viewModel.viewStepVisibility.set(View.VISIBLE)
        }

        binding.tvAmount.text = order.amount.formatBalance(null)
        binding.tvCurrency.text = order.coin

        binding.viewName.setData(
            getString(R.string.funds_recharge_accountName),
            order.bankInfo?.owner,
            true
        )
        binding.viewAccount.setData(
            getString(R.string.funds_recharge_account),
            order.bankInfo?.bankcardNo,
            true
        )
        binding.viewBank.setData(
            getString(R.string.funds_recharge_cardInfo),
            order.bankInformation,
            true
        )
        binding.viewBranch.setData(
            getString(R.string.funds_c2c_registered_bank_branch),
            order.bankBranchIfZf,
            true
        )
        binding.viewAmount.setData(
            getString(R.string.funds_recharge_tip_c2c_amount),
            "${binding.tvAmount.text} ${binding.tvCurrency.text}",
            true
        )
        // Copies the bare number with commas removed, so 1,234.50 is copied as 1234.50.
        binding.viewAmount.setOnClickListener {
            CommonUtils.copyString(binding.tvAmount.text.toString().replace(",", ""),
                "${getString(R.string.funds_recharge_tip_c2c_amount)} ${getString(R.string.all_copy_success)}")
        }
        binding.viewRemark.setData(
            getString(R.string.funds_recharge_postscript),
            order.bankInfo?.keyword,
            true
        )
        // Both the last divider and the amount row's bottom line appear only when a remark keyword
        // exists.
        binding.lastLine.setVisibleOrGone(!TextUtils.isEmpty(order.bankInfo?.keyword))
        binding.viewAmount.setShowBottomLine(!TextUtils.isEmpty(order.bankInfo?.keyword))

        binding.viewOrderNum.setData(
            getString(R.string.funds_order_number),
            order.orderId,
            order.needOrderNumberCopy()
        )
        binding.viewRechargeMode.setData(
            getString(R.string.funds_recharge_method),
            order.paymentName,
            false
        )
        binding.viewOrderCoin.setData(
            getString(R.string.funds_recharge_coin),
            order.coin,
            false
        )

        // The VN site shows dates day-first with an English locale. Others show them year-first in
        // the device locale.
        val formatter = SimpleDateFormat(
            if (isVNSite()) "dd-MM-yyyy HH:mm:ss" else "yyyy-MM-dd HH:mm:ss",
            if (isVNSite()) Locale.ENGLISH else Locale.getDefault()
        )
        binding.viewRechargeTime.setData(
            getString(R.string.funds_recharge_time),
            TimeUtils.millis2String(order.createDate, formatter),
            false
        )

        // Runs on every render, and the stored order id keeps the mask from reappearing for the
        // same order.
        checkShowMask()

        if (order.subStatus == 0) {
            binding.tvPaid.isEnabled = true

            binding.tvStep2.setBackgroundResource(R.drawable.shape_round_solid_eaeaea_2f2f2f)
            binding.tvStep2.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_999999_666666
                )
            )

            binding.tvStep2Title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_666666_999999
                )
            )

            binding.viewStepLine.setLineColorDash(R.color.color_E4E4E4_424243)

            binding.tvPaid.text =
                getString(R.string.funds_c2c_hasten_button_text_already_pay)

            // startPayCountdown cancels any running timer itself before starting a new one.
            startPayCountdown()
        } else {
            binding.tvStep2.setBackgroundResource(R.drawable.shape_round_solid_c33e2d)
            binding.tvStep2.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_FFFFFF
                )
            )

            binding.tvStep2Title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1F2022_F9F9F9
                )
            )

            binding.viewStepLine.setLineColorDash(R.color.color_D42F21)

            binding.tvTitleHint.text =
                getString(R.string.funds_recharge_tip_c2c_confirmed)

            // The payment timer must stop here, before a collection countdown may replace it in
            // the countdown field.
            cancelCountdown()

            // ZF cards also treat special C2C all-already orders as hastened, and get the queue-up
            // popup while they wait. Other cards check isAlreadyHasten alone.
            if (isZfCard()) {
                if (order.isAlreadyHasten() || order.behavior.specialC2CAllAlready) {
                    binding.tvPaid.isEnabled = false
                    binding.tvPaid.text =
                        getString(R.string.funds_c2c_hasten_button_text_already_upload_zf)
                } else {
                    startCollectionCountdown()
                    showQueueUpPopupWindow()
                }
            } else {
                if (order.isAlreadyHasten()) {
                    binding.tvPaid.isEnabled = false
                    binding.tvPaid.text =
                        getString(R.string.funds_c2c_hasten_button_text_already_upload)
                } else {
                    startCollectionCountdown()
                }
            }
        }
    }

    /**
     * Locks the paid button until hastenTime runs out, showing the remaining time each second.
     * When hastenTime is zero or below, the button is enabled at once with the hasten label.
     * Callers must cancel the previous timer first, because this assigns countdown without doing
     * so.
     */
    private fun startCollectionCountdown() {
        val order = order!!
        val hastenTime = order.hastenTime

        if (hastenTime > 0) {
            binding.tvPaid.isEnabled = false
            countdown = CountdownUtils(hastenTime, 1000, object :
                CountdownUtils.TimeChangeListener {
                val format = if (isZfCard()) {
                    getString(R.string.funds_c2c_hasten_button_count_down_zf_text)
                } else {
                    getString(R.string.funds_c2c_hasten_button_count_down_text)
                }

                override fun onFinish() {
                    binding.tvPaid.isEnabled = true
                    binding.tvPaid.text = if (isZfCard()) {
                        getString(R.string.funds_c2c_hasten_button_zf_text)
                    } else {
                        getString(R.string.funds_c2c_hasten_button_text)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Milliseconds are split into whole minutes and leftover seconds, so 125000 ms
                    // shows as 2 and 5.
                    binding.tvPaid.text = java.lang.String.format(
                        format,
                        millisUntilFinished / 1000L / 60, millisUntilFinished / 1000L % 60
                    )
                }

            }).apply {
                this.start()
                lifecycle.addObserver(this)
            }
        } else {
            binding.tvPaid.isEnabled = true
            binding.tvPaid.text = if (isZfCard()) {
                getString(R.string.funds_c2c_hasten_button_zf_text)
            } else {
                getString(R.string.funds_c2c_hasten_button_text)
            }
        }
    }

    /**
     * Counts down expiredLeftTime and, on finish, fires onFinishLiveEvent for the view model's
     * observers. An already expired order shows 0:0 at once and starts no timer. If
     * needCheckOrderFinished holds, it asks for a refresh after five seconds.
     */
    private fun startPayCountdown() {
        // 支付倒数定时器重新开始前，先取消前一个定时器
        cancelCountdown()

        val order = order!!
        val remainTime = order.expiredLeftTime
        if (remainTime <= 0) {
            setText(0, 0)
            if (order.needCheckOrderFinished()) {
                // Posted once here. onPause and a parent hide remove it before it fires.
                handler.postDelayed(rechargeRefreshRunnable, 5000L)
            }
            return
        }

        countdown = CountdownUtils(remainTime, 1000, object :
            CountdownUtils.TimeChangeListener {
            override fun onFinish() {
                setText(0, 0)
                this@FundsRechargeC2COrderFragment.viewModel.onFinishLiveEvent.call()
            }

            override fun onTick(millisUntilFinished: Long) {
                // 65000 ms left shows as 1 minute and 5 seconds.
                setText(millisUntilFinished / 1000L / 60, millisUntilFinished / 1000L % 60)
            }

        }).apply {
            this.start()
            lifecycle.addObserver(this)
        }
    }

    /**
     * Hides the shared button container in the parent view, and onResume shows it again.
     */
    fun dismissButton() {
        buttonBinding.llButtonContainer.visibleOrGone(false)
    }

    /**
     * Stops the lottery timer before dismissing it and clears both references, so a later show
     * starts fresh. Popups that were never shown are skipped.
     */
    fun dismissPopupWindow() {
        lotteryUtils?.cancelCountdown()
        lotteryUtils?.dismiss()
        lotteryUtils = null

        queueUpPopupWindow?.dismiss()
        queueUpPopupWindow = null
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.funds_recharge_c2c_order
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Fetches the activity's FundsViewModel, then copies in and renders the order only if the view
     * model already holds one. Without an order the screen keeps its layout defaults until
     * updateOrder is called.
     */
    fun initOrderData() {
        fundsViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(FundsViewModel::class.java)
        this.viewModel.orderInfor.ifNonNull {
            this@FundsRechargeC2COrderFragment.order = this@FundsRechargeC2COrderFragment.viewModel.orderInfor
            showUI()
            requestRiskWaining()
            requestStep1Content()
        }
    }

    /**
     * Resolved against the activity, so this view model outlives the fragment.
     */
    override fun getViewModel(): RechargeViewModel2 {
        return ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }

    /**
     * Releases popups and the timer when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPopupWindow()
        cancelCountdown()
    }

    /**
     * The click subscription belongs to this view's button, so it is released with the view. The
     * parent's button container is hidden as this page's view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        paidClickDisposable?.dispose()
        paidClickDisposable = null
        buttonBinding.llButtonContainer.visibleOrGone(false)
    }

    /**
     * Hiding tears down popups, the timer and any pending refresh. Showing again calls showUI,
     * which rebuilds the countdowns from the order's stored values and may show the mask or popups
     * again.
     */
    override fun onParentVisibilityChanged(hidden: Boolean) {
        if (hidden) {
            dismissPopupWindow()
            cancelCountdown()
            handler.removeCallbacks(rechargeRefreshRunnable)
        } else {
            showUI()
        }
    }

    /**
     * Removes everything shown over the activity or posted for later when the page leaves the
     * foreground. The tab observer is detached here and attached again in onResume.
     */
    override fun onPause() {
        super.onPause()
        RechargeMaskView.removeMaskView(activity)
        fundsViewModel.curTab.removeObserver(rechargeCallback)
        handler.removeCallbacks(rechargeRefreshRunnable)
        dismissPopupWindow()
    }

    /**
     * Tab changes are observed against the view lifecycle owner, and the parent's button container
     * is shown again.
     */
    override fun onResume() {
        super.onResume()
        fundsViewModel.curTab.observe(viewLifecycleOwner, rechargeCallback)
        buttonBinding.llButtonContainer.visibleOrGone(true)
    }

    /**
     * Binds the parent's button container first and stops if the parent view has no such layout.
     * The rest of the setup, including the default paid label, the CN time format, the order
     * render and the click handlers, runs only after that binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentFragment?.view?.findViewById<View>(R.id.layoutC2cButton)
            ?.let { LayoutC2cButtonBinding.bind(it) }?.let { buttonBinding = it } ?: return

        format = getString(R.string.funds_recharge_time_format)

        binding.tvPaid.text = getString(R.string.funds_c2c_hasten_button_text)

        initOrderData()
        setRevokeClick()
        setupPaidClick()
    }

    /**
     * Replaces the shown order and re-renders everything, restarting whichever countdown matches
     * its state.
     */
    fun updateOrder(newOrder: OrderStatusResult) {
        order = newOrder
        showUI()
    }

    /**
     * A tab change only closes popups here, and timers keep running.
     */
    private val rechargeCallback = Observer<FundsViewModel.TabType> {
        dismissPopupWindow()
    }

    /**
     * Asks the view model to reload the order by posting true to rechargeRefresh.
     */
    private val rechargeRefreshRunnable: Runnable = Runnable {
        viewModel.rechargeRefresh.postValue(true)
    }
}
