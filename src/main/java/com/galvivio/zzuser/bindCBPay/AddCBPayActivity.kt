/*
 * Lets the user bind a CBPay address with an alias. The address is typed in or filled from a QR
 * scan, and the confirm button is enabled only while both fields hold text. The address format is
 * checked before a verification-code dialog opens. The activity owns the views through the lazily
 * inflated binding and hands state and network work to AddCBPayViewModel: it writes the view
 * model's btnStatus and calls addCBpay once a code is confirmed. Scanning first needs camera and
 * image-read permissions, and the scanned text comes back through onActivityResult into the
 * address field.
 */
package com.galvivio.zzuser.bindCBPay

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
import com.galvivio.zzuser.databinding.LayoutAddCbpayBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AddCBPayActivity : XBaseActivity() {
	/**
	 * The same instance is given to the layout through binding.viewModel in onCreate, so the
	 * layout and this activity share btnStatus.
	 */
	val viewModel: AddCBPayViewModel by viewModels()
	private val binding: LayoutAddCbpayBinding by lazy {
		LayoutAddCbpayBinding.inflate(layoutInflater, null, true)
	}
	private var verifyCodeDialog: VerifyCodeDialog? = null

	companion object {
		@JvmStatic
		fun start() {
			val currentActivity = AppManager.currentActivity()
			val intent = Intent(currentActivity, AddCBPayActivity::class.java)
			currentActivity.startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		binding.viewModel = viewModel
		initView()
	}

	@SuppressLint("AutoDispose", "CheckResult")
	private fun initView() {
		binding.ivScan.setOnClickListener {
			PermissionManager.requestPermissions(
				this,
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
		with(binding) {
			etAlias.editText.filters = arrayOf(EmojiFilter())
			etAlias.setMaxLength(15)
		}


		// combineLatest waits until both text streams have emitted, then runs again on every edit
		// of either field. textChanges emits the current text on subscribe, so the button state is
		// set at once. Example: address "ec12" and an empty alias give DISENABLE; typing "a" into
		// the alias gives NORMAL. The returned Boolean is unused; only the btnStatus update
		// matters.
		Observable.combineLatest(
			RxTextView.textChanges(binding.etAddress).share(),
			RxTextView.textChanges(binding.etAlias.editText).share(),
			BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->

				if (t1.toString().isNotEmpty() && t2.toString().isNotEmpty()) {
					viewModel.btnStatus.set(ZZButton.NORMAL)
				} else {
					viewModel.btnStatus.set(ZZButton.DISENABLE)
				}
				false
			}).subscribe()


		binding.btnConfirm.setOnClickListener { view ->
			val cbAddress = binding.etAddress.text.toString()
			val alias = binding.etAlias.editText.text.toString()
			// An invalid address stops here with an error toast, so no verification code is
			// requested and nothing is sent.
			if (!viewModel.isCBPayAddress(cbAddress)) {
				ZZToastAlertUtil.showError(
					AppManager.currentActivity(),
					getString(R.string.user_bind_cbpay_topay_verify)
				)
				return@setOnClickListener
			}
			verifyCodeDialog = VerifyCodeDialog("bind_cb_address", this)
			verifyCodeDialog?.setTitleStr(getString(R.string.user_bind_cbpay_add_conf))
			// The entered code is sent with the address and alias read at click time; dismiss()
			// runs only if the bind succeeds, because addCBpay calls its callback only on success.
			verifyCodeDialog?.setConfirmListener { verifyCode ->
				viewModel.addCBpay(cbAddress, verifyCode.toString(), alias) {
					dismiss()
				}
			}
			verifyCodeDialog?.getVerifyCode()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only resultCode is checked, not requestCode; the scanned text is read from the RESULT
		// extra.
		if (resultCode == ScanActivity.RESULT_CODE) {
			if (data != null) {
				val result = data.getStringExtra("RESULT")
				binding.etAddress.setText(result)
				binding.etAddress.requestFocus()
				// Moves the cursor to the end of the inserted address so further typing appends to
				// it.
				binding.etAddress.setSelection(binding.etAddress.text.length)
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		// Passes the same start-scan action as the click handler, so ScanActivity can open after
		// the user answers the system permission prompt.
		PermissionManager.onRequestPermissionsResult(
			this,
			requestCode,
			grantResults,
			{ ScanActivity.start(this) }
		)
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}
}
