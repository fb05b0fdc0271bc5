package com.galvivio.zzuser.welfare

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvivio.zzuser.R

/**
 * TabRow indicator of the welfare tabs. It draws nothing: each WelfareTab marks its own selection
 * (bold title and underline), so a sliding indicator would draw it twice.
 */
@Composable
internal fun WelFareTabIndicator() = Unit

/** Hairline under the welfare tab row. */
@Composable
internal fun WelFareTabDivider() {
    HorizontalDivider(thickness = 0.5.dp, color = colorResource(R.color.color_EAEAEA_3C3A3A))
}
