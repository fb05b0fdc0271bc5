/*
 * Abstract base ViewModel for a bet-record list screen. It asks the subclass's request() for a
 * page and then reads the result back through getData() rather than using the emitted value. It
 * turns those bets into flat header, child and footer adapter items on an IO thread, and drives
 * statusObservable plus the refresh and load-more flags. The page counter, isRefresh and
 * expandedOrderIds are kept across requests, so expanded orders stay open when the list is
 * rebuilt. On refresh, onDownRefresh() runs before isRefresh is set and the request is sent.
 */
package com.galvivio.zzorder.vm.model

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzorder.R
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.adapter.OrderAdapter
import com.galvivio.zzorder.vm.bean.OrderChildBean
import com.galvivio.zzorder.vm.bean.OrderFooterBean
import com.galvivio.zzorder.vm.bean.OrderHeadBean
import com.galvivio.zzorder.vm.bean.OrderSingleChildBean
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * <p/>
 * description 投注记录页面的父ViewModel
 */
abstract class BaseOrderListFragmentModel : BaseViewModel() {

    /**
     * Appended to the upload log key in the sendRequest error path, so each subclass's failures
     * are told apart.
     */
    val TAG = javaClass.simpleName

    /**
     * SimpleDateFormat is not thread-safe, and sorting runs on an IO thread inside updateUI, so
     * every parse is done while holding a lock on this instance.
     */
    private val formatOrderTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Returns epoch milliseconds, or 0 when parsing fails. In the newest-first sort, such orders
     * therefore come after every order whose time parses.
     */
    private fun convertToTime(strTime: String): Long? {
        return try {
            synchronized(formatOrderTime) { formatOrderTime.parse(strTime).time }
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 适配器类型
     */
    val adapter: OrderAdapter = OrderAdapter()
    /**
     * 展开部分注单的列表
     */
    private val expandedOrderIds = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * 是否是下拉刷新，默认false
     */
    var isRefresh = false

    /**
     * 订单类型
     */
    enum class OrderType {
        UN_SETTLED,
        SETTLED,
        RESERVE;

        val isUnSettled get() = this == UN_SETTLED

        val isSettled get() = this == SETTLED

        val isReserve get() = this == RESERVE
    }

    /**
     * 显示的状态, 0 加载中,1 加载失败, 2 没有数据, 3 显示数据
     */
    val statusObservable = ObservableInt(0)

    /**
     * 加载失败时的视图r_layout
     */
    val errorLayoutRes = ObservableInt(R.layout.s_o_status_view_layout_error_order)
    /**
     * 是否自动刷新
     */
    val autoRefresh = ObservableBoolean()
    /**
     * 是否自动加载更多数据
     */
    val autoLoadMore = ObservableBoolean()
    /**
     * 是否能够加载更多
     */
    val enableLoadMore = ObservableBoolean()
    /**
     * 页码
     */
    private var page = 0

    /**
     * 下拉刷新
     */
    val onRefresh = BindingCommand {
        // Runs the subclass reset first. isRefresh then forces a full rebuild on success even when
        // dataChange is false.
        onDownRefresh()
        autoRefresh.set(true)
        isRefresh = true
        sendRequest()
    }

    /**
     * 加载更多
     */
    val onLoadMore = BindingCommand {
        // The page only advances when supportLoadMore() is true. Otherwise this repeats a
        // first-page request.
        autoLoadMore.set(true)
        sendRequest(true)
    }

    init {
        //已有投注数据时直接显示
        val data = getData()
        // Shows bets that are already present as soon as the model is built. A null record or
        // empty bets leaves statusObservable at 0, the loading state.
        if (data != null && (data.bets?.size ?: 0) > 0) {
            updateUI(data)
        }
    }

    /**
     * 当前的投注记录数据
     */
    abstract fun getData(): BetOrderRecord?

    /**
     * 获取订单类型, 子类实现
     */
    abstract fun orderType(): OrderType

    /**
     * 获取数据中心子类
     */
    abstract val dataManager: DataManager

    /**
     * 发起请求接口方法, 子类实现
     * @param page Int 分页数
     * @return Observable<BetOrderRecord>
     */
    abstract fun request(page: Int = 0): Observable<BetOrderRecord>

    /**
     * 发起请求
     */
    fun sendRequest(loadMore: Boolean = false) {
        // With paging, a load-more after page 2 requests page 3, and any other call resets to 0.
        // Without paging, request() is called with its default of 0 and page is left alone.
        val req = if (supportLoadMore()) {
            page = if (loadMore) page + 1 else 0
            request(page)
        } else {
            request()
        }
        // doFinally runs after the success or error consumer has finished. The error consumer can
        // therefore still read autoRefresh and autoLoadMore as true.
        req.observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                autoRefresh.set(false)
                autoLoadMore.set(false)
            }
            .map { getData() ?: BetOrderRecord() }
            .`as`<ObservableSubscribeProxy<BetOrderRecord>>(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(Consumer {
                //数据有变化、下拉刷新或列表为空时有新数据，则刷新列表
                if (it.dataChange || isRefresh || (it.betsCount != 0 && adapter.itemCount == 0)) {
                    // The list is rebuilt only when data changed, on pull refresh, or when bets
                    // exist but the adapter is still empty. In every other case only the status is
                    // updated.
                    updateUI(it)
                } else {
                    // No bets means status 2 plus the subclass callback. Otherwise the current
                    // items stay and status becomes 3.
                    if (it.betsCount == 0) {
                        //表示没有数据
                        statusObservable.set(2)
                        onUpdateUI()
                    } else {
                        statusObservable.set(3)
                    }
                    // An unchanged result is taken to mean no further pages.
                    setHasMore(false)
                }
                // Cleared so the next plain request does not force a rebuild.
                isRefresh = false
            }, Consumer<Throwable> {
                setHasMore(false)
                //请求受限
                val limited = requestLimited(it)
                // A request-limited error swaps in the too-fast error layout. Any other error uses
                // the normal one.
                errorLayoutRes.set(if (limited) R.layout.s_o_status_view_layout_error_order_too_fast else R.layout.s_o_status_view_layout_error_order)
                // Errors whose message contains the localized unauthorized text skip the failure
                // status. That text is looked up through the current activity.
                if (!(it.message ?: "").contains(
                        ContextCompat.getString(
                            AppManager.currentActivity(),
                            R.string.order_unauthorized
                        )
                    )
                ) {
                    //请求失败的提示
                    if (adapter.itemCount == 0) {
                        // The failure screen is shown only when nothing is listed. Items already
                        // in the list stay visible.
                        statusObservable.set(1)
                        onUpdateUI()
                    }
                }
                onResponseError()
                // The toast appears only for a user-triggered refresh or load-more that was
                // limited, because the flags have not been cleared yet.
                if ((autoRefresh.get() || autoLoadMore.get()) && limited) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        ResourceUtils.getString(R.string.order_toast_request_limited)
                    )
                }
                // Chooses the alarm label from the platform name, and any unlisted name falls back
                // to the YJ label.
                val logType = when (dataManager.platName) {
                    "bt" -> "_Alarm<BT体育投注记录异常>"
                    "im" -> "_Alarm<IM体育投注记录异常>"
                    "fb" -> "_Alarm<FB体育投注记录异常>"
                    "yj" -> "_Alarm<YJ体育投注记录异常>"
                    else -> "_Alarm<YJ体育投注记录异常>"
                }
                LogUploadHelper.collect("_bet", "$logType" + "_${TAG}", it)
            })
    }

    /**
     * @param throwable 判断是否请求受限
     * @return Boolean 受限为true， 反之则false
     */
    private fun requestLimited(throwable: Throwable): Boolean {
        // Only a ServiceException can count as limited, and only for the two platform and code
        // pairs below.
        if (throwable !is ServiceException) return false
        return when (dataManager.platName) {
            "im" -> throwable.code == 429
            "ob" -> throwable.code == 401038
            else -> false
        }
    }

    /**
     * 是否支持加载更多, 子类重写
     */
    open fun supportLoadMore() = false

    /**
     * 设置是否还有更多的布尔值
     * @param hasMore
     */
    private fun setHasMore(hasMore: Boolean) {
        // Does nothing when paging is unsupported, so enableLoadMore keeps its current value.
        if (!supportLoadMore()) return
        enableLoadMore.set(hasMore)
    }

    /**
     * 给子类初始化数据用
     */
    abstract fun onDownRefresh()

    /**
     * 请求失败时回调
     */
    abstract fun onResponseError()

    /**
     * 更新UI的状态
     */
    abstract fun onUpdateUI()

    /**
     * 更新UI
     * @param data BetOrderRecord 数据类型
     */
    fun updateUI(data: BetOrderRecord) {
        // The conversion runs off the main thread, and the adapter is updated back on the main
        // thread.
        Observable.just(data)
            .observeOn(Schedulers.io())
            .map {
                //把结构数据转成adapter需要显示的数据
                formatUIData(it, orderType())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<ArrayList<MultiItemEntity>>>(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(Consumer {
                // An empty converted list becomes status 2, otherwise status 3.
                if (CommonUtils.isEmpty(it)) {
                    statusObservable.set(2)
                } else {
                    statusObservable.set(3)
                }
                adapter.setList(it)

                //设置是否有更多内容
                setHasMore(!data.isCacheData && data.hasMore)

                // Called after setList and the paging flag, so the subclass sees the final state.
                onUpdateUI()
            }, Consumer<Throwable> {
                it.printStackTrace()
                // When conversion fails, paging is turned off and the adapter keeps its old items.
                setHasMore(false)
                LogUploadHelper.collect("_bet", " = 订单数据UI数据转换异常", it)

            })
    }

    /**
     * 数据整合
     * @param betRecord BetOrderRecord
     * @param orderType OrderType
     * @return ArrayList<MultiItemEntity> 整合后数据
     */
    private fun formatUIData(betRecord: BetOrderRecord?, orderType: OrderType): ArrayList<MultiItemEntity> {
        val betRecordModel = ArrayList<MultiItemEntity>()

        // A null record or null bets yields an empty list, which leads to status 2.
        betRecord?.let {
            it.bets?.let { betOrders ->
                betRecordModel.addAll(getBetRecordModel(sortBetOrders(betOrders), orderType))
            }
        }
        return betRecordModel
    }

    /**
     * 排序, 子类重写
     */
    open fun sortBetOrders(betOrders: List<BetOrderData>): List<BetOrderData> {
        // Sorts newest first by comparing o2 before o1 on parsed order time.
        return betOrders.sortedWith(Comparator { o1, o2 ->
            return@Comparator compareValues(
                convertToTime(o2.orderTime),
                convertToTime(o1.orderTime)
            )
        })
    }

    /**
     * 获得实际adapter的数据
     * @param data List<BetOrderData> 订单数据
     * @param orderType OrderType 订单类型
     * @return ArrayList<MultiItemEntity> 适配器数据
     */
    private fun getBetRecordModel(
        data: List<BetOrderData>,
        orderType: OrderType
    ): ArrayList<MultiItemEntity> {
        val betRecordModel = ArrayList<MultiItemEntity>()
        // Each order becomes a head, its bet items, then a footer. An order with 3 bets gives 5
        // items, and a single bet gives 3 items using the single-child type.
        data.forEach { data ->
            val showChildRv = ObservableInt(
                if (expandedOrderIds.contains(data.orderId)) {
                    View.VISIBLE// 已经展开
                } else {
                    View.GONE// 已经收起
                }
            )
            //头部
            betRecordModel.add(OrderHeadBean(data, orderType, showChildRv))
            //选单
            data.betInfoList.forEachIndexed { position, bet ->
                if (data.betInfoList.size == 1) {
                    betRecordModel.add(OrderSingleChildBean(data, orderType, showChildRv, bet))
                } else {
                    betRecordModel.add(OrderChildBean(data, orderType, showChildRv, position, bet))
                }
            }
            //尾部
            betRecordModel.add(OrderFooterBean(data, orderType, showChildRv) {
                // The footer's toggle callback records the expanded state by orderId for the next
                // rebuild.
                if (it) {
                    expandedOrderIds.add(data.orderId)
                } else {
                    expandedOrderIds.remove(data.orderId)
                }
            })
        }

        return betRecordModel
    }

}
