// Stand-in for the in-house package "hook" (no sources in the tree, not a public library):
// only the member this app calls.
// The parameter is typed Any (callers pass a <X>LoginHelper.LoginFinish) so that this root compiles
// without com.galvivio.
package hook

import timber.log.Timber

/** Hook run when a DB platform login reports failure; it records the failure. */
object DBLoginFailureHook {
    @JvmStatic
    fun onFailure(loginFinish: Any /* DBLoginHelper.LoginFinish */) {
        Timber.tag("DBLogin").w("login failed, callback %s", loginFinish.javaClass.name)
    }
}
