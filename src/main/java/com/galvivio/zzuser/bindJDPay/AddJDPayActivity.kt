/*
 * Lets the user add an address with an alias, typed in or filled from a scan. initView wires the
 * views. A scan icon asks for camera and image permissions before opening ScanActivity. Two text
 * streams keep viewModel.btnStatus in step with whether both fields hold text. The confirm button
 * checks the address locally, then opens a VerifyCodeDialog whose confirmed code goes to
 * viewModel.addJDPay with the address and alias. onActivityResult puts a scanned value into the
 * address field, and onCreate must set the content view and bind viewModel before initView runs.
 */
package com.galvivio.zzuser.bindJDPay

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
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
import com.galvivio.zzuser.databinding.LayoutAddJdpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AddJDPayActivity : BaseActivity() {

    /**
     * A new dialog is built on each confirm tap that passes the address check; the field holds it
     * so the listener setup and getVerifyCode call act on the same instance.
     */
    private var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * Inflated on first access, which happens in onCreate through setContentView, before initView
     * reads any view.
     */
    private val binding: LayoutAddJdpayBinding by lazy {
        LayoutAddJdpayBinding.inflate(layoutInflater, null, true)
    }

    internal val viewModel: AddJDPayViewModel by uiViewModels()

    companion object {
        @JvmStatic
        fun start() {
            // Launches from whatever activity AppManager reports as current, so callers need not
            // pass a Context.
            AppManager.currentActivity().apply {
                startActivity(Intent(this, AddJDPayActivity::class.java))
            }
        }
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.ivScan.setOnClickListener {
            // From Android 13 (TIRAMISU) on, image access is requested through READ_MEDIA_IMAGES,
            // and on older versions through READ_EXTERNAL_STORAGE; CAMERA is requested in both
            // cases.
            PermissionManager.requestPermissions(
                this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            ) {
                ScanActivity.start(this)
            }
        }

        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)

        binding.etAlias.editText.filters = arrayOf<InputFilter>(EmojiFilter())
        binding.etAlias.setMaxLength(15)

        // combineLatest emits only after both fields have emitted, and RxBinding's textChanges
        // emits the current text on subscribe, so the button state is set at once. Example:
        // address "abc" with an empty alias gives DISENABLE; typing "a" into the alias then gives
        // NORMAL.
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress).share(),
            RxTextView.textChanges(binding.etAlias.editText).share(),
            BiFunction<CharSequence, CharSequence, Boolean> { address, alias ->
                if (address.isNotEmpty()) {
                    if (alias.isNotEmpty()) {
                        viewModel.btnStatus.set(ZZButton.NORMAL)
                    }
                    else{
                        viewModel.btnStatus.set(ZZButton.DISENABLE)
                    }
                }
                else{
                    viewModel.btnStatus.set(ZZButton.DISENABLE)
                }
                // Always false since we don't care about the result
                false
            }
        ).subscribe()

        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val alias = binding.etAlias.editText.text.toString()

            // The address is rejected if either CommonUtils check matches or its length is not
            // exactly 34. For example, a 33-character address shows the error toast, and no dialog
            // opens.
            if (CommonUtils.containsJDCharacters(address) || CommonUtils.containsSpecialCharacters(address) || address.length != 34) {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), getString(R.string.user_bind_cbpay_topay_verify))
                return@setOnClickListener
            }

            verifyCodeDialog = VerifyCodeDialog("bind_jd_address", this)
            verifyCodeDialog?.setTitleStr(getString(R.string.user_bind_jdpay_add_conf))
            verifyCodeDialog?.setConfirmListener {
                // The dialog is dismissed only from the callback given to addJDPay, together with
                // the entered code.
                viewModel.addJDPay(address, it, alias) {
                    dismiss()
                }
            }
            verifyCodeDialog?.getVerifyCode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner's result code is checked; requestCode is not looked at.
        if (resultCode == ScanActivity.RESULT_CODE) {
            data?.let {
                val outAddress = it.getStringExtra("RESULT")
                binding.etAddress.setText(outAddress)
                // Focus moves to the field and the cursor to the end of the text, so the scanned
                // value can be edited at once.
                binding.etAddress.requestFocus()
                binding.etAddress.setSelection(binding.etAddress.text.length)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // PermissionManager gets the grant results and calls this lambda to open the scanner, the
        // same action initView passes when it requests the permissions.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults, {
            ScanActivity.start(this)
        })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
