/*
 * A bottom-sheet dialog that gets a one-time code sent to the user's phone for a chosen action and
 * hands the typed code to a caller callback. getVerifyCode first fetches captcha data, runs the
 * captcha through CaptchaUtils, and only when it passes shows the dialog and calls requestCode.
 * requestCode picks a repository request by the type string and starts the input's countdown once
 * the send succeeds. The confirm button is disabled while the input is empty and shows loading
 * during a send. dismiss releases CaptchaUtils, so each new captcha flow begins from
 * getVerifyCode.
 */
package com.galvivio.zzcommon.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.UserDialogVerifySmsBinding
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.CaptchaUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.isRtl

/**
 * 描述：验证码弹窗
 */
class VerifyCodeDialog(var type: String,var baseActivity: Activity) : BottomDialog(baseActivity){

    /**
     * The receiver is the dialog itself, so the callback can call clearInput, setBtnConfirmNormal
     * or dismiss directly; while it is null, the confirm click does nothing.
     */
    var confirmClick:(VerifyCodeDialog.(firstCode:String)->Unit)?=null

    /**
     * Inflated with no parent; init touches it first, so the view exists before any other member
     * uses it.
     */
    private val binding: UserDialogVerifySmsBinding by lazy {
        UserDialogVerifySmsBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Runs on construction, so views and listeners are ready before a caller sets the title or
     * listener; the dialog is not shown here, only after the captcha passes in getVerifyCode.
     */
    init {
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView() {
        binding.inputView.setBackgroundResource(R.drawable.layer_gray_stork_gray_fill_r8)
        // Tapping the timer text reruns the whole flow, captcha included, not just the send
        // request.
        binding.inputView.textViewTimer.setOnClickListener {
            getVerifyCode()
        }
        binding.btnComfirm.setOnClickListener {
            confirmClick?.invoke(this,binding.inputView.code)
        }
        // RxTextView emits the current text as soon as it is subscribed, so the button starts
        // disabled when the field is empty.
        val obs = RxTextView.textChanges(binding.inputView.editText)
        obs.subscribe {
            if (it.isNullOrEmpty()){
                binding.btnComfirm.showEnableFalse()
            }else{
                binding.btnComfirm.showText()
            }
        }
        // In right-to-left layouts the "+" and the digits are wrapped as left-to-right text, so
        // the plus sign stays in front of the number instead of being reordered.
        binding.tvPhone.text = if (isRtl()) BidiFormatter.getInstance().unicodeWrap(("+${CommonRepository.getInstance().getUserData().telephone}"), TextDirectionHeuristics.LTR)
        else "+${CommonRepository.getInstance().getUserData().telephone}"
    }

    /**
     * Lets a caller empty the code field, for example after its own confirm request fails.
     */
    fun clearInput(){
        binding.inputView.clearInput()
    }

    /**
     * 关闭弹窗， 释放资源
     */
    override fun dismiss() {
        // The captcha helper is released on every dismiss, whether the flow finished or not.
        super.dismiss()
        CaptchaUtils.release()
    }

    /**
     * 获取 验证码
     */
    fun getVerifyCode(): VerifyCodeDialog {
        // Bound to the current activity's lifecycle, so that activity must be a LifecycleOwner; a
        // response whose data is null ends the flow silently.
        AutoDisposeUtils.bindLifecycle(LoginRepository.getInstance().getCaptchaOutputId("none","none"),AppManager.currentActivity() as LifecycleOwner)
            .subscribe({response ->
                response.data?.let {
                    // The four captcha results are passed unchanged to requestCode; a failed
                    // captcha only shows a toast and leaves the dialog as it is.
                    CaptchaUtils.verifyWithCaptcha(AppManager.currentActivity(),it,{ lotNumberRes,captchaOutputRes,passTokenRes,genTimeRes ->
                        show()
                        requestCode(lotNumberRes,captchaOutputRes,passTokenRes,genTimeRes)
                    }, {
                        ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it)
                    })
                }
            },{
                // Covers failure of the captcha-data request itself, before any captcha is shown.
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it.message)
            })
        // Returns at once for chaining; the request, the captcha and show() all happen later and
        // asynchronously.
        return this
    }

    @SuppressLint("CheckResult")
    fun requestCode(lotNumber:String,captchaOutput:String,passToken:String,genTime:String) {
        // Put into the loading state before the request is built, so the user sees feedback while
        // it is in flight.
        binding.btnComfirm.showLoading()
        // doFinally runs on success, on error and on disposal, so the button never stays in the
        // loading state. It then sets the button from the current input, as the text watcher does.
        AutoDisposeUtils.bindLifecycle(
            (when(type){
                // Each known type calls its own endpoint with the four captcha values; any other
                // string, RECHARGE_VERIFY included, goes to getPhoneVerificationCodeOther with the
                // type passed along as a parameter.
                BIND_TB_PAY->UserRepository.getInstance().bindingTBPayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_TB_PAY->UserRepository.getInstance().deleteTBPayCode(lotNumber, captchaOutput, passToken, genTime)
                WITHDRAW->UserRepository.getInstance().withdrawCode(lotNumber, captchaOutput, passToken, genTime)
                SWITCH_WITHDRAW->UserRepository.getInstance().switchWithdrawCode(lotNumber, captchaOutput, passToken, genTime)
                DEL_PIX->UserRepository.getInstance().deletePixCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_PIX->UserRepository.getInstance().bindingPixCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_BANK_ADDRESS->UserRepository.getInstance().bindingBankCode(lotNumber, captchaOutput, passToken, genTime)
                CS_BIND_BANK_ADDRESS->UserRepository.getInstance().csBindingBankCode(lotNumber, captchaOutput, passToken, genTime)
                DEL_BANK_ADDRESS->UserRepository.getInstance().deleteBankCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_ALIPAY_CODE->UserRepository.getInstance().bindAlipayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_WECHAT_CODE->UserRepository.getInstance().bindWeChatCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_USDT_ADDRESS->UserRepository.getInstance().bindingUsdtCode(lotNumber, captchaOutput, passToken, genTime)
                DEL_USDT_ADDRESS->UserRepository.getInstance().deleteUsdtCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_JD_PAY->UserRepository.getInstance().bindingJDPayCode(lotNumber,captchaOutput,passToken,genTime)
                DELETE_JD_PAY->UserRepository.getInstance().deleteJDPayCode(lotNumber,captchaOutput,passToken,genTime)
                BIND_DDB_PAY->UserRepository.getInstance().bindingDDBPayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_DDB_PAY->UserRepository.getInstance().deleteDDBPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_CB_PAY->UserRepository.getInstance().bindingCBPayCode(lotNumber, captchaOutput, passToken, genTime)
                DEL_CBPay->UserRepository.getInstance().deleteCBPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_EBPay->UserRepository.getInstance().bindingEBPayCode(lotNumber, captchaOutput, passToken, genTime)
                DEL_EBPay->UserRepository.getInstance().deleteEBPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_MIN_PAY->UserRepository.getInstance().bindingMinPayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_MIN_PAY->UserRepository.getInstance().deleteMinPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_TO_PAY->UserRepository.getInstance().bindingTOPayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_TOPay->UserRepository.getInstance().deleteTOPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_BB_PAY->UserRepository.getInstance().bindingBBPayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_BB_Pay->UserRepository.getInstance().deleteBBPayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_988_PAY->UserRepository.getInstance().binding998PayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_988Pay->UserRepository.getInstance().delete988PayCode(lotNumber, captchaOutput, passToken, genTime)
                BIND_FX_LIFE_PAY->UserRepository.getInstance().bindingFxLifePayCode(lotNumber, captchaOutput, passToken, genTime)
                DELETE_FX_LIFE_PAY->UserRepository.getInstance().deleteFxLifePayCode(lotNumber, captchaOutput, passToken, genTime)
                WITHDRAW_DIGITAL->UserRepository.getInstance().withdrawDigitalCode(lotNumber, captchaOutput, passToken, genTime)
                else -> UserRepository.getInstance()
                    .getPhoneVerificationCodeOther(type, lotNumber, captchaOutput, passToken, genTime)
            }.doFinally { if (binding.inputView.editText.text.isNullOrEmpty()) binding.btnComfirm.showEnableFalse() else binding.btnComfirm.showText() }),baseActivity as LifecycleOwner)
            .subscribe({
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the timer free to be tapped again.
                binding.inputView.startTimer()
                binding.btnComfirm.showText()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(),ResourceUtils.getString(
                    R.string.all_toast_send_success))
            }) {t: Throwable ->
                binding.inputView.stopTimer()
                // The countdown is stopped on failure so that the user can request a new code
                // right away.
                ZZToastAlertUtil.showError(AppManager.currentActivity(),t.message)
            }
    }

    /**
     * Lets a caller restore the normal button state after handling the confirm itself.
     */
    fun setBtnConfirmNormal(){
        binding.btnComfirm.showText()
    }

    /**
     * Returns the dialog so the title can be set in the same chain as getVerifyCode and
     * setConfirmListener.
     */
    fun setTitleStr(string:String): VerifyCodeDialog{
        binding.tvTitle.text=string
        return this
    }

    /**
     * Passing null, or nothing, removes the listener, so confirm clicks are then ignored.
     */
    fun setConfirmListener(click:(VerifyCodeDialog.(firstCode:String)->Unit)?=null): VerifyCodeDialog {
        confirmClick=click
        return this
    }

    /**
     * Values for type; requestCode matches on these strings, and any string not listed there is
     * sent as-is to the generic code request.
     */
    companion object{
        const val BIND_WECHAT_CODE="bind_wechat_code"
        const val BIND_ALIPAY_CODE="bind_alipay"
        const val CS_BIND_BANK_ADDRESS="cs_bind_bank_address"
        const val BIND_BANK_ADDRESS="bind_bank_address"
        const val DEL_BANK_ADDRESS="del_bank_address"
        const val BIND_PIX="bind_pix_address"
        const val DEL_PIX="del_pix_address"
        const val WITHDRAW="withdraw"
        const val WITHDRAW_DIGITAL="withdraw_digital"
        const val SWITCH_WITHDRAW="switch_withdraw"
        const val RECHARGE_VERIFY="before_recharge_verify_mobile"
        const val BIND_USDT_ADDRESS="bing_usdt_address"
        const val DEL_USDT_ADDRESS="del_usdt_address"
        const val BIND_TB_PAY="bind_tb_address"
        const val DELETE_TB_PAY="delete_tb_address"
        //jd
        const val BIND_JD_PAY="bind_jd_address"
        const val DELETE_JD_PAY="delete_jb_address"
        //ddb
        const val BIND_DDB_PAY="bind_ddb_address"
        const val DELETE_DDB_PAY="delete_ddb_address"
        //cbpay
        const val BIND_CB_PAY="bind_cb_address"
        const val DEL_CBPay="del_cb_address"
        //ebpay
        const val BIND_EBPay="bind_eb_address"
        const val DEL_EBPay="del_eb_address"
        //min
        const val BIND_MIN_PAY="bind_min_address"
        const val DELETE_MIN_PAY="delete_min_address"
        //TOPAY
        const val BIND_TO_PAY="bind_to_address"
        const val DELETE_TOPay="delete_to_address"
        //BB
        const val BIND_BB_PAY="bind_bi_address"
        const val DELETE_BB_Pay="delete_bi_address"
        //988
        const val BIND_988_PAY="bind_988_address"
        const val DELETE_988Pay="delete_988_address"
        //FX
        const val BIND_FX_LIFE_PAY="bind_fx_life_pay_address"
        const val DELETE_FX_LIFE_PAY="delete_fx_life_pay_address"

    }

}
