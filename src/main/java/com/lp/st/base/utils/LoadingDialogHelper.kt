package com.lp.st.base.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lp.st.base.view.LoadingDialog
import java.util.WeakHashMap

/**
 * One loading dialog per activity, shared by every request running there. Each showLoading
 * counts one user and each hideLoading releases one; the dialog goes away when the last user
 * releases it. A tag-based pair (showLoading(tag, activity) / hideLoading(tag)) lets code that
 * does not hold the activity at hide time release its own share.
 * Calls made off the main thread are posted to it (and then return null).
 */
class LoadingDialogHelper private constructor() {

    private class Entry(dialog: LoadingDialog) {
        private val ref = java.lang.ref.WeakReference(dialog)
        val dialog: LoadingDialog? get() = ref.get()
        var count = 0
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val entries = WeakHashMap<Activity, Entry>()
    private val tags = HashMap<String, java.lang.ref.WeakReference<Activity>>()

    companion object {
        @get:JvmName("getInstanceValue")
        val instance: LoadingDialogHelper by lazy { LoadingDialogHelper() }

        fun getInstance(): LoadingDialogHelper = instance
    }

    fun showLoading(activity: Activity?): LoadingDialog? = showLoading(activity, null)

    /**
     * animateSrc: the loading animation file; null or empty uses LoadingDialog's global one.
     */
    fun showLoading(activity: Activity?, animateSrc: String?): LoadingDialog? {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return null
        if (!isMainThread()) {
            mainHandler.post { showLoading(activity, animateSrc) }
            return null
        }
        val existing = entries[activity]
        val dialog = existing?.dialog
            ?: if (animateSrc.isNullOrEmpty()) LoadingDialog(activity) else LoadingDialog(activity, animateSrc)
        val entry = existing?.takeIf { it.dialog === dialog } ?: Entry(dialog).also {
            it.count = existing?.count ?: 0
            entries[activity] = it
        }
        entry.count++
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                // The window may already be gone (activity finishing in between).
                entries.remove(activity)
                return null
            }
        }
        return dialog
    }

    /**
     * Shows the activity's dialog on behalf of tag; a second show with the same tag before its
     * hide counts only once.
     */
    fun showLoading(tag: String, activity: Activity?): LoadingDialog? {
        if (activity == null) return null
        if (!isMainThread()) {
            mainHandler.post { showLoading(tag, activity) }
            return null
        }
        val previous = tags[tag]?.get()
        if (previous === activity && entries[activity]?.dialog?.isShowing == true) {
            return entries[activity]?.dialog
        }
        if (previous != null) hideLoading(previous)
        val dialog = showLoading(activity)
        if (dialog != null) tags[tag] = java.lang.ref.WeakReference(activity)
        return dialog
    }

    fun hideLoading(activity: Activity?) {
        if (activity == null) return
        if (!isMainThread()) {
            mainHandler.post { hideLoading(activity) }
            return
        }
        val entry = entries[activity] ?: return
        entry.count--
        if (entry.count <= 0) {
            entries.remove(activity)
            entry.dialog?.let { dismissSafely(it) }
        }
    }

    fun hideLoading(tag: String) {
        if (!isMainThread()) {
            mainHandler.post { hideLoading(tag) }
            return
        }
        val activity = tags.remove(tag)?.get() ?: return
        hideLoading(activity)
    }

    /**
     * Dismisses every loading dialog at once, whatever the counts.
     */
    fun clearLoading() {
        if (!isMainThread()) {
            mainHandler.post { clearLoading() }
            return
        }
        val all = entries.values.toList()
        entries.clear()
        tags.clear()
        all.forEach { e -> e.dialog?.let { dismissSafely(it) } }
    }

    private fun dismissSafely(dialog: LoadingDialog) {
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (_: Exception) {
            // The activity window is already detached; nothing left to dismiss.
        }
    }

    private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
