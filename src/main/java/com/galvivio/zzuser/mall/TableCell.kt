/*
 * Compose building blocks for a simple table. TableRowFixedHeight lays out a full-width row of
 * fixed height and background, and its content lambda runs with a RowScope receiver. The cell
 * functions below are RowScope extensions, so they can only be called inside that lambda. Each
 * cell takes weight(1f) and fillMaxHeight, so the cells in one row split its width equally and
 * span its fixed height.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.R

/**
 * Because every cell fills the row's height, the Alignment.Top setting has little visible effect
 * on the cells defined here.
 */
@Composable
fun TableRowFixedHeight(
    height: Dp,
    background: Color,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

/**
 * bgColor is a color resource id passed to colorResource, not a Color value. With weight(1f),
 * three cells in a 360dp row get 120dp each.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    modifier: Modifier = Modifier,
    bgColor: Int = R.color.color_f5f6fa
){
    // The caller's modifier comes first, then background, border and padding in that order. So the
    // 1dp border surrounds the filled box, and the 12dp vertical padding only insets the text.
    Box(
        modifier = modifier
            .weight(1f)
            .fillMaxHeight()
            .background(colorResource(bgColor))
            .border(1.dp, colorResource(R.color.color_d9d9d9))
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(R.color.color_3F3F3F),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Unlike TableCell, this cell has no modifier parameter, background, border or padding; it draws
 * only bold 12sp text.
 */
@Composable
fun RowScope.HeaderCell(
    text: String,
    color: Color
){
    Box(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A null fontWeight lets Text use the weight from its style. The caller's modifier is applied
 * before weight and fillMaxHeight.
 */
@Composable
fun RowScope.BodyCenterCell(
    text: String,
    color: Color,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 12.sp,
    modifier: Modifier = Modifier,
){
    Box(
        modifier = modifier
            .weight(1f)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center
        )
    }
}
