/*
 * Shows a scrolling list of sports events whose data, adapter and request state live in a
 * StreamViewModel subtype chosen by the sportBusiness argument. onViewCreated wires the
 * RecyclerView, pull-to-refresh, retry and the search empty view to that view model, and lazyLoad
 * fetches network data only when nothing is already on screen. Parent screens and polling call the
 * public methods, which change the view model's streamRequest, reset it to page 0 and reload, or
 * just rebuild rows from the cached response. Scroll events keep the shared sportListIsTopLiveData
 * in step, and EventBus SwipeState events turn pull-to-refresh on or off.
 */
package com.galvivio.zzsport.stream

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.event.SwipeState
import com.galvivio.zzcommon.source.sport.assist.SportParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentStreamBinding
import com.galvivio.zzsport.newui.stream.SportEventFragmentNew
import com.galvivio.zzsport.stream.adapter.SItemEvents
import com.galvivio.zzsport.stream.adapter.SItemLeague
import com.galvivio.zzsport.stream.adapter.StreamAdapter
import com.galvivio.zzsport.stream.common.TimeModel
import com.galvivio.zzsport.stream.common.updateInteractionTime
import com.galvivio.zzsport.widget.SportRefreshHeadView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StreamFragment : VMBaseFragment<SportFragmentStreamBinding, StreamViewModel>() {

    /**
     * Read from arguments in onCreate, defaulting to 3; getViewModel maps 6 and 5 to their own
     * view models and every other value to YJStreamViewModel.
     */
    private var sportBusiness: Int = 3
    /**
     * When true, a separate loading view is inflated in onViewCreated and the adapter is told to
     * use its new layout.
     */
    private var useNewUiLoading = false
    /**
     * Kept so onDestroyView can remove it; the view model outlives the view, and a callback left
     * behind would keep writing to a destroyed binding.
     */
    private var searchStatusCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Created on first use; it receives the page from moreEvent and the pt value from
     * updateSportParam.
     */
    private val refreshHeadView by lazy { SportRefreshHeadView(context) }

    /** 空态由 ViewModel.searchViewStatus 绑定展示 */
    private fun bindSearchEmptyVisibility() {
        // Applies the current value at once, because the callback only fires on later changes.
        binding.llSearchEmpty.visibility = viewModel.searchViewStatus.get()
        val newCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.llSearchEmpty.visibility = viewModel.searchViewStatus.get()
            }
        }
        viewModel.searchViewStatus.addOnPropertyChangedCallback(newCallback)
        searchStatusCallback = newCallback
    }

    private fun initPageParams() {
        viewModel.adapter.useNewUiLayout = useNewUiLoading
        binding.recyclerViewStream.setHasFixedSize(false)
        binding.recyclerViewStream.adapter = viewModel.adapter
        // 列表滚动监听
        binding.recyclerViewStream.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 用户滚动，更新交互时间
                updateInteractionTime()
                // The adapter receives every scroll state, including idle, not only the start of a
                // drag.
                viewModel.adapter.updateScrollStatus(newState)

                // 更新列表是否处于顶部
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // An empty list yields RecyclerView.NO_POSITION (-1), so the flag becomes false
                // rather than true in that case.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                sportListIsTopLiveData.value = firstVisible == 0
            }
        })

        // 设置下拉刷新参数
        binding.swipeLayoutStream.setReboundDuration(800)
        // Both nested-scroll switches are turned off, so the refresh layout does not take part in
        // nested scrolling with the list.
        binding.swipeLayoutStream.setNestedScrollingEnabled(false)
        binding.swipeLayoutStream.setEnableNestedScroll(false)

        // Every load result ends the header animation and the load-more state first, whatever the
        // outcome, and only then decides where to scroll.
        viewModel.refreshingEvent.observe(this.viewLifecycleOwner, { loadEvent ->
            // 关闭动画
            binding.swipeLayoutStream.finishRefresh()
            // 关闭加载更多
            viewModel.adapter.loadMoreModule.loadMoreComplete()

            // 是否滚动到顶部
            when (loadEvent) {
                LoadStatus.LoadEnd -> {
                    binding.recyclerViewStream.scrollToPosition(0)
                }

                LoadStatus.RefreshEndWithScrollBottom -> {
                    // Aims three rows before the end; with 20 items it scrolls to 17, and with 2
                    // items the result -1 is clamped to 0.
                    var lastReallyAddDataIndex = viewModel.adapter.itemCount - 3
                    if (lastReallyAddDataIndex <= 0) {
                        lastReallyAddDataIndex = 0
                    }

                    binding.recyclerViewStream.scrollToPosition(lastReallyAddDataIndex)
                }

                else -> {

                }
            }

        })

        // Each emitted page value is passed to the refresh header.
        viewModel.moreEvent.observe(this.viewLifecycleOwner, {
            refreshHeadView.setPage(it)
        })

        // 空态页 recyclerView 设置布局管理器
        binding.statusViewStream.emptyView
            .findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)

        // Retry from the status view runs the same action as a pull-to-refresh.
        binding.statusViewStream.setOnRetryListener {
            viewModel.onRefreshing.executeAction()
        }
        // The label only reaches the parent when it is a SportEventFragmentNew; any other parent
        // ignores it.
        viewModel.expandStatus.observe(this.viewLifecycleOwner, {
            (parentFragment as? SportEventFragmentNew)?.setExpandStatus(it)
        })


    }

    /**
     * Expands every group, rebuilds rows from the cached response without a request, and sends the
     * all_fold label to a SportEventFragment parent.
     */
    override fun afterLazyLoad() {
        super.afterLazyLoad()
        viewModel.adapter.setAllExpandStatus(true)
        onlyRefreshUI()
        (parentFragment as? SportEventFragment)?.setExpandStatus(StringUtils.getString(R.string.all_fold))
    }

    /**
     * Only rebuilds from the cached response; nothing is loaded from the network.
     */
    fun clickExpand(isExpand: Boolean) {
        viewModel.adapter.setAllExpandStatus(isExpand)
        onlyRefreshUI()
    }

    /**
     * Does nothing while streamRequest is null; otherwise it drops loaded pages so rows from the
     * old sort order are not merged with the new first page.
     */
    fun clickSort(sort: Int) {
        viewModel.streamRequest?.apply {
            this.sort = sort
            this.page = 0
            viewModel.clearLoadedPageResponses()
            viewModel.loadNetData()
        }
    }

    fun footballPlayTime() {
        viewModel.adapter.footballPlayTime()
    }

    /**
     * Only smooth-scrolls to the first row, and only when a request exists; it starts no load
     * itself.
     */
    fun forceRefreshToFirstPage() {
        viewModel.streamRequest?.let {
            binding.recyclerViewStream.smoothScrollToPosition(0)
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sport_fragment_stream
    }

    fun getEventsStreamRequest(): EventsStreamRequest? {
        return viewModel.streamRequest
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * 从 Tab 切入本页时，先停止列表滚动，再将列表标记为处于顶部。
     */
    fun hideScrollTopButtonOnTabSwitch() {
        // stopScroll can report an idle state that sets the flag from the current first row, so
        // true is written afterwards to be the final value.
        binding.recyclerViewStream.stopScroll()
        sportListIsTopLiveData.value = true
    }

    /**
     * 当前赛程缓存中是否有正在滚球的赛事
     */
    fun isRollEvents(): Boolean {
        // Stops at the first live event; a null response, data list or event list counts as no
        // live events.
        viewModel.streamResponse?.data?.forEach { list ->
            list.events?.forEach { event ->
                if (event.isGoingLive) return true
            }
        }
        return false
    }

    /**
     * 当前赛程缓存中是否有正在滚球的足球
     */
    fun isRollFootballEvents(): Boolean {
        // Same scan as isRollEvents, but an event must also have sportId 1 and not be an esport.
        viewModel.streamResponse?.data?.forEach { list ->
            list.events?.forEach { event ->
                if (event.isGoingLive && event.sportId == 1 && !event.isEsport) return true
            }
        }
        return false
    }


    override fun lazyLoad() {
        super.lazyLoad()

        // Set before loading, so the request uses this fragment's business type.
        viewModel.sportBusiness = sportBusiness

        val stillShowingHomePreload = viewModel.showHomeFirstScreenPreloadIfAvailable()
        // Either a cached response or rows already in the adapter count as shown data, so
        // returning to the page does not reload it.
        val hasDataShown = viewModel.streamResponse != null || !viewModel.adapter.data.isNullOrEmpty()
        if (!stillShowingHomePreload && !hasDataShown) {
            viewModel.loadNetData()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        // Rebinds every row, with no item-level change information.
        viewModel.adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is also attempted in onViewCreated; the check avoids the exception EventBus
        // throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            // Missing keys keep the defaults, 3 and false.
            sportBusiness = it.getInt(SPORT_BUSINESS, 3)
            useNewUiLoading = it.getBoolean(USE_NEW_UI_LOADING, false)
        }
    }

    override fun onDestroyView() {
        // Removed before super so the callback is gone before the view is torn down.
        searchStatusCallback?.let { viewModel.searchViewStatus.removeOnPropertyChangedCallback(it) }
        searchStatusCallback = null
        super.onDestroyView()
        // Unregistering here, rather than in onDestroy, is why onViewCreated registers again when
        // the view is rebuilt for the same fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onSwipeStateEvent(state: SwipeState) {
        // With no thread mode given, the handler runs on the thread that posts the event.
        binding.swipeLayoutStream.setEnableRefresh(state.refreshEnable)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (useNewUiLoading) {
            binding.statusViewStream.setLoadingView(
                layoutInflater.inflate(
                    R.layout.sport_status_view_layout_load_stream_new,
                    binding.statusViewStream,
                    false
                )
            )
        }
        // Must precede initPageParams so listeners and the adapter see the right business type.
        viewModel.sportBusiness = sportBusiness
        initPageParams()
        bindSearchEmptyVisibility()

        // 使用内存缓存绘制
        viewModel.bindCachedUiIfReady()

        viewModel.buildUIDataLiveData.observe(viewLifecycleOwner) {

        }
    }


    fun onlyRefreshUI() {
        // Without a cached response nothing is rebuilt.
        viewModel.streamResponse?.let {
            viewModel.buildUIdata(it)
        }
    }

    /** 轮询刷新；业务类型 6 时若上一次请求仍在进行则跳过 */
    fun refreshByPoll() {
        // Only business type 6 skips a poll while the previous stream request is still active;
        // other types load on every poll.
        if (sportBusiness == 6) {
            if (viewModel.disposableStream != null && !viewModel.disposableStream!!.isDisposed) {
                return
            }
        }
        viewModel.loadNetData()
    }


    fun setTime(time: TimeModel) {
        viewModel.streamRequest?.apply {
            // A new time range also clears any league filter and starts again from page 0 with no
            // loaded pages.
            this.timeType = time.d
            this.filterLeagueIds = null
            this.page = 0
            viewModel.clearLoadedPageResponses()
            viewModel.loadNetData()
        }
    }


    fun updateListIsTop() {
        val vm = viewModel as StreamViewModel? ?: return
        if (vm.adapter.data.isNullOrEmpty()) {
            // Writing null first means the value always changes, even when the new result equals
            // the old one; an empty list is reported as at the top.
            sportListIsTopLiveData.value = null
            sportListIsTopLiveData.value = true
            return
        }
        val lm = binding.recyclerViewStream.layoutManager as? LinearLayoutManager
        if (lm == null) {
            // A layout manager that is not linear is also reported as at the top.
            sportListIsTopLiveData.value = null
            sportListIsTopLiveData.value = true
            return
        }
        sportListIsTopLiveData.value = null
        // For example, a first visible position of 0 gives true and 4 gives false.
        sportListIsTopLiveData.value = lm.findFirstVisibleItemPosition() == 0
    }

    fun updateSportParam(it: SportParam?) {
        // A null parameter is ignored, leaving the header and request unchanged.
        if (null == it) {
            return
        }
        // The header gets pt before the view model resets its request from the same parameters.
        refreshHeadView.setPt(it.pt)
        viewModel.resetParam(it)
    }

    /**
     * The choice depends on sportBusiness, so arguments must be read before the view model is
     * first created.
     */
    override fun getViewModel() =
        when (sportBusiness) {
            6 ->
                createViewModel(
                    this,
                    OBStreamViewModel::class.java
                ) as StreamViewModel

            5 ->
                createViewModel(
                    this,
                    IMStreamViewModel::class.java
                ) as StreamViewModel


            else ->
                createViewModel(
                    this,
                    YJStreamViewModel::class.java
                ) as StreamViewModel
        }


    companion object {

        /**
         * The business key is public, but the loading-flag key can only be set through
         * newInstance.
         */
        const val SPORT_BUSINESS = "sportBusiness"

        private const val USE_NEW_UI_LOADING = "useNewUiLoading"

        /**
         * Stores both values in arguments so onCreate can restore them after the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(sportBusiness: Int, useNewUiLoading: Boolean = false) =
            StreamFragment().apply {
                arguments = Bundle().apply {
                    putInt(SPORT_BUSINESS, sportBusiness)
                    putBoolean(USE_NEW_UI_LOADING, useNewUiLoading)
                }
            }

        val TAG = StreamFragment::class.java.name

    }

    /**
     * Draws a light grey band 8 dp tall just above each row, except the first adapter position and
     * an events row that directly follows a league row.
     */
    class StreamDividerDecoration : RecyclerView.ItemDecoration() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F4F4F4")
            style = Paint.Style.FILL
        }

        private val hDp = 8f

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

            val adapter = parent.adapter as? StreamAdapter ?: return
            // Converts dp to pixels; at a density of 3 the band is 24 px tall.
            val px = hDp * parent.resources.displayMetrics.density

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Views with no adapter position, such as ones being removed, get no band.
                if (position == RecyclerView.NO_POSITION) continue
                if (position == 0) continue

                // getOrNull returns null out of range, which never matches the skip rule, so such
                // a row still gets a band.
                val curItem = adapter.data.getOrNull(position)
                val preItem = adapter.data.getOrNull(position - 1)

                val isAfterStreamItem = curItem is SItemEvents && preItem is SItemLeague
                if (isAfterStreamItem) continue

                val left = child.left.toFloat()
                val right = child.right.toFloat()
                // The band ends at the child's top edge and extends upward by px; onDraw paints
                // before the children, so any overlap stays beneath them.
                val bottom = child.top.toFloat()
                val top = bottom - px
                c.drawRect(left, top, right, bottom, paint)
            }
        }
    }
}
