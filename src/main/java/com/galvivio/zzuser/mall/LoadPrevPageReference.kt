/*
 * Bound callable reference to PointsMallViewModel.loadPrevPage; invoking it casts the stored
 * receiver to that view model and returns the call's result.
 */
package com.galvivio.zzuser.mall

private class LoadPrevPageReference(receiver: Any?) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, PointsMallViewModel::class.java, "loadPrevPage", "loadPrevPage()V", 0), () -> Any? {
    override fun invoke(): Any? {
        return (this.receiver as PointsMallViewModel).loadPrevPage()
    }
}
