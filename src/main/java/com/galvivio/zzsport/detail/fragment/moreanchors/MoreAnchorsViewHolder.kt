/*
 * Fills one RecyclerView row from a MoreAnchorsVO: the avatar and logos go through ImageLoader
 * with default drawables, and the texts fall back to "--" where blank. bind does a full bind,
 * while bindPayload refreshes only the scores and live state for partial updates. Both end in
 * updateLiveAndMeta, which shows or hides the live views and the played-time chip.
 */
package com.galvivio.zzsport.detail.fragment.moreanchors

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.image.ImageLoader
import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemMoreAnchorBinding

class MoreAnchorsViewHolder(private val binding: SportItemMoreAnchorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(vo: MoreAnchorsVO) {
        val context = binding.root.context

        ImageLoader.request.display(context, binding.ivAvatar, vo.hostAvatarUrl, 0, R.drawable.ic_avatar_default_single)
        ImageLoader.request.display(context, binding.ivHomeLogo, vo.homeLogoUrl, 0, R.drawable.icon_team_default_logo)
        ImageLoader.request.display(context, binding.ivAwayLogo, vo.awayLogoUrl, 0, R.drawable.icon_team_default_logo)
        ImageLoader.request.display(context, binding.ivLeagueLogo, vo.leagueLogoUrl, 0, R.drawable.icon_league_default_logo)

        // ifEmpty, unlike the ifBlank used below, keeps a whitespace-only league name instead of
        // falling back to matchType.
        binding.tvLeagueName.text = vo.leagueName.ifEmpty { vo.matchType }
        binding.tvAnchorName.text = vo.hostName
        binding.tvHomeName.text = vo.homeName.ifBlank { "--" }
        binding.tvAwayName.text = vo.awayName.ifBlank { "--" }
        binding.tvHomeScore.text = formatScore(vo.homeScore)
        binding.tvAwayScore.text = formatScore(vo.awayScore)

        updateLiveAndMeta(context, vo)
    }

    /**
     * Images, names and league text are left as they were, so this is only correct when the row
     * already holds the same match.
     */
    fun bindPayload(vo: MoreAnchorsVO) {
        val context = binding.root.context

        binding.tvHomeScore.text = formatScore(vo.homeScore)
        binding.tvAwayScore.text = formatScore(vo.awayScore)

        updateLiveAndMeta(context, vo)
    }

    private fun updateLiveAndMeta(context: Context, vo: MoreAnchorsVO) {
        binding.llWatchChip.visibility = if (vo.isLiving) View.VISIBLE else View.GONE
        binding.tvWatchCount.visibility = if (vo.isLiving) View.VISIBLE else View.GONE
        binding.ivWatchIcon.visibility = if (vo.isLiving) View.VISIBLE else View.GONE
        binding.tvLiveTag.visibility = if (vo.isLiving) View.VISIBLE else View.GONE
        // When not live, the old count text stays in tvWatchCount, but the view is hidden.
        if (vo.isLiving) {
            refreshWatcherCount(vo.getDisplayWatcherCount())
        }
        val playedTime = handlePlayedTime(context, vo)
        binding.llPlayedChip.visibility = if (playedTime.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPlayedTime.visibility = if (playedTime.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPlayedTime.text = playedTime
    }

    /**
     * Public, so a caller can update only the count without rebinding the row.
     */
    fun refreshWatcherCount(watcherCount: String) {
        binding.tvWatchCount.text = "$watcherCount"
    }

    private fun formatScore(score: String): String {
        return score.ifBlank { "--" }
    }

    /**
     * Both parts are trimmed first; an empty result hides the chip, e.g. gamePart "H2" and
     * playedTime "67" give "H2 67" followed by the minutes string.
     */
    private fun handlePlayedTime(context: Context, vo: MoreAnchorsVO): String {
        val gamePart = vo.gamePart.trim()
        val gameTime = vo.playedTime.trim()
        val notYet = ContextCompat.getString(context, R.string.sport_match_not_started)
        val unit = ContextCompat.getString(context, R.string.sport_minutes)
        return when {
            gamePart.isEmpty() && gameTime.isEmpty() -> ""
            // Checked before the time cases, so a not-started match shows only that text even when
            // a time is present.
            gamePart == notYet -> gamePart
            gamePart.isEmpty() -> "$gameTime$unit"
            gameTime.isEmpty() -> gamePart
            else -> "$gamePart $gameTime$unit"
        }
    }
}
