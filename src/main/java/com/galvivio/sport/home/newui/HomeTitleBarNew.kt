/*
 * Builds the home top tab bar on a MagicIndicator and keeps it in step with an external
 * ViewPager2. setupWithViewPager installs an InnerPageAdapter, registers a callback that forwards
 * page events to the indicator, derives tabList from the fragments' runtime types, rebuilds the
 * navigator and selects a start page. updatePages, updateLive and refreshAppearance each rebuild
 * the navigator and then re-announce the pager's current page, which only happens once a pager is
 * bound. Title clicks go through selectTab, which moves the pager and pushes LiveData flags, and
 * release detaches the pager, navigator and icon binders.
 */
package com.galvivio.sport.home.newui

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.BaseFragment
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeTitleBarTabBinding
import com.galvivio.sport.home.PlazaWebFragment
import com.galvivio.sport.home.topnav.TopNavIconBinder
import com.galvivio.sport.home.topnav.TopNavItem
import com.galvivio.sport.home.topnav.TopNavSession
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.selectedBold
import com.galvivio.zzcommon.widget.hometab.getSportListIsTopLiveData
import com.galvivio.zzcommon.widget.hometab.isObDisabled
import com.galvivio.zzcommon.widget.hometab.isRefreshSportListIsTopStatus
import com.galvivio.zzcommon.widget.hometab.plazaPosition
import com.galvivio.zzentertainment.HomeGameFragmentV3
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 首页顶栏 Tab（内页切换）
 *
 * YJ(B体育) / DB(OB体育) / GAME / PLAZA|BROADCAST|FE
 *
 * 说明：
 * - tab 对应的 ViewPager2 页面由外部 fragments 决定，本类不校验 fragment 数量
 * - 只按 fragments 的真实类型生成 tab
 */
class HomeTitleBarNew(
    private val context: Context,
    private val magicIndicator: MagicIndicator,
    private val topNavSession: TopNavSession
) {

    /**
     * Each tab pairs a fallback drawable, used when the remote icon config does not apply, with a
     * string resource used when the config name is null or blank.
     */
    enum class Tab(val icon: Int, val title: Int) {
        B_SPORT(R.drawable.ic_home_title_b_sport_new, R.string.all_sport_yj),
        OB_SPORT(R.drawable.ic_home_title_ob_new, R.string.all_sport_db),
        GAME(R.drawable.ic_home_title_game_new, R.string.home_sport_game),
        PLAZA(R.drawable.ic_home_title_plaza_new, R.string.all_sport_square),
        BROADCAST(R.drawable.ic_home_title_broadcast_new, R.string.home_sport_discover),
        FE(R.drawable.ic_home_title_fe, R.string.home_fe)
    }

    /**
     * POSITION_YJ is fixed at 0, while plazaPosition() is only a fallback in currentPlazaPosition
     * when tabList has no plaza-type tab.
     */
    companion object {
        const val POSITION_YJ = 0
        fun positionPlaza(): Int = plazaPosition()
    }

    private var commonNavigator: CommonNavigator? = null
    private var mAdapter: InnerPageAdapter? = null
    /**
     * True only when both flags last passed to updateLive were true; it picks BROADCAST over FE
     * for PlazaWebFragment and feeds the "square"/"live" choice in configKey.
     */
    private var showLive = false
    /**
     * Holds the default list from buildTabs until setupWithViewPager replaces it with the list
     * derived from the fragments.
     */
    private var tabList: List<Tab> = buildTabs()

    /**
     * Null before setup and after release; then selectTab and updatePages return early, and
     * updateLive and refreshAppearance rebuild without reselecting a page.
     */
    private var tempViewPager: ViewPager2? = null

    /**
     * Filled with one binder per title view created; each gets clear() before every rebuild and on
     * release.
     */
    private val iconBinders = mutableListOf<TopNavIconBinder>()

    /**
     * A single instance is kept so the same callback can be unregistered from an old pager and is
     * never registered twice on one pager.
     */
    private val vp2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    }

    /**
     * With OB disabled this gives three tabs, otherwise four.
     */
    private fun buildTabs(): List<Tab> {
        return if (isObDisabled()) {
            listOf(Tab.B_SPORT, Tab.GAME, Tab.FE)
        } else {
            listOf(Tab.B_SPORT, Tab.OB_SPORT, Tab.GAME, Tab.FE)
        }
    }

    /**
     * Emits one tab per fragment in the same order, so tab index equals page index. Example:
     * [SportEventFragmentNew with sportBusiness 6, HomeGameFragmentV3, PlazaWebFragment] with
     * showLive false gives [OB_SPORT, GAME, FE].
     */
    private fun buildTabsByFragments(fragments: List<BaseFragment>): List<Tab> {
        val tabs = ArrayList<Tab>(fragments.size)
        fragments.forEach { f ->
            when (f) {
                is SportEventFragmentNew -> {
                    // Missing arguments give -1, which like any value other than 6 maps to
                    // B_SPORT.
                    val type = f.arguments?.getInt("sportBusiness") ?: -1
                    if (type == 6) tabs.add(Tab.OB_SPORT) else tabs.add(Tab.B_SPORT)
                }

                is HomeGameFragmentV3 -> tabs.add(Tab.GAME)

                is PlazaWebFragment -> {
                    // showLive is read at build time, so a later change reaches this tab only
                    // through updateLive.
                    tabs.add(if (showLive) Tab.BROADCAST else Tab.FE)
                }

                else -> tabs.add(Tab.FE)
            }
        }
        return tabs
    }

    /**
     * Maps the last game value to a tab index, falling back to 0 when the tab is absent; e.g. last
     * game 6 with tabs [B_SPORT, GAME, FE] gives 0, and 11 gives 1.
     */
    private fun resolveInitPos(tabs: List<Tab>): Int {
        fun indexOf(target: Tab): Int = tabs.indexOf(target).takeIf { it >= 0 } ?: 0
        return when (LastGameManager.getInstance().getLastGame()) {
            3 -> indexOf(Tab.B_SPORT)
            6 -> indexOf(Tab.OB_SPORT)
            11 -> indexOf(Tab.GAME)
            else -> indexOf(Tab.B_SPORT)
        }
    }

    /**
     * Returns the first PLAZA, BROADCAST or FE index; e.g. [B_SPORT, OB_SPORT, GAME, BROADCAST]
     * gives 3.
     */
    private fun currentPlazaPosition(): Int {
        val idx = tabList.indexOfFirst { it == Tab.PLAZA || it == Tab.BROADCAST || it == Tab.FE }
        return idx.takeIf { it >= 0 } ?: plazaPosition()
    }

    /** 注销回调时忽略可能抛出的异常 */
    private fun ViewPager2.unregisterOnPageChangeCallbackSafe(cb: ViewPager2.OnPageChangeCallback) {
        // runCatching swallows any exception thrown while unregistering.
        runCatching { unregisterOnPageChangeCallback(cb) }
    }


    /**
     * Rebuilds the whole navigator from tabList and must run after every tabList change, since the
     * adapter reads tabList for its count and per index; new title views start unselected, so
     * callers follow it with magicIndicator.onPageSelected.
     */
    private fun bindMagicIndicator() {
        // Binders from the previous navigator are cleared and dropped before the new title views
        // add their own.
        iconBinders.forEach { it.clear() }
        iconBinders.clear()

        commonNavigator = CommonNavigator(context).apply {
            setAdjustMode(true)

            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabList.size

                // The line indicator is transparent and zero-sized, so selection is shown only by
                // the title views.
                override fun getIndicator(ctx: Context): IPagerIndicator {
                    return LinePagerIndicator(ctx).apply {
                        setColors(ContextCompat.getColor(ctx, android.R.color.transparent))
                        lineHeight = 0f
                        lineWidth = 0f
                        roundRadius = 0f
                        mode = LinePagerIndicator.MODE_EXACTLY
                        yOffset = 0f
                    }
                }

                override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                    // Sets icon selection, text color and the select animation's visibility and
                    // play/cancel, then has the binder render the config icon with tab.icon as
                    // fallback, passing live only for BROADCAST.
                    fun setSelectedState(
                        root: HomeTitleBarTabBinding,
                        selectedTextColor: Int,
                        normalTextColor: Int,
                        iconBinder: TopNavIconBinder,
                        config: TopNavItem?,
                        tab: Tab,
                        isSelected: Boolean
                    ) {
                        root.icon.isSelected = isSelected
                        root.title.setTextColor(
                            if (isSelected) selectedTextColor else normalTextColor
                        )

                        root.selectAnim.isVisible = isSelected
                        if (isSelected) {
                            root.selectAnim.playAnimation()
                        } else {
                            root.selectAnim.cancelAnimation()
                        }

                        iconBinder.render(
                            item = config,
                            selected = isSelected,
                            fallback = tab.icon,
                            live = tab == Tab.BROADCAST
                        )
                    }

                    val tab = tabList[index]
                    val root = HomeTitleBarTabBinding.inflate(LayoutInflater.from(ctx))

                    // 1. 初始设置图标和文字
                    root.icon.setImageResource(tab.icon)

                    // Recorded so the next rebuild or release can clear it.
                    val iconBinder = TopNavIconBinder(root).also {
                        iconBinders.add(it)
                    }

                    // Null when the session has no entry for this key; name and icon then come
                    // from the tab's resources.
                    val config: TopNavItem? =
                        topNavSession.items.get(configKey(tab))

                    root.title.text = config?.name.takeIf { !it.isNullOrBlank() }
                        ?: ctx.getString(tab.title)
                    root.title.selectedBold(false)

                    // 2. 准备选中/未选中的文字颜色
                    val normalColor = ContextCompat.getColor(ctx, R.color.color_7E7E7E)
                    val selectedColor = ContextCompat.getColor(ctx, R.color.color_FFFFFF)
                    root.title.setTextColor(normalColor)
                    // Every title view starts unselected; only the navigator's onSelected callback
                    // turns the selected look on.
                    setSelectedState(
                        root = root,
                        selectedTextColor = selectedColor,
                        normalTextColor = normalColor,
                        iconBinder = iconBinder,
                        config = config,
                        tab = tab,
                        isSelected = false
                    )

                    val titleView = CommonPagerTitleView(ctx).apply {
                        setContentView(root.root)

                        // 3. 添加标题变化监听，在这里驱动动画
                        setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                // 选中时，启动动画并显示选中效果
                                setSelectedState(
                                    root = root,
                                    selectedTextColor = selectedColor,
                                    normalTextColor = normalColor,
                                    iconBinder = iconBinder,
                                    config = config,
                                    tab = tab,
                                    isSelected = true
                                )
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                // 取消选中时，停止动画并隐藏选中效果
                                setSelectedState(
                                    root = root,
                                    selectedTextColor = selectedColor,
                                    normalTextColor = normalColor,
                                    iconBinder = iconBinder,
                                    config = config,
                                    tab = tab,
                                    isSelected = false
                                )
                            }

                            // 其他未使用的回调
                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })

                        // Clicks go through selectTab with isInit false, so a click also pushes
                        // the list-top LiveData flags.
                        setOnClickListener { selectTab(index) }
                    }
                    return titleView
                }
            }
        }

        magicIndicator.navigator = commonNavigator
        commonNavigator?.notifyDataSetChanged()
    }

    /**
     * Sport and game tabs have fixed keys. The other tabs get "square" only when site is "CN" and
     * either showLive is false or the user is logged out; e.g. site "CN", showLive true and logged
     * in gives "live", and any other site gives "live".
     */
    private fun configKey(tab: Tab): String = when (tab) {
        Tab.B_SPORT -> "b"
        Tab.OB_SPORT -> "db"
        Tab.GAME -> "game"
        else -> if (topNavSession.site == "CN" && (!showLive || !LoginHelper.getInstance().isLogin)) {
            "square"
        } else {
            "live"
        }
    }


    /**
     * Only a flip of hasLiving && isOpen rebuilds anything; repeating the current state returns at
     * once.
     */
    fun updateLive(hasLiving: Boolean, isOpen: Boolean) {
        val live = hasLiving && isOpen
        if (showLive == live) return
        showLive = live

        val mList = tabList.toMutableList()
        // Only the last tab is swapped, so the plaza-type tab is expected last; e.g. [B_SPORT,
        // OB_SPORT, GAME, FE] with live true becomes [B_SPORT, OB_SPORT, GAME, BROADCAST].
        mList[mList.lastIndex] = if (live) Tab.BROADCAST else Tab.FE
        tabList = mList

        bindMagicIndicator()

        val pos = tempViewPager?.currentItem ?: return
        magicIndicator.onPageSelected(pos)
    }


    /**
     * Rebuilding makes the title views re-read topNavSession items and configKey's site and login
     * check before the current page is reselected.
     */
    fun refreshAppearance() {
        bindMagicIndicator()
        val pos = tempViewPager?.currentItem ?: return
        magicIndicator.onPageSelected(pos)
    }

    /**
     * After this, selectTab and updatePages return early until setupWithViewPager runs again.
     */
    fun release() {
        iconBinders.forEach { it.clear() }
        iconBinders.clear()
        tempViewPager?.unregisterOnPageChangeCallbackSafe(vp2Callback)
        tempViewPager = null
        commonNavigator = null
        magicIndicator.navigator = null
        mAdapter = null
    }

    /**
     * 切换 ViewPager2 到指定页；
     * 非初始化时，额外通知列表置顶状态刷新。
     */
    fun selectTab(position: Int, isInit: Boolean = false) {
        val vp2 = tempViewPager ?: return
        // The smooth scroll reaches the indicator through vp2Callback.
        vp2.setCurrentItem(position, true)
        if (!isInit) {
            // Selecting the plaza-type tab pushes the sport-list-top flag, any other tab the
            // refresh flag; each is set to null and then true, so observers get two updates ending
            // in true, and a null LiveData makes the calls do nothing.
            if (position == currentPlazaPosition()) {
                getSportListIsTopLiveData()?.value = null
                getSportListIsTopLiveData()?.value = true
            } else {
                isRefreshSportListIsTopStatus()?.value = null
                isRefreshSportListIsTopStatus()?.value = true
            }
        }
    }

    /** 绑定到外部 ViewPager2 上，fragments 即为 ViewPager2 的页面（按顺序）。 */
    fun setupWithViewPager(
        viewPager: ViewPager2,
        fragment: Fragment,
        fragments: List<BaseFragment>,
        initPosition: Int? = null
    ) {
        // A new adapter is made on each setup, holding its own copy of the fragment list.
        mAdapter = InnerPageAdapter(fragment, fragments)
        viewPager.adapter = mAdapter

        // Only a different previous pager is detached here; the same pager is handled by the
        // unregister-then-register below.
        tempViewPager?.let { old ->
            if (old !== viewPager) old.unregisterOnPageChangeCallbackSafe(vp2Callback)
        }

        tempViewPager = viewPager
        // Unregistering first keeps repeated setup on one pager from adding the callback twice.
        viewPager.unregisterOnPageChangeCallbackSafe(vp2Callback)
        viewPager.registerOnPageChangeCallback(vp2Callback)

        // ViewPager2 的 offscreenPageLimit 至少为 1
        val count = fragments.size
        // Four fragments give 3, keeping every page alive; one or zero fragments give 1, since
        // ViewPager2 rejects limits below 1 other than its default marker.
        viewPager.offscreenPageLimit = (count - 1).coerceAtLeast(1)

        // 关键：tab 跟随 fragments
        tabList = buildTabsByFragments(fragments)
        // tabList must be rebuilt before this so tab i matches page i.
        bindMagicIndicator()

        // An explicit position is clamped, e.g. 7 with three tabs becomes 2; otherwise the last
        // played game decides.
        val initPos =
            initPosition?.coerceIn(0, tabList.lastIndex) ?: resolveInitPos(tabList)
        viewPager.setCurrentItem(initPos, false)
        // Called directly because setCurrentItem sends no selection event when the pager is
        // already on that index.
        magicIndicator.onPageSelected(initPos)
    }

    /**
     * Replaces the pages and rebuilds the tabs while trying to stay on the same logical page.
     */
    fun updatePages(fragments: List<BaseFragment>, keepCurrent: Boolean = true) {
        val vp = tempViewPager ?: return
        val ad = mAdapter ?: return

        // 记录“当前页的逻辑 key”
        val oldKey = ad.getPageKey(vp.currentItem)

        // 更新 adapter 数据
        ad.submit(fragments)

        // 顶栏重建
        tabList = buildTabsByFragments(fragments)
        bindMagicIndicator()

        // 计算目标页（尽量保留）
        val target = if (keepCurrent && oldKey != null) {
            // Rebuilds the key format of InnerPageAdapter.pageKey inline, so the two must stay in
            // step; e.g. old key "SportEventFragmentNew:6" finds the new sport fragment with
            // sportBusiness 6 at any index.
            val idx = fragments.indexOfFirst { f ->
                when (f) {
                    is SportEventFragmentNew -> {
                        val t = "SportEventFragmentNew:${f.arguments?.getInt("sportBusiness")}"
                        t == oldKey
                    }
                    is HomeGameFragmentV3 -> "HomeGameFragmentV3" == oldKey
                    is PlazaWebFragment -> "PlazaWebFragment" == oldKey
                    else -> f.javaClass.name == oldKey
                }
            }
            // No match, keepCurrent false or a null old key all land on page 0.
            idx.takeIf { it >= 0 } ?: 0
        } else 0

        vp.setCurrentItem(target, false)
        // Reselected explicitly for the same reason as in setupWithViewPager.
        magicIndicator.onPageSelected(target)
    }

    inner class InnerPageAdapter(
        fragment: Fragment,
        fragments: List<BaseFragment>
    ) : FragmentStateAdapter(fragment) {
        /**
         * A mutable copy, so submit never changes the caller's list.
         */
        private val pages = fragments.toMutableList()

        /** 用“逻辑 key”保持当前页：business/类型 */
        private fun pageKey(f: BaseFragment): String {
            // Sport pages are told apart by their sportBusiness argument; game and plaza pages
            // have fixed keys, and any other fragments of one class share a key.
            return when (f) {
                is SportEventFragmentNew -> "SportEventFragmentNew:${f.arguments?.getInt("sportBusiness")}"
                is HomeGameFragmentV3 -> "HomeGameFragmentV3"
                is PlazaWebFragment -> "PlazaWebFragment"
                else -> f.javaClass.name
            }
        }

        override fun getItemCount(): Int = pages.size
        /**
         * Returns the stored instance rather than creating a new one.
         */
        override fun createFragment(position: Int): BaseFragment = pages[position]

        fun getPage(position: Int): BaseFragment? = pages.getOrNull(position)

        fun getPageKey(position: Int): String? {
            val f = pages.getOrNull(position) ?: return null
            return pageKey(f)
        }

        /**
         * After notifyDataSetChanged, the adapter uses getItemId and containsItem to keep
         * fragments whose key is still present.
         */
        fun submit(newFragments: List<BaseFragment>) {
            pages.clear()
            pages.addAll(newFragments)
            notifyDataSetChanged()
        }

        // 让 itemId 稳定：基于逻辑 key
        override fun getItemId(position: Int): Long = pageKey(pages[position]).hashCode().toLong()
        /**
         * Together with getItemId, built from the hash of pageKey, this lets a page keep its
         * fragment after submit when its key survives, while fragments whose key is gone can be
         * removed.
         */
        override fun containsItem(itemId: Long): Boolean =
            pages.any { pageKey(it).hashCode().toLong() == itemId }
    }
}
