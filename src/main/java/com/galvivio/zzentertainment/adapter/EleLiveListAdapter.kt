/*
 * Binds one live-room card from a PlazaAnchorModel. The adapter's convert passes each row's
 * llRootView to the companion fillViewContent, which can also fill any view that uses the same
 * child ids. That method takes one of two paths chosen by matchSource. Each path resolves the team
 * names, logo URLs, contest label, score and phase text into local variables and sets some views
 * directly. A shared tail then truncates the names and loads the team logos, the anchor photo and
 * the wave animation. The score and phase can be overridden by the latest values in the
 * MatchDataProcess maps, looked up by matchId.
 */
package com.galvivio.zzentertainment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.utils.MatchDataProcess
import com.galvivio.zzcommon.widget.live.JumpWaveView
import com.galvivio.zzentertainment.R

class EleLiveListAdapter : BaseQuickAdapter<PlazaAnchorModel, BaseViewHolder>(R.layout.item_ele_live) {


    override fun convert(holder: BaseViewHolder, item: PlazaAnchorModel) {
        fillViewContent(holder.getView<View>(R.id.llRootView), item)
        return
    }

    companion object {

        /**
         * Looks up every child by id on each call, so it works on any inflated item_ele_live root.
         * The four ret* locals carry names and logos from whichever branch runs into the common
         * rendering at the end.
         */
        fun fillViewContent(view: View, item: PlazaAnchorModel) {
            val llFun = view.findViewById<View>(R.id.llFun)
            val group = view.findViewById<View>(R.id.group)
            val ivHomeTeam = view.findViewById<ImageView>(R.id.ivHomeTeam)
            val ivGuestTeam = view.findViewById<ImageView>(R.id.ivGuestTeam)
            val ivAnchor = view.findViewById<ImageView>(R.id.ivAnchor)
            val ivFun1 = view.findViewById<ImageView>(R.id.ivFun1)
            val tvFun = view.findViewById<TextView>(R.id.tvFun)
            val tvPhase = view.findViewById<TextView>(R.id.tvPhase)
            val tvScore = view.findViewById<TextView>(R.id.tvScore)
            val tvHomeTeam = view.findViewById<TextView>(R.id.tvHomeTeam)
            val tvGuestTeam = view.findViewById<TextView>(R.id.tvGuestTeam)
            val tvAnchor = view.findViewById<TextView>(R.id.tvAnchor)
            val tvContestName = view.findViewById<TextView>(R.id.tvContestName)
            val waveView = view.findViewById<JumpWaveView>(R.id.waveView)

            var retHomeTeamLogo = ""
            var retAwayTeamLogo = ""
            var retHomeContent = ""
            var retAwayContent = ""

            // When matchSource is 100, names and logos come from the multi-language fields and the
            // phase shows time elapsed since startDate. Any other value uses league, plain team
            // fields, scores and the live MatchDataProcess maps.
            if (item.matchSource == 100) {
                // The test is >= 9, so a 9-character matchType also gets "..." appended, and a
                // 12-character one becomes its first 9 characters plus "...".
                val des =
                    if (item.matchType.length >= 9) item.matchType.substring(0, 9) + "..." else item.matchType

                tvContestName.text = des

                item.multiLanguageMasterTeamNameLogo?.let {
                    retHomeTeamLogo = PlazaAnchorModel.getMultiLanguageContent(it)
                }
                item.multiLanguageGuestTeamNameLogo?.let {
                    retAwayTeamLogo = PlazaAnchorModel.getMultiLanguageContent(it)
                }
                item.multiLanguageMasterTeamName?.let {
                    retHomeContent = PlazaAnchorModel.getMultiLanguageContent(it)
                }
                item.multiLanguageGuestTeamName?.let {
                    retAwayContent = PlazaAnchorModel.getMultiLanguageContent(it)
                }
                // The single-title text uses the home name and falls back to the away name when
                // the home name is empty.
                tvFun.text = if (retHomeContent.isEmpty()) retAwayContent else retHomeContent
                val time = item.startDate
                val now: Long = System.currentTimeMillis()
                var diff = (now - time)
                // The difference is in milliseconds, so dividing by 1000 gives seconds. For
                // example, 3725 s gives hour 1, min 2, second 5 and shows "1:2:5", without zero
                // padding. A start time in the future gives a negative diff and clears the phase.
                diff /= 1000
                if (diff >= 0) {
                    val hour = (diff / (60 * 60)).toInt()
                    val min = ((diff % (60 * 60)) / 60).toInt()
                    val second = ((diff % (60 * 60)) % 60 % 60).toInt()
                    if (hour >= 1) {
                        tvPhase.text = "$hour:$min:$second"
                    } else {
                        tvPhase.text = "$min:$second"
                    }
                } else {
                    tvPhase.text = ""
                }
                // With both logos present, the two-team group shows with a grey "V S". Otherwise
                // llFun shows a single image from whichever logo exists.
                if (retHomeTeamLogo.isNotEmpty() && retAwayTeamLogo.isNotEmpty()) {
                    llFun.setVisibleOrGone(false)
                    group.setVisibleOrGone(true)
                    tvScore.setTextColor(
                        ContextCompat.getColor(
                            ivHomeTeam.context,
                            R.color.color_8A8A8D
                        )
                    )
                    tvScore.text = "V S"
                    // These logos become URLs here because the shared display calls below pass
                    // retHomeTeamLogo and retAwayTeamLogo as they are.
                    retHomeTeamLogo = LiveRepo.getLiveImageUrl(retHomeTeamLogo)
                    retAwayTeamLogo = LiveRepo.getLiveImageUrl(retAwayTeamLogo)
                } else {
                    llFun.setVisibleOrGone(true)
                    group.setVisibleOrGone(false)
                    ImageLoader.request.display(
                        ivFun1.context, ivFun1,
                        LiveRepo.getLiveImageUrl(if (retHomeTeamLogo.isEmpty()) retAwayTeamLogo else retHomeTeamLogo)
                    )
                    // ivFun1 is hidden only when both logos are empty.
                    ivFun1.setVisibleOrGone(retHomeTeamLogo.isNotEmpty() || retAwayTeamLogo.isNotEmpty())
                }
            } else {
                llFun.setVisibleOrGone(false)
                group.setVisibleOrGone(true)

                val des =
                    if (item.league.length >= 9) item.league.substring(0, 9) + "..." else item.league
                tvContestName.text = des
                // Red is the score colour whenever a home score exists. It is reset to grey just
                // below when homeScore is empty.
                tvScore.setTextColor(
                    ContextCompat.getColor(
                        ivHomeTeam.context,
                        R.color.color_D42F21
                    )
                )
                retHomeTeamLogo = item.homeLogo ?: ""
                retAwayTeamLogo = item.awayLogo ?: ""
                retHomeContent = item.homeName ?: ""
                retAwayContent = item.awayName ?: ""
                if (TextUtils.isEmpty(item.homeScore)) {
                    tvScore.setTextColor(
                        ContextCompat.getColor(
                            ivHomeTeam.context,
                            R.color.color_8A8A8D
                        )
                    )
                    tvScore.text = "V S"
                } else {
                    // This text is shown from the model first. A cached entry in matchScore
                    // replaces it only when its first value is non-empty. For example, a model
                    // score of "1","0" and a cached pair of "2","0" display "2  -  0".
                    tvScore.text = "${item.homeScore ?: "0"}  -  ${item.awayScore ?: "0"}"
                    val homeAwayScoreMap = MatchDataProcess.matchScore.value
                    if (homeAwayScoreMap != null) {
                        val score = homeAwayScoreMap[item.matchId]
                        val curHomeScore = score?.first ?: "0"
                        val curAwayScore = score?.second ?: "0"
                        if (score == null || score.first.isEmpty()) {
                            tvScore.text = "${item.homeScore ?: "0"}  -  ${item.awayScore ?: "0"}"
                        } else {
                            tvScore.text = "${curHomeScore}  -  ${curAwayScore}"
                        }
                    }
                }
                val gamePart = item.gamePart ?: ""
                val gameTime = item.gameTime ?: ""
                tvPhase.text = "$gamePart $gameTime"

                // The cached match time replaces the model's gamePart and gameTime only when its
                // title is non-empty. The cached time part may still be empty.
                val matchTimeMap = MatchDataProcess.matchTime.value
                if (matchTimeMap != null) {
                    val matchTime = matchTimeMap[item.matchId]
                    val curMatchTitle = matchTime?.first ?: ""
                    val curMatchTime = matchTime?.second ?: ""
                    if (curMatchTitle.isNotEmpty()) {
                        tvPhase.text = "${curMatchTitle} ${curMatchTime}"
                    }
                }
            }
            tvAnchor.text = item.hostName
            // Names longer than 6 characters are cut. For example, an 8-character name shows its
            // first 6 characters plus "...", while a 6-character name stays whole.
            if (retHomeContent.length > 6) {
                retHomeContent = retHomeContent.substring(0, 6) + "..."
            }
            tvHomeTeam.text = retHomeContent
            if (retAwayContent.length > 6) {
                retAwayContent = retAwayContent.substring(0, 6) + "..."
            }
            tvGuestTeam.text = retAwayContent

            // The default team logo drawable is passed to both logo requests, including when a
            // logo string is empty.
            ImageLoader.request.display(
                ivHomeTeam.context,
                ivHomeTeam,
                retHomeTeamLogo,
                R.drawable.icon_team_default_logo
            )
            ImageLoader.request.display(
                ivGuestTeam.context,
                ivGuestTeam,
                retAwayTeamLogo,
                R.drawable.icon_team_default_logo
            )
            // start is called on every bind, including when a recycled row is bound again.
            waveView.start()
            ImageLoader.request.display(
                ivAnchor.context, ivAnchor,
                LiveRepo.getLiveImageUrl(item.hostPhotoId)
            )
        }
    }
}
