/*
 * Renders the game-type text of a dark grid row as one 12sp label in the caller's main text color,
 * callable only inside a Box.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUi

@Composable
private fun BoxScope.DarkGridCellGameType(ui: GoldCoinDetailUi, textMain: Color) {
    Text(
        text = ui.gameTypeText,
        color = textMain,
        fontSize = 12.sp,
    )
}
