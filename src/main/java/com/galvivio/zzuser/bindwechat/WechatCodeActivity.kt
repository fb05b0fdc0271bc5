/*
 * Shows the user's WeChat payment QR code, or an empty state with an add button when none is on
 * file. The screen observes the ViewModel's wechatCode LiveData and asks it to reload on every
 * onResume, so the image, the nickname text and the add controls follow the latest fetched bean.
 * Tapping add first queries security info, then either opens AddWechatCodeActivity or shows a
 * dialog leading to bank-card binding.
 */
package com.galvivio.zzuser.bindwechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bindcard.AddBankActivity
import com.galvivio.zzuser.databinding.ActivityWechatCodeBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class WechatCodeActivity : XBaseActivity() {
    val viewModel: WechatCodeViewModel by viewModels()
    lateinit var binding: ActivityWechatCodeBinding

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WechatCodeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWechatCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including coming back from the add or bank
        // screens, so the displayed code is refetched rather than cached.
        viewModel.fetchWechatCode()
    }

    private fun initObserve(){
        viewModel.wechatCode.observe(this) {
            val attachments = it.attachments
            // A non-empty attachments path means a code exists, so the add prompts are hidden and
            // the image is loaded from the root URL joined with that path.
            if (!attachments.isNullOrEmpty()) {
                binding.tvAddMore.gone()
                binding.btnAddWechat.gone()
                ImageLoader.getRequest()
                    .display(
                        this@WechatCodeActivity,
                        binding.ivQRCode,
                        UrlUtils.appendPath(UrlManage.getRootUrl(), attachments) ?: ""
                    )
                binding.tvMsgNoCode.text =
                    getString(R.string.user_wechat_payment_desc, it.wechatNickName)
            } else {
                // With a null or empty path, the placeholder image and the add controls are shown
                // instead.
                binding.tvAddMore.visible()
                binding.btnAddWechat.visible()
                binding.ivQRCode.setImageResource(R.drawable.ic_no_address)
                binding.tvMsgNoCode.setText(R.string.funds_no_wechat_payment_code)
            }
        }
    }

    private fun initView() {
        binding.titleView.setOnLeftClickListener { finish() }
        binding.titleView.setOnRightClickListener {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
        }
        binding.btnAddWechat.setOnClickListener {
            checkBankCardBeforeAdd()
        }
    }

    // A WeChat code can only be added once a bank card is bound and a real name is set
    private fun checkBankCardBeforeAdd() {
        UserRepository.getInstance().securityInfo()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                // A null response or a null count counts as zero cards. For example, cardCount 2
                // with an empty reallyName still leads to the dialog.
                val hasBankCard = (it?.cardCount ?: 0) > 0
                if (hasBankCard && CommonRepository.getInstance().userData.reallyName.isNotEmpty()) {
                    AddWechatCodeActivity.start()
                } else {
                    showBindBankCardDialog()
                }
            }, { error: Throwable ->
                ZZToastAlertUtil.showError(AppManager.currentActivity(), error.message)
            })
    }

    private fun showBindBankCardDialog() {
        TipDialog.launch()
            .setTitleCharSequence(getString(R.string.all_tip))
            .setContent(
                getString(
                    R.string.funds_bind_bank_card_tips,
                    getString(R.string.funds_wechat)
                )
            )
            .positiveBotton(getString(R.string.funds_go_bind_bank_card)) {
                // Bank-card binding is opened for the CNY currency code, matching the WeChat
                // payment context.
                AddBankActivity.start(Currency.CNY.code)
            }
            .show()

    }
}
