/*
 * Draws one league section card for each lazy list index, reading and flipping that section's
 * expanded flag in a shared snapshot map keyed by section id. A missing key counts as collapsed,
 * so the first toggle stores true.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class LeagueSectionItem(
    private val sections: List<LeagueSection>,
    private val expandedMap: SnapshotStateMap<String, Boolean>,
    private val onMatchClick: (MatchItem) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        val section = sections[idx]
        LeagueSectionCard(
            section = section,
            expanded = expandedMap[section.id] ?: false,
            onToggleExpand = { expandedMap[section.id] = !(expandedMap[section.id] ?: false) },
            onMatchClick = onMatchClick,
        )
    }
}
