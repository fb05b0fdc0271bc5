/*
 * Renders a horizontally centered section heading with a preview; MallBaseTitle resolves its text
 * and color resource when composed, and Show feeds it sample values.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzuser.R

/**
 * textColor is a color resource id resolved through colorResource, not an ARGB value, so a raw
 * color int would fail the resource lookup.
 */
@Composable
fun MallBaseTitle(
    text: String = stringResource(R.string.mall_record),
    textColor: Int = R.color.color_EF4C36
) {
    // Full width plus Arrangement.Center keeps the title centered whatever its length, with 10dp
    // above and below.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
            .padding(
                start = 12.dp,
                end = 12.dp
            ), // 内边距

            color = colorResource(textColor),
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Show() {
    // A framework color id works here because any color resource id is accepted.
    MallBaseTitle(
        text = "Preview Title",
        textColor = android.R.color.holo_red_dark
    )
}
