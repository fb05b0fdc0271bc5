/*
 * Draws a transparent, full-width, 40 dp high row of two tabs with indices 0 and 1. Each tab
 * reports its own index through onSelect, and only the first tab receives a caller-supplied badge
 * count.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvivio.zzuser.R

/**
 * 福利 Tab 行：进行中 / 已过期。
 */
@Composable
internal fun WelfareTabsContent(
    activity: WelFareActivity,
    runningBadge: Int,
    selected: Int,
    onSelect: (Int) -> Unit,
) {
    // Each tab's selected flag compares selected with that tab's own index. The click lambdas are
    // remembered with onSelect as the key, so they are rebuilt only when onSelect changes. The
    // second tab always passes -1 as its badge.
    TabRow(
        selectedTabIndex = selected,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        containerColor = Color.Transparent,
        indicator = { WelFareTabIndicator() },
        divider = { WelFareTabDivider() },
        tabs = {
            activity.WelfareTab(
                text = stringResource(R.string.welfare_going),
                badge = runningBadge,
                selected = selected == 0,
                onClick = remember(onSelect) { { onSelect(0) } },
            )
            activity.WelfareTab(
                text = stringResource(R.string.welfare_overdue),
                badge = -1,
                selected = selected == 1,
                onClick = remember(onSelect) { { onSelect(1) } },
            )
        },
    )
}
