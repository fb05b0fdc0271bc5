/*
 * Rebuilds a Compose snapshot state map from a saved plain map, so later reads and writes of the
 * flags are observed by Compose.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

private object ExpandedMapRestorer : (Map<String, Any>) -> SnapshotStateMap<String, Boolean>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Map<String, Any>): SnapshotStateMap<String, Boolean>? {
        // Returns a new populated map on every call and never null.
        return mutableStateMapOf<String, Boolean>().apply { putAll(saved as Map<String, Boolean>) }
    }
}
