/*
 * Shows a live score table for the two sports the model handles, choosing a horizontal or vertical
 * layout and binding TableRealTimeModel as viewModel. onCreate first sets team names and the
 * serving side, then titles the table columns for the sport, and only then subscribes to event
 * updates that push period scores into the same model. Any sportId other than 7 or 4 gets no
 * columns, and its updates are ignored.
 */
package com.galvivio.zzsport.detail.realtime.otherball

import android.os.Bundle

import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeFragment

/**
 * 棒球、美式橄榄球的表格实时比分页
 */
class TableRealTimeFragment : BaseRealTimeFragment<TableRealTimeModel>() {
    override fun getViewLayoutInHor(): Int {
        return R.layout.sport_fragment_realtime_table_hor
    }

    override fun getViewLayoutInVer(): Int {
        return R.layout.sport_fragment_realtime_table
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    fun initLiveData() {
        // The observer is tied to this fragment's lifecycle. Each event re-reads the repository's
        // current panOrJieData instead of using the emitted value, and does nothing while that
        // data is null.
        DetailDataRepository.instance.newEventDataLiveData?.eventObserve(this) {
            DetailDataRepository.instance.detailEventAllDate?.detailEvent?.panOrJieData?.let { panData ->
                // 7: 美式橄榄球, 4: 棒球
                when (viewModel.sportId) {
                    7 -> {
                        viewModel.updataAmeriaFootball(panData)
                    }
                    4 -> {
                        viewModel.updataBaseBall(panData)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setTitle()
        // The columns are titled before subscribing. Rows are created on demand either way, so an
        // early update would otherwise show scores without titles.
        when (viewModel.sportId) {
            7 -> {
                viewModel.initAmericaFootball()
            }
            4 -> {
                viewModel.initBaseBallData()
            }
        }
        initLiveData()
    }

    override fun getViewModel(): TableRealTimeModel {
        return createViewModel(this, TableRealTimeModel::class.java)
    }

    companion object {
        /**
         * The layout style is set on the fragment before it is attached, and it defaults to
         * vertical.
         */
        fun newInstance(isVertical: Boolean = true): TableRealTimeFragment {
            val fragment = TableRealTimeFragment()
            fragment.setUIStyle(isVertical)
            return fragment
        }
    }
}
