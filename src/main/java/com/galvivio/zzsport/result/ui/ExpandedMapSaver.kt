/*
 * Turns a snapshot state map of Boolean flags into a plain map for saved state.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateMap

private object ExpandedMapSaver : (SaverScope, SnapshotStateMap<String, Boolean>) -> Map<String, Any> {
    override fun invoke(scope: SaverScope, map: SnapshotStateMap<String, Boolean>): Map<String, Any> {
        // toMap copies the entries, so later edits to the state map leave the saved copy
        // unchanged.
        return map.toMap()
    }
}
