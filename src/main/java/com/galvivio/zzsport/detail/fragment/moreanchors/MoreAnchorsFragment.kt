/*
 * Shows the anchor list for the match open in the detail screen and opens the room or match detail
 * for a tapped anchor. When the view is created it reads the current DetailParam from
 * DetailDataRepository and the host id from the fragment arguments, and hands both to
 * MoreAnchorsViewModel. It then connects the view model's merged list to MoreAnchorsAdapter and
 * the status view. The first load and every pull-to-refresh go through refreshPlazaAllAnchorsInfo,
 * and mldRefreshingEvent closes the refresh indicator.
 */
package com.galvivio.zzsport.detail.fragment.moreanchors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentDetailMoreAnchorsBinding

/**
 * 更多主播：当前赛事的其他主播在前，其他赛事的主播在后，下拉刷新重新拉取主播广场。
 */
class MoreAnchorsFragment :
    VMBaseFragment<SportFragmentDetailMoreAnchorsBinding, MoreAnchorsViewModel>() {

    /**
     * The host id is kept in the fragment arguments, so Android can restore it when it recreates
     * the fragment; the only way to set it is newInstance.
     */
    companion object {
        private const val ARG_HOST_ID = "arg_host_id"

        fun newInstance(hostId: Int): MoreAnchorsFragment = MoreAnchorsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_HOST_ID, hostId) }
        }
    }

    /**
     * The adapter is created with the fragment, before any view exists; each row tap goes to
     * openAnchor.
     */
    private val adapter = MoreAnchorsAdapter { openAnchor(it) }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.sport_fragment_detail_more_anchors

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): MoreAnchorsViewModel = createViewModel(MoreAnchorsViewModel::class.java)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detailParam = DetailDataRepository.instance.detailParam
        // When no DetailParam is stored, the event id falls back to "" and the numeric fields fall
        // back to -1; a missing host id argument also becomes -1.
        viewModel.initParams(
            detailParam?.eventId ?: "",
            arguments?.getInt(ARG_HOST_ID, -1) ?: -1,
            detailParam?.realSportBusiness ?: -1,
            detailParam?.sportIdOri ?: -1
        )
        // The merge source must be set before ldMoreAnchors is observed; when ldMoreAnchors is
        // null here, no observer is attached and the loading state stays.
        viewModel.initMergeSource(CommonRepository.getInstance().moreAnchorsWrapper)

        binding.rvMoreAnchors.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMoreAnchors.adapter = adapter
        // Loading shows until the first list arrives; after that, a null or empty list shows the
        // empty state.
        binding.statusView.showLoading()
        viewModel.ldMoreAnchors?.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            if (list.isNullOrEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.refreshPlazaAllAnchorsInfo(viewLifecycleOwner)
        }
        viewModel.mldRefreshingEvent.observe(viewLifecycleOwner) {
            binding.swipeLayout.finishRefresh()
        }
        // The first fetch uses the same call as pull-to-refresh, so both paths end through
        // mldRefreshingEvent.
        viewModel.refreshPlazaAllAnchorsInfo(viewLifecycleOwner)
    }

    /**
     * An anchor without an away team is an entertainment room; any other opens the match detail at
     * that anchor (open type 1).
     */
    private fun openAnchor(vo: MoreAnchorsVO) {
        val router = STRouter.service(ISportRouter::class.java)
        // Only an empty away name counts as an entertainment room; a name made of spaces opens the
        // match detail.
        if (vo.awayName.isEmpty()) {
            router.startFunAnchorActivity(vo.hostId.toString(), vo.matchId)
        } else {
            val param = DetailParam(3, vo.matchId).apply {
                typeInOpen = 1
                hostId = vo.hostId
            }
            router.startEventDetailActivity(requireContext(), param)
        }
    }
}
