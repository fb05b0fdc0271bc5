/*
 * Renders the gold amount of a dark grid row at 14sp in the caller-supplied orange color, callable
 * only within a Box.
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

/** 橙色金币列：DINPro-Bold */
@Composable
private fun BoxScope.DarkGridCellGold(ui: GoldCoinDetailUi, goldOrange: Color) {
    // The FontFamily wraps the single bundled font resource, so the amount ignores the theme's
    // default typeface.
    Text(
        text = ui.goldText,
        color = goldOrange,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.dinpro_bold)),
    )
}
