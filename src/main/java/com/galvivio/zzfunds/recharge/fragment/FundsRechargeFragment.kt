/*
 * Hosts the recharge screen: a row of payment-type categories and, below it, a child fragment that
 * shows the recharge form for the category the user picks. The category list comes either from the
 * view model's payment types or from a locally built list of a common entry plus one entry per
 * crypto currency config; resource booleans choose which. Picking a category runs showFragment or
 * showFragmentVn, which first checks the shared order info and may show an incomplete-info page
 * (no phone, no card, no pix) instead of the form. A scroll view keeps the focused input visible
 * above the keyboard, and after each switch a posted call may show the banner float or the
 * once-only remind dialog.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.list.LayoutManager
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.replaceFragment
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.RechargeCurrencyConfig
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.HtmlUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzcommon.widget.wallet.isBRL
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.CategoryAdapter
import com.galvivio.zzfunds.adapter.RechargeCategoryAdapter
import com.galvivio.zzfunds.databinding.FundsRechargeListFragmentBinding
import com.galvivio.zzfunds.recharge.dialog.FundsRemindDialog
import com.galvivio.zzfunds.utils.FundsPaymentJumpUtils
import com.galvivio.zzfunds.utils.RechargeTypeEnum
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.Calendar

/**
 * 充值主Fragment
 */
class FundsRechargeFragment : XBaseFragment() {

    companion object {

        /**
         * 创建供充值的页面
         *
         */
        @JvmStatic
        fun createInstance(coin: BalanceEntity): FundsRechargeFragment {
            // Builds an instance whose arguments carry the coin under the "CoinData" key, which
            // onViewCreated reads back with a cast that throws if the argument is absent.
            val fragment = FundsRechargeFragment()
            val args = Bundle()
            args.putSerializable("CoinData", coin)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Lazy, so the first inflation is cached for the fragment instance and onCreateView returns
     * the same view tree each time it runs.
     */
    private val binding by lazy {
        FundsRechargeListFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so the payment types, order info and expand state are shared with
     * other screens of the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)
    }

    private val fundsViewModel: FundsViewModel by activityViewModels()
    private var categoryAdapter: RechargeCategoryAdapter? = null
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    /**
     * Read from a resource boolean in onViewCreated; when false, the expand arrow and its touch
     * area are hidden even if there are more than MAX_ITEMS_VISIABLE types.
     */
    private var isIvExpendVisible = true
    /**
     * Read from a resource boolean in onViewCreated; true uses the view model's payment types with
     * categoryAdapter, false uses titleListVn with categoryAdapterVn.
     */
    private var isTypeFromInterface = true
    private val categoryAdapterVn: CategoryAdapter by lazy {
        CategoryAdapter()
    }
    /**
     * Each entry holds a tab title, a RechargeTypeEnum type and either null for the common entry
     * or the RechargeCurrencyConfig of a crypto entry; the selected tab index is used to look up
     * the entry here.
     */
    var titleListVn: MutableList<Triple<String, Int, Any?>> = mutableListOf()
    private var mTypeEnum: Int = RechargeTypeEnum.Common.type
    /**
     * Number of payment types shown while the list is collapsed; only lists longer than this can
     * be expanded.
     */
    private val MAX_ITEMS_VISIABLE = 6
    private var canExpandPaymentTypes = false//控制是否显示展开收起

    //充值页面广告
    val advertDataList: MutableList<AdvertData> = mutableListOf()

    /**
     * Set from arguments in onViewCreated and replaced by updateData; showFragment and the course
     * lookup read it, so it must be set before any selection is handled.
     */
    private lateinit var coinData: BalanceEntity


    //检验今日是否弹出过
    private fun checkWithinToday(): Boolean {
        // Preferences are kept per user id, or in a shared "sp_recharge" store when there is no
        // user, so each user has their own daily record.
        val userData = CommonRepository.getInstance().userData?.id ?: "sp_recharge"
        val sp = SPUtils.getInstance(userData.toString())
        val key = "recharge_banner_mask_show_day_key"
        val lastDay = sp.getString(key, "")
        val nowDate = Calendar.getInstance()
        // The day key is year/month/day with no zero padding; Calendar counts months from zero,
        // hence the plus one.
        val nowDay = "${nowDate.get(Calendar.YEAR)}/${nowDate.get(Calendar.MONTH) + 1}/${
            nowDate.get(
                Calendar.DATE
            )
        }"
        // Has a side effect: the first call on a new day stores today and returns false, and every
        // later call that day returns true, so only the first caller of the day sees false.
        return if (lastDay.isNullOrEmpty() || lastDay != nowDay) {
            sp.put(key, nowDay)
            false
        } else {
            true
        }
    }


    /**
     * Gives the view's drawing rect in the scroll view's content coordinates, or null when the
     * scroll view or the view is detached or the view is not inside the scroll view.
     */
    private fun getRectInScrollView(view: View): Rect? {
        if (!ViewCompat.isAttachedToWindow(binding.scrollView)) return null
        if (!ViewCompat.isAttachedToWindow(view)) return null
        if (!isDescendantOfScrollView(view)) return null

        val rect = Rect()
        view.getDrawingRect(rect)
        return try {
            // This call throws IllegalArgumentException when the view is not a descendant; the
            // catch turns that case into null as well.
            binding.scrollView.offsetDescendantRectToMyCoords(view, rect)
            rect
        } catch (t: IllegalArgumentException) {
            null
        }
    }

    /**
     * Looks up a course banner for the selected crypto currency and shows it above the form, or
     * hides it when the matching entry has empty content.
     */
    private fun handlerCryptocurrencyCourse(currencyConfig: RechargeCurrencyConfig?) {
        if (currencyConfig == null) return
        //根据当前切换的币种，重新拼接活动数据
        val imgCoinName = "${currencyConfig.coinCode}-${coinData.coinCode}"
        val activityKey = "mem-app-cz-czjc-xbcfb-$imgCoinName-${ZZLanguageUtil.getImageLangKey()}"
        FundsRepository.getInstance().getImages("20411")
            .flatMap {
                return@flatMap Observable.fromIterable(it.data)
            }
            .filter {
                return@filter it.imageKey == activityKey
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                if (it.content.isNotEmpty()) {
                    binding.courseLayout.visible()
                    // The spacer is only shown when the expand arrow is gone, so the banner does
                    // not sit flush against the list.
                    if (binding.ivExpend.visibility == View.GONE) {
                        binding.viewSpace.visible()
                    } else {
                        binding.viewSpace.gone()
                    }
                    binding.ivCourseHint.text = HtmlUtils.fromHtml(it.content)
                    // A click opens the first image path of the entry, appended to the configured
                    // image base URL, with the entry's action title.
                    binding.courseLayout.setOnClickListener { _ ->
                        JumpUtils.jump(
                            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.images?.split(",")?.get(0) ?: "") ?: "",
                            it.actionTitle
                        )
                    }
                } else {
                    binding.courseLayout.gone()
                    binding.viewSpace.gone()
                }

            }
    }

    //处理活动列表样式
    private fun handlerRechargeTypeActivity() {
        // Returns early until the view model has the advert list; the return inside let below also
        // leaves the whole function when the payment types are empty.
        val rechargeAll = viewModel.rechargeAll.value ?: return
        val paymentTypes = viewModel.paymentTypes.value
        paymentTypes?.let {
            if (it.isEmpty()) return
            val filters = mutableListOf<String>()
            it.forEach { bean ->
                val key = "mem-app-czlx-${bean.id}-jb"
                filters.add(key)
            }
            viewModel.rechargeTypeActivityList.clear()
            advertDataList.clear()
            // Null entries are dropped before matching, and the result replaces any marks computed
            // before, since advertDataList is cleared first.
            val filter = rechargeAll.filterNotNull().filter { data ->
                filters.contains(data.imageKey)
            }

            advertDataList.addAll(filter)
            categoryAdapter?.setActivityMarkData(advertDataList)
        }
    }

    /**
     * Payment types are prepared before the expand button because initPaymentTypesData sets
     * canExpandPaymentTypes, which initExpendBtnView reads to decide whether the arrow is shown.
     */
    private fun initCategory() {
        // 初始化充值类型数据
        initPaymentTypesData()
        // 初始化展开收起按钮
        initExpendBtnView()
        // 初始化空数据状态
        initEmptyViewStatus()
        // 处理跳转判断
        binding.root.post {
            // Posted so the jump check runs after the current layout pass, once the adapter holds
            // its list.
            FundsPaymentJumpUtils.checkJumpWhere(viewModel.payMoneyResult, viewModel.currencyConfig)
        }
    }

    /**
     * Rebuilds the tab list from scratch: one common entry when the normal payment list is not
     * empty, then one crypto entry per currency config, in config order.
     */
    private fun initCategoryVn() {
        titleListVn.clear()
        viewModel.payMoneyResult?.normal?.let {
            if (it.isNotEmpty()) {
                titleListVn.add(
                    Triple(
                        getString(R.string.funds_recharge_category_common),
                        RechargeTypeEnum.Common.type,
                        null
                    )
                )
            }
        }
        viewModel.currencyConfig?.let {
            if (it.isNotEmpty()) {
                for (config in it) {
                    titleListVn.add(
                        Triple(
                            getString(
                                R.string.funds_recharge_cryptocurrency_title,
                                config.coinCode
                            ),
                            RechargeTypeEnum.Cryptocurrency.type,
                            config
                        )
                    )
                }
            }
        }
        categoryAdapterVn.setList(titleListVn)
        // Tabs show when there is more than one entry or the only entry is crypto; for example, a
        // single common entry hides the tab row, while a single crypto entry keeps it.
        val isShowTab = titleListVn.size > 1 || (titleListVn.isNotEmpty() && titleListVn[0].second == RechargeTypeEnum.Cryptocurrency.type)
        binding.categoryLayout.setVisibleOrGone(isShowTab)
        val isEmptyData = titleListVn.isEmpty()
        // With no entries the status layout is switched to status 2 instead of content.
        if (isEmptyData) {
            binding.statusViewLayout.setStatus(2)
        } else {
            binding.statusViewLayout.showContent()
        }
        // 处理跳转判断
        binding.root.post {
            FundsPaymentJumpUtils.checkJumpWhere(viewModel.payMoneyResult, viewModel.currencyConfig)
        }
    }

    /**
     * 初始化空数据状态
     */
    private fun initEmptyViewStatus() {
        // A null list and an empty list both leave the layout on status 2; only a non-empty list
        // shows the content.
        val paymentTypes = viewModel.paymentTypes.value
        if (paymentTypes != null) {
            if (paymentTypes.isNotEmpty()) {
                binding.statusViewLayout.showContent()
            } else {
                binding.statusViewLayout.setStatus(2)
            }
        } else {
            binding.statusViewLayout.setStatus(2)
        }
    }

    /**
     * 初始化展开收起按钮
     */
    private fun initExpendBtnView() {
        // The area that expands the types is shown only while it holds the arrow: without it
        // there is nothing to see or press.
        if (isIvExpendVisible && canExpandPaymentTypes) {
            binding.vExpend.visible()
            binding.ivExpend.visible()
            binding.ivExpend.setImageResource(
                if (isExpend()) {
                    R.drawable.funds_up
                } else {
                    R.drawable.funds_down
                }
            )
        } else {
            binding.ivExpend.gone()
            binding.vExpend.gone()
        }
        binding.vExpend.setOnClickListener {
            // The toggle is ignored unless there are more than MAX_ITEMS_VISIABLE types (the area
            // is hidden then, but may still be clicked from code).
            if (!canExpandPaymentTypes) return@setOnClickListener
            // isExpend holds the state before the toggle, so the icon and list below use its
            // negation: collapsed before means up arrow and the full list now.
            val isExpend = isExpend()
            setExpend(!isExpend)
            binding.ivExpend.setImageResource(
                if (!isExpend) {
                    R.drawable.funds_up
                } else {
                    R.drawable.funds_down
                }
            )
            // Expanded shows every type, collapsed shows the first MAX_ITEMS_VISIABLE; an empty or
            // null list leaves the adapter as it is.
            val paymentTypes = viewModel.paymentTypes.value
            paymentTypes?.let {
                if (it.isNotEmpty()) {
                    categoryAdapter?.apply {
                        if (!isExpend) {
                            setList(it)
                        } else {
                            setList(it.take(MAX_ITEMS_VISIABLE))
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化充值类型数据
     */
    private fun initPaymentTypesData() {
        // Reset first so a shorter list after updateData cannot keep an expand state computed for
        // an earlier, longer one.
        canExpandPaymentTypes = false
        viewModel.paymentTypes.value?.forEach {// 设置币别
            if (it.crypto) {
                val list = viewModel.currencyConfig
                if (!list.isNullOrEmpty()) {
                    // Each crypto type is assigned every config in turn, so it ends up holding the
                    // last config of the list.
                    for (config in list) {
                        it.rechargeCurrencyConfig = config
                    }
                }
            }
        }
        viewModel.paymentTypes.value?.apply {// 处理展开收起的数据
            if (isNotEmpty()) {
                // For example, eight types give true and, unless expanded, the adapter shows six;
                // six or fewer types give false and the full list is shown.
                canExpandPaymentTypes = size > MAX_ITEMS_VISIABLE
                if (canExpandPaymentTypes && !isExpend()) {
                    categoryAdapter?.setList(take(MAX_ITEMS_VISIABLE))
                } else {
                    categoryAdapter?.setList(this)
                }
            }
        }
        viewModel.paymentTypes.value?.apply {// 处理barLayout的隐藏显示
            if (isNotEmpty()) {
                // The category row is visible only for a non-empty list; a null list leaves its
                // visibility unchanged.
                binding.categoryLayout.visible()
            } else {
                binding.categoryLayout.gone()
            }
        }
    }

    override fun initViewObservable() {
        // A new advert list recomputes the activity marks for the current payment types.
        viewModel.rechargeAll.observe(viewLifecycleOwner) {
            handlerRechargeTypeActivity()
        }
        FundsRepository.fundsAccountStatus.observe(viewLifecycleOwner) {
            // When the funds account status changes, the currently selected type is validated
            // again and its form is rebuilt, so the incomplete-info checks in showFragment use the
            // new status.
            categoryAdapter?.selectedItemLiveData?.value?.apply {
                viewModel.updateRechargeValidation(uChannel)
                showFragment(crypto, rechargeCurrencyConfig, id)
            }
        }
    }

    /**
     * Walks up the parent chain comparing by identity; reaching the root without meeting the
     * scroll view gives false.
     */
    private fun isDescendantOfScrollView(child: View): Boolean {
        var parent: ViewParent? = child.parent
        while (parent != null) {
            if (parent === binding.scrollView) return true
            parent = parent.parent
        }
        return false
    }

    private fun isExpend(): Boolean {
        // The expand state lives in the activity-scoped view model, so it is shared with other
        // holders of that view model and is not reset by this fragment.
        return viewModel.isRechargeTypeExpanded
    }

    /**
     * Scrolls only when the rect is partly outside the visible window, and then by as little as
     * needed.
     */
    private fun scrollToRectIfNeeded(rect: Rect) {
        val scrollHeight = binding.scrollView.height
        val currentTop = binding.scrollView.scrollY
        val currentBottom = currentTop + scrollHeight
        val targetTop = rect.top
        val targetBottom = rect.bottom

        // Example: height 800 and scrollY 200 show 200 to 1000; a rect from 900 to 1100 gives 1100
        // - 800 = 300, a rect from 100 to 150 gives 100, and a rect from 300 to 400 returns
        // without scrolling.
        val targetScrollY = when {
            targetBottom > currentBottom -> targetBottom - scrollHeight
            targetTop < currentTop -> targetTop
            else -> return
        }

        val maxScroll = 0
        binding.scrollView.smoothScrollTo(0, targetScrollY.coerceAtLeast(maxScroll))
    }

    private fun setExpend(value: Boolean) {
        viewModel.isRechargeTypeExpanded = value
    }

    private fun setupFocusAutoScroll() {
        // Registers at most once per view; onDestroyView clears the field so the next view can
        // register again.
        if (focusChangeListener != null) return
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            val focusedView = newFocus ?: return@OnGlobalFocusChangeListener
            if (!ViewCompat.isAttachedToWindow(binding.scrollView)) return@OnGlobalFocusChangeListener
            if (!isDescendantOfScrollView(focusedView)) return@OnGlobalFocusChangeListener

            // Posted so the rect is read after the layout that follows the focus change.
            binding.scrollView.post {
                val rect = getRectInScrollView(focusedView) ?: return@post
                scrollToRectIfNeeded(rect)
            }
        }
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    private fun setupImeAutoScroll() {
        // While the keyboard is shown, the scroll view gets bottom padding equal to the keyboard
        // height so the content can scroll above it; when hidden, the bottom padding is set back
        // to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { _, insets ->
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (isImeVisible) {
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    imeBottom
                )

                val focusedView = activity?.currentFocus
                if (focusedView != null && isDescendantOfScrollView(focusedView)) {
                    binding.scrollView.post {
                        val rect = getRectInScrollView(focusedView) ?: return@post
                        // Puts the focused view's bottom at the top of the keyboard; for example,
                        // height 1600 and keyboard 700 leave 900 visible, so a rect bottom of 1200
                        // scrolls to 300, and a negative result is clamped to 0.
                        val visibleHeight = binding.scrollView.height - imeBottom
                        val targetScrollY = rect.bottom - visibleHeight
                        binding.scrollView.smoothScrollTo(0, targetScrollY.coerceAtLeast(0))
                    }
                }
            } else {
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    0
                )
            }
            insets
        }
        // Asks for an insets pass right away so the listener also runs for the current state, not
        // only for later changes.
        ViewCompat.requestApplyInsets(binding.scrollView)
    }

    private fun setupRvAdapter() {
        // The click callback only records the position and item; the selectedItemLiveData observer
        // below does the actual switch.
        categoryAdapter = RechargeCategoryAdapter(viewModel.rechargeTypeActivityList, { itemBean, position ->
            categoryAdapter?.selectPositionLiveData?.value = position
            categoryAdapter?.selectedItemLiveData?.value = itemBean
        })
        categoryAdapter?.apply {
            // The first type is selected up front, so the observer below shows its form once the
            // view lifecycle is active; with an empty list no item is set and no form is shown.
            selectPositionLiveData?.value = 0
            val list = viewModel.paymentTypes.value ?: emptyList()
            setList(list)
            if (list.isNotEmpty()) selectedItemLiveData?.value = list[0]
            // Each selection hides the keyboard, updates the recharge validation for the item's
            // channel and swaps in the matching child fragment.
            selectedItemLiveData?.observe(viewLifecycleOwner) {
                KeyBoardUtils.hideSoftInput(requireActivity())
                viewModel.updateRechargeValidation(it.uChannel)
                showFragment(it.crypto, it.rechargeCurrencyConfig, it.id)
            }
        }
        if (isTypeFromInterface) {
            binding.categoryView.adapter = categoryAdapter
        } else {
            categoryAdapterVn.selectPositionLiveData.observe(viewLifecycleOwner) {
                KeyBoardUtils.hideSoftInput(requireActivity())
                // The index is checked against the tab list so a stale position after a rebuild
                // cannot go out of range.
                if (titleListVn.size > it) {
                    showFragmentVn(titleListVn[it].second, titleListVn[it].third)
                }
            }
            binding.categoryView.adapter = categoryAdapterVn
        }
    }

    /**
     * Chooses the child fragment for a selection: for the crypto and common cases, the order info
     * checks run in order (missing phone, then missing card for non-BRL coins, then missing pix
     * for BRL coins) and the first match gives an incomplete-info page; with no match or no order
     * info, the recharge form is created.
     */
    private fun showFragment(isCryptocurrency: Boolean, data: Any?, paymentTypeId: Int) {
        binding.courseLayout.gone()
        binding.viewSpace.gone()
        if (isCryptocurrency) {
            mTypeEnum = RechargeTypeEnum.Cryptocurrency.type
        } else {
            mTypeEnum = RechargeTypeEnum.Common.type
        }
        val fragment = when (mTypeEnum) {
            RechargeTypeEnum.Cryptocurrency.type -> { // 数字资产
                val orderInfor = viewModel.orderInfor
                val tempFragment: XBaseFragment? = orderInfor?.let {
                    when {
                        // 【数字资产】需要手机号，但没有填写
                        it.digitalNeedCheckPhone() && (it.telephone.isNullOrEmpty()) -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE, viewModel.coinCode)
                        }
                        // 【数字资产】BRL币种不需要添加银行卡，需要pix
                        !coinData.coinCode.isBRL() && viewModel.shouldShowRechargeBankCardVerification(it.digitalNeedCheckCard() && !it.haveCards(coinData.coinCode)) -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_CARD, viewModel.coinCode)
                        }

                        // 【数字资产】需要自己的卡信息，但没有绑定
                        it.digitalNeedCheckCard() && viewModel.userPixList.isNullOrEmpty() && coinData.coinCode.isBRL() -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PIX, viewModel.coinCode)
                        }

                        else -> null
                    }
                }

                tempFragment ?: let {
                    // The course banner is only looked up when the crypto form itself is shown,
                    // not for an incomplete-info page.
                    handlerCryptocurrencyCourse(data as? RechargeCurrencyConfig)
                    ZZCryptocurrencyRechargeFragment.createInstance(coinData, data as? RechargeCurrencyConfig)
                }
            }

            else -> {
                val orderInfor = viewModel.orderInfor
                val tempFragment: XBaseFragment? = orderInfor?.let {
                    when {
                        // 【资金】需要手机号，但没有填写
                        it.fiatNeedCheckPhone() && it.telephone.isNullOrEmpty() -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE, viewModel.coinCode)
                        }
                        // 【资金】不需要添加银行卡，需要pix
                        !coinData.coinCode.isBRL() && viewModel.shouldShowRechargeBankCardVerification(it.fiatNeedCheckCard() && !it.haveCards(coinData.coinCode)) -> {
                            FundsRechargeIncompleteInfo.createInstance(
                                FundsRechargeIncompleteInfo.IncompleteType.NO_CARD, viewModel.coinCode
                            )
                        }
                        // 【资金】需要自己的卡信息，但没有绑定
                        it.fiatNeedCheckCard() && viewModel.userPixList.isNullOrEmpty() && (coinData.coinCode.isBRL())
                            -> {
                            FundsRechargeIncompleteInfo.createInstance(
                                FundsRechargeIncompleteInfo.IncompleteType.NO_PIX, viewModel.coinCode
                            )
                        }

                        else -> null
                    }
                }
                tempFragment ?: let {
                    ZZFundsRechargeFragment.createInstance(this.mTypeEnum, coinData, paymentTypeId)
                }
            }
        }

        // If the container already holds a common-type form for the same type and payment id, that
        // form is updated with the current coin instead of being replaced, keeping its input.
        val curFragment = childFragmentManager.findFragmentById(R.id.ll_content)
        if (curFragment is ZZFundsRechargeFragment && fragment is ZZFundsRechargeFragment) {
            if (curFragment.matches(this.mTypeEnum, paymentTypeId)) {
                curFragment.updateData(coinData)
                // Posted so the banner check runs after the current frame; it still runs on this
                // early-return path.
                binding.root.post {
                    tryShowBannerMaskView()
                }
                return
            } else {
                replaceFragment(childFragmentManager, fragment, R.id.ll_content)
            }
        } else {
            replaceFragment(childFragmentManager, fragment, R.id.ll_content)
        }

        binding.root.post {
            tryShowBannerMaskView()
        }
    }

    /**
     * Counterpart of showFragment for the tab list built by initCategoryVn: same order of checks,
     * but the card check uses shouldSkipRechargeBankCardVerification, and the form is always
     * replaced, never reused.
     */
    private fun showFragmentVn(type: Int, data: Any?) {
        binding.courseLayout.gone()
        binding.viewSpace.gone()
        // The type comes straight from the tab entry instead of being derived from a crypto flag.
        mTypeEnum = type
        val fragment = when (type) {
            RechargeTypeEnum.Cryptocurrency.type -> { // 数字资产
                val rechargeViewModel = viewModel
                val orderInfor = rechargeViewModel.orderInfor
                val tempFragment: XBaseFragment? = orderInfor?.let {
                    when {
                        // 【数字资产】需要手机号，但没有填写
                        it.digitalNeedCheckPhone() && (it.telephone.isNullOrEmpty()) -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE, viewModel.coinCode)
                        }

                        // BRL不用添加银行卡，需要自己的pix信息
                        // 【数字资产】BRL币种不需要添加银行卡，需要pix
                        !viewModel.shouldSkipRechargeBankCardVerification() && it.digitalNeedCheckCard() && !it.haveCards(coinData.coinCode) && !coinData.coinCode.isBRL() -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_CARD, viewModel.coinCode)
                        }
                        // 【数字资产】需要自己的卡信息，但没有绑定
                        it.digitalNeedCheckCard() && viewModel.userPixList.isNullOrEmpty() && (coinData.coinCode.isBRL())
                                -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PIX, viewModel.coinCode)
                        }

                        else -> null
                    }
                }
                tempFragment ?: let {
                    handlerCryptocurrencyCourse(data as? RechargeCurrencyConfig)
                    ZZCryptocurrencyRechargeFragment.createInstance(coinData, data as? RechargeCurrencyConfig)
                }
            }

            else -> {// 资金
                val rechargeViewModel = viewModel
                val orderInfor = rechargeViewModel.orderInfor
                val tempFragment: XBaseFragment? = orderInfor?.let {
                    when {
                        // 【资金】需要手机号，但没有填写
                        it.fiatNeedCheckPhone() && it.telephone.isNullOrEmpty() -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE, viewModel.coinCode)
                        }

                        // 【资金】不需要添加银行卡，需要pix
                        !viewModel.shouldSkipRechargeBankCardVerification() && it.fiatNeedCheckCard() && !it.haveCards(coinData.coinCode) && !coinData.coinCode.isBRL() -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_CARD, viewModel.coinCode)
                        }
                        // 【资金】需要自己的卡信息，但没有绑定
                        it.fiatNeedCheckCard() && viewModel.userPixList.isNullOrEmpty() && coinData.coinCode.isBRL()
                                -> {
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PIX, viewModel.coinCode)
                        }

                        else -> null
                    }
                }
                tempFragment ?: let {
                    // The VN form takes only the type and coin, no payment id.
                    ZZFundsRechargeFragmentVN.createInstance(type, coinData)
                }
            }
        }
        replaceFragment(childFragmentManager, fragment, R.id.ll_content)
        binding.root.post {
            tryShowBannerMaskView()
        }
    }

    /**
     * Acts only while the fragment is added, resumed and the recharge tab is current, and while
     * the remind dialog flag is still set.
     */
    private fun tryShowBannerMaskView() {
        if (!isAdded || activity == null) return

        if (fundsViewModel.curTab.value != FundsViewModel.TabType.Recharge || !isResumed) {
            return
        }
        if (!FundsRemindDialog.needShowRechargeDialog) return
        // Because checkWithinToday records the day, the first call of a day turns on the live
        // float and later calls that day go on to the dialog.
        if (checkWithinToday()) {
            //已经显示过
            tryShowRechargeTypeDialog()
        } else {
            viewModel.setShowLiveFloat(true)
        }
    }

    /**
     * 打开充值弹窗
     */
    private fun tryShowRechargeTypeDialog() {
        if (!FundsRemindDialog.needShowRechargeDialog) return
        // The flag is cleared before anything is shown, so the dialog is attempted at most once
        // until the flag is set again, even when no matching image is found below.
        FundsRemindDialog.needShowRechargeDialog = false

        val list = viewModel.rechargeAll.value ?: emptyList()
        // The dialog is shown only if an advert key has the given prefix and ends with the current
        // image language key; the full advert list is passed to the dialog.
        val urlData =
            list.firstOrNull { it.imageKey.startsWith("mem-app-cz-cztdtc-tp") && it.imageKey.endsWith(ZZLanguageUtil.getImageLangKey()) }

        if (urlData != null) {
            FundsRemindDialog.showFundsRemindDialog(
                childFragmentManager, list, FundsRemindDialog.FundsType.Recharge
            ) {
                // A course click opens customer service with the recharge dialog entry type; a
                // recharge click jumps to the chosen payment id.
                when (it) {
                    // 客服组来源
                    is FundsRemindDialog.OnTypeClick.TypeCourse -> {
                        CustomerUtil.goCustomer(CustomEnterType.TYPE_RECHARGE_DIALOG)
                    }
                    // 充值类型跳转
                    is FundsRemindDialog.OnTypeClick.TypeRecharge -> {
                        FundsPaymentJumpUtils.jumpTo(it.paymentId)
                    }
                }
            }

        }
    }

    fun initView() {
        binding.statusViewLayout.setEmptyText(getString(R.string.funds_recharge_no_data))
        binding.statusViewLayout.getEmptyView()?.apply {
            val subWarn = findViewById<TextView>(R.id.sub_warn)
            subWarn?.let { warn ->
                warn.setVisibility(View.VISIBLE)
                warn.setText(getString(R.string.funds_recharge_no_data_sub))
            }
        }
        // The binding outlives a single view, so the decoration is added only when none of this
        // type is present, to avoid stacking spacing on each recreation.
        if ((0 until binding.categoryView.itemDecorationCount).none { binding.categoryView.getItemDecorationAt(it) is GridInnerSpacingDecoration }) {
            binding.categoryView.addItemDecoration(
                GridInnerSpacingDecoration(
                    3,
                    AndroidUtils.dip2px(requireContext(), 6f),
                    AndroidUtils.dip2px(requireContext(), 4f)
                )
            )
        }
        // 设置RecyclerView适配器
        setupRvAdapter()

        // A USDT jump request selects the USDT type after the current frame and then clears the
        // request, so it is not handled again when the observer is attached anew.
        FundsPaymentJumpUtils.jumpTypeLiveData.observe(viewLifecycleOwner) {
            when (it) {
                FundsPaymentJumpUtils.JumpType.TypeUSDT -> {
                    binding.root.post {
                        categoryAdapter?.selectUsdtRecharge()
                        FundsPaymentJumpUtils.jumpTypeLiveData.value = null
                    }
                }

                else -> {}
            }
        }
        handlerRechargeTypeActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Removes both auto-scroll hooks so they no longer run against this view once it is
        // destroyed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, null)
        focusChangeListener?.let {
            if (binding.root.viewTreeObserver.isAlive) {
                binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(it)
            }
        }
        // Cleared so that setupFocusAutoScroll, which returns early while a listener is stored,
        // registers again for the next view.
        focusChangeListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initView, which sets up the selection observer whose showFragment calls use
        // coinData.
        coinData = arguments?.getSerializable("CoinData") as BalanceEntity
        isIvExpendVisible = requireContext().resources.getBoolean(R.bool.is_expand_visible)
        isTypeFromInterface = requireContext().resources.getBoolean(R.bool.recharge_type_from_interface)

        val typeIsGrid = requireContext().resources.getBoolean(R.bool.recharge_type_is_grid)
        // A resource boolean picks a three-column grid or a linear list; nested scrolling is
        // turned off because the list sits inside the outer scroll view.
        binding.categoryView.layoutManager = if (typeIsGrid) LayoutManager.grid(3) else LayoutManager.linear(0)
        binding.categoryView.isNestedScrollingEnabled = false
        setupImeAutoScroll()
        setupFocusAutoScroll()
        initView()
        if (isTypeFromInterface) {
            initCategory()
        } else {
            initCategoryVn()
        }
        initViewObservable()
    }

    /**
     * Replaces the coin and rebuilds the categories; in the interface mode the selected item is
     * refreshed as well so its form shows data for the new coin.
     */
    fun updateData(coinData: BalanceEntity) {
        this.coinData = coinData
        if (isTypeFromInterface) {
            initCategory()
            categoryAdapter?.refreshSelectedItem()
        } else {
            initCategoryVn()
        }
    }
}
