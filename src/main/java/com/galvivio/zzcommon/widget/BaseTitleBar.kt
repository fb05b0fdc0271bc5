/*
 * Draws a title bar: a cropped background image covering the status bar plus the given height,
 * overlaid by a 56dp row placed below the status bar. The row holds a clickable back icon at the
 * start edge and a centred white title. The height argument sizes only the background, so values
 * above 56dp leave background showing under the row.
 */
package com.galvivio.zzcommon.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.R

/**
 * 通用的标题栏
 */
@Composable
fun BaseTitleBar(title: String, onBack: () -> Unit, height: Dp) {
    // The status bar's top inset lets the background reach behind the status bar; a 24dp inset
    // with height 56dp gives an 80dp image.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Children stack in order, so the background image is drawn first and the content row sits
    // over it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // 背景图
        Image(
            painter = painterResource(id = R.drawable.ic_common_top_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(statusBarHeight + height),
            contentScale = ContentScale.Crop
        )
        // statusBarsPadding moves this row below the status bar; its height stays 56dp whatever
        // height is passed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // 左侧图标按钮
            Image(
                painter = painterResource(id = R.drawable.back_icon),
                contentDescription = "返回按钮",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickable(onClick = onBack)
            )

            // 中间标题
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.W600
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun shows() {
    // Passing 56dp matches the fixed row height, so the background ends where the row ends.
    BaseTitleBar("标题", {}, 56.dp)
}
