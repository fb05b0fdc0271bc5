/*
 * Provides one shared, empty lazy-list item for callers that need an entry with no content.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSportLeagueLoadView {
    // Item that renders nothing.
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
    }
}
