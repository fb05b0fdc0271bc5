/*
 * Shows the cover section of an event detail screen, backed by EventCoverViewModel through data
 * binding. After the view is created it wires click handlers, then listens to the shared
 * DetailDataRepository singleton. Each new event pushes the detail event into the view model,
 * rebinds the in-play time observer and resizes the score grid. Cached item data from the
 * repository is handed to the view model last, so the screen has content before a fresh event
 * arrives.
 */
package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.BR
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEventCoverBinding
import com.galvivio.zzsport.dialog.StatementDataPopup
import java.util.concurrent.TimeUnit

class EventCoverFragment :
    VMBaseFragment<SportFragmentEventCoverBinding, EventCoverViewModel>() {

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sport_fragment_event_cover
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): EventCoverViewModel {
        return createViewModel(EventCoverViewModel::class.java)
    }

    private fun observeDetailEvent() {
        // Each new event value runs this block; when the repository holds no detail event, the
        // block does nothing.
        DetailDataRepository.getInstance().newEventDataLiveData?.eventObserve(
            viewLifecycleOwner
        ) {
            DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.also {
                // Clears every observer this lifecycle owner has on the time LiveData before
                // adding one, so repeated events don't stack duplicate observers that all write
                // the time field.
                DetailDataRepository.getInstance()?.newEventTimeLiveData?.removeObservers(this.viewLifecycleOwner)
                DetailDataRepository.getInstance()?.newEventTimeLiveData?.observe(this.viewLifecycleOwner) {
                    viewModel.timeInPlayFiled.set(it)
                }

                viewModel.updateEventDate(it)
                // Runs after updateEventDate so the span count is computed from the score list
                // just updated.
                setupRecycleViewLayoutManager()
            }
        }
    }

    private var gridLayoutManager: GridLayoutManager? = null
    private fun setupRecycleViewLayoutManager() {
        // Keeps the existing manager when the span count is unchanged, which avoids resetting the
        // grid on every event.
        if (gridLayoutManager != null && gridLayoutManager?.spanCount == spanCountSize) {
            return
        }
        gridLayoutManager = GridLayoutManager(requireContext(), spanCountSize)
        binding.recyclerView.layoutManager = gridLayoutManager
    }

    private val spanCountSize: Int
        get() {
            // More than four scores use a fixed column count. For example, 7 items give 4 columns
            // on a screen no wider than 360dp and 5 otherwise. Up to four items get one column
            // each, so 3 items give 3. An empty list still gives 1, since a grid needs at least
            // one span.
            return if (viewModel.scoreListDatas.size > 4) {
                if (isLessThen360dp) 4 else 5
            } else {
                if (viewModel.scoreListDatas.isNotEmpty()) viewModel.scoreListDatas.size else 1
            }
        }

    private val isLessThen360dp: Boolean
        get() {
            //屏幕最小宽度不超过360dp
            return resources.configuration.smallestScreenWidthDp <= 360
        }

    private fun updateSectionData(s: CharSequence?) {
        if (s?.isNotEmpty() == true) {
            binding.sectionData.visibility = View.VISIBLE
            binding.sectionData.text = s
            binding.sectionData.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_8A8A8D
                )
            )
        }
    }


    /**
     * 初始化界面
     *
     */
    @SuppressLint("CheckResult")
    fun initView() {

        binding.imgPrompt.setOnClickListener {
            activity?.let { act ->
                StatementDataPopup(act).apply {
                    showAsUp(
                        binding.imgPrompt,
                        260.toPX(),
                        -(100.toPX())
                    )
                }
            }
        }
        // throttleFirst lets the first click through and drops any others within 1.5 seconds, so
        // rapid taps request odds once.
        RxView.clicks(binding.llTitle).throttleFirst(1500, TimeUnit.MILLISECONDS).observeOnUI()
            .subscribeIgnoreError {
                viewModel.getOdds()
            }

        if (isLessThen360dp){
            // The safe cast leaves the margin untouched if the view's params are not margin
            // params.
            val lp: ViewGroup.MarginLayoutParams? =
                (binding.sportLinearlayout2.layoutParams) as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.bottomMargin = PixelUtil.dip2px(90f)
                // Reassigning the params makes the view lay out again with the new margin.
                binding.sportLinearlayout2.layoutParams = lp
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeDetailEvent()
        // Seeds the view model from the repository's cached item after the event observer is
        // registered.
        getViewModel().updateEventDateFromPrev(DetailDataRepository.getInstance().eventItemData)
    }


}
