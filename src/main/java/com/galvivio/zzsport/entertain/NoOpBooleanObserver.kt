/*
 * Ignores every Boolean it receives, so registering it only keeps a LiveData active.
 */
package com.galvivio.zzsport.entertain

import androidx.lifecycle.Observer

internal object NoOpBooleanObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        // intentionally empty
    }
}
