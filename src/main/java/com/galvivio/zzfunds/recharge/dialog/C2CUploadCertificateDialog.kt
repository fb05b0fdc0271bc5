/*
 * Shows a bottom dialog where the user picks photos in two pickers, uploads both sets together and
 * passes the resulting file ids back through a callback. start only builds and shows the dialog
 * when the current activity is a resumed FragmentActivity, and it sets the private fields before
 * showing so initView sees them. initView sets titles and button texts from isUpload and isZfCard,
 * builds clickable hint texts and wires up the pickers and buttons. Submitting leads to
 * uploadFile, which zips both uploads, hands the two comma-joined id strings to next and
 * dismisses. Picker activity results are routed back by request code.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.visibleOrGone
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UploadFileBean
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WVActivityParams
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogC2cUploadCertificateBinding
import com.galvivio.zzfunds.utils.DialogProxy
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

class C2CUploadCertificateDialog : XBaseDialog() {

    companion object {
        /**
         *  certificateUrl: 需要预览的图片地址，否则不传，不传时不显示预览。
         */
        @JvmStatic
        fun start(
            isUpload: Boolean = true,
            isZfCard: Boolean = false,
            certificateUrl: String?,
            next: ((String?, String?) -> Unit)?
        ) {
            // If the activity is not resumed, nothing is shown and next is never invoked.
            if ((AppManager.currentActivity() as? FragmentActivity)?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                val dialog = C2CUploadCertificateDialog()
                dialog.isUpload = isUpload
                dialog.isZfCard = isZfCard
                dialog.next = next
                dialog.certificateUrl = certificateUrl
                val fragmentManager = (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
                // showNow is posted to the main looper, so it runs after the current message, on
                // the main thread, with the fields already set.
                Handler(Looper.getMainLooper()).post {
                    dialog.showNow(fragmentManager, C2CUploadCertificateDialog::class.simpleName)
                }
            }
        }
    }

    private var isZfCard: Boolean = false

    /**
     * Receives the joined ids from picker 1 first and picker 2 second; either one is null when
     * that picker's upload returned no files.
     */
    private var next: ((String?, String?) -> Unit)? = null

    /**
     * When null, the preview image is hidden.
     */
    private var certificateUrl: String? = null

    /**
     * Lazy, so setContentView and initView share the one inflated view.
     */
    val binding: FundsDialogC2cUploadCertificateBinding by lazy {
        FundsDialogC2cUploadCertificateBinding.inflate(layoutInflater)
    }

    /**
     * Each picker gets its own code so onActivityResult can send a result back to the picker that
     * started it.
     */
    private val SELECT_REQUEST_CODE_1: Int = 1
    private val SELECT_REQUEST_CODE_2: Int = 2

    private var isUpload: Boolean = true

    private fun checkCertificateActivity() {
        // The property is copied to a local val because a mutable property cannot be smart-cast to
        // non-null.
        val certificateUrl = certificateUrl
        if (certificateUrl != null) {
            ImageLoader.request.display(
                binding.ivLottery,
                binding.ivLottery,
                certificateUrl
            )
            // The visibility change is posted to the root view's queue, so it runs after the
            // current initialisation pass instead of immediately.
            binding.root.post {
                binding.ivLottery.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
            }
        } else {
            // Only the image is hidden here; tvTitle visibility is left to the rest of initView.
            binding.ivLottery.visibility = View.GONE
        }
    }

    override fun initView() {
        checkCertificateActivity()
        binding.tvTitle1.highlightColor = Color.TRANSPARENT
        binding.tvTitle2.highlightColor = Color.TRANSPARENT
        binding.tvCustomer.highlightColor = Color.TRANSPARENT

        // In upload mode the title row is always shown; otherwise it is hidden for a Zf card and
        // shown with the hasten text for others.
        if (isUpload) {
            binding.tvTitle.text = getString(R.string.funds_c2c_upload_certificate_title)
            binding.tvTitleLayout.visibleOrGone(true)
            binding.tvRight.text = getString(R.string.funds_c2c_upload_certificate_submit_and_confirm_payed_text)
        } else {
            binding.tvTitleLayout.visibleOrGone(!isZfCard)
            if (isZfCard){
                binding.tvTitle.text = StringUtils.getString(R.string.funds_c2c_hasten_button_zf_text)
            } else {
                binding.tvTitle.text = StringUtils.getString(R.string.funds_c2c_hasten_button_text)
            }
            binding.tvRight.text = getString(R.string.funds_c2c_upload_certificate_submit_text)
        }

        // The asterisk is coloured red, and 10 is formatted into the help text; the click span on
        // the appended help text opens the example page.
        SpanUtils.with(binding.tvTitle1)
            .append("*")
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_D42F21))
            .append(getString(R.string.funds_c2c_upload_certificate_step1_hint))
            .append(getString(R.string.funds_c2c_upload_certificate_jump_help_hint1s, 10.toString()))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.color_2062FB), false) {
                goH5()
            }
            .create()

        SpanUtils.with(binding.tvTitle2)
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_D42F21))
            .append(getString(R.string.funds_c2c_upload_certificate_step2_hint))
            .append(getString(R.string.funds_c2c_upload_certificate_jump_help_hint1s, 10.toString()))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.color_2062FB), false) {
                goH5()
            }
            .create()

        SpanUtils.with(binding.tvCustomer)
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_D42F21))
            .append(getString(R.string.funds_c2c_upload_certificate_customer_hint))
            .append(" ")
            .append(getString(R.string.funds_c2c_upload_certificate_customer_hint02))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.color_2062FB), false) {

                // The link in the customer hint opens customer service with the order recharge
                // entry type.
                CustomerUtil.goCustomer(CustomEnterType.TYPE_ORDER_RECHARGE)
            }
            .create()

        // Passing this dialog and a request code makes picker results arrive in this dialog's
        // onActivityResult.
        binding.rvChoosePhotos1.initialize(this, SELECT_REQUEST_CODE_1)
        binding.rvChoosePhotos2.initialize(this, SELECT_REQUEST_CODE_2)
        // Only the first picker gates submission: with 0 photos in picker 1 the button stays
        // disabled even if picker 2 has photos.
        binding.rvChoosePhotos1.selectedSize.observe(viewLifecycleOwner) {
            binding.tvRight.isEnabled = it > 0
        }
        binding.tvLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvRight.setOnClickListener {
            // A Zf card uploads straight away; other cases first ask for confirmation in a
            // TipDialog, and its positive button starts the upload.
            if (isZfCard) {
                uploadFile()
            } else {
                DialogProxy.handle { TipDialog.launch() }
                    .setTitleCharSequence(getString(R.string.funds_c2c_upload_certificate_tip_title))
                    .setContent(getString(R.string.funds_c2c_upload_certificate_tip_contont))
                    .negativeBotton(getString(R.string.all_cancel))
                    .positiveBotton(getString(R.string.funds_c2c_upload_certificate_tip_submit_text)) {
                        uploadFile()
                    }
                    .show()
            }
        }
    }

    /**
     * Joins the ids with commas, so files with ids a and b give "a,b"; a null or empty list gives
     * null instead of an empty string.
     */
    private fun getUploadFileId(uploadFiles: List<UploadFileBean>?): String? {
        return if (uploadFiles.isNullOrEmpty()) {
            null
        } else {
            uploadFiles.map { it.fileId }.joinToString(separator = ",")
        }
    }

    private fun goH5() {
        // Opens the relative path /c2c-example in the web view without a navigation bar.
        JumpUtils.jump(
            WVActivityParams.Builder()
                .url("/c2c-example")
                .needNavigator(false)
                .build()
        )
    }

    private fun uploadFile() {
        val list1 = UserRepository.getInstance()
            .uploadFileAnySize(binding.rvChoosePhotos1.getSelectedFiles())
        val list2 = UserRepository.getInstance()
            .uploadFileAnySize(binding.rvChoosePhotos2.getSelectedFiles())

        // zip emits only after both uploads have emitted, and pairs their joined ids; if either
        // upload fails, the error handler runs and next is not called.
        Observable.zip(list1, list2) { t, u ->
            Pair(getUploadFileId(t.data), getUploadFileId(u.data))
        }
            .doOnSubscribe {
                ToastUtils.showShort(getString(R.string.funds_c2c_upload_certificate_toast_uploading))
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                {
                    // The callback runs before the dialog is dismissed.
                    next?.invoke(it.first, it.second)
                    dismissAllowingStateLoss()
                },
                {
                    // On failure the dialog stays open, so the user can submit again; the error
                    // message is added to the toast on a new line.
                    LogUploadHelper.collect("_funds", "C2C上传图片失败", it)
                    ToastUtils.showShort(getString(R.string.funds_c2c_upload_certificate_toast_fail) + "\n" + it.message)
                }
            )
    }

    /**
     * The dialog is anchored to the bottom, is not full screen and uses the lazily inflated
     * binding root as its content.
     */
    override fun setGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = false

    override fun setContentView(): View = binding.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than the two picker codes are handled only by super.
        if (requestCode == SELECT_REQUEST_CODE_1) {
            binding.rvChoosePhotos1.onActivityResult(data)
        } else if (requestCode == SELECT_REQUEST_CODE_2) {
            binding.rvChoosePhotos2.onActivityResult(data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first picker receives permission results, and it gets them before super.
        binding.rvChoosePhotos1.onRequestPermissionsResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
