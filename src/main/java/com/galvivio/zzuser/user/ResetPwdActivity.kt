/*
 * Lets a signed-in user change the login password. Three text watchers are combined so that the
 * confirm button is enabled only while every field holds text. A click checks the format and that
 * both new entries match before calling httpUpdatePassword. That call chains the password update,
 * a saved history entry and a fresh username login, then closes the screen on success or restores
 * the button on error.
 */
package com.galvivio.zzuser.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.ui.CommonTitleActivity
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.ActivityUserResetPwdBinding
import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * 重新设置密码
 */
class ResetPwdActivity : CommonTitleActivity() {

    /**
     * Set in getContentView; every listener wired in onCreate reads it, so it must be inflated
     * before they run.
     */
    private lateinit var subBinding: ActivityUserResetPwdBinding

    override val centerTitle: String get() {
        return getString(R.string.user_change_login_password)
    }


    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        subBinding = ActivityUserResetPwdBinding.inflate(inflater, container, false)
        return subBinding.root
    }

    @SuppressLint("AutoDispose")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subBinding.btnConfirm.setOnClickListener {
            //新密码，重复密码
            val newPassword = subBinding.etNew.content
            val confirmPassword = subBinding.etConfirm.content
            //校验规则 ^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$

            if (!verifyPassword(confirmPassword)) {
                // Only the confirmation is format-checked, and the equality check below then ties
                // the new password to it. For example, abc12345 passes, while 12345678 and
                // abcdefgh fail.
                ZZToastAlertUtil.showError(this, getString(R.string.user_modify_password_title))
                return@setOnClickListener
            }

            //需要判断两次密码的输入是否相同
            if (newPassword != confirmPassword) {
                ZZToastAlertUtil.showError(this, getString(R.string.user_toast_twice_password_does_not_match))
                return@setOnClickListener
            }

            httpUpdatePassword(subBinding.etOld.editText.text.toString(), newPassword)
        }

        //判断什么时候能点击确定
        val oldObservable = RxTextView.textChanges(subBinding.etOld.editText)
        val newObservable = RxTextView.textChanges(subBinding.etNew.editText)
        val confirmObservable = RxTextView.textChanges(subBinding.etConfirm.editText)
        Observable.combineLatest(oldObservable, newObservable, confirmObservable,
            io.reactivex.functions.Function3<CharSequence, CharSequence, CharSequence, Unit> { t1, t2, t3 ->

                val canClickCount = (if (t1.isNotEmpty()) 1 else 0) and (if (t2.isNotEmpty()) 1 else 0)
                val isStatus = if (t3.isNotEmpty()) 1 else 0

                // This parses as (canClickCount and isStatus) != 0, because infix and binds
                // tighter than !=, and each flag is 1 or 0. With old and new filled but confirm
                // empty, 1 and 0 gives 0, so the button stays disabled.
                if (canClickCount and isStatus != 0) {
                    // 可点击
                    subBinding.btnConfirm.showText()
                } else {
                    //不可点击
                    subBinding.btnConfirm.showEnableFalse()
                }
            })
            .subscribe()
    }

    @SuppressLint("CheckResult", "AutoDispose")
    private fun httpUpdatePassword(old: String, s: String) {
        //点击确定的时候loading一下
        subBinding.btnConfirm.showLoading()
        // flatMap runs only after updatePassword succeeds and returns the re-login, so a failure
        // in either step reaches the error handler below.
        UserRepository.getInstance().updatePassword(old, s)
            .flatMap {
                LoginRepository.getInstance().saveUserHistroy(
                    CommonRepository.getInstance().getUserData().username,
                    s
                )
                //修改完成后再次登录
                LoginRepository.getInstance().loginUsername(
                    CommonRepository.getInstance().getUserData().username, s, null, null,
                    null, null
                )
            }
            .subscribe({
                ToastUtils.showShort(getString(R.string.user_toast_change_password_success))
                //修改成功后关闭页面
                finish()
            }) {
                // Leaves the loading state so the user can retry.
                subBinding.btnConfirm.showText()

                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            }
    }

    /**
     * 点击客服
     */
    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    /**
     * 校验密码格式
     */
    private fun verifyPassword(password: String): Boolean {
        if (TextUtils.isEmpty(password)) {
            return false
        }
        // Accepts letters and digits only, 8 to 20 long; the two lookaheads reject strings made
        // only of digits or only of letters.
        val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$")
        return pattern.matcher(password).matches()
    }

    companion object {
        @JvmStatic
        fun start() {
            // Launches from whichever activity AppManager reports as current, so callers need no
            // Context.
            AppManager.currentActivity()
                .startActivity(Intent(AppManager.currentActivity(), ResetPwdActivity::class.java))
        }
    }
}
