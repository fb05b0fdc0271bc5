/*
 * Handles a pointer change on the league letter index. It maps the pointer's vertical position,
 * measured against the height of the pointer input area, to a letter via getLetterAtOffset. It
 * then shows that letter in the bubble state and passes it to updateLetter, together with the list
 * state, coroutine scope and grouped leagues.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.galvivio.zzsport.result.state.League
import kotlinx.coroutines.CoroutineScope

internal class LeagueFilterChangeLetterHandler(
    private val letters: List<String>,
    private val pointerInput: PointerInputScope,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val groupedLeagues: Map<String, List<League>>,
    private val bubbleLetter: MutableState<String>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        pointerInputChange: PointerInputChange,
        offset: Offset
    ) {
        val letter = getLetterAtOffset(
            pointerInputChange.position.y,
            letters,
            pointerInput.size.height
        )
        // When no letter is found for the position, neither the bubble nor the list is touched.
        // The bubble is set before updateLetter runs.
        letter?.let {
            bubbleLetter.value = it
            updateLetter(listState, scope, groupedLeagues, letters, it)
        }
    }
}
