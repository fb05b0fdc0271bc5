// Stand-in for the in-house package "loginrelease" (no sources in the tree, not a public library):
// only the member this app calls.
// The parameter is typed Any (callers pass a <X>LoginHelper.LoginFinish) so that this root compiles
// without com.galvivio.
package loginrelease

import timber.log.Timber

/**
 * Called when a YJ platform login callback fails, before the failure is shown. YJLoginHelper keeps
 * no reference to its callbacks, so there is nothing to drop; the release is recorded.
 */
object YJLoginRelease {
    @JvmStatic
    fun release(loginFinish: Any /* YJLoginHelper.LoginFinish */) {
        Timber.tag("YJLogin").d("released login callback %s", loginFinish.javaClass.name)
    }
}
