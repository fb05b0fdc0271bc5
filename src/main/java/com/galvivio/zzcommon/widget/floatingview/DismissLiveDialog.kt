/*
 * Disposes the held subscription if it is still active, then calls dismissDialog with tag and
 * ignores its result; the Ref lets the Disposable be assigned later.
 */
package com.galvivio.zzcommon.widget.floatingview

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

internal class DismissLiveDialog(private val subscribe: Ref.ObjectRef<Disposable?>,
                                        private val dismissDialog: ((String) -> String)?,
                                        private val tag: String): () -> Unit {
    override fun invoke() {
        subscribe.element.apply {
            if (this?.isDisposed == false) this.dispose()
        }
        dismissDialog?.invoke(tag)
    }
}
