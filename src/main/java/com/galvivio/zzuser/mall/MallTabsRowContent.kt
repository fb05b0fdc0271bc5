/*
 * Fills a lazy row with one clickable tab per label and styles the tab whose position equals
 * safeIndex as selected. Each tab is a column holding a single-line label above an indicator bar,
 * and the colour, font weight and bar fill switch between selected and normal. A tap passes the
 * callback, tab list, scope, list state and tapped index to selectTab. Because the object is
 * itself a LazyListScope receiver function, it can be supplied wherever lazy row content is
 * expected.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope

/**
 * safeIndex is only compared for equality, so a value matching no position leaves every tab
 * unselected.
 */
private class MallTabsRowContent(
    private val tabs: List<String>,
    private val safeIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedColor: Color,
    private val normalColor: Color,
    private val indicatorW: Dp,
    private val indicatorH: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // No key is given, so tabs are identified by position. Each item slot remembers its own
        // interaction source, and indication = null means a tap shows no ripple or press
        // highlight.
        lazyRow.itemsIndexed(
            items = tabs,
            itemContent = { i, label ->
                val isSelected = i == safeIndex
                val interaction = remember { MutableInteractionSource() }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clickable(
                            interactionSource = interaction,
                            indication = null
                        ) { selectTab(onTabSelected, tabs, scope, listState, i) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // maxLines = 1 stops long labels from wrapping, so every label stays one line
                    // tall.
                    Text(
                        text = label,
                        color = if (isSelected) selectedColor else normalColor,
                        fontSize = 14.96.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        lineHeight = 21.sp,
                        maxLines = 1
                    )
                    // Every tab lays out the bar at the same size and only makes it transparent
                    // when unselected, so changing the selection never changes the row height. The
                    // large corner radius rounds the bar into a pill.
                    Box(
                        modifier = Modifier
                            .padding(top = 2.54.dp)
                            .width(indicatorW)
                            .height(indicatorH)
                            .clip(RoundedCornerShape(106.84.dp))
                            .background(if (isSelected) selectedColor else Color.Transparent)
                    )
                }
            }
        )
    }
}
