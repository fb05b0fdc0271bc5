/*
 * Shows a vertical list of live anchor entries passed in through the launching intent, and opens
 * the matching screen when one is tapped. initView binds a LinearLayoutManager, a divider and
 * EleLiveListAdapter to the RecyclerView, then routes taps through ISportRouter depending on
 * whether the entry has an away team. The same intent list is reloaded into the adapter each time
 * MatchDataProcess.matchScore emits.
 */
package com.galvivio.zzentertainment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.MatchDataProcess
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzentertainment.BR
import com.galvivio.zzentertainment.R
import com.galvivio.zzentertainment.adapter.EleLiveListAdapter
import com.galvivio.zzentertainment.databinding.ActivityEleLiveListBinding

class EleLiveListActivity : VMBaseActivity<ActivityEleLiveListBinding, BaseViewModel>() {
    /**
     * Read once, on first access, from the intent extra "live_list_data"; it is null when the
     * extra is absent.
     */
    val liveListData: MutableList<PlazaAnchorModel>? by lazy {
        intent.getParcelableArrayListExtra<PlazaAnchorModel>("live_list_data")
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ele_live_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    @SuppressLint("SuspiciousIndentation")
    private fun initView() {

        val adapter = EleLiveListAdapter()

        // Tapping the empty view closes the screen rather than reloading.
        binding.emptyView.setOnClickListener {
            finishAfterTransition()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                R.color.color_FFFFFF_333333,
                toPX(8)
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PlazaAnchorModel
            // Entries with a null or empty away name open the anchor screen by host id and match
            // id. Others open event detail with DetailParam built from 3 and the match id as text.
            if (item.awayName.isNullOrEmpty()) {
                STRouter.service(ISportRouter::class.java).startFunAnchorActivity(item.hostId.toString(),item.matchId)
            } else {
                val detailParam = DetailParam(3, item.matchId.toString())
                STRouter.service(ISportRouter::class.java).startEventDetailActivity(
                    this, detailParam
                )
            }
            // The list closes after every tap, whichever screen was opened.
            finishAfterTransition()
        }
        adapter.setNewInstance(liveListData)
        // Every emission resets the adapter to the same intent list, so all rows rebind. The
        // observer is bound to this activity's lifecycle.
        MatchDataProcess.matchScore.observe(this) {
            adapter.setNewInstance(liveListData)
        }
    }

}
