/*
 * Renders the body of a league section card for one match as a composable lambda with a
 * ColumnScope receiver, holding the match and its click handler as fields. The item's type code
 * picks the row layout. Each row shows fixed sample teams, logos, times and scores rather than
 * values from the match. Only the click callback passes the match along.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.galvivio.zzsport.R

private class LeagueSectionCardContent(
    private val matchItem: MatchItem,
    private val onMatchClick: (MatchItem) -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Type 0 draws a football row and 1 a basketball row; any other value falls back to a
        // plain text label.
        when (matchItem.type) {
            // The handicap and over/under values are passed as null, so this row gets neither.
            0 ->
                FootballMatchItemRow(
                    homeTeam = "柏林赫塔",
                    awayTeam = "莱斯特城",
                    homeLogo = R.drawable.icon_logo,
                    awayLogo = R.drawable.icon_logo,
                    time = "6-10  10:30",
                    score = "5 - 3",
                    firstHalf = "1-3",
                    secondHalf = "1-3",
                    handicap = null,
                    overUnder = null,
                    onClick = { onMatchClick(matchItem) },
                )

            1 ->
                BasketBallItem(
                    leftName = "巴塞罗那",
                    rightName = "莱斯特城",
                    leftIcon = R.drawable.icon_logo,
                    rightIcon = R.drawable.icon_logo,
                    time = "6-10 10:30",
                    score = "98-102",
                    onClick = { onMatchClick(matchItem) },
                )
            else -> Text("未知类型")
        }
    }
}
