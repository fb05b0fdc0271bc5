/*
 * Hands any value to the optional observer, cast unchecked to T.
 */
package com.lp.st.base.net

import androidx.lifecycle.Observer

class ApiObserver<T: Any>(val service: Class<T>, val observer: Observer<T>?) {
    fun onChanged(t: Any) {
        observer?.onChanged(t as T) }
}
