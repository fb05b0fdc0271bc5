/*
 * Compose rows for the league filter list. LeagueHeader is the group header and passes its letter,
 * all group keys and the shared list state to LeagueStickyHeader. LeagueItem is one checkbox row;
 * the caller supplies the selected state and a single callback, and nothing here stores selection.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzsport.R
import com.galvivio.zzsport.result.state.League

/**
 * The letter header of a league group in the filter list; it pins like [LeagueStickyHeader].
 */
@Composable
fun LazyItemScope.LeagueHeader(title: String, listState: LazyListState, leagueKeys: List<String>) {
    // This only forwards: the title becomes the letter, and the key list and list state go on
    // unchanged.
    LeagueStickyHeader(letter = title, letters = leagueKeys, listState = listState)
}

/**
 * One league row whose selection is held by the caller: a tap on the row or on the box calls
 * [onItemClick], which flips it.
 */
@Composable
fun LeagueItem(league: League, selected: Boolean, onItemClick: () -> Unit) {
    // The whole row, padding included, takes the tap. There is no end padding, so a long name can
    // run to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box and the row call the same callback and ignore the new checked value, so the box
        // changes only when the caller passes a different selected value.
        Checkbox(
            checked = selected,
            onCheckedChange = { onItemClick() },
            Modifier.size(20.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.color_C33E2D),
                uncheckedColor = colorResource(R.color.color_D5D6DA_FFFFFF)
            )
        )
        Spacer(Modifier.width(6.dp))
        Text(text = league.name, color = colorResource(R.color.color_1F2022), fontSize = 14.sp)
    }
}
