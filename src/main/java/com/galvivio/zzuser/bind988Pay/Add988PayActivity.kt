/*
 * Screen for binding a 988Pay address: the user types or scans an address and enters an alias, and
 * the confirm button is enabled only while both fields hold text. On confirm the address is
 * checked locally, then a verification-code dialog collects a code and passes address, alias and
 * code to Add988PayViewModel.add988Pay. Scanning goes through PermissionManager, either from the
 * click or from onRequestPermissionsResult, and the scanned text returns through onActivityResult
 * into the address field.
 */
package com.galvivio.zzuser.bind988Pay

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
import com.galvivio.zzuser.databinding.LayoutAddNineEightPayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import kotlin.text.startsWith

class Add988PayActivity : XBaseActivity() {
    val viewModel: Add988PayViewModel by viewModels()
    private var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * Inflated lazily on first access, which happens in onCreate before initView touches any view.
     */
    private val binding : LayoutAddNineEightPayBinding by lazy {
        LayoutAddNineEightPayBinding.inflate(layoutInflater, null, true)
    }

    companion object {
        @JvmStatic
        fun start() {
            // Launches from whatever activity AppManager reports as current, so callers need no
            // Context of their own.
            val currentActivity = AppManager.currentActivity()
            currentActivity.startActivity(Intent(currentActivity, Add988PayActivity::class.java))
        }
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView(){
        binding.ivScan.setOnClickListener {
            //扫一扫
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            }else{
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            PermissionManager.requestPermissions(this, permissions){
                ScanActivity.start(this)
            }
        }
        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        binding.etAlias.editText.filters = arrayOf(EmojiFilter())
        binding.etAlias.setMaxLength(15)

        // combineLatest emits only once both fields have emitted, and RxTextView emits the current
        // text on subscribe, so the button state is set right away; for example, two empty fields
        // give DISENABLE.
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress).share(),
            RxTextView.textChanges(binding.etAlias.editText).share(),
        ) { t1: CharSequence, t2: CharSequence ->
            if (t1.toString().isNotEmpty() && t2.toString().isNotEmpty()){
                viewModel.btnStatus.set(ZZButton.NORMAL)
            }else{
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
            // The combined value is ignored; the only effect that matters is the btnStatus update
            // above.
            false
        }.subscribe()
        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val nickName = binding.etAlias.editText.text.toString()
            // The prefix check ignores case and the length must be exactly 32, so "u" followed by
            // 31 characters passes, while 31 or 33 characters in total fail and show the error
            // toast.
            if (address.startsWith("U",true) && address.length == 32){
                verifyCodeDialog = VerifyCodeDialog("bind_988_address", this)
                verifyCodeDialog?.setTitleStr(getString(R.string.user_bind_988pay_add_conf))
                verifyCodeDialog?.setConfirmListener { code ->
                    viewModel.add988Pay(nickName = nickName,
                        address = address, code = code.toString()){
                        // This runs only on the success path of add988Pay, so the dialog stays open
                        // after a failed bind.
                        dismiss()
                    }
                }
                verifyCodeDialog?.getVerifyCode()
            }else{
                ZZToastAlertUtil.showError(AppManager.currentActivity(),getString(R.string.user_bind_cbpay_topay_verify))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code, so any result carrying
        // ScanActivity.RESULT_CODE fills the address field.
        if (resultCode == ScanActivity.RESULT_CODE){
            data?.let {
                val stringExtra = it.getStringExtra("RESULT")
                binding.etAddress.setText(stringExtra)
                binding.etAddress.requestFocus()
                // Puts the cursor after the scanned text.
                binding.etAddress.setSelection(binding.etAddress.text.length)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Assigned before initView so the layout's bound expressions can read btnStatus and the
        // listeners.
        binding.viewModel = viewModel
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Gives PermissionManager the same scan action as the click path, so the scanner also
        // opens when the grant comes back here.
        PermissionManager.onRequestPermissionsResult(this,requestCode,grantResults, {
            ScanActivity.start(this)
        })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
