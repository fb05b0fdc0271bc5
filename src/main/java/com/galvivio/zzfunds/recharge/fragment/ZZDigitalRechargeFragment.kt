/*
 * Screen for recharging a digital coin: it reads a BalanceEntity from its arguments, loads that
 * coin's protocol configs, and lets the user pick a protocol and an amount before creating a
 * recharge order. onViewCreated runs initView first, which links protocol choice to the
 * quick-amount grid and limits, and then updateData, which fetches the configs and the risk banner
 * and binds the amount stream that enables the confirm button. The money field is shared state:
 * both a quick-amount tap and typed input write it, and the order request reads it. A successful
 * order posts to an activity-scoped view model.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.RechargeCoinConfig
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.parseNestHtml
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.DigitalProtocolAdapter
import com.galvivio.zzfunds.adapter.FastMoneyAdapter
import com.galvivio.zzfunds.databinding.FundsZzDigitalRechargeBinding
import com.uber.autodispose.android.lifecycle.autoDispose
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ZZDigitalRechargeFragment : XBaseFragment() {

    /**
     * Last amount as raw text; it is sent to the order request unchanged, so it is only checked
     * through checkLimit.
     */
    private var money = ""
    private lateinit var coinData: BalanceEntity
    private val digitalProtocolAdapter by lazy { DigitalProtocolAdapter<RechargeCoinConfig>() }
    private var fastMoneyAdapter = FastMoneyAdapter(true)
    /**
     * Lazy on the fragment instance, so the same binding survives view recreation; this is why the
     * decoration count is checked in initView.
     */
    private val binding by lazy { FundsZzDigitalRechargeBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so other screens of the same activity share this instance.
     */
    internal val viewModel by lazy { ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present, as createInstance sets it; a null would fail the non-null
        // cast.
        coinData = arguments?.getSerializable("CoinData") as BalanceEntity
        initView()
        updateData(coinData)
    }

    private fun initView() {
        binding.tvCourse.setOnClickListener {
            JumpUtils.jumpH5("course-h5?type=recharge")
        }
        binding.rvProtocol.adapter = digitalProtocolAdapter
        binding.statusViewLayout.setEmptyText(getString(R.string.funds_recharge_no_data))
        binding.statusViewLayout.getEmptyView()?.let {
            val subWarn: TextView? = it.findViewById(R.id.sub_warn)
            subWarn?.visibility = View.VISIBLE
            subWarn?.text = getString(R.string.funds_recharge_no_data_sub)
        }
        // Choosing a protocol clears the chip selection and input, then rebuilds the chips and
        // limits from that protocol's config.
        digitalProtocolAdapter.chooseProtocolLiveData.observe(viewLifecycleOwner) {
            fastMoneyAdapter.currentSelected = -1
            binding.inputView.setInputMoney("")
            handlerFastMoney(it)
            updateLimit(it)
        }
        // The reused binding keeps its decorations, so without this check each new view would add
        // another decoration and multiply the spacing.
        if (binding.rvFastMoney.itemDecorationCount == 0) binding.rvFastMoney.addItemDecoration(
            GridInnerSpacingDecoration(
                4,
                AndroidUtils.dip2px(requireContext(), 4f),
                AndroidUtils.dip2px(requireContext(), 4f)
            )
        )
        binding.rvFastMoney.adapter = fastMoneyAdapter
        fastMoneyAdapter.setOnItemClickListener { _, _, position ->
            fastMoneyAdapter.setPosition(position)
            money = "${fastMoneyAdapter.data[position]}"
            binding.inputView.setInputMoney("$money")
        }
    }

    private fun handlerFastMoney(it: RechargeCoinConfig) {
        if (it.fastAmount.isNullOrEmpty()) {
            fastMoneyAdapter.setList(emptyList())
            return
        }

        // Each amount is parsed as a double and truncated, falling back to an Int parse, and
        // entries failing both are dropped; the set removes duplicates before sorting. For
        // example, "50", "100.0", "50.9" and "x" become 50 and 100.
        LinkedHashSet<Int>().apply {
            it.fastAmount.forEach { amount ->
                try {
                    add(amount.toString().toDouble().toInt())
                } catch (error: Exception) {
                    try {
                        add(amount.toString().toInt())
                    } catch (error: Exception) {
                    }
                }
            }
        }.toList()
            .sorted()
            .run {
                fastMoneyAdapter.setList(this)
            }
    }

    // 风险警告信息
    private fun requestRiskWaining() {
        // Only the image whose key matches this coin and the current language is shown.
        val curKey = "mem-app-cz-0-sm-" + coinData.coinCode + "-" + ZZLanguageUtil.getImageLangKey()
        FundsRepository
            .getInstance()
            .getImages("20408")
            .flatMap { Observable.fromIterable(it.data) }
            .filter {
                it.imageKey == curKey
            }
            .autoDispose(this)
            .subscribe {
                // Empty content hides the banner; if no image matches, nothing is emitted and the
                // banner keeps its visibility.
                if (it.content.isNotEmpty()) {
                    binding.llWearnTip.visibility = View.VISIBLE
                    binding.tvWearnTip.text = parseNestHtml(it.content)
                } else {
                    binding.llWearnTip.visibility = View.GONE
                }
            }
    }

    // 充值按钮
    private fun handlerRechargeButton() {
        // The Next action only hides the keyboard and consumes the event.
        binding.inputView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyBoardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Each input emission updates money, highlights the chip with the same integer value
        // (non-integer text maps to 0), and enables confirm only when a protocol is chosen and the
        // amount is within its limits.
        binding.inputView.subject
            .map {
                money = it
                fastMoneyAdapter.setSelectedItem(money.toIntOrNull() ?: 0)
                val item = digitalProtocolAdapter.chooseProtocolLiveData.value ?: return@map false
                return@map checkLimit(item, money)
            }
            .autoDispose(this)
            .subscribe {
                binding.btnConfirm.isEnabled = it
            }

        // throttleFirst drops further taps within one second of the first, which keeps a double
        // tap from sending two orders.
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeIgnoreError {
                digitalProtocolAdapter.chooseProtocolLiveData.value ?: kotlin.run {
                    ToastUtils.showShort(getString(R.string.funds_recharge_digital_protocol_error))
                    return@subscribeIgnoreError
                }
                FundsRepository
                    .getInstance()
                    .createRecharegeCoinOrder(
                        coinData.coinCode ?: ZZCoinCodeUtil.getLastCoinCode(),
                        digitalProtocolAdapter.currentProtocolCode(),
                        money
                    )
                    .doOnSubscribe { showLoadingDialog() }
                    .doFinally { hideLoadingDialog() }
                    .autoDispose(this)
                    .subscribe({
                        // postValue lets observers of the shared view model refresh after the
                        // order is created.
                        viewModel.rechargeRefresh.postValue(true)
                        viewModel.clearRechargeFailTime()
                    }, {
                        it.printStackTrace()
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                    })
            }
    }

    /**
     * Both bounds are inclusive: with min 10 and max 1000, "10" passes, "1000.01" fails, and an
     * empty or non-numeric string fails the parse and returns false.
     */
    private fun checkLimit(data: RechargeCoinConfig, money: String): Boolean {
        try {
            val m: Double = money.toDouble()
            return m <= data.maxRechargeAmount && m >= data.minRechargeAmount
        } catch (error: Exception) {
            Timber.w("Failed to . ${error.message}")
            error.printStackTrace()
        }
        return false
    }

    private fun initProtocol() {
        FundsRepository
            .getInstance()
            .getRecharegeCoinConfig(coinData.coinCode ?: ZZCoinCodeUtil.getLastCoinCode())
            .autoDispose(this)
            .subscribe {
                // A null or empty list puts the status layout into its no-data state instead of
                // the content.
                if ((it.data ?: emptyList()).isEmpty()) {
                    binding.statusViewLayout.setStatus(2)
                } else {
                    binding.statusViewLayout.showContent()
                    digitalProtocolAdapter.setList(it.data?.toMutableList())
                }
            }
    }

    private fun updateLimit(data: RechargeCoinConfig) {
        binding.inputView.setLimit(data.minRechargeAmount, data.maxRechargeAmount)
    }

    /**
     * Replaces the coin and reruns every load and binding, so it can also be called later to
     * switch coins.
     */
    fun updateData(coinData: BalanceEntity) {
        this.coinData = coinData
        initProtocol()
        binding.inputView.setCoin(this.coinData)
        handlerRechargeButton()
        requestRiskWaining()
    }

    companion object {
        @JvmStatic
        fun createInstance(coin: BalanceEntity): ZZDigitalRechargeFragment {
            return ZZDigitalRechargeFragment().also {
                val bundle = Bundle()
                // Stored under the same key that onViewCreated reads back.
                bundle.putSerializable("CoinData", coin)
                it.arguments = bundle
            }
        }
    }
}
