/*
 * Binds a BB receiving address. The user types or scans an address and enters an alias, and the
 * confirm button is enabled only while both fields are non-empty. On confirm, the address is
 * checked, and then a verify-code dialog collects a code that is sent with the address and alias
 * to the view model. Scanning first requests camera and image-read permissions, and the scanned
 * text comes back through onActivityResult. Permission results are passed back to
 * PermissionManager along with a lambda that opens the scanner.
 */
package com.galvivio.zzuser.bindBbPay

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
import com.galvivio.zzuser.databinding.LayoutAddBbPayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable

/**
 * 绑定BB收款地址
 */
class AddBbPayActivity : BaseActivity() {

    /**
     * Lazy, so that onCreate's setContentView and every later view lookup share one inflated
     * instance.
     */
    private val binding: LayoutAddBbPayBinding by lazy {
        LayoutAddBbPayBinding.inflate(layoutInflater, null, true)
    }
    private val viewModel by uiViewModels<AddBbPayViewModel>()

    private var verifyCodeDialog: VerifyCodeDialog? = null

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.ivScan.setOnClickListener{
            PermissionManager.requestPermissions(this,
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU)arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )else{
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                }
            ){
                ScanActivity.start(this)
            }
        }
        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        binding.etAlias.editText.filters = arrayOf(EmojiFilter())
        binding.etAlias.setMaxLength(15)
        // combineLatest fires only after both sources have emitted. textChanges emits the current
        // text on subscribe, so the button starts DISENABLE while the fields are empty. The
        // combiner's false result is discarded; only the side effect on btnStatus matters.
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress).share(),
            RxTextView.textChanges(binding.etAlias.editText).share()
        ){ t1: CharSequence, t2: CharSequence ->
            if (t1.toString().isNotEmpty() && t2.toString().isNotEmpty()) {
                viewModel.btnStatus.set(ZZButton.NORMAL)
            } else {
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
            return@combineLatest false
        }.subscribe()

        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val nickName = binding.etAlias.editText.text.toString()
            // startsWith is case-sensitive, so "B12" passes this check and "b12" shows the error
            // toast.
            if(!address.startsWith("B") || CommonUtils.containsSpecialCharacters(address)){
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bind_cbpay_topay_verify)
                )
                return@setOnClickListener
            }
            // Each click builds a fresh dialog and replaces the previous reference.
            verifyCodeDialog = VerifyCodeDialog("bind_bi_address", this).apply {
                setTitleStr(this@AddBbPayActivity.getString(R.string.user_bind_bbpay_add_conf))
            }
            // The code entered in the dialog is sent with the address and alias, and the
            // completion callback runs dismiss().
            verifyCodeDialog?.setConfirmListener { text ->
                viewModel.addBBPay(address, text, nickName) {
                    dismiss()
                }
            }
            // Called after the listener is attached, so the listener is already in place when a
            // code can be confirmed.
            verifyCodeDialog?.getVerifyCode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only ScanActivity.RESULT_CODE is matched; requestCode is not checked.
        if(resultCode == ScanActivity.RESULT_CODE && data!=null){
            val result = data.getStringExtra("RESULT")
            binding.etAddress.setText(result)
            binding.etAddress.requestFocus()
            // Puts the cursor after the scanned text.
            binding.etAddress.setSelection(binding.etAddress.text.length)
        }
    }

    companion object {
        @JvmStatic
        fun start() {
            // Uses the current foreground activity as the launching context, so callers need no
            // Context.
            AppManager.currentActivity().run {
                startActivity(Intent(this, AddBbPayActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Routes the grant results to PermissionManager with the same scan launch used in the
        // click handler, before calling super.
        PermissionManager.onRequestPermissionsResult(this,requestCode,grantResults, {
            ScanActivity.start(this)
        })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
