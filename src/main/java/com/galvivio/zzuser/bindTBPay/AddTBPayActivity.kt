/*
 * Lets the user add a TB address with an alias, which is confirmed by a verification code. The
 * scan icon asks for camera and image-read permissions and then opens ScanActivity. Two
 * text-change streams drive the shared view model's button status. On confirm, the address format
 * is checked locally. A valid address opens a VerifyCodeDialog, and the dialog's confirm callback
 * passes the address, the entered code, the alias and "16" to AddPayBaseViewModel.addPay.
 */
package com.galvivio.zzuser.bindTBPay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.uiViewModels
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.EmojiFilter
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bindPayBase.AddPayBaseViewModel
import com.galvivio.zzuser.databinding.LayoutAddTbpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable

class AddTBPayActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start() {
            // The new screen is launched from whichever activity AppManager reports as current, so
            // this needs an activity in the foreground.
            AppManager.currentActivity().apply {
                startActivity(Intent(this, AddTBPayActivity::class.java))
            }
        }
    }

    private val binding by lazy {
        LayoutAddTbpayBinding.inflate(layoutInflater, null, true)
    }
    private val viewModel: AddPayBaseViewModel by uiViewModels()
    private var verifyCodeDialog: VerifyCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.run {
            ivScan.setOnClickListener {
                PermissionManager.requestPermissions(
                    this@AddTBPayActivity,
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.CAMERA"
                        )
                    } else {
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"
                        )
                    }
                ) {
                    ScanActivity.start(this@AddTBPayActivity)
                }
            }
            etAddress.editTextFocus(llEtAddressBg)
            etAlias.editText.editTextFocus(etAlias)

            etAlias.editText.filters = arrayOf(EmojiFilter())
            etAlias.setMaxLength(15)

            // combineLatest waits until both fields have emitted. RxTextView.textChanges emits the
            // current text when subscribed, so the button starts as DISENABLE for empty fields.
            Observable.combineLatest(
                RxTextView.textChanges(etAddress).share(),
                RxTextView.textChanges(etAlias.editText).share()
            ) { t1: CharSequence, t2: CharSequence ->
                if (t1.toString().isNotEmpty() && t2.toString().isNotEmpty()) {
                    this@AddTBPayActivity.viewModel.btnStatus.set(ZZButton.NORMAL)
                } else {
                    this@AddTBPayActivity.viewModel.btnStatus.set(ZZButton.DISENABLE)
                }
            }.subscribe()
            btnConfirm.setOnClickListener {
                val address = etAddress.text.toString()
                val name = etAlias.editText.text.toString()
                // The address must start with "TB" and be 32 to 40 characters long. For example,
                // "TB" plus 30 characters (32 in total) passes, while 31 characters shows the
                // error toast.
                if (address.startsWith("TB") && address.length in 32..40) {
                    // 开启验证码弹框
                    verifyCodeDialog = VerifyCodeDialog("bind_tb_address", this@AddTBPayActivity)
                    verifyCodeDialog?.setTitleStr(getString(R.string.user_bind_tbpay_add_conf))
                    verifyCodeDialog?.setConfirmListener {
                        // The dialog hands back the entered code as it. The trailing lambda calls
                        // dismiss() once addPay invokes its callback.
                        this@AddTBPayActivity.viewModel.addPay(address, it, name, "16") {
                            dismiss()
                        }
                    }
                    verifyCodeDialog?.getVerifyCode()
                } else {
                    val activity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(
                        activity,
                        getString(R.string.user_bind_cbpay_topay_verify)
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result to PermissionManager. When it runs the callback,
        // ScanActivity opens, the same action as the click path.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults, {
            ScanActivity.start(this@AddTBPayActivity)
        })
    }
}
