/*
 * Renders the valid-bet amount of a dark grid row at 14sp in the main text color, using the same
 * bundled dinpro_bold font as the gold column.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUi
import com.galvivio.zzuser.R

@Composable
private fun BoxScope.DarkGridCellValidBet(ui: GoldCoinDetailUi, textMain: Color) {
    // Only size, color and font are set here, so placement inside the Box comes from the caller.
    Text(
        text = ui.validBetText,
        color = textMain,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.dinpro_bold)),
    )
}
