/*
 * Builds and drives the sport menu bar: a row of five period tabs, a list of sports, an
 * expand/fold toggle, league/time sort labels, and date, league-filter and league-search buttons.
 * initData must run first. It wires every click, binds the sport adapter and subscribes to the
 * shared sport scroll scale. updateData then caches the menu data, fills the tab counts and the
 * sport list, and picks the filter buttons that fit the selected sport. setOrderType reorders the
 * last three tabs, rebuilds the tab row and replays the cached data. User actions leave through
 * Callback.
 */
package com.galvivio.zzsport.stream.menu

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import com.google.android.material.tabs.TabLayout
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.setPaddingEnd
import com.lp.st.base.utils.extention.setPaddingStart
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.live.model.MatchTopicConfigCache
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.SortModel
import com.galvivio.zzcommon.source.sport.assist.GameSynData
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.assist.SportBean
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.utils.showLoginDialog
import com.galvivio.zzcommon.widget.hometab.getSportScrollScale
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportsViewMenuBinding
import com.galvivio.zzsport.stream.common.TimeModel
import com.galvivio.zzsport.stream.common.resetInteractionTime
import kotlin.math.abs

class SportMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Positions in SortModel count from the first movable tab, which sits after the two fixed
         * tabs, so a position of 0 becomes list index 2.
         */
        private fun Int.toPtPosition(): Int {
            return this + 2
        }

        /**
         * A null SortModel returns early, so the current tab order stays until a real value is
         * bound.
         */
        @BindingAdapter("orderType")
        @JvmStatic
        fun setOrderType(sportMenuView: SportMenuView, orderType: SortModel?) {
            orderType ?: return
            sportMenuView.setOrderType(orderType)
        }
    }

    var callback: Callback? = null
    /**
     * Guards the subscription to the shared scroll scale so it is added only once; initData sets
     * it and destroy clears it.
     */
    private var isAddedSportScaleChangedCallback = false
    /**
     * cacheMenuData, cacheSportId and cachePt hold the last updateData arguments so setOrderType
     * can replay them; cachePt is also changed on tab selection and read by
     * updateFilterStatusBySport.
     */
    private var cacheMenuData: MenuData? = null
    private var cacheSportId: Int? = null
    private var cachePt: Int? = null
    /**
     * Index into tabDataList of the selected tab; setOrderType moves it to wherever the selected
     * pt ends up.
     */
    private var lastTabIndex: Int = 0
    private var sportBusiness = 0
    val binding = SportsViewMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lazy adapter takes sportBusiness on first use; initData assigns sportBusiness before it
     * binds the adapter, and later changes to the field do not reach the adapter.
     */
    private val adapter by lazy { SportMenuAdapter(sportBusiness) }
    /**
     * -1 means the sort has not been read yet: setFilterImgSrc then loads the saved eventSort. 2
     * highlights time, and any other value highlights leagues.
     */
    private var filterType = -1

    /**
     * Last clamped height scale in 0..1, reapplied after each updateData once the list is laid
     * out.
     */
    var scale: Float = 1f

    private val maxHeight = context.resources.getDimension(R.dimen.sport_menu_sport_max_height)
    private val minHeight = context.resources.getDimension(R.dimen.sport_menu_sport_min_height)

    /**
     * Setting a non-null value shows its date on the date button; setting null leaves the label,
     * so callers reset the text themselves.
     */
    var timeSelect: TimeModel? = null
        set(value) {
            field = value
            value?.let { binding.ivFilterDate.text = it.formatDate() }
        }

    /**
     * Fires on every change of the shared sport scroll scale and pushes the new value into the
     * sport rows.
     */
    private val onSportScrollScaleChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            changeSportHeight(getSportScrollScale().get())
        }
    }
    private var orderType = SortModel()

    /**
     * List order is tab order, and each entry pairs a title with its pt code. The match field
     * caches the count that updateTabUI shows. Only indices 2..4 are rearranged, by setOrderType.
     */
    private val tabDataList: MutableList<GameSynData> = mutableListOf(
        GameSynData(StringUtils.getString(R.string.all_today), 1),
        GameSynData(StringUtils.getString(R.string.all_early), 2),
        GameSynData(StringUtils.getString(R.string.all_parlay), 3),
        GameSynData(StringUtils.getString(R.string.all_collection), 5),
        GameSynData(StringUtils.getString(R.string.all_champion), 10)
    )

    fun getOrderType(): SortModel = orderType

    /**
     * Falls back to index 0 when the sport id is not in the list, so the first sport is
     * highlighted.
     */
    private fun getCurrentSportIndex(menuData: MenuData, currentSportId: Int): Int {
        for ((index, sport) in menuData.sportBeans.withIndex()) {
            if (currentSportId == sport.sportId) {
                return index
            }
        }
        return 0
    }

    /**
     * The value is clamped first, so 1.4 is stored as 1 and -0.2 as 0, both here and in the
     * adapter.
     */
    fun changeSportHeight(heightScale: Float) {
        val scale = heightScale.coerceIn(0f, 1f)
        this.scale = scale
        adapter.scale = scale
        sportListAlpha(scale)
    }

    /**
     * Progress is the inverse of the scale: scale 1 gives progress 0, and scale 0.25 gives 0.75.
     * Only rows currently attached to the RecyclerView are touched; rows bound later take the
     * scale from adapter.scale.
     */
    private fun sportListAlpha(scale: Float) {
        val progress = (1f - scale).coerceIn(0f, 1f)
        val sportRecyclerView = binding.recyclerView
        for (child in sportRecyclerView.children) {
            if (child is MotionLayout) {
                // Zero duration makes the row jump straight to the progress rather than animate
                // toward it.
                child.setTransitionDuration(0)
                // Changes smaller than 0.001 are skipped, so rows are not reset again on each tiny
                // scroll update.
                if (abs(child.progress - progress) >= 0.001f) {
                    child.progress = progress
                }
            }
        }
    }

    /**
     * Unsubscribes from the shared scroll scale; afterward initData can subscribe again.
     */
    fun destroy() {
        if (isAddedSportScaleChangedCallback) {
            getSportScrollScale().removeOnPropertyChangedCallback(onSportScrollScaleChangedCallback)
            isAddedSportScaleChangedCallback = false
        }
    }

    /**
     * Order matters: sportBusiness is stored before initTabLayout and before the adapter is bound,
     * and setFilterImgSrc(filterType) runs while filterType is still -1 so the saved sort is
     * loaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initData(mCallback: Callback? = null, sportBusiness: Int, pt: Int) {
        this.callback = mCallback
        this.sportBusiness = sportBusiness
        initTabLayout()
        tabSelectedListener()
        setFilterImgSrc(filterType)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(false)
        // Picking a sport resets the view to folded, moves the highlight, and clears the date
        // filter to the "all" label.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            updateFilterStatusBySport(item)
            resetInteractionTime()
            callback?.clickSport(item.sportId)
            val expandTitle = StringUtils.getString(R.string.all_fold)
            setExpandStatus(expandTitle)
            adapter.currentSelectedPosition = position
            // A full refresh is used so both the old and the new highlighted rows redraw.
            adapter.notifyDataSetChanged()
            binding.ivFilterDate.text = StringUtils.getString(R.string.all_all)
            timeSelect = null
        }
        // The label text itself holds the state: if it reads the display string it becomes fold,
        // otherwise display, and the callback gets true when the new label is fold.
        binding.llExpand.setOnClickListener {
            val currentStatus = binding.tvExpand.text
            val expandTitle = if (currentStatus == StringUtils.getString(R.string.all_display)) {
                StringUtils.getString(R.string.all_fold)
            } else {
                StringUtils.getString(R.string.all_display)
            }
            setExpandStatus(expandTitle)
            callback?.clickExpand(expandTitle == StringUtils.getString(R.string.all_fold)) //isExpand
        }
        // tempTime is updated on every tap, including ignored ones, so taps at 0 ms, 800 ms and
        // 1600 ms toggle only once; a toggle needs a gap of over 1000 ms.
        val onSortClick = OnClickListener {
            if (System.currentTimeMillis() - tempTime > 1000) {
                // Toggles between 2 and 1: from 1 it becomes 2, and from any other value it
                // becomes 1.
                val sort = if (filterType == 1) 2 else 1
                setFilterImgSrc(sort)
                callback?.clickSort(sort)// eventSort: 1 sorts by league, 2 sorts by time
                if (LoginHelper.getInstance().isLogin()) {
                    // The chosen sort is stored in the repository only for a logged-in user;
                    // otherwise it lives in filterType until the view is rebuilt.
                    ConfigRepository.getInstance().eventSort = sort
                }
            }
            tempTime = System.currentTimeMillis()
        }
        binding.tvLeagues.setOnClickListener(onSortClick)
        binding.tvTime.setOnClickListener(onSortClick)
        binding.ivFilterDate.setOnClickListener {
            // The date filter callback fires only when jumpLoginMethod returns true.
            if (jumpLoginMethod()) {
                callback?.dateFilter()
            }
        }
        setupFilterOrSearch(sportBusiness, pt)
        binding.ivFilterLeague.setOnClickListener {
            if (LoginHelper.getInstance().isLogin()) {
                callback?.leagueFilter()
            } else {
                showLoginDialog()
            }
        }
        binding.ivSearchLeague.setOnClickListener {
            if (LoginHelper.getInstance().isLogin()) {
                callback?.leagueSearch()
            } else {
                showLoginDialog()
            }
        }
        if (!isAddedSportScaleChangedCallback) {
            getSportScrollScale().addOnPropertyChangedCallback(onSportScrollScaleChangedCallback)
            isAddedSportScaleChangedCallback = true
        }
    }

    /**
     * Besides refreshing, this caches its arguments so a later setOrderType can redraw with the
     * same data.
     */
    fun updateData(menuData: MenuData, currentSportId: Int, currentPt: Int) {
        cacheMenuData = menuData
        cacheSportId = currentSportId
        cachePt = currentPt
        // Refresh the tab titles and match counts
        val tl = binding.tlGameSyn
        for (i in 0 until tl.tabCount) {
            val tab = tl.getTabAt(i) ?: continue
            val customView = tab.customView ?: continue
            val tvName = customView.findViewById<TextView>(R.id.tv_name)
            val tvNum = customView.findViewById<TextView>(R.id.tv_num)
            val tabData = tabDataList[i]
            // The collection tab (pt 5) shows 0 while logged out, whatever the menu data reports.
            val tabNum = if (tabData.pt == 5 && !LoginHelper.getInstance().isLogin()) 0 else menuData.pTByNum(tabData.pt)
            tabData.match = tabNum
            tvName.text = tabData.name
            tvNum.text = tabNum.toString()
            // The count is hidden when it is negative or when the tab's pt is 10 or 19203.
            tvNum.visibility = if (tabNum >= 0 && getShouldShowNumber(tabDataList[i])) View.VISIBLE else View.GONE
        }
        adapter.currentSelectedPosition = getCurrentSportIndex(menuData, currentSportId)
        adapter.scale = scale
        adapter.setList(menuData.sportBeans)
        // Posted so the height scale is applied after the RecyclerView has attached the rows for
        // the new list.
        binding.recyclerView.post {
            changeSportHeight(scale)
        }
        // The index comes from getCurrentSportIndex, so it is valid whenever the list is not
        // empty.
        if (menuData.sportBeans.isNotEmpty()) {
            updateFilterStatusBySport(menuData.sportBeans[adapter.currentSelectedPosition])
        }
        binding.recyclerView.isVisible = menuData.sportBeans.size > 0
        // The header is shown only when sports exist and the current pt is not 10 or 19203.
        binding.headLayout.isVisible = menuData.sportBeans.size > 0 && shouldShowNumber(currentPt)
    }

    /**
     * The date filter is shown only for pt 2 and 3.
     */
    fun ptChangeViewStatus(pt: Int) {
        when (pt) {
            2, 3 -> {
                binding.ivFilterDate.visibility = View.VISIBLE
            }

            else -> {
                binding.ivFilterDate.visibility = View.GONE
            }
        }
    }

    /**
     * The fold label leaves the arrow at rotationX 0; any other label flips it to 180.
     */
    fun setExpandStatus(status: String) {
        binding.tvExpand.text = status
        val newRotation = if (status == StringUtils.getString(R.string.all_fold)) 0f else 180f
        binding.ivExpand.rotationX = newRotation
    }

    /**
     * With sportBusiness 3, search shows only for pt 1 and 2. In every case the league filter is
     * hidden only for pt 5. For other businesses search is always hidden.
     */
    fun setupFilterOrSearch(sportBusiness: Int, pt: Int) {
        if (sportBusiness == 3) {
            when (pt) {
                1, 2 -> {
                    binding.ivSearchLeague.visible()
                    binding.ivFilterLeague.visible()
                }

                else -> {
                    binding.ivSearchLeague.gone()
                    if (pt == 5) {
                        binding.ivFilterLeague.gone()
                    } else {
                        binding.ivFilterLeague.visible()
                    }
                }
            }
        } else {
            binding.ivSearchLeague.gone()
            if (pt == 5) {
                binding.ivFilterLeague.gone()
            } else {
                binding.ivFilterLeague.visible()
            }
        }
    }

    var tempTime = 0L

    /**
     * Without a cached pt, 1 is assumed. The championship sport uses invisible rather than gone,
     * so the three buttons keep their space.
     */
    private fun updateFilterStatusBySport(sport: SportBean) {
        val pt = cachePt ?: 1
        when {
            sport.sportId == SportType.EURO_FOOTBALL_CHAMPIONSHIP.value -> {// European Championship
                binding.ivFilterDate.invisible()
                binding.ivSearchLeague.invisible()
                binding.ivFilterLeague.invisible()
            }

            // Topic leagues keep the date button rule for the pt, always show search and drop the
            // league filter.
            MatchTopicConfigCache.isTopicLeagueId(sport.sportId) -> {
                ptChangeViewStatus(pt)
                binding.ivSearchLeague.visible()
                binding.ivFilterLeague.gone()
            }

            else -> {
                ptChangeViewStatus(pt)
                setupFilterOrSearch(sportBusiness, pt)
            }
        }
    }

    /**
     * Removes and recreates every tab from tabDataList. Only titles and selection styling are set
     * here; counts come from updateData or updateTabUI.
     */
    private fun initTabLayout() {
        val tabLayout = binding.tlGameSyn
        tabLayout.setSelectedTabIndicatorHeight(0)
        tabLayout.removeAllTabs()
        if (ZZLanguageUtil.isVietnam()) {
            // Vietnamese titles use a scrollable row, with wrap-content tabs and 12 padding on
            // each side.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        }
        for (i in tabDataList.indices) {
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.sport_menu_item)
            tabLayout.addTab(tab)
            val customView = tab.customView ?: continue
            if (ZZLanguageUtil.isVietnam()) {
                customView.layoutParams = customView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                customView.setPaddingStart(12.toPX())
                customView.setPaddingEnd(12.toPX())
            }
            if (i == lastTabIndex) {
                updateTabUI(tab, true)
            } else {
                val tvName = customView.findViewById<TextView>(R.id.tv_name)
                val tvNum = customView.findViewById<TextView>(R.id.tv_num)
                val ivSelectHint = customView.findViewById<ImageView>(R.id.ivSelectHint)
                tvName.text = tabDataList[i].name
                setSelected(false, tvName, tvNum, ivSelectHint)
            }
        }
    }

    private fun tabSelectedListener() {
        binding.tlGameSyn.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Registered by tabSelectedListener; setOrderType detaches it around its rebuild so
     * reselecting there sends no clickPt.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = tab.position
            // Selecting the already-recorded tab only restyles it, with no callback.
            if (position == lastTabIndex) {
                updateTabUI(tab, true)
                return
            }
            val pt = tabDataList[position].pt
            // A logged-out user cannot open the collection tab; reselecting the previous tab comes
            // back through the branch above and restyles it.
            if (!LoginHelper.getInstance().isLogin() && pt == 5) {
                showLoginDialog()
                binding.tlGameSyn.getTabAt(lastTabIndex)?.select()
                return
            }
            lastTabIndex = position
            cachePt = pt
            updateTabUI(tab, true)
            ptChangeViewStatus(pt)
            resetInteractionTime()
            val expandTitle = StringUtils.getString(R.string.all_fold)
            setExpandStatus(expandTitle)
            // A new tab starts at the first sport with the list scrolled to the top and no date
            // filter.
            adapter.currentSelectedPosition = 0
            timeSelect = null
            binding.recyclerView.scrollToPosition(0)
            binding.ivFilterDate.text = StringUtils.getString(R.string.all_all)
            // The league filter is hidden on the collection tab
            binding.ivFilterLeague.isVisible = pt != 5
            setupFilterOrSearch(sportBusiness, pt)
            applyCurrentSelectedSportFilterStatus() // Refresh the filter views for the sport selected in the new tab
            callback?.clickPt(pt)
        }

        // Unselected tabs animate back to the normal colour and size.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabUI(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * getOrNull leaves the filter buttons as they are when the list is empty or the index is out
     * of range.
     */
    private fun applyCurrentSelectedSportFilterStatus() {
        adapter.data.getOrNull(adapter.currentSelectedPosition)?.let {
            updateFilterStatusBySport(it)
        }
    }

    /**
     * -1 reads the saved eventSort; the two labels are reset to normal first, then one is bolded.
     */
    private fun setFilterImgSrc(type: Int) {
        filterType = if (type == -1) ConfigRepository.getInstance().eventSort else type
        binding.tvLeagues.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D))
        binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D))
        binding.tvLeagues.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (filterType == 2) {
            binding.tvTime.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
            }
        } else {
            binding.tvLeagues.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
            }
        }
    }

    private fun setSelected(
        isSelected: Boolean,
        tvTitle: TextView,
        tvNum: TextView,
        ivSelectHintNoNumber: ImageView
    ) {
        // The given hint image follows the selection, and the colour and size animate.
        ivSelectHintNoNumber.setVisibleOrGone(isSelected)
        animateTabText(
            tvTitle = tvTitle,
            tvNum = tvNum,
            selected = isSelected,
            normalColor = ContextCompat.getColor(context, R.color.color_8A8A8D),
            selectedColor = ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA)
        )
    }

    /**
     * Both animators start from the view's current colour and pixel size, so a tab changed
     * mid-animation continues from where it is. Both run for 220 ms.
     */
    private fun animateTabText(
        tvTitle: TextView,
        tvNum: TextView,
        selected: Boolean,
        normalColor: Int,
        selectedColor: Int
    ) {
        val fromSize = tvTitle.textSize
        // Unselected tabs use a smaller font outside Chinese
        val toSizeSp = when {
            selected && !ZZLanguageUtil.isChinese() -> 14f
            selected -> 14f
            ZZLanguageUtil.isChinese() -> 14f
            else -> 12f
        }
        val toSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toSizeSp, resources.displayMetrics)

        val toColor = if (selected) selectedColor else normalColor
        tvTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val colorEvaluator = ArgbEvaluator()
        // Each animated colour is applied to both the title and the count, so they stay the same
        // colour.
        val colorAnim = ValueAnimator.ofObject(colorEvaluator, tvTitle.currentTextColor, toColor).apply {
            duration = 220
            addUpdateListener { anim ->
                val c = anim.animatedValue as Int
                tvTitle.setTextColor(c)
                tvNum.setTextColor(c)
            }
        }
        colorAnim.start()

        ValueAnimator.ofFloat(fromSize, toSize).apply {
            duration = 220
            addUpdateListener { anim ->
                val v = anim.animatedValue as Float
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, v)
            }
        }.start()
    }

    /**
     * Shows the count cached in match rather than the menu data. Tabs that hide counts use the
     * no-number hint, and the regular hint is hidden.
     */
    private fun updateTabUI(tab: TabLayout.Tab, isSelected: Boolean) {
        val position = tab.position
        // Ignores tabs whose position has no entry in tabDataList.
        if (position >= tabDataList.size) {
            return
        }
        val tabNum = tabDataList[position]
        val customView = tab.customView ?: return
        val tvNum = customView.findViewById<TextView>(R.id.tv_num)
        tvNum.text = tabNum.match.toString()
        tvNum.visibility = if (tabNum.match < 0 || !getShouldShowNumber(tabDataList[position])) View.GONE else View.VISIBLE
        val tvName = customView.findViewById<TextView>(R.id.tv_name)
        // Update the tab title
        val ivSelectHint = customView.findViewById<ImageView>(R.id.ivSelectHint)
        tvName.text = tabNum.name
        if (!getShouldShowNumber(tabNum)) {
            val ivSelectHintNoNumber = customView.findViewById<ImageView>(R.id.ivSelectHintNoNumber)
            ivSelectHint.visibility = View.GONE
            setSelected(isSelected, tvName, tvNum, ivSelectHintNoNumber)
        } else {
            setSelected(isSelected, tvName, tvNum, ivSelectHint)
        }
    }

    /**
     * pt 10 and 19203 never show a match count.
     */
    private fun shouldShowNumber(pt: Int): Boolean = pt != 10 && pt != 19203

    private fun getShouldShowNumber(data: GameSynData): Boolean = shouldShowNumber(data.pt)

    fun setOrderType(value: SortModel) {
        val collectionData = tabDataList.find { it.pt == 5 } ?: return
        val championData = tabDataList.find { it.pt == 10 } ?: return
        val parlayData = tabDataList.find { it.pt == 3 } ?: return
        // The pt of the selected tab is noted before the reorder so that its new index can be
        // found afterward.
        val selectedPt = tabDataList.getOrNull(lastTabIndex)?.pt
        orderType = value
        // The first two tabs never move, so a position of N puts the tab at list index N + 2. With
        // five tabs, collection and champion positions must be 0..2, or the list write throws.
        // All three movable entries are found before any write, so the tabs can trade places
        // without losing one.
        tabDataList[value.collection.toPtPosition()] = collectionData
        tabDataList[value.champion.toPtPosition()] = championData
        // Parlay takes the one slot of 2..4 left free, e.g. collection 2 and champion 0 give
        // champion index 2, parlay 3 and collection 4. If the two positions are equal, first finds
        // two free slots and picks the lower one, so one slot keeps its old entry.
        tabDataList[(2..4).first { it != value.collection.toPtPosition() && it != value.champion.toPtPosition() }] = parlayData
        // If the selected pt is not found, the first tab is used.
        lastTabIndex = tabDataList.indexOfFirst { it.pt == selectedPt }.coerceAtLeast(0)
        // The listener is removed before the rebuild and re-added after the select, so it is
        // registered exactly once and neither the rebuild nor the select sends clickPt.
        binding.tlGameSyn.removeOnTabSelectedListener(onTabSelectedListener)
        initTabLayout()
        binding.tlGameSyn.getTabAt(lastTabIndex)?.select()
        tabSelectedListener()
        val cacheMenuData = cacheMenuData
        val cacheSportId = cacheSportId
        val cachePt = cachePt
        // Without a prior updateData, only the tab row is rebuilt, with no counts.
        if (cacheMenuData != null && cacheSportId != null && cachePt != null) {
            updateData(cacheMenuData, cacheSportId, cachePt)
        }
    }

    // Updates the match count shown on the collection tab
    fun updateCollectCount(count: Int) {
        // Does nothing when the collection tab or its views are missing; otherwise the count is
        // cached so updateTabUI shows the same value.
        val tabIndex = tabDataList.indexOfFirst { it.pt == 5 }
        if (tabIndex < 0) return
        val tab = binding.tlGameSyn.getTabAt(tabIndex) ?: return
        val customView = tab.customView ?: return
        val tvNum = customView.findViewById<TextView>(R.id.tv_num) ?: return
        tabDataList[tabIndex].match = count
        tvNum.text = count.toString()
        tvNum.isVisible = count >= 0 && getShouldShowNumber(tabDataList[tabIndex])
    }

    /**
     * Passes the count straight to the team count view.
     */
    fun updateCollectTeamCount(count: Int) {
        binding.teamCount.setCount(count)
    }

    /**
     * Implemented by the host to receive user actions: the pt of a selected tab, a sport id, the
     * expand state, the three filter/search taps, and a sort value of 1 or 2.
     */
    interface Callback {
        fun clickPt(pt: Int)
        fun clickSport(sportId: Int)
        fun clickExpand(expand: Boolean)
        fun dateFilter()
        fun leagueFilter()
        fun leagueSearch()
        fun clickSort(sort: Int)//eventSort: 1 sorts by league, 2 sorts by time
    }
}
