/*
 * Shows a cryptocurrency recharge order: amount, coin, protocol, wallet address with highlighted
 * ends, a QR code of the address, a risk warning and an expiry countdown. onViewCreated loads the
 * time format and then calls initOrderData. That method takes the order from the activity-scoped
 * RechargeViewModel2, draws it through showUI and dealQRCode, and fetches the warning text.
 * updateOrder redraws only when the order id or subStatus changes, and each redraw restarts the
 * countdown. The countdown and a delayed refresh signal are shared state; they are stopped when
 * the parent hides the view, on pause and on destroy, and restarted when it is shown again.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visibleOrGone
import com.lp.st.ui.zxing.QRCodeEncoder
import com.galvivio.zzcommon.source.balance.getBalanceByCoinCode
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.choosePhotos.ImageSelector
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeDigitalOrderBinding
import com.galvivio.zzfunds.recharge.dialog.OrderRevokeDialog
import com.galvivio.zzfunds.utils.CountdownUtils
import com.galvivio.zzfunds.utils.ImageSaveUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @describe 区块链账单展示页
 *
 */
class FundsRechargeDigitalOrderFragment : VMBaseFragment<FundsRechargeDigitalOrderBinding, RechargeViewModel2>(),
    ParentVisibilityAware {

    /**
     * 订单信息
     */
    var order: OrderStatusResult? = null

    /**
     * Timer for the current order; startCountdown always clears the previous one first, so at most
     * one is running and registered as a lifecycle observer.
     */
    var countdown: CountdownUtils? = null

    /**
     * QR image, set only after the background encoding finishes; until then a save click shows the
     * failure toast.
     */
    var bitmap: Bitmap? = null

    /**
     * Posts rechargeRefreshRunnable after a delay; created on first use.
     */
    val handler by lazy { Handler() }

    /**
     * Assigned in initOrderData; reading it earlier throws because it is lateinit.
     */
    lateinit var fundsViewModel: FundsViewModel

    /**
     * Loaded in onViewCreated before initOrderData, because showUI can reach setTime at once when
     * the order has already expired.
     */
    var format: String = ""

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.funds_recharge_digital_order
    }

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): RechargeViewModel2 {
        // Scoped to the activity, so this fragment and others in the same activity share one
        // instance and its orderInfor.
        return ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }

    /**
     * Without an order, the UI and QR code are skipped, but the risk warning and the state view
     * are still set up.
     */
    fun initOrderData() {
        viewModel = ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
        fundsViewModel = ViewModelProvider(requireActivity()).get(FundsViewModel::class.java)
        order = viewModel.orderInfor
        order.ifNonNull {
            showUI()
            dealQRCode()
        }
        requestRiskWaining()
        binding.stateView.apply {
            initData(resources.getStringArray(R.array.funds_recharge_state_normal).toList())
            // Marks the entry at index 1 of the state array as current.
            setCurrentItem(1)
        }
    }


    @SuppressLint("CheckResult", "AutoDispose")
    private fun dealQRCode() {
        // The empty string only triggers the chain; encoding runs on the io scheduler and the
        // bitmap is delivered on the main thread.
        Observable.just("").map {
            // The `!!` holds here because dealQRCode is only called inside the non-null check in
            // initOrderData; the image size is 230 converted by toPX.
            QRCodeEncoder.syncEncodeQRCode(order!!.digitalInfo.blockAddress, 230.toPX())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bitmap ->
                binding.ivQRCode.setImageBitmap(bitmap)
                this.bitmap = bitmap
            }
        binding.tvSaveQRCode?.setOnClickListener {
            // The local copy gives the save callback a fixed non-null bitmap.
            val b = bitmap
            if (b == null) {
                ToastUtils.showShort(getString(R.string.funds_toast_save_failed))
                return@setOnClickListener
            }
            ImageSelector.selectPhoto(this) {
                ImageSaveUtil.saveToGallery(requireContext(), b)
            }
        }
    }

    /**
     * 请求风险提示内容
     */
    private fun requestRiskWaining() {
        // A null order or coin turns its part of the key into the text "null", because string
        // templates print null that way.
        val key =
            "mem-app-cz-czjxz-xbcfb-${order?.digitalInfo?.digitalCoin}-${order?.coin}-${ZZLanguageUtil.getImageLangKey()}"
        // Each returned image whose imageKey exactly equals the key is parsed and shown; with no
        // match nothing is emitted and the tip stays as the layout left it, and with several the
        // last one stays on screen.
        FundsRepository.getInstance().getImages("20412")
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                it.imageKey == key
            }
            .map {
                //解析内容
                HtmlUtilsKt.parseNestHtml(it.content)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                setRiskWaring(it)
            }
    }


    /**
     * 更新订单信息
     */
    fun updateOrder(newOrder: OrderStatusResult) {
        // A redraw is skipped only when both the id and subStatus match; for example, the same id
        // with subStatus going from 0 to 1 redraws.
        val isSameOrderId = order?.orderId == newOrder.orderId
        val isSameOrderState = (order?.subStatus == newOrder.subStatus)
        if (isSameOrderId && isSameOrderState) {
            return
        }
        order = newOrder
        // Redrawing also restarts the countdown from the new order's expiredLeftTime.
        showUI()
    }


    /**
     * 取消订单
     */
    private fun setRevokeClick() {
        // The click handler is attached only when the binding has tvCancel; the dialog gets the
        // current order id and the recharge code from the view model.
        binding.tvCancel?.setOnClickListener {
            //弹出撤销订单对话框
            OrderRevokeDialog.build {
                orderId = order?.orderId
                setRechargeCode(viewModel.rechargeCode)
            }
        }
    }

    private fun setRiskWaring(riskWarn: CharSequence) {
        // An empty parsed text leaves the tip area untouched instead of showing a blank box.
        if (riskWarn.isEmpty()) {
            return
        }
        binding.llTip.visibility = View.VISIBLE
        binding.tvRiskWaring.text = riskWarn
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        format = getString(R.string.funds_recharge_time_format)
        initOrderData()
        setRevokeClick()
    }

    /**
     * 展示数字货币充值的UI展示
     */
    @SuppressLint("SetTextI18n")
    private fun showUI() {
        val digitalInfo = order?.digitalInfo
        if (digitalInfo != null) {
            order?.let { order ->
                val coinScale = getBalanceByCoinCode(order.coin).coinScale
                // In the conversion case the user pays in the digital coin, so the amount shows in
                // that coin, and the credited amount and rate are expressed in the order's coin.
                if (order.isDigitalCoinToCurrency()) {
                    binding.tvAmount.text = formatBalance(digitalInfo.digitalAmount, digitalInfo.digitalCoinScale)
                    binding.tvCoinCode.text = digitalInfo.digitalCoin
                    binding.tvWarn.text = getString(R.string.funds_recharge_digital_warn_1s2s, digitalInfo.digitalCoin, digitalInfo.protocol)
                    // SpanUtils applies setForegroundColor to the text appended just before it, so
                    // only the credited number is red; the label and coin code keep the default
                    // colour.
                    SpanUtils.with(binding.tvActualCredit)
                        .append("${getString(R.string.funds_withdraw_fee_digiccy_actual)}：")
                        .append(formatBalance(digitalInfo.amount, coinScale).toString())
                        .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_E20B0B))
                        .append(" ${this.order!!.coin}")
                        .create()
                    val rate = formatBalance(digitalInfo.rate, coinScale)
                    // Renders as "（rate label：1" + digital coin + "≈" + formatted rate + order
                    // coin + ")".
                    binding.tvRate.text = "（${getString(R.string.funds_withdraw_fee_rate)}：1${digitalInfo.digitalCoin}≈${rate}${this.order!!.coin})"
                } else {
                    binding.tvAmount.text = formatBalance(digitalInfo.amount, coinScale)
                    binding.tvCoinCode.text = order.coin
                    binding.tvWarn.text = getString(R.string.funds_recharge_digital_warn_1s2s, order.coin, digitalInfo.protocol)
                }
                binding.tvProtocol.text = digitalInfo.protocol.toString()
                val digitalAddress = digitalInfo.blockAddress.toString()
                val highLightColor = ContextCompat.getColor(requireContext(), R.color.color_C33E2D)
                val normalColor = ContextCompat.getColor(requireContext(), R.color.color_1F2022_F9F9F9)
                // Only addresses longer than eleven characters get three colour spans: the first six
                // and last six characters take the highlight colour, the middle the normal one.
                // For a 42-character address, indices 0–5 and 36–41 are highlighted and 6–35 stay
                // normal.
                if (digitalAddress.length > 11) {
                    val highlightCount = 6
                    SpannableString(digitalAddress).apply {
                        setSpan(
                            ForegroundColorSpan(highLightColor),
                            0,
                            highlightCount,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(normalColor),
                            highlightCount,
                            length - highlightCount,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(highLightColor),
                            length - highlightCount,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }.run {
                        binding.tvWalletAdress.text = this
                    }
                } else {
                    binding.tvWalletAdress.text = digitalAddress
                }
            }
        }
        //汇率信息
        binding.tvDigitalHint.visibleOrGone(!order!!.isDigitalCoinToCurrency())
        binding.tvActualCredit.visibleOrGone(order!!.isDigitalCoinToCurrency())
        binding.tvRate.visibleOrGone(order!!.isDigitalCoinToCurrency())
        //头部展示信息
        binding.orderInfo.viewOrderNum.setData(getString(R.string.funds_order_number), order?.orderId, order?.needOrderNumberCopy() ?: true)
        binding.orderInfo.viewRechargeMode.setData(
            getString(R.string.funds_recharge_method),
            if (order!!.isDigitalCoinToCurrency()) {
                getString(R.string.funds_recharge_cryptocurrency_title, digitalInfo?.digitalCoin)
            } else {
                order?.paymentName
            },
            false
        )
        binding.orderInfo.viewRechargeCoin.setData(getString(R.string.funds_recharge_coin), order?.coin, false)
        binding.orderInfo.viewRechargeTime.setData(
            getString(R.string.funds_recharge_time),
            order?.let {
                // VN sites use a day-first pattern in an English locale; others use year-first in
                // the device locale, e.g. "2024-…" style "yyyy-MM-dd HH:mm:ss".
                TimeUtils.millis2String(
                    it.createDate,
                    if (isVNSite()) SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH) else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                )
            },
            false
        )
        //复制
        binding.tvAmountCopy.setOnClickListener {
            // Grouping commas are removed so the copied amount is a plain number, e.g. "1,234.5"
            // becomes "1234.5".
            CommonUtils.copyString(
                binding.tvAmount.text.toString().replace(",", ""),
                "${getString(R.string.funds_recharge_amount)} ${getString(R.string.all_copy_success)}"
            )
        }
        binding.tvCopyAddress.setOnClickListener {
            CommonUtils.copyString(
                "${digitalInfo?.blockAddress}",
                "${getString(R.string.funds_wallet_protocol)} ${getString(R.string.all_copy_success)}"
            )
        }
        // Every redraw ends by restarting the timer, so updateOrder also refreshes the remaining
        // time.
        startCountdown()
    }

    /**
     * 倒计时
     */
    private fun startCountdown() {
        // Clears the old timer and its lifecycle observer before any new one is made.
        cancelCountdown()
        val orderData = order ?: return
        // For an already expired order the display shows zero, and at most one refresh signal is
        // posted after 5000 ms; this method does not post it again.
        if (orderData.expiredLeftTime <= 0) {
            setTime(0, 0)
            if (orderData.needCheckOrderFinished()) {
                handler.postDelayed(rechargeRefreshRunnable, 5000)
            }
            return
        }
        // Ticks every 1000 ms; 125000 ms left gives 125 seconds, so minute 2 and second 5.
        countdown = CountdownUtils(orderData.expiredLeftTime, 1000, object : CountdownUtils.TimeChangeListener {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished / 1000 / 60, millisUntilFinished / 1000 % 60)
            }

            // Signals the view model through onFinishLiveEvent that the order ran out; what
            // follows is up to its observers.
            override fun onFinish() {
                setTime(0, 0)
                //超时结单
                viewModel.onFinishLiveEvent.call()
            }
        })
        countdown?.start()
        countdown?.let {
            lifecycle.addObserver(it)
        }
    }

    private fun setTime(minute: Long, second: Long) {
        // Only CN sites use the format resource; other sites get unpadded text, so 2 minutes 5
        // seconds shows as "2:5".
        var time = when (isCNSite()) {
            true -> {
                String.format(Locale.US, format, minute, second)
            }
            else -> "$minute:$second"
        }
        val string = SpannableString(getString(R.string.funds_recharge_countDown_1s, time)).apply {
            // Finds the first place the time text appears in the translated sentence; if the
            // template lacks it, the sentence is shown with no styling.
            val startIndex = this.indexOf(time)
            if (startIndex != -1) {
                val endIndex = startIndex + time.length
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_E20B0B)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The size is 16 in dip units, because the second argument is true.
                setSpan(AbsoluteSizeSpan(16, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvCountdown.text = string
    }

    /**
     * Can be called again and again; with no timer it only resets the field to null.
     */
    private fun cancelCountdown() {
        countdown?.setCancel()
        countdown?.let { lifecycle.removeObserver(it) }
        countdown = null
    }

    /**
     * Only signals through rechargeRefresh; the reload itself is done by whoever observes that
     * value.
     */
    private val rechargeRefreshRunnable = Runnable {
        viewModel.rechargeRefresh.postValue(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
        // Drops any pending refresh so it cannot fire after the view is gone.
        handler.removeCallbacks(rechargeRefreshRunnable)
    }

    override fun onPause() {
        super.onPause()
        // A pending refresh is cancelled on pause; it is posted again only when startCountdown
        // runs again.
        handler.removeCallbacks(rechargeRefreshRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, which happens when the request is interrupted, counts as denied because
        // the flag starts false.
        var flag = grantResults.isNotEmpty()
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) flag = false
        }
        // Saves only when every requested permission was granted and the bitmap is ready.
        if (flag) {
            bitmap?.let {
                ImageSaveUtil.saveToGallery(requireContext(), it)
            }
        } else {
            ToastUtils.showShort(getString(R.string.funds_toast_save_failed))
        }
    }

    override fun onParentVisibilityChanged(hidden: Boolean) {
        // While hidden, both the timer and the pending refresh stop.
        if (hidden) {
            handler.removeCallbacks(rechargeRefreshRunnable)
            cancelCountdown()
        } else {
            val orderData = order ?: return
            // On showing again, only an order with subStatus 0 restarts the countdown; any other
            // status keeps it stopped.
            if (orderData.subStatus == 0) {
                startCountdown()
            } else {
                cancelCountdown()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(): FundsRechargeDigitalOrderFragment {
            return FundsRechargeDigitalOrderFragment()
        }
    }

}
