/*
 * Draws a letter section header for a lazy list and restyles it while it is pinned at the top. A
 * derived state scans the visible items for the key "header_<letter>", so the caller must give
 * this header exactly that key. When that item's offset is zero, the background turns grey and the
 * vertical padding tightens.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzsport.R

@Composable
fun LazyItemScope.LeagueStickyHeader(letter: String, letters: List<String>, listState: LazyListState) {
    // A header counts as pinned when it sits at the very top of the list, except for the first letter's header
    val isSticky by remember {
        // derivedStateOf means the header recomposes only when the boolean flips, not on every
        // scroll frame that changes layoutInfo.
        derivedStateOf {
            val header = listState.layoutInfo
                .visibleItemsInfo
                .find { it.key == "header_$letter" }
            // For letters [A, B], header B at offset 0 counts as sticky, while A never does
            // because it rests at the top anyway; letters must be non-empty, since first() throws
            // otherwise.
            val sticky = letter != letters.first() && header != null && header.offset == 0
            sticky
        }
    }
    val backColor = if (isSticky) {
        colorResource(R.color.color_DADADA)
    } else {
        Color.White
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backColor)
            .padding(
                start = 6.dp,
                top = if (isSticky) 4.dp else 10.dp,
                bottom = if (isSticky) 4.dp else 0.dp
            ), verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(
                    width = 4.dp,
                    height = 20.dp
                ),
            painter = painterResource(R.drawable.ic_top_rannge),
            contentDescription = null
        )
        Text(
            text = letter,
            fontSize = 20.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp),
            fontWeight = FontWeight.Bold,
        )
    }
}
