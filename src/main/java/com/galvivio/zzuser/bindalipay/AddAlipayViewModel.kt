/*
 * Binds an Alipay payout account by uploading its QR code images and then saving nickname,
 * account, image id and SMS code in two chained requests. saveAlipayCode runs the upload and
 * passes the returned file list to uploadAlipayCode. uploadAlipayCode performs the save and closes
 * the screen when it succeeds. AutoDispose ties both subscriptions to viewModelScope, so they are
 * disposed when the view model is cleared. verifyAccount and verifyNickname are stand-alone input
 * checks.
 */
package com.galvivio.zzuser.bindalipay

import android.util.Patterns
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.other.model.ImageModule
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UploadFileBean
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.util.regex.Pattern

class AddAlipayViewModel : BaseViewModel() {
    /**
     * An ObservableInt lets data binding react when the button state is set; it starts as
     * ZZButton.DISENABLE.
     */
    var btnCommitStatus = ObservableInt(ZZButton.DISENABLE)
    private fun uploadAlipayCode(
        fileUrl: List<UploadFileBean>?,
        nickName: String,
        account: String,
        smsCode: String
    ) {
        // Only the first uploaded file's fileId is sent, and a null list gives a null imgUrl.
        val imgUrl: String? = fileUrl?.firstOrNull()?.fileId
        // A null reallyName is sent as an empty string. doFinally hides the loading dialog on
        // success, on error and on disposal alike.
        WithdrawRepository.getInstance()
            .saveAlipayCode(
                nickName,
                account,
                imgUrl,
                smsCode,
                CommonRepository.getInstance().getUserData().reallyName ?: ""
            )
            .doOnSubscribe { ui!!.showLoadingDialog() }
            .doFinally { ui!!.hideLoadingDialog() }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { response: BaseResponse<Any?>? ->
                    showTopToast(
                        StringUtils.getString(R.string.user_link_success),
                        R.drawable.ic_yy_succeed
                    )
                    ui?.finish()
                }
            ) { e: Throwable ->
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    e.message
                )
            }
    }

    /**
     * 保存支付宝二维码
     */
    fun saveAlipayCode(
        files: List<ImageModule>,
        nickName: String,
        account: String,
        smsCode: String
    ) {
        // Every selected file goes up in one request, in list order.
        UserRepository.getInstance()
            .uploadFile(files.map { it.file })
            .doOnSubscribe {
                // Only a toast is shown here; the loading dialog appears later, when the save
                // request starts.
                ZZToastAlertUtil.showMessage(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.user_toast_image_uploading)
                )
            }
            .doOnError { ui!!.hideLoadingDialog() }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                { baseResponse: BaseResponse<List<UploadFileBean>> ->
                    val fileUrl = baseResponse.data
                    // If the upload returns null or empty data, nothing further happens: no save
                    // and no message.
                    if (fileUrl != null && fileUrl.isNotEmpty()) {
                        uploadAlipayCode(fileUrl, nickName, account, smsCode)
                    }
                }
            ) { throwable: Throwable ->
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    throwable.message
                )
            }
    }

    /**
     * 验证支付宝账号（邮箱或手机号）
     */
    fun verifyAccount(account: String): Boolean {
        // The number may start with +86, 0086 or 86, then needs 1, a digit from 3 to 9 and nine
        // more digits. For example, "+8613812345678" matches, but "12812345678" fails on its
        // second digit.
        val mobile_pattern = "^((\\+|00)?86)?1[3456789]\\d{9}$"
        return (Patterns.EMAIL_ADDRESS.matcher(account).matches()
                || Pattern.compile(mobile_pattern).matcher(account).matches())
    }

    /**
     * 验证昵称
     */
    fun verifyNickname(cs: CharSequence): Boolean {
        // Accepts one or more CJK ideographs, underscores, ASCII letters, digits or hyphens; an
        // empty string or any space fails.
        val pattern: Pattern = Pattern.compile("^[\\u4e00-\\u9fa5_a-zA-Z0-9-]+$")
        return pattern.matcher(cs).matches()
    }
}
