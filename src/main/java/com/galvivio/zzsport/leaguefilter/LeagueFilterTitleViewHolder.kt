/*
 * Shows a sport-type heading row in the league filter list by wrapping the sport's resolved
 * description string in a SportItem bound to the row.
 */
package com.galvivio.zzsport.leaguefilter

import androidx.databinding.ViewDataBinding
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzsport.BR

class LeagueFilterTitleViewHolder(override val binding: ViewDataBinding) : LeagueFilterViewHolder(binding) {
    fun bind(sportType: SportType) {
        binding.apply {
            setVariable(BR.item, SportItem(StringUtils.getString(sportType.desc)))
            // Applies the new item right away rather than on the next frame, so a recycled row
            // never draws stale text.
            executePendingBindings()
        }
    }
}
