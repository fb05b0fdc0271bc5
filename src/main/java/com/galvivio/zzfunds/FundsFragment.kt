/*
 * Puts a recharge page and a withdraw page in one screen and switches between them from a two-tab
 * indicator strip. Both child fragments sit in one container, and the activity-scoped
 * FundsViewModel's curTab decides which one is visible. A curTab observer hides and shows the
 * fragments, moves the indicator, and posts a MainTabEvent on EventBus. curTab can also be set
 * from an incoming TurnMainPageEvent. onViewCreated builds the strip and registers for EventBus,
 * lazyLoad adds the fragments and starts observing, and onDestroyView undoes the registration and
 * header binding.
 */
package com.galvivio.zzfunds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.FragmentController
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.widget.assets.AssetVipHeader
import com.galvivio.zzcommon.widget.assets.AssetVipHeaderDelegate
import com.galvivio.zzcommon.widget.assets.UserAssetVipView
import com.galvivio.zzcommon.widget.homeTitle.HomeHeaderTabStyle
import com.galvivio.zzfunds.databinding.FundsFragmentBinding
import com.galvivio.zzfunds.recharge.dialog.FundsRemindDialog
import com.galvivio.zzfunds.recharge.fragment.FundsRechargeMainFragment
import com.galvivio.zzfunds.withdraw.FundsWithdrawMainFragment
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundsFragment : VMBaseFragment<FundsFragmentBinding, FundsViewModel>() {


    /**
     * The list order fixes the indicator indices (Recharge is 0, WithDraw is 1). Both the adapter
     * and syncMagicIndicator read this order, so reordering the list changes both together.
     */
    private val tabItems = listOf(
        FundsViewModel.TabType.Recharge to R.string.funds_recharge,
        FundsViewModel.TabType.WithDraw to R.string.funds_withdraw,
    )
    /**
     * Each child fragment is created once per FundsFragment and reused across tab switches.
     * initFragment adds both to the same container.
     */
    private val withdrawFragment = FundsWithdrawMainFragment()
    private val rechargeFragment = FundsRechargeMainFragment()

    companion object {
        @JvmStatic
        fun newInstance(): FundsFragment {
            return FundsFragment()
        }
    }

    /**
     * This stays null until initMagicIndicator runs. Until then, syncMagicIndicator drives the
     * indicator directly.
     */
    private var fragmentContainerHelper: FragmentContainerHelper? = null
    private var assetHeader: AssetVipHeader? = null


    /**
     * 初始化 SEO 横幅数据
     * 调用 FundsViewModel 获取 SEO 相关内容。
     */
    private fun initChatSeoBanner() {
        viewModel.getSeoBannerData()
    }

    /**
     * 概述：添加充值和提现 Fragment，并默认显示选中的页面
     *
     * 说明：
     * 1. 将充值和提现的 Fragment 添加到容器中。
     * 2. 根据 ViewModel 的 tab 类型设置默认显示的 Fragment。
     * 3. 使用 FragmentController 统一管理 Fragment 的显示和隐藏。
     *
     * @return void
     *
     */
    private fun initFragment() {
        // The last argument is the negation of the view model's flag for that tab. Which fragment
        // starts out visible therefore follows isRecharge and isWithDraw at lazy-load time.
        FragmentController.add(
            childFragmentManager,
            rechargeFragment,
            R.id.container_content,
            !viewModel.isRecharge
        )

        FragmentController.add(
            childFragmentManager,
            withdrawFragment,
            R.id.container_content,
            !viewModel.isWithDraw
        )
    }

    /**
     * 初始化 MagicIndicator 控件
     *
     * 配置 CommonNavigator 并绑定到 MagicIndicator 控件上，设置适配器以及样式相关的属性。
     *
     * @return void
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        navigator.isAdjustMode = false
        navigator.leftPadding = 0
        navigator.rightPadding = 0
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabItems.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return HomeHeaderTabStyle.createLineIndicator(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val (tabType, labelRes) = tabItems[index]
                return HomeHeaderTabStyle.createTextTitleView(
                    context,
                    getString(labelRes),
                    {
                        // A click acts only when it targets a tab other than the current one. It
                        // goes through the view model's click handlers and does not move the strip
                        // itself. The strip moves only in syncMagicIndicator, when the curTab
                        // observer fires.
                        if (viewModel.curTab.value != tabType) {
                            when (tabType) {
                                FundsViewModel.TabType.Recharge -> viewModel.chooseRecharge.onClick(binding.magicIndicator)
                                FundsViewModel.TabType.WithDraw -> viewModel.chooseWithdraw.onClick(binding.magicIndicator)
                                else -> {}
                            }
                        }
                    }
                )
            }
        }
        binding.magicIndicator.navigator = navigator

        // The helper animates moves of the indicator between tabs over 180 ms with an
        // accelerate-decelerate curve.
        fragmentContainerHelper = FragmentContainerHelper(binding.magicIndicator).apply {
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(180)
        }
    }

    /**
     * 初始化 ViewModel 与 LiveData 的数据观察、联动 MagicIndicator 以及切换标签页。
     *
     * 1. 注册 viewModel 中的 curTab. LiveData 的观察者。
     * 2. 当 Tab 类型改变时同步 MagicIndicator 的选中状态。
     * 3. 显示对应的充值 / 提现页面，切换到提现时移除右侧文字。
     * 4. 通过 EventBus 发送相应的页面事件给主框架。
     *
     * @return void
     */
    private fun initTabObservable() {
        // The observer is bound to the view lifecycle and ignores null values. Choosing withdraw
        // also calls removeRightText, while choosing recharge only swaps visibility.
        viewModel.curTab.observe(viewLifecycleOwner) {
            it ?: return@observe
            syncMagicIndicator(it)
            when (it) {
                FundsViewModel.TabType.WithDraw -> {
                    FragmentController.show(withdrawFragment)
                    FragmentController.hide(rechargeFragment)
                    viewModel.removeRightText()
                }

                FundsViewModel.TabType.Recharge -> {
                    FragmentController.hide(withdrawFragment)
                    FragmentController.show(rechargeFragment)
                }

                else -> {}
            }
            // The event carries true for either of the two listed tabs and false for any other
            // TabType value.
            EventBus.getDefault().post(
                Event.MainTabEvent(
                    it == FundsViewModel.TabType.Recharge
                            || it == FundsViewModel.TabType.WithDraw
                )
            )
        }
    }

    /**
     * 同步 MagicIndicator 指示器的选中状态
     *
     * 根据当前的 tab 类型，找到对应的索引并通知 FragmentContainerHelper 或 MagicIndicator 进行页面选中。
     *
     * @param tabType 选中的 tab 类型
     * @return void
     */
    private fun syncMagicIndicator(tabType: FundsViewModel.TabType) {
        // For example, WithDraw maps to index 1. A TabType missing from tabItems gives -1, and the
        // strip is then left unchanged.
        val selectedIndex = tabItems.indexOfFirst { it.first == tabType }
        if (selectedIndex >= 0) {
            // The helper's animated selection is used when it exists. Otherwise the indicator is
            // told about the page directly.
            fragmentContainerHelper?.handlePageSelected(selectedIndex) ?: binding.magicIndicator.onPageSelected(selectedIndex)
        }
    }

    // ====================== view model ============================
    private val withdrawViewModel: WithDrawViewModel2 by activityViewModels()

    /**
     * The layout comes from a fixed resource, so the inflater, container and saved state are not
     * used.
     */
    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ) = R.layout.funds_fragment

    override fun getViewModelId() = BR.viewModel

    /**
     * 懒加载方法
     *
     * 初始化 Fragment、ViewModel 数据观察以及加载 SEO 横幅数据。
     *
     * @return void
     */
    override fun lazyLoad() {
        // initFragment runs before initTabObservable, so both fragments are already added when the
        // observer delivers its first curTab value.
        initFragment()
        initTabObservable()
        initChatSeoBanner()
    }

    override fun onDestroy() {
        // The recharge log type is cleared when the fragment itself is destroyed, not only when
        // its view is.
        RechargeLogUtil.clearLogType()
        super.onDestroy()
    }

    /**
     * 在 Fragment View 销毁时释放资源，如注销 EventBus 订阅。
     *
     * @return void
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A new header is built in every onViewCreated, so the old one is released and dropped
        // here. Unregistering here balances the registration made in onViewCreated.
        assetHeader?.release()
        assetHeader = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * 在 Fragment 暂停时处理输入框状态和充值/提现日志的清理。
     *
     * @return void
     */
    override fun onPause() {
        super.onPause()
        val viewPager =
            activity?.window?.decorView?.findViewWithTag<ViewPager>("viewPager")
        // The pager is looked up by the tag "viewPager" in the activity's window. If it is
        // missing, or its current item is anything other than 1, three resets run: the other-money
        // input is hidden, the log type is cleared, and the recharge reminder dialog is marked to
        // show again.
        if (viewPager?.currentItem != 1) {
            withdrawViewModel.needHideOtherMoneyInputView(true)
            RechargeLogUtil.clearLogType()
            FundsRemindDialog.needShowRechargeDialog = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initMagicIndicator()

        // EventBus rejects registering the same subscriber twice. This check keeps onViewCreated
        // from failing when the view is recreated.
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this)
        }

        // The delegate runs on the view model's scope, so its coroutines follow the
        // activity-scoped view model rather than this view. showRechargeWithdrawButton always
        // returns false.
        assetHeader = AssetVipHeaderDelegate(
            scope = viewModel.viewModelScope,
            contextProvider = { requireContext() },
            ensureLogin = { jumpLoginMethod() },
            onJumpVip = {
                STRouter.service(IUserRouter::class.java).jumpVip()
            },
            onJumpDepositWithdraw = {

            },
            showRechargeWithdrawButton = { false },
        )
        binding.root.findViewById<UserAssetVipView>(R.id.assetVipView).bind(
            assetHeader!!,
            viewLifecycleOwner,
        )
        // The post waits until layout has given the container a width. For example, width 1080
        // gives 1080 * 284 / 375 = 817 with integer division.
        binding.topContainer.post {
            // 根据宽度按 375 : 284 的比例确定最低高度
            val defaultMinHeight = binding.topContainer.width * 284 / 375
            binding.topContainer.minimumHeight = defaultMinHeight
        }
    }

    /**
     * The view model comes from the activity's provider, so it is shared with other fragments of
     * that activity. activity!! throws if the fragment is not attached.
     */
    override fun getViewModel(): FundsViewModel = ViewModelProvider(
        this@FundsFragment.activity!!
    ).get(FundsViewModel::class.java)

    /**
     * 处理主页面跳转事件，切换到充值或提现 Tab。
     *
     * 使用 @Subscribe 注解订阅 Event.TurnMainPageEvent，根据事件中的标志决定打开哪个 Tab。
     *
     * @return void
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun turnMainPage(turnMainPageEvent: Event.TurnMainPageEvent) {
        // Only events with INDEX_RECHARGE are handled, and isRecharge picks the tab.
        // ThreadMode.MAIN keeps the LiveData write on the main thread, and the curTab observer
        // then performs the switch.
        if (turnMainPageEvent.index == Event.TurnMainPageEvent.INDEX_RECHARGE) {
            //打开充值或者是提现
            viewModel.curTab.value =
                if (turnMainPageEvent.isRecharge) FundsViewModel.TabType.Recharge else FundsViewModel.TabType.WithDraw
        }
    }
}
