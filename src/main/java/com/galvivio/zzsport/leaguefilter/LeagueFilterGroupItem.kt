/*
 * Expandable league group row. It holds its child filter items and observable expand, selection
 * and arrow state for data binding.
 */
package com.galvivio.zzsport.leaguefilter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzsport.R

class LeagueFilterGroupItem(
    val title: String,
    val children: List<UItemLeagueFilter>,
    expanded: Boolean = false
) : MultiItemEntity {

    /**
     * Nothing here changes type, so itemType is always 0.
     */
    private var type: Int = 0

    val isExpanded = ObservableBoolean(expanded)
    val isSelect = ObservableBoolean(false)
    /**
     * The arrow is at 0 degrees when expanded and 180 when collapsed.
     */
    val arrowRotation = ObservableInt(if (expanded) 0 else 180)

    fun refreshSelection() {
        // True only when there is at least one child and every child is selected. An empty group
        // stays unselected.
        isSelect.set(children.isNotEmpty() && children.all { it.isSelect.get() })
    }

    /**
     * Keeps arrowRotation in step with isExpanded.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded.set(expanded)
        arrowRotation.set(if (expanded) 0 else 180)
    }

    val backgroundRes: Int
        get() = if (isExpanded.get()) {
            R.drawable.sport_shape_league_filter_group_expanded
        } else {
            R.drawable.sport_shape_league_filter_group_collapsed
        }

    override val itemType: Int get() {
        return type
    }
}
