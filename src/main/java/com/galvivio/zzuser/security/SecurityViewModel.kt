/*
 * Backs a security-center screen: it loads the user's security data, payment-method settings and a
 * validity code from the repositories, and publishes the results as observable fields and click
 * listeners for data binding. onResume starts three independent requests: getsecurityInfo feeds
 * initSecurityData, getBindingInfo feeds showCtrl, and fetchValidCode fills validCode. The result
 * of getsecurityInfo is cached in securityCenterData, which the click listeners read to decide
 * whether a phone number or email is bound. Most payment-method listeners first pass through
 * isBindPhone, which either lets the action run or shows a dialog leading to the bind-phone flow.
 * Each Rx subscription is tied to viewModelScope through AutoDispose, so it is disposed when the
 * view model is cleared.
 */
package com.galvivio.zzuser.security

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.PaymentMethods
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzcommon.source.userinfo.model.Sites
import com.galvivio.zzcommon.utils.AnimationUtils
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isINTLSite
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.utils.toVisibility
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bind988Pay.By988PayListActivity
import com.galvivio.zzuser.bindBbPay.ByBbPayListActivity
import com.galvivio.zzuser.bindCBPay.CBPayListActivity
import com.galvivio.zzuser.bindDDBPay.ByDDBPayListActivity
import com.galvivio.zzuser.bindEBPay.EBPayListActivity
import com.galvivio.zzuser.bindFxLifePay.FxLifePayActivity
import com.galvivio.zzuser.bindJDPay.ByJDPayListActivity
import com.galvivio.zzuser.bindPIX.PixListActivity
import com.galvivio.zzuser.bindTBPay.TBPayListActivity
import com.galvivio.zzuser.bindTOPay.TOPayListActivity
import com.galvivio.zzuser.bindcard.BankListActivity
import com.galvivio.zzuser.bindminpay.ByMinPayListActivity
import com.galvivio.zzuser.bindphone.BindPhoneFragment
import com.galvivio.zzuser.bindphone.ModifyPhoneFragment
import com.galvivio.zzuser.digital.DigitalAddressListActivity
import com.galvivio.zzuser.user.BindEmailActivity
import com.galvivio.zzuser.user.ResetPwdActivity
import com.galvivio.zzuser.withdraw.WithDrawPwdActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * Holds the observable state for the security screen and uses the ui handle inherited from
 * BaseViewModel to show and hide the loading dialog during securityUpdate.
 */
class SecurityViewModel : BaseViewModel() {

    /**
     * Rotation animator for the refresh icon; startRefreshAnim replaces it and stopRefreshAnim
     * pauses it when the refresh request ends.
     */
    private var anim: ObjectAnimator? = null
    var isPhoneBindObservable = ObservableBoolean() //号码是否绑定
    var withdrawSmsStatus = ObservableBoolean(false) //资金保护
    var usdtCount = ObservableField<CharSequence>() //USDT个数
    /**
     * Resolved on first access using whatever activity is current at that moment, so that first
     * access must happen while an activity is in front.
     */
    val withDrawText by lazy {
        ObservableField<String>(
            ContextCompat.getString(
                AppManager.currentActivity(),
                R.string.set_withdraw_password_prompt
            )
        )
    }
    var phone = ObservableField<String>()
    /**
     * The init block replaces this starting value with the refresh prompt before any binding reads
     * it; a real code arrives later from fetchValidCode or refreshCode.
     */
    var validCode = ObservableField<String>("000000")
    /**
     * Set only by initSecurityData and read by isBindPhone, emailCommand, jumpBindPhone and
     * securityUpdate; it stays null until the first securityInfo response arrives.
     */
    private var securityCenterData: SecurityCenterData? = null
    var myBankObservable = ObservableInt(View.GONE)
    var myBankObservableVirtual = ObservableInt(View.GONE)
    var pixObservableVirtual = ObservableInt(View.GONE)
    var withdrawObservableVirtual = ObservableInt(View.GONE)
    val toPayObservableVisible = ObservableInt(View.GONE)
    val to988PayObservableVisible = ObservableInt(View.GONE)
    val toBiPayObservableVisible = ObservableInt(View.GONE)  //by_bibi 笔笔付
    /**
     * The starting visibility of these methods comes from boolean resources, so it can differ
     * between build flavours or resource qualifiers without code changes.
     */
    val toDDBPayObservableVisible =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_ddb_pay_visible).toVisibility())
    val toJDPayObservableVisible =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_jd_pay_visible).toVisibility())
    val toMinPayObservableVisible =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_min_pay_visible).toVisibility())
    val toTbPayObservableVisible =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_tb_pay_visible).toVisibility())
    val cbPayObservableVisible =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_cb_pay_visible).toVisibility())
    val ebpayObservableVirtual =
        ObservableInt(AppManager.getsApplication().resources.getBoolean(R.bool.is_eb_pay_visible).toVisibility())
    val webChatObservableVisible = ObservableInt(View.GONE)
    val aliPayObservableVisible = ObservableInt(View.GONE)
    /**
     * Chosen once, when the view model is built, from the current app language; a later language
     * change does not update it.
     */
    val fxLifePayVisible = ObservableInt(if (ZZLanguageUtil.isChinese()) View.VISIBLE else View.GONE)
    var email = ObservableField<String>()
    var emailBindStatus = ObservableBoolean(false)
    var thirdPartyTx = ObservableField<String>()
    var thirdPartyObservableVirtual = ObservableInt(View.GONE)

    /**
     * A user linked to a proxy must first confirm a warning before reaching the bind or change
     * phone page; every other user goes straight there.
     */
    var phoneCommand = View.OnClickListener {
        if (CommonRepository.getInstance().userData.isRelatedProxy) {
            TipDialog.launch()
                .setTitleCharSequence(StringUtils.getString(R.string.all_tip_colon))
                .setContent(StringUtils.getString(R.string.user_tip_not_b_sport_data))
                .positiveBotton(
                    StringUtils.getString(R.string.all_confirm),
                    View.OnClickListener {
                        jumpBindPhone()
                    }).negativeBotton(StringUtils.getString(R.string.all_cancel))
                .show()
        } else {
            jumpBindPhone()
        }
    }

    var bankCommand =
        View.OnClickListener {
            // The same guard opens each payment-method listener below: isBindPhone shows the
            // bind-phone dialog and returns false when no number is cached, which stops the
            // navigation.
            if (!isBindPhone()) {
                return@OnClickListener
            }
            BankListActivity.start()
        }

    var withDrawPwdCommand =
        View.OnClickListener {
            if (isBindPhone())
                // isBindPhone returns true only after reading a non-empty mobile from
                // securityCenterData, so the data is present when this line runs.
                WithDrawPwdActivity.start(securityCenterData!!.hasWithdrawPassword)
        }

    var digitalCommand =
        View.OnClickListener {
            if (!isBindPhone()) {
                return@OnClickListener
            }
            // Uses the coin code of the first wallet entry; with an empty or unset wallet list
            // this is null, and its string form is what gets passed on.
            val balance = BalanceRepository.getInstance().walletLiveData.value?.firstOrNull()?.coinCode
            DigitalAddressListActivity.start(AppManager.currentActivity(), balance.toString())
        }

    var deliveryAddrCommand = View.OnClickListener {
        // Opens an H5 page through JumpUtils using a relative path; it needs no bound phone,
        // unlike the payment entries.
        JumpUtils.jumpH5("mc/my-receipt-address")
    }

    var pixCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        PixListActivity.start()
    }

    val myFxLifeCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        FxLifePayActivity.start()
    }

    var ebpayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        EBPayListActivity.start()
    }

    val cbPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        CBPayListActivity.start()
    }

    val toPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        TOPayListActivity.start()
    }

    val to988PayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        By988PayListActivity.start()
    }

    //by_bibi 笔笔付
    val toBIPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        ByBbPayListActivity.start()
    }

    val toDDBPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        ByDDBPayListActivity.start()
    }

    val toJDPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        ByJDPayListActivity.start()
    }

    val toMinPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        ByMinPayListActivity.start()
    }

    val toTbPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        TBPayListActivity.start()
    }

    val webChatCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        // WeChat and Alipay are opened through the IUserRouter service rather than through a
        // direct activity start.
        STRouter.service(IUserRouter::class.java).startAddWeChatQRCodeActivity(false)
    }

    val aliPayCommand = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        STRouter.service(IUserRouter::class.java).startAddAliPayActivity(false)
    }

    var resetPwdCommand =
        View.OnClickListener { ResetPwdActivity.start() }

    var emailCommand = View.OnClickListener {
        // A bound email cannot be changed here; the dialog only offers a route to customer
        // service, and binding a new email is possible only while none is cached, including before
        // securityInfo arrives.
        val isEmpty = securityCenterData?.email.isNullOrEmpty()
        if (!isEmpty) {
            TipDialog.launch()
                .setContent(StringUtils.getString(R.string.user_binding_email_already))
                .positiveBotton(
                    StringUtils.getString(R.string.all_call_consumer),
                    View.OnClickListener {
                        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
                    }).negativeBotton(StringUtils.getString(R.string.all_cancel))
                .show()
            return@OnClickListener
        }
        BindEmailActivity.start()
    }

    init {
        // The placeholder is wrapped as left-to-right text, so it keeps its reading order inside
        // right-to-left layouts; initSecurityData sets the same text when no email is bound.
        email.set(
            BidiFormatter.getInstance().unicodeWrap(
                (StringUtils.getString(R.string.user_bind_email)),
                TextDirectionHeuristics.LTR
            )
        )
        validCode.set((StringUtils.getString(R.string.user_valid_code_refresh)))
    }

    var switchWithdrawSmsListener = View.OnClickListener {
        if (!isBindPhone()) {
            return@OnClickListener
        }
        // The target state is the opposite of the current switch; the switch itself changes only
        // after the server accepts the verification code.
        val status = !withdrawSmsStatus.get()
        val dialog = VerifyCodeDialog("switch_withdraw", AppManager.currentActivity())
            .setTitleStr(StringUtils.getString(R.string.user_withdraw_sms_verification))
        dialog.getVerifyCode().setConfirmListener {
            // Converts the target into the server's encoding, where 0 means protection on and 1
            // means off: turning on from off gives status true and sends 0.
            securityUpdate(status = if (!status) 1 else 0, code = it, dialog = this)
        }
    }

    var refreshCode =
        View.OnClickListener {
            // Starts the spinner before subscribing; doFinally pauses it on both success and
            // error, so the icon does not keep spinning after a failure.
            startRefreshAnim(it)
            val resetCode =
                UserRepository.getInstance().resetValidCode()
                    .doFinally {
                        stopRefreshAnim()
                    }.`as`(
                        AutoDispose.autoDisposable(
                            viewModelScope.asScopeProvider()
                        )
                    )
            // On success the new code replaces the shown one; on any error the field falls back to
            // the refresh prompt text.
            resetCode.subscribe({
                validCode.set(it.data)
            }, {
                validCode.set((StringUtils.getString(R.string.user_valid_code_refresh)))
            })

        }
    var copyCode =
        View.OnClickListener {
            // Guards against an empty code, which also covers the refresh prompt never being
            // replaced by null, before the non-null copy below.
            if (TextUtils.isEmpty(validCode.get())) {
                ToastUtils.showShort(StringUtils.getString(R.string.user_toast_not_found_valid))
                return@OnClickListener
            }
            CommonUtils.copyString(validCode.get()!!)
        }


    /**
     * Assumes the current activity is a FragmentActivity and places the fragment over the window
     * content container, tagged with its class's simple name and entering with a right-in
     * animation.
     */
    private fun addFragment(fragment: Fragment) {
        (AppManager.currentActivity() as FragmentActivity).supportFragmentManager?.let {
            com.lp.st.base.utils.addFragment(
                it, fragment,
                android.R.id.content, true, fragment::class.java.simpleName!!, false, Anim.RightIn
            )
        }
    }

    /**
     * 初始化安全中心数据
     */
    private fun initSecurityData(securityCenterData: SecurityCenterData?) {
        // Caches the response first, so the listeners read the same data that this method turns
        // into observable fields.
        this.securityCenterData = securityCenterData
        if (securityCenterData?.mobile.isNullOrEmpty()) {
            isPhoneBindObservable.set(false)
        } else {
            // In Arabic the number is wrapped as left-to-right text, so the plus sign stays in
            // front of the digits, and is then inserted into a localized format string.
            if (ZZLanguageUtil.isArab()) {
                val wrapPhone =
                    BidiFormatter.getInstance().unicodeWrap(
                        "+${securityCenterData?.mobile}", TextDirectionHeuristics.LTR
                    )
                phone.set(
                    java.lang.String.format(
                        StringUtils.getString(R.string.user_binding_phone_to_fix),
                        wrapPhone
                    )
                )
            } else {
                phone.set("+${securityCenterData?.mobile}")
            }
            isPhoneBindObservable.set(true)
        }
        //0开启，1为关闭
        if (securityCenterData?.withdrawVal == 0) {
            // The server uses 0 for on, so a missing response or any other value leaves the switch
            // off.
            withdrawSmsStatus.set(true)
        } else {
            withdrawSmsStatus.set(false)
        }
        //如果没有真实姓名，使用安全中心返回的真实姓名
        val userData = CommonRepository.getInstance().userData
        // Writes into the shared user data held by CommonRepository, so the real name becomes
        // visible to other screens and only fills a blank value.
        if (userData.reallyName.isEmpty()) {
            userData.reallyName = securityCenterData?.reallyName
        }
        // A bound email is shown as returned by the server; otherwise the field goes back to the
        // left-to-right wrapped bind prompt used in init.
        if (!securityCenterData?.email.isNullOrEmpty()) {
            emailBindStatus.set(true)
            email.set(securityCenterData?.email.toString())
        } else {
            emailBindStatus.set(false)
            email.set(
                BidiFormatter.getInstance().unicodeWrap(
                    (StringUtils.getString(R.string.user_bind_email)),
                    TextDirectionHeuristics.LTR
                )
            )
        }
        // Reads the wallet list already loaded by BalanceRepository without requesting it; if it
        // is null or empty, the bank and pix flags keep their previous values.
        var walletLiveData = BalanceRepository.getInstance().walletLiveData.value
        if (!walletLiveData.isNullOrEmpty()) {
            // Example: for a Brazilian user with one non-digital wallet and one USDT wallet, the
            // branch sets myBankObservable VISIBLE and then GONE, sets myBankObservableVirtual
            // VISIBLE, and sets pix VISIBLE.
            if (walletLiveData!!.any { !it.isDigitalCurrency }) {
                myBankObservable.set(View.VISIBLE)
                myBankObservableVirtual.set(View.VISIBLE)
                if (CommonRepository.getInstance().userData.isCountryByBR()) {
                    pixObservableVirtual.set(View.VISIBLE)
                    myBankObservable.set(View.GONE)
                }
            } else {
                // With only digital-currency wallets the virtual entry is still shown,
                // myBankObservable is not touched, and Brazilian users get pix hidden.
                myBankObservableVirtual.set(View.VISIBLE)
                if (CommonRepository.getInstance().userData.isCountryByBR()) {
                    pixObservableVirtual.set(View.GONE)
                }
            }
        }
        //withdrawValVisible为1时显示提现设置
        if (securityCenterData?.withdrawValVisible == 1) {
            // Only the value 1 shows the withdrawal setting; null, 0 or anything else hides it.
            withdrawObservableVirtual.set(View.VISIBLE)
        } else {
            withdrawObservableVirtual.set(View.GONE)
        }
        // Selects the third-party login label, wrapped left-to-right; any loginType other than 1
        // or 2, including null, hides the row.
        when (securityCenterData?.loginType) {
            //1-google,2-facebook
            1 -> {
                thirdPartyTx.set(
                    BidiFormatter.getInstance().unicodeWrap(
                        (StringUtils.getString(
                            R.string.user_bind_third_google
                        )), TextDirectionHeuristics.LTR
                    )
                )
                thirdPartyObservableVirtual.set(View.VISIBLE)
            }
            2 -> {
                thirdPartyTx.set(
                    BidiFormatter.getInstance().unicodeWrap(
                        (StringUtils.getString(R.string.user_bind_third_fb)),
                        TextDirectionHeuristics.LTR
                    )
                )
                thirdPartyObservableVirtual.set(View.VISIBLE)
            }
            else -> {
                thirdPartyObservableVirtual.set(View.GONE)
            }
        }
    }

    /**
     * 判断有没有绑定手机号码
     */
    private fun isBindPhone(): Boolean {
        // Returns true only for a cached, non-empty mobile; before the first securityInfo response
        // every guarded action shows this dialog instead.
        if (!this.securityCenterData?.mobile.isNullOrEmpty()) {
            return true
        }
        TipDialog.launch()
            .setTitleCharSequence(ResourceUtils.getString(R.string.user_unbind_phone_title))
            .setSubTitle(ResourceUtils.getString(R.string.user_unbind_phone_subtitle), null, null, 0)
            .positiveBotton(
                ResourceUtils.getString(R.string.all_confirm),
                View.OnClickListener {
                    jumpBindPhone()
                }).negativeBotton(ResourceUtils.getString(R.string.all_cancel))
            .show()
        return false
    }

    /**
     * 判断跳转到绑定还是修改号码
     */
    private fun jumpBindPhone() {
        // True when no phone is bound: binding then, otherwise changing the bound number.
        val isBindPhone = securityCenterData?.mobile.isNullOrEmpty()
        // Binding and changing both refresh the security info through their callbacks, so the
        // cached mobile and the phone field follow the new number.
        addFragment(
            if (isBindPhone) {
                //如果没有绑定，则跳转绑定页面
                BindPhoneFragment.newInstance(object : BindPhoneFragment.CallBack {
                    override fun callback(phone: String) {
                        // An empty phone from the fragment is treated as no change, and no refresh
                        // is requested.
                        if (!TextUtils.isEmpty(phone))
                            getsecurityInfo()
                    }
                })
            } else {
                //跳转修改页面
                ModifyPhoneFragment.newInstance(listener = object : ModifyPhoneFragment.OnUpdatePhoneListener {
                    override fun onUpdatePhone(phone: String) {
                        if (!TextUtils.isEmpty(phone))
                            getsecurityInfo()
                    }
                })
            }
        )
    }

    private fun startRefreshAnim(it: View) {
        // Pauses any running animator before a new one is created for this view, so repeated taps
        // do not leave an earlier animator running.
        stopRefreshAnim()
        anim = AnimationUtils.viewRotationAnim(it)
    }

    /**
     * The animator is paused, not ended, and the reference is kept until the next startRefreshAnim
     * replaces it.
     */
    private fun stopRefreshAnim() {
        if (anim != null)
            anim!!.pause()
    }


    /**
     * Maps server flags to visibility for four methods: 0 hides the entry, any other value shows
     * it, so for example alipay = 2 still counts as shown.
     */
    private fun showCtrl(paymentMethods: PaymentMethods) {
        //支付宝显示
        if (paymentMethods.alipay == 0) {
            aliPayObservableVisible.set(View.GONE)
        } else {
            aliPayObservableVisible.set(View.VISIBLE)
        }
        //微信显示
        if (paymentMethods.wechat == 0) {
            webChatObservableVisible.set(View.GONE)
        } else {
            webChatObservableVisible.set(View.VISIBLE)
        }
        if (paymentMethods.toCoin == 0) {
            toPayObservableVisible.set(View.GONE)
        } else {
            toPayObservableVisible.set(View.VISIBLE)
        }

        //988显示
        if (paymentMethods.coin988 == 0) {
            to988PayObservableVisible.set(View.GONE)
        } else {
            to988PayObservableVisible.set(View.VISIBLE)
        }
    }

    @SuppressLint("CheckResult")
    internal fun securityUpdate(status: Int, code: String, dialog: VerifyCodeDialog) {
        // The first argument is fixed at 0 and status carries the 0 = on, 1 = off encoding
        // produced by switchWithdrawSmsListener.
        UserRepository.getInstance().securityUpdate(0, status, code)
            .doOnSubscribe {
                ui!!.showLoadingDialog()
            }
            .doFinally {
                ui!!.hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The dialog closes and the switch changes only for the two known statuses; any
                // other value still reaches the assignment below.
                if (status == 0) {
                    withdrawSmsStatus.set(true)
                    ZZToastAlertUtil.showSuccess(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.user_toast_funds_withdraw_protection_enabled)
                    )
                    dialog.dismiss()
                } else if (status == 1) {
                    withdrawSmsStatus.set(false)
                    ZZToastAlertUtil.showSuccess(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.user_toast_funds_withdraw_protection_off)
                    )
                    dialog.dismiss()
                }
                // Keeps the cached data in step with the switch, so later reads of withdrawVal
                // match what the server now holds.
                securityCenterData!!.withdrawVal = status
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * Parses the raw response body with Gson into Sites and passes only the payment methods of the
     * site the app runs as to showCtrl.
     */
    fun getBindingInfo() {
        UserRepository.getInstance()
            .getBindingInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                showCtrl(
                    GsonUtils.getGson().fromJson(
                        it.string(), Sites::class.java
                    ).run {
                        // Checked in order CN, VN, INTL; a build matching none of them falls back
                        // to the CN payment methods.
                        if (isCNSite()) {
                            cn.paymentMethods

                        } else if (isVNSite()) {
                            vn.paymentMethods
                        } else if (isINTLSite()) {
                            inter.paymentMethods
                        } else {
                            cn.paymentMethods
                        }
                    }
                )
            }
    }

    /**
     * Each response goes through initSecurityData, replacing securityCenterData and every field
     * derived from it.
     */
    fun getsecurityInfo() {
        UserRepository.getInstance()
            .securityInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                initSecurityData(it)
            }
    }

    /**
     * The three requests run independently and may complete in any order; each one updates only
     * its own fields.
     */
    fun onResume() {
        getsecurityInfo()
        getBindingInfo()
        fetchValidCode()
    }

    /**
     * Same success and error handling as refreshCode, but without the spinner, since it runs
     * without a user tap.
     */
    private fun fetchValidCode() {
        UserRepository.getInstance().validCode
            .`as`(
                AutoDispose.autoDisposable(
                    viewModelScope.asScopeProvider()
                )
            )
            .subscribe({
                validCode.set(it.data)
            }, {
                validCode.set((StringUtils.getString(R.string.user_valid_code_refresh)))
            })
    }

}
