/*
 * Shows download progress inside the app as a dialog that cannot be dismissed, with three states:
 * downloading, finished and failed. Colors and texts come from UpgradeProcessor.getUpgradeParam().
 * refreshData, showCompleted and showRetry write to lateinit views, so they may only be called
 * after onCreateView has run. Retry does not restart the download here; it launches
 * RetryPermissionActivity.
 */
package com.lp.st.lpupgrade

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.view.HorizontalProgressBar
import com.lp.st.lpupgrade.download.RetryPermissionActivity
import com.lp.st.upgrade.R

class ProgressDialogFragment : DialogFragment() {
    private var failTime = 0
    private var lastRetryTime = 0L
    private lateinit var progressBar: HorizontalProgressBar
    private lateinit var tvHint: TextView
    private lateinit var tvProgress: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the upgrade theme. Because it is not cancelable, back and outside
        // touches leave the dialog open.
        setStyle(STYLE_NO_FRAME, R.style.UpgradeDialogTheme)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_upgrade_progress, container, false)
        progressBar = view.findViewById(R.id.progressBar)
        tvProgress = view.findViewById(R.id.tv_progress)
        tvHint = view.findViewById(R.id.tv_hint)
        // The theme color is the default bar color. A nonzero progressColor overrides it, and 0
        // means unset for both color fields.
        progressBar.setProgressColor(UpgradeProcessor.getUpgradeParam().themeColor)
        if (UpgradeProcessor.getUpgradeParam().progressbgColor != 0) {
            progressBar.setBgColor(UpgradeProcessor.getUpgradeParam().progressbgColor)
        }
        if (UpgradeProcessor.getUpgradeParam().progressColor != 0) {
            progressBar.setProgressColor(UpgradeProcessor.getUpgradeParam().progressColor)
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    fun refreshData(progress: Int) {
        progressBar.setProgress(progress)
        // Shows text such as "42/100".
        tvProgress.text = "$progress/100"
        tvHint.text = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloading
        // Removes any completed or retry tap handler, so the hint cannot be clicked while
        // downloading.
        tvHint.setOnClickListener(null)
    }

    fun showCompleted(intent: Intent) {
        // Forces the bar to full before the hint becomes the finished text; tapping it starts the
        // given intent.
        refreshData(100)
        tvHint.text = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadFinish
        tvHint.setOnClickListener {
            startActivity(intent)
        }
    }

    fun showRetry(e: Throwable?) {
        // Counts failures and shows the retry toast on every second one. Failures 1 and 3 show no
        // toast, while failures 2 and 4 do, because the counter resets to 0 after each toast.
        failTime++
        if (failTime > 1) {
            ToastUtils.showShort(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.retryMessage)
            failTime = 0
        }
        tvHint.text = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloadFailed
        tvHint.setOnClickListener {
            // Without a connection the tap only shows a toast, and the hint keeps its failed
            // state.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(UpgradeProcessor.getUpgradeParam().upgradeTextConfig.networkError)
                return@setOnClickListener
            }
            // ignore repeated retries within 3 seconds
            val currentTime = System.currentTimeMillis()
            // Debounce: with lastRetryTime 1000, a click at 3500 is ignored because 2500 < 3000.
            // The initial value 0 lets the first click through.
            if (currentTime - lastRetryTime < 3000) return@setOnClickListener
            lastRetryTime = currentTime
            // The hint switches to downloading right away, but the click handler stays until
            // refreshData clears it.
            tvHint.text = UpgradeProcessor.getUpgradeParam().upgradeTextConfig.downloading
            val intent = Intent(context, RetryPermissionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    companion object {

        @JvmField
        val TAG: String = ProgressDialogFragment::class.java.getSimpleName()

        @JvmStatic
        fun newInstance(): ProgressDialogFragment {
                return ProgressDialogFragment()
        }
    }
}
