/*
 * Drives a league-filter screen. loadData picks one of three backends by the business code in
 * leagueFilterParam, maps the response to titled groups of leagues, and hands them to buildUI,
 * which fills the private groups list with selectable rows. Every user action (row tap, group
 * checkbox, select-all, invert, search) changes the rows' selection flags and then calls
 * renderGroups to rebuild the adapter list and statistics to refresh the counter, button and
 * select-all state. leagueFilterParam must be set before loadData, because the loaders and the
 * initial selection read it. On confirm, the selected league ids are posted on EventBus and the
 * screen finishes.
 */
package com.galvivio.zzsport.leaguefilter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.AllCompetitionCountResponse
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.DBLeagueFilter
import com.galvivio.zzcommon.source.ob.model.Tournament
import com.galvivio.zzcommon.source.ob.utils.DBMatchUtil
import com.galvivio.zzcommon.source.sport.stream.getBeginTime
import com.galvivio.zzcommon.source.sport.stream.getEndTime
import com.galvivio.zzcommon.source.sport.stream.getOBMD
import com.galvivio.zzcommon.source.sport.stream.getStringTime
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.YJLeagueFilterBean
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzsport.R
import com.galvivio.zzsport.leaguefilter.model.FCModel
import com.galvivio.zzsport.stream.common.LeagueFilterEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class LeagueFilterViewModel : BaseViewModel() {

    /**
     * Backend-neutral shape shared by the three loaders: one section title and its leagues, before
     * buildUI turns them into adapter items.
     */
    private data class LeagueGroupData(
        val title: String,
        val leagues: List<FCModel>
    )

    /**
     * The setter derives isBB from business code 3, the same code that routes to loadYJData, and
     * derives the soccer-or-basketball flag from sportId; a null param makes both false.
     */
    var leagueFilterParam: LeagueFilterParam? = null
        set(value) {
            field = value
            isBB.value = value?.business == 3
            isSoccerOrBasketBall.value =
                value?.sportId == SportType.SOCCER.value || value?.sportId == SportType.BASKETBALL.value
        }

    val isSoccerOrBasketBall = MutableLiveData(false)
    val isBB = MutableLiveData(false)
    val searchText = MutableLiveData("")
    val workLiveData = MutableLiveData(false)
    /**
     * Values used here are 2 when loading fails or the rendered list is empty and 3 when it has
     * rows; it starts at 0.
     */
    val dataStatus = ObservableInt(0)
    val adapter by lazy { LeagueFilterAdapter() }
    val selectNumObservable = ObservableField<CharSequence>("")
    val btnStatus = ObservableInt(ZZButton.DISENABLE)
    val allObservable = ObservableBoolean()
    val numVisibil = ObservableInt(View.VISIBLE)
    val customLetters: List<String> = mutableListOf()

    /**
     * Source of truth for expansion and selection; the adapter's data is rebuilt from it by
     * renderGroups or patched in place by toggleGroup.
     */
    private val groups = arrayListOf<LeagueFilterGroupItem>()
    private var searchQuery = ""
    /**
     * Time of the last select-all or invert tap, used for a 300 ms debounce; it starts at
     * construction, so taps within the first 300 ms are ignored too.
     */
    private var tempTime = System.currentTimeMillis()

    init {
        // A row tap toggles that league by id, so copies in other groups follow; a header tap
        // returns early because toggleGroup patches the adapter itself and a full rebuild would
        // undo that incremental update.
        adapter.setOnItemClickListener { adapter, _, position ->
            when (val got = adapter.data.getOrNull(position)) {
                is UItemLeagueFilter -> setLeagueSelected(got.fcModel.id, !got.isSelect.get())
                is LeagueFilterGroupItem -> {
                    toggleGroup(got, position)
                    return@setOnItemClickListener
                }
                else -> Unit
            }
            renderGroups()
            statistics()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val group = adapter.data.getOrNull(position) as? LeagueFilterGroupItem ?: return@setOnItemChildClickListener
            // The header checkbox selects or clears only the children that match the current
            // search, again by id so duplicates elsewhere follow; any other child view of the
            // header toggles expansion.
            if (view.id == R.id.groupCheckBox) {
                val select = !group.isSelect.get()
                group.children.filterLeagues().map { it.fcModel.id }.distinct().forEach {
                    setLeagueSelected(it, select)
                }
                renderGroups()
                statistics()
            } else {
                toggleGroup(group, position)
            }
        }
    }

    fun updateSearchText(value: String) {
        searchQuery = value.trim()
        renderGroups()
        statistics()
    }

    val back = View.OnClickListener { ui?.finish() }
    val customer = View.OnClickListener { CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH) }

    val allChangeListener = View.OnClickListener {
        // Ignore taps that follow the previous one too quickly
        if (System.currentTimeMillis() - tempTime <= 300) return@OnClickListener
        // The flip is relative to the current all-selected state and reaches only leagues matching
        // the search, so hidden leagues keep their selection.
        val selected = !allObservable.get()
        filteredLeagueItems().forEach { it.isSelect.set(selected) }
        renderGroups()
        statistics()
        tempTime = System.currentTimeMillis()
    }

    val invertClick = View.OnClickListener {
        if (System.currentTimeMillis() - tempTime <= 300) return@OnClickListener
        filteredLeagueItems().forEach { it.isSelect.set(!it.isSelect.get()) }
        renderGroups()
        statistics()
        tempTime = System.currentTimeMillis()
    }

    val confirmClick = View.OnClickListener {
        // Only search-matching selected leagues are collected, so a search narrows the result even
        // if hidden leagues are selected.
        val selectList = filteredLeagueItems().filter { it.isSelect.get() }.map { it.fcModel.id }.toMutableList()
        // When every league is selected and no search is active, null is posted instead of the
        // full list; with a null param nothing is posted and the screen stays open.
        leagueFilterParam?.let { param ->
            EventBus.getDefault().post(
                LeagueFilterEvent(
                    if (allObservable.get() && searchQuery.isEmpty()) null else selectList,
                    param.pt,
                    param.sportId,
                    param.business
                )
            )
            ui?.finish()
        }
    }

    fun loadData() {
        val param = leagueFilterParam ?: return
        // Business code 6 uses DBRepository, 5 uses IMRepository and 3 uses YJRepository; any
        // other code yields no groups, so renderGroups shows the empty state (2).
        val lo = when (param.business) {
            6 -> loadDBData(param)
            5 -> loadIMData(param)
            3 -> loadYJData(param)
            else -> Observable.just(emptyList<LeagueGroupData>())
        }
        // The subscription is disposed with viewModelScope, so no result reaches buildUI after the
        // ViewModel is cleared.
        lo.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { buildUI(it) },
                {
                    it.printStackTrace()
                    dataStatus.set(2)
                }
            )
    }

    private fun buildUI(groupDatas: List<LeagueGroupData>) {
        groups.clear()
        // Keyed by league id, so every row of one league shares one ObservableBoolean; a league
        // listed under both the hot group and its region group checks and unchecks in both places
        // at once.
        val selectCache = mutableMapOf<String, ObservableBoolean>()
        groupDatas.forEach { groupData ->
            if (groupData.title.isNullOrBlank() || groupData.leagues.isNullOrEmpty()) return@forEach
            val children = groupData.leagues.map { league ->
                UItemLeagueFilter(
                    league,
                    selectCache.getOrPut(league.id) {
                        // When the param has no leagueIds (null or empty), every league starts
                        // selected; otherwise only the listed ids do.
                        ObservableBoolean(
                            leagueFilterParam?.leagueIds.isNullOrEmpty() || leagueFilterParam?.leagueIds?.contains(league.id) == true
                        )
                    }
                )
            }.toMutableList()
            // Groups start expanded, and refreshSelection is called once their children exist.
            groups.add(LeagueFilterGroupItem(groupData.title, children, true).apply { refreshSelection() })
        }
        renderGroups()
        workLiveData.value = true
        statistics()
    }

    private fun renderGroups() {
        val list = mutableListOf<MultiItemEntity>()
        groups.forEach { group ->
            val filteredChildren = group.children.filterLeagues()
            // The header checkbox reflects only the matching children, so a group with no matches
            // shows unchecked.
            group.isSelect.set(filteredChildren.isNotEmpty() && filteredChildren.all { it.isSelect.get() })
            // While searching, groups with no match are hidden and matching children are shown
            // even in collapsed groups.
            if (searchQuery.isNotEmpty() && filteredChildren.isEmpty()) return@forEach
            list += group
            if (searchQuery.isNotEmpty() || group.isExpanded.get()) {
                list += filteredChildren
            }
        }
        adapter.setList(list)
        dataStatus.set(if (list.isEmpty()) 2 else 3)
    }

    private fun toggleGroup(group: LeagueFilterGroupItem, position: Int) {
        val expand = !group.isExpanded.get()
        group.setExpanded(expand)
        // During a search the children are shown regardless of expansion, so only the header needs
        // redrawing.
        if (searchQuery.isNotEmpty()) {
            adapter.notifyItemChanged(position)
            return
        }
        if (expand) {
            // Inserting every child is right here, because with no search filterLeagues would
            // return the whole list.
            adapter.data.addAll(position + 1, group.children)
            adapter.notifyItemChanged(position)
            adapter.notifyItemRangeInserted(position + 1, group.children.size)
        } else {
            // Collapsing removes the run of league rows right after the header, stopping at the
            // next group header or at the end of the list.
            val subList = adapter.data.drop(position + 1).takeWhile { it is UItemLeagueFilter }
            if (subList.isNotEmpty()) {
                adapter.data.subList(position + 1, position + 1 + subList.size).clear()
                adapter.notifyItemRangeRemoved(position + 1, subList.size)
            }
            adapter.notifyItemChanged(position)
        }
    }

    private fun setLeagueSelected(leagueId: String, selected: Boolean) {
        groups.flatMap { it.children }.filter { it.fcModel.id == leagueId }.forEach { it.isSelect.set(selected) }
    }

    /**
     * distinctBy matters because copies of a league share one flag; flipping each copy in
     * invertClick would toggle the shared flag twice and leave it unchanged.
     */
    private fun filteredLeagueItems(): List<UItemLeagueFilter> = groups.flatMap { it.children }.filterLeagues().distinctBy { it.fcModel.id }

    private fun List<UItemLeagueFilter>.filterLeagues(): List<UItemLeagueFilter> {
        // An empty query returns the receiver as is; otherwise matching is a case-insensitive
        // substring test on the league name against the trimmed query.
        if (searchQuery.isEmpty()) return this
        return filter { it.fcModel.nm.contains(searchQuery, ignoreCase = true) }
    }

    private fun statistics() {
        val all = filteredLeagueItems()
        val selectCount = all.count { it.isSelect.get() }
        // For example, 5 visible leagues with 5 selected sets it true; with 0 visible leagues it
        // stays false even though 0 equals 0.
        allObservable.set(all.isNotEmpty() && selectCount == all.size)
        updateSelectNum(selectCount)
        btnStatus.set(if (selectCount > 0) ZZButton.NORMAL else ZZButton.DISENABLE)
        numVisibil.set(if (selectCount > 0) View.VISIBLE else View.INVISIBLE)
    }

    fun updateSelectNum(selectCount: Int): Unit {
        // The count is formatted into the string resource, and the first occurrence of its digits
        // is coloured; if the digits are not found, the text stays plain.
        val text = StringUtils.getString(R.string.sport_filter_choose_1d, selectCount)
        val keyWord = selectCount.toString()
        val startIndex = text.indexOf(keyWord)
        val builder = SpannableString(text)
        if (startIndex >= 0) {
            builder.setSpan(
                ForegroundColorSpan(
                    AppManager.currentActivity()
                        .resources.getColor(R.color.color_1F2022_F9F9F9)
                ),
                startIndex,
                startIndex + keyWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        selectNumObservable.set(builder)
    }

    private fun loadDBData(param: LeagueFilterParam): Observable<List<LeagueGroupData>> {
        // The date argument is null when timeType is null.
        val date = param.timeType?.let { getOBMD(param.pt, it) }
        return DBRepository.getInstance().getLeagueFilter(param.sportId, param.pt, date)
            .map { data -> toDBGroups(data.data ?: emptyList()) }
    }

    private fun loadIMData(param: LeagueFilterParam): Observable<List<LeagueGroupData>> {
        // A timeType of -1 is treated like null, so no date is sent.
        val date = param.timeType?.takeIf { it.toInt() != -1 }?.let { getStringTime(it) }
        return IMRepository.getInstance().getLeagueCount(param.sportId, param.pt, date)
            .map { response ->
                listOf(
                    LeagueGroupData(
                        title = sportName(param.sportId),
                        leagues = toFCModel(response)
                    )
                )
            }
    }

    private fun loadYJData(param: LeagueFilterParam): Observable<List<LeagueGroupData>> {
        // Both bounds come from the same timeType, and -1 or null leaves both null.
        val start = param.timeType?.takeIf { it.toInt() != -1 }?.let { getBeginTime(it) }
        val close = param.timeType?.takeIf { it.toInt() != -1 }?.let { getEndTime(it) }
        return YJRepository.getInstance().leagueFilter(param.sportId, start, close, PTConstants.ptToYjpt(param.pt, false))
            .map { data -> toYJGroups(data.data ?: emptyList()) }
    }

    private fun toDBGroups(data: List<DBLeagueFilter>): List<LeagueGroupData> {
        val groups = mutableListOf<LeagueGroupData>()
        data.forEach { item ->
            val leagues = item.sportVOs.flatMap { it.tournamentList }
            if (leagues.isNotEmpty()) {
                // The title falls back from introduction to the hot-leagues string when spell is
                // HOT in any case, and then to the first sport's name; if that is also empty,
                // buildUI drops the group.
                val title = item.introduction.ifBlank {
                    if (item.spell.equals("HOT", true))
                        StringUtils.getString(R.string.sport_filter_hot_leagues)
                    else
                        item.sportVOs.firstOrNull()?.nameText.orEmpty()
                }
                groups.add(LeagueGroupData(title, leagues.map { toDBLeague(it) }))
            }
        }
        return groups
    }

    private fun toDBLeague(tournament: Tournament): FCModel = FCModel().apply {
        id = tournament.tournamentId
        nm = tournament.nameText
        // A num that is not numeric becomes 0.
        count = tournament.num.toIntOrNull() ?: 0
        // A blank thumbnail gives an empty logo instead of calling getLogo.
        logo = tournament.picUrlthumb.takeIf { it.isNotBlank() }?.let { DBMatchUtil.getLogo(it) }.orEmpty()
    }

    private fun toFCModel(response: AllCompetitionCountResponse): java.util.ArrayList<FCModel> {
        val list = java.util.ArrayList<FCModel>()
        val filters = response.competitionCount
        // Only the first competition for each id is kept; each new one is checked against the
        // whole list built so far.
        for (filter in filters) {
            val fcModel = FCModel()
            fcModel.id = filter.CompetitionId
            fcModel.nm = filter.CompetitionName
            if (!list.isEmpty()) {
                var i = 0
                var isContains = false
                while (i < list.size) {
                    if ((list[i] as FCModel).id == fcModel.id) isContains = true
                    i++
                }
                if (!isContains) list.add(fcModel)
            } else {
                list.add(fcModel)
            }
        }
        return list
    }

    private fun toYJGroups(data: List<YJLeagueFilterBean>): List<LeagueGroupData> {
        val groups = mutableListOf<LeagueGroupData>()
        // Hot leagues get their own group first, and they also appear again in their region group
        // below.
        val hotLeagues = data.filter { it.hot }
        if (hotLeagues.isNotEmpty()) {
            groups.add(
                LeagueGroupData(
                    StringUtils.getString(R.string.sport_filter_hot_leagues),
                    hotLeagues.map { it.toYJLeague() }
                )
            )
        }
        // Groups are keyed by trimmed region name, falling back to the sport name, then sorted by
        // the title's pinyin initial, with ties broken by the smallest rid in the group.
        groups += data.groupBy {
            it.rnm.trim().ifBlank { sportName(it.sid) }
        }.toList().sortedWith(
            compareBy({ pinyinInitial(it.first) }, { item -> item.second.minOfOrNull { it.rid } ?: Int.MAX_VALUE })
        ).map { (title, leagues) ->
            LeagueGroupData(title, leagues.map { it.toYJLeague() })
        }
        return groups
    }

    private fun YJLeagueFilterBean.toYJLeague(): FCModel = FCModel().apply {
        id = this@toYJLeague.id
        nm = na
        logo = lurl
        count = mt
    }

    private fun sportName(sportId: Int): String {
        return StringUtils.getString(SportType.getSportType(sportId)?.desc ?: R.string.all_others)
    }

    private fun pinyinInitial(title: String): String {
        // Returns an empty string when the conversion gives null or nothing, so such titles sort
        // before lettered ones.
        return FindFirstLetter.ChineseConvertPinYin(title)?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
    }
}
