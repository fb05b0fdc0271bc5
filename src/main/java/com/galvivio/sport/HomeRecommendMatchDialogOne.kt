/*
 * Shows a popup that recommends one match and sends taps to either an anchor screen or a match
 * detail screen. show(list) adds the items to matchInfos and opens the dialog only for a
 * single-item list. initView binds the first stored item into the layout. onStart then sets up
 * outside-touch dismissal and plays the enter animation. initView and the click handlers share
 * matchInfos and read only its first element.
 */
package com.galvivio.sport

import android.app.Activity
import android.view.View
import com.lp.st.base.base.BaseDialog
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.databinding.HomeRecommendMatchDialogOneV2Binding
import com.galvivio.sport.home.HostRecommendAnchorData
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModelsMapper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.detail.EventDetailActivity

class HomeRecommendMatchDialogOne (activity: Activity?) : BaseDialog(activity) {

    /**
     * Items pile up across show calls, but only index 0 is ever displayed or used for navigation.
     */
    private val matchInfos = mutableListOf<HostRecommendAnchorData>()

    /**
     * Assigned in initView; anything that reads it, including enableDismissOnTouchOutside, must
     * run after that assignment.
     */
    lateinit var binding : HomeRecommendMatchDialogOneV2Binding

    override fun getCustomLayout(): Int {
       return R.layout.home_recommend_match_dialog_one_v2
    }

    override fun getDialogName(): String {
        return HomeRecommendMatchDialogOne::class.java.name
    }

    private fun enableDismissOnTouchOutside() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Clicks that land on the root outside the container close the dialog with the animated
        // exit.
        binding.root.setOnClickListener {
            dismissHomePopupAnimated(getCustomView())
        }

        // Consume clicks on the content so they do not reach the root and dismiss the dialog
        binding.container.setOnClickListener {

        }
    }

    override fun initView() {
        binding = HomeRecommendMatchDialogOneV2Binding.bind(getCustomView())
        // With no items nothing is bound, and neither the item click handlers nor the close button
        // listener are set.
        if (matchInfos.isEmpty()) return
        val match = matchInfos[0].moreAnchorsVO
        val m = binding.matchOne
        // A hostId of -1 means there is no recommender, so the recommender row is hidden and the
        // header background is cleared.
        if (match.hostId != -1) {
            m.layoutRecommender.visibility = View.VISIBLE
            m.ivRecommenderAvatar.visibility = View.VISIBLE
            m.tvRecommenderName.visibility = View.VISIBLE
            m.layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
            m.tvRecommenderName.text = match.hostName
            ImageLoader.getRequest()
                .display(
                    context,
                    m.ivRecommenderAvatar,
                    match.hostAvatarUrl,
                    0,
                    R.drawable.ic_team_logo_default
                )
        } else {
            m.layoutRecommender.visibility = View.GONE
            m.ivRecommenderAvatar.visibility = View.GONE
            m.tvRecommenderName.visibility = View.GONE
            m.layoutMatchHeader.background = null
        }
        m.tvMatchInfo.text = "${match.leagueName}:"
        // A live match shows a fixed in-progress label instead of its start date.
        m.tvMatchDate.text = if (match.isLiving) "进行中" else match.startDate
        m.tvLiveStatus.text = context.getString(R.string.to_bet_now)
        // Missing scores are shown as 0, so homeScore 2 with a null awayScore displays "2 : 0".
        m.tvScore.text =
            String.format("%s : %s", match.homeScore ?: 0, match.awayScore ?: 0)
        m.tvHomeTeamName.text = match.homeName
        m.tvAwayTeamName.text = match.awayName
        ImageLoader.getRequest()
            .display(
                context,
                m.ivHomeTeamLogo,
                match.homeLogoUrl,
                0,
                R.drawable.ic_team_logo_default
            )
        ImageLoader.getRequest()
            .display(
                context,
                m.ivAwayTeamLogo,
                match.awayLogoUrl,
                0,
                R.drawable.ic_team_logo_default
            )
        m.root.setOnClickListener {
            jumpDetail(matchInfos[0])
        }
        m.tvLiveStatus.setOnClickListener {
            jumpDetail(matchInfos[0])
        }
        binding.container.forwardTranslatedChildTouches(m.tvLiveStatus)
        binding.icCloseDialog.setOnClickListener {
            dismissHomePopupAnimated(getCustomView())
        }
    }

    /**
     * A plaza anchor model that is not a sport anchor opens the anchor activity with the mapped
     * model serialized to JSON. Otherwise, including when there is no anchor model, the match
     * detail screen opens.
     */
    private fun jumpDetail(item: HostRecommendAnchorData) {
        val anchorModel = item.plazaAnchorModel
        val m = item.moreAnchorsVO
        if (anchorModel != null && !anchorModel.isSportAnchor) {
            STRouter.service(ISportRouter::class.java)
                .startFunAnchorActivity(
                    GsonUtils.toJson(
                        PlazaAnchorModelsMapper.asAnchorModel(
                            anchorModel,
                            item.moreAnchorsVO.firstLetterPinYin
                        )
                    )
                )
        } else {
            val param = DetailParam(3, m.matchId)
            // Opens with typeInOpen 1 only for a live match that has a host; a live match with
            // hostId -1 gets 0.
            if (m.isLiving && m.hostId != -1) {
                param.typeInOpen = 1
            } else {
                param.typeInOpen = 0
            }
            // Takes the anchor model's hostId when one exists and falls back to the match's
            // hostId.
            param.hostId = anchorModel?.hostId ?: m.hostId
            // Joins the prefix, parentId, a "|" separator and the hostId, so hostId 42 makes the
            // id end in "|42".
            param.chatroomId =
                param.getChIdPreText() + param.parentId + "|" + param.hostId
            // The same param instance is put in the shared repository before the detail activity
            // starts.
            DetailDataRepository.getInstance().detailParam = param
            EventDetailActivity.start(context, param, null)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the dismissal listeners are reassigned each time the dialog is
        // shown.
        enableDismissOnTouchOutside()
        playHomePopupEnterAnimation(getCustomView())
    }

    fun show(matchInfos: List<HostRecommendAnchorData>) {
        this.matchInfos.addAll(matchInfos)
        // The check uses the size of the list just passed in, not the stored total; an empty or
        // longer list is stored but nothing is shown.
        if (matchInfos.size == 1){
            super.show()
        }
    }
}
