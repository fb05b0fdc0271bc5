/*
 * Implements TextWatcher by forwarding each callback to a lambda held in a nullable field. The
 * three setter methods fill those fields, and calling one again replaces its earlier lambda.
 * Callbacks without a lambda do nothing, so the watcher can be attached before or after its
 * lambdas are set.
 */
package com.lp.st.base.utils.extention

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose three callbacks are set as lambdas; unset ones do nothing.
 */
class KTextWatcher : TextWatcher {

    private var _beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var _onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var _afterTextChanged: ((Editable?) -> Unit)? = null

    fun beforeTextChanged(listener: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        _beforeTextChanged = listener
    }

    fun onTextChanged(listener: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        _onTextChanged = listener
    }

    fun afterTextChanged(listener: (s: Editable?) -> Unit) {
        _afterTextChanged = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        _beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        _onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        _afterTextChanged?.invoke(s)
    }
}
