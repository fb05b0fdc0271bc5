/*
 * Uploads the chosen images and then saves a WeChat code record that uses the first uploaded file
 * id. It also holds the commit button state and checks nicknames. saveWeChatCode starts the
 * upload. Only a response with a non-empty file list hands off to uploadWeChatCode. That method
 * sends the nickname, account, SMS code and the stored real name. Both request chains are tied to
 * viewModelScope through AutoDispose. The local saveStarted flag decides which chain hides the
 * loading dialog.
 */
package com.galvivio.zzuser.bindwechat

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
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

class AddWechatCodeViewModel : BaseViewModel() {
    /**
     * Starts disabled. The getter returns the current instance, while the setter replaces the
     * whole object rather than setting its value.
     */
    private var btnCommitStatus = ObservableInt(ZZButton.DISENABLE)

    fun getBtnCommitStatus(): ObservableInt {
        return btnCommitStatus
    }

    fun setBtnCommitStatus(btnCommitStatus: ObservableInt) {
        this.btnCommitStatus = btnCommitStatus
    }

    /**
     * 校验姓名
     */
    fun verifyNickname(cs: CharSequence): Boolean {
        // Matches one or more characters from the CJK ideograph range, underscore, ASCII letters,
        // digits or hyphen, so an empty string fails. For example, "张三_01" matches, but "a b"
        // fails on the space.
        val p = Pattern.compile("^[\\u4e00-\\u9fa5_a-zA-Z0-9-]+$")
        val m = p.matcher(cs)
        return m.matches()
    }

    /**
     * 上传图片并保存微信码
     *
     */
    fun saveWeChatCode(files: List<ImageModule>, nickName: String, account: String, smsCode: String) {
        // Tells doFinally whether the save request has taken over the loading dialog.
        var saveStarted = false
        UserRepository.getInstance().uploadFile(files.map { it.file })
            .doOnSubscribe {
                ToastUtils.showShort(ResourceUtils.getString(R.string.user_toast_image_uploading))
            }
            .doFinally {
                // Runs after success, error or disposal; the save request hides its own dialog.
                if (!saveStarted) ui!!.hideLoadingDialog()
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ t: BaseResponse<List<UploadFileBean>> ->
                if (null != t.data && t.data!!.isNotEmpty()) {
                    // This is set before the save starts, so doFinally leaves the dialog to the
                    // save chain's own doFinally. A null or empty list saves nothing.
                    saveStarted = true
                    uploadWeChatCode(t.data, nickName, account, smsCode)
                }
            }, { t: Throwable ->
                ToastUtils.showShort(t.message)
            })
    }

    private fun uploadWeChatCode(
        fileUrl: List<UploadFileBean>?,
        nickName: String,
        account: String,
        smsCode: String?
    ) {
        // Only the first uploaded file's id is sent, or null if there is none. A missing real name
        // becomes an empty string.
        WithdrawRepository.getInstance().saveWechatCode(
            nickName, account,
            fileUrl?.firstOrNull()?.fileId, smsCode,
            CommonRepository.getInstance().userData.reallyName ?: ""
        ).doOnSubscribe {
            ui!!.showLoadingDialog()
        }.doFinally {
            ui!!.hideLoadingDialog()
        }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ baseResponse ->
                showTopToast(StringUtils.getString(R.string.user_link_success),
                    R.drawable.ic_yy_succeed
                )
                // Closes the screen only after the save succeeds.
                ui?.finish()
            }) { throwable -> ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.message) }
    }


}
