package com.galvivio.zzsport.detail.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality follows the wrapped function, so removing an observer with a new adapter around the
     * same lambda matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
