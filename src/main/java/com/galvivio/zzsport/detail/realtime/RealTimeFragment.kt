/*
 * Hosts a real-time child fragment chosen by the current event's sportId, and its companion
 * decides whether that panel may be shown. When the view is created, the fragment hands the
 * owner's LiveData to hideTouchLayout and then places the child. In full screen the child is added
 * at once. Otherwise, after layout, the container is sized to the frame, the touch layout is
 * collapsed, the child is added and an animation runs 100 ms later. Touch events posted to
 * eventMotionLiveData are forwarded to hideTouchLayout, and lifecycleLD reports true once set up
 * and false on destroy.
 */
package com.galvivio.zzsport.detail.realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.extention.setHeight
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.thirdParty.ThirdPartyData
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentDetailRealtimeBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.realtime.basketball.BasketballRealTimeFragment
import com.galvivio.zzsport.detail.realtime.football.FootBallRealTimeFragment
import com.galvivio.zzsport.detail.realtime.otherball.OtherRealTimeFragment
import com.galvivio.zzsport.detail.realtime.otherball.TableRealTimeFragment
import com.galvivio.zzsport.detail.realtime.tennis.TennisRealTimeFragment
import com.galvivio.zzsport.detail.realtime.title.TitleRealTimeFragment

class RealTimeFragment : XBaseFragment() {

    /**
     * Built once by initRealTimeFragment and then reused; stays null when the repository holds no
     * event, and then addFragment adds nothing.
     */
    var fragment:Fragment? = null
    // false表示非全屏
    var isFullScreen = true
    /**
     * Assigned by the owner before the view is created; onViewCreated passes it to hideTouchLayout
     * and sets it to true, and both steps are skipped when it is null.
     */
    var isShowRealtimeLiveData: MutableLiveData<Boolean>? = null
    /**
     * Owner-supplied touch stream; while the view lifecycle is active, each event is passed to
     * hideTouchLayout.onTouch.
     */
    var eventMotionLiveData: MutableLiveData<MotionEvent>? = null
    /**
     * Set to true at the end of onViewCreated and to false in onDestroy.
     */
    val lifecycleLD = MutableLiveData<Boolean>()

    private var _binding: SportFragmentDetailRealtimeBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    private fun initRealTimeFragment() {
        if (fragment == null) {
            val detailEventAllData = DetailDataRepository
                .getInstance().detailEventAllDate
            detailEventAllData?.let {
                // Returning here leaves fragment null, so nothing is added.
                val detailEvent = it.detailEvent ?: return
                // Each branch receives isFullScreen. 48 shares the football class and 49 the
                // basketball class; 9, 13, 20 and 27 share OtherRealTimeFragment; any unlisted id
                // falls to TitleRealTimeFragment.
                fragment = when (detailEvent.sportId) {
                    2 -> {
                        BasketballRealTimeFragment.newInstance(isFullScreen)
                    }
                    1 -> {
                        FootBallRealTimeFragment.newInstance(isFullScreen)
                    }
                    3 -> {
                        TennisRealTimeFragment.newInstance(isFullScreen)
                    }
                    7 -> {
                        TableRealTimeFragment.newInstance(isFullScreen)
                    }
                    9, 13, 20, 27 -> {
                        OtherRealTimeFragment.newInstance(isFullScreen)
                    }
                    48->{
                        FootBallRealTimeFragment.newInstance(isFullScreen)
                    }
                    49->{
                        BasketballRealTimeFragment.newInstance(isFullScreen)
                    }
                    else -> {
                        TitleRealTimeFragment.newInstance(isFullScreen)
                    }
                }
            }

        }
    }

    /**
     * Creates the child on the first call, then places it in fragmelayout.
     */
    private fun addFragment() {
        initRealTimeFragment()
        fragment?.let {
            FragmentController.add(childFragmentManager, it, R.id.fragmelayout, false)
        }
    }

    /**
     * Posted to the view queue so that realTimeFrame has a measured height when this runs. With a
     * 300 px frame, fragmelayout becomes 300 and the touch layout records 300 as originalHeight
     * but shrinks to 0. The child is then added and runnable2 is scheduled 100 ms later.
     */
    private val runnable1 = Runnable {
        binding.fragmelayout.setHeight(binding.realTimeFrame.height)
        binding.hideTouchLayout.originalHeight = binding.realTimeFrame.height
        binding.hideTouchLayout.setHeight(0)
        addFragment()
        binding.hideTouchLayout.postDelayed(runnable2, 100)
    }

    /**
     * Animates the touch layout against the frame height, and only afterwards reveals both drag
     * icons.
     */
    private val runnable2 = Runnable {
        binding.hideTouchLayout.showAndHideAnimal(binding.realTimeFrame.height)
        setIvDragVisible(View.VISIBLE)
    }

    /**
     * 初始化View显示
     */
    private fun initView() {
        // In full screen the drag icons stay hidden, the touch layout stays visible and the child
        // is added synchronously, with no animation.
        if (isFullScreen) {
            setIvDragVisible(View.GONE)
            binding.hideTouchLayout.visibility = View.VISIBLE
            addFragment()
        } else {
            binding.hideTouchLayout.post(runnable1)
        }
    }

    private fun setIvDragVisible(visible: Int) {
        binding.ivDrag.visibility = visible
        binding.ivDragShow.visibility = visible
    }

    fun initGestureDetator() {
        // Bound to viewLifecycleOwner, so this observer is dropped when the view is destroyed.
        eventMotionLiveData?.observe(viewLifecycleOwner, object : Observer<MotionEvent> {
            override fun onChanged(event: MotionEvent) {
                binding.hideTouchLayout.onTouch(event)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SportFragmentDetailRealtimeBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        lifecycleLD.value = false
        // Clears any pending runnables so they cannot run after the fragment is destroyed.
        binding.hideTouchLayout.removeCallbacks(runnable1)
        binding.hideTouchLayout.removeCallbacks(runnable2)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch layout gets the LiveData before initView adds the child or starts the
        // animation.
        binding.hideTouchLayout.isShowRealtimeLiveData = isShowRealtimeLiveData
        binding.hideTouchLayout.isShowRealtimeLiveData?.value = true
        initView()
        initGestureDetator()
        lifecycleLD.value = true
    }

    companion object {
        /**
         * For example, sportId 3 gives true whatever the match state; sportId 1 defers to
         * isCanShowInNoFull; with no event it returns false.
         */
        fun isCanShowInFull(): Boolean {
            val detailEventAllDate = DetailDataRepository.getInstance()?.detailEventAllDate
            detailEventAllDate?.detailEvent?.let {
                when (it.sportId) {
                    3, 7, 9, 13, 20, 27 ->
                        return true
                    else -> {
                        return isCanShowInNoFull()
                    }
                }
            }
            return false
        }

        /**
         * 在非全屏下是否能显示 即哪些球还显示非全屏时的比分
         */
        fun isCanShowInNoFull(): Boolean {
            val detailEventAllDate = DetailDataRepository.getInstance().detailEventAllDate
            detailEventAllDate?.detailEvent?.let { detailEvent ->
                if (detailEvent.isGoingLive && !detailEvent.isPlayFinish) {
                    when (detailEvent.sportId) {
                        1, 48 -> return getVisibleInFootball(detailEvent)
                        3, 7, 9, 13, 20, 27 ->
                            return detailEvent.panOrJieData?.homePanOrJieScore?.size?:0 > 0
                        2, 49 -> {
                            val basketRealTimeData = DetailDataRepository
                                .getInstance()?.basketRealTimeData?.value?.value
                            // Cached basketball data counts only when its matchId equals this
                            // event's id.
                            return basketRealTimeData != null && basketRealTimeData.matchId == detailEvent.eventId
                        }
                        else -> {}
                    }
                }
            }
            return false
        }

        /**
         * 足球是否能显示 或数据是否为空
         */
        private fun getVisibleInFootball(detailEvent: DetailEvent): Boolean {
            val context = AppManager.currentActivity()
            val presenter = ThirdPartyData.getFootBallDataPresenter(detailEvent.eventId)
            // False when there is no presenter for this eventId or its technical data is empty.
            val isVisible = presenter != null && !presenter.isTechnicEmpty
            // Inside EventDetailActivity, any of three things makes it true: the bottom view is
            // hidden, footballData asks for the data button, or the presenter has data.
            if (context is EventDetailActivity) {
                // 当前状态下没有底部布局 那就说明需要上边显示数据按钮
                return !context.viewModel.bottomViewVisible.get() || detailEvent.footballData.isShowDataBt || isVisible
            }
            return isVisible
        }
    }
}
