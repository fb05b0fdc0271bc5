/*
 * Screen that hosts the league filter list. VMBaseActivity binds the layout and the view model,
 * and the RecyclerView then uses the view model's adapter. Callers open the screen through start,
 * which puts a LeagueFilterParam into the intent. onCreate reads it back and passes it to the view
 * model before calling loadData. Changes to searchText LiveData are forwarded to updateSearchText.
 */
package com.galvivio.zzsport.leaguefilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import com.lp.st.base.activity.VMBaseActivity
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityLeagueFilterBinding

class LeagueFilterActivity :
    VMBaseActivity<SportActivityLeagueFilterBinding, LeagueFilterViewModel>() {

    companion object {
        const val LEAGUE_PARAM = "LeagueParam"

        @JvmStatic
        fun start(context: Context, leagueFilterParam: LeagueFilterParam) {
            val intent = Intent(context, LeagueFilterActivity::class.java)
            intent.putExtra(LEAGUE_PARAM, leagueFilterParam)
            context.startActivity(intent)
        }
    }
    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.sport_activity_league_filter
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = viewModel.adapter
        // With changeDuration at 0 and change animations off, item updates redraw in place and do
        // not cross-fade. Add, remove and move still animate.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            addDuration = 180
            removeDuration = 150
            moveDuration = 180
            changeDuration = 0
            supportsChangeAnimations = false
        }
        // Binding expressions that read LiveData only update once a lifecycle owner is set.
        binding.lifecycleOwner = this
        viewModel.searchText.observe(this, viewModel::updateSearchText)
        // If the extra is missing or is not a LeagueFilterParam, no parameter is set and loadData
        // is never called.
        val leagueParam = intent.getSerializableExtra(LEAGUE_PARAM)
        (leagueParam as? LeagueFilterParam)?.let {
            viewModel.leagueFilterParam = it
            viewModel.loadData()
        }
    }


    override fun getViewModel(): LeagueFilterViewModel {
        return createViewModel(LeagueFilterViewModel::class.java)
    }
}
