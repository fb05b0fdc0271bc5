/*
 * Lets the user bind an address: they type it or fill it from a QR scan, add an alias, then
 * confirm with a verification code. onCreate inflates the binding, attaches the view model and
 * calls initView, which wires all listeners. Text changes in both fields drive the view model's
 * button status. Confirm first checks the address's characters, then opens VerifyCodeDialog, whose
 * listener calls viewModel.addDDBPay. The scan path goes from PermissionManager to ScanActivity,
 * and its result comes back through onActivityResult.
 */
package com.galvivio.zzuser.bindDDBPay

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.uiViewModels
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.EmojiFilter
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutAddDdbpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable

/**
 *    desc   : 绑定DDBPay地址
 */
class AddDDBPayActivity : BaseActivity() {

    private var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * Created on first access, which happens in onCreate's setContentView, after super.onCreate
     * has run.
     */
    private val binding: LayoutAddDdbpayBinding by lazy {
        LayoutAddDdbpayBinding.inflate(layoutInflater, null, true)
    }

    private val viewModel: AddDDBPayViewModel by uiViewModels()

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        // The permission list depends on API level: from Android 13 (TIRAMISU) READ_MEDIA_IMAGES
        // is requested instead of READ_EXTERNAL_STORAGE. CAMERA is requested in both cases.
        binding.ivScan.setOnClickListener {
            PermissionManager.requestPermissions(
                this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    )
                }
            ) {
                ScanActivity.start(this)
            }
        }
        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        binding.etAlias.editText.filters = arrayOf(EmojiFilter())
        binding.etAlias.setMaxLength(15)

        // combineLatest emits only once both fields have emitted, and textChanges emits the
        // current text on subscription, so the button state is set right away. For example,
        // address "abc" with an empty alias gives DISENABLE. The combiner works only by side
        // effect; its false result is discarded.
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress).share(),
            RxTextView.textChanges(binding.etAlias.editText).share(),
        ) { t: CharSequence, t2: CharSequence ->
            if (t.length > 0 && t2.length > 0) {
                viewModel.btnStatus.set(ZZButton.NORMAL)
            } else {
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
            false
        }.subscribe()

        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val aliasName = binding.etAlias.editText.text.toString()

            // An address with these characters only shows an error on the current activity, and no
            // dialog opens.
            if (CommonUtils.containsDDBCharacters(address) || CommonUtils.containsSpecialCharacters(address)) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bind_cbpay_topay_verify)
                )
            } else {
                verifyCodeDialog = VerifyCodeDialog("bind_ddb_address", this).apply {
                    this.setTitleStr(getString(R.string.user_bind_ddbpay_add_conf))
                    // The dialog is captured so the callback passed to addDDBPay can dismiss it
                    // when the view model invokes it.
                    this.setConfirmListener { verifyCode -> val dialog = this
                        viewModel.addDDBPay(
                            address,
                            verifyCode,
                            aliasName
                        ) { dialog.dismiss() }
                    }
                }
                // Requests a code for the "bind_ddb_address" scene. The dialog is kept in a field
                // so it stays reachable while shown.
                verifyCodeDialog?.getVerifyCode()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner's RESULT_CODE with non-null data is handled, and requestCode is not
        // checked. The cursor is then placed at the end of the filled text.
        if (resultCode == ScanActivity.RESULT_CODE && data != null) {
            binding.etAddress.setText(data.getStringExtra("RESULT"))
            binding.etAddress.requestFocus()
            binding.etAddress.setSelection(binding.etAddress.text.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view model is attached before initView sets btnStatus, so the layout observes those
        // updates.
        binding.viewModel = viewModel
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Routes the result back to PermissionManager with the same scan-start action used in
        // initView.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults, {
            ScanActivity.start(this)
        })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun start() {
            // Launches from whatever activity AppManager reports as current, so callers need no
            // Context.
            val currentActivity = AppManager.currentActivity()
            currentActivity.startActivity(Intent(currentActivity, AddDDBPayActivity::class.java))
        }
    }
}
