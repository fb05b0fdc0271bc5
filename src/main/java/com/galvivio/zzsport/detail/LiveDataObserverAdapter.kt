/*
 * Wraps a function as a LiveData observer whose equals and hashCode follow the wrapped function.
 * Two adapters around the same function therefore count as the same observer.
 */
package com.galvivio.zzsport.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData观察者适配器，按包装的函数判断相等
 */
internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Equal only to observers that are also FunctionAdapter and share the delegate.
        return functionDelegate == other.functionDelegate
    }
    
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
