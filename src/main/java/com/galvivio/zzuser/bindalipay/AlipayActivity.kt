/*
 * Shows the user's Alipay payment QR code and lets them add one when none exists. Each time the
 * screen resumes it asks AlipayViewModel to reload the code. The alipayCode observer then switches
 * the layout between a QR image with the Alipay nickname and an empty state with add controls. The
 * add button first checks security info from UserRepository. It opens AddAlipayActivity only when
 * a bank card is bound and a real name is set, and otherwise offers a dialog that leads to bank
 * card binding.
 */
package com.galvivio.zzuser.bindalipay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bindcard.AddBankActivity
import com.galvivio.zzuser.databinding.ActivityAlipayBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class AlipayActivity : XBaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AlipayActivity::class.java))
        }
    }


    /**
     * The viewModels delegate scopes AlipayViewModel to this activity, so the same instance and
     * its LiveData survive configuration changes.
     */
    val viewModel by viewModels<AlipayViewModel>()
    lateinit var binding: ActivityAlipayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initObserve run, because both read the
        // lateinit field and would throw if it were unset.
        binding = ActivityAlipayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the code whenever the user comes back to
        // this screen, for example after leaving it to add an Alipay account.
        viewModel.fetchAlipayCode()
    }

    private fun initObserve() {
        viewModel.alipayCode.observe(this) {
            binding.run {
                // A non-empty attachments path counts as having a code, while null or an empty
                // string leads to the empty state. The path is appended to the root URL, and an
                // empty URL is passed if appendPath returns null.
                if (!it.attachments.isNullOrEmpty()) {
                    ImageLoader.request.display(
                        this@AlipayActivity,
                        ivQRCode,
                        UrlUtils.appendPath(UrlManage.getRootUrl(), it.attachments) ?: ""
                    )
                    tvAddMore.gone()
                    btnAddAlipay.gone()
                    tvMsgNoCode.text =
                        getString(R.string.user_alipay_payment_desc, it.alipayNickName)

                } else {
                    tvAddMore.visible()
                    btnAddAlipay.visible()
                    // The image is reset explicitly because an earlier emission may have loaded a
                    // QR code into the same view.
                    ivQRCode.setImageResource(R.drawable.ic_no_address)
                    tvMsgNoCode.setText(R.string.funds_no_alipay_payment_code)
                }
            }
        }
    }

    private fun initView() {
        binding.run {
            titleView.setOnLeftClickListener {
                finish()
            }
            titleView.setOnRightClickListener {
                CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
            }
            btnAddAlipay.setOnClickListener {
                checkBankCardBeforeAdd()
            }
        }
    }

    private fun checkBankCardBeforeAdd() {
        UserRepository.getInstance().securityInfo()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ securityCenterData: SecurityCenterData? ->
                if ((securityCenterData?.cardCount ?: 0) > 0 && CommonRepository.getInstance().userData.reallyName.isNotEmpty()) {
                    AddAlipayActivity.start(AppManager.currentActivity())
                } else {
                    showBindBankCardDialog()
                }
            }, {
                // A failed security-info request only shows an error toast with the throwable's
                // message, and neither screen is opened.
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    private fun showBindBankCardDialog() {
        TipDialog.launch()
            .setTitleCharSequence(getString(R.string.all_tip))
            .setContent(
                getString(
                    R.string.funds_bind_bank_card_tips,
                    getString(R.string.funds_alipay)
                )
            )
            .positiveBotton(getString(R.string.funds_go_bind_bank_card)) {
                // The bank-card flow is opened with the CNY currency code.
                AddBankActivity.start(Currency.CNY.code)
            }
            .show()
    }
}
