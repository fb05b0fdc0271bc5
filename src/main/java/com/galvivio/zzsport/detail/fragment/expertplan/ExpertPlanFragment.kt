/*
 * Shows a list of betting plans on the event detail screen: either expert plans that the view
 * model loads and pages, or, when the host EventDetailActivity has a current anchor, the anchor's
 * push orders from the chatroom. initPageData picks the mode by copying the anchor and setting
 * filter 4, and it must run before initPageObservers, which checks that filter value once to
 * decide whether to subscribe to push orders. Lists from otherExpertPlanData go into a ListAdapter
 * with two row layouts. Each row builds a nested OddItemAdapter of UIPOOddItem cells, and expert
 * rows also ask FollowOrder whether to show a follow button.
 */
package com.galvivio.zzsport.detail.fragment.expertplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.BR
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.source.other.model.PlanData
import com.galvivio.zzcommon.source.sport.bet.BetStatisticsType
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportAnchorPlanItemBinding
import com.galvivio.zzsport.databinding.SportExpertPlanItemBinding
import com.galvivio.zzsport.databinding.SportExpertPlanItemOddBinding
import com.galvivio.zzsport.databinding.SportFragmentEventExpertPlanBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.followorder.FollowOrder
import com.galvivio.zzsport.detail.model.EventPlanResult
import com.galvivio.zzsport.dialog.EventExpertPlanDetailDialog
import java.text.SimpleDateFormat
import java.util.Locale

class ExpertPlanFragment : VMBaseFragment<SportFragmentEventExpertPlanBinding, ExpertPlanViewModel>() {
    /**
     * Assigned after initPageObservers registers its observers; LiveData held by
     * viewLifecycleOwner delivers nothing until the view lifecycle starts, so the observers that
     * call submitList run only after this field is set.
     */
    private lateinit var adapter: ExpertPlanAdapter

    override fun onResume() {
        super.onResume()
        // Refreshes the expert list on every resume, but only when hasAnchor is explicitly false;
        // a null value skips the refresh just like anchor mode does.
        if (viewModel.hasAnchor.value == false) {
            viewModel.getExpertPlanList()
        }
    }

    override fun getViewModelId(): Int = BR.viewModel

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.sport_fragment_event_expert_plan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initPageData()
        initPageObservers()
        adapter = ExpertPlanAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Turns off nested scrolling on the refresh layout, which leaves scrolling to the inner
        // RecyclerView.
        binding.refreshLayout.setEnableNestedScroll(false)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreExpertPlan() }
        // true means a page arrived and more may follow; false finishes with the no-more-data
        // footer so further load-more pulls stop.
        viewModel.loadMoreComplete.observe(viewLifecycleOwner) { loadComplete ->
            if (loadComplete) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initPageObservers() {
        // On each filter change the no-more-data state is cleared and load-more is enabled for
        // every filter except 0 and 4, where 4 is the anchor mode set in initPageData.
        viewModel.expertPlanFilter.observe(viewLifecycleOwner) {
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.setEnableLoadMore(it != 0 && it != 4)
        }

        viewModel.otherExpertPlanData.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the previous rows and status stay on screen; a
            // non-empty list switches the status to 3 before being submitted.
            if (it.isNotEmpty()) {
                viewModel.statusObservable.postValue(3)
                adapter.submitList(it)
            }
        }

        viewModel.statusObservable.observe(viewLifecycleOwner) {
            // Status 2 fills the empty view with the no-data text and reveals its sub_warn line.
            if (it == 2) {
                binding.statusLayout.setEmptyText(getString(R.string.all_no_data))
                binding.statusLayout.emptyView?.findViewById<TextView>(R.id.sub_warn)?.visibility =
                    View.VISIBLE
            }
        }

        // Evaluated once during setup, so the push-order subscription exists only if anchor mode
        // was already chosen in initPageData; each pushed list goes through filterPushOrder.
        if (viewModel.expertPlanFilter.value == 4) {
            if (activity is EventDetailActivity) {
                (activity as IChatroomHelper).chatroomDataSource.anchorPushOrderChanged.observe(
                    viewLifecycleOwner
                ) { result -> filterPushOrder(result) }
            }
        }
    }

    private fun initPageData() {
        activity?.let {
            // A failed cast to EventDetailActivity is caught and printed, leaving currentAnchor as
            // it was; the anchor is copied only while the activity is neither destroyed nor
            // finishing.
            try {
                val detailActivity = it as EventDetailActivity
                if (!it.isDestroyed && !it.isFinishing) {
                    viewModel.currentAnchor = detailActivity.livePage.currentAnchorModel
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any non-null anchor, including one left on the view model from earlier, switches to
        // anchor mode: hasAnchor true stops the onResume refresh and filter 4 disables load-more.
        if (viewModel.currentAnchor != null) {
            viewModel.hasAnchor.value = true
            viewModel.expertPlanFilter.value = 4
        }
    }

    /**
     * Keeps push orders that belong to the current anchor and have at least one selected item,
     * then hands them to the view model; empty input, or nothing kept, leaves the view model
     * untouched.
     */
    private fun filterPushOrder(result: List<PlanData.PushOrderBean>) {
        if (result.isEmpty()) return

        val list = mutableListOf<PlanData.PushOrderBean>()

        result.forEach {
            // The anchor id is the second "|" segment of chId: with chId "room|15" and an anchor
            // whose id is 15 the order is kept. Only when that segment is missing does the result
            // fall back to "no current anchor"; a present segment compared with a null anchor
            // yields false.
            val isAnchor = it.chId?.split("|")?.getOrNull(1)?.let { anchorId ->
                anchorId == viewModel.currentAnchor?.id.toString()
            } ?: (viewModel.currentAnchor == null)

            // True when any item has select == 1; a null items list counts as not selected.
            val isSelected = it.items?.filter { item -> item.select == 1 }?.isNotEmpty() ?: false
            if (isAnchor && isSelected) {
                list.add(it)
            }
        }

        if (list.isNotEmpty())
            viewModel.updatePushOrder(list)
    }

    /**
     * Formats epoch milliseconds as month-day and 24-hour time in the device's default locale.
     */
    private fun getPlayStartTime(time: Long): String {
        return TimeUtils.millis2String(
            time, SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        )
    }

    override fun getViewModel() = createViewModel(this, ExpertPlanViewModel::class.java)

    inner class ExpertPlanAdapter :
        ListAdapter<PlanData, ExpertPlanAdapter.DataViewHolder>(DataDiffUtil()) {

        // Push orders get view type 2 and every other PlanData gets 1; a null item falls back to
        // the default type, which onCreateViewHolder treats like 2.
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            if (item != null) {
                return if (item is PlanData.PushOrderBean) 2 else 1
            }
            return super.getItemViewType(position)
        }

        // Type 1 inflates the expert row; any other value inflates the anchor push-order row.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
            return if (viewType == 1) {
                val binding = SportExpertPlanItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DataViewHolder(binding)
            } else {
                val binding = SportAnchorPlanItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DataViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
            // The branch follows the holder's binding class, and the cast below relies on
            // getItemViewType having matched that class to the item type.
            if (holder.itemBinding is SportExpertPlanItemBinding) {
                val item = getItem(position)
                val itemData = item as PlanData.ExpertPlanData

                holder.bind(itemData)

                val tvPlayTitle = holder.itemBinding.tvPlayTitle
                itemData.sportsMessageMatch?.let {
                    tvPlayTitle.text = String.format(
                        "%s | %s | %s",
                        getPlayStartTime(it.sportsTime),
                        it.sportsName,
                        it.home + " vs " + it.guest
                    )
                }

                val rvListInfo = holder.itemBinding.rvListInfo
                val list = mutableListOf<UIPOOddItem>()

                val playDetailsList = itemData.sportsMessageMatch?.playDetails ?: listOf()
                // A plan counts as bought when it is free (goldPrice 0) or already purchased; only
                // then is the selected pick highlighted, so unpaid viewers see the options without
                // the pick.
                val isBuy = itemData.goldPrice == 0 || itemData.isBuy == 1
                playDetailsList.forEach {
                    list.add(
                        UIPOOddItem(
                            it.content,
                            it.odds
                        ).apply {
                            if (it.selected == 1) {
                                if (isBuy) {
                                    setSelected()
                                }
                            }
                        }
                    )
                }
                if (playDetailsList.isNullOrEmpty()) {
                    LogUtil.e("ExpertPlanData playDetails is empty or null: $itemData")
                }
                // The last cell hides its right divider, and the grid gets one column per cell so
                // all options sit in a single row, e.g. three play details give a three-column
                // grid.
                if (list.size > 0) {
                    list.last().rightVisiible.set(View.GONE)
                    rvListInfo.layoutManager = GridLayoutManager(rvListInfo.context, list.size)
                }

                // A new nested adapter is built on every bind, so recycled rows never keep the
                // previous plan's cells.
                val oddItemAdapter = OddItemAdapter(R.layout.sport_expert_plan_item_odd)
                oddItemAdapter.setList(list)

                rvListInfo.adapter = oddItemAdapter

                val followOrderLinearLayout = holder.itemBinding.followOrderLinearLayout
                // Scans the play details again only to find the selected one visible to a buyer;
                // when several are selected, playDetail ends up as the last one.
                itemData.sportsMessageMatch?.let {
                    val playDetailsList = it.playDetails ?: listOf()
                    var isShowOrderBtn = true
                    val isBuy = itemData.goldPrice == 0 || itemData.isBuy == 1
                    var playDetail: PlanData.PlayDetail? = null
                    playDetailsList.forEach {
                        val item = UIPOOddItem(
                            it.content,
                            it.odds
                        )
                        if (it.selected == 1) {
                            if (isBuy) {
                                item.setSelected()
                                playDetail = it
                            }
                        }
                    }
                    // The follow button starts visible only if a selected, bought pick exists.
                    isShowOrderBtn = playDetail != null
                    if (playDetailsList.isNullOrEmpty()) {
                        LogUtil.e("ExpertPlanData playDetails is empty or null: $itemData")
                    }
                    // hide the button once the match or the plan has a result
                    if (EventPlanResult.valueOfByMatch(it.result) != EventPlanResult.None || EventPlanResult.valueOfByExpert(
                            itemData.result.toIntOrNull() ?: 0
                        ) != EventPlanResult.None
                    ) {
                        isShowOrderBtn = false
                    }
                    // Asks FollowOrder about the pick, keyed by the sport id and the detail's id
                    // concatenated with ty; the callback replaces isShowOrderBtn with whether a
                    // bet came back and the plan is bought.
                    playDetail?.let { existBet ->
                        FollowOrder.checkFollowStatus(
                            it.sportsId,
                            existBet.id + existBet.ty,
                            3,
                            it.sportsType,
                            false
                        ) { bet, _, _ ->
                            isShowOrderBtn = bet != null && isBuy
                        }
                    }
                    if (isShowOrderBtn) {
                        followOrderLinearLayout.visible()
                    } else {
                        followOrderLinearLayout.gone()
                    }
                    // Clicking opens the bet dialog for the selected pick, tagged with the
                    // EVENT_PLAN statistics type and carrying the professor and plan ids; without
                    // a selected pick the click does nothing.
                    followOrderLinearLayout.setOnClickListener { _ ->
                        playDetail?.let { existBet ->
                            FollowOrder.openBetDialog(
                                it.sportsId,
                                existBet.id + existBet.ty,
                                3,
                                it.sportsType,
                                BetStatisticsType.EVENT_PLAN.type,
                                professorId = itemData.professorId,
                                sportsMessageId = itemData.id
                            )
                        }
                    }
                }
            } else if (holder.itemBinding is SportAnchorPlanItemBinding) {
                val item = getItem(position)
                val itemData = item as PlanData.PushOrderBean

                holder.bind(itemData)
                val rvListInfo = holder.itemBinding.rvListInfo
                val list = mutableListOf<UIPOOddItem>()

                // Unlike expert plans, anchor picks are highlighted whenever select == 1, with no
                // purchase check.
                itemData.items?.forEach {
                    list.add(UIPOOddItem(it.name, it.value).apply {
                        if (it.select == 1) setSelected()
                    })
                }

                if (list.size > 0) {
                    list.last().rightVisiible.set(View.GONE)
                    rvListInfo.layoutManager = GridLayoutManager(rvListInfo.context, list.size)
                }

                val oddItemAdapter = OddItemAdapter(R.layout.sport_expert_plan_item_odd)
                oddItemAdapter.setList(list)

                rvListInfo.adapter = oddItemAdapter

                // A null or empty amount hides the recommended-bet line; otherwise the amount is
                // formatted into the recommend_bet_amount string.
                if (itemData.amount.isNullOrEmpty()) {
                    holder.itemBinding.tvRecommendBetAmount.gone()
                } else {
                    holder.itemBinding.tvRecommendBetAmount.visible()
                    holder.itemBinding.tvRecommendBetAmount.text =
                        String.format(
                            resources.getString(R.string.recommend_bet_amount),
                            itemData.amount
                        )
                }

                // The bet type comes from the second "|" segment of chId: "room|42" gives the
                // live-stream type with professorId 42, while a missing or empty segment gives the
                // chat-room type; a non-numeric segment yields a null professorId.
                holder.itemBinding.root.setOnClickListener {
                    FollowOrder.eventFollowOrder(
                        itemData.id ?: "",
                        type = if (itemData.chId?.split("|")?.getOrNull(1).isNullOrEmpty()) {
                            BetStatisticsType.CHAT_ROOM_PUSH.type  // 聊天室
                        } else {
                            BetStatisticsType.LIVE_STREAM_PUSH.type  // 直播间主播
                        },
                        chatId = itemData.chId ?: "",
                        professorId = itemData.chId?.split("|")?.getOrNull(1)?.toIntOrNull()
                    )
                }
            }
        }

        // Wraps either row binding; bind and onBindViewHolder tell the two apart by the binding's
        // class.
        inner class DataViewHolder(val itemBinding: ViewDataBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Binds only when the binding and the item are of matching types; any other pairing
             * leaves the row as it is.
             */
            fun bind(item: PlanData) {
                if (itemBinding is SportExpertPlanItemBinding && item is PlanData.ExpertPlanData) {
                    itemBinding.lifecycleOwner = viewLifecycleOwner
                    itemBinding.setVariable(BR.item, item)
                    itemBinding.executePendingBindings()
                    // With a streak above zero the formatted streak text is shown; otherwise the
                    // text is cleared and the view made invisible, keeping its space, so a
                    // recycled row never shows an old streak.
                    if (item.redContinuous > 0) {
                        itemBinding.tvRedContinue.text =
                            String.format(
                                ContextCompat.getString(
                                    requireContext(),
                                    R.string.sport_red_win_streak
                                ), item.redContinuous
                            )
                        itemBinding.tvRedContinue.visible()
                    } else {
                        itemBinding.tvRedContinue.text = ""
                        itemBinding.tvRedContinue.invisible()
                    }
                    // Both the order-info area and the empty view open the same plan detail dialog
                    // for this plan id.
                    itemBinding.rlOrderInfo.setOnClickListener {
                        openPlanDetail(item.id)
                    }
                    itemBinding.emptyView.setOnClickListener {
                        openPlanDetail(item.id)
                    }
                }

                if (itemBinding is SportAnchorPlanItemBinding && item is PlanData.PushOrderBean) {
                    itemBinding.lifecycleOwner = viewLifecycleOwner
                    itemBinding.setVariable(BR.item, item)
                    itemBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Item identity and content both use equals, so an item whose fields change is treated as a
     * removal plus an insertion rather than an in-place update.
     */
    inner class DataDiffUtil : DiffUtil.ItemCallback<PlanData>() {
        override fun areItemsTheSame(oldItem: PlanData, newItem: PlanData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PlanData, newItem: PlanData): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Attaches a data binding to each new item view so that getBinding in convert finds one;
     * without it convert would skip the cell.
     */
    class OddItemAdapter(layoutResId: Int) : BaseQuickAdapter<UIPOOddItem, BaseViewHolder>(layoutResId) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: BaseViewHolder, item: UIPOOddItem) {
            helper.getBinding<SportExpertPlanItemOddBinding>()?.let {
                it.setVariable(com.galvivio.zzsport.BR.oddItem, item)
                it.executePendingBindings()
            }
        }
    }

    /**
     * Colour and background fields hold resource ids in observable wrappers for the odd-cell
     * layout, and rightVisiible controls the divider after the cell.
     */
    class UIPOOddItem(
        oddName: String,
        oddValue: String,
    ) {
        var oddLayoutBg: ObservableField<Int> = ObservableField(R.color.app_bg)
        var hpColor: ObservableInt = ObservableInt(R.color.color_8A8A8D)
        var oddColor: ObservableInt = ObservableInt(R.color.color_1F2022_FAFAFA)
        var oddNameF: ObservableField<String> = ObservableField(oddName)
        var oddValueF: ObservableField<String> = ObservableField(oddValue)
        var rightVisiible: ObservableInt = ObservableInt(View.VISIBLE)

        /**
         * Sets white text and swaps in a new red background field instead of updating the existing
         * one, so a binding already observing the old field would not see the change; every caller
         * here calls it before the list reaches the adapter.
         */
        fun setSelected() {
            hpColor.set(R.color.color_FFFFFF)
            oddColor.set(R.color.color_FFFFFF)
            oddLayoutBg = ObservableField(R.color.color_D42F21)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): ExpertPlanFragment {
            return ExpertPlanFragment()
        }

        /**
         * Uses AppManager's current activity as the dialog context, so the dialog can be opened
         * from the companion without a fragment; the dismiss listener does nothing.
         */
        @JvmStatic
        fun openPlanDetail(planId: Int) {
            val mContext = AppManager.currentActivity()

            val dialog = EventExpertPlanDetailDialog(
                mContext
            )
            dialog.planId = planId
            dialog.setOnDismissListener {
            }
            dialog.show()
        }
    }
}
