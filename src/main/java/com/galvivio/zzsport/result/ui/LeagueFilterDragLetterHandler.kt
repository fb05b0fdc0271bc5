/*
 * Drag counterpart of the change handler: it receives only an Offset and uses that offset's y to
 * pick the letter. It then sets the bubble state and calls updateLetter just as the change handler
 * does.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.galvivio.zzsport.result.state.League
import kotlinx.coroutines.CoroutineScope

internal class LeagueFilterDragLetterHandler(
    private val letters: List<String>,
    private val pointerInput: PointerInputScope,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val groupedLeagues: Map<String, List<League>>,
    private val bubbleLetter: MutableState<String>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The height is read from the pointer input scope on every call, so a resized area is
        // measured afresh.
        val letter = getLetterAtOffset(offset.y, letters, pointerInput.size.height)
        letter?.let {
            bubbleLetter.value = it
            updateLetter(listState, scope, groupedLeagues, letters, it)
        }
    }
}
