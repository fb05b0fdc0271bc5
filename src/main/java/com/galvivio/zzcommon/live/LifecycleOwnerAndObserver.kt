/*
 * Gives a class its own lifecycle that follows another lifecycle it observes. Each
 * DefaultLifecycleObserver callback runs the default handling, then passes the matching event to a
 * LifecycleRegistry, which `lifecycle` also returns. The instance must be added as an observer to
 * a source lifecycle; until then its own lifecycle stays in its initial state.
 */
package com.galvivio.zzcommon.live

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Observes another lifecycle and forwards each received event to its own [LifecycleRegistry].
 */
open class LifecycleOwnerAndObserver : DefaultLifecycleObserver,LifecycleOwner{
    /**
     * Lazy, so the registry is built on first use, whether by the `lifecycle` getter or by the
     * first event.
     */
    private val lifecycleRegist : Lazy<LifecycleRegistry> = lazy {  LifecycleRegistry(this) }

    /**
     * Returns the same registry each time, so observers added here get the forwarded events.
     */
    override val lifecycle: Lifecycle get() {
        return lifecycleRegist.value
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleRegist.value.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

}
