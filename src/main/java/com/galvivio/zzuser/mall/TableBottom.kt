/*
 * Renders a single footer row of four equal-width cells split by vertical dividers, with only the
 * bottom corners rounded. The first cell shows a string-resource label, the second a fixed dash,
 * and the last two show the caller's totalValidBet and totalGold text unchanged. The preview
 * function passes sample strings so the layout can be seen in the IDE.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvivio.zzcommon.R as CommonR
import com.galvivio.zzuser.R

@Preview(showBackground = true)
@Composable
fun ShowView() {
    TableBottom(
        totalValidBet = "总计",
        totalGold = "100"
    )
}

@Composable
fun TableBottom(
    totalValidBet: String,
    totalGold: String
) {
    // IntrinsicSize.Min sets the row height to the tallest cell's minimum intrinsic height, so
    // each cell's fillMaxHeight and each divider stretch to one shared height instead of the
    // parent's full height.
    Row(
        modifier = Modifier
            .background(
                colorResource(R.color.color_E3E3E3),
                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Every cell uses weight(1f), so each takes a quarter of the width whatever its text
        // length, e.g. 400dp wide gives four 100dp cells less divider space. Padding comes after
        // background, so the background also covers the padded area.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(colorResource(R.color.color_transparent))
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.mall_total_coin),
                color = colorResource(CommonR.color.color_3F3F3F)
            )
        }

        // The divider has no explicit height and follows the row's intrinsic height.
        VerticalDivider()

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(colorResource(R.color.color_transparent))
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // No parameter feeds this column, so it always shows the dash.
            Text(
                text = "-",
                color = colorResource(CommonR.color.color_3F3F3F)
            )
        }

        VerticalDivider()

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(colorResource(R.color.color_transparent))
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // Values are shown as passed with no formatting; an empty string leaves the cell
            // blank, but padding still keeps its height.
            Text(
                text = totalValidBet,
                color = colorResource(CommonR.color.color_3F3F3F)
            )
        }

        VerticalDivider()

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(colorResource(R.color.color_transparent))
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = totalGold,
                color = colorResource(CommonR.color.color_3F3F3F)
            )
        }
    }
}
