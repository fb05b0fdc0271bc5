/*
 * Shows a bottom-anchored dialog where the user attaches two sets of photos to a recharge order
 * and submits them. start() shows it over the current activity, and initView builds clickable hint
 * texts, wires two photo pickers and enables the confirm button once the first picker holds a
 * photo. On confirm, uploadFile uploads both selections in parallel, turns each response into a
 * comma-joined id string and passes both, with the order id, to confirmPayment on the view model
 * it shares with the host activity. Picker results come back through onActivityResult and are
 * routed to the matching picker by request code.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.ColorUtils
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.addStyle
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UploadFileBean
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WVActivityParams
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogUploadCertificateVnBinding
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.jvm.JvmStatic

/**
 * @Description 上传越南充值凭证弹窗
 */
@SuppressLint("NonConstantResourceId")
class VnUploadCertificateDialog:XBaseDialog() {
    /**
     * Request codes tell the two pickers apart; initialize and onActivityResult must use the same
     * values for each picker.
     */
    private val SELECT_REQUEST_CODE_1 = 1
    private val SELECT_REQUEST_CODE_2 = 2
    /**
     * Scoped to the host activity, so orderInfor is whatever the activity's screens put into this
     * shared view model.
     */
    val viewModel: RechargeViewModel2 by activityViewModels()
    /**
     * Lazy, so setContentView and initView work on the same inflated view tree.
     */
    val binding: FundsDialogUploadCertificateVnBinding by lazy { FundsDialogUploadCertificateVnBinding.inflate(layoutInflater) }
    /**
     * The getter builds a new span on every read, so each title gets its own copy with its own
     * click handler.
     */
    private val hint:CharSequence
        get() {
            val builder = SpannableStringBuilder()
            builder.append(
                getString(R.string.funds_upload_certificate_step1_hint02_01).addStyle(
                    color = R.color.color_3399FF
                )
            )
            // The leading space keeps the size figure apart from the text before it.
            builder.append(" 10 MB".addStyle(1, color = R.color.color_D42F21))
            builder.append(
                getString(R.string.funds_upload_certificate_step1_hint02_02).addStyle(
                    color = R.color.color_3399FF
                )
            )
            // The click span covers the whole hint, from 0 to its full length, so a tap anywhere
            // on it opens the web page; the underline is turned off so the styled colours show
            // alone.
            builder.setSpan(object : ClickableSpan(){
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    goH5()
                }

            },0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return SpannedString(builder)
        }

    companion object{
        @JvmStatic
        fun start(){
            val dialog = VnUploadCertificateDialog()
            // The cast throws ClassCastException if the current activity is not a
            // FragmentActivity.
            val fragmentManager = (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
            // showNow must run on the main thread; posting also delays it until the current
            // main-thread message has finished, even when start is called from the main thread.
            Handler(Looper.getMainLooper()).post {
                dialog.showNow(fragmentManager, VnUploadCertificateDialog::class.simpleName)
            }
        }
    }

    /**
     * Returns null for a null or empty list; otherwise joins the file ids in order, e.g. ids a and
     * b give "a,b".
     */
    private fun getUploadFileId(uploadFiles : List<UploadFileBean>?) : String?{
        if (uploadFiles.isNullOrEmpty()) return null
        val list = arrayListOf<String?>()
        for (item in uploadFiles) {
            list.add(item.fileId)
        }
        return list.joinToString(",")
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    private fun goH5(){
        JumpUtils.jump(WVActivityParams.Builder().url("/c2c-example").needNavigator(false).build())
    }

    private fun uploadFile(){
        // A missing order or order id falls back to an empty string, so both cases take the
        // failure branch below.
        val orderId = viewModel.orderInfor?.orderId ?: ""
        if (orderId.isEmpty()){
            ToastUtils.showShort(getString(R.string.funds_c2c_upload_certificate_toast_fail))
            LogUploadHelper.collect("_funds","越南站上传凭证失败: orderId: ${viewModel.orderInfor?.orderId}")
            dismissAllowingStateLoss()
            return
        }
        // zip waits until both uploads have emitted and then emits one pair; if either upload
        // fails, the error handler runs instead.
        Observable.zip(
            UserRepository.getInstance().uploadFileAnySize(binding.rvChoosePhotos1.getSelectedFiles()),
            UserRepository.getInstance().uploadFileAnySize(binding.rvChoosePhotos2.getSelectedFiles()),
            object : BiFunction<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, Pair<String?,String?>> {
                override fun apply(receiptResponse: BaseResponse<List<UploadFileBean>>, txDetailsResponse: BaseResponse<List<UploadFileBean>>): Pair<String?,String?> {
                    return Pair(getUploadFileId(receiptResponse.data), getUploadFileId(txDetailsResponse.data))
                }
            }).doOnSubscribe { showLoadingDialog() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                // first holds the ids from the first picker, second those from the second; the
                // dialog is dismissed after the callback whether or not a message came back.
                viewModel.confirmPayment(orderId,it.first,it.second){message ->
                    if (!message.isNullOrEmpty()){
                        // The success alert goes to the current activity because this dialog
                        // closes right after.
                        val mainActivity = AppManager.currentActivity()
                        ZZToastAlertUtil.showSuccess(mainActivity,message)
                    }
                    dismissAllowingStateLoss()
                }
            },{
                // On failure the dialog stays open, keeping the selections so the user can try
                // again.
                hideLoadingDialog()
                LogUploadHelper.collect("_funds","越南站上传凭证失败",it)
                ToastUtils.showShort(getString(R.string.funds_c2c_upload_certificate_toast_fail) + "\n${it.message}")
            })

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A transparent highlight stops the tapped span from flashing a background colour.
        binding.tvTitle1.highlightColor = Color.TRANSPARENT
        binding.tvTitle2.highlightColor = Color.TRANSPARENT
        binding.tvCustomer.highlightColor = Color.TRANSPARENT

        // Without LinkMovementMethod, a ClickableSpan in a TextView gets no taps.
        binding.tvTitle1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTitle2.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTitle1.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.funds_upload_certificate_step1_hint01))
            append(hint)
            append(getString(R.string.funds_upload_certificate_step1_hint03))
        })
        binding.tvTitle2.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.funds_upload_certificate_step2_hint01))
            append(hint)
            append(getString(R.string.funds_upload_certificate_step1_hint03))
        })
        SpanUtils.with(binding.tvCustomer)
            .setForegroundColor(ColorUtils.getColor(R.color.color_D42F21))
            .append(getString(R.string.funds_upload_certificate_customer_hint))
            .append(" ")
            .append(getString(R.string.funds_upload_certificate_customer_hint02))
            .setClickSpan(ColorUtils.getColor(R.color.color_3399FF), false) {
                CustomerUtil.goCustomer(CustomEnterType.TYPE_ORDER_RECHARGE)
            }.create()
        // Passing this fragment and a code makes picker results come back to this dialog's
        // onActivityResult.
        binding.rvChoosePhotos1.initialize(this,SELECT_REQUEST_CODE_1)
        binding.rvChoosePhotos2.initialize(this,SELECT_REQUEST_CODE_2)
        // Only the first picker's count enables confirm, so photos in the second picker are
        // optional.
        binding.rvChoosePhotos1.getSelectedSize().observe(viewLifecycleOwner){
            binding.tvRight.isEnabled = it > 0
        }
        binding.tvLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvRight.setOnClickListener {
            uploadFile()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result data is forwarded as is, even when null, and the picker decides what to do
        // with it.
        if (requestCode == SELECT_REQUEST_CODE_1){
            binding.rvChoosePhotos1.onActivityResult(data)
        }else if(requestCode == SELECT_REQUEST_CODE_2){
            binding.rvChoosePhotos2.onActivityResult(data)
        }
    }
}
