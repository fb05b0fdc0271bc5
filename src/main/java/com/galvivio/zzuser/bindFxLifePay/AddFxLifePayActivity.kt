/*
 * Collects an address, an alias and a real name, checks the address against the phone rule and the
 * name against the Chinese-name rule, then opens a VerifyCodeDialog whose confirm callback passes
 * the entered code to AddFxLifePayViewModel.addFxLifePay. onCreate sets the content view and gives
 * the view model to the binding before initView wires the inputs. The view model is linked to this
 * Activity the first time it is read.
 */
package com.galvivio.zzuser.bindFxLifePay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.asUiViewModel
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.EmojiFilter
import com.galvivio.zzcommon.widget.HanLetterDigitFilter
import com.galvivio.zzcommon.widget.MaxCodePointLengthFilter
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutAddFxlifePayBinding

class AddFxLifePayActivity : BaseActivity() {
    companion object {
        @JvmStatic
        @JvmName("start")
        fun start() {
            // Launches from whatever Activity AppManager reports as current, so the caller needs
            // no Context of its own.
            val activity = AppManager.currentActivity()
            activity.startActivity(
                Intent(
                    activity,
                    AddFxLifePayActivity::class.java
                )
            )
        }
    }

    /**
     * Inflated once, on first read; onCreate reads it first, so the views exist by the time
     * initView runs.
     */
    private val binding: LayoutAddFxlifePayBinding by lazy {
        LayoutAddFxlifePayBinding.inflate(layoutInflater, null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This is the first read of viewModel, which creates it and links it to this screen; it
        // happens before initView, so the click handlers find a ready model.
        binding.viewModel = viewModel
        initView()

    }

    /**
     * Kept in a field so the confirm flow can reach it; a new dialog replaces it on every confirm
     * tap that passes both checks.
     */
    private var verifyCodeDialog: VerifyCodeDialog? = null

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.etAddress.editTextFocus(binding.etAddress)
        binding.etRealName.editTextFocus(binding.etRealName)
        binding.etRealName.setFilters(arrayOf(EmojiFilter()))
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        // The alias is limited to 15 code points, with no emoji, and only characters
        // HanLetterDigitFilter lets through; the real name only drops emoji here and is checked by
        // regex on confirm.
        binding.etAlias.editText.setFilters(
            arrayOf(
                EmojiFilter(),
                MaxCodePointLengthFilter(15),
                HanLetterDigitFilter()
            )
        )

        binding.btnConfirm.setOnClickListener {
            // The address must pass isValidPhone, so it has to be 1 followed by ten digits; the
            // name is trimmed before the check and the request, and the alias is sent without a
            // check.
            val pay = binding.etAddress.text.toString()
            val alias = binding.etAlias.editText.text.toString()
            val name = binding.etRealName.text.toString().trim()
            if (viewModel.isValidPhone(pay)&&viewModel.isValidCnName(name)) {
                verifyCodeDialog = VerifyCodeDialog("bind_fx_life_pay_address", this)
                verifyCodeDialog?.setTitleStr(
                    getString(
                        R.string.user_bind_fx_life_add_conf
                    )
                )
                // it is the code entered in the dialog; dismiss runs only from the success
                // callback, so a failed request leaves the dialog open for another try.
                verifyCodeDialog?.setConfirmListener {
                    viewModel.addFxLifePay(pay,it,alias,name){
                        this.dismiss()
                    }
                }
                // Called after the title and listener are set, so the dialog is fully set up
                // before a code is requested.
                verifyCodeDialog?.getVerifyCode()
            } else {
                // Either failed check shows the same message, so the user is not told which field
                // is wrong.
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bind_address_name_hint)
                )
            }
        }
    }

    // 使用 by 委托创建 ViewModel
    private val viewModel: AddFxLifePayViewModel by object : Lazy<AddFxLifePayViewModel> {
        // The store, factory and extras are passed as lambdas, so they are read only on first
        // access, after the Activity is attached, and not during construction.
        private val viewModelLazy = ViewModelLazy(
            AddFxLifePayViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )

        override val value: AddFxLifePayViewModel
            get() {
                // Read before value so asUiViewModel runs only on this lazy's first read; each new
                // Activity instance has its own lazy, so a model kept across recreation is linked
                // again to the new screen.
                val initialized = viewModelLazy.isInitialized()
                val model = viewModelLazy.value
                // 首次创建时与当前界面关联
                if (!initialized) {
                    this@AddFxLifePayActivity.asUiViewModel(model)
                }
                return model
            }

        override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
    }

}
