/*
 * Compose building blocks for a loading placeholder. GradientView paints a box of the given size
 * with a horizontal gradient between two color resources, inside a shape. ItemLoadView lays out a
 * full-width row, and the previewable SportResultLoadStatusView lays out a full-width lazy column
 * with centred arrangement.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvivio.zzsport.R

@Composable
fun GradientView(size: Dp, shape: Shape? = null) {
    val gradient = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.color_F0F0F0_343434),
            colorResource(R.color.color_FCFCFC_343434)
        ),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f)
    )

    Box(
        modifier = Modifier
            .size(size)
            .background(
                brush = gradient,
                shape ?: RoundedCornerShape(4.dp)
            )
            .padding(0.dp, 0.dp, 2.dp, 0.dp)
    )
}

@Composable
fun ItemLoadView() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
    }
}

@Composable
@Preview
fun SportResultLoadStatusView() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        item {

        }
    }
}
