/*
 * Renders a loading placeholder: a rounded card holding a spinner and a gray loading label,
 * centered horizontally at its top.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzuser.R

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.75f)
            .background(colorResource(id = R.color.color_FFFFFF_1E1E1E), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxSize makes the column take the space the capped box allows, while Arrangement.Top
        // keeps the spinner and label at its top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(com.galvivio.zzcommon.R.string.all_loading),
                color = Color.Gray,
                fontSize = 14.sp
            )
        }
    }
}
