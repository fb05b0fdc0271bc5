/*
 * Screen for adding a payment address with an alias. The address can be typed or scanned, and each
 * confirm needs a verification code. onCreate inflates the binding, attaches the view model and
 * then wires the listeners in initView. Text changes in both fields set the confirm button's
 * status in the view model. Scanning asks for camera and image or storage permission, and the
 * scanned text comes back through onActivityResult into the address field.
 */
package com.galvivio.zzuser.bindminpay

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
import com.galvivio.zzuser.databinding.LayoutAddMinpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

class AddMinPayActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start() {
            // The current activity from AppManager is the context, so the screen opens on top of
            // whatever activity is in front.
            AppManager.currentActivity().run {
                val intent = Intent(this, AddMinPayActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private var verifyCodeDialog: VerifyCodeDialog? = null
    private val viewModel by uiViewModels<AddMinPayViewModel>()
    private val binding by lazy {
        // With a null parent the true flag attaches nothing; onCreate sets the root as the content
        // view.
        LayoutAddMinpayBinding.inflate(layoutInflater, null, true)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.ivScan.setOnClickListener {
            // From API 33 on, READ_MEDIA_IMAGES is requested in place of READ_EXTERNAL_STORAGE;
            // the trailing lambda starts ScanActivity.
            PermissionManager.requestPermissions(
                this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    ) else arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
            ) { ScanActivity.start(this) }
        }
        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        binding.etAlias.editText.filters = arrayOf<InputFilter>(EmojiFilter())
        // The alias is capped at 15 characters and the emoji filter strips emoji from input.
        binding.etAlias.setMaxLength(15)
        // The button state is updated inside the combiner; the emitted value is not used
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress).share(),
            RxTextView.textChanges(binding.etAlias.editText).share()
        )
        { t1, t2 ->
            if (t1.toString().isNotEmpty() and t2.toString().isNotEmpty()) {
                // combineLatest fires only after both fields have emitted, so the button is
                // enabled only when both are non-empty; for example, address "abc" with an empty
                // alias gives DISENABLE.
                viewModel.btnStatus.set(ZZButton.NORMAL)
            } else {
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
            false
        }
            .subscribe()

        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val nickName = binding.etAlias.editText.text.toString()
            // The address is rejected when containsMinCharacters is false, when
            // containsSpecialCharacters is true, or when it is longer than 6 characters; a
            // 7-character address shows the error toast.
            if (CommonUtils.containsMinCharacters(address).not() ||CommonUtils.containsSpecialCharacters(address) ||address.length > 6){
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bind_cbpay_topay_verify)
                )
            }else{
                // A new dialog is built on every valid tap and replaces the previous reference.
                verifyCodeDialog = VerifyCodeDialog("bind_min_address", this)
                verifyCodeDialog?.setTitleStr(getString(R.string.user_bind_minpay_add_conf))
                verifyCodeDialog?.setConfirmListener { content ->
                        viewModel.addMinPay(address,content.toString(),nickName){
                            dismiss()
                        }
                }
                // The confirm listener is set before the code is requested, so it is ready when
                // the user confirms.
                verifyCodeDialog?.getVerifyCode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the ScanActivity result code with data is handled; the request code is not checked.
        if (resultCode == ScanActivity.RESULT_CODE && data != null) {
            val result: String? = data.getStringExtra("RESULT")
            binding.etAddress.setText(result)
            binding.etAddress.requestFocus()
            // The cursor moves to the end of the scanned address.
            binding.etAddress.setSelection(binding.etAddress.text.length)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results go to PermissionManager, and its lambda starts the scanner.
        PermissionManager.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults,
            {
                //启动扫描页
                ScanActivity.start(this)
            }
        )
    }
}
