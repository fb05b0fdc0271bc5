package com.lp.st.lpupgrade.download

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.lp.st.lpupgrade.ProgressDialogFragment
import com.lp.st.lpupgrade.UpgradeProcessor

/**
 * Shows the download of a forced update in ProgressDialogFragment, on the fragment manager the
 * upgrade dialog was shown with. The dialog cannot be dismissed; it offers install when done and
 * retry after a failure.
 */
class DialogProgressView(private val service: Service) : IProgressView {

    private var dialog: ProgressDialogFragment? = null

    init {
        startDownloadForeground(service)
    }

    private fun fragmentManager(): FragmentManager? =
        UpgradeProcessor.getUpgradeParam().fragmentManager?.get()

    /** The dialog's methods need its views, so they are only called once it has them. */
    private fun shownDialog(): ProgressDialogFragment? = dialog?.takeIf { it.view != null }

    override fun onShow() {
        if (shownDialog() != null) return
        val fm = fragmentManager() ?: return
        if (fm.isStateSaved || fm.isDestroyed) return
        (fm.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment)?.let {
            dialog = it
            return
        }
        val fragment = ProgressDialogFragment.newInstance()
        fragment.showNow(fm, ProgressDialogFragment.TAG)
        dialog = fragment
        shownDialog()?.refreshData(0)
    }

    override fun refreshEvent(readLength: Long, countLength: Long) {
        shownDialog()?.refreshData(percentOf(readLength, countLength))
    }

    override fun completedEvent(context: Context, install: Intent) {
        shownDialog()?.showCompleted(install)
        try {
            context.startActivity(install)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun errorEvent(throwable: Throwable) {
        shownDialog()?.showRetry(throwable)
    }

    override fun onDestroy() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }
}
