/*
 * Sealed states split on anchors; only the anchored branch distinguishes Visible from Gone, giving
 * exhaustive `when` three cases.
 */
package com.galvivio.zzsport.detail

sealed class TabLiveVisibleState {
    sealed class HasAnchors : TabLiveVisibleState() {
        object Visible : HasAnchors()
        object Gone : HasAnchors()
    }

    object NoneAnchors : TabLiveVisibleState()
}
