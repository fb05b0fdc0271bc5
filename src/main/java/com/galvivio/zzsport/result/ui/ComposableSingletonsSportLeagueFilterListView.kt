/*
 * Supplies one shared lazy-list item that draws a 4 dp divider with 4 dp vertical padding in a
 * resource color.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvivio.zzsport.R

internal object ComposableSingletonsSportLeagueFilterListView {
    /**
     * As an object field, this single lambda instance is reused by every caller.
     */
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Divider(
            Modifier.padding(vertical = 4.dp),
            4.dp,
            colorResource(R.color.color_D5D6DA)
        )
    }
}
