/*
 * Shows one pending recharge order: its progress step, amount, order and bank fields, a payment
 * countdown and an optional risk warning. createInstance puts the order into the fragment
 * arguments. onViewCreated reads it back through initOrderData, and showUI then binds every field
 * and starts or cancels the countdown depending on subStatus. updateOrder re-renders only when the
 * order id or subStatus changes. The countdown and a delayed refresh runnable are shared state:
 * both are stopped when the parent is hidden or the view is destroyed, and the ViewModel is taken
 * from the activity, so its refresh and finish events reach other observers there.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.annotation.SuppressLint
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
import androidx.lifecycle.ViewModelStoreOwner
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.utils.parseNestHtml
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeUncompleteOrderBinding
import com.galvivio.zzfunds.recharge.dialog.OrderRevokeDialog
import com.galvivio.zzfunds.utils.CountdownUtils
import com.galvivio.zzfunds.utils.VnCertificateUtils
import com.galvivio.zzfunds.views.RechargeOrderItemInfoView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 充值详情
 */
open class FundsRechargeOrderFragment :
    VMBaseFragment<FundsRechargeUncompleteOrderBinding, RechargeViewModel2>(), ParentVisibilityAware {

    /**
     * Can still be unset when updateOrder runs, which is why updateOrder checks isInitialized
     * before comparing.
     */
    lateinit var order: OrderStatusResult
    lateinit var fundsViewModel: FundsViewModel
    /**
     * The timer that is running now, if any; null means none is running, and cancelCountdown
     * resets it to null.
     */
    var countdown: CountdownUtils? = null

    /**
     * Handler() binds to the looper of the thread that first reads this lazy value; here that is a
     * lifecycle or UI callback.
     */
    val handler by lazy { Handler() }

    /**
     * Filled from a string resource in onViewCreated and used only on the CN site to format
     * minutes and seconds.
     */
    var format: String = ""

    /**
     * Posting true asks observers of the activity-scoped ViewModel to reload; it is scheduled 5000
     * ms after an already expired order that still needs a finish check.
     */
    private val rechargeRefreshRunnable = Runnable {
        viewModel.rechargeRefresh.postValue(true)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.funds_recharge_uncomplete_order

    override fun getViewModelId(): Int = BR.viewModel
    override fun getViewModel(): RechargeViewModel2 =
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)

    @SuppressLint("SetTextI18n")
    private fun setTime(minute: Long, second: Long) {
        // Off the CN site the parts are joined without padding, so 5 minutes and 7 seconds show as
        // "5:7".
        val time = if (isCNSite()) String.format(Locale.US, format, minute, second) else "$minute:$second"
        // The countdown template has one placeholder, which receives the time text built above.
        val timeString = String.format(ContextCompat.getString(requireContext(), getCountDownString()), time)
        val span = SpannableString(timeString)
        // If the time text is not found in the final string, the text is shown without styling.
        val index = timeString.indexOf(time)
        if (index != -1) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_C33E2D)),
                index,
                index + time.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second argument makes the size 16 dp rather than 16 px.
            span.setSpan(
                AbsoluteSizeSpan(16, true),
                index,
                index + time.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCountdown.text = span
    }

    private fun showUI() {
        binding.apply {
            stateView.initData(resources.getStringArray(R.array.funds_recharge_state_normal).toList())
            SpanUtils.with(tvTimeInfo).append(getString(R.string.funds_recharge_tip)).create()
            // Index 1 marks the second entry of the state array as the current step.
            stateView.setCurrentItem(1)

            // Bank details appear only for DETAIL orders; for every other showType the section is
            // hidden.
            if (order.showType == OrderStatusResult.DETAIL && llBankInfo != null) {
                llBankInfo.visibility = View.VISIBLE

                viewName.setData(
                    getString(R.string.funds_recharge_accountName),
                    order.bankInfo?.owner,
                    false
                )
                viewAccount.setData(
                    getString(R.string.funds_recharge_account),
                    order.bankInfo?.bankcardNo,
                    true
                )
                viewPixType.setData(getString(R.string.funds_withdraw_pix_type), order.bankInfo?.pixType, true)
                viewBank.setData(getString(R.string.funds_recharge_cardInfo), order.bankInformation, true)
                viewRemark.setData(getString(R.string.funds_recharge_postscript), order.bankInfo?.keyword, true)
                // hide the bottom line of the last visible item
                for (i in (llBankInfo.childCount - 1) downTo 0) {
                    val childView = llBankInfo.getChildAt(i)
                    if (childView is RechargeOrderItemInfoView && childView.visibility == View.VISIBLE) {
                        childView.bottomLine.visibility = View.GONE
                        break
                    }
                }
            } else {
                llBankInfo.visibility = View.GONE
            }

            tvAmount.text = order.amount.formatBalance(null)
            tvCoinCode.text = order.coin

            llOrderInfo.viewOrderNum.setData(
                ContextCompat.getString(requireContext(), R.string.funds_order_number),
                order.orderId,
                order.needOrderNumberCopy()
            )
            llOrderInfo.viewRechargeMode.setData(
                ContextCompat.getString(requireContext(), R.string.funds_recharge_method),
                order.paymentName,
                false
            )
            llOrderInfo.viewRechargeCoin.setData(
                ContextCompat.getString(requireContext(), R.string.funds_recharge_coin),
                order.coin,
                false
            )
            // VN shows day-first dates with an English locale; other sites show year-first dates
            // with the device locale.
            val simpleDateFormat =
                if (isVNSite()) SimpleDateFormat(
                    "dd-MM-yyyy HH:mm:ss",
                    Locale.ENGLISH
                ) else
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            llOrderInfo.viewRechargeTime.setData(
                ContextCompat.getString(requireContext(), R.string.funds_recharge_time),
                TimeUtils.millis2String(order.createDate, simpleDateFormat),
                false
            )
            tvAmountCopy.setOnClickListener {
                // Commas are stripped from the shown amount, so "1,234.50" is copied as "1234.50".
                CommonUtils.copyString(
                    tvAmount.text.toString().replace(",", ""),
                    "${getString(R.string.funds_recharge_amount)} ${getString(R.string.all_copy_success)}"
                )
            }

            // A subStatus of 0 runs the timer; any other value stops it.
            if (order.subStatus == 0) {
                startCountdown()
            } else {
                cancelCountdown()
            }
        }
    }

    fun initOrderData() {
        // Both ViewModels come from the activity store, so this fragment shares them with the
        // activity and its other fragments.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(RechargeViewModel2::class.java)
        fundsViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(FundsViewModel::class.java)
        // The cast is non-null, so a missing ORDER_KEY argument throws here instead of skipping
        // showUI.
        order = arguments?.getSerializable(ORDER_KEY) as OrderStatusResult
        order.ifNonNull {
            showUI()
        }

        // The risk warning is requested after the UI is bound; its section stays hidden until
        // matching content arrives.
        requestRiskWaining()
    }

    @SuppressLint("CheckResult")
    private fun requestRiskWaining() {
        // Only an entry whose key matches this payment id, coin and language exactly is shown.
        val imageKey = "mem-app-cz-${order.paymentId}-czjxz-${order.coin}-${ZZLanguageUtil.getImageLangKey()}"
        // The response list is flattened into single items and filtered. AutoDispose ends the
        // subscription at the matching lifecycle event of the fragment. If several items match,
        // the last one wins.
        FundsRepository.getInstance().getImages("20412")
            .flatMap { Observable.fromIterable(it.data) }
            .filter { it.imageKey == imageKey }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { data ->
                setRiskWaring(data.content.parseNestHtml())
            }
    }

    private fun setRiskWaring(riskWarn: CharSequence) {
        // Empty content leaves llTip and its text as they were.
        if (riskWarn.isNotEmpty()) {
            binding.apply {
                llTip.visibility = View.VISIBLE
                tvRiskWaring.text = riskWarn
            }
        }
    }

    private fun setRevokeClick() {
        binding.tvCancel.setOnClickListener {
            // order is read when the button is clicked, so after updateOrder the dialog uses the
            // newest order id.
            OrderRevokeDialog.build {
                orderId = order.orderId
                setRechargeCode(viewModel.rechargeCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initOrderData: showUI can call setTime at once for an expired
        // order, and setTime needs format.
        format = getString(R.string.funds_recharge_time_format)

        initOrderData()
        setRevokeClick()
        binding.apply {
            tvAmountTitle.setOnClickListener {
                viewModel?.fundsCustomerClick()
            }
        }
    }

    /**
     * 更新充值中订单详情
     */
    fun updateOrder(newOrder: OrderStatusResult) {
        // The first order given before initialization is stored and rendered without comparison.
        if (!this::order.isInitialized) {
            order = newOrder
            showUI()
            return
        }
        val isSameOrderId = this.order.orderId == newOrder.orderId
        val isSameOrderState = this.order.subStatus == newOrder.subStatus
        // Repeated polls with the same id and subStatus do nothing, so the running countdown is
        // not restarted; changes in other fields are ignored.
        if (isSameOrderId && isSameOrderState) {
            return
        }
        this.order = newOrder
        showUI()
    }

    private fun startCountdown() {
        // Cancelling first ensures a restart never leaves two timers ticking.
        cancelCountdown()

        // An order that has already expired shows zero time. If needCheckOrderFinished is true, a
        // refresh is scheduled instead of a countdown.
        if (order.expiredLeftTime <= 0) {
            setTime(0, 0)

            if (order.needCheckOrderFinished()) {
                handler.postDelayed(rechargeRefreshRunnable, 5000)
            }
            return
        }

        // The timer ticks every 1000 ms with the remaining time in milliseconds; for example,
        // 125000 shows as 2 minutes and 5 seconds. When it finishes, it shows zero and fires
        // onFinishLiveEvent.
        CountdownUtils(order.expiredLeftTime, 1000, object : CountdownUtils.TimeChangeListener {
            override fun onFinish() {
                setTime(0, 0)
                viewModel.onFinishLiveEvent.call()
            }

            override fun onTick(remain: Long) {
                setTime(remain / 1000 / 60, remain / 1000 % 60)
            }
        }).also {
            countdown = it
            it.start()
            // The timer is registered as a lifecycle observer; cancelCountdown unregisters it, so
            // the two calls must stay paired.
            lifecycle.addObserver(it)
        }
    }

    /**
     * Safe to call repeatedly: with no timer it only clears the field.
     */
    private fun cancelCountdown() {
        if (countdown != null) {
            countdown!!.setCancel()
            lifecycle.removeObserver(countdown!!)
        }
        countdown = null
    }

    override fun onPause() {
        super.onPause()
        // Only the pending refresh is dropped here; the countdown keeps running while the fragment
        // is paused.
        handler.removeCallbacks(rechargeRefreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        // On the VN site the certificate button is shown on resume and hidden again in
        // onDestroyView.
        if (isVNSite()) {
            with(VnCertificateUtils) { this@FundsRechargeOrderFragment.showCertificateButton() }
        }
    }

    override fun onParentVisibilityChanged(hidden: Boolean) {
        // A hidden parent stops both the refresh and the timer. When the parent is shown again,
        // the timer restarts from the expiredLeftTime held by the current order.
        if (hidden) {
            handler.removeCallbacks(rechargeRefreshRunnable)
            cancelCountdown()
        } else {
            if (order.subStatus == 0) {
                startCountdown()
            } else {
                cancelCountdown()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (isVNSite()) with(VnCertificateUtils) { this@FundsRechargeOrderFragment.hideCertificateButton() }

        handler.removeCallbacks(rechargeRefreshRunnable)
        cancelCountdown()
    }

    /**
     * Subclasses can override this to use a different countdown template, which must keep one
     * placeholder for the time.
     */
    open fun getCountDownString() = R.string.funds_recharge_countDown_1s

    companion object {
        var ORDER_KEY = "order"

        @JvmStatic
        fun createInstance(order: OrderStatusResult): FundsRechargeOrderFragment {
            val fragment = FundsRechargeOrderFragment()
            val bundle = Bundle()
            bundle.putSerializable(ORDER_KEY, order)
            fragment.arguments = bundle
            return fragment
        }
    }

}
