/*
 * Shows a cryptocurrency recharge form and submits the chosen amount and protocol as an order
 * through a view model shared with the host activity. createInstance stores the coin and optional
 * config in the arguments. onViewCreated reads them back before initView wires the protocol list,
 * the quick-amount grid and the amount input. The money field is written by quick-amount taps and
 * by the input stream, and it is read when confirm is tapped. Adverts from rechargeAll control the
 * banner image and the hint text below the form.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.CommonCoinProtocol
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.DigitalProtocolAdapter
import com.galvivio.zzfunds.adapter.FastMoneyAdapter
import com.galvivio.zzfunds.databinding.FundsZzCryptocurrencyRechargeBinding
import com.galvivio.zzfunds.utils.setTextViewSpanTxt
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ZZCryptocurrencyRechargeFragment : XBaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; it
     * can only be resolved once the fragment is attached.
     */
    private val viewModel: RechargeViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }
    /**
     * Inflated once per fragment instance, and onCreateView returns this same root each time.
     */
    private val binding: FundsZzCryptocurrencyRechargeBinding by lazy { FundsZzCryptocurrencyRechargeBinding.inflate(layoutInflater) }
    private val cryptocurrencyProtocolAdapter: DigitalProtocolAdapter<CommonCoinProtocol> by lazy { DigitalProtocolAdapter() }

    /**
     * Replaced in onViewCreated from the "CoinData" argument; the empty default only exists until
     * then.
     */
    private var coinData: BalanceEntity = BalanceEntity()
    /**
     * When null, the limits become 0 to 0, checkLimit always fails, no rate or estimate is drawn,
     * and confirm taps are ignored.
     */
    private var config : RechargeCurrencyConfig? = null
    private var fastMoneyAdapter: FastMoneyAdapter = FastMoneyAdapter(true)
    /**
     * The last amount string, from either a quick-amount tap or the input stream; it is sent
     * unchanged with the order.
     */
    private var money: String = ""

    private fun initView() {
        binding.tvCourse.setOnClickListener {
            JumpUtils.jumpH5("course-h5?type=recharge")
        }

        binding.rvProtocol.adapter = cryptocurrencyProtocolAdapter
        val data = config?.protocols
        cryptocurrencyProtocolAdapter.setList(data)
        // Picking a different protocol clears the typed amount.
        cryptocurrencyProtocolAdapter.chooseProtocolLiveData.observe(viewLifecycleOwner) {
            binding.inputView.setInputMoney("")
        }


        val innerHSpacing = AndroidUtils.dip2px(requireContext(), 4f)
        val innerVSpacing = AndroidUtils.dip2px(requireContext(), 4f)
        // The guard keeps the spacing from being added twice when initView runs again on the same
        // reused RecyclerView.
        if (binding.rvFastMoney.itemDecorationCount == 0) binding.rvFastMoney.addItemDecoration(
            GridInnerSpacingDecoration(
                spanCount = 4,
                innerHorizontalSpacing = innerHSpacing,
                innerVerticalSpacing = innerVSpacing
            )
        )
        binding.rvFastMoney.adapter = fastMoneyAdapter
        fastMoneyAdapter.setOnItemClickListener { adapter, view, position ->
            fastMoneyAdapter.setPosition(position)
            // A tapped chip holding 100 sets money to "100", fills the input and refreshes the
            // estimate.
            money = fastMoneyAdapter.data[position].toString()
            binding.inputView.setInputMoney(money)
            updateEstimated(money)
        }
        fastMoneyAdapter.currentSelected = -1

        binding.inputView.setCoin(coinData)
        handlerRechargeButton()

        updateLimit()
        handlerFastMoney()
        updateRate()
        // Draws the estimate hint before the user types anything.
        updateEstimated("0.0")
    }

    private fun checkLimit(amount: String): Boolean {
        val config = this.config ?: return false
        try {
            val currency = amount.toDouble()
            return currency <= config.maxAmount && currency >= config.minAmount
        } catch (e: Exception) {
            Timber.w("Failed to . " + e.message)
            e.printStackTrace()
        }
        return false
    }

    private fun handlerRechargeButton() {
        // Only IME_ACTION_NEXT is consumed, which hides the keyboard; every other action returns
        // false and keeps its default handling.
        binding.inputView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    KeyBoardUtils.hideSoftInput(v)
                    true
                }
                else -> false
            }
        }
        // For each emitted text, this stores it in money, highlights the chip with the same
        // integer value, refreshes the estimate and maps the text to its limit check. The
        // resulting boolean enables or disables confirm. AutoDispose ends the subscription with
        // the view lifecycle.
        binding.inputView.subject
            .map {
                money = it
                // Non-integer text such as "12.5" gives null here, so 0 is passed instead.
                fastMoneyAdapter.setSelectedItem(money.toIntOrNull() ?: 0)
                updateEstimated(money)
                checkLimit(money)
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                binding.btnConfirm.isEnabled = it
            }

        // throttleFirst drops any further taps within one second of an accepted tap.
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeIgnoreError {
                if (config == null) {
                    return@subscribeIgnoreError
                }
                if (config?.isUsdt() == true) {
                    // The analytics event is sent only for USDT configs, with the amount truncated
                    // to an integer or 0.
                    RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeUsdtRecharge(money.toIntOrNull() ?: 0))
                }
                val currentProtocolCode = cryptocurrencyProtocolAdapter.currentProtocolCode()
                // An empty code means no protocol is selected, so the order is not sent.
                if (currentProtocolCode.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.funds_recharge_digital_protocol_error))
                    return@subscribeIgnoreError
                }
                config?.apply {
                    // The payment and merchant ids are sent as strings, together with the current
                    // money value.
                    viewModel.createCryptocurrencyOrder(
                        this.paymentId.toString(),
                        this.merchantAppId.toString(), this.coinCode, money, currentProtocolCode
                    )
                }
            }
    }

    private fun updateLimit() {
        config?.apply {
            binding.inputView.setLimit(this.minAmount, this.maxAmount)

        } ?: kotlin.run {
            binding.inputView.setLimit(0.0, 0.0)
        }
    }

    private fun updateRate() {
        config?.apply {
            // The rate hint combines the config's exchange rate and coin code with the balance
            // coin's scale and code.
            setTextViewSpanTxt(binding.tvRateHint, this.exchangeRate, coinData.coinScale, this.coinCode, coinData.coinCode)
        }
    }

    /**
     * The estimate is the amount divided by the exchange rate at the config's coinScale. For
     * example, 72 with an exchangeRate of 7.2 gives 10 before formatting.
     */
    private fun updateEstimated(amount: String) {
        config?.let {
            var estimatedCoin = "0"
            // If parsing or division fails, for example on an empty amount, the estimate stays
            // "0".
            try {
                estimatedCoin =
                    MathHelper.divide(amount.toDouble(), it.exchangeRate, it.coinScale)
                    .formatBalance(it.coinScale).toString()
            } catch (e: Exception) {
            }
            // Builds the label followed by the estimate and coin code in the themed colour; the
            // bold font is applied only if it loads.
            SpanUtils.with(binding.tvEstimatedHint)
                .append(getString(R.string.funds_recharge_estimated_payment))
                .append(estimatedCoin + it.coinCode)
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_333333_CCCCCC
                    )
                )
                .apply {
                    ResourcesCompat.getFont(requireContext(), R.font.dinpro_bold)?.let {
                        setTypeface(it)
                    }
                }
                .create()
        }
    }

    private fun handlerRechargeBottomActivity() {
        // The banner is the first advert whose key matches the prefix plus the current language
        // key.
        val rechargeBottomActivity = viewModel.rechargeAll.value?.firstOrNull {
            it.imageKey == "mem-app-cz-usdt-xtb-" + ZZLanguageUtil.getImageLangKey()
        }
        if (rechargeBottomActivity != null) {
            binding.imgRechargeConfig.visibility = View.VISIBLE
            binding.imgRechargeConfig.setOnClickListener {
                JumpUtils.jump(rechargeBottomActivity)
            }

            // If display returns null, the banner is hidden again.
            ImageLoader.request.display(
                binding.imgRechargeConfig,
                binding.imgRechargeConfig,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), rechargeBottomActivity.images).orEmpty()
            ) ?: kotlin.run {
                binding.imgRechargeConfig.visibility = View.GONE
            }
        } else {
            binding.imgRechargeConfig.visibility = View.GONE
        }

        // The last advert matching the coin pair and language is used as the hint
        val imgKey = "mem-app-cz-xbcfb-sm-${config?.coinCode.orEmpty()}-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
        var hint : AdvertData? = null
        viewModel.rechargeAll.value?.forEach {
            if (it.imageKey == imgKey) {
                hint = it
            }
        }

        // Missing or empty content hides the hint and clears its text. Otherwise the content is
        // parsed as nested HTML, and tapping the hint jumps to that advert.
        if (hint?.content.isNullOrEmpty()) {
            binding.tvHintInfo.gone()
            binding.tvHintInfo.text = ""
        } else {
            binding.tvHintInfo.visible()
            hint.ifNonNull {
                binding.tvHintInfo.text = HtmlUtilsKt.parseNestHtml(content)
                binding.tvHintInfo.setOnClickListener {
                    JumpUtils.jump(this@ifNonNull)
                }
            }
        }
    }

    /**
     * Keeps the quick amounts that fall within [minAmount, maxAmount], truncated to Int,
     * deduplicated by the set and sorted in ascending order. With min 10 and max 1000,
     * ["50.5","100","100","5000"] becomes [50, 100].
     */
    private fun handlerFastMoney() {
        config?.fastAmount?.let {
            if (it.isNotEmpty()) {
                config?.let {
                    val nums: MutableSet<Int> = mutableSetOf()
                    for (amount in it.fastAmount) {
                        // Amounts may be decimal strings; fall back to plain integer parsing
                        try {
                            val num = amount.toString().toDouble().toInt()
                            if (num >= it.minAmount && num <= it.maxAmount) {
                                nums.add(num)
                            }
                        } catch (ex: Exception) {
                            try {
                                val num = amount.toString().toInt()
                                if (num >= it.minAmount && num <= it.maxAmount) {
                                    nums.add(num)
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    fastMoneyAdapter.setList(nums.toList().sorted())
                }
                // This return skips the empty-list fallback below, which only runs when config or
                // its fastAmount is missing or empty.
                return
            }
        }
        fastMoneyAdapter.setList(listOf())
    }
    override fun initViewObservable() {
        // Every emission of rechargeAll recomputes the banner and the hint.
        viewModel.rechargeAll.observe(viewLifecycleOwner) {
            handlerRechargeBottomActivity()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CoinData is required, and a missing entry makes this cast throw; the config uses a safe
        // cast and may be null.
        coinData = arguments?.getSerializable("CoinData") as BalanceEntity
        config = arguments?.getSerializable(EXTRA_CONFIG_DATA) as? RechargeCurrencyConfig
        // Both arguments must be read before initView, because it reads both of them.
        initView()
        initViewObservable()
    }

    companion object {
        private const val EXTRA_CONFIG_DATA = "ConfigData"

        @JvmStatic
        fun createInstance(coin: BalanceEntity, config: RechargeCurrencyConfig?): ZZCryptocurrencyRechargeFragment {
            val zzCryptocurrencyRechargeActivity = ZZCryptocurrencyRechargeFragment()
            val bundle = Bundle()
            bundle.putSerializable("CoinData", coin)
            bundle.putSerializable(EXTRA_CONFIG_DATA, config)
            zzCryptocurrencyRechargeActivity.arguments = bundle
            return zzCryptocurrencyRechargeActivity
        }
    }
}
