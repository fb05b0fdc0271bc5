/*
 * Shows a filter list of leagues grouped under their first letter, with a tappable, draggable
 * letter index laid over the right edge. LeagueFilterListScreen builds the shared state once: the
 * league list, a selected-name list, the letter grouping, the list scroll state and a coroutine
 * scope. It also works out which letter section is at the top. LeagueFilterListContent draws the
 * sections and hands that state to LeagueFilterRightView, which turns taps and drags into a letter
 * and calls updateLetter to scroll. Both scrollToLetter and the current-letter derivation count
 * list positions, so both depend on the exact item order that the content function builds.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzsport.R
import com.galvivio.zzsport.result.state.League
import com.galvivio.zzsport.result.vm.SportResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders the scrolling sections and overlays the letter index; selectLeagues is the only state it
 * changes, adding or removing a league's name when its row is tapped.
 */
@Composable
fun LeagueFilterListContent(
    selectLeagues: SnapshotStateList<String>,
    listState: LazyListState,
    scope: CoroutineScope,
    groupedLeagues: Map<String, List<League>>,
    letters: List<String>,
    currentLetter: String,
    modifier: Modifier
) {

    Box(modifier = modifier.fillMaxWidth().background(Color.White)) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // scrollToLetter and the currentLetter derivation both count positions on this layout,
            // so adding or removing an item in a section breaks both.
            letters.forEach { letter ->
                item(key = "header_$letter") {
                    LeagueHeader(
                        title = letter,
                        listState = listState,
                        leagueKeys = letters
                    )
                }
                val items = groupedLeagues[letter].orEmpty()
                items(items.size) { index ->
                    val league = items[index]
                    // Reading the snapshot list inside the row makes that row recompose when the
                    // selection changes; matching is by name, so leagues that share a name are
                    // selected and cleared together.
                    val selected = selectLeagues.contains(league.name)
                    LeagueItem(
                        league = league,
                        selected = selected,
                        onItemClick = {
                            if (selected) {
                                selectLeagues.remove(league.name)
                            } else {
                                selectLeagues.add(league.name)
                            }
                        }
                    )
                }
                // This item draws nothing but still takes one position in each section.
                item {

                }
            }
        }

        LeagueFilterRightView(
            listState = listState,
            scope = scope,
            groupedLeagues = groupedLeagues,
            letters = letters,
            currentLetter = currentLetter,
            modifier = Modifier.align(Alignment.CenterEnd)
        )

    }
}


@Composable
fun LeagueFilterListScreen(
    modifier: Modifier,
    viewModel: SportResultViewModel = SportResultViewModel()
) {
    // remember has no keys, so getLeagueData runs only on the first composition, and a different
    // viewModel passed later is not read.
    val leagues = remember { viewModel.getLeagueData() }
    // Every league name is added at the start, so the filter opens with all leagues selected.
    val selectLeagues = remember {
        mutableStateListOf<String>().apply {
            addAll(leagues.map { it.name })
        }
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // groupBy keeps the data's order within each letter, and because leagues never changes after
    // the first composition, this grouping never changes either.
    val groupedLeagues = remember(leagues) {
        leagues.groupBy { it.firstLetter }
    }
    // Sorted by string order; this order drives the headers, the index column and all of the
    // position counting.
    val letters = groupedLeagues.keys.sorted()
    // Each letter section is a header item, its leagues and one trailing item.
    val currentLetter by remember {
        // Re-evaluated when the visible items change, it walks the sections in letter order until
        // the first visible index lands on a header or inside a letter's rows. With A holding 3
        // and B holding 2, index 0 or 3 gives A, and index 4, which is A's trailing item, gives B
        // because it passes the B check 4 < 8.
        derivedStateOf {
            val firstVisibleItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
            // When nothing is laid out yet, index 0 is used, which picks the first letter.
            val firstIndex = firstVisibleItem?.index ?: 0
            var currentIndex = 0
            // If no section matches, for example when there are no letters, the result is the
            // empty string, and the index view then draws no marker.
            letters.forEach { letter ->
                if (firstIndex == currentIndex) {
                    return@derivedStateOf letter
                }
                currentIndex++

                val leagueCount = groupedLeagues[letter]?.size ?: 0
                currentIndex += leagueCount

                if (firstIndex < currentIndex) {
                    return@derivedStateOf letter
                }
                currentIndex++
            }
            ""
        }
    }
    LeagueFilterListContent(
        selectLeagues = selectLeagues,
        listState = listState,
        scope = scope,
        groupedLeagues = groupedLeagues,
        letters = letters,
        currentLetter = currentLetter,
        modifier = modifier
    )
}

@Composable
fun LeagueFilterRightView(
    listState: LazyListState,
    scope: CoroutineScope,
    groupedLeagues: Map<String, List<League>>,
    letters: List<String>,
    currentLetter: String,
    modifier: Modifier
) {
    // circleSize and circleSpacing set the slot pitch that calcBubbleOffset uses to place the
    // marker, so they must match the circles drawn below.
    val circleSize = 20.dp
    val circleSpacing = 0.dp
    val bubbleHeight = 44.dp
    val showBubble = remember { mutableStateOf(false) }
    val bubbleLetter = remember { mutableStateOf("") }

    LaunchedEffect(bubbleLetter.value, showBubble.value) {
        if (bubbleLetter.value.isNotEmpty() == true) {
            showBubble.value = true
            delay(500)
            showBubble.value = false
        }
    }

    // The overlay is 180dp wide, and its height follows its content: the letter column, or the
    // 44dp marker if that is taller.
    Box(
        modifier
            .width(180.dp)
            .pointerInput(Unit) {
                // Keyed on Unit, so the detector is never restarted and keeps the letters, groups
                // and list state from the composition that first ran it. Every start or move event
                // maps to a letter and launches a scroll.
                detectDragGestures(
                    onDragStart = { offset ->
                        val targetLetter = getLetterAtOffset(offset.y, letters, size.height)
                        targetLetter?.let {
                            if (it != bubbleLetter.value) {
                                bubbleLetter.value = it
                            }
                            updateLetter(listState, scope, groupedLeagues, letters, it)
                        }
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        val targetLetter = getLetterAtOffset(change.position.y, letters, size.height)
                        targetLetter?.let {
                            if (it != bubbleLetter.value) {
                                bubbleLetter.value = it
                            }
                            updateLetter(listState, scope, groupedLeagues, letters, it)
                        }
                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // indexOf gives -1 for the empty currentLetter, and in that case no marker is drawn.
            val currentIndex = letters.indexOf(currentLetter)
            if (currentIndex >= 0) {
                // offset only moves where the marker is drawn and takes no layout space, so the
                // letter column still starts at the top.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(
                            x = (-40).dp,
                            y = calcBubbleOffset(
                                currentIndex,
                                circleSize,
                                circleSpacing,
                                bubbleHeight
                            )
                        )
                        .size(50.dp, bubbleHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_select_tip),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(Color.Red)
                    )
                    Text(
                        text = currentLetter,
                        color = Color.White,
                        fontSize = 24.sp
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                letters.forEach { key ->
                    Box(
                        modifier = Modifier.wrapContentHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Each circle is exactly circleSize tall with no gap, so slot n starts at
                        // n × 20dp, the pitch that calcBubbleOffset assumes.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .background(
                                    if (key == currentLetter) Color.Red else Color.Transparent,
                                    CircleShape
                                )
                                .size(circleSize)
                                .clickable {
                                    // The highlight follows currentLetter rather than
                                    // bubbleLetter, so it moves only after the new scroll position
                                    // is read back.
                                    bubbleLetter.value = key
                                    updateLetter(listState, scope, groupedLeagues, letters, key)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = key,
                                color = if (key == currentLetter) Color.White else Color.Gray,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UseListPreview() {
}

/**
 * Places the marker's top so that its center lines up with the circle's center. For index 2, (0 +
 * 20) × 2 + (20 − 44) / 2 = 28dp, and 28 + 22 = 50dp, the middle of the third circle; index 0
 * gives −12dp, above the column.
 */
fun calcBubbleOffset(
    index: Int,
    circleSize: Dp,
    circleSpacing: Dp,
    bubbleHeight: Dp
): Dp {
    return (circleSpacing + circleSize) * index + (circleSize - bubbleHeight) / 2
}

/**
 * Splits totalHeight into equal slots, one per letter, and clamps the slot so that drags above or
 * below the column pick the first or last letter. With 200 px and 10 letters each slot is 20 px,
 * so y = 55 gives index 2, and y = 250 gives 12, clamped to 9. It returns null only for an empty
 * list.
 */
fun getLetterAtOffset(offsetY: Float, letters: List<String>, totalHeight: Int): String? {
    if (letters.isEmpty()) return null
    // A zero totalHeight makes the quotient infinite or NaN, and toInt turns that into an extreme
    // value or 0, which coerceIn still keeps in range.
    val itemHeight = totalHeight / letters.size.toFloat()
    val index = (offsetY / itemHeight).toInt().coerceIn(0, letters.lastIndex)
    return letters.getOrNull(index)
}

suspend fun scrollToLetter(
    listState: LazyListState,
    letters: List<String>,
    groupedLeagues: Map<String, List<League>>,
    targetLetter: String
) {
    // Each earlier letter adds its league count plus two. With A holding 3 and B holding 2, a
    // target of C gives (3 + 2) + (2 + 2) = 9.
    var position = 0
    for (currentKey in letters) {
        // If targetLetter is not among letters, the loop adds up every section and the position
        // equals the total item count.
        if (currentKey == targetLetter) break
        position += (groupedLeagues[currentKey]?.size ?: 0) + 2
    }
    // scrollToItem jumps without animation; the currentLetter derivation then sees the target's
    // header index and names the target letter.
    listState.scrollToItem(position)
}

fun updateLetter(
    listState: LazyListState,
    scope: CoroutineScope,
    groupedLeagues: Map<String, List<League>>,
    letters: List<String>,
    letter: String
) {
    // The launch does not wait for the scroll, and the scope comes from rememberCoroutineScope in
    // LeagueFilterListScreen, so pending scrolls are cancelled when that screen leaves the
    // composition.
    scope.launch {
        scrollToLetter(listState, letters, groupedLeagues, letter)
    }
}
