/*
 * Renders the date-and-time cell of a dark grid row: the date sits above the time, both 12sp, with
 * the date in the main text color and the time in the secondary color.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUi

@Composable
private fun BoxScope.DarkGridCellDateTime(ui: GoldCoinDetailUi, textMain: Color, textSub: Color) {
    // The Column centers both lines on both axes; as a BoxScope extension, it can only be called
    // inside a Box.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = ui.dateText,
            color = textMain,
            fontSize = 12.sp,
        )
        Text(
            text = ui.timeText,
            color = textSub,
            fontSize = 12.sp,
        )
    }
}
