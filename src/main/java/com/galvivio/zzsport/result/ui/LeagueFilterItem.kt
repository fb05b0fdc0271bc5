/*
 * Renders one selectable league row inside a lazy list, keeping the selection as league names in a
 * shared observable list. That list is the only state, and both the row click and the checkbox add
 * or remove this league's name. Because the list is a snapshot state list, each change recomposes
 * this row and anything else that reads the list.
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzsport.R
import com.galvivio.zzsport.result.state.League

@Composable
fun LazyItemScope.LeagueFilterItem(
    league: League,
    selectLeagues: SnapshotStateList<String>
) {
    // Read during composition, so the checkbox shows the list as of the last recomposition;
    // membership is by name, so two leagues with the same name share one selection.
    val select = selectLeagues.contains(league.name)
    val checkboxColor = CheckboxDefaults.colors(
        checkedColor = colorResource(R.color.color_C33E2D),
        uncheckedColor = colorResource(R.color.color_D5D6DA_FFFFFF)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp,
                top = 10.dp,
                bottom = 10.dp
            )
            .clickable{
                // The row click re-reads the list instead of using select, so it toggles against
                // the current contents and adds the name only when it is absent.
                if(selectLeagues.contains(league.name)){
                    selectLeagues.remove(league.name)
                }else{
                    selectLeagues.add(league.name)
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = select,
            onCheckedChange = {
                if(it){
                    // The checkbox passes its new checked value, so this path adds or removes the
                    // name directly without first testing membership.
                    selectLeagues.add(league.name)
                }else{
                    selectLeagues.remove(league.name)
                }
            },
            Modifier.size(20.dp),
            colors = checkboxColor
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = league.name,
            color = colorResource(R.color.color_1F2022),
            fontSize = 14.sp
        )
    }
}
