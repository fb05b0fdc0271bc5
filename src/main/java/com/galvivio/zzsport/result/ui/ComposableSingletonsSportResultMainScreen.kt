/*
 * Holds fixed composable lambdas: two navigation destinations, a filter bottom bar and padded list
 * content. Both destinations ignore their back stack entry and differ only in the router passed to
 * SportResultListPage.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.galvivio.zzsport.result.SportResultRouter

internal object ComposableSingletonsSportResultMainScreen {
    val lambda_1: @Composable (NavBackStackEntry) -> Unit = { _ ->
        SportResultListPage(SportResultRouter.BSPortResult.router)
    }

    val lambda_2: @Composable (NavBackStackEntry) -> Unit = { _ ->
        SportResultListPage(SportResultRouter.DBSPortResult.router)
    }

    /**
     * All three callbacks are no-ops, so this bar's actions change nothing.
     */
    val lambda_3: @Composable () -> Unit = {
        SportLeagueFilterBottom({ }, { }, { }, false, 5)
    }

    val lambda_4: @Composable (PaddingValues) -> Unit = { paddingValues ->
        LeagueFilterListScreen(Modifier.padding(paddingValues))
    }
}
