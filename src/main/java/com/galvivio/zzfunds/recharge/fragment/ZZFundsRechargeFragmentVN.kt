/*
 * Builds a recharge screen where the user picks a payment channel, picks a quick amount or types
 * one, and submits. The page type and coin come from the arguments, and the screen shares
 * RechargeViewModel2 with its activity. Channel changes swap child fragments for the
 * customer-service and bind-card panels. onViewCreated runs initData, then initView, then
 * initViewObservable, so the view model is seeded before the channel list, quick amounts and
 * limits are drawn. Typed input flows through an Rx stream that validates the amount and, together
 * with the info view's stream, enables the confirm button. A throttled click then chooses between
 * C2C matching and a normal amount check, while adverts from rechargeAll fill the channel badges,
 * bottom hint and bonus tip.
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
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.extention.visibleOrGone
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzcommon.widget.wallet.isBRL
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.FastMoneyAdapter
import com.galvivio.zzfunds.databinding.FundsZzRechargeBinding
import com.galvivio.zzfunds.utils.FundsPaymentJumpUtils
import com.galvivio.zzfunds.utils.RechargeTypeEnum
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Description: 越南充值页
 */
class ZZFundsRechargeFragmentVN : XBaseFragment() {



    /**
     * Inflated lazily on first access; the same binding instance is returned on every later
     * access, including later onCreateView calls on this fragment instance.
     */
    private val binding: FundsZzRechargeBinding by lazy {
        FundsZzRechargeBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance with
     * its channel list, payment result and current entity.
     */
    private val viewModel: RechargeViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }

    /**
     * Holds the quick amounts and the selected position, which both the click listeners and the
     * input stream update.
     */
    private var fastMoneyAdapter = FastMoneyAdapter(true)

    /**
     * Replaced in initData by the coin from the arguments; its coinCode goes into the bottom
     * advert key, the bind-card check, the bonus image key and the input view.
     */
    private var coinData = BalanceEntity()
    private var money: String = ""
    /**
     * Keeps the RechargeTypeEnum.Common type until initData reads PARAMS from the arguments.
     */
    var type: Int = RechargeTypeEnum.Common.type


    companion object {
        private const val PARAMS = "Page_Params"
        private const val COIN_DATA = "CoinData"

        /**
         * Stores the type and coin under PARAMS and COIN_DATA; initData reads them back with the
         * same keys, so the two must stay in step.
         */
        @JvmStatic
        fun createInstance(type: Int, coin: BalanceEntity) =
            ZZFundsRechargeFragmentVN().apply {
                arguments = Bundle().apply {
                    putInt(PARAMS, type)
                    putSerializable(COIN_DATA, coin)
                }
            }
    }


    /**
     * Returns the lazily inflated root and ignores the given inflater and container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The order matters: initData seeds the view model with the type and coin before initView
     * reads commonRechargeTypeList and the observers start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initViewObservable()
    }

    /**
     * Does nothing when payMoneyResult is null, leaving type and coinData at their defaults.
     * Otherwise the arguments feed initDataVn(type) and the view model's balance and coin code.
     * Missing arguments only show a parameter-error toast.
     */
    override fun initData() {
        // 判断是否有充值类型
        if (viewModel.payMoneyResult == null) return

        arguments?.let {
            type = it.getInt(PARAMS)
            coinData = it.getSerializable(COIN_DATA) as BalanceEntity
            viewModel.initDataVn(type)
            viewModel.balanceEntity = coinData
            viewModel.coinCode = coinData.coinCode
        } ?: let {
            ToastUtils.showShort(ResourceUtils.getString(R.string.funds_toast_parameter_error))
        }
    }

    /**
     * Wires the parts of the screen that do not depend on later events: tutorial link, empty-state
     * texts, channel list, quick-amount grid, then the first channel's limits, quick amounts and
     * advert texts.
     */
    private fun initView() {

        binding.rechargeTypeList.parentFragment = this
        binding.tvCourse.setOnClickListener {
            JumpUtils.jumpH5("course-h5?type=recharge")
        }

        binding.statusViewLayout.setEmptyText(getString(R.string.funds_recharge_no_data))
        // The empty view's sub_warn line is made visible and filled here, so the empty state
        // carries both the main text and its subtitle.
        binding.statusViewLayout.emptyView?.let { emptyView ->
            emptyView.findViewById<TextView>(com.galvivio.zzcommon.R.id.sub_warn)?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.funds_recharge_no_data_sub)
            }
        }

        // 初始化充值选择
        binding.rechargeTypeList.notifyDataChange(viewModel.commonRechargeTypeList)

        // 默认选中第一个充值方式
        if (viewModel.commonRechargeTypeList.isNotEmpty()) {
            // With at least one channel the first becomes current. With none the current entity is
            // null, which makes updateLimit use 0..0 and handlerFastMoney show an empty grid with
            // the input visible.
            binding.statusViewLayout.showContent()
            viewModel.setCurrentPaymentEntity(viewModel.commonRechargeTypeList[0])
        } else {
            binding.statusViewLayout.setStatus(2)
            viewModel.setCurrentPaymentEntity(null)
        }

        // Checked against itemDecorationCount so running initView again on the same RecyclerView
        // does not stack a second spacing decoration.
        if (binding.rvFastMoney.itemDecorationCount == 0) {
            binding.rvFastMoney.addItemDecoration(
                GridInnerSpacingDecoration(
                    4,
                    AndroidUtils.dip2px(requireContext(), 10f),
                    AndroidUtils.dip2px(requireContext(), 8f)
                )
            )
        }
        binding.rvFastMoney.adapter = fastMoneyAdapter
        // A tapped quick amount is selected and copied into money and the input. When the
        // other-amount option is open, the free input is hidden again and the amount tip is
        // re-evaluated, since it depends on the input being visible.
        fastMoneyAdapter.setOnItemClickListener { _, _, position ->
            fastMoneyAdapter.setPosition(position)
            // 点击了快捷金额
            money = fastMoneyAdapter.data[position].toString()
            binding.inputView.setInputMoney(money)
            if (fastMoneyAdapter.isOtherMoneyOpen()) {
                binding.inputView.setVisibleOrGone(false)
                updateAmountTipVis()
            }
        }
        // The other-amount entry clears money and the input, shows the free input and re-evaluates
        // the amount tip.
        fastMoneyAdapter.setOnOtherMoneyClickListener {
            // 点击其他
            money = ""
            binding.inputView.setInputMoney(money)
            binding.inputView.setVisibleOrGone(true)
            updateAmountTipVis()
        }

        // Starts with no selection and an empty list; handlerFastMoney below fills the grid for
        // the current channel.
        fastMoneyAdapter.currentSelected = -1
        fastMoneyAdapter.setList(emptyList())
        binding.inputView.setCoin(coinData)

        // 处理充值按钮状态
        handlerRechargeButton()
        updateLimit()

        // 快捷金额
        handlerFastMoney()

        // 充值活动宣传
        handlerRechargeTypeActivity()
        handlerRechargeBottomActivity()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is added again
     * when the view is recreated.
     */
    override fun initViewObservable() {

        // 充值活动宣传
        viewModel.rechargeAll.observe(viewLifecycleOwner) {
            // 充值活动宣传
            handlerRechargeTypeActivity()
            handlerRechargeBottomActivity()
        }

        // 切换选中通道
        binding.rechargeTypeList.selectPayLiveData.observe(viewLifecycleOwner) {

            // Cleared on every channel switch, before the customer-service decision below.
            ArtificialRechargeFragment.isBackFromCustomer = false
            // 点击通道重置key
            viewModel.setCurrentPaymentEntity(it)
            // Payment id 9999 puts the customer-service panel into flCustomerContainer. Any other
            // id removes that panel and resets the amount, limits, quick amounts and adverts.
            val isCustomerPayment = it.paymentId == 9999

            if (isCustomerPayment) { //切换客服充值
                // Posted so the transaction runs after this observer callback; the context check
                // skips it if the fragment was detached meanwhile, and commitNowAllowingStateLoss
                // applies it at once.
                binding.root.post {
                    context ?: return@post
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.flCustomerContainer,
                            ArtificialRechargeFragment.newInstance(),
                            ArtificialRechargeFragment::class.java.simpleName
                        )
                        .commitNowAllowingStateLoss()
                }
            } else { // 正常处理
                // Clears the typed amount so the previous channel's value is not checked against
                // the new limits.
                binding.inputView.setInputMoney("")
                // 处理输入金额的处理
                updateLimit()
                KeyBoardUtils.hideSoftInput(activity)
                // Without a current entity the whole callback ends here, skipping the info view,
                // quick amounts, adverts, bind-card check and container visibility.
                viewModel.currentPaymentEntity ?: return@observe
                binding.rechargeInfoView.setPayAndInit(viewModel.currentPaymentEntity!!)
                // 快捷金额
                handlerFastMoney()
                handlerRechargeBottomActivity()
                updateC2CBonus()
                binding.root.post {
                    context ?: return@post
                    // Looks the panel up by the same tag used when adding it; if none was added,
                    // nothing happens.
                    childFragmentManager.findFragmentByTag(ArtificialRechargeFragment::class.java.simpleName)
                        ?.let { fragment ->
                            childFragmentManager
                                .beginTransaction()
                                .remove(fragment)
                                .commit()
                        }
                }
            }
            // 处理是否需要绑卡
            val showBindCardPage = updateNeedBindCard()

            // The bind-card panel hides everything else. Otherwise normal channels show the quick
            // amounts and details, and 9999 shows the customer container. Example: a non-BRL
            // channel that needs a card, with no card on file, shows only flBindCardContainer.
            binding.llFastMoney.visibleOrGone(!showBindCardPage && !isCustomerPayment)
            binding.clRechargeDetail.visibleOrGone(!showBindCardPage && !isCustomerPayment)
            binding.flCustomerContainer.visibleOrGone(!showBindCardPage && isCustomerPayment)
            binding.flBindCardContainer.visibleOrGone(showBindCardPage)

        }

        // Switch requests from elsewhere: only TypeEbPay and TypeCustomer act, selecting 1011 or
        // 9999. The value is then reset to null so LiveData does not replay the same request to a
        // newly attached observer.
        FundsPaymentJumpUtils.jumpTypeLiveData.observe(viewLifecycleOwner) {
            if (it != FundsPaymentJumpUtils.JumpType.TypeEbPay && it != FundsPaymentJumpUtils.JumpType.TypeCustomer) {
                return@observe
            }
            binding.root.post {
                context ?: return@post
                if (it == FundsPaymentJumpUtils.JumpType.TypeEbPay) {
                    binding.rechargeTypeList.selectPay(1011)
                }
                if (it == FundsPaymentJumpUtils.JumpType.TypeCustomer) {
                    binding.rechargeTypeList.selectPay(9999)
                }
                FundsPaymentJumpUtils.jumpTypeLiveData.value = null
            }
        }

        // Same pattern with an explicit payment id; null marks a request already handled.
        FundsPaymentJumpUtils.jumpPaymentIdLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.root.post {
                binding.rechargeTypeList.selectPay(it)
                FundsPaymentJumpUtils.jumpPaymentIdLiveData.value = null
            }
        }
    }

    // 是否需要绑卡
    private fun updateNeedBindCard(): Boolean {
        // No current entity gives false. For non-BRL coins the panel shows when the channel needs
        // a card and orderInfor has none for this coin. For BRL coins it shows when the channel
        // needs a card and userPixList is null or empty.
        val payEntity = viewModel.currentPaymentEntity ?: return false
        var showBindCardPage = false
        val isBRL = coinData.coinCode.isBRL()
        if (!isBRL) {
            showBindCardPage =
                payEntity.needBindCard() && !viewModel.orderInfor.haveCards(coinData.coinCode)
        } else {
            if (payEntity.needBindCard()) {
                showBindCardPage = viewModel.userPixList.isNullOrEmpty()
            }
        }
        // The child fragment work is posted but the result is returned at once, so the caller sets
        // container visibility before the panel is added or updated.
        binding.root.post {
            context ?: return@post
            if (showBindCardPage) {

                val type = if (!isBRL) FundsRechargeIncompleteInfo.IncompleteType.NO_CARD
                else FundsRechargeIncompleteInfo.IncompleteType.NO_PIX

                // 跳转绑卡页
                val tag = FundsRechargeIncompleteInfo::class.java.simpleName
                // An existing panel is updated in place with the new type and coin, so only one
                // instance stays under this tag.
                val findFragment = childFragmentManager.findFragmentByTag(tag)
                if (findFragment != null) {
                    (findFragment as? FundsRechargeIncompleteInfo)?.updateData(type, coinData.coinCode)
                } else {
                    val fragment = FundsRechargeIncompleteInfo.createInstance(type, coinData.coinCode)
                    childFragmentManager.beginTransaction().replace(
                        R.id.flBindCardContainer,
                        fragment,
                        tag
                    ).commitNowAllowingStateLoss()
                }
            }
        }
        return showBindCardPage
    }

    // 处理eb pay、快速提交按钮
    private fun handlerRechargeButton() {

        // The IME next action only hides the keyboard and consumes the event; other actions are
        // left to the default handling.
        binding.inputView.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // 隐藏键盘
                KeyBoardUtils.hideSoftInput(v)
                true
            } else {
                false
            }
        }

        /**
         * combineLatest(第一个Observable, 第二个Observable, 组合函数) : 两个源Observable中的值会发射到组合函数中，多次发射 ObservableSource 的返回结果为组合函数中两个参数的组合。
         *
         * 组合函数的返回值为多次发射聚会的最终值。
         */
        val inputObservable = binding.inputView.subject
            .map {
                // Each emitted text becomes the current amount and selects the matching quick
                // amount, or 0 when the text is not an integer.
                money = it
                fastMoneyAdapter.setSelectedItem(money.toIntOrNull() ?: 0)
                // 如果是智付、并且支持C2C，并且填的金额在当前快捷金额里
                if (viewModel.getCurrentPaymentEntity()?.paymentId == 1010 && viewModel.payMoneyResult?.isC2cOpenStatus() == true) {
                    // For payment 1010 with C2C open, an amount equal to a quick amount is checked
                    // by checkZfCardFastAmountInfo, anything else by checkCommonInfo. Example:
                    // with quick amounts 100 and 200, "200" takes the first check and "150" the
                    // second.
                    val firstOrNull = fastMoneyAdapter.data.firstOrNull { it.toDouble() == money.toDoubleOrNull() }
                    if (firstOrNull != null) {
                        return@map viewModel.checkZfCardFastAmountInfo(viewModel.getCurrentPaymentEntity(), it)
                    }
                }
                // The stream is shared, so the visibility subscriber and combineLatest below run
                // this map, with its writes to money and the adapter, once per emission and not
                // once per subscriber.
                viewModel.checkCommonInfo(viewModel.getCurrentPaymentEntity(), it)
            }.share()

        // Disposed when rechargeInfoView detaches. A valid amount shows the info view and
        // re-initialises it for the current channel; an invalid one resets and hides it.
        inputObservable.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(binding.rechargeInfoView)))
            .subscribe {
                if (it) {
                    binding.rechargeInfoView.visible()
                    viewModel.getCurrentPaymentEntity()?.let { binding.rechargeInfoView.setPayAndInit(it) }
                } else {
                    binding.rechargeInfoView.resetStatus()
                    binding.rechargeInfoView.gone()
                }
            }

        // Enables confirm only when the info view's stream and the amount check both last emitted
        // true; combineLatest emits nothing until each source has emitted once.
        Observable.combineLatest(
            binding.rechargeInfoView.combineLatest,
            inputObservable,
            BiFunction<Boolean, Boolean, Unit> { t1, t2 ->
                binding.btnConfirm.isEnabled = t1 && t2
            })
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(binding.rechargeInfoView)))
            .subscribe()

        // throttleFirst lets one click through per second and drops the taps in between.
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribeIgnoreError {
            if (viewModel.getCurrentPaymentEntity() == null) {
                return@subscribeIgnoreError
            }

            // 打点数据
            if (viewModel.getCurrentPaymentEntity()!!.paymentId == 1011) {
                // Payment 1011 logs an analytics event with the integer amount, or 0 when money is
                // not an integer.
                RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeEBPayRecharge(money.toIntOrNull() ?: 0))
            }

            var isC2CRecharge = false
            // For payment 1010 with C2C open, an amount matching a quick amount sets
            // isC2CRecharge. The flag goes to initTempMerchantId and, when true, the click goes to
            // C2C matching without the limit check below.
            if (viewModel.getCurrentPaymentEntity()!!.paymentId == 1010) {
                // 如果是智付、并且支持C2C，并且填的金额在当前快捷金额里
                if (viewModel.payMoneyResult?.isC2cOpenStatus() == true) {
                    isC2CRecharge = fastMoneyAdapter.data.firstOrNull { it.toDouble() == money.toDoubleOrNull() } != null
                }

                viewModel.getCurrentPaymentEntity()!!.initTempMerchantId(isC2CRecharge)

                // C2C matching
                if (isC2CRecharge) {
                    c2cMatchingAmount()
                    return@subscribeIgnoreError
                }
            }
            // 普通线上
            val checkCommonRecharge = viewModel.checkCommonInfo(viewModel.getCurrentPaymentEntity(), money)
            // An out-of-range amount shows the channel's limitRange text as an error and stops.
            if (!checkCommonRecharge) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    viewModel.getCurrentPaymentEntity()?.limitRange ?: ""
                )
                return@subscribeIgnoreError
            }

            // Channels that pass isC2CRechargeVn still go to C2C matching after the limit check;
            // all others submit through rechargeCheckAmount.
            if (viewModel.getCurrentPaymentEntity()!!.isC2CRechargeVn()) {
                // C2C matching
                c2cMatchingAmount()
            } else { // 走到提交订单
                viewModel.rechargeCheckAmount()
            }
        }
    }

    /**
     * 充值活动宣传
     */
    private fun handlerRechargeTypeActivity() {
        // Builds two keys per channel from its payment id, a badge key and a language-specific
        // one, and hands the adverts whose imageKey is among them to the list. Example: 1011 gives
        // mem-app-cz-1011-jb and mem-app-cz-1011-yywz- plus the language key. Unloaded adverts or
        // an empty channel list leave the badges untouched.
        val rechargeAll = viewModel.rechargeAll.value ?: return
        val commonRechargeTypeList = viewModel.commonRechargeTypeList
        if (commonRechargeTypeList.isEmpty()) return
        val advers = mutableListOf<AdvertData>()
        mutableListOf<String>().apply {
            commonRechargeTypeList.forEach {
                add("mem-app-cz-${it.paymentId}-jb")
                add("mem-app-cz-${it.paymentId}-yywz-${ZZLanguageUtil.getImageLangKey()}")
            }
        }.let { imageKeys ->
            rechargeAll.forEach { advertList ->
                if (advertList.imageKey in imageKeys) {
                    advers.add(advertList)
                }
            }
            binding.rechargeTypeList.setActivityMarkData(advers)
        }
    }

    /**
     * 充值活动宣传
     */
    private fun handlerRechargeBottomActivity() {
        val value = viewModel.getCurrentPaymentEntity()
        // With no current entity the id part is rendered as the text null.
        val bottomKey = "mem-app-cz-${value?.paymentId}-sm-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
        var advertData: AdvertData? = null
        // If several adverts share the key, the last one wins.
        viewModel.rechargeAll.value?.let {
            it.forEach { item ->
                if (item.imageKey == bottomKey) {
                    advertData = item
                }
            }
        }
        // A missing advert or empty content hides the container and clears the hint. Otherwise the
        // content is parsed as nested HTML, and tapping the hint opens the advert through
        // JumpUtils.
        if (advertData == null || advertData?.content.isNullOrEmpty()) {
            // 隐藏底部活动说明
            binding.activityContainer.gone()
            binding.tvHintInfo.text = ""
        } else {
            // 显示底部活动说明
            binding.activityContainer.visible()
            advertData.ifNonNull {
                binding.tvHintInfo.text = HtmlUtilsKt.parseNestHtml(content)
                binding.tvHintInfo.setOnClickListener {
                    JumpUtils.jump(this)
                }
            }
        }
    }


    // C2C
    private fun c2cMatchingAmount() {
        // Passes the view lifecycle owner, the info view and the current text amount to the view
        // model's matching.
        viewModel.c2cMatchingAmount(viewLifecycleOwner, binding.rechargeInfoView, money)
    }

    // 快捷金额处理
    private fun handlerFastMoney() {
        // 设置快捷金额
        if (viewModel.getCurrentPaymentEntity() == null) {
            // Without a channel the grid is emptied and free input is the only way to enter an
            // amount.
            fastMoneyAdapter.setList(emptyList())
            binding.inputView.setVisibleOrGone(true)
            return
        }
        viewModel.getCurrentPaymentEntity()?.let { payment ->
            val payMoneyInfor = viewModel.payMoneyResult

            // The other-amount entry is offered only for payments 1010 and 2013, and only when
            // payMoneyResult allows it.
            val isOtherMoneyOpen = (payment.paymentId == 1010 ||
                    payment.paymentId == 2013) && payMoneyInfor != null && payMoneyInfor.isOtherMoneyOpen()
            // C2C channels use their own fixed amounts and always hide free input. Other channels
            // use getQuickFastMoney, whose first value decides input visibility unless the
            // other-amount entry is open.
            if (payment.isC2CRecharge()) {
                fastMoneyAdapter.setList(payment.getC2CFastAmount(), isOtherMoneyOpen)
                binding.inputView.setVisibleOrGone(false)
            } else {
                val fastMoneyPair = viewModel.getQuickFastMoney(viewModel.getCurrentPaymentEntity())
                fastMoneyAdapter.setList(fastMoneyPair.second, isOtherMoneyOpen)
                if (isOtherMoneyOpen) {
                    binding.inputView.setVisibleOrGone(false)
                } else {
                    binding.inputView.setVisibleOrGone(fastMoneyPair.first)
                }
            }

        }
    }

    // 更新充值限额
    private fun updateLimit() {
        // With no channel the limit becomes 0..0. Payment 1010 gets its own description and others
        // the shared one, and both bounds come from payEntity.limit as Double.
        val payEntity = viewModel.getCurrentPaymentEntity()
        if (payEntity == null) {
            binding.inputView.setLimit(0.0, 0.0)
            return
        }
        val desc = if (payEntity.paymentId == 1010) {
            resources.getString(com.galvivio.zzcommon.R.string.all_limit_description_zf)
        } else {
            resources.getString(com.galvivio.zzcommon.R.string.all_limit_description)
        }
        binding.inputView.setLimit(payEntity.limit.first.toDouble(), payEntity.limit.second.toDouble(), desc)
    }

    /**
     * Clears the bonus image, the tip and haveImageKey first, so a channel switch never leaves the
     * previous bonus visible. Only payment 1010 with C2C open then fetches images and keeps the
     * entry with the coin- and language-specific key.
     */
    private fun updateC2CBonus() {
        binding.ivBonus.visibility = View.GONE
        binding.llBonusTip.visibility = View.GONE
        haveImageKey = false
        updateAmountTipVis()
        // 展示助力优惠
        if (viewModel.getCurrentPaymentEntity()?.paymentId == 1010 && viewModel.payMoneyResult?.isC2cOpenStatus() == true) {
            val imageKey = "mem-app-cz-1010-tjje-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
            // The request is bound to this fragment's lifecycle through AutoDispose.
            FundsRepository.getInstance().getImages("20414").flatMap {
                Observable.fromIterable(it.data)
            }.filter {
                it.imageKey == imageKey
            }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe {
                    // 重新判断一次 用户通道名称
                    if (viewModel.getCurrentPaymentEntity()?.paymentId != 1010) {
                        // A result that arrives after the user left payment 1010, or after C2C was
                        // closed, is dropped so a stale bonus is not shown.
                        return@subscribe
                    }
                    if (viewModel.payMoneyResult?.isC2cOpenStatus() != true) {
                        return@subscribe
                    }
                    val parseNestHtml = HtmlUtilsKt.parseNestHtml(it.content)
                    // 没有图片隐藏助力优惠
                    binding.ivBonus.visibility = if (it.images.isNotEmpty()) View.VISIBLE else View.GONE

                    // Only non-empty parsed text shows the tip and sets haveImageKey, which lets
                    // the amount tip appear; the image shows whenever images is non-empty.
                    if (parseNestHtml.isNotEmpty()) {
                        binding.llBonusTip.visibility = View.VISIBLE
                        binding.tvBonusTip.text = parseNestHtml
                        haveImageKey = true
                        updateAmountTipVis()
                    }
                    // The URL is the config image base with images appended; a null result becomes
                    // an empty path.
                    ImageLoader.getRequest()
                        .display(
                            binding.ivBonus,
                            binding.ivBonus,
                            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.images) ?: ""
                        )
                }
        }

    }


    /**
     * Set only by updateC2CBonus: false on each channel switch, true once a matching bonus advert
     * with text arrives.
     */
    var haveImageKey = false
    // 控制金额提示的显示
    private fun updateAmountTipVis() {
        // Needs all three conditions: payment 1010, loaded bonus text and a visible free input.
        // Example: picking a quick amount while other-amount is open hides the input, so the tip
        // hides too.
        binding.llAmountTip.setVisibleOrGone(viewModel.getCurrentPaymentEntity()?.paymentId == 1010
                && haveImageKey && binding.inputView.visibility == View.VISIBLE)
    }

}
