/*
 * Binds the horizontal sport menu, where each row shows a sport's name, count, icon, live badge
 * and selected styling. convert drives each bind: it sets the name font and texts, passes icon and
 * margin work to setupTopicStyle, then picks live-badge visibility and colours from
 * currentSelectedPosition. Topic-league rows show a remote icon from MatchTopicConfigCache and
 * hide the count. Other rows get a local drawable through sportIcon, which tries an ID table
 * chosen by sportBusiness, then the sport name, then getSportIcon. The adapter caches the normal
 * name margins and the name typeface so that recycled rows can be restored.
 */
package com.galvivio.zzsport.newui.stream.menu

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.live.model.MatchTopicConfigCache
import com.galvivio.zzcommon.source.sport.assist.SportBean
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.stream.common.getSportIcon

class SportMenuAdapterNew :
    BaseQuickAdapter<SportBean, BaseViewHolder>(R.layout.sport_item_gamesyn_horizontallist_new) {

    /**
     * Holds the name view's margins in pixels, as laid out before any topic-league change.
     */
    private data class NameMargins(
        val start: Int,
        val end: Int,
    )

    /**
     * Adapter position drawn as selected; rows reflect a new value only when they are rebound.
     */
    var currentSelectedPosition = 0
    /**
     * Chooses the ID table in sportIcon: 6 uses dbSportIcon, and any other value uses
     * yjFbSportIcon.
     */
    var sportBusiness = 0
    /**
     * Filled on the first bind and kept for the adapter's lifetime, because a recycled view may
     * already carry topic margins.
     */
    private var normalNameMargins: NameMargins? = null
    private var nameTypeface: Typeface? = null


    /**
     * Maps the sport IDs used when sportBusiness is 6 to local drawables. A result of 0 means no
     * match and makes sportIcon try the name lookup next.
     */
    private fun dbSportIcon(sportId: Int): Int = when (sportId) {
        1 -> R.drawable.sport_home_icon_soccer
        2 -> R.drawable.sport_home_icon_basketball
        3 -> R.drawable.sport_home_icon_baseball
        4 -> R.drawable.sport_home_icon_ice_hockey
        5 -> R.drawable.sport_home_icon_tennis
        6 -> R.drawable.sport_home_icon_american_football
        7 -> R.drawable.sport_home_icon_snooker
        8 -> R.drawable.sport_home_icon_table_tennis
        9 -> R.drawable.sport_home_icon_handball
        10 -> R.drawable.sport_home_icon_badminton
        11 -> R.drawable.sport_home_icon_handball
        12 -> R.drawable.sport_home_icon_boxing
        13 -> R.drawable.sport_home_icon_beach_volleyball
        14 -> R.drawable.sport_home_icon_rugby
        16 -> R.drawable.sport_home_icon_water_polo
        28 -> R.drawable.sport_home_icon_golf
        33 -> R.drawable.sport_home_icon_motor_racing
        37 -> R.drawable.sport_home_icon_cricket
        38 -> R.drawable.sport_home_icon_darts
        41 -> R.drawable.sport_home_icon_vr_soccer
        1001 -> R.drawable.sport_home_icon_vr_soccer
        1002 -> R.drawable.sport_home_icon_vr_greyhounds
        1009 -> R.drawable.sport_home_icon_vr_speedway
        1010 -> R.drawable.sport_home_icon_vr_motorbike
        1011 -> R.drawable.sport_home_icon_vr_horse_racing
        else -> 0
    }

    private fun setupTopicStyle(holder: BaseViewHolder, item: SportBean, topicLeague: Boolean) {
        val iconView = holder.getView<ImageView>(R.id.iv_world_cup)
        // Compares the holder's current position, so the selected icon variant follows
        // currentSelectedPosition at bind time.
        val isSelected = holder.bindingAdapterPosition == currentSelectedPosition
        if (topicLeague) {
            val iconUrl = MatchTopicConfigCache.icon(item.sportId, isSelected)
            // A blank URL hides the icon and skips the load entirely.
            iconView.isVisible = iconUrl.isNotBlank()
            if (iconView.isVisible) {
                Glide.with(iconView).load(iconUrl).into(iconView)
            }
        } else {
            // Clearing cancels any remote load left from an earlier topic bind of this recycled
            // view, so it cannot later replace the local drawable set below.
            Glide.with(iconView).clear(iconView)
            iconView.isVisible = true
            iconView.setImageResource(sportIcon(item, isSelected))
        }
        // Topic rows hide the count, and other rows show it again after reuse.
        holder.getView<View>(R.id.tv_count).isVisible = !topicLeague

        val nameView = holder.getView<TextView>(R.id.tv_name)
        // Without margin params the margin step is skipped, but the icon and count have already
        // been set.
        val params = nameView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Captured before any margin is written in this call, so the first bind records the
        // layout's own values even when that row is a topic row.
        val normalMargins = normalNameMargins ?: NameMargins(
            start = params.marginStart,
            end = params.marginEnd
        ).also {
            normalNameMargins = it
        }
        params.marginStart = if (topicLeague) 0 else normalMargins.start
        // Converts 10dp to pixels with rounding: density 3.0 gives 10 × 3.0 + 0.5 = 30.5,
        // truncated to 30, and density 1.5 gives 15.
        params.marginEnd = if (topicLeague) {
            (10 * nameView.context.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            normalMargins.end
        }
        // Reassigning layoutParams makes the view apply the changed margins.
        nameView.layoutParams = params
    }

    /**
     * Resolves a local icon in three steps, and the first non-empty result wins. For sportBusiness
     * 6 and sportId 15, dbSportIcon returns 0, so a name such as "Dota 2" yields the Dota 2
     * drawable. A name matching nothing falls through to getSportIcon, which receives the
     * selection state.
     */
    private fun sportIcon(item: SportBean, isSelected: Boolean): Int {
        val dbSportIcon =
            if (sportBusiness == 6) dbSportIcon(item.sportId)
            else yjFbSportIcon(item.sportId)
        return dbSportIcon.takeIf { it != 0 }
            ?: sportIconByName(item.sportName)
            ?: getSportIcon(item.sportId, sportBusiness, isSelected)
    }

    /**
     * Checks branches in order and returns the first match, so a name holding both "Counter" and
     * "Dota" gets the Counter-Strike icon. Matching ignores case, and returning null lets
     * sportIcon fall through to its last step.
     */
    private fun sportIconByName(name: String): Int? = when {
        name.contains("反恐精英", ignoreCase = true) ||
                name.contains("Counter", ignoreCase = true) -> R.drawable.sport_home_icon_counter_strike

        name.contains("无畏契约", ignoreCase = true) ||
                name.contains("Valorant", ignoreCase = true) -> R.drawable.sport_home_icon_valorant

        name.contains("王者荣耀", ignoreCase = true) ||
                name.contains("Honor of Kings", ignoreCase = true) -> R.drawable.sport_home_icon_honor_of_kings

        name.contains("刀塔", ignoreCase = true) ||
                name.contains("Dota", ignoreCase = true) -> R.drawable.sport_home_icon_dota2

        // Unlike the other English checks, "LOL" must be the whole name rather than a part of it.
        name.contains("英雄联盟", ignoreCase = true) ||
                name.equals("LOL", ignoreCase = true) -> R.drawable.sport_home_icon_lol

        name.contains("虚拟沙", ignoreCase = true) -> R.drawable.sport_home_icon_vr_speedway
        name.contains("虚拟摩托", ignoreCase = true) -> R.drawable.sport_home_icon_vr_motorbike
        name.contains("虚拟赛狗", ignoreCase = true) -> R.drawable.sport_home_icon_vr_greyhounds
        name.contains("虚拟赛马", ignoreCase = true) -> R.drawable.sport_home_icon_vr_horse_racing
        name.contains("虚拟足球", ignoreCase = true) -> R.drawable.sport_home_icon_vr_soccer
        else -> null
    }


    /**
     * Loads the font once and reuses it across binds; a null result is tried again on the next
     * call.
     */
    private fun stableNameTypeface(): Typeface? {
        if (nameTypeface == null) {
            nameTypeface = ResourcesCompat.getFont(context, R.font.ping_fang_sc)
        }
        return nameTypeface
    }

    /**
     * ID table for sportBusiness values other than 6. The same ID can map to a different sport
     * than in dbSportIcon: 2 is ice hockey here and basketball there.
     */
    private fun yjFbSportIcon(sportId: Int): Int {
        when (sportId) {
            1 -> return R.drawable.sport_home_icon_soccer
            2 -> return R.drawable.sport_home_icon_ice_hockey
            3 -> return R.drawable.sport_home_icon_basketball
            4 -> return R.drawable.sport_home_icon_rugby
            5 -> return R.drawable.sport_home_icon_tennis
            6 -> return R.drawable.sport_home_icon_american_football
            7 -> return R.drawable.sport_home_icon_baseball
            8 -> return R.drawable.sport_home_icon_handball
            13 -> return R.drawable.sport_home_icon_handball
            10 -> return R.drawable.sport_home_icon_floorball
            12 -> return R.drawable.sport_home_icon_golf
            14 -> return R.drawable.sport_home_icon_cricket
            15 -> return R.drawable.sport_home_icon_table_tennis
            16 -> return R.drawable.sport_home_icon_snooker
            17 -> return R.drawable.sport_home_icon_futsal
            18 -> return R.drawable.sport_home_icon_mma
            19 -> return R.drawable.sport_home_icon_boxing
            20 -> return R.drawable.sport_home_icon_darts
            21 -> return R.drawable.sport_home_icon_bowls
            24 -> return R.drawable.sport_home_icon_water_polo
            25 -> return R.drawable.sport_home_icon_cycling
            47 -> return R.drawable.sport_home_icon_badminton
            51 -> return R.drawable.sport_home_icon_beach_volleyball
            78 -> return R.drawable.sport_home_icon_pool
            92 -> return R.drawable.sport_home_icon_formula1
            94 -> return R.drawable.sport_home_icon_motor_racing
            95 -> return R.drawable.sport_home_icon_motorcycle_racing
            100 -> return R.drawable.sport_home_icon_olympic
            101 -> return R.drawable.sport_home_icon_asian_games
            164 -> return R.drawable.sport_home_icon_dota2
            165 -> return R.drawable.sport_home_icon_lol
            // Electronic soccer and basketball IDs come from SportType values rather than literal
            // numbers.
            SportType.E_SOCCER.value -> return R.drawable.sport_home_icon_esport_soccer
            SportType.E_BASKETBALL.value -> return R.drawable.sport_home_icon_esport_basketball
            else -> return 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: SportBean) {
        // Topic-league status is decided by sportId alone, and it steers the icon, count and live
        // badge below.
        val isTopicLeague = MatchTopicConfigCache.isTopicLeagueId(item.sportId)
        holder.getView<TextView>(R.id.tv_name).apply {
            typeface = stableNameTypeface()
        }
        holder.setText(R.id.tv_count, item.count.toString())
        holder.setText(R.id.tv_name, item.sportName)
        //显示世界杯icon
        setupTopicStyle(holder, item, isTopicLeague)
        val isChinese = ZZLanguageUtil.isChinese()
        //显示直播icon
        val liveIcon = holder.getView<View>(R.id.iv_live)
        //判断是否需要显示直播
        val showLiveIcon = item.hasLive && isChinese && !isTopicLeague
        // INVISIBLE keeps the badge's space, so names line up whether or not the badge shows. The
        // badge needs live content, a Chinese UI and a non-topic row.
        liveIcon.visibility = if (showLiveIcon) View.VISIBLE else View.INVISIBLE
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the other state's styling.
        if (holder.bindingAdapterPosition == currentSelectedPosition) {
            holder.setBackgroundResource(R.id.ll_content, R.drawable.sport_shape_round_fill_red_v2)
            holder.getView<TextView>(R.id.tv_name)
                .setTextColor(context.resources.getColor(R.color.white))
            holder.getView<TextView>(R.id.tv_count)
                .setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.setBackgroundResource(
                R.id.ll_content,
                R.drawable.sport_shape_round_fill_black_gray
            )
            holder.getView<TextView>(R.id.tv_name).setTextColor(
                context.resources.getColor(R.color.color_FFFFFF_9F9F9F)
            )
            holder.getView<TextView>(R.id.tv_count).setTextColor(
                context.resources.getColor(R.color.color_FFFFFF_9F9F9F)
            )
        }
    }
}
