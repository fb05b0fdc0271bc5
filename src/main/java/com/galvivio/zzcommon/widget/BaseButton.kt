/*
 * Provides a Compose button built from one clickable box: a 4 dp rounded background, a 1 dp
 * border, a fixed height and a centred bold 14 sp label. A preview renders it at full width with
 * every default.
 */
package com.galvivio.zzcommon.widget

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.R

/**
 * The colour parameters take resource ids, not colours. height is a count of dp, so the default 44
 * gives 44.dp; horizontal is the inner horizontal padding, also in dp.
 */
@Composable
fun BaseButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    @ColorRes bgColorRes: Int = R.color.color_C33E2D,
    @ColorRes borderColorRes: Int = R.color.color_transparent,
    @ColorRes textColor: Int = R.color.color_FFFFFF,
    height: Int = 44,
    horizontal: Int = 0
) {
    // Modifier order matters here. Because clickable comes first, the whole box responds to taps.
    // The background and border are drawn across the full height. Padding comes last, so it only
    // insets the label.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .background(colorResource(bgColorRes), RoundedCornerShape(4.dp))
            .border(1.dp, colorResource(borderColorRes), RoundedCornerShape(4.dp))
            .height(height.dp)
            .padding(horizontal = horizontal.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = colorResource(textColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The preview uses an empty click handler and a confirm string from resources, so it shows the
 * default colours and the 44 dp height.
 */
@Preview(showBackground = true)
@Composable
fun show() {
    BaseButton(stringResource(R.string.all_confirm), Modifier.fillMaxWidth(), onClick = {})
}
