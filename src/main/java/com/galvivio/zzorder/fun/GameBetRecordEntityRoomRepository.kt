/*
 * Keeps paged game bet records for one user, game platform and channel in a Room database and
 * refills them from the network. initParams must run first, because checkParamsValid and every
 * query read the time window, record entity and currency it stores. A cache read counts all
 * matching detail rows into totalSize. It then loads one page of details plus the header row and
 * its sum row, and posts them; if the page index is past the data, the caller is told there is no
 * cache. Network results are stamped with the current ids, replace the old header, and are written
 * with their sum and details in one transaction.
 */
package com.galvivio.zzorder.`fun`

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.Repository
import com.lp.st.cache.room.BaseRoomRepository
import com.lp.st.cache.room.RoomDatabaseCacheHolder
import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.lp.st.cache.room.RoomUtils
import com.lp.st.db.builder.Query
import com.lp.st.db.builder.QueryBuilder
import com.lp.st.db.builder.WhereBuilder
import com.galvivio.zzcommon.room.OrderRecordDatabase
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity
import com.galvivio.zzorder.`fun`.util.FunBetRecordUtils
import com.galvivio.zzorder.util.IFilterTime
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Repository(isLogPrint = true)
class GameBetRecordEntityRoomRepository : RoomDatabaseCacheRepository<GameBetRecordEntity, OrderRecordDatabase>() {

    override val databaseName: String get() = "db_order_record"

    override val databaseType: Class<OrderRecordDatabase> get() = OrderRecordDatabase::class.java

    override val daoName: String get() = "gameBetRecordEntityDao"

    override fun getModelType(): Class<GameBetRecordEntity> = GameBetRecordEntity::class.java

    /**
     * Filter state set only through initParams: time bounds create_time in detail queries, entity
     * supplies the platform and channel ids, and currency supplies the coin code for network calls
     * and stored details.
     */
    private var time: IFilterTime.Time? = null
    private var entity: BetRecordEntity? = null
    var currency: BalanceEntity? = null
    /**
     * Zero-based page index; the network calls send it plus one.
     */
    private var currentPageIndex = 0
    /**
     * Empty means no status filter; otherwise detailsWhere parses it as an Int.
     */
    private var status: String = ""
    private val pageSize = 20

    /**
     * Count of all matching detail rows, written by onLoadFromCache and read by the page checks,
     * so those checks only mean something after a cache load.
     */
    var totalSize = 0

    override fun checkParamsValid(): Boolean = (entity != null && time != null && currency != null)

    fun initParams(time: IFilterTime.Time, entity: BetRecordEntity, currency: BalanceEntity, currentPageIndex: Int = 0, status: String = "") {
        this.time = time
        this.entity = entity
        this.currency = currency
        this.currentPageIndex = currentPageIndex
        this.status = status
    }

    /**
     * 是否为最后一页
     */
    fun isLastPage(): Boolean {
        // maxPage is the last zero-based index: 45 rows give 45/20 = 2 with remainder 5, so
        // indices 0..2; 40 rows give 2 minus 1 = 1 because the last page is full. With 0 rows
        // maxPage is -1, so no index counts as the last page.
        var maxPage = totalSize / pageSize
        if (totalSize % pageSize == 0) {
            maxPage -= 1
        }
        return maxPage == currentPageIndex
    }

    /**
     * 是否为不合要求的页码
     */
    fun isOutOfPageRange(): Boolean {
        var maxPage = totalSize / pageSize
        if (totalSize % pageSize == 0) {
            maxPage -= 1
        }
        // With 0 rows maxPage is -1, so even page 0 is out of range and the cache path reports no
        // cache; the non-short-circuit `or` evaluates both sides.
        return (currentPageIndex < 0) or (maxPage < currentPageIndex)
    }

    private fun canLoadMore() = !isLastPage()

    override fun onLoadFromCache(liveData: MutableLiveData<GameBetRecordEntity>, callback: ((hasCache: Boolean) -> Unit)) {
        // Checked before launching, so bad params throw on the caller's thread rather than inside
        // the coroutine.
        if (!checkParamsValid()) {
            throw IllegalArgumentException("Please check parameters, checkParamsValid returned false.")
        }
        viewModelScope.launch {
            val dao = roomDatabase.gameBetRecordEntityDao()
            withContext(Dispatchers.IO) {
                try {
                    val detailDao = roomDatabase.gameBetRecordDetailEntityDao()
                    // Only the current page of details, newest first.
                    val detailList = detailDao?.select(RoomUtils.buildRoomQuery("GameBetRecordDetailEntity", queryDetails()))
                    // This counts every stored row that matches the filters, across all pages.
                    totalSize = detailDao?.select(RoomUtils.buildRoomQuery("GameBetRecordDetailEntity", queryAllDetails()))?.size ?: 0

                    "totalSize=$totalSize".logD()

                    // 先判断是否为合适的页码，减少数据库访问，提高性能
                    if (isOutOfPageRange()) {
                        // No cached rows for this page, so the caller loads from the network.
                        listener?.onLoad(true, 1)
                        callback(false)
                        return@withContext
                    }

                    // The header row is matched by user, platform and channel only; the time
                    // window and status filter apply just to the detail rows.
                    val entity =
                        if (dao == null) null else dao.select(RoomUtils.buildRoomQuery("GameBetRecordEntity", query())) as GameBetRecordEntity?

                    if (entity != null) {
                        val sumDao = roomDatabase.gameBetRecordSumEntityDao()
                        // sumId was set when parseModel stored the header, linking the header to
                        // its sum row.
                        entity.sum = sumDao?.select(RoomUtils.buildRoomQuery("GameBetRecordSumEntity", querySum(entity.sumId)))
                        "sum=${entity.sum}".logD()
                        entity.list = detailList
                        "detail list size=${entity.list.size}".logD()
                        Log.d("zzcache", "detail list=${entity.list}")
                        onInterceptData(BaseRoomRepository.DataSource.Type.CACHE, entity)
                        liveData.postValue(entity)
                        listener?.onLoad(true, 0)
                        callback(true)
                    } else {
                        listener?.onLoad(true, 1)
                        callback(false)
                    }
                } catch (e: Exception) {
                    // Errors are only logged: neither callback nor listener is called on this
                    // path.
                    Timber.w("Failed to . ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onLoadFromNetworkObservable(listener: OnLoadStateListener?): Observable<GameBetRecordEntity> {
        // Both endpoints take the same arguments; the page is sent one-based, so index 0 asks for
        // page 1 of 20 rows.
        return if (FunBetRecordUtils.getGameType(entity!!.gamePlatformId) == 1) { //彩票
            EntertainmentRepository.getTicketBetRecordList(
                "${entity!!.channelId}",
                "${entity!!.gamePlatformId}",
                "${time!!.getStartTimeMills()}",
                "${time!!.getEndTimeMills()}",
                currency!!.coinCode, currentPageIndex + 1,
                pageSize, status, 0
            ).map {
                // Passes on only the payload of the response.
                it.data
            }
        } else {//其他
            EntertainmentRepository.getOtherBetRecordList(
                "${entity!!.channelId}",
                "${entity!!.gamePlatformId}",
                "${time!!.getStartTimeMills()}",
                "${time!!.getEndTimeMills()}",
                currency!!.coinCode, currentPageIndex + 1,
                pageSize, status, 0
            ).map {
                it.data
            }
        }
    }

    /**
     * Identifies the cached header row; parseModel hands the same query to removeOldCache, so a
     * new network result replaces the previous header for this user, platform and channel.
     */
    override fun query(): Query {
        return QueryBuilder.create()
            .where(WhereBuilder.create()
                .addWhereEqualTo("user_id", CommonRepository.getInstance().userData?.username ?: "")
                .andWhereEqualTo("game_platform_id", entity!!.gamePlatformId)
                .andWhereEqualTo("channel_id", entity!!.channelId)
            )
            .toQuery()
    }

    //查询当前页的详情
    fun queryDetails(): Query {
        return detailsWhere()
            .let {
                // Page index 2 passes 40 and 20 to limit: the page's starting row and its size.
                QueryBuilder.create().where(it).orderBy("create_time DESC").limit(currentPageIndex * pageSize, pageSize).toQuery()
            }
    }

    // The same rows on every page, for the total count.
    private fun queryAllDetails(): Query = QueryBuilder.create().where(detailsWhere()).toQuery()

    /**
     * Shared by the page query and the total-count query, so both see the same rows; a missing
     * username matches rows stored with an empty user id.
     */
    private fun detailsWhere(): WhereBuilder {
        return WhereBuilder.create()
            .addWhereEqualTo("user_id", CommonRepository.getInstance().userData?.username ?: "")
            .andWhereEqualTo("game_platform_id", entity!!.gamePlatformId)
            .andWhereEqualTo("channel_id", entity!!.channelId)
            .andWhereGreaterThanOrEqualTo("create_time", time!!.getStartTimeMills())
            .andWhereLessThanOrEqualTo("create_time", time!!.getEndTimeMills())
            .apply {
                if (status != "") {
                    // A non-numeric status makes toInt throw NumberFormatException.
                    this.andWhereEqualTo("status", status.toInt())
                }
            }
    }

    /**
     * Matches the sum row by the id that insertSumEntity returned in parseModel.
     */
    fun querySum(sumId: Long): Query {
        return WhereBuilder.create()
            .addWhereEqualTo("_id", sumId)
            .toQuery()
    }

    override fun onInterceptData(type: BaseRoomRepository.DataSource.Type, model: GameBetRecordEntity) {
        super.onInterceptData(type, model)
        // Network models arrive without these keys; copying them from the current params lets
        // query() find the stored row later.
        if (type == BaseRoomRepository.DataSource.Type.NETWORK) {
            model.userId = CommonRepository.getInstance().userData?.username ?: ""
            model.channelId = entity!!.channelId
            model.gamePlatformId = entity!!.gamePlatformId
        }
    }

    override fun parseModel(model: GameBetRecordEntity, liveData: MutableLiveData<GameBetRecordEntity>) {
        "【$description】$model".logD()
        // 这里需要在获取到数据后，再回调一次，给model设置好各种id、model
        onInterceptData(BaseRoomRepository.DataSource.Type.NETWORK, model)

        // 为了保证数据一致，这里再做一次判断
        if (!checkParamsValid()) {
            throw IllegalArgumentException("Please check parameters, checkParamsValid returned false.")
        }

        // 清除历史数据
        viewModelScope.launch {
            (cacheHolder as RoomDatabaseCacheHolder<GameBetRecordEntity>).removeOldCache(query())

            // The sum is inserted first because its generated id goes on the header, and the
            // header id is then copied into each detail as recordId; the transaction keeps the
            // three writes together.
            withContext(Dispatchers.IO) {
                val db = roomDatabase
                db.withTransaction {
                    val sumDao = db.gameBetRecordSumEntityDao()
                    // Without a sum DAO the header gets sumId 0.
                    val sumId = sumDao?.insertSumEntity(model.sum) ?: 0L
                    model.sumId = sumId

                    val userName = CommonRepository.getInstance().userData?.username ?: ""

                    val dao = db.gameBetRecordEntityDao()
                    val id = dao?.insert(model)
                    // Details are stamped only when the header insert returns an id, but the
                    // detail insert after the loop runs either way.
                    if (id != null) {
                        for (index in 0 until model.list.size) {
                            val gameBetRecordDetailEntity = model.list[index]
                            gameBetRecordDetailEntity.run {
                                this.userId = userName
                                recordId = id
                                coinCode = currency!!.coinCode
                                gamePlatformId = model.gamePlatformId
                                channelId = model.channelId
                            }
                        }
                    }
                    val detailDao = db.gameBetRecordDetailEntityDao()
                    detailDao?.insert(model.list)
                }
            }
        }
        // These run right after the write is launched, without waiting for it, so observers get
        // the network model before it is stored.
        listener?.onLoad(false, 0)
        liveData.postValue(model)
    }
}
