/*
 * Shows a recharge form for one coin and drives it from a view model shared across the activity.
 * Arguments (type, payment id, coin) are copied into RechargeViewModel2, a child list of payment
 * methods is attached, and each payment picked there passes through selectPayEntity into the view
 * model. From there it sets limits, quick amounts, hint and bonus text, and which container is
 * visible: details, customer or bind-card. Typed amounts form an Rx stream that the view model
 * validates, and together with rechargeInfoView's own stream that stream enables the confirm
 * button. onViewCreated must fill the view model before the child list and views read its lists.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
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
import com.galvivio.zzcommon.R as CommonR
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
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
import com.galvivio.zzfunds.databinding.FundsZzRechargeNewBinding
import com.galvivio.zzfunds.utils.FundsPaymentJumpUtils
import com.galvivio.zzfunds.utils.RechargeTypeEnum
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * Recharge page fragment; it keeps no saved state of its own, and the selection and payment lists
 * live in the activity-scoped view model.
 */
class ZZFundsRechargeFragment : XBaseFragment() {
    /**
     * Inflated once on first access and reused, so onCreateView hands back the same root each time
     * the view is created.
     */
    private val binding: FundsZzRechargeNewBinding by lazy {
        FundsZzRechargeNewBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity rather than this fragment, so its lists, current payment and coin are
     * shared with other fragments of that activity and outlive this fragment's view.
     */
    private val viewModel: RechargeViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }

    /**
     * 充值类型
     */
    var type = RechargeTypeEnum.Common.type

    /**
     * Read from arguments in initData, passed on to viewModel.initData and compared in matches.
     */
    var paymentTypeId: Int = 0; // 支持传入指定支付方式的Id

    private var fastMoneyAdapter: FastMoneyAdapter = FastMoneyAdapter(true)

    /**
     * Built on first access with the view model's lists as they are at that moment; its callback
     * writes the picked payment into selectPayEntity, which fires the selection observer set up in
     * initViewObservable.
     */
    private val rechargeTypeFragment by lazy {
        ZZFundsRechargeTypeFragment(
            viewModel.commonRechargeTypeList,
            viewModel.rechargeTypeActivityList
        ) { pay ->
            selectPayEntity.value = pay
        }
    }

    /**
     * 当前选择的币种
     */
    private var coinData = BalanceEntity()

    /**
     * 充值金额
     */
    private var money = ""

    /**
     * Holds the payment picked in the child list or forwarded from the view model;
     * selectPayLiveData below returns this same object.
     */
    val selectPayEntity = MutableLiveData<PayMoneyResult.Pay>()
    val selectPayLiveData get() = selectPayEntity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily built root, so the layout is inflated only once per fragment
        // instance.
        return binding.root
    }

    /**
     * initData must run first so the view model holds type, coin and lists before the child
     * fragment and views read them; observers are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initRechargeMethodsFragment()
        initView()
        initViewObservable()
    }


    /**
     * Reads nothing while the view model has no payMoneyResult, so type, paymentTypeId and
     * coinData keep their defaults in that case.
     */
    override fun initData() {
        if (viewModel.payMoneyResult == null) {
            return
        }
        if (arguments != null) {
            // Bundle.getInt yields 0 for a missing key, so an absent type or payment id becomes 0.
            type = arguments?.getInt(PAGE_PARAMS) ?: 0
            paymentTypeId = arguments?.getInt(PAYMENT_TYPE_ID) ?: 0
            coinData = arguments?.getSerializable(COIN_DATA) as BalanceEntity
            // viewModel.initData runs before the coin is stored, with type and payment id only.
            viewModel.initData(type, paymentTypeId)
            viewModel.balanceEntity = coinData
            viewModel.coinCode = coinData.coinCode //每次进来设值
        } else {
            ToastUtils.showShort(
                ResourceUtils.getString(R.string.funds_toast_parameter_error)
            )
        }
    }

    private fun initRechargeMethodsFragment() {
        // commitNowAllowingStateLoss runs the transaction at once, so the child is attached before
        // initView calls updateData and setActivityMarkData on it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.rechargeTypeList,
                rechargeTypeFragment,
                ZZFundsRechargeTypeFragment::class.java.simpleName
            )
            .commitNowAllowingStateLoss()
    }

    private fun initView() {
        binding.rechargeInfoView
            .setBackgroundResource(R.drawable.shape_fill_ffffff_1e1e1e_top_r8)

        // 充值教程
        binding.tvCourse.setOnClickListener {
            JumpUtils.jumpH5("course-h5?type=recharge")
        }
        binding.statusViewLayout.setEmptyText(getString(R.string.funds_recharge_no_data))
        // The empty state also shows its secondary warning line with its own text.
        binding.statusViewLayout.emptyView
            ?.findViewById<TextView>(CommonR.id.sub_warn)
            ?.apply {
                visibility = View.VISIBLE
                setText(getString(R.string.funds_recharge_no_data_sub))
            }

        // Pushes the current lists into the child; the first common type becomes the current
        // payment, or the layout switches to status 2 and the current payment is cleared when the
        // list is empty.
        rechargeTypeFragment.updateData(viewModel.commonRechargeTypeList, viewModel.rechargeTypeActivityList)
        if (viewModel.commonRechargeTypeList.isNotEmpty()) {
            binding.statusViewLayout.showContent()
            viewModel.setCurrentPaymentEntity(viewModel.commonRechargeTypeList[0])
        } else {
            binding.statusViewLayout.setStatus(2)
            viewModel.setCurrentPaymentEntity(null)
        }
        // The binding outlives the view, so this guard stops a second spacing decoration being
        // stacked when initView runs again.
        if (binding.rvFastMoney.itemDecorationCount == 0) binding.rvFastMoney
            .addItemDecoration(
                GridInnerSpacingDecoration(
                    4,
                    AndroidUtils.dip2px(requireContext(), 10f),
                    AndroidUtils.dip2px(requireContext(), 8f)
                )
            )
        binding.rvFastMoney.adapter = this.fastMoneyAdapter

        // A quick amount click selects that tile, copies its value into money and the input field,
        // and hides the free-amount field if the other-money tile is open.
        fastMoneyAdapter.setOnItemClickListener { _, _, position ->
            fastMoneyAdapter.setPosition(position)
            money = fastMoneyAdapter.data[position].toString()
            binding.inputView.setInputMoney(money)
            // 选中的时候，其他金额不显示
            if (fastMoneyAdapter.isOtherMoneyOpen) {
                binding.inputView.setVisibleOrGone(false)
                updateAmountTipVis()
            }
        }
        // The other-money tile clears the amount and shows the free-amount field so the user can
        // type.
        fastMoneyAdapter.setOnOtherMoneyClickListener {
            money = ""
            binding.inputView.setInputMoney(money)
            binding.inputView.setVisibleOrGone(true)
            updateAmountTipVis()
        }
        // Starts with no selection and no tiles; handlerFastMoney fills the list once a payment is
        // current.
        fastMoneyAdapter.currentSelected = -1
        fastMoneyAdapter.setList(listOf())

        binding.inputView.setCoin(coinData)
        // Order here: input stream and confirm button, limits, quick amounts, then activity marks
        // and bottom hint.
        handlerRechargeButton()
        updateLimit()
        handlerFastMoney()
        handlerRechargeTypeActivity()
        handlerRechargeBottomActivity()
    }

    override fun initViewObservable() {
        // When the image/advert list arrives, both the per-method marks and the bottom hint are
        // rebuilt from it.
        viewModel.rechargeAll.observe(viewLifecycleOwner) {
            handlerRechargeTypeActivity()
            handlerRechargeBottomActivity()
        }
        // Central reaction to a new payment: it updates the view model, then swaps child
        // containers and panels for that payment.
        selectPayLiveData.observe(viewLifecycleOwner) { pay ->
            ArtificialRechargeFragment.isBackFromCustomer = false
            viewModel.setCurrentPaymentEntity(pay)

            // paymentId 9999 is the only id routed to ArtificialRechargeFragment in
            // flCustomerContainer; every other id takes the amount-form path.
            val isCustomer = pay.paymentId == 9999
            if (isCustomer) {
                // Posting defers the transaction past the current dispatch; the context check
                // drops it if the fragment was detached in the meantime.
                binding.root.post {
                    context ?: return@post
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.flCustomerContainer,
                            ArtificialRechargeFragment.newInstance(),
                            ArtificialRechargeFragment::class.java.simpleName
                        ).commitNowAllowingStateLoss()
                }
            } else {
                // 清除输入金额
                binding.inputView.setInputMoney("")

                // 设置C值的上下限
                updateLimit()

                // 隐藏键盘
                KeyBoardUtils.hideSoftInput(activity)

                // setPayAndInit needs a non-null payment, so a cleared selection stops here after
                // limits and keyboard are reset.
                if (viewModel.currentPaymentEntity == null) return@observe
                binding.rechargeInfoView.setPayAndInit(viewModel.currentPaymentEntity!!)

                // 先处理快捷金额面板
                handlerFastMoney()

                // 1. 先处理充值类型的引导信息的显示
                handlerRechargeBottomActivity()

                // 2. 处理C2C的注单加成信息
                updateC2CBonus()

                // 处理客服tab显示
                binding.root.post {
                    // Switching away from the customer entry removes its child fragment, found by
                    // class-name tag, if it is attached.
                    context ?: return@post
                    val tag = ArtificialRechargeFragment::class.java.simpleName
                    val fragment = childFragmentManager
                        .findFragmentByTag(tag)
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            }

            // Visibility example: cardNotBind true shows only the bind-card container; false with
            // the customer id shows only the customer container; false otherwise shows quick
            // amounts and details.
            val cardNotBind = updateNeedBindCard()
            binding.llFastMoney.visibleOrGone(!cardNotBind && !isCustomer)
            binding.clRechargeDetail.visibleOrGone(!cardNotBind && !isCustomer)
            binding.flCustomerContainer.visibleOrGone(!cardNotBind && isCustomer)
            binding.flBindCardContainer.visibleOrGone(cardNotBind)

            // 更新二层的显示
            binding.rechargeInfoView.takeIf { it.isVisible }?.let {
                binding.llFastMoney.setBackgroundResource(R.drawable.shape_fill_ffffff_1e1e1e_r8)
            } ?: binding.llFastMoney.setBackgroundResource(R.drawable.shape_fill_ffffff_1e1e1e_top_r8)

        }
        // Only the EbPay and customer jump types are acted on; others leave the value untouched.
        FundsPaymentJumpUtils.jumpTypeLiveData.observe(viewLifecycleOwner) {
            if (it != FundsPaymentJumpUtils.JumpType.TypeEbPay && it != FundsPaymentJumpUtils.JumpType.TypeCustomer) {
                return@observe
            }
            // After selecting 1011 or 9999 in the child list the value is reset to null, so
            // LiveData does not redeliver the same jump to a later observer.
            binding.root.post {
                context ?: return@post
                if (it == FundsPaymentJumpUtils.JumpType.TypeEbPay) {
                    rechargeTypeFragment.selectPay(1011)
                }
                if (it == FundsPaymentJumpUtils.JumpType.TypeCustomer) {
                    rechargeTypeFragment.selectPay(9999)
                }
                FundsPaymentJumpUtils.jumpTypeLiveData.value = null
            }
        }
        // Any non-null payment id jump selects that id in the child list, then is cleared for the
        // same reason.
        FundsPaymentJumpUtils.jumpPaymentIdLiveData.observe(viewLifecycleOwner) { paymentId ->
            if (paymentId == null) {
                return@observe
            }
            binding.root.post {
                rechargeTypeFragment.selectPay(paymentId)
                FundsPaymentJumpUtils.jumpPaymentIdLiveData.value = null
            }
        }

        // Forwards the view model's current payment into selectPayEntity; the null and identity
        // check stops the same object being set again and re-running the selection observer.
        val curChanged = viewModel.curPaymentEntityLiveData()
        curChanged.observe(viewLifecycleOwner) {
            if (it == null || selectPayEntity.value === it) {
                return@observe
            }
            selectPayEntity.value = it
        }
    }

    /**
     * 设置可充值币种
     */
    fun updateData(coinData: BalanceEntity) {
        // Replaces the coin and rebuilds the view model's data for the current type and payment
        // id, then refreshes the input's coin and the child list; limits and quick amounts are not
        // touched here.
        this.coinData = coinData
        viewModel.initData(type, paymentTypeId)
        viewModel.balanceEntity = coinData
        viewModel.coinCode = coinData.coinCode
        binding.inputView.setCoin(coinData)
        rechargeTypeFragment.updateData(viewModel.commonRechargeTypeList, viewModel.rechargeTypeActivityList)
    }

    /**
     * Hands the current amount string and the details view to the view model for C2C matching.
     */
    private fun c2cMatchingAmount() {
        viewModel.c2cMatchingAmount(viewLifecycleOwner, binding.rechargeInfoView, money)
    }

    /**
     * With no payment the input limits are 0 to 0; paymentId 1010 gets its own limit description
     * text, every other id the general one.
     */
    private fun updateLimit() {
        val curPayMode = viewModel.currentPaymentEntity
        if (curPayMode == null) {
            binding.inputView.setLimit(0.0, 0.0)
            return
        }
        val s = if (curPayMode.paymentId == 1010)
            resources.getString(CommonR.string.all_limit_description_zf)
        else
            resources.getString(CommonR.string.all_limit_description)
        binding.inputView.setLimit(
            curPayMode.limit.first.toDouble(), curPayMode.limit.second.toDouble(), s
        )
    }

    /**
     * With no payment the tiles are cleared and the free-amount field shown.
     */
    private fun handlerFastMoney() {
        if (viewModel.currentPaymentEntity == null) {
            fastMoneyAdapter.setList(listOf())
            binding.inputView.setVisibleOrGone(true)
            return
        }
        viewModel.currentPaymentEntity?.also { pay ->
            val payMoneyResult = viewModel.payMoneyResult
            // Example: paymentId 37 with isOtherMoneyOpen true shows an other-money tile and hides
            // the field; paymentId 1011 takes field visibility from the first value of
            // getQuickFastMoney.
            val needOtherMoney = (
                    pay.paymentId == 1010 ||
                            pay.paymentId == 37 ||
                            pay.paymentId == 29) &&
                    payMoneyResult?.isOtherMoneyOpen == true
            // 获取快捷金额, 只用于快捷金额数据,不掺杂判断
            val quickMoneyInfo = viewModel.getQuickFastMoney(viewModel.currentPaymentEntity)
            fastMoneyAdapter.setList(quickMoneyInfo.second, needOtherMoney)
            if (needOtherMoney) {
                binding.inputView.setVisibleOrGone(false)
            } else {
                binding.inputView.setVisibleOrGone(quickMoneyInfo.first)
            }
        }
    }

    /**
     * Returns early while rechargeAll is not loaded or there are no common types, leaving the
     * previous marks in place.
     */
    private fun handlerRechargeTypeActivity() {
        val rechargeAll = viewModel.rechargeAll.value ?: return
        val commonRechargeTypes = viewModel.commonRechargeTypeList
        if (commonRechargeTypes.isEmpty()) {
            return
        }
        val activityList = mutableListOf<String>()
        // Builds two keys per type, e.g. paymentId 29 gives mem-app-cz-29-jb and
        // mem-app-cz-29-yywz- plus the language key.
        for (type in commonRechargeTypes) {
            activityList.add("${IMAGE_KEY_PREFIX}${type.paymentId}-jb")
            activityList
                .add("${IMAGE_KEY_PREFIX}${type.paymentId}-yywz-${ZZLanguageUtil.getImageLangKey()}")
        }
        // The shared list is cleared and refilled with only the rechargeAll entries whose imageKey
        // matches one of those keys.
        viewModel.rechargeTypeActivityList.clear()
        for (entity in rechargeAll) {
            if (entity.imageKey in activityList) {
                viewModel.rechargeTypeActivityList.add(entity)
            }
        }
        rechargeTypeFragment.setActivityMarkData(viewModel.rechargeTypeActivityList)
    }

    private fun handlerRechargeBottomActivity() {
        // Key example: paymentId 1011 gives mem-app-cz-1011-sm- plus coin code, a dash and
        // language key; with no current payment the nullable toString puts null in place of the
        // id.
        val imageKey = IMAGE_KEY_PREFIX +
                viewModel.currentPaymentEntity?.paymentId.toString() +
                "-sm-" + coinData.coinCode + "-" + ZZLanguageUtil.getImageLangKey()
        // If several entries share the key, findLast keeps the last one.
        val advertData = viewModel.rechargeAll.value?.findLast { it.imageKey == imageKey }
        // No match or empty content hides and clears the hint; otherwise its HTML is rendered and
        // a click jumps using that entry.
        if (advertData?.content.isNullOrEmpty()) {
            binding.tvHintInfo.gone()
            binding.tvHintInfo.text = ""
        } else {
            binding.tvHintInfo.visible()
            advertData.ifNonNull {
                binding.tvHintInfo.text = HtmlUtilsKt.parseNestHtml(it.content)
                binding.tvHintInfo.setOnClickListener { view ->
                    JumpUtils.jump(it)
                }
            }
        }
    }

    private fun updateC2CBonus() {
        // Bonus views and haveImageKey are reset first, so any other payment, or C2C being closed,
        // leaves them hidden.
        binding.ivBonus.visibility = View.GONE
        binding.tvBonusTip.visibility = View.GONE
        haveImageKey = false
        updateAmountTipVis()

        if (viewModel.currentPaymentEntity == null ||
            viewModel.currentPaymentEntity?.paymentId != 1010 ||
            viewModel.payMoneyResult?.isC2cOpenStatus != true
        ) {
            return
        }
        val imageKey = "${IMAGE_KEY_PREFIX}1010-tjje-${coinData.coinCode}-${ZZLanguageUtil.getImageLangKey()}"
        // Each fetched image entry is streamed singly and only the one with this coin and language
        // key passes; the subscription ends with the fragment lifecycle.
        FundsRepository.getInstance().getImages("20414")
            .flatMap { Observable.fromIterable(it.data) }
            .filter { it.imageKey == imageKey }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            ).subscribe {
                // The payment may have changed while the request was running, so the 1010 and C2C
                // conditions are checked again before touching views.
                if (viewModel.currentPaymentEntity?.paymentId != 1010 ||
                    viewModel.payMoneyResult?.isC2cOpenStatus != true
                ) {
                    return@subscribe
                }
                val strBonus = HtmlUtilsKt.parseNestHtml(it.content)
                // The image shows only when the entry has images; haveImageKey becomes true only
                // with non-empty text, which the amount tip depends on.
                binding.ivBonus.visibility = if (it.images.isNotEmpty()) View.VISIBLE else View.GONE
                if (strBonus.isNotEmpty()) {
                    binding.tvBonusTip.visibility = View.VISIBLE
                    binding.tvBonusTip.text = strBonus
                    haveImageKey = true
                    updateAmountTipVis()
                }
                ImageLoader.request.display(
                    binding.ivBonus,
                    binding.ivBonus,
                    UrlUtils.appendPath(
                        UrlManage.getConfigImgUrl(),
                        it.images
                    ).orEmpty()
                )
            }
    }

    private fun handlerRechargeButton() {
        // The IME next action only hides the keyboard and consumes the event; other actions pass
        // through.
        binding.inputView.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyBoardUtils.hideSoftInput(v)
                true
            } else {
                false
            }
        }
        // Each typed string updates money and the matching tile (non-numeric text selects 0), then
        // maps to a validity flag from the view model.
        val inputFilled = binding.inputView
            .subject
            .map { inputString ->
                money = inputString
                fastMoneyAdapter.setSelectedItem(money.toIntOrNull() ?: 0)
                // Example: tiles 50 and 100 under paymentId 1010 with C2C open; typing 100 equals
                // 100.0 and uses checkZfCardFastAmountInfo, typing 120 falls back to
                // checkCommonInfo.
                if (viewModel.currentPaymentEntity?.paymentId == 1010 &&
                    viewModel.payMoneyResult?.isC2cOpenStatus == true &&
                    fastMoneyAdapter.data.any {
                        it.toDouble() == money.toDoubleOrNull()
                    }
                ) {
                    viewModel.checkZfCardFastAmountInfo(viewModel.currentPaymentEntity, inputString)
                } else {
                    viewModel.checkCommonInfo(viewModel.currentPaymentEntity, inputString)
                }
            }
            .share()
        // share() lets this subscriber and the button combiner reuse one upstream, so the map side
        // effects run once per input; a valid amount shows and fills the details view, an invalid
        // one resets and hides it.
        inputFilled
            .`as`(
                AutoDispose.autoDisposable(
                    ViewScopeProvider.from(binding.rechargeInfoView)
                )
            )
            .subscribe {
                if (it) {
                    binding.rechargeInfoView.visible()
                    binding.rechargeInfoView.setPayAndInit(viewModel.currentPaymentEntity!!)
                } else {
                    binding.rechargeInfoView.resetStatus()
                    binding.rechargeInfoView.gone()
                }
            }
        // combineLatest waits until both streams have emitted, then enables confirm only while the
        // payment options and the amount are both valid.
        Observable
            .combineLatest(
                binding.rechargeInfoView.combineLatest,
                inputFilled,
            ) { payOptionFilled, amountFilled ->
                binding.btnConfirm.isEnabled = payOptionFilled and amountFilled
            }.`as`(
                AutoDispose
                    .autoDisposable(
                        ViewScopeProvider
                            .from(binding.rechargeInfoView)
                    )
            ).subscribe()

        // Clicks are throttled to at most one per second.
        RxView
            .clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeIgnoreError {
                if (viewModel.currentPaymentEntity == null) return@subscribeIgnoreError
                // For paymentId 1011 an analytics event logs the amount as an integer, 0 when it
                // does not parse.
                if (viewModel.currentPaymentEntity?.paymentId == 1011) {
                    RechargeLogUtil.logGA(
                        RechargeLogUtil.GALogType.TypeEBPayRecharge(
                            money.toIntOrNull() ?: 0
                        )
                    )
                }
                // For ids 1010, 29 and 37 the temporary merchant id is set from the C2C flag; with
                // C2C open the click goes straight to matching and skips the common check.
                if (viewModel.currentPaymentEntity?.paymentId in listOf(
                        1010,
                        29,
                        37
                    )
                ) {
                    val needInputAmount = viewModel.payMoneyResult?.isC2cOpenStatus == true
                    viewModel.currentPaymentEntity?.initTempMerchantId(needInputAmount)
                    if (needInputAmount) {
                        c2cMatchingAmount()
                        return@subscribeIgnoreError
                    }
                }
                // A failed common check shows the payment's limit range as an error and stops.
                if (!viewModel.checkCommonInfo(viewModel.currentPaymentEntity, money)) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        viewModel.currentPaymentEntity?.limitRange.orEmpty()
                    )
                    return@subscribeIgnoreError
                }
                // Passing the check, C2C payments go to matching and all others to
                // rechargeCheckAmount.
                if (viewModel.currentPaymentEntity!!.isC2CRecharge) {
                    c2cMatchingAmount()
                } else {
                    viewModel.rechargeCheckAmount()
                }
            }
    }

    /**
     *  非BRL时, 用 shouldForceRechargeBankCardVerification / shouldSkipRechargeBankCardVerification 控制是否需要绑卡;
     *  否则按渠道判断是否需要 (绑卡 or 绑PIX)
     */
    private fun updateNeedBindCard(): Boolean {
        // With no current payment nothing is posted and false is returned.
        var needBindCard = false
        viewModel.currentPaymentEntity ?: return false
        val isBrlCoinCode = coinData.coinCode.isBRL()
        needBindCard = when {
            // The skip branch returns from the function directly, so the posted container update
            // below does not run for it.
            !isBrlCoinCode && viewModel.shouldForceRechargeBankCardVerification() -> true
            !isBrlCoinCode && viewModel.shouldSkipRechargeBankCardVerification() -> return false
            else -> {
                // Example: non-BRL coin, payment needs a card and the order info has no card for
                // this coin gives true; for BRL the test is whether the PIX list is null or empty.
                val cardNeeded = viewModel.currentPaymentEntity?.needBindCard() == true
                if (!isBrlCoinCode) {
                    cardNeeded && viewModel.orderInfor.haveCards(coinData.coinCode).not()
                } else {
                    cardNeeded && viewModel.userPixList.isNullOrEmpty()
                }
            }
        }


        val finalNeedBindCard = needBindCard
        // The container work is posted, but the return value is worked out synchronously so the
        // caller can set visibility at once.
        binding.root.post {
            context ?: return@post
            if (finalNeedBindCard) {
                val type: FundsRechargeIncompleteInfo.IncompleteType
                // Non-BRL coins ask for a card, BRL asks for PIX.
                if (!isBrlCoinCode) {
                    type = FundsRechargeIncompleteInfo.IncompleteType.NO_CARD
                } else {
                    type =
                        FundsRechargeIncompleteInfo.IncompleteType.NO_PIX
                }
                val tag = FundsRechargeIncompleteInfo::class.java.simpleName
                val fragment =
                    childFragmentManager
                        .findFragmentByTag(tag)
                // An existing incomplete-info child found by tag is updated in place rather than
                // replaced; nothing is removed when binding is not needed.
                if (fragment != null) {
                    val realFragment = fragment as? FundsRechargeIncompleteInfo
                    realFragment?.updateData(
                        type,
                        coinData.coinCode
                    )
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.flBindCardContainer,
                            FundsRechargeIncompleteInfo.createInstance(
                                type,
                                coinData.coinCode
                            ),
                            tag
                        ).commitNowAllowingStateLoss()
                }
            }
        }
        return finalNeedBindCard
    }

    private fun updateAmountTipVis() {
        // The tip shows only for paymentId 1010 with bonus text loaded and the free-amount field
        // visible.
        binding.tvAmountTip.setVisibleOrGone(
            viewModel.currentPaymentEntity?.paymentId == 1010
                    && haveImageKey && binding.inputView.isVisible
        )
    }

    companion object {
        /**
         * Argument keys written by createInstance and read back in initData.
         */
        private const val PAGE_PARAMS = "Page_Params"
        private const val COIN_DATA = "CoinData"
        private const val PAYMENT_TYPE_ID = "paymentTypeId"
        /**
         * Shared start of every image key built for activity marks, the bottom hint and the bonus
         * lookup.
         */
        private const val IMAGE_KEY_PREFIX = "mem-app-cz-"

        /**
         * 实例化
         */
        @JvmStatic
        fun createInstance(
            type: Int, coin: BalanceEntity,
            paymentId: Int
        ): ZZFundsRechargeFragment {
            // Packs type, coin and payment id into arguments; nothing is applied until initData
            // reads them.
            return ZZFundsRechargeFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        PAGE_PARAMS,
                        type
                    )
                    putSerializable(COIN_DATA, coin)
                    putInt(PAYMENT_TYPE_ID, paymentId)
                }
            }
        }
    }

    fun matches(type: Int, paymentTypeId: Int): Boolean {
        // True only when both the type and the payment type id equal those of this instance.
        return (this.type == type && this.paymentTypeId == paymentTypeId)
    }

    /**
     * Set by updateC2CBonus when bonus text exists and read by updateAmountTipVis.
     */
    var haveImageKey = false

}
