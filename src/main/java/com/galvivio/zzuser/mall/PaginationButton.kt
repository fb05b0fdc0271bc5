/*
 * Draws a pagination bar: a previous button, a centred page-count label and a next button in one
 * 30dp row, with 16dp of space below. The caller keeps the page state. It passes the current and
 * total page plus one enable flag per button, and gets taps back through the two callbacks.
 * Nothing here checks currentPage against totalPage or changes any value itself.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzuser.R

/**
 * Stateless: every value shown comes from the parameters, so the caller must recompose with new
 * values after a callback fires.
 */
@Composable
fun PaginationButton(
    currentPage: Int, totalPage: Int, enablePre: Boolean, enableNext: Boolean,
    onClickPre: () -> Unit, onClickNext: () -> Unit, modifier: Modifier = Modifier
) {
    // This one colour is used for both button labels and the page label, and at 0.4 alpha as the
    // buttons' disabled content colour.
    val textColor = colorResource(id = R.color.color_8A8A8D_7E7E7E)
    val strokeColor = colorResource(id = R.color.color_999999_666666)
    // Compose limits each corner to half the smaller side, so the 100dp radius turns each button
    // into a pill.
    val buttonShape = RoundedCornerShape(100.dp)
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The 19dp horizontal padding insets both buttons from the row edges, and the 30dp height
        // fixes the bar's height.
        Row(
            Modifier
                .fillMaxWidth()
                .height(30.dp)
                .padding(horizontal = 19.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback runs only when enablePre is true, and enabled = enablePre also greys
            // the button and blocks presses.
            OutlinedButton(
                onClick = {
                    if (enablePre) {
                        onClickPre()
                    }
                },
                enabled = enablePre,
                shape = buttonShape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor, disabledContentColor = textColor.copy(alpha = 0.4f)),
                border = ButtonDefaults.outlinedButtonBorder.copy(width = 1.dp, brush = SolidColor(strokeColor)),
                contentPadding = PaddingValues(horizontal = 17.dp, vertical = 6.5.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.mall_page_force),
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // weight(1f) gives the label all the width left between the buttons, so its text
            // centres in that gap. The resource is formatted with currentPage, then totalPage, for
            // example 1 and 5.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.mall_page_total, currentPage, totalPage),
                color = textColor,
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Mirrors the previous button, gated by enableNext.
            OutlinedButton(
                onClick = {
                    if (enableNext) {
                        onClickNext()
                    }
                },
                enabled = enableNext,
                shape = buttonShape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor, disabledContentColor = textColor.copy(alpha = 0.4f)),
                border = ButtonDefaults.outlinedButtonBorder.copy(width = 1.dp, brush = SolidColor(strokeColor)),
                contentPadding = PaddingValues(horizontal = 17.dp, vertical = 6.5.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.mall_page_next),
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // The spacer adds 16dp of fixed space below the row, inside the caller's modifier.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun ShowsUI() {
    // The preview shows page 1 of 5 with both buttons enabled and no-op callbacks.
    PaginationButton(1, 5, true, true, {}, {})
}
