/*
 * Draws table header rows for Compose screens as a Row of equally weighted title cells with thin
 * VerticalLine separators placed between them. TableHeader fills a rounded-top background and
 * sizes its height to the tallest title. TableHeaderWithLine uses a fixed height and no
 * background, building its cells from HeaderCell. TableCell draws a bordered, padded body cell.
 * VerticalLine only takes the height its parent Row gives it, so it depends on both header rows
 * giving that Row a bounded height.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.R

/**
 * Each cell draws its own 1.5dp border inside its bounds, so two neighbouring cells show a 3dp
 * line where they meet.
 */
@Composable
private fun RowScope.TableCell(
    text: String,
    weight: Float,
    color: Color = colorResource(R.color.color_1F2022_F9F9F9),
    borderColor: Color = colorResource(R.color.color_E2E2F6_2F2F2F),
    bold: Boolean = false,
    isLast: Boolean = false
) {
    // Padding comes after the border, so the text sits 8dp in from the sides and 18dp from the top
    // and bottom inside the border.
    Box(
        modifier = Modifier
            .weight(weight)
            .fillMaxHeight()
            .border(1.5.dp, borderColor)
            .padding(horizontal = 8.dp, vertical = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 12.sp,
            fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Because this extends RowScope, it can only be called inside a Row, where weight is this cell's
 * share of the width left after unweighted children such as separators.
 */
@Composable
fun RowScope.HeaderCell(text: String, weight: Float) {
    Box(
        modifier = Modifier
            .weight(weight)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(R.color.color_1F2022_F9F9F9),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Every title gets weight 1f. With three titles in a 300dp row, the two 1dp separators are
 * measured first and the remaining 298dp is split into about 99.3dp per cell.
 */
@Composable
fun TableHeader(bgColor: Int, textColor: Int, titleList: List<String>) {
    // IntrinsicSize.Min sizes the row to its tallest cell, so each cell's fillMaxHeight and the
    // separators between them get a bounded height matching that cell. bgColor and textColor are
    // color resource ids resolved through colorResource.
    Row(
        modifier = Modifier
            .background(
                color = colorResource(bgColor),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty titleList adds no children, so the row has no content.
        titleList.forEachIndexed { index, title ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = colorResource(textColor)
                )
            }
            // Separator is drawn between the cell boxes, except after the last column
            if (index != titleList.lastIndex) {
                VerticalLine()
            }
        }
    }
}

@Composable
fun TableHeaderWithLine(titleList: List<String>) {
    // The fixed 43dp height gives the row's separators their height, and HeaderCell centres each
    // title vertically within it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(43.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        titleList.forEachIndexed { index, title ->
            HeaderCell(title, 1f)
            // n titles produce n - 1 separators.
            if (index != titleList.lastIndex) {
                VerticalLine()
            }
        }
    }
}

/**
 * The line takes its height from its parent through fillMaxHeight, so it only shows at a useful
 * size inside a parent with a bounded height.
 */
@Composable
fun VerticalLine(
    color: Color = colorResource(R.color.color_E2E2F6_2F2F2F),
    width: androidx.compose.ui.unit.Dp = 1.dp
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(width)
            .background(color)
    )
}
