package com.galvivio.zzsport.leaguefilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.StatusBarUtil
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityLeagueSearchResultNewBinding
import com.galvivio.zzsport.detail.EventDetailActivity

/**
 * @Description 搜索结果页面
 *
 * Shows the YJ matches that answer the keyword of [LeagueSearchParam], grouped by sport, and opens
 * a match's detail when it is tapped. The search runs once, when the page opens.
 */
class LeagueSearchResultNewActivity :
    VMBaseActivity<SportActivityLeagueSearchResultNewBinding, LeagueSearchResultViewModel>() {

    private val resultAdapter: LeagueSearchResultAdapter by lazy {
        LeagueSearchResultAdapter(emptyList(), viewModel, this)
    }

    override fun getContentViewLayout(savedInstanceState: Bundle?): Int =
        R.layout.sport_activity_league_search_result_new

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): LeagueSearchResultViewModel? =
        createViewModel(LeagueSearchResultViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        binding.lifecycleOwner = this
        binding.rcSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rcSearchResult.adapter = resultAdapter
        viewModel.resultList.observe(this) {
            resultAdapter.updateItemList(it)
        }
        // The search results are YJ matches, so the detail opens on the YJ line (business 3).
        viewModel.onEventClick = { event ->
            if (jumpLoginMethod()) {
                val param = DetailParam(3, event.eventId)
                param.isInPlay = event.isGoingLive
                param.typeInOpen = if (ConfigRepository.getInstance().isVideoAutoPlayEnable) 6 else 5
                EventDetailActivity.start(AppManager.currentActivity(), param, event)
            }
        }
        // Without the extra there is nothing to search for and the page stays empty.
        val param = intent.getSerializableExtra(LEAGUE_SEARCH_RESULT_PARAM) as? LeagueSearchParam
        if (param != null) {
            viewModel.sportId = param.sportId
            viewModel.searchText.value = param.searchText
            viewModel.dataStatus.set(0)
            viewModel.search()
        }
    }

    companion object {
        const val LEAGUE_SEARCH_RESULT_PARAM = "LeagueSearchResultParam"

        @JvmStatic
        fun start(context: Context, leagueSearchParam: LeagueSearchParam) {
            val intent = Intent(context, LeagueSearchResultNewActivity::class.java)
            intent.putExtra(LEAGUE_SEARCH_RESULT_PARAM, leagueSearchParam)
            context.startActivity(intent)
        }
    }
}
