/*
 * Bound callable reference to PointsMallViewModel.loadNextPage; invoking it casts the stored
 * receiver to that view model and returns the call's result.
 */
package com.galvivio.zzuser.mall

private class LoadNextPageReference(receiver: Any?) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, PointsMallViewModel::class.java, "loadNextPage", "loadNextPage()V", 0), () -> Any? {
    override fun invoke(): Any? {
        return (this.receiver as PointsMallViewModel).loadNextPage()
    }
}
