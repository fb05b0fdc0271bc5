/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and passes each changed value
 * straight to it. Equality and hash code go by the wrapped function, so two wrappers around the
 * same function count as equal.
 */
package com.galvivio.zzfunds.withdraw

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                (functionDelegate == other.functionDelegate)
    }

    override fun hashCode() = functionDelegate.hashCode()
}
