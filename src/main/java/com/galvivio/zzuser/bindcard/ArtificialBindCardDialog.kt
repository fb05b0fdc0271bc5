/*
 * Collects what is needed to bind a bank card by hand (holder name, card number, bank and card
 * photos) in a bottom dialog, then sends it after an SMS code check. The confirm button's look is
 * driven by an RxJava combineLatest over the name, the card number, the bank name text and two
 * BehaviorSubjects that hold uploaded image URLs. Callers attach callbacks with addClick and
 * submitClick, then report picked pictures back through showPic and reloadVisible, where request
 * code 3 means the front side. httpBindBankCardByHand opens a VerifyCodeDialog, and its
 * confirmation runs the bind request with the chosen bank's id.
 */
package com.galvivio.zzuser.bindcard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.net.code
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.BankData
import com.galvivio.zzcommon.utils.TextViewUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutDialogArtificialDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A non-empty reallyName hides the name field and is used as the name. inputName and cardNum
 * prefill the inputs, bankData is the current selection and is replaced by a list pick, and a null
 * bankList turns the bank picker into a no-op.
 */
class ArtificialBindCardDialog(context: Context, var reallyName: String?, var inputName: String, var cardNum: String, var bankData: BankData,
                               var bankList: List<BankData>?) :
    BottomDialog(context) {

    private val binding by lazy {
        LayoutDialogArtificialDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both the front and back containers call this with the clicked view, so the callback tells
     * the two sides apart by that view.
     */
    var addCard: ((ArtificialBindCardDialog, View) -> Unit)? = null
    /**
     * Receives the name field's content, the card number content and the shown bank name, in that
     * order.
     */
    var submit: ((String, String, String) -> Unit)? = null
    /**
     * Assigned in initView to subjects that start as "", where an empty value means no image yet;
     * a value pushed with onNext updates the confirm button and is read at bind time.
     */
    var imgUrlFrontObservable: BehaviorSubject<String>? = null
    var imgUrlBackObservable: BehaviorSubject<String>? = null
    /**
     * Kept as a field so the bind error handler can dismiss it.
     */
    var verifyCodeDialog: VerifyCodeDialog? = null
    /**
     * Built on the first showBankList call and reused after that, so the list data is set only
     * once.
     */
    var bankListDialog: BankListDialog? = null


    companion object {
        @JvmStatic
        fun launch(reallyName: String?, inputName: String, cardNum: String, bankData: BankData, bankList: List<BankData>?): ArtificialBindCardDialog {
            // The dialog is built on whatever activity AppManager reports as current.
            val context = AppManager.currentActivity()
            return ArtificialBindCardDialog(context, reallyName, inputName, cardNum, bankData, bankList)
        }
    }

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        val spannableString = SpannableString(ContextCompat.getString(context, R.string.user_artificial_image_hint))
        // Only the first character of the hint (range 0 to 1) gets the colour.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_C33E2D)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvArtificialHint.text = spannableString

        TextViewUtils.bankCardInput(binding.zzEditTextCard.editText)

        binding.constraintCardFront.setOnClickListener {
            addCard?.invoke(this, it)
        }
        binding.constraintCardBack.setOnClickListener {
            addCard?.invoke(this, it)
        }

        val nameObservable: Observable<out CharSequence>
        if (!reallyName.isNullOrEmpty()) {
            binding.tvTitle.text = String.format(ContextCompat.getString(context, R.string.user_hello), reallyName!!)
            gone(binding.inputLayoutName)
            // The known name is emitted before combineLatest subscribes; a BehaviorSubject replays
            // it, so the name input counts as filled at once.
            val nameSubject = BehaviorSubject.create<String>()
            nameObservable = nameSubject
            nameSubject.onNext(reallyName!!)
            (binding.llSelectBank.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.dp16)
                binding.llSelectBank.layoutParams = it
            }
        } else {
            binding.tvTitle.text = ContextCompat.getString(context, R.string.user_bank_card_artificial)
            visible(binding.inputLayoutName)
            nameObservable = RxTextView.textChanges(binding.inputLayoutName.editText)
            (binding.llSelectBank.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.dp8)
                binding.llSelectBank.layoutParams = it
            }
        }
        // textChanges emits the current text when subscribed, so combineLatest gets its first
        // values without user input.
        val bankNoObservable = RxTextView.textChanges(binding.zzEditTextCard.editText).share()
        val bankNameObservable = RxTextView.textChanges(binding.tvBankName).share()
        // The "" defaults let combineLatest emit before any upload. For example, name "A", a card
        // number, bank "X", front "" and back "u" gives an enabled button, while two empty images
        // disable it.
        val imgUrlFrontObservable = BehaviorSubject.createDefault("")
        val imgUrlBackObservable = BehaviorSubject.createDefault("")
        this.imgUrlFrontObservable = imgUrlFrontObservable
        this.imgUrlBackObservable = imgUrlBackObservable

        // Confirm is enabled once name, card number and bank are filled and at least one card image is uploaded
        Observable.combineLatest(
                nameObservable,
                bankNoObservable,
                bankNameObservable,
                imgUrlFrontObservable,
                imgUrlBackObservable,
                { t1, t2, t3, t4, t5 ->
                    if (t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() && (t4.isNotEmpty() || t5.isNotEmpty())) {
                        binding.btnConfirm.showText()
                    } else {
                        binding.btnConfirm.showEnableFalse()
                    }
                }
        ).subscribe()

        // Prefilling happens after the subscription, so these setText calls pass through
        // textChanges and update the button.
        if (inputName.isNotEmpty()) {
            binding.inputLayoutName.editText.setText(inputName)
        }
        binding.zzEditTextCard.editText.setText(cardNum)

        binding.llEdittextBg.setBackgroundResource(R.drawable.shape_fill_f5fafc_121212_stroke_e2e2f6_2f2f2f_r4)
        // Focus swaps the border drawable between a highlighted shape and the default one.
        binding.zzEditTextCard.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.llEdittextBg.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2)
            } else {
                binding.llEdittextBg.setBackgroundResource(R.drawable.shape_fill_f5fafc_121212_stroke_e2e2f6_2f2f2f_r4)
            }
        }

        binding.btnConfirm.setOnClickListener {
            val card = binding.zzEditTextCard.content
            // Accepts lengths 16 to 19 inclusive, so a 15-character number shows an error toast
            // and never reaches submit.
            if (card.length in 16..19) {
                submit?.invoke(binding.inputLayoutName.content, card, binding.tvBankName.text.toString())
            } else {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), AppManager.currentActivity().getString(R.string.user_input_right_bank_no))
            }
        }
        binding.llSelectBank.setOnClickListener {
            showBankList()
        }
        // The name and logo are shown when either field of bankData is set; otherwise only the tip
        // text is shown.
        if (bankData.bankName.isNotEmpty() || bankData.bankLogo.isNotEmpty()) {
            binding.tvBankName.visibility = View.VISIBLE
            binding.ivBankLogo.visibility = View.VISIBLE
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvBankName.visibility = View.GONE
            binding.ivBankLogo.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
        }

        binding.tvBankName.text = bankData.bankName
        if (!bankData.bankLogo.isNullOrEmpty()) {
            // The logo path is appended to the configured image base URL; an empty logo falls back
            // to the bank_default drawable.
            val url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), bankData.bankLogo)
            ImageLoader.request.display(AppManager.currentActivity(), binding.ivBankLogo, url
                    ?: "")
        } else {
            binding.ivBankLogo.setImageResource(R.drawable.bank_default)
        }
    }

    /**
     * Returns this so the setup calls can be chained.
     */
    fun addClick(click: ((ArtificialBindCardDialog, View) -> Unit)? = null): ArtificialBindCardDialog {
        addCard = click
        return this
    }

    fun submitClick(click: ((String, String, String) -> Unit)? = null): ArtificialBindCardDialog {
        submit = click
        return this
    }

    // requestCode 3 refers to the front side of the card, anything else to the back
    fun reloadVisible(requestCode: Int) {
        if (requestCode == 3) {
            visible(binding.tvReUploadFront)
        } else {
            visible(binding.tvReUploadBack)
        }
    }

    fun showPic(resultUri: Uri?, requestCode: Int) {
        if (resultUri != null) {
            // A null URI is ignored; the request code picks the front or back image view.
            ImageLoader.request.display(context, if (requestCode == 3) binding.ivCardFront else binding.ivCardBack, resultUri, 0, 0, toPX(8))
        }
    }

    fun httpBindBankCardByHand(lifecycle: LifecycleOwner, coin: String) {
        // A new VerifyCodeDialog is built on each call and asked to send a code; the bind request
        // runs only from its confirm listener.
        verifyCodeDialog = VerifyCodeDialog("cs_bind_bank_address", AppManager.currentActivity())
        verifyCodeDialog?.setTitleStr(ContextCompat.getString(context, R.string.user_sms_verify))
        verifyCodeDialog?.setConfirmListener { code ->
            httpBindBankCard(code, lifecycle, coin)
        }
        verifyCodeDialog?.getVerifyCode()
    }

    private fun httpBindBankCard(code: String, lifecycleOwner: LifecycleOwner, coin: String) {
        // The number is read again from the field and stored in cardNum, and it passes the same 16
        // to 19 length rule as the confirm button.
        cardNum = binding.zzEditTextCard.content
        if (cardNum.length < 16 || cardNum.length > 19) {
            ZZToastAlertUtil.showError(AppManager.currentActivity(), AppManager.currentActivity().getString(R.string.user_input_right_bank_no))
            return
        }
        // With no known real name, the typed name is sent.
        val name = if (reallyName.isNullOrEmpty()) binding.inputLayoutName.content else reallyName!!
        // Both image URLs are joined as "front,back", so a front-only upload of "a.png" is sent as
        // "a.png,". The request is tied to the lifecycle owner.
        AutoDisposeUtils.bindLifecycle(UserRepository.getInstance().bindCardByHand(cardNum, name, (imgUrlFrontObservable?.value
                ?: "") + "," + (imgUrlBackObservable?.value ?: ""), code, coin, bankData.bankId.toString()), lifecycleOwner)
                .subscribe({
                    // On success the dialog closes, BankListActivity is started, the current
                    // activity finishes and a top toast is shown.
                    dismiss()
                    val activity = AppManager.currentActivity()
                    activity?.let {
                        it.startActivity(Intent(it, BankListActivity::class.java))
                    }
                    activity.finish()
                    showTopToast(activity.getString(R.string.user_bank_verifying), R.drawable.ic_yy_succeed)
                }, {
                    // The error toast is always shown. Codes 200 and 429 return early and keep
                    // both dialogs open for another try; any other code closes both.
                    ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
                    if (it.code() == 200 || it.code() == 429) {
                        return@subscribe
                    }
                    verifyCodeDialog?.dismiss()
                    dismiss()
                })
    }

    fun showBankList() {
        // Without a bank list, tapping the bank row does nothing.
        if (bankList == null) return
        if (bankListDialog == null) {
            bankListDialog = BankListDialog(AppManager.currentActivity())
            bankListDialog?.setData(bankList!!.toMutableList())
            // A pick replaces bankData, so the next bind sends the new bankId. It also sets
            // tvBankName, which reaches combineLatest through textChanges.
            bankListDialog?.itemClick = {
                bankData = it
                binding.tvBankName.text = it.bankName
                if (!it.bankLogo.isNullOrEmpty()) {
                    val url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.bankLogo)
                    ImageLoader.request.display(AppManager.currentActivity(), binding.ivBankLogo, url
                            ?: "")
                } else {
                    binding.ivBankLogo.setImageResource(R.drawable.bank_default)
                }
            }
        }
        // Later calls show the same dialog with the list it got on creation.
        bankListDialog?.show()
    }

}
