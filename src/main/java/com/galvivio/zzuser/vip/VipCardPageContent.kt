/*
 * Builds the per-page content of a pager of VIP level cards. Each page measures its distance from
 * the pager's current scroll position, scales down toward 96% as that distance reaches one page,
 * and draws items[page] in a 145dp-high box.
 */
package com.galvivio.zzuser.vip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.MathUtils
import com.galvivio.zzcommon.source.userinfo.model.VipExpBean
import com.galvivio.zzcommon.source.userinfo.model.VipLvConfig
import kotlin.math.abs

/**
 * Page indices must lie within items, since items[page] is read directly.
 */
internal fun VipCardPageContent(
    pagerState: PagerState,
    activity: VipCenterActivity,
    items: List<VipLvConfig>,
    vipUserData: VipExpBean
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    // Pages further from the current one are drawn slightly smaller
    val pageOffset = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
    val scale = MathUtils.lerp(0.96f, 1.0f, 1f - pageOffset.coerceIn(0f, 1f))
    val alpha = MathUtils.lerp(1.0f, 1.0f, 1f - pageOffset.coerceIn(0f, 1f))

    Box(
        modifier = Modifier
            .graphicsLayer {
                // Example: current page 2 with offset fraction 0.5 gives page 3 an offset of 0.5,
                // so scale = lerp(0.96, 1.0, 0.5) = 0.98.
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }
            .fillMaxWidth()
            .height(145.dp),
        contentAlignment = Alignment.TopStart
    ) {
        activity.VipCard(items[page], vipUserData)
    }
}
