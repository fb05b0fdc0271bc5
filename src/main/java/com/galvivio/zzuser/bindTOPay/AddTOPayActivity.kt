/*
 * Lets the user enter an address, which can be filled in from a QR scan, and a nickname, then
 * submits both behind a verification code. Tapping the scan icon asks for camera and image-read
 * permissions and opens ScanActivity once they are granted. The scanned text comes back in
 * onActivityResult and is written into the address field. Changes to both fields are combined so
 * the confirm button is enabled only while both are non-empty. Confirm checks the address length,
 * opens a VerifyCodeDialog and passes the address, code and nickname to the view model, which
 * dismisses the dialog on success.
 */
package com.galvivio.zzuser.bindTOPay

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
import com.galvivio.zzuser.databinding.LayoutAddTopayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AddTOPayActivity  : XBaseActivity() {
    private var verifyCodeDialog: VerifyCodeDialog? = null
    /**
     * Inflated once, on first access; setContentView in onCreate triggers that, and every later
     * listener reuses the same views.
     */
    private val binding: LayoutAddTopayBinding by lazy {
        LayoutAddTopayBinding.inflate(layoutInflater, null, true)
    }
    private val viewModel: AddTOPayViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start() {
            // Uses whatever activity AppManager reports as current as the launching context, so
            // callers need not pass one.
            val activity = AppManager.currentActivity()
            activity.startActivity(Intent(activity, AddTOPayActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the scanner's result code
        if (resultCode == ScanActivity.RESULT_CODE && data != null) {
            val result = data.getStringExtra("RESULT")
            binding.etAddress.setText(result)
            // Focusing and then selecting at the text length puts the caret after the scanned
            // text; for example, 17 characters leaves the caret at 17.
            binding.etAddress.requestFocus()
            binding.etAddress.setSelection(binding.etAddress.text.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The layout binds btnStatus and the back and customer listeners from this view model, so
        // it must be assigned before the user can interact.
        binding.viewModel = viewModel
        initView()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.ivScan.setOnClickListener {
            PermissionManager.requestPermissions(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf( "android.permission.READ_MEDIA_IMAGES" ,"android.permission.CAMERA")
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA")
                }
            ) {
                ScanActivity.start(this)
            }
        }

        binding.etAddress.editTextFocus(binding.llEtAddressBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        binding.etAlias.editText.filters = arrayOf(EmojiFilter())
        binding.etAlias.setMaxLength(15)
        // textChanges emits the current text as soon as it is subscribed, so combineLatest runs at
        // once and the button starts disabled while the fields are empty.
        val addressObservable = RxTextView.textChanges(binding.etAddress).share()
        val aliasObservable = RxTextView.textChanges(binding.etAlias.editText).share()
        Observable.combineLatest(
            addressObservable,
            aliasObservable,
            BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
                val hasAddress = t1.toString().isNotEmpty()
                val hasAlias = t2.toString().isNotEmpty()
                if (hasAddress and hasAlias) {
                    viewModel.btnStatus.set(ZZButton.NORMAL)
                } else {
                    viewModel.btnStatus.set(ZZButton.DISENABLE)
                }
                // The returned Boolean is not used; the only effect is the btnStatus update above.
                false
            })
            .subscribe()
        binding.btnConfirm.setOnClickListener {
            val address = binding.etAddress.text.toString()
            val nick = binding.etAlias.editText.text.toString()
            // Only lengths 16 to 18 inclusive pass: 17 characters opens the dialog, while 15 or 19
            // shows the error toast.
            if(address.length in 16..18){
                verifyCodeDialog = VerifyCodeDialog("bind_to_address",
                    this).apply {
                    setTitleStr(getString(R.string.user_bind_topay_add_conf))
                }
                verifyCodeDialog?.setConfirmListener {
                    // Here `it` is the code the user typed into the dialog. The callback runs only
                    // when the request succeeds, so a failed bind keeps the dialog open for
                    // another try.
                    viewModel.addTOPay(address,it,nick){
                        dismiss()
                    }
                }
                // The confirm listener is attached before this call, so a confirm from the dialog
                // always reaches addTOPay.
                verifyCodeDialog?.getVerifyCode()
            }else{
                ZZToastAlertUtil.showError(  AppManager.currentActivity(),getString(R.string.user_bind_cbpay_topay_verify))
            }


        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The same action as the scan click is passed here, so granting the permission through the
        // system prompt opens the scanner right away.
        PermissionManager.onRequestPermissionsResult(
            this, requestCode, grantResults,
        { ScanActivity.start(this) })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
