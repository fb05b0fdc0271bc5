/*
 * Builds a sports menu header as a LinearLayout: a row of pt tabs held in tabDataList, a
 * horizontal list of sports from SportMenuAdapterNew, sort, expand, date and league controls, and,
 * when sportBusiness is 3, a MotionLayout search bar. Callers run initData first, which wires the
 * listeners and selects the starting tab, then feed counts and sports through updateData;
 * assigning orderType reorders two tabs and replays the cached MenuData. User actions update
 * shared state (lastTabIndex, cachePt, filterType, timeSelect) and are reported through Callback.
 * Searches leave as EventBus SearchTxtEvent posts, and CloseSearch events collapse the bar.
 * EventBus registration follows window attach and detach.
 */
package com.galvivio.zzsport.newui.stream.menu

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
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.live.model.MatchTopicConfigCache
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.SortModel
import com.galvivio.zzcommon.source.sport.assist.GameSynData
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.assist.SportBean
import com.galvivio.zzcommon.source.yj.model.LeagueItem
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.utils.showLoginDialog
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportsViewMenuNewBinding
import com.galvivio.zzsport.stream.common.CloseSearch
import com.galvivio.zzsport.stream.common.LeagueAdapter
import com.galvivio.zzsport.stream.common.SearchTxtEvent
import com.galvivio.zzsport.stream.common.TimeModel
import com.galvivio.zzsport.stream.common.resetInteractionTime

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Collections

class SportMenuViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared by every instance through the companion. It is sent with each SearchTxtEvent and
         * set to 1 at search time when still null.
         */
        var storePt: Int? = null

        /**
         * Data-binding entry for the orderType attribute. A null binding value is ignored, so the
         * previous order and tab layout stay in place.
         */
        @BindingAdapter("orderType")
        @JvmStatic
        fun setOrderType(sportMenuView: SportMenuViewNew, orderType: SortModel?) {
            if (orderType == null) return

            sportMenuView.orderType = orderType
        }

    }

    /**
     * Outward events: clickExpand after the expand toggle, clickSort after a debounced sort
     * toggle, clickSport on a sport tap, clickPt on a confirmed tab change, dateFilter when
     * jumpLoginMethod() allows it, and leagueFilter for logged-in users.
     */
    interface Callback {

        fun clickExpand(isExpand: Boolean)

        fun clickSort(sort: Int)

        fun clickSport(sportId: Int)

        fun clickPt(pt: Int)

        fun dateFilter()

        fun leagueFilter()
        fun leagueSearch()
    }

    /**
     * Inflated and attached to this layout at construction, so every later property initializer
     * that reads binding (headLayout, motionRoot and the search views) can rely on it.
     */
    val binding = SportsViewMenuNewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = SportMenuAdapterNew()

    /**
     * Copied from initData and pushed to the adapter. Only the value 3 enables the search bar,
     * recommended keywords and the sportBusiness branch of setupFilterOrSearch.
     */
    private var sportBusiness = 0

    /**
     * -1 means not yet chosen: setFilterImgSrc(-1) replaces it with the sort stored in
     * ConfigRepository.
     */
    private var filterType: Int = -1 // 1: by league, 2: by time

    /**
     * Assigning null leaves the date label untouched, which is why callers write all_all into
     * ivFilterDateTxt themselves before clearing it.
     */
    var timeSelect: TimeModel? = null
        set(value) {
            field = value
            value?.run {
                binding.ivFilterDateTxt.text = value.formatDate()
            }
        }

    /**
     * True while a submitted search is showing. It keeps updateData from showing headLayout again
     * until showCollapsed resets it.
     */
    private var isBeingSearchState = false

    /**
     * The second GameSynData argument is the pt reported through clickPt. List order is the tab
     * order, and orderType swaps the pt 5 and pt 10 entries inside it, so tab indexes must be
     * mapped back through this list.
     */
    private val tabDataList = mutableListOf(
        GameSynData(StringUtils.getString(R.string.all_inPlay), 4),
        GameSynData(StringUtils.getString(R.string.all_today), 1),
        GameSynData(StringUtils.getString(R.string.all_early), 2),
        GameSynData(StringUtils.getString(R.string.all_parlay), 3),
        GameSynData(StringUtils.getString(R.string.all_champion), 10),
        GameSynData(StringUtils.getString(R.string.all_collection), 5)
    )

    /**
     * Index into tabDataList of the selected tab. onTabSelected compares against it to tell a real
     * change from a programmatic reselect.
     */
    private var lastTabIndex = 0

    /**
     * Shared backing list for the league bar adapter; updateRecommendKeyWords refills it in place.
     */
    private val recommendKeyWords = arrayListOf<LeagueItem>()

    /**
     * Exposes the tab layout to callers; it stays null until initData finishes.
     */
    var tlGameSyn: View? = null

    /**
     * Must run before the other calls. Order matters here: lastTabIndex and cachePt are set before
     * initTabLayout styles the selected tab, and the tab listener is added only after the initial
     * select, so setup does not trigger clickPt.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initData(
        mCallback: Callback? = null,
        sportBusiness: Int,
        pt: Int
    ) {
        this.callback = mCallback
        this.sportBusiness = sportBusiness
        adapter.sportBusiness = sportBusiness

        // A pt missing from tabDataList falls back to index 0. For example, pt 2 finds index 2 in
        // the default order, while pt 7 finds nothing, giving -1, which is raised to 0.
        lastTabIndex = tabDataList.indexOfFirst { it.pt == pt }.coerceAtLeast(0)

        cachePt = pt

        currentSelectedPt = pt

        initTabLayout()

        binding.tlGameSyn.getTabAt(lastTabIndex)?.select()

        tabSelectedListener()

        setFilterImgSrc(filterType)

        applyVietnamHeaderCompactStyle()

        binding.recyclerView.adapter = adapter

        // A sport tap refreshes the filter icons for that sport, reports it, folds the expand
        // toggle, moves the highlight and clears any chosen date.
        adapter.setOnItemClickListener { _, _, position ->
            val sportBean = adapter.getItem(position)
            updateFilterStatusBySport(sportBean)
            resetInteractionTime()
            callback?.clickSport(sportBean.sportId)
            setExpandStatus(StringUtils.getString(R.string.all_fold))
            adapter.currentSelectedPosition = position
            adapter.notifyDataSetChanged()
            // Written directly because assigning null to timeSelect below does not touch the
            // label.
            binding.ivFilterDateTxt.text = StringUtils.getString(R.string.all_all)
            timeSelect = null
        }

        binding.llExpand.setOnClickListener {
            // The state is read back from the label text. A label showing all_display flips to
            // all_fold and reports clickExpand(true); any other text flips to all_display and
            // reports clickExpand(false).
            val expandStatus =
                if (binding.tvExpand.text == StringUtils.getString(R.string.all_display)) {
                    StringUtils.getString(R.string.all_fold)
                } else {
                    StringUtils.getString(R.string.all_display)
                }
            setExpandStatus(expandStatus)
            callback?.clickExpand(expandStatus == StringUtils.getString(R.string.all_fold))
        }
        // The leagues and time labels share this toggle. Taps within a second of the previous tap
        // are ignored, and tempTime is refreshed on every tap, ignored or not, so steady fast
        // tapping never toggles. Example: filterType 1 gives num 2, which rotates ivSort to 180
        // and bolds tvTime.
        val sortClick = View.OnClickListener {
            if (System.currentTimeMillis() - tempTime > 1000) {
                val num = if (filterType == 1) 2 else 1
                setFilterImgSrc(num)
                callback?.clickSort(num)
                // The chosen sort is persisted only for logged-in users; otherwise the next
                // setFilterImgSrc(-1) reads whatever was stored before.
                if (LoginHelper.getInstance().isLogin()) {
                    ConfigRepository.getInstance().setEventSort(num)
                }
            }
            tempTime = System.currentTimeMillis()
        }

        binding.tvLeagues.setOnClickListener(sortClick)

        binding.tvTime.setOnClickListener(sortClick)

        binding.ivFilterDate.setOnClickListener {
            if (jumpLoginMethod()) {
                callback?.dateFilter()
            }
        }

        // Sets the league filter visibility for the starting pt before any sport is known.
        setupFilterOrSearch(sportBusiness, pt)

        binding.ivFilterLeague.setOnClickListener {
            if (LoginHelper.getInstance().isLogin()) {
                callback?.leagueFilter()
            } else {
                showLoginDialog()
            }
        }

        // Without sportBusiness 3 the whole search MotionLayout is hidden and bind() does not run
        // here, so its listeners stay unset.
        if (sportBusiness == 3) {
            bind()
        } else {
            binding.searchBar.motionRoot.visibility = View.GONE
        }

        tlGameSyn = binding.tlGameSyn
    }

    /**
     * Normalises the sort into filterType, turns ivSort (180 degrees for 2, 0 otherwise) and
     * highlights one label. Both labels are reset first; then 2 bolds tvTime, and every other
     * value, including 1, bolds tvLeagues.
     */
    private fun setFilterImgSrc(type: Int) {
        var sortType = type
        if (sortType == -1) {
            sortType = ConfigRepository.getInstance().getEventSort()
        }
        filterType = sortType
        val rotation = if (sortType == 2) 180f else 0f
        // Cancelling first stops a half-finished rotation from fighting the new one. Before the
        // first layout the rotation is set without animating.
        binding.ivSort.animate().cancel()
        if (binding.ivSort.isLaidOut) {
            binding.ivSort.animate()
                .rotation(rotation)
                .setDuration(180)
                .start()
        } else {
            binding.ivSort.rotation = rotation
        }
        binding.tvLeagues.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D_9F9F9F))
        binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D_9F9F9F))
        binding.tvLeagues.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (filterType == 2) {
            binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_C33E2D_EEEEEE))
        } else {
            binding.tvLeagues.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvLeagues.setTextColor(ContextCompat.getColor(context, R.color.color_C33E2D_EEEEEE))
        }
    }

    /**
     * Applies only when the view's params carry margins; otherwise nothing changes. Reassigning
     * layoutParams requests a new layout.
     */
    private fun setMarginEnd(view: View, end: Int) {
        (view.layoutParams as? MarginLayoutParams)?.let {
            it.marginEnd = end
            view.layoutParams = it
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 49.dp() is 49 × 2.75 + 0.5 = 135.25, truncated
     * to 135.
     */
    private fun Int.dp(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    fun ptChangeViewStatus(pt: Int) {
        // The date filter shows only for pt 2 and pt 3.
        binding.ivFilterDate.isVisible = pt == 2 || pt == 3
    }

    /**
     * Both sportBusiness branches give the same result: the league filter is hidden only for pt 5
     * and shown for every other pt.
     */
    fun setupFilterOrSearch(sportBusiness: Int, pt: Int) {
        if (sportBusiness == 3) {
            when (pt) {
                1, 2 -> binding.ivFilterLeague.visible()
                else -> {
                    if (pt == 5) {
                        binding.ivFilterLeague.gone()
                    } else {
                        binding.ivFilterLeague.visible()
                    }
                }
            }
        } else {
            if (pt == 5) {
                binding.ivFilterLeague.gone()
            } else {
                binding.ivFilterLeague.visible()
            }
        }
    }

    /**
     * The initializer stores the default directly and does not run the setter, so tabs are
     * reordered only on later assignments.
     */
    var orderType = SortModel()

    set(value) {
        // The new value is stored only when both entries exist. Example with default order
        // [4,1,2,3,10,5], collection 0 and champion 1: pt 5 swaps into slot 3, giving
        // [4,1,2,5,10,3]; then pt 10, already at slot 4, swaps with itself. The second lookup runs
        // after the first swap, so it sees the moved list.
        val collect = tabDataList.find { it.pt == 5 } ?: return
        val topic = tabDataList.find { it.pt == 10 } ?: return
        field = value
        val selectedPt = tabDataList.getOrNull(lastTabIndex)?.pt

        // toPtPosition adds 3, so collection = 0 moves into slot 3 and collection = 2 into slot
        // 5, swapping with the entry there. Values above 2 index past the six entries and throw.
        Collections.swap(tabDataList, tabDataList.indexOf(collect), toPtPosition(value.collection))
        Collections.swap(tabDataList, tabDataList.indexOf(topic), toPtPosition(value.champion))
        // The selected tab keeps its pt, so its index follows the entry to its new slot.
        lastTabIndex = tabDataList.indexOfFirst { it.pt == selectedPt }.coerceAtLeast(0)

        // The listener is removed before the rebuild and re-added after the select below, so it
        // is registered exactly once and neither the rebuild nor the select sends clickPt.
        binding.tlGameSyn.removeOnTabSelectedListener(onTabSelectedListener)

        // Rebuilding recreates every tab view, so their counts stay blank until the cached
        // MenuData is replayed below.
        initTabLayout()

        binding.tlGameSyn.getTabAt(lastTabIndex)?.select()

        tabSelectedListener()

        // updateData writes the stored counts back into the new tab views. Before any updateData
        // call, the tabs keep only their names.
        if (cacheMenuData != null && cacheSportId != null && cachePt != null) {
            updateData(cacheMenuData!!, cacheSportId!!, cachePt!!)
        }
    }

    /**
     * Rebuilds all tabs from tabDataList. The last tab gets a fixed 49dp width and no divider (a
     * 38dp height only when it had no params). The tab at lastTabIndex goes through updateTabUI,
     * which also fills its count; the others get only a name and unselected styling. The champion
     * tab's count is hidden by comparing the localized name.
     */
    private fun initTabLayout() {
        val tabLayout = binding.tlGameSyn
        tabLayout.setSelectedTabIndicatorHeight(0)
        tabLayout.removeAllTabs()

        for (index in tabDataList.indices) {
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.sport_menu_item_new)
            tabLayout.addTab(tab)

            val view = tab.customView ?: continue
            if (index == tabDataList.lastIndex) {
                view.findViewById<View>(R.id.divide).gone()
                val params = view.layoutParams ?: ViewGroup.LayoutParams(49.dp(), 38.dp())
                params.width = 49.dp()
                view.layoutParams = params
            }

            if (index == lastTabIndex) {
                updateTabUI(tab, true)
            } else {
                val tvTitle = view.findViewById<TextView>(R.id.tv_name)
                val tvNum = view.findViewById<TextView>(R.id.tv_num)
                val data = tabDataList[index]

                tvTitle.text = data.name

                if (StringUtils.getString(R.string.all_champion) == data.name) {
                    tvNum.visibility = GONE
                }

                setSelected(false, tvTitle, tvNum)
            }
        }
    }

    /**
     * Runs only when ZZLanguageUtil.isVietnam() is true. It shrinks the header text to 13sp, the
     * padding to 3dp sideways and 4dp vertically, and the end margins to 4dp.
     */
    private fun applyVietnamHeaderCompactStyle() {
        if (!ZZLanguageUtil.isVietnam()) return

        val innerPadding = 3.dp()
        val containerPadding = 4.dp()

        binding.tvLeagues.textSize = 13f
        binding.tvTime.textSize = 13f
        binding.tvLine.textSize = 13f

        binding.ivFilterLeague.setPadding(
            innerPadding,
            containerPadding,
            innerPadding,
            containerPadding
        )
        binding.ivFilterDate.setPadding(
            innerPadding,
            containerPadding,
            innerPadding,
            containerPadding
        )
        binding.llExpand.setPadding(
            innerPadding,
            containerPadding,
            innerPadding,
            containerPadding
        )

        setMarginEnd(binding.ivFilterLeague, 4.dp())
        setMarginEnd(binding.llExpand, 4.dp())

        (binding.tvLeagues.parent as? View)?.layoutParams?.let { params ->
            (params as? MarginLayoutParams)?.run {
                // The labels' parent gets an 8dp start margin, applied only if it is a View with
                // margin params.
                marginStart = 8.dp()
                (binding.tvLeagues.parent as? View)?.layoutParams = params
            }
        }
    }

    /**
     * Typeface and weight change at once, while color and text size animate over 220ms from their
     * current values, so a tab fades from wherever an earlier change left it. The unselected size
     * is 14sp for Chinese and 12sp otherwise; the selected size is 16sp.
     */
    private fun animateTabText(
        tv: TextView,
        tvNum: TextView,
        selected: Boolean,
        unselectedColor: Int,
        selectedColor: Int
    ) {
        val targetSp = if (selected) 16f else if (ZZLanguageUtil.isChinese()) 14f else 12f
        val targetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            targetSp,
            resources.displayMetrics
        )
        val targetColor = if (selected) selectedColor else unselectedColor
        tvNum.setTypeface(
            ResourcesCompat.getFont(context, R.font.dinpro_bold),
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )
        tv.setTypeface(
            ResourcesCompat.getFont(context, R.font.ping_fang_sc),
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )

        // ArgbEvaluator blends the color per channel, and each frame's color goes to both the
        // title and the count.
        ValueAnimator.ofObject(ArgbEvaluator(), tv.currentTextColor, targetColor).apply {
            duration = 220
            addUpdateListener {
                val color = it.animatedValue as Int
                tv.setTextColor(color)
                tvNum.setTextColor(color)
            }
        }.start()

        // textSize is already in pixels, so the target sp is converted to px before animating and
        // then applied with COMPLEX_UNIT_PX.
        ValueAnimator.ofFloat(tv.textSize, targetPx).apply {
            duration = 220
            addUpdateListener { tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
        }.start()
    }

    private fun setSelected(isSelected: Boolean, tvTitle: TextView, tvNum: TextView) {
        animateTabText(
            tv = tvTitle,
            tvNum = tvNum,
            selected = isSelected,
            unselectedColor = ContextCompat.getColor(context, R.color.color_8A8A8D),
            selectedColor = ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA)
        )
    }

    /**
     * Sets the label and flips ivExpand: all_fold gives rotationX 0, and any other text gives 180.
     * The llExpand toggle relies on this label text as the expand state.
     */
    fun setExpandStatus(status: String) {
        binding.tvExpand.text = status
        val rotationX = if (status == StringUtils.getString(R.string.all_fold)) {
            0f
        } else {
            180f
        }
        binding.ivExpand.animate().cancel()
        if (binding.ivExpand.isLaidOut) {
            binding.ivExpand.animate()
                .rotationX(rotationX)
                .setDuration(180)
                .start()
        } else {
            binding.ivExpand.rotationX = rotationX
        }
    }

    /**
     * Returns the first index whose sportId matches, or 0 when none does or the list is empty, so
     * the first sport is highlighted by default.
     */
    private fun getCurrentSportIndex(sportList: List<SportBean>, cacheSportId: Int): Int {
        sportList.forEachIndexed { index, item ->
            if (cacheSportId == item.sportId) {
                return index
            }
        }
        return 0
    }

    private fun getShouldShowNumber(data: GameSynData) = shouldShowNumber(data.pt)

    /**
     * Counts are suppressed for pt 10 and pt 19203.
     */
    private fun shouldShowNumber(pt: Int) = pt != 10 && pt != 19203

    /**
     * Shows the tab's stored match count (written by updateData) and its selection styling. A
     * negative count, or a pt without counts, makes the number INVISIBLE, which keeps its space,
     * and the champion tab's count is GONE. Positions past the list are ignored.
     */
    private fun updateTabUI(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.position >= tabDataList.size) return

        val data = tabDataList[tab.position]
        tab.customView?.run {
            val tvNum = findViewById<TextView>(R.id.tv_num)
            tvNum.text = "${data.match}"
            tvNum.visibility =
                if (data.match >= 0 && getShouldShowNumber(data)) VISIBLE else INVISIBLE
            val tvName = findViewById<TextView>(R.id.tv_name)
            tvName.text = data.name

            if (StringUtils.getString(R.string.all_champion) == data.name) {
                tvNum.visibility = GONE
            }

            setSelected(selected, tvName, tvNum)
        }

    }

    /**
     * Called after each rebuild and select, and the orderType setter removes the listener first,
     * so it is registered once.
     */
    private fun tabSelectedListener() {
        binding.tlGameSyn.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Slot 3 is the first index the collection and champion entries may take.
     */
    private fun toPtPosition(index: Int) = index + 3

    private var currentSelectedPt: Int? = 4

    /**
     * Reacts to tab changes. Selecting the already-current index only refreshes its styling, which
     * covers the programmatic reselects in this class. A logged-out pick of pt 5 opens the login
     * dialog and reselects the previous tab; that reselect hits the early return, and
     * onTabUnselected restyles the pt 5 tab as unselected.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            val index = tab.position
            if (index == lastTabIndex) {
                updateTabUI(tab, true)
                return
            }
            val selectedData = tabDataList[index]

            val pt = selectedData.pt

            if (!LoginHelper.getInstance().isLogin() && pt == 5) {
                showLoginDialog()
                binding.tlGameSyn.getTabAt(lastTabIndex)?.select()
                return
            }

            // State is committed only after the login check. cachePt must be set before
            // applyCurrentSelectedSportFilterStatus, which reads it.
            lastTabIndex = index

            cachePt = pt
            updateTabUI(tab, true)
            ptChangeViewStatus(pt)
            resetInteractionTime()
            setExpandStatus(StringUtils.getString(R.string.all_fold))
            // A pt change moves the highlight back to the first sport and clears the date, so the
            // filter icons are recomputed below for that sport.
            adapter.currentSelectedPosition = 0
            timeSelect = null
            binding.recyclerView.scrollToPosition(0)
            binding.ivFilterDateTxt.text = StringUtils.getString(R.string.all_all)
            binding.ivFilterLeague.isVisible = pt != 5
            binding.ivFilterDate.isVisible = pt == 2 || pt == 3

            currentSelectedPt = pt
            setupFilterOrSearch(sportBusiness, pt)

            // Runs after the pt-based visibility lines, so a championship sport or a topic league
            // overrides them.
            applyCurrentSelectedSportFilterStatus()

            // Reported last, after all view state reflects the new pt.
            callback?.clickPt(pt)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabUI(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    /**
     * Does nothing when the adapter is empty or the position is past its data.
     */
    private fun applyCurrentSelectedSportFilterStatus() {
        val currentSportBean = adapter.data.getOrNull(adapter.currentSelectedPosition)
        currentSportBean?.let {
            updateFilterStatusBySport(it)
        }
    }

    /**
     * Decides the two filter icons for one sport, using cachePt, or 1 when unset. The championship
     * sport hides both but keeps their space. A topic league id keeps the pt date rule and removes
     * the league filter. Any other sport follows ptChangeViewStatus and setupFilterOrSearch.
     */
    private fun updateFilterStatusBySport(sportBean: SportBean) {
        val pt = cachePt ?: 1
        if (sportBean.sportId == SportType.EURO_FOOTBALL_CHAMPIONSHIP.value) {
            binding.ivFilterDate.invisible()
            binding.ivFilterLeague.invisible()
        } else {
            if (MatchTopicConfigCache.isTopicLeagueId(sportBean.sportId)) {
                ptChangeViewStatus(pt)
                binding.ivFilterLeague.gone()
            } else {
                ptChangeViewStatus(pt)
                setupFilterOrSearch(sportBusiness, pt)
            }
        }
    }

    var callback: Callback? = null

    /**
     * Time of the last sort tap in milliseconds, used by the one-second check in initData.
     */
    var tempTime = 0L

    val headLayout: LinearLayout = binding.headLayout

    /**
     * Writes the count into the pt 5 tab only and stops at the first match; it returns quietly
     * when that tab does not exist. Unlike updateTabUI, a hidden count here is GONE.
     */
    fun updateCollectCount(count: Int) {
        tabDataList.forEachIndexed { index, data ->
            if (data.pt == 5) {
                val tab = binding.tlGameSyn.getTabAt(index) ?: return
                tab.customView?.run {
                    findViewById<TextView>(R.id.tv_num)?.run {
                        text = "$count"
                        visibility = if (count >= 0 && getShouldShowNumber(data)) VISIBLE else GONE
                    }
                }
                return
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects a second register of the same subscriber, so the check keeps a
        // re-attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread. Only a bar with text collapses; the bar that posted the event after
     * clearing itself has empty text and is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseSearch(closeSearch: CloseSearch) {
        if (etSearch.text != null && etSearch.text.isNotEmpty()) {
            etSearch.text?.clear()
            hideKeyboard(etSearch)
            motionRoot.transitionToStart()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * These read binding, so they must stay declared after it, because Kotlin runs property
     * initializers in declaration order.
     */
    val motionRoot = binding.searchBar.motionRoot
    val etSearch = binding.searchBar.etSearch
    val ivClear = binding.searchBar.ivClear
    val tvHintStatic = binding.searchBar.tvHintStatic
    val searchContainer = binding.searchBar.searchContainer
    val leagueBar = binding.searchBar.leagueBar
    /**
     * Turned off by a league bar tap, so the expanded state that tap triggers does not raise the
     * keyboard. Only bind() turns it back on.
     */
    private var canShowSoftInput = true

    /**
     * The last updateData input, kept so an orderType change can replay the counts and the sport
     * list onto rebuilt tabs.
     */
    private var cacheMenuData: MenuData? = null

    private var cacheSportId: Int? = null

    /**
     * Current pt for filter decisions. It is set by initData, tab selection and updateData, and
     * updateFilterStatusBySport reads it with a default of 1.
     */
    private var cachePt: Int? = null

    /**
     * Wires the search bar and may run more than once, from initData and from each
     * updateRecommendKeyWords. Each run replaces the transition and click listeners and posts
     * showCollapsed to run after layout, which rebuilds the league bar from recommendKeyWords.
     */
    fun bind() {
        canShowSoftInput = true

        motionRoot.post { showCollapsed() }

        motionRoot.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(m: MotionLayout?, s: Int, e: Int) {}
            override fun onTransitionChange(m: MotionLayout?, s: Int, e: Int, p: Float) {}
            // The UI state switches only when a transition finishes, keyed by the collapsed and
            // expanded constraint set ids.
            override fun onTransitionCompleted(m: MotionLayout?, id: Int) {
                if (id == R.id.collapsed) {
                    showCollapsed()
                } else if (id == R.id.expanded) {
                    showExpanded()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })

        // Clears the text, closes the keyboard and collapses, then posts CloseSearch so other
        // subscribers can reset. This bar's own onCloseSearch sees empty text and does nothing.
        ivClear.setOnClickListener {
            etSearch.text?.clear()
            hideKeyboard(etSearch)
            motionRoot.transitionToStart()
            EventBus.getDefault().post(CloseSearch(true))
        }

        // Only the IME search action is consumed: it posts the typed text with storePt, hides
        // headLayout and keeps the search state until the bar collapses again. Other actions
        // return false.
        etSearch.setOnEditorActionListener { v, a, event ->
            if (a == EditorInfo.IME_ACTION_SEARCH) {
                if (storePt == null) storePt = 1
                EventBus.getDefault().post(SearchTxtEvent(etSearch.text.toString(), storePt))
                hideKeyboard(etSearch)
                headLayout.isVisible = false
                isBeingSearchState = true
                true
            } else false
        }
    }

    private fun hideKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Sets up a horizontal, unanimated list of recommended leagues and points the collapsed
     * constraints at it, hiding it when the list is empty.
     */
    private fun initSearchLeagueBar() {
        leagueBar.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leagueBar.setHasFixedSize(false)
        leagueBar.itemAnimator = null
        leagueBar.isNestedScrollingEnabled = false
        leagueBar.overScrollMode = View.OVER_SCROLL_NEVER
        // Tapping a recommended league searches for its keyword
        leagueBar.adapter = LeagueAdapter(recommendKeyWords) {
            // Set before transitionToEnd, so showExpanded, which runs when the transition
            // completes, skips the keyboard.
            canShowSoftInput = false
            etSearch.setText(it.keyword)
            // Moves the cursor to the end of the inserted keyword.
            etSearch.setSelection(etSearch.text?.length ?: 0)
            motionRoot.transitionToEnd()
            if (storePt == null) storePt = 1
            EventBus.getDefault().post(SearchTxtEvent(it.keyword, storePt))
            headLayout.isVisible = false
            isBeingSearchState = true

        }
        val hasLeague = recommendKeyWords.size > 0
        updateCollapsedSearchConstraints(hasLeague)
        leagueBar.isVisible = hasLeague
    }

    /**
     * Collapsed state: a static hint replaces the edit box, the league bar is rebuilt, the header
     * shows again and the search state is cleared.
     */
    private fun showCollapsed() {
        tvHintStatic.isVisible = true
        etSearch.isVisible = false
        ivClear.isVisible = false
        searchContainer.setBackgroundResource(R.drawable.bg_search_stroke)
        initSearchLeagueBar()
        headLayout.isVisible = true
        isBeingSearchState = false
    }

    private fun showExpanded() {
        tvHintStatic.isVisible = false
        etSearch.isVisible = true
        ivClear.isVisible = true
        leagueBar.isVisible = false
        searchContainer.setBackgroundResource(R.drawable.bg_search_expand_stroke)
        etSearch.isFocusableInTouchMode = true
        etSearch.requestFocus()
        // The keyboard request is posted so it runs after the focus request has been handled.
        if (canShowSoftInput) {
            etSearch.post {
                val imm =
                    etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /** Ends the collapsed search box at the league bar when there are leagues, otherwise at the parent. */
    private fun updateCollapsedSearchConstraints(hasLeague: Boolean) {
        // updateState stores the edited set for the collapsed state. applyTo is needed only when
        // the bar is in that state now, so an expanded bar is not redrawn.
        val set = motionRoot.getConstraintSet(R.id.collapsed)
        if (hasLeague) {
            set.clear(R.id.searchContainer, ConstraintSet.END)
            set.connect(R.id.searchContainer, ConstraintSet.END, R.id.leagueBar, ConstraintSet.START)
            set.setVisibility(R.id.leagueBar, View.VISIBLE)
        } else {
            set.clear(R.id.searchContainer, ConstraintSet.END)
            set.connect(R.id.searchContainer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.setVisibility(R.id.leagueBar, View.GONE)
        }
        motionRoot.updateState(R.id.collapsed, set)
        if (motionRoot.currentState == R.id.collapsed) {
            set.applyTo(motionRoot)
        }
    }

    /**
     * Ignored unless sportBusiness is 3. The list is copied into recommendKeyWords and bind() runs
     * again, which rebuilds the league bar after the next layout pass.
     */
    fun updateRecommendKeyWords(keywords: List<LeagueItem>) {
        if (sportBusiness == 3) {
            recommendKeyWords.clear()
            recommendKeyWords.addAll(keywords)
            bind()
        }
    }

    /**
     * Main data entry. The input is snapshotted and cached for orderType replays. Then each tab's
     * count is written both to its view and to data.match, so later updateTabUI calls show it, and
     * logged-out users see 0 for pt 5. Afterwards the sport list is replaced, the highlight stays
     * on currentSportId, and the filter icons follow that sport.
     */
    fun updateData(menuData: MenuData, currentSportId: Int, currentPt: Int) {
        val snapshot = snapshot(menuData)
        val sportList = snapshot.sportBeans
        cacheMenuData = snapshot
        cacheSportId = currentSportId
        cachePt = currentPt
        with(binding.tlGameSyn) {
            for (index in 0 until this.tabCount) {
                getTabAt(index)?.customView?.run {
                    val tvName = findViewById<TextView>(R.id.tv_name)
                    val tvNum = findViewById<TextView>(R.id.tv_num)
                    val data = tabDataList[index]
                    val matchCount =
                        if (data.pt == 5 && !LoginHelper.getInstance().isLogin()) {
                            0
                        } else {
                            snapshot.pTByNum(data.pt)
                        }
                    data.match = matchCount
                    tvName.text = data.name
                    tvNum.text = "$matchCount"
                    // Unlike updateTabUI, a negative count or a pt without counts is GONE here.
                    tvNum.visibility =
                        if (matchCount >= 0 && getShouldShowNumber(tabDataList[index])) VISIBLE else GONE
                }
            }
        }

        adapter.currentSelectedPosition = getCurrentSportIndex(sportList, currentSportId)
        adapter.setList(sportList)
        if (sportList.isNotEmpty()) {
            updateFilterStatusBySport(sportList[adapter.currentSelectedPosition])
        }
        binding.recyclerView.isVisible = sportList.isNotEmpty()

        // headLayout shows only outside a search, with at least one sport and for a pt that shows
        // counts; for example, currentPt 10 hides it.
        if (!isBeingSearchState) {
            headLayout.isVisible = sportList.size > 0 && shouldShowNumber(currentPt)
        } else {
            headLayout.isVisible = false
        }

    }

    /**
     * The list and each SportBean are copied with data-class copy(), so later changes to the
     * caller's list or bean properties do not alter the cache or the adapter. copy() is shallow,
     * so nested objects are still shared.
     */
    private fun snapshot(menuData: MenuData): MenuData {
        return menuData.copy(
            sportBeans = menuData.sportBeans.map { it.copy() }.toMutableList()
        )
    }

}
