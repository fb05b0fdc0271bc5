/*
 * Binds a bank card for the current user and loads the data the add-card screen needs: the
 * supported bank list and the name allowed on the card. bindCard stores the form input in private
 * fields, because the later steps (confirmation dialog, card-list check, captcha, bind request)
 * read it from there and take only the Activity. VND cards go through a confirmation dialog first;
 * other coins go straight to the card-list check and captcha, which end in httpBindBankCard.
 * btnStatus tracks each request: it is LOADING while one runs and back to NORMAL when it fails.
 * Results reach the screen through the LiveData fields, a toast, or ui?.finish().
 */
package com.galvivio.zzuser.bindcard

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.BankData
import com.galvivio.zzcommon.source.userinfo.model.CardName
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.TextViewUtils
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import org.greenrobot.eventbus.EventBus

class AddBankViewModel : BaseViewModel() {
    /**
     * Form values kept between bindCard and the asynchronous steps; bank is the display name used
     * only in the dialog text, while bankData supplies the id sent to the server.
     */
    private var realName = ""
    private var cardNum = ""
    private var bank = ""
    /**
     * Starts at the last used coin code; bindCard overwrites it with the coin chosen for the card.
     */
    private var coin = ZZCoinCodeUtil.getLastCoinCode()
    private var bankData: BankData? = null
    private var ifscCode = ""

    var bankTipsVisibility = ObservableInt(View.VISIBLE)
    var bankVisibility = ObservableInt(View.GONE)
    var btnStatus = ObservableInt(ZZButton.DISENABLE)
    var nameTipsVisibility = ObservableInt(View.GONE)

    var bankListLiveData = MutableLiveData<List<BankData>>()

    /**
     * Set to true when the user picks the manual-binding option in the CNY failure dialog; the
     * screen observes it to open that flow.
     */
    var artificialDialogShow = MutableLiveData<Boolean>()

    var cardNameLiveData = MutableLiveData<CardName>()
    var verifyCodeDialog: VerifyCodeDialog? = null

    /**
     * code defaults to null, and the only caller passes none, so the request always goes out
     * without a verification code.
     */
    private fun httpBindBankCard(activity: Activity, code: String? = null) {
        btnStatus.set(ZZButton.LOADING)
        val request =
            if (CommonRepository.getInstance().userData.isCountryIndia) {
                UserRepository.getInstance().bindCard(
                    realName, cardNum,
                    code, coin,
                    bankData?.bankId.toString(), ifscCode
                )
            } else {
                UserRepository.getInstance().bindCard(
                    realName, cardNum,
                    code, coin,
                    bankData?.bankId.toString()
                )
            }
        request
            .doOnComplete { EventBus.getDefault().post(Event.CoinAddressUpdateEvent(coin)) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {
                    showTopToast(StringUtils.getString(R.string.user_link_success), R.drawable.ic_yy_succeed)
                    ui?.finish()
                },
                { error ->
                    btnStatus.set(ZZButton.NORMAL)
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), error.message)
                    // A VND failure only shows the error message, because VND cards already passed
                    // the confirmation dialog before the request.
                    if (coin == Currency.VND.code) {
                        return@subscribe
                    }
                    if (error is ServiceException) {
                        // For these three server error codes the failure dialog is offered.
                        // showHandBindDialog only builds a dialog for CNY, so for any other coin
                        // this path just dismisses verifyCodeDialog.
                        if (error.code == 20028 || error.code == 20019 || error.code == 20020) {
                            showHandBindDialog(activity)
                        }
                    }
                })
    }

    private fun showHandBindDialog(activity: Activity) {
        // Closes any open verification-code dialog so the failure or confirmation dialog is not
        // shown on top of it.
        verifyCodeDialog?.dismiss()
        if (coin == Currency.CNY.code) {
            // CNY failure dialog: shows the entered name, bank and formatted card number.
            // "Re-enter" only closes the dialog, and the other button asks for manual binding.
            BandFailureDialog.launch()
                .setName(StringUtils.getString(R.string.user_card_name, realName))
                .setBank(StringUtils.getString(R.string.user_bank, bank))
                .setCardNo(
                    StringUtils.getString(
                        R.string.user_card_number,
                        TextViewUtils.formBankCard(cardNum)
                    )
                )
                .positiveButton(StringUtils.getString(R.string.user_re_enter))
                .negativeButton(
                    StringUtils.getString(R.string.user_bank_card_artificial)
                ) {
                    artificialDialogShow.value = true
                }.show()
        } else if (coin == Currency.VND.code) {
            // VND confirmation dialog with a warning shown in red; only "confirm" continues to the
            // card-list check and captcha.
            BandFailureDialog.launch()
                .setTitle(StringUtils.getString(R.string.user_confirm_add_bank_card))
                .setName(StringUtils.getString(R.string.user_card_name, realName))
                .setBank(StringUtils.getString(R.string.user_bank, bank))
                .setCardNo(StringUtils.getString(R.string.user_card_number, TextViewUtils.formBankCard(cardNum)))
                .setContent(StringUtils.getString(R.string.user_add_bank_card_content))
                .setContentColor(R.color.color_E20B0B)
                .positiveButton(StringUtils.getString(R.string.all_confirm)) {
                    showSmsDialog(activity)
                }
                .negativeButton(StringUtils.getString(R.string.all_cancel))
                .show()
        }
    }

    private fun showSmsDialog(activity: Activity) {
        btnStatus.set(ZZButton.LOADING)
        // Before the captcha, lists the user's cards for this coin; if any card has status 2,
        // binding stops with an error toast.
        UserRepository.getInstance().listCard(coin)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                it.data?.cardList?.let { cardList ->
                    val isBinding = cardList.any { item -> item.status == 2 }
                    if (isBinding) {
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.user_bank_check_error_content))
                    } else {
                        // Requests a captcha id and runs the captcha; only a passed captcha leads
                        // to httpBindBankCard. The captcha result values are not forwarded. A null
                        // response body stops the flow without a message.
                        LoginRepository.getInstance().getCaptchaOutputId("none", "none")
                            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                            .subscribe({ response ->
                                response.data ?: return@subscribe
                                CaptchaUtils.verifyWithCaptcha(activity, response.data!!,
                                    { lotNumber, captchaOutput, passToken, genTime ->
                                        httpBindBankCard(activity)
                                    },
                                    {
                                        btnStatus.set(ZZButton.NORMAL)
                                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it)
                                    })
                            }, {
                                btnStatus.set(ZZButton.NORMAL)
                                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
                            })
                    }
                }
                // Resets the button after the card list is handled, even when the captcha request
                // was just started. httpBindBankCard sets it back to LOADING when it runs. If the
                // list is null, nothing else happens.
                btnStatus.set(ZZButton.NORMAL)
            }, {
                btnStatus.set(ZZButton.NORMAL)
            })
    }

    /**
     * Entry point from the form. VND goes to the confirmation dialog first; every other coin goes
     * directly to the card-list check and captcha.
     */
    fun bindCard(
        activity: Activity,
        realName: String,
        cardNum: String,
        bank: String,
        bankData: BankData,
        coin: String,
        ifscCode: String
    ) {
        this.realName = realName
        this.cardNum = cardNum
        this.bank = bank
        this.bankData = bankData
        this.coin = coin
        this.ifscCode = ifscCode
        if (coin == Currency.VND.code) {
            showHandBindDialog(activity)
        } else {
            showSmsDialog(activity)
        }
    }

    /**
     * Shows the loading dialog for the length of the request and posts the returned name, if any,
     * to cardNameLiveData; errors are not handled here.
     */
    fun getBindCardName() {
        UserRepository.getInstance().getBindCardName()
            .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity()) }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let { it1 -> cardNameLiveData.postValue(it1) }
            }
    }

    @SuppressLint("CheckResult")
    fun getSupportBank(
        coin: String,
        showLoading: Boolean = true,
        onSuccess: ((bankList: List<BankData>) -> Unit)? = null,
    ) {
        // showLoading only decides whether the loading dialog is shown; doFinally always calls
        // hideLoading. A non-null list updates bankListLiveData and then calls onSuccess with the
        // same list.
        UserRepository.getInstance().bankCardSupportList(coin)
            .doOnSubscribe {
                if (showLoading) {
                    LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
                }
            }
            .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {
                    it.data?.let { list ->
                        bankListLiveData.value = list
                        onSuccess?.invoke(list)
                    }
                },
                { error ->
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), error.message)
                })
    }

    /**
     * Releases the captcha helper when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        CaptchaUtils.release()
    }
}
