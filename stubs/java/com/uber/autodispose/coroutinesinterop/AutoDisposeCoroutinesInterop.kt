// Stand-in for AutoDispose 1.4 autodispose-coroutines-interop (not served by the registry):
// only the member this app calls.
package com.uber.autodispose.coroutinesinterop

import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A [ScopeProvider] whose scope ends when this [CoroutineScope]'s [Job] completes (normally or by
 * cancellation); a job that fails with another exception ends the scope with that error.
 */
fun CoroutineScope.asScopeProvider(): ScopeProvider = ScopeProvider { jobCompletable() }

private fun CoroutineScope.jobCompletable(): Completable = Completable.create { emitter ->
    val job = coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be bound: its coroutine context has no Job: $this")
    val handle = job.invokeOnCompletion { cause ->
        if (cause == null || cause is kotlinx.coroutines.CancellationException) {
            emitter.onComplete()
        } else {
            emitter.tryOnError(cause)
        }
    }
    emitter.setCancellable { handle.dispose() }
}
