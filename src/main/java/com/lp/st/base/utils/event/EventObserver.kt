/*
 * Forwards an observed Event's content to the callback only when consume() yields a non-null
 * value.
 */
package com.lp.st.base.utils.event

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.consume()?.let {
            onEventUnconsumedContent(it)
        }
    }
}
