/*
 * Shows a dialog with exactly three recommended-match cards and sends a tap on any card to either
 * an anchor screen or the match detail screen. Callers pass the matches to show(), which stores
 * them in matchInfos and opens the dialog only when that call brings three entries. initView then
 * fills each card from the same list by fixed index and wires the close button. onStart reads
 * binding, so initView must have run before it; it then turns on outside-tap dismissal and plays
 * the enter animation.
 */
package com.galvivio.sport

import android.app.Activity
import android.view.View
import com.lp.st.base.base.BaseDialog
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.databinding.HomeRecommendMatchDialogThreeV2Binding
import com.galvivio.sport.home.HostRecommendAnchorData
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModelsMapper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.detail.EventDetailActivity

/**
 * Each of the three cards is filled and wired the same way; only the binding block and the list
 * index differ.
 */
class HomeRecommendMatchDialogThree(activity: Activity?) : BaseDialog(activity) {

    /**
     * Assigned in initView; onStart and enableDismissOnTouchOutside read it, so reading it before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeRecommendMatchDialogThreeV2Binding
    /**
     * Filled by show and read by index 0 to 2 in initView and in the click lambdas; nothing here
     * clears it, so each later show call appends to it.
     */
    private val matchInfos: MutableList<HostRecommendAnchorData> = arrayListOf()

    override fun getCustomLayout(): Int = R.layout.home_recommend_match_dialog_three_v2
    override fun getDialogName(): String = HomeRecommendMatchDialogThree::class.java.name

    override fun initView() {
        binding = HomeRecommendMatchDialogThreeV2Binding.bind(customView)

        // The cards read indices 0, 1 and 2 directly, so any other size returns here, and then the
        // close button and touch forwarding below are not set up either.
        if (matchInfos.size != 3) return

        var item = matchInfos[0].moreAnchorsVO
        binding.matchOne.run {
            // A hostId of -1 marks a match with no recommending host, so the recommender views are
            // hidden and the header background is cleared; any other id shows the host's name and
            // avatar.
            if (item.hostId != -1) {
                layoutRecommender.visibility = View.VISIBLE
                ivRecommenderAvatar.visibility = View.VISIBLE
                tvRecommenderName.visibility = View.VISIBLE
                layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
                tvRecommenderName.text = item.hostName
                ImageLoader.getRequest().display(
                    context, ivRecommenderAvatar,
                    item.hostAvatarUrl, 0, R.drawable.ic_team_logo_default
                )
            } else {
                layoutRecommender.visibility = View.GONE
                ivRecommenderAvatar.visibility = View.GONE
                tvRecommenderName.visibility = View.GONE
                layoutMatchHeader.background = null
            }
            tvMatchInfo.text = "${item.leagueName}:"
            // A live match shows the in-progress label instead of its start date.
            tvMatchDate.text = if (item.isLiving) "进行中" else item.startDate
            tvLiveStatus.text = context.getString(R.string.to_bet_now)
            // A missing score counts as 0, so a null home score and an away score of 2 render as
            // "0 : 2".
            tvScore.text = "%s : %s".format(
                item.homeScore ?: 0,
                item.awayScore ?: 0
            )
            tvHomeTeamName.text = item.homeName
            tvAwayTeamName.text = item.awayName
            ImageLoader.getRequest().display(
                context, ivHomeTeamLogo,
                item.homeLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            ImageLoader.getRequest().display(
                context, ivAwayTeamLogo,
                item.awayLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            // The whole card and its bet button both open the same entry through jumpDetail.
            root.setOnClickListener {
                jumpDetail(matchInfos[0])
            }
            tvLiveStatus.setOnClickListener {
                jumpDetail(matchInfos[0])
            }
        }
        item = matchInfos[1].moreAnchorsVO
        binding.matchTwo.run {
            if (item.hostId != -1) {
                layoutRecommender.visibility = View.VISIBLE
                ivRecommenderAvatar.visibility = View.VISIBLE
                tvRecommenderName.visibility = View.VISIBLE
                layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
                tvRecommenderName.text = item.hostName
                ImageLoader.getRequest().display(
                    context, ivRecommenderAvatar,
                    item.hostAvatarUrl, 0, R.drawable.ic_team_logo_default
                )
            } else {
                layoutRecommender.visibility = View.GONE
                ivRecommenderAvatar.visibility = View.GONE
                tvRecommenderName.visibility = View.GONE
                layoutMatchHeader.background = null
            }
            tvMatchInfo.text = "${item.leagueName}:"
            tvMatchDate.text = if (item.isLiving) "进行中" else item.startDate
            tvLiveStatus.text = context.getString(R.string.to_bet_now)
            tvScore.text = "%s : %s".format(
                item.homeScore ?: 0,
                item.awayScore ?: 0
            )
            tvHomeTeamName.text = item.homeName
            tvAwayTeamName.text = item.awayName
            ImageLoader.getRequest().display(
                context, ivHomeTeamLogo,
                item.homeLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            ImageLoader.getRequest().display(
                context, ivAwayTeamLogo,
                item.awayLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            root.setOnClickListener {
                jumpDetail(matchInfos[1])
            }
            tvLiveStatus.setOnClickListener {
                jumpDetail(matchInfos[1])
            }
        }
        item = matchInfos[2].moreAnchorsVO
        binding.matchThree.run {
            if (item.hostId != -1) {
                layoutRecommender.visibility = View.VISIBLE
                ivRecommenderAvatar.visibility = View.VISIBLE
                tvRecommenderName.visibility = View.VISIBLE
                layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
                tvRecommenderName.text = item.hostName
                ImageLoader.getRequest().display(
                    context, ivRecommenderAvatar,
                    item.hostAvatarUrl, 0, R.drawable.ic_team_logo_default
                )
            } else {
                layoutRecommender.visibility = View.GONE
                ivRecommenderAvatar.visibility = View.GONE
                tvRecommenderName.visibility = View.GONE
                layoutMatchHeader.background = null
            }
            tvMatchInfo.text = "${item.leagueName}:"
            tvMatchDate.text = if (item.isLiving) "进行中" else item.startDate
            tvLiveStatus.text = context.getString(R.string.to_bet_now)
            tvScore.text = "%s : %s".format(
                item.homeScore ?: 0,
                item.awayScore ?: 0
            )
            tvHomeTeamName.text = item.homeName
            tvAwayTeamName.text = item.awayName
            ImageLoader.getRequest().display(
                context, ivHomeTeamLogo,
                item.homeLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            ImageLoader.getRequest().display(
                context, ivAwayTeamLogo,
                item.awayLogoUrl, 0, R.drawable.ic_team_logo_default
            )
            root.setOnClickListener {
                jumpDetail(matchInfos[2])
            }
            tvLiveStatus.setOnClickListener {
                jumpDetail(matchInfos[2])
            }
        }
        binding.container.forwardTranslatedChildTouches(
            binding.matchOne.tvLiveStatus,
            binding.matchTwo.tvLiveStatus,
            binding.matchThree.tvLiveStatus
        )
        binding.icCloseDialog.setOnClickListener {
            dismissHomePopupAnimated(customView)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after initView has created binding.
        enableDismissOnTouchOutside()
        playHomePopupEnterAnimation(customView)
    }

    private fun enableDismissOnTouchOutside() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // A tap on the root outside the content container closes the dialog with the exit
        // animation instead of dismissing at once.
        binding.root.setOnClickListener {
            dismissHomePopupAnimated(customView)
        }
        // Consume clicks on the content so they don't dismiss the dialog via the root
        binding.container.setOnClickListener { }
    }

    /**
     * Takes the matches to display; initView reads them later through matchInfos.
     */
    fun show(matchInfos: List<HostRecommendAnchorData>) {
        this.matchInfos.addAll(matchInfos)
        // This checks the size of the list passed in, not the size of the stored field after
        // appending.
        if (matchInfos.size == 3) {
            super.show()
        }
    }

    /**
     * Routes one match: a plaza anchor that is not a sport anchor opens the anchor screen, and
     * everything else opens the event detail screen.
     */
    private fun jumpDetail(item: HostRecommendAnchorData) {
        val plazaAnchorModel = item.plazaAnchorModel
        val moreAnchorsVO = item.moreAnchorsVO
        // The plaza model is mapped to an anchor model together with the pinyin initial from
        // moreAnchorsVO, sent to the router as JSON, and the method returns before any detail
        // setup.
        if (plazaAnchorModel != null && !plazaAnchorModel.isSportAnchor) {
            STRouter.service(ISportRouter::class.java).startFunAnchorActivity(
                GsonUtils.toJson(
                    PlazaAnchorModelsMapper.asAnchorModel(
                        plazaAnchorModel,
                        item.moreAnchorsVO.firstLetterPinYin
                    )
                )
            )
            return
        }
        val param = DetailParam(3, moreAnchorsVO.matchId)
        // typeInOpen is 1 only when the match is live and has a host. A live match whose hostId is
        // -1 gets 0, and so does a finished match with a host.
        if (moreAnchorsVO.isLiving && moreAnchorsVO.hostId != -1) {
            param.typeInOpen = 1
        } else {
            param.typeInOpen = 0
        }
        // The plaza model's host id takes precedence, and the host id from moreAnchorsVO is used
        // only when there is no plaza model.
        param.hostId = if (plazaAnchorModel != null) plazaAnchorModel.hostId else moreAnchorsVO.hostId
        // The chatroom id is the param's prefix, then parentId, then "|" and the host id, so host
        // 42 gives an id ending in "|42". It is built after hostId is set so that it picks up the
        // chosen host.
        param.chatroomId = param.getChIdPreText() + param.parentId + "|" + param.hostId
        // Stored in the shared repository before the activity starts, so the repository already
        // holds this match's param when the detail screen opens.
        DetailDataRepository.getInstance().detailParam = param
        EventDetailActivity.start(context, param, null)
    }
}
