/*
 * Shows one league's event stream and keeps it refreshed. The companion start helper packs league
 * data into a serializable LeagueParam extra. onCreate unpacks it into an EventsStreamRequest on
 * the view model and triggers the first load, then wires the list and the bet cart observer and
 * starts a periodic poll. The poll drives both network reloads and the football clock. A shared
 * top-level isLeagueEvent flag is true from onCreate until onDestroy.
 */
package com.galvivio.zzsport.league

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.activity.VMBindingBaseActivity
import com.lp.st.base.looper.GlobalLooper
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.stream.EventsStreamLeagueData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.databinding.SportActivityLeagueStreamBinding
import com.galvivio.zzsport.stream.common.buildTimeParam
import com.galvivio.zzsport.stream.common.isLeagueEvent
import java.util.concurrent.TimeUnit

class LeagueStreamActivity : VMBindingBaseActivity<SportActivityLeagueStreamBinding, LeagueStreamViewModel>() {
    private val viewModel by viewModels<LeagueStreamViewModel>()
    private var times = 0
    private val pollBaseTime = 5
    /**
     * Stays 3 when no LeagueParam extra arrives; initParams subscribes to the cart with whatever
     * value this holds at that moment.
     */
    private var sportBusiness = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLeagueEvent = true
        val param = intent.getSerializableExtra(LEAGUE_PARAM)
        // Without the extra, no request is built and loadNetData is not called here, but the list,
        // cart observer and poll still start.
        if (param != null) {
            // The cast makes param a LeagueParam from here on; an extra of another type throws
            // ClassCastException.
            param as LeagueParam
            sportBusiness = param.sportBusiness
            val handicap = ConfigRepository.getInstance().getHandicap(sportBusiness)
            val streamRequest = EventsStreamRequest(
                param.pt, param.leagueSportId, param.timeType, 2, ot = handicap, filterLeagueId = param.leagueId
            )
            // Besides filterLeagueId, cid is narrowed to a one-element list holding the same
            // league id.
            streamRequest.cid = mutableListOf(param.leagueId)
            viewModel.sportBusiness = sportBusiness
            // The request must be on the view model before loadNetData, and footBallInPlayLooper
            // reads it on every tick.
            viewModel.streamRequest = streamRequest
            viewModel.title.set(param.leagueName)
            viewModel.loadNetData()
        }
        initParams()
        startPoll()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset after super.onDestroy so the shared flag no longer marks a league screen once this
        // one is gone.
        isLeagueEvent = false
    }

    override fun createBinding(layoutInflater: LayoutInflater): SportActivityLeagueStreamBinding {
        return SportActivityLeagueStreamBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): LeagueStreamViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Runs whenever the cart subscription emits: it updates the floating cart's platform and
     * count. It then rebuilds the list from the last cached response with no network call; the
     * rebuild is skipped if no response has arrived yet.
     */
    private fun handlerMultipleFloatView() {
        try {
            val list = MultipleRepository.instance.getMultipleList(sportBusiness)
            binding.shopCart.platform = sportBusiness
            binding.shopCart.refreshCount(list.size)
            binding.shopCart.rememberScreenY()
            viewModel.streamResponse?.let {
                viewModel.buildUIdata(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initParams() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = viewModel.adapter
        // Only moves are animated; adds, removes and changes finish immediately
        binding.recyclerView.itemAnimator = object : DefaultItemAnimator() {
            init {
                moveDuration = 250
                addDuration = 0
                removeDuration = 0
                changeDuration = 0

            }

            override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
                dispatchAddFinished(holder)
                return false
            }

            override fun animateChange(
                oldHolder: RecyclerView.ViewHolder?,
                newHolder: RecyclerView.ViewHolder?,
                fromLeft: Int,
                fromTop: Int,
                toLeft: Int,
                toTop: Int
            ): Boolean {
                // Both holders are reported finished at once; returning false tells the animator
                // no pending animation needs to run.
                dispatchChangeFinished(newHolder, false)
                oldHolder?.let {
                    dispatchChangeFinished(it, true)
                }
                return false
            }

            override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
                dispatchRemoveFinished(holder)
                return false
            }
        }
        // Called after sportBusiness is read from the param, so the subscription matches the
        // league's business; observe(this) ties it to this activity's lifecycle.
        val data = MultipleRepository.instance.subscribe(sportBusiness)
        data.observe(this) { handlerMultipleFloatView() }
    }

    private fun startPoll() {
        GlobalLooper.getInstance().newBuilder(this).period(1, pollBaseTime.toLong(), TimeUnit.SECONDS).accept {
            refreshByPoll()
        }.start()
    }

    // Runs on every poll tick; the network reload only happens every (pollBaseTime * 2) ticks
    private fun refreshByPoll() {
        // With pollBaseTime 5 the divisor is 10, so ticks with times 0, 10, 20 reload. Because
        // times starts at 0, the first tick reloads right after the load in onCreate.
        if (times % (pollBaseTime * 2) == 0) {
            viewModel.loadNetData()
        }
        footBallInPlayLooper()
        // Incremented after the check, so the reload test sees the count of ticks already
        // completed.
        times++
    }

    // Updates the in-play clock for football (sport id 1) when the time type is -3
    private fun footBallInPlayLooper() {
        viewModel.streamRequest?.let {
            if (it.timeType == -3 && it.sportId == 1) {
                viewModel.adapter.footballPlayTime()
            }
        }
    }

    companion object {
        const val LEAGUE_PARAM = "LeagueParam"

        @JvmStatic
        fun start(context: Context, sportBusiness: Int, eventsStreamLeagueData: EventsStreamLeagueData, pt: Int) {
            // Records the business as the last game before the activity launches.
            LastGameManager.getInstance().saveLastGame(sportBusiness)
            val intent = Intent(context, LeagueStreamActivity::class.java)
            // A null leagueName becomes an empty string. The time parameter is derived from the
            // league data for the given business.
            val param =
                LeagueParam(
                    eventsStreamLeagueData.leagueName ?: "",
                    eventsStreamLeagueData.leagueId,
                    eventsStreamLeagueData.sportId,
                    eventsStreamLeagueData.buildTimeParam(sportBusiness),
                    pt,
                    sportBusiness
                )
            intent.putExtra(LEAGUE_PARAM, param)
            context.startActivity(intent)
        }
    }
}
