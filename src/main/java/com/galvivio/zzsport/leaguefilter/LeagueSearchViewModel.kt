/*
 * Loads the leagues for one sport from one of three repositories, picked by the filter parameter's
 * business code, and shows them as an A-Z grouped, multi-select list. loadData subscribes to the
 * chosen source, turns each response into FCModel rows, and passes them to buildUI. buildUI groups
 * the rows by the uppercase pinyin first letter of their names and sorts the keys. It then emits a
 * header plus rows per group, preselects rows, and fills the adapter. statistics keeps the
 * selected count, the all-selected flag and the button state in step with the rows after every
 * rebuild or click. The same class also exposes up to ten stored search-history tags.
 */
package com.galvivio.zzsport.leaguefilter

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.imsport.response.AllCompetitionCountResponse
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.DBLeagueFilter
import com.galvivio.zzcommon.source.sport.stream.getBeginTime
import com.galvivio.zzcommon.source.sport.stream.getEndTime
import com.galvivio.zzcommon.source.sport.stream.getOBMD
import com.galvivio.zzcommon.source.sport.stream.getStringTime
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.YJLeagueFilterBean
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.CompFirstLetterModel
import com.galvivio.zzsport.champion.DistanceLimitModel
import com.galvivio.zzsport.leaguefilter.model.FCModel
import com.galvivio.zzsport.leaguefilter.model.GSModel
import com.galvivio.zzsport.leaguefilter.model.GetCompsModel
import com.galvivio.zzsport.leaguefilter.model.SearchHistoryTagUiModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class LeagueSearchViewModel : BaseViewModel() {

    /**
     * Called with the tapped history tag text by the private onSearchClick, which uiModel's click
     * handler uses.
     */
    var onSearchClick: ((String) -> Unit)? = null

    val isSoccerOrBasketBall = MutableLiveData(false)
    val isBB = MutableLiveData(false)

    var back = View.OnClickListener { ui!!.finish() }
    var workLiveData = MutableLiveData(false)
    val searchText = MutableLiveData("")

    private var uiDataList: List<MultiItemEntity> = arrayListOf()
    /**
     * Setting this updates isBB and isSoccerOrBasketBall at once. A null value makes both false,
     * because a null business or sportId never equals 3 or a sport type value.
     */
    var leagueFilterParam: LeagueFilterParam? = null
        set(value) {
            field = value
            isBB.value = value?.business == 3
            isSoccerOrBasketBall.value = (value?.sportId == SportType.SOCCER.value
                    || value?.sportId == SportType.BASKETBALL.value)
        }

    val adapter by lazy { LeagueFilterAdapter() }
    val dataStatus = ObservableInt(0)

    /**
     * Filled by computeDistance with one entry per header key. Entries are added or overwritten
     * and never removed.
     */
    var distanceMaps = hashMapOf<String, DistanceLimitModel>()
    var customLetters: MutableList<String> = arrayListOf()
    var selectNumObservable = ObservableField<CharSequence>("")
    var btnStatus = ObservableInt(ZZButton.DISENABLE)
    var allObservable = ObservableBoolean()
    var numVisibil = ObservableInt(View.VISIBLE)

    init {

        // A row click flips only that league's selection; header items are ignored. The counters
        // are recomputed either way.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            if (item is UItemLeagueFilter) {
                item.isSelect.set(!item.isSelect.get())
            }
            statistics()
        }
    }

    private fun buildUI(compsResp: GetCompsModel) {
        // createLettersGroupAndSortByAZ returns an unordered HashMap, so the keys are sorted here
        // before building the list.
        createLettersGroupAndSortByAZ(compsResp).toList()
            .sortedBy { (key, value) -> key }
            .toMap().asIterable().apply {
                val iterator = iterator()
                customLetters.clear()
                val multiList = arrayListOf<MultiItemEntity>()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Every numeric key is shown under one "✱" header. Digits sort before letters,
                    // so these groups come first and follow one another.
                    val key = if (CommonUtils.isNumber(item.key)) {
                        "✱"
                    } else item.key
                    if (!customLetters.contains(key)) {
                        multiList.add(CompFirstLetterModel(key))
                        customLetters.add(key)
                    } else {
                        // The section goes on, so its previous last row loses the bottom corners.
                        (multiList.lastOrNull() as? UItemLeagueFilter)?.bgObservable?.set(R.color.color_FFFFFF_1E1E1E)
                    }
                    item.value.forEach { fcModel ->
                        multiList.add(UItemLeagueFilter(fcModel).apply {
                            // 根据条件确定哪些联赛需要选中
                            // 1. empty 全选
                            // 2. not empty 选中 filterParam#Ids
                            if (leagueFilterParam?.leagueIds.isNullOrEmpty()) {
                                // With no league ids in the filter every row starts selected. For
                                // example, an empty or null leagueIds selects all rows, while ids
                                // [7] selects only the row whose id is 7.
                                isSelect.set(true)
                            } else {
                                isSelect.set(leagueFilterParam!!.leagueIds!!.contains(fcModel.id))
                            }
                        })
                    }
                    (multiList.lastOrNull() as? UItemLeagueFilter)?.bgObservable?.set(R.drawable.sport_shape_corner8_fff_1e1e1e_bottom)
                }


                // 计算A-Z 最多能移动到的 pos Map
                computeDistance(multiList)

                adapter.setList(multiList)
                // dataStatus becomes 3 when any header or row was built, and 2 when the list is
                // empty.
                dataStatus.set(if (multiList.size > 0) 3 else 2)
                workLiveData.value = true
                uiDataList = multiList

                // Runs after setList because statistics reads adapter.data, not multiList.
                statistics()
            }
    }

    /**
     * For each header at index i, lowPos is the previous header's index plus one (0 for the first
     * header) and highPos is i + 1. For example, headers at 0, 4 and 7 give (0,1), (1,5) and
     * (5,8).
     */
    private fun computeDistance(multiItemEntities: List<MultiItemEntity>) {
        var tempLimit = Pair(0, 0)
        multiItemEntities.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is CompFirstLetterModel) {
                distanceMaps[multiItemEntity.firstLetter] = DistanceLimitModel().apply {
                    lowPos = tempLimit.second
                    highPos = index + 1
                }
                tempLimit = Pair(tempLimit.second, index + 1)
            }
        }
    }

    /**
     * 联赛分组并按 A-Z
     * @param leagueList GetCompsModel
     * @return Map 结构如下：
     *<p>
     *   A ->[
     *          FCModel as 联赛1,
     *          FCModel as 联赛2,
     *    ]
     *
     *   ...
     *</p>
     */
    private fun createLettersGroupAndSortByAZ(leagueList: GetCompsModel): HashMap<String, MutableList<FCModel>> {
        // Leagues whose name yields a null first letter are left out of the map, so they never
        // appear in the list.
        val letterMap = hashMapOf<String, MutableList<FCModel>>()
        leagueList.allFCModel.forEach { fcModel ->
            val firstLetter =
                FindFirstLetter.firstLetter(
                    FindFirstLetter.ChineseConvertPinYin(fcModel.nm)?.uppercase(Locale.getDefault())
                )
            firstLetter?.let {
                if (letterMap.containsKey(firstLetter)) {
                    val models = letterMap[firstLetter]
                    models!!.add(fcModel)
                } else {
                    letterMap[firstLetter] = arrayListOf(fcModel)
                }
            }
        }
        return letterMap
    }

    private fun loadIMData(param: LeagueFilterParam): Observable<List<FCModel>?> {
        // A timeType of null or -1 sends no time filter to the IM request.
        val tillTimeType =
            if (param.timeType != -1 && param.timeType != null) getStringTime(param.timeType!!) else null
        return IMRepository.getInstance()
            .getLeagueCount(param.sportId, param.pt, tillTimeType)
            .map { bean -> bean.toFCModel() }
    }

    private fun loadOBData(param: LeagueFilterParam): Observable<List<FCModel>?> {
        // Unlike the IM and YJ loaders, only null is treated as no time filter here, so -1 is
        // passed to getOBMD.
        val tillTimeType =
            if (param.timeType != null) getOBMD(
                param.pt,
                param.timeType!!
            ) else null
        return DBRepository.getInstance()
            .getLeagueFilter(param.sportId, param.pt, tillTimeType)
            .map { bean -> bean.data?.toFCModelFromDb() }
    }

    private fun loadYJData(param: LeagueFilterParam): Observable<List<FCModel>?> {
        // Begin and end times are both left null when timeType is null or -1. In that case the YJ
        // request gets no time range.
        val startTimeNative =
            if (param.timeType != -1 && param.timeType != null) getBeginTime(param.timeType!!) else null
        val endTimeNative =
            if (param.timeType != -1 && param.timeType != null) getEndTime(param.timeType!!) else null
        return YJRepository.getInstance()
            .leagueFilter(
                param.sportId,
                startTimeNative,
                endTimeNative,
                PTConstants.ptToYjpt(param.pt)
            )
            .map { res -> res.data?.toFCModel() }
    }

    private fun onSearchClick(item: String) {
        onSearchClick?.invoke(item)
    }

    //region rebuild
    private fun statistics() {
        // An empty list leaves isAll true, because no unselected row is ever seen.
        var selectNum = 0
        var isAll = true
        adapter.data.forEach {
            if (it is UItemLeagueFilter) {
                if (it.isSelect.get()) {
                    selectNum++
                } else {
                    isAll = false
                }
            }
        }
        allObservable.set(isAll)
        selectNumObservable.set(
            StringUtils.getString(R.string.sport_filter_choose_1d, selectNum)
        )
        // The button is enabled and the count shown only while at least one league is selected.
        // With zero selected, the count view stays laid out but invisible.
        btnStatus.set(if (selectNum > 0) ZZButton.NORMAL else ZZButton.DISENABLE)
        numVisibil.set(
            if (selectNum > 0) View.VISIBLE else View.INVISIBLE
        )
    }

    private fun List<YJLeagueFilterBean>.toFCModel(): List<FCModel> {
        val ret = arrayListOf<FCModel>()
        // map is used only for its side effect of filling ret. YJ rows are copied one to one, with
        // no duplicate check.
        this.map {
            val item = FCModel().apply {
                id = it.id
                nm = it.na
            }
            ret.add(item)
        }
        return ret
    }

    val historyItems: List<String>
        get() = if (SPUtils.getInstance().contains("search_history_yj")) {
            SPUtils.getInstance().getEntity<List<String>>(
                "search_history_yj",
                object : TypeToken<List<String>>() {}.type
            )
        } else arrayListOf()

    internal val uiModel: SearchHistoryTagUiModel
        get() = SearchHistoryTagUiModel(
            historyItems.take(10).toMutableList(),
            { _, item -> onSearchClick(item) }
        )
    //endregion

    fun loadData() {
        // Nothing loads while leagueFilterParam is null. Business codes 6, 3 and 5 pick the OB, YJ
        // and IM sources. Any other code gives an empty Observable, so buildUI is never called.
        leagueFilterParam?.let {
            when (it.business) {
                6 -> loadOBData(it)
                3 -> loadYJData(it)
                5 -> loadIMData(it)
                else -> Observable.empty()
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ fcModels ->
                    buildUI(
                        GetCompsModel().apply {
                            // All leagues go into a single GSModel, and buildUI then reads them
                            // back through allFCModel.
                            s = leagueFilterParam!!.sportId.toString()
                            gs = arrayListOf(GSModel().apply { fc = fcModels })
                        }
                    )
                }, {
                    // A failed load is only logged. dataStatus, the adapter and workLiveData keep
                    // their previous values.
                    it.printStackTrace()
                })
        }
    }

    private fun AllCompetitionCountResponse.toFCModel(): ArrayList<FCModel> {
        val ret = arrayListOf<FCModel>()
        competitionCount.map {
            val item = FCModel().apply {
                id = it.CompetitionId
                nm = it.CompetitionName
            }
            // Duplicates are skipped with contains, so what counts as the same league follows
            // FCModel's equality.
            if (!ret.contains(item)) {
                ret.add(item)
            }
        }
        return ret
    }

    private fun List<DBLeagueFilter>.toFCModelFromDb(): ArrayList<FCModel> {
        val ret = arrayListOf<FCModel>()
        this.map { db ->
            if (db.spell != "HOT") {
                db.sportVOs.map { tour ->
                    tour.tournamentList.map {
                        val item = FCModel().apply {
                            id = it.tournamentId
                            nm = it.nameText
                        }
                        if (!ret.contains(item)) {
                            ret.add(item)
                        }
                    }
                }
            }
        }
        return ret
    }
}
