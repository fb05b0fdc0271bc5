// Stand-in for the in-house package "hook" (no sources in the tree, not a public library):
// only the member this app calls.
// The parameter is typed Any (callers pass a <X>LoginHelper.LoginFinish) so that this root compiles
// without com.galvivio.
package hook

import timber.log.Timber

/** Hook run when a YJ platform login reports failure; it records the failure. */
object YJLoginFailureHook {
    @JvmStatic
    fun onFailure(loginFinish: Any /* YJLoginHelper.LoginFinish */) {
        Timber.tag("YJLogin").w("login failed, callback %s", loginFinish.javaClass.name)
    }
}
