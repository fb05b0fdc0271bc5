/*
 * Closes a floating dialog by first disposing the subscription in the shared reference, when it is
 * set and still live, then passing the tag to the optional dismiss callback.
 */
package com.galvivio.zzcommon.widget.floatingview

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class BallMatchesDismissAction(
    private val subscribe: Ref.ObjectRef<Disposable>,
    private val dismissDialog: ((String) -> String)?,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        subscribe.element?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        dismissDialog?.invoke(tag)
    }
}
