/*
 * Turns a cached, network-refreshable list of game categories into top tabs and a flat list of UI
 * rows for the entertainment home screen. The inherited list LiveData is observed for the whole
 * life of the view model, and each emission is deep-copied into categories, has its icon paths
 * stored and rebuilds the tab list. buildRows derives rows from categories, mode, selectedKey and
 * expandedMap, which the select, toggle and maintenance methods change before calling it. loadData
 * starts the fetch, and the first non-empty emission switches to showing all categories.
 */
package com.galvivio.zzentertainment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.BaseRoomRepository
import com.galvivio.zzcommon.local.StorageManager
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzcommon.source.other.model.AppStatusModel
import com.galvivio.zzcommon.utils.DeepCopy
import com.galvivio.zzentertainment.adapter.GameTopTab
import com.galvivio.zzentertainment.adapter.GameUiRow
import io.reactivex.Observable

@ListRepository
class HomeGameViewModelV3(applicationContext: Context) : AllGameV2BeanRoomRepository() {
    /** How rows are built: all categories or a single one */
    enum class Mode { ALL, SINGLE }

    /**
     * Set only once, so only the first non-empty list forces ALL mode and a row build; later
     * emissions refresh categories and tabs, but rows stay as they are until the next select,
     * toggle or maintenance call.
     */
    private var firstLoad: Boolean = false
    /**
     * Key of the category shown in SINGLE mode; while it is null, SINGLE mode yields no rows,
     * which is why rows stay empty until the first load switches to ALL.
     */
    private var selectedKey: String? = null
    private var mode: Mode = Mode.SINGLE
    private var categories: List<AllGameV2Bean> = emptyList()

    /**
     * Entries are added but never removed, so the expanded state of a category survives reloads,
     * even for categories that later disappear.
     */
    private val expandedMap = linkedMapOf<String, Boolean>() // key(bean) → expanded

    // LiveData for UI
    private val _rows = MutableLiveData<List<GameUiRow>>()
    val rows: LiveData<List<GameUiRow>> = _rows

    /**
     * The same mutable list instance is assigned to _tabs on every emission, with the All tab
     * always first.
     */
    private val tabValues = mutableListOf<GameTopTab>(GameTopTab.All())
    private val _tabs = MutableLiveData<List<GameTopTab>>()
    val tabs: LiveData<List<GameTopTab>> = _tabs

    /**
     * Each Gson round trip yields a separate copy, so maintenance flags later written into
     * categories never touch the objects held by the list LiveData.
     */
    private val categoriesObserver = Observer<List<AllGameV2Bean>> { list ->
        // Lưu lại dữ liệu (bản sao sâu qua Gson)
        setCategories(
            DeepCopy.gson.fromJson(
                DeepCopy.gson.toJson(list),
                object : TypeToken<List<AllGameV2Bean>>() {}.type
            )
        )
        saveAllImageUrls(
            DeepCopy.gson.fromJson(
                DeepCopy.gson.toJson(list),
                object : TypeToken<List<AllGameV2Bean>>() {}.type
            )
        )
        // Cập nhật tab
        tabValues.clear()
        tabValues.add(GameTopTab.All())
        // Categories named like R.string.hot or with gameType 7 get no tab but still appear in
        // ALL-mode rows.
        tabValues.addAll(list.filter { item ->
            item.name != context.getString(R.string.hot) && item.gameType != 7
        }
            .map { item -> GameTopTab.Category(item) })
        _tabs.value = tabValues
        if (list.isNotEmpty() && !firstLoad) {
            firstLoad = true
            mode = Mode.ALL // Hiển thị tất cả khi load lần đầu
            buildRows()
        }
        MaintainRepository.processMaintain()
    }

    init {
        // observeForever is not tied to a lifecycle, so the removal in onCleared is what detaches
        // this observer.
        getListLiveData().observeForever(categoriesObserver)
    }

    override fun onCleared() {
        super.onCleared()
        getListLiveData().removeObserver(categoriesObserver)
    }

    override fun onFilterData(
        type: BaseRoomRepository.DataSource.Type,
        models: List<AllGameV2Bean>
    ): List<AllGameV2Bean> {
        // Dropping beans with no games or an empty type means the key fallback to gameType only
        // applies to a type made of whitespace.
        return models.filter { bean -> bean.gameList.isNotEmpty() && bean.type.isNotEmpty() }.toMutableList()
    }

    /* ------------------------------------------------------------------ */
    /* API call                                                           */
    /* ------------------------------------------------------------------ */
    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): Observable<List<AllGameV2Bean>> =
        EntertainmentRepository.getAllGameV2().map { it.data }

    /**
     * Thực hiện gọi API
     */
    @SuppressLint("AutoDispose", "CheckResult")
    private fun getAllGameData() {
        // Load state is ignored; fetched data reaches this class only through the list LiveData
        // observer.
        fetchListData(object : OnLoadStateListener {
            override fun onLoad(isCache: Boolean, state: Int) {}
        })
    }

    /** Trigger UI load */
    fun loadData() {
        getAllGameData()
    }

    /* ------------------------------------------------------------------ */
    /* Public API for Activity                                            */
    /* ------------------------------------------------------------------ */

    /** Shows rows for all categories */
    fun selectAll() {
        mode = Mode.ALL
        buildRows()
    }

    /** Shows rows for the given category only */
    fun selectCategory(bean: AllGameV2Bean) {
        mode = Mode.SINGLE
        selectedKey = key(bean)
        buildRows()
    }

    /**
     * Same effect as toggleGroup. A key missing from expandedMap counts as collapsed, so its first
     * toggle expands it, while categories registered by setCategories start expanded and collapse
     * on their first toggle.
     */
    fun toggleAllGroup(key: String) {
        val nowExpanded = expandedMap[key] ?: false
        expandedMap[key] = !nowExpanded
        buildRows()
    }

    /** Flips the expanded state of a group */
    fun toggleGroup(key: String) {
        val nowExpanded = expandedMap[key] ?: false
        expandedMap[key] = !nowExpanded
        buildRows()
    }

    /* ------------------------------------------------------------------ */
    /* MANTAIN                                                           */
    /* ------------------------------------------------------------------ */
    @SuppressLint("CheckResult", "AutoDispose")
    fun notityMantain(mantainList: List<AppStatusModel>) {
        // Statuses received before categories exist are not kept, so they are not applied when
        // categories arrive later.
        if (categories.isEmpty()) return
        // An empty status list clears the flag on every game; buildRows runs once per game
        // emitted.
        if (mantainList.isEmpty()) {
            // khôi phục trạng thái mặc định
            Observable.fromIterable(categories)
                .flatMap { Observable.fromIterable(it.gameList) }
                .map { it.isMaintain = false }
                .subscribe { buildRows() }
            return
        }

        val appStatusModel = Observable.fromIterable(mantainList)
        Observable.fromIterable(categories)
            .flatMap { Observable.fromIterable(it.gameList) }
            .flatMap {
                // Because just emits the game before the statuses are emitted, every status entry
                // is paired with the game in list order, so a later entry for the same id
                // overrides an earlier one, and buildRows runs once per pair.
                Observable.combineLatest(
                    Observable.just(it),
                    appStatusModel,
                ) { game, status ->
                    game.apply {
                        // For example, itemList "4,9" with status 1 marks a game whose maintenId
                        // is 9 as under maintenance and copies the dates; status 0 clears the
                        // flag, and any other status leaves the game unchanged.
                        status.itemList.split(",").forEach { itemId ->
                            when {
                                maintenId.toString() == itemId && status.status == 1 -> {
                                    isMaintain = true
                                    startDate = status.startDate
                                    endDate = status.endDate
                                }

                                maintenId.toString() == itemId && status.status == 0 -> {
                                    isMaintain = false
                                }
                            }
                        }
                    }
                }
            }.subscribe { buildRows() }
    }

    /** Grouping key of a category (see [AllGameV2Bean.key]). */
    private fun key(bean: AllGameV2Bean): String = bean.key()

    /**
     * Replaces categories outright; expandedMap only gains keys for unseen categories, defaulting
     * them to expanded, and keeps existing states.
     */
    fun setCategories(list: List<AllGameV2Bean>) {
        categories = list
        // khởi tạo expandedMap nếu chưa có
        list.forEach {
            expandedMap.putIfAbsent(key(it), true)  // default collapsed = false
        }
    }

    /**
     * With collapsedLimit 0, a category of 5 games yields a header plus 5 game rows when expanded,
     * and only the header when collapsed.
     */
    private fun buildAllRows(
        collapsedLimit: Int
    ): MutableList<GameUiRow> {
        val out = mutableListOf<GameUiRow>()
        categories.forEach { bean ->
            val key = key(bean)
            val expanded = expandedMap[key] ?: false
            out += GameUiRow.Header(key, bean.name, expanded)

            val items =
                if (expanded) bean.gameList else bean.gameList.take(collapsedLimit)
            out += items.map { GameUiRow.GameItem(key, it) }
        }
        return out
    }

    private fun buildRows() {
        _rows.value = when (mode) {
            Mode.SINGLE -> buildSingleRows()
            Mode.ALL -> buildAllRows(0)      // collapsed groups show no games
        }
    }

    private fun buildSingleRows(): List<GameUiRow> {
        // SINGLE mode has no header row; with no selection, or a key no longer present after a
        // reload, the list is empty.
        val key = selectedKey ?: return emptyList()
        val bean = categories.firstOrNull { key(it) == key } ?: return emptyList()

        return bean.gameList
            .map { GameUiRow.GameItem(key, it) }
    }

    private fun saveAllImageUrls(list: List<AllGameV2Bean>?) {
        // dark urls
        val darkUrls = mutableListOf<String>()
        // light urls
        val lightUrls = mutableListOf<String>()
        // On a null or empty list both keys are still written with empty lists, replacing any
        // earlier cache; dark and light paths are added in the same game order.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                val games = it.gameList
                games.forEach { game ->
                    darkUrls.add(game.icon.dark.path)
                    lightUrls.add(game.icon.light.path)
                }
            }
        }
        // Lưu vào cache
        StorageManager.getInstance().stableStorage()
            .put("dark_game_icon_cache_id_key", darkUrls)

        StorageManager.getInstance().stableStorage()
            .put("light_game_icon_cache_id_key", lightUrls)
    }
}

/**
 * Uses type unless it is blank, otherwise the numeric gameType as text; for example, a type of
 * spaces with gameType 3 gives "3".
 */
fun AllGameV2Bean.key(): String {
    return type.takeIf { it.isNotBlank() } ?: gameType.toString()
}
