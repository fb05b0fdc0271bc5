/*
 * Shows or hides the VND certificate button block found by id layoutVnCertificateBtn, using
 * Fragment extensions declared inside this object, so callers must bring the object's members into
 * scope. Both look first in the parent fragment's view, then in the fragment's own view, and do
 * nothing if neither has it. Showing wires the button to open VnUploadCertificateDialog, and
 * hiding can also dismiss an open instance of that dialog.
 */
package com.galvivio.zzfunds.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.LayoutVnCertificateButtonBinding
import com.galvivio.zzfunds.recharge.dialog.VnUploadCertificateDialog

/**
 * 充值VND凭证管理类
 * 支持隐藏和显示的逻辑封装
 */
object VnCertificateUtils {

    /**
     * 隐藏VND凭证按钮
     * @param dismissCertificateDialog 是否关闭凭证弹窗
     */
    fun Fragment.hideCertificateButton(dismissCertificateDialog: Boolean = false) {
        // With no parent fragment, both lookups search the same view.
        val container = (parentFragment ?: this).view?.findViewById<View>(R.id.layoutVnCertificateBtn)
            ?: view?.findViewById(R.id.layoutVnCertificateBtn)
        container ?: return

        LayoutVnCertificateButtonBinding.bind(
            container
        ).apply {
            llButtonContainer.visibility = View.GONE
        }
        if (!dismissCertificateDialog) {
            return
        }
        // Only the current activity's supportFragmentManager is searched, and only the first
        // matching dialog is dismissed.
        val activity = AppManager.currentActivity() as? FragmentActivity ?: return

        // 查找凭证上传弹窗
        val dialog = activity.supportFragmentManager.fragments
            .filterIsInstance<VnUploadCertificateDialog>()
            .firstOrNull()

        // dismissAllowingStateLoss avoids the exception that dismiss throws once the activity has
        // saved its state.
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * 显示VND凭证按钮
     */
    fun Fragment.showCertificateButton() {
        val container = (parentFragment ?: this).view?.findViewById<View>(R.id.layoutVnCertificateBtn)
            ?: view?.findViewById(R.id.layoutVnCertificateBtn)
        container ?: return
        LayoutVnCertificateButtonBinding.bind(
            container
        ).apply {
            llButtonContainer.visibility = View.VISIBLE
            // Each call replaces the listener, so showing the button repeatedly does not stack
            // click handlers.
            btnCertificate.setOnClickListener {
                VnUploadCertificateDialog.start()
            }
        }
    }

}
