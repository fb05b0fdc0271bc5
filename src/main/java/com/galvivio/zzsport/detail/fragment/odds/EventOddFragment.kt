/*
 * Shows one tab of event odds in a six-column grid, where the adapter's items decide each row's
 * width. It reloads the tab from the shared DetailDataRepository whenever the selected-tab index
 * or the repository's odds signal fires. A reload applies only while the fragment is started and
 * its own index is the selected one. It then sets the view model's layout status to 3 when
 * repository odds exist and to 2 when they don't. Scrolling and expand/collapse taps pause odds
 * refreshes through setIsCanRefreshOdds. Inside a FunAnchorActivity it also takes EventBus
 * bet-change pushes and passes those for the anchor's live room to the view model.
 */
package com.galvivio.zzsport.detail.fragment.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.push.model.YLBetChangeEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEventOddsBinding
import com.galvivio.zzsport.detail.fragment.odds.recycleview.DetailGridLayoutParam
import com.galvivio.zzsport.entertain.FunAnchorActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventOddFragment : VMBaseFragment<SportFragmentEventOddsBinding, EventOddViewModel>() {

    /**
     * Bundle key for the tab index; it is an instance field, so newInstance reads it through the
     * fragment it has just created.
     */
    private val TYPE_INDEX = "TYPE_INDEX"

    /**
     * Set by newInstance and copied into the adapter when the view model is created, so changes
     * made after that never reach the adapter.
     */
    var closePlay: Set<String>? = null

    /**
     * A change duration of 0 with change animations disabled keeps rows from flashing when odds
     * rebind in place, while add, move and remove keep short durations for groups that expand and
     * collapse.
     */
    private fun configureExpandCollapseAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator?.apply {
            addDuration = 180L
            changeDuration = 0L
            moveDuration = 220L
            removeDuration = 160L
            (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private fun initPageParams() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Six spans per row: an item with spanSize 2 puts three odds side by side, spanSize 3
            // puts two, and any other item type fills the whole row.
            val layoutManager = DetailGridLayoutParam(context, 6)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val data = viewModel.eventOddsAdapter.getItem(position)
                    return when (data) {
                        is UIOddPlayItem -> data.spanSize
                        is UIOddItem -> data.spanSize
                        else -> 6
                    }
                }
            }
            setLayoutManager(layoutManager)
            adapter = viewModel.eventOddsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Odds refresh is allowed only while the list is idle, so incoming data does
                    // not rebind rows during a drag or fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        DetailDataRepository.getInstance().newEventDataLiveData?.setIsCanRefreshOdds(true)
                    } else {
                        DetailDataRepository.getInstance().newEventDataLiveData?.setIsCanRefreshOdds(false)
                    }
                }
            })
            configureExpandCollapseAnimator(this)
        }
    }

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.sport_fragment_event_odds
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): EventOddViewModel {
        // Falls back to 0 when the fragment was created without arguments.
        val index = arguments?.getInt(TYPE_INDEX) ?: 0
        return createViewModel(this, EventOddViewModel::class.java).apply {
            indexInFragments = index
            closePlay?.let { eventOddsAdapter.closePlay = it.toMutableSet() }
        }
    }


    /**
     * Both observers are bound to viewLifecycleOwner and drop when the view is destroyed;
     * repository signals carrying false are ignored.
     */
    fun initLiveData() {
        viewModel.curIndexLiveData.value?.observe(viewLifecycleOwner) {
            refreshData()
        }
        DetailDataRepository.getInstance().newEventDataLiveData?.oddsObserve(viewLifecycleOwner, { isNeedUpdate ->
            if (isNeedUpdate) {
                refreshData()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands over a tab that was set before the view existed; setDetailOddTab covers tabs set
        // afterwards.
        viewModel.detailOddTab = detailOddTab
        initPageParams()
        initLiveData()
        // Registers only inside FunAnchorActivity, and the isRegistered check stops EventBus from
        // throwing on a second registration when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this) && requireActivity() is FunAnchorActivity) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // 只有当前Fragment可见时才更新数据
        val isCurrent = if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
            (viewModel.curIndexLiveData?.value?.value ?: -1) == viewModel.indexInFragments
        } else {
            false
        }
        if (!isCurrent) {
            return
        }

        // Nothing is shown until a tab has been assigned.
        detailOddTab?.let { tab ->
            val detailOddsList = DetailDataRepository.getInstance().detailEventAllDate?.detailAllOdds?.detailOddsList
            if (!detailOddsList.isNullOrEmpty()) {
                // 3: content loaded
                viewModel.layoutStatus.set(3)
                viewModel.eventOddsAdapter.updateData(tab)
            } else {
                // 2: no data
                viewModel.layoutStatus.set(2)
            }
        }
    }

    private var detailOddTab: DetailOddTab? = null


    fun setDetailOddTab(mDetailOddTab: DetailOddTab) {
        this.detailOddTab = mDetailOddTab
        // Before the fragment is added, the view model is left untouched, and onViewCreated copies
        // the tab over later.
        if (isAdded) {
            viewModel.detailOddTab = detailOddTab
        }
    }


    fun setListOpenOrCloseStatus(view: View) {
        if (isAdded && this.view != null) {
            // Blocks refreshes for 300 ms while the open/close animation runs, then re-enables
            // them through the view's message queue.
            DetailDataRepository.getInstance().newEventDataLiveData?.setIsCanRefreshOdds(false)
            view.postDelayed({
                DetailDataRepository.getInstance().newEventDataLiveData?.setIsCanRefreshOdds(true)
            }, 300)
            viewModel?.eventOddsAdapter?.handlerOpenStatus()
        }
    }

    companion object {

        /**
         * closePlay lives in a field rather than the bundle, so it is not restored if the system
         * recreates the fragment.
         */
        fun newInstance(index: Int, closePlay: Set<String>): EventOddFragment {
            val fragment = EventOddFragment()
            val bundle = Bundle()
            bundle.putInt(fragment.TYPE_INDEX, index)
            fragment.arguments = bundle
            fragment.closePlay = closePlay
            return fragment
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyYLBetChanged(event: YLBetChangeEvent) {
        if (activity is FunAnchorActivity) {
            val liveRoomId = (activity as? FunAnchorActivity)?.getPlazaAnchorModel()?.liveRoomId
            val matchId = (activity as? FunAnchorActivity)?.getPlazaAnchorModel()?.matchId ?: ""
            // Takes the first push entry for this activity's live room; when the room id is null,
            // nothing matches.
            val cur = event.ylBetPushEventData.find {
                liveRoomId != null && (it.liveRoomId == liveRoomId)
            }
            val currentLrId = cur?.liveRoomId
            if (cur != null && liveRoomId != null && currentLrId == liveRoomId) {
                viewModel.updateOddDataFromSocket(cur.data.toMutableList(), liveRoomId, matchId)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only unregisters when registered, because registration happened only in
        // FunAnchorActivity.
        if (!EventBus.getDefault().isRegistered(this)) {
            return
        }
        EventBus.getDefault().unregister(this)
    }

}
