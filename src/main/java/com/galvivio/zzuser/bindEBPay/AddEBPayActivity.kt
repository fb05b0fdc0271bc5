/*
 * Links an address under an alias. The user types or scans an address, enters an alias, and
 * confirms through a verification-code dialog that sends the address, code and alias to
 * AddEBPayViewModel. As the two text fields change, this screen toggles the view model's
 * btnStatus, which the layout reads through the binding. Scanning first requests camera and
 * image-reading permissions, then launches ScanActivity. The scanned address comes back in
 * onActivityResult and fills the address field.
 */
package com.galvivio.zzuser.bindEBPay

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.EmojiFilter
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutAddEbpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable

class AddEBPayActivity : XBaseActivity() {
    /**
     * Lazy, so the layout is inflated on first access in onCreate, with a null parent.
     */
    val binding by lazy { LayoutAddEbpayBinding.inflate(layoutInflater, null, true) }
    val viewModel: AddEBPayViewModel by viewModels()

    var verifyCodeDialog: VerifyCodeDialog? = null

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.ivScan.run {
            setOnClickListener {
                PermissionManager.requestPermissions(
                    this@AddEBPayActivity,
                    if (Build.VERSION.SDK_INT >= 33) arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                    else arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    ScanActivity.start(this@AddEBPayActivity)
                }
            }
        }
        binding.run {
            etAddress.editTextFocus(llEtAddressBg)
            etAlias.editText.editTextFocus(etAlias)
            etAlias.editText.filters = arrayOf(EmojiFilter())
            etAlias.setMaxLength(15)
            // Enable the confirm button only when both address and alias are filled in
            Observable.combineLatest(
                RxTextView.textChanges(etAddress).share(),
                RxTextView.textChanges(etAlias.editText).share()
            ) { input1, input2 ->
                if (input1.toString().isNotEmpty() && input2.toString().isNotEmpty()) {
                    this@AddEBPayActivity.viewModel.btnStatus.set(ZZButton.NORMAL)
                } else {
                    this@AddEBPayActivity.viewModel.btnStatus.set(ZZButton.DISENABLE)
                }
                // The combiner's return value is discarded and only its effect on btnStatus
                // matters. textChanges emits the current text on subscribe, so combineLatest fires
                // at once and the button starts disabled while both fields are empty.
                false
            }.subscribe()
        }
        binding.btnConfirm.setOnClickListener {
            val bindAddress = binding.etAddress.text.toString()
            val name = binding.etAlias.editText.text.toString()
            // The prefix check is case-sensitive and has no trimming, so "EB12" or " eb12" fails.
            // In that case an error toast is shown and no dialog opens.
            if (!bindAddress.startsWith("eb")) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bind_cbpay_topay_verify)
                )
                return@setOnClickListener
            }
            // A new dialog is built on every tap and replaces the previous reference; the fixed
            // key string is passed through to VerifyCodeDialog.
            verifyCodeDialog = VerifyCodeDialog("bind_eb_address", this).apply {
                setTitleStr(getString(R.string.user_bind_ebpay_add_conf))
                setConfirmListener {
                    // it is the code entered in the dialog. The dialog is dismissed only from the
                    // view model's success callback, so after a failed request it stays open for
                    // another attempt.
                    viewModel.addEBpay(bindAddress, it.toString(), name) {
                        dismiss()
                    }
                }
            }
            verifyCodeDialog?.getVerifyCode()
        }
    }

    private fun observe() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fill in the address returned by the scanner
        if (resultCode == ScanActivity.RESULT_CODE && null != data) {
            val res = data.getStringExtra("RESULT")
            binding.etAddress.setText(res)
            binding.etAddress.requestFocus()
            // Puts the cursor after the scanned text so further typing appends to it.
            binding.etAddress.setSelection(binding.etAddress.text.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
        observe()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The lambda launches ScanActivity, the same action given to requestPermissions in
        // initView.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults, {
            ScanActivity.start(this)
        })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    companion object {
        @JvmStatic
        fun start() {
            // Uses the current foreground activity as the Context, so callers pass no arguments.
            AppManager.currentActivity().run {
                startActivity(Intent(this, AddEBPayActivity::class.java))
            }
        }
    }
}
