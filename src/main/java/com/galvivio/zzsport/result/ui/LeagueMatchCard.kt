package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.galvivio.zzsport.R

/**
 * The body of one match card in a league section. Type 0 draws a football row and 1 a basketball
 * row; any other value shows fallback text instead of failing. A match without a score shows "-".
 */
@Composable
internal fun ColumnScope.leagueMatchCard(matchItem: MatchItem, onMatchClick: (MatchItem) -> Unit) {
    when (matchItem.type) {
        0 ->
            FootballMatchItemRow(
                homeName = matchItem.home,
                awayName = matchItem.away,
                homeLogoRes = R.drawable.icon_logo,
                awayLogoRes = R.drawable.icon_logo,
                dateText = matchItem.time,
                scoreText = matchItem.score ?: "-",
                aggLeft = "",
                aggRight = "",
                onClick = { onMatchClick(matchItem) },
            )

        1 ->
            BasketBallItem(
                homeName = matchItem.home,
                awayName = matchItem.away,
                homeLogoRes = R.drawable.icon_logo,
                awayLogoRes = R.drawable.icon_logo,
                dateText = matchItem.time,
                scoreText = matchItem.score ?: "-",
                onClick = { onMatchClick(matchItem) },
            )

        else -> Text(matchItem.status ?: "")
    }
}
