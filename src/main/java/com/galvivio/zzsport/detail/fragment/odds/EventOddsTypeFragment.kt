/*
 * Shows an event's odds as a tab strip of market categories above a ViewPager2 of EventOddFragment
 * pages, with one page per category and a leading "all" tab. onViewCreated styles the bar, builds
 * the navigator and pager, then subscribes to the odds feeds. Each odds update from
 * DetailDataRepository goes through refreshEventTabData, which rebuilds detailTabList, resizes
 * fragments to match and notifies both adapters. Tab clicks and page changes both restyle titles
 * through applyTabTitleState, and pendingAnimatedTabIndex stops the indicator from being moved
 * twice. The expand/collapse button is wired only after lazyLoad and records collapsed market
 * names in closePlay, which is handed to every page created.
 */
package com.galvivio.zzsport.detail.fragment.odds

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.VMBindingBaseFragment
import com.lp.st.base.utils.getScreenHeight
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.toSP
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEventOddsTypeBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.base.BaseFragmentStateAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import timber.log.Timber

/**
 * Keeps detailTabList, fragments and the navigator titles aligned by index, so position i of each
 * refers to the same category.
 */
class EventOddsTypeFragment :
    VMBindingBaseFragment<SportFragmentEventOddsTypeBinding, EventOddsTypeViewModel>() {


    /**用于分类的标签。*/
    private var detailTabList = mutableListOf<DetailOddTab>()

    /**用于显示的页面 */
    private val fragments: MutableList<EventOddFragment> = mutableListOf()

    /**已收起的盘口 */
    private var closePlay: MutableSet<String> = mutableSetOf()

    /**
     * Index of the selected page, written by the pager callback; readers treat null as 0.
     */
    var currentIndexLiveData: MutableLiveData<Int> = MutableLiveData<Int>(0)
    private var fragmentContainerHelper: FragmentContainerHelper? = null
    private var tabCommonNavigator: CommonNavigator? = null
    private val isNotChina: Boolean = !ZZLanguageUtil.isChinese()
    private var allTabText: String = ""
    /**
     * Set by a tab click just before switching pages, then cleared in onPageSelected when that
     * page arrives.
     */
    private var pendingAnimatedTabIndex: Int? = null


    /**tab尺寸 */
    val dp2 = 2.toSP()
    val dp33 = 33.toSP()
    val dp115 = 115.toSP()
    val dp90 = 90.toSP()
    /**
     * Left padding of the tab strip in the non-detail style only.
     */
    private val dp12px = 12.toPX()


    val viewModel: EventOddsTypeViewModel by viewModels()


    companion object {

        fun newInstance(): EventOddsTypeFragment {
            val fragment = EventOddsTypeFragment()
            return fragment
        }
    }

    private val tabTitleViews = mutableMapOf<Int, SimplePagerTitleView>()

    /**
     * Returns false when the view's tag already equals tag, otherwise stores it and returns true.
     * For example, a first call with "a" gives true and a repeat with "a" gives false.
     */
    private fun isChangType(textView: TextView, tag: String): Boolean {
        if (textView.tag != null && textView.tag.toString() == tag) return false
        textView.tag = tag
        return true
    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): EventOddsTypeViewModel = viewModel

    /**
     * Requires a completed refresh, because indexing an empty detailTabList fails even at the
     * fallback index 0.
     */
    fun getCurrentOddType(): DetailOddTab = detailTabList[currentIndexLiveData.value ?: 0]

    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?,
        attachToRoot: Boolean,
    ): SportFragmentEventOddsTypeBinding {
        return SportFragmentEventOddsTypeBinding.inflate(inflater, root, attachToRoot)
    }

    /**
     * True only when hosted by EventDetailActivity, and it is re-evaluated on each call rather
     * than cached.
     */
    private fun getUseDetailFigmaStyle(): Boolean {
        return activity is EventDetailActivity
    }

    private fun applyOddsTypeContainerStyle() {
        // Through toPX, the bar is 44 tall in the detail style and 30 otherwise.
        val barHeight = (if (getUseDetailFigmaStyle()) 44 else 30).toPX()
        binding.indicatorContainer.layoutParams = binding.indicatorContainer.layoutParams.apply {
            height = barHeight
        }
        binding.layoutIconStatus.layoutParams = binding.layoutIconStatus.layoutParams.apply {
            width = (if (getUseDetailFigmaStyle()) 36 else 44).toPX()
        }
        (binding.magicIndicator.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            marginStart = (if (getUseDetailFigmaStyle()) 0 else -5).toPX()
            binding.magicIndicator.layoutParams = this
        }
        binding.indicatorDivider.visibility = if (getUseDetailFigmaStyle()) View.GONE else View.VISIBLE
        if (getUseDetailFigmaStyle()) {
            val containerBg = ContextCompat.getColor(requireContext(), R.color.app_bg)
            binding.indicatorContainer.setBackgroundColor(containerBg)
            binding.magicIndicator.setBackgroundColor(containerBg)
            binding.layoutIconStatus.setBackgroundColor(containerBg)
            binding.indicatorBottomDivider.visibility = View.GONE
        }
    }

    /**
     * Depth-first, pre-order search that returns the first HorizontalScrollView found, or null for
     * a null view or none found.
     */
    private fun findHorizontalScrollView(view: View?): HorizontalScrollView? {
        if (null == view) {
            return null
        }
        if (view is HorizontalScrollView) {
            return view
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                val result = findHorizontalScrollView(child)
                if (null != result) {
                    return result
                }
            }
        }
        return null
    }

    private fun getTabScrollX(): Int {
        // Falls back to 0 when the navigator has no scroll view yet.
        return findHorizontalScrollView(tabCommonNavigator)?.scrollX ?: 0
    }

    private fun restoreTabScrollX(scrollX: Int) {
        // Does nothing when no scroll view is found.
        findHorizontalScrollView(tabCommonNavigator)?.scrollTo(scrollX, 0)
    }

    /**
     * Restyles every recorded title at once, so selection shows before the pager or indicator
     * callbacks run.
     */
    private fun syncTabTitleStateImmediately(selectedIndex: Int) {
        tabTitleViews.forEach { (index, titleView) ->
            applyTabTitleState(titleView, index, index == selectedIndex)
        }
    }

    /**
     * Both styles end by adjusting tab 0's width and invalidating. In the detail style, selection
     * is shown only by the background drawable, since text is white either way.
     */
    fun applyTabTitleState(
        titleView: SimplePagerTitleView,
        index: Int,
        isSelected: Boolean,
    ) {
        // Plain style: regular weight, colour marks selection, no background, 14sp.
        if (!getUseDetailFigmaStyle()) {
            titleView.typeface = Typeface.DEFAULT
            titleView.paint.shader = null
            titleView.background = null
            titleView.setTextColor(
                ContextCompat.getColor(
                    titleView.context,
                    if (isSelected) R.color.color_1F2022_FAFAFA else R.color.color_8A8A8D
                )
            )
            titleView.textSize = 14f
            changeTab0Width(isSelected, index, titleView)
            titleView.invalidate()
            return
        }
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextColor(
            ContextCompat.getColor(
                titleView.context,
                R.color.color_FFFFFF
            )
        )
        titleView.paint.shader = null
        titleView.setBackgroundResource(if (isSelected) R.drawable.sport_detail_odd_type_selected else R.drawable.sport_detail_odd_type_normal)
        titleView.textSize = 12f
        changeTab0Width(isSelected, index, titleView)
        titleView.invalidate()
    }

    fun initPageData() {
        initListener()
    }

    /**
     * Falls back to 3 when detailParam or its value is null.
     */
    private fun initPageObservers() {
        val realSportBusiness = DetailDataRepository.instance.detailParam?.realSportBusiness ?: 3
        //集合赔率订阅
        MultipleRepository.instance.subscribe(realSportBusiness)
            .observe(viewLifecycleOwner, Observer {
                //赔率数据更新后，标记可以加载实时盘口
                if (fragments.size > 0)
                    DetailDataRepository.instance.newEventDataLiveData?.setIsCanRefreshOdds(true)
            })

    }

    private fun initLiveData() {
        // Reacts only to true values: with odds present it sets status 3 and rebuilds tabs, with
        // an empty list it sets status 1, and on false it does nothing.
        DetailDataRepository.instance.newEventDataLiveData?.oddsObserve(viewLifecycleOwner) {

            if (it && DetailDataRepository.instance.detailEventAllDate?.detailAllOdds?.detailOddsList.isNullOrEmpty().not()
            ) {
                //检测数据存在
                viewModel.layoutStatus.set(3)
                refreshEventTabData()

            } else if (it)
                //赔率数据为空
                viewModel.layoutStatus.set(1)
        }
    }


    /**刷新盘口数据 */
    private fun refreshEventTabData() {
        // For example, three repository tabs give a list of four, with "all" first.
        val tabList = mutableListOf<DetailOddTab>()
        tabList.add(DetailOddTab(allTabText, allTabText, -1))
        val detailEventAllDate = DetailDataRepository.instance.detailEventAllDate
        detailEventAllDate?.detailOddTabList?.let {
            tabList.addAll(it)
        }

        // Compared before detailTabList is overwritten, using element equality, to decide whether
        // adapters need notifying.
        val isEqual = this@EventOddsTypeFragment.detailTabList == tabList

        this@EventOddsTypeFragment.detailTabList.clear()
        this@EventOddsTypeFragment.detailTabList.addAll(tabList)

        // The size difference is recomputed each pass, and one page is added or removed per pass
        // until sizes match. With 2 pages and 5 tabs, it adds three and then breaks. With 6 pages
        // and 4 tabs, it removes two. maxOf bounds the loop to enough passes.
        for (i in 0 until maxOf(fragments.size, detailTabList.size)) {
            val mis = fragments.size - detailTabList.size
            if (mis < 0)
                // The new page's index is fragments.size, which is its position once appended.
                fragments.add(EventOddFragment.newInstance(fragments.size, closePlay))
            else if (mis == 0)
                break
            else
                fragments.removeAt(fragments.lastIndex)
        }

        // Runs even when the tabs are equal, so every page receives the latest tab object.
        detailTabList.forEachIndexed { index, odd ->
            fragments[index].setDetailOddTab(odd)
        }
        //刷新界面
        if (!isEqual) {
            // A failure in the pager notification is logged, and the navigator is still notified
            // afterwards.
            runCatching {
                binding.viewPager.adapter?.notifyDataSetChanged()
            }.onFailure { e ->
                Timber.w("Failed to . ${e.message}")
                e.printStackTrace()
            }
            // Makes the navigator call getCount and getTitleView again, which refills
            // tabTitleViews.
            binding.magicIndicator.navigator.notifyDataSetChanged()
        }


        var lastIndex = currentIndexLiveData.value ?: 0
        if (currentIndexLiveData.value == null || lastIndex != currentIndexLiveData.value)
            currentIndexLiveData.value = lastIndex
        // After a rebuild, reselects the remembered index on the indicator only while that page
        // still exists.
        if (!isEqual && lastIndex < fragments.size)
            binding.magicIndicator.onPageSelected(lastIndex)
    }

    /**@param isSelect 是否是选中状态
     * @param index tab的索引
     * @param tabTextView tab的TextView
     * 英文环境下设置宽度，并且只针对0号处理，其他不处理
     * */
    private fun changeTab0Width(isSelect: Boolean, index: Int, tabTextView: SimplePagerTitleView) {
        if (index != 0) return
        if (ZZLanguageUtil.isEnglish()) {
            if (isSelect)
                tabTextView.width = dp115
            else
                tabTextView.width = dp90
        }
    }


    /**
     * The batch expand button therefore responds only after the lazy load has run.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initPageData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must precede initLiveData, because refreshEventTabData reads allTabText and the
        // navigator that initView sets up.
        applyOddsTypeContainerStyle()
        initView()
        initPageObservers()
        initLiveData()
    }

    private fun initView() {
        allTabText = getString(R.string.all_event_all)
        tabCommonNavigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return detailTabList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // A zero line height hides the underline in the detail style.
                    if (getUseDetailFigmaStyle()) {
                        indicator.lineHeight = 0f
                    } else {
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.setColors(
                            ContextCompat.getColor(
                                context,
                                R.color.color_D42F21
                            )
                        )
                        indicator.lineWidth = 14.toPX().toFloat()

                        indicator.lineHeight = 2.toPX().toFloat()
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // The overrides reapply the full style whenever the navigator changes
                    // selection, keeping it consistent with the immediate sync.
                    val tabTextView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            applyTabTitleState(this, index, false)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            applyTabTitleState(this, index, true)
                        }
                    }
                    // In the plain style, dp33 enforces a minimum width; the detail style sets no
                    // minimum.
                    tabTextView.minWidth = if (getUseDetailFigmaStyle()) 0 else dp33

                    tabTextView.normalColor = ContextCompat.getColor(
                        context,
                        if (getUseDetailFigmaStyle()) R.color.color_FFFFFF else R.color.color_8A8A8D
                    )

                    tabTextView.selectedColor =
                        ContextCompat.getColor(
                            context,
                            if (getUseDetailFigmaStyle()) R.color.color_FFFFFF else R.color.color_1F2022_FAFAFA
                        )
                    tabTextView.text = detailTabList[index].name
                    if (getUseDetailFigmaStyle()) {
                        tabTextView.gravity = Gravity.CENTER
                        tabTextView.setPadding(
                            12.toPX(),
                            8.toPX(),
                            20.toPX(),
                            0
                        )
                    }
                    // Styles the new title against the current page, so a rebuild keeps the
                    // selected look.
                    applyTabTitleState(
                        tabTextView,
                        index,
                        index == (currentIndexLiveData.value ?: 0)
                    )
                    tabTitleViews[index] = tabTextView

                    // Clicking the current tab does nothing. Otherwise it styles titles at once,
                    // animates the indicator over 180 ms, and jumps without smooth scroll. The
                    // pending index then tells onPageSelected not to drive the indicator again.
                    tabTextView.setOnClickListener {
                        if (binding.viewPager.currentItem == index) {
                            return@setOnClickListener
                        }
                        syncTabTitleStateImmediately(index)
                        pendingAnimatedTabIndex = index
                        fragmentContainerHelper?.handlePageSelected(index)
                        binding.viewPager.setCurrentItem(index, false)
                    }
                    return tabTextView
                }

            }
        }
        binding.magicIndicator.navigator = tabCommonNavigator
        // Keeps up to eight pages on each side alive, so switching tabs usually avoids recreating
        // pages.
        binding.viewPager.offscreenPageLimit = 8
        binding.viewPager.adapter = BaseFragmentStateAdapter<EventOddFragment>(this).setFragments(fragments)
        tabCommonNavigator?.leftPadding =
            if (getUseDetailFigmaStyle()) 0 else dp12px
        tabCommonNavigator?.rightPadding =
            0
        if (!getUseDetailFigmaStyle()) {
            // Middle dividers between titles appear only in the plain style.
            tabCommonNavigator?.titleContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            tabCommonNavigator?.titleContainer?.dividerPadding = 10
        }
        fragmentContainerHelper = FragmentContainerHelper(binding.magicIndicator).apply {
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(180)
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndexLiveData.value = position
                syncTabTitleStateImmediately(position)
                // A click already moved the indicator, so only swipes or programmatic changes
                // reach magicIndicator.onPageSelected.
                if (pendingAnimatedTabIndex == position) {
                    pendingAnimatedTabIndex = null
                } else {
                    binding.magicIndicator.onPageSelected(position)
                }
            }
        })
        binding.viewPager.isNestedScrollingEnabled = true
        // Swiping is disabled, so pages change only through tab clicks or code.
        binding.viewPager.isUserInputEnabled = false

        val dec = resources.getDimensionPixelSize(R.dimen.sport_detail_top_fold_view_height)
        // Content height is the screen height minus the fold view's height dimension.
        binding.content.setHeight(getScreenHeight() - dec)
    }

    /**是否全部展开盘口*/
    private var isAllOddsExpanded = true
    private fun initListener() {
        // Ignored while the index has no page. Otherwise it flips the flag, rotates the icon,
        // updates closePlay, then passes the clicked view to the current page.
        binding.layoutIconStatus.onClickDebounced {
            val index = currentIndexLiveData.value ?: 0
            if (index >= fragments.size) return@onClickDebounced
            isAllOddsExpanded = !isAllOddsExpanded
            animateBatchExpandIcon(isAllOddsExpanded)
            changeExpand(isAllOddsExpanded)
            fragments[index].setListOpenOrCloseStatus(it)
        }
    }

    /**旋转全部展开/收起图标，先取消进行中的动画*/
    private fun animateBatchExpandIcon(isExpanded: Boolean) {
        // Rotates around the X axis: 0° when expanded, 180° when collapsed. Cancelling first stops
        // a running animation from fighting the new target.
        val targetDegree = if (isExpanded) 0f else 180f
        binding.iconStatus.animate().cancel()
        if (binding.iconStatus.isLaidOut) {
            binding.iconStatus.animate()
                .rotationX(targetDegree)
                .setDuration(180)
                .start()
        } else {
            // Before layout there is nothing to animate, so the end rotation is set directly.
            binding.iconStatus.rotationX = targetDegree
        }
    }

    //记录已收起的盘口：全部展开时清空，全部收起时加入所有盘口
    private fun changeExpand(isExpand: Boolean) {
        // Expanding clears every name. Collapsing adds each market name, where the set ignores
        // duplicates and missing odds data leaves it unchanged.
        if (isExpand) {//全部展开，管理实体清空
            closePlay.clear()
        } else {//收起管理实体
            val detailAllOdds =
                DetailDataRepository.instance.detailEventAllDate?.detailAllOdds
            detailAllOdds?.detailOddsList?.forEach {
                closePlay.add(it.maketName)
            }
        }
    }

}
