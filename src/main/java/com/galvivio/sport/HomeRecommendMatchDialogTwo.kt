/*
 * Shows a dialog with two recommended match cards and sends a tap on either card to the screen
 * that fits it. show stores the given items in matchInfos and opens the dialog only when it was
 * given exactly two. initView later binds the first card from index 0 and the second from index 1.
 * onStart turns on outside-tap dismissal and plays the enter animation each time the dialog
 * starts. Every tap on a card or its bet button goes through jumpDetail, which chooses between the
 * fun-anchor route and the event detail screen.
 */
package com.galvivio.sport

import android.app.Activity
import android.view.View
import com.lp.st.base.base.BaseDialog
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.databinding.HomeRecommendMatchDialogTwoV2Binding
import com.galvivio.sport.home.HostRecommendAnchorData
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModelsMapper
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.detail.EventDetailActivity

class HomeRecommendMatchDialogTwo(activity: Activity?) : BaseDialog(activity) {
    lateinit var binding: HomeRecommendMatchDialogTwoV2Binding
    /**
     * Filled only by show, which appends rather than replaces; initView binds nothing unless the
     * list holds exactly two entries.
     */
    private val matchInfos: MutableList<HostRecommendAnchorData> = ArrayList()

    //~ Methods ----------------------------------------------------------------------------------------------------
    private fun enableDismissOnTouchOutside() {
        // Called from onStart, so these settings and listeners are set again on every start, and
        // each new listener replaces the previous one.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // A tap on the root outside the card container closes the dialog through the animated exit
        // helper, not an immediate dismiss.
        binding.root.setOnClickListener { dismissHomePopupAnimated(getCustomView()) }
        // Swallow clicks on the card area so only the outer root dismisses
        binding.container.setOnClickListener { }
    }

    // 点击卡片进详情
    private fun jumpDetail(item: HostRecommendAnchorData) {
        val plazaAnchorModel = item.plazaAnchorModel
        val moreAnchorsVO = item.moreAnchorsVO

        // A non-sport anchor opens the fun-anchor screen with its mapped anchor model serialized
        // to JSON; a null plazaAnchorModel or a sport anchor falls through to the event detail
        // screen.
        if (plazaAnchorModel != null && !plazaAnchorModel.isSportAnchor) {
            // 趣味
            STRouter.service(ISportRouter::class.java).startFunAnchorActivity(
                GsonUtils.toJson(
                    PlazaAnchorModelsMapper.asAnchorModel(
                        plazaAnchorModel,
                        moreAnchorsVO.firstLetterPinYin,
                    )
                )
            )
        } else {
            val params = DetailParam(3, moreAnchorsVO.matchId)
            // typeInOpen is 1 only for a live match that has a host (hostId not -1); a match that
            // is not live, or has no host, gets 0.
            if (moreAnchorsVO.isLiving && moreAnchorsVO.hostId != -1) {
                params.typeInOpen = 1
            } else {
                params.typeInOpen = 0
            }
            // Prefers the host from plazaAnchorModel and falls back to the card's own hostId,
            // which may be -1.
            params.hostId = plazaAnchorModel?.hostId ?: moreAnchorsVO.hostId
            // Joins the getChIdPreText() prefix, parentId and hostId; for example, parentId 42 and
            // hostId 7 give the prefix followed by 42|7.
            params.chatroomId = params.getChIdPreText() + params.parentId + "|" + params.hostId
            // The same params object is stored in the repository singleton and also passed to
            // EventDetailActivity.start.
            DetailDataRepository.getInstance().detailParam = params
            EventDetailActivity.start(context, params, null)
        }
    }

    //推荐赛事卡片dialog点，这里两个套一起了
    override fun getCustomLayout(): Int {
        return R.layout.home_recommend_match_dialog_two_v2
    }

    override fun getDialogName(): String {
        return HomeRecommendMatchDialogTwo::class.java.name
    }

    override fun initView() {
        binding = HomeRecommendMatchDialogTwoV2Binding.bind(customView)
        // Returns before binding anything unless exactly two items are present, so both cards keep
        // their layout defaults and get no click listeners.
        if (matchInfos.size != 2) return
        val matchOneInfo = matchInfos[0].moreAnchorsVO
        val matchOneBinding = binding.matchOne
        // A hostId of -1 means there is no recommender, so the avatar, name and header background
        // are hidden or cleared; otherwise they are shown and filled from the host fields.
        if (matchOneInfo.hostId != -1) {
            matchOneBinding.layoutRecommender.visibility = View.VISIBLE
            matchOneBinding.ivRecommenderAvatar.visibility = View.VISIBLE
            matchOneBinding.tvRecommenderName.visibility = View.VISIBLE
            matchOneBinding.layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
            matchOneBinding.tvRecommenderName.text = matchOneInfo.hostName
            ImageLoader.getRequest().display(
                context,
                matchOneBinding.ivRecommenderAvatar,
                matchOneInfo.hostAvatarUrl,
                0,
                R.drawable.ic_team_logo_default
            )
        } else {
            matchOneBinding.layoutRecommender.visibility = View.GONE
            matchOneBinding.ivRecommenderAvatar.visibility = View.GONE
            matchOneBinding.tvRecommenderName.visibility = View.GONE
            matchOneBinding.layoutMatchHeader.background = null
        }
        matchOneBinding.tvMatchInfo.text = "${matchOneInfo.leagueName}:"
        // A live match shows the in-progress label instead of the start date.
        matchOneBinding.tvMatchDate.text = if (matchOneInfo.isLiving) "进行中" else matchOneInfo.startDate
        matchOneBinding.tvLiveStatus.text = context.getString(R.string.to_bet_now)
        // A missing score prints as 0, so homeScore 2 with a null awayScore reads 2 : 0.
        matchOneBinding.tvScore.text =
            String.format("%s : %s", matchOneInfo.homeScore ?: 0, matchOneInfo.awayScore ?: 0)
        matchOneBinding.tvHomeTeamName.text = matchOneInfo.homeName
        matchOneBinding.tvAwayTeamName.text = matchOneInfo.awayName
        ImageLoader.getRequest().display(
            context,
            matchOneBinding.ivHomeTeamLogo,
            matchOneInfo.homeLogoUrl,
            0,
            R.drawable.ic_team_logo_default
        )
        ImageLoader.getRequest().display(
            context,
            matchOneBinding.ivAwayTeamLogo,
            matchOneInfo.awayLogoUrl,
            0,
            R.drawable.ic_team_logo_default
        )
        // The whole card and its bet button both open the same detail route for the first item.
        matchOneBinding.root.setOnClickListener { jumpDetail(matchInfos[0]) }
        matchOneBinding.tvLiveStatus.setOnClickListener { jumpDetail(matchInfos[0]) }

        // The second card repeats the first card's binding, using index 1 and the matchTwo views.
        val matchTwoInfo = matchInfos[1].moreAnchorsVO
        val matchTwoBinding = binding.matchTwo
        if (matchTwoInfo.hostId != -1) {
            matchTwoBinding.layoutRecommender.visibility = View.VISIBLE
            matchTwoBinding.ivRecommenderAvatar.visibility = View.VISIBLE
            matchTwoBinding.tvRecommenderName.visibility = View.VISIBLE
            matchTwoBinding.layoutMatchHeader.setBackgroundResource(R.drawable.bg_home_recommend_match_header_v2)
            matchTwoBinding.tvRecommenderName.text = matchTwoInfo.hostName
            ImageLoader.getRequest().display(
                context,
                matchTwoBinding.ivRecommenderAvatar,
                matchTwoInfo.hostAvatarUrl,
                0,
                R.drawable.ic_team_logo_default
            )
        } else {
            matchTwoBinding.layoutRecommender.visibility = View.GONE
            matchTwoBinding.ivRecommenderAvatar.visibility = View.GONE
            matchTwoBinding.tvRecommenderName.visibility = View.GONE
            matchTwoBinding.layoutMatchHeader.background = null
        }
        matchTwoBinding.tvMatchInfo.text = "${matchTwoInfo.leagueName}:"
        matchTwoBinding.tvMatchDate.text = if (matchTwoInfo.isLiving) "进行中" else matchTwoInfo.startDate
        matchTwoBinding.tvLiveStatus.text = context.getString(R.string.to_bet_now)
        matchTwoBinding.tvScore.text =
            String.format("%s : %s", matchTwoInfo.homeScore ?: 0, matchTwoInfo.awayScore ?: 0)
        matchTwoBinding.tvHomeTeamName.text = matchTwoInfo.homeName
        matchTwoBinding.tvAwayTeamName.text = matchTwoInfo.awayName
        ImageLoader.getRequest().display(
            context,
            matchTwoBinding.ivHomeTeamLogo,
            matchTwoInfo.homeLogoUrl,
            0,
            R.drawable.ic_team_logo_default
        )
        ImageLoader.getRequest().display(
            context,
            matchTwoBinding.ivAwayTeamLogo,
            matchTwoInfo.awayLogoUrl,
            0,
            R.drawable.ic_team_logo_default
        )
        matchTwoBinding.root.setOnClickListener { jumpDetail(matchInfos[1]) }
        matchTwoBinding.tvLiveStatus.setOnClickListener { jumpDetail(matchInfos[1]) }
        // Lets touches that land where the two bet buttons appear, measured from window positions,
        // reach those buttons through the container even when they are translated.
        binding.container.forwardTranslatedChildTouches(
            matchOneBinding.tvLiveStatus, matchTwoBinding.tvLiveStatus
        )

        binding.icCloseDialog.setOnClickListener { dismissHomePopupAnimated(customView) }
    }

    /**
     * Each start sets up outside-tap dismissal again and plays the enter animation on the custom
     * view.
     */
    override fun onStart() {
        super.onStart()
        enableDismissOnTouchOutside()
        playHomePopupEnterAnimation(customView)
    }

    /**
     * The items are appended before super.show() is called; a list of any other size is still
     * appended, but the dialog is not shown.
     */
    fun show(matchInfos: List<HostRecommendAnchorData>) {
        this.matchInfos.addAll(matchInfos)
        if (matchInfos.size == 2) {
            super.show()
        }
    }
}
