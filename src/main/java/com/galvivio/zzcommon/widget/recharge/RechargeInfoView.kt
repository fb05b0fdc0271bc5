/*
 * A vertical form for recharge details: a bank picker, a holder-name field and a card-number
 * field, each shown or hidden from flags on a PayMoneyResult.Pay. A caller hands in a Pay through
 * setPayAndInit, and initData then lays out the rows and pushes a readiness flag for each row into
 * its own PublishSubject. onFinishInflate wires the text watchers and the combineLatest that folds
 * the three flags into the combineLatest BehaviorSubject, so flags pushed before it runs never
 * reach that stream. Edits write cleaned text back into the Pay, and checkRechargeInfoIsOk
 * validates it before passing it on.
 */
package com.galvivio.zzcommon.widget.recharge

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.setPaddingBottom
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.isVisible
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.FundsLayoutInfoBinding
import com.galvivio.zzcommon.dialog.FundsListDialog
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern

class RechargeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * The Pay being shown; this view writes its currentBank, currentCardNo and currentName fields.
     */
    var pay: PayMoneyResult.Pay? = null

    /**
     * Index into pay.bankList of the selected bank. setPayAndInit sets it back to 0 when it is
     * given a Pay that is not equal to the current one.
     */
    private var position = 0

    /**
     * Inflating attaches the layout to this view, on first access.
     */
    private val binding by lazy { FundsLayoutInfoBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Readiness flag for the bank row; true means the row is filled or not needed. The two
     * subjects below do the same for the card and name rows.
     */
    var bankInputLayoutSubject = PublishSubject.create<Boolean>()

    var cardNoInputLayoutSubject = PublishSubject.create<Boolean>()

    var nameInputLayoutSubject = PublishSubject.create<Boolean>()

    /**
     * Holds the last combined readiness, so a new subscriber gets the current value at once.
     */
    var combineLatest = BehaviorSubject.create<Boolean>()

    init {
        orientation = VERTICAL
    }

    /**
     * Shows or hides each row from the Pay flags and emits row readiness. It returns the shared
     * combined stream, and it returns the same stream when pay is null.
     */
    private fun initData(): Observable<Boolean> {
        pay?.apply {
            resetStatus()
            if (!bankList.isNullOrEmpty()) {
                binding.bankInputLayout.visible()
                // Preselects the bank at the saved position, which is 0 for a new Pay, so
                // currentBank is already set when the list is non-empty.
                val bankListBean: PayMoneyResult.BankListBean = bankList!![position]
                this.currentBank = bankListBean
                setBankInputUI(bankListBean)
            } else {
                binding.bankInputLayout.gone()
            }
            // The bank row always counts as ready: either a bank was just preselected or there is
            // no list.
            bankInputLayoutSubject.onNext(true)

            if (this.isNeedName) {
                binding.nameInputLayout.visible()
                binding.nameInputLayout.setInputContent(binding.nameInputLayout.inputContent)
                // An empty required field marks the row not ready. When the field has text,
                // nothing is emitted here, so the subject keeps the last value its watcher pushed.
                if (binding.nameInputLayout.inputContent.isEmpty()) {
                    nameInputLayoutSubject.onNext(false)
                }
            } else {
                binding.nameInputLayout.gone()
                nameInputLayoutSubject.onNext(true)
            }

            if (this.isNeedCardNo) {
                binding.cardNoInputLayout.visible()
                binding.cardNoInputLayout.setInputContent(binding.cardNoInputLayout.inputContent)
                if (binding.cardNoInputLayout.inputContent.isEmpty()) {
                    cardNoInputLayoutSubject.onNext(false)
                }
            } else {
                binding.cardNoInputLayout.gone()
                cardNoInputLayoutSubject.onNext(true)
            }

            binding.titleDescContainer.setVisibleOrGone(
                !this.bankList.isNullOrEmpty() || this.isNeedName || this.isNeedCardNo
            )

            // The bottom padding is 8 passed through toPX only while at least one row is visible.
            if (binding.bankInputLayout.isVisible() || binding.nameInputLayout.isVisible() || binding.cardNoInputLayout.isVisible()) {
                binding.infoContainer.setPaddingBottom(8.toPX())
            } else {
                binding.infoContainer.setPaddingBottom(0)
            }
        } ?: return combineLatest

        return combineLatest
    }

    private fun initObserver() {

        binding.cardNoInputLayout.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Strips every space. If that changed the text, it writes the text back and moves
                // the cursor to the end, which runs afterTextChanged again with the clean text.
                // Only that second pass emits and stores; for example, "6222 0201" becomes
                // "62220201".
                val textWithoutSpace = s?.toString().orEmpty().replace(" ", "")
                if (s?.toString().orEmpty() != textWithoutSpace) {
                    binding.cardNoInputLayout.binding.editText.setText(textWithoutSpace)
                    binding.cardNoInputLayout.binding.editText.setSelection(textWithoutSpace.length)
                } else {
                    cardNoInputLayoutSubject.onNext(textWithoutSpace.isNotEmpty())
                    pay?.currentCardNo = textWithoutSpace.trim()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.nameInputLayout.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Collapses each whitespace run to one space and drops one leading space, so "  Li
                // Ming" becomes "Li Ming". A trailing space stays while typing but is trimmed from
                // the stored value.
                val textWithoutSpace = s?.toString().orEmpty().replace("\\s+".toRegex(), " ")
                    .removePrefix(" ")
                if (s?.toString().orEmpty() != textWithoutSpace) {
                    binding.nameInputLayout.binding.editText.setText(textWithoutSpace)
                    binding.nameInputLayout.binding.editText.setSelection(textWithoutSpace.length)
                } else {
                    nameInputLayoutSubject.onNext(textWithoutSpace.isNotEmpty())
                    pay?.currentName = textWithoutSpace.trim()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Emits only after all three subjects have emitted at least once, and gives true only when
        // all three latest values are true.
        Observable.combineLatest<Boolean, Boolean, Boolean, Boolean>(
            bankInputLayoutSubject, cardNoInputLayoutSubject, nameInputLayoutSubject,
            { bank, cardNo, name ->
                bank && cardNo && name
            }).subscribe { combineLatest.onNext(it) }

    }

    /**
     * Runs only when the view is inflated from XML, so the click listener and observers are wired
     * there.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.bankInputLayout.setOnClickListener {
            showSelectBankDialog()
        }
        initObserver()
    }

    fun resetStatus() {
        // Pushes false straight into the combined stream; the next row change recomputes it.
        combineLatest.onNext(false)
    }

    fun setBgDrawable(@DrawableRes drawable: Int) {
        binding.infoContainer.setBackgroundResource(drawable)
    }

    /**
     * 设置选在的银行UI
     * @param bean BankListBean
     */
    private fun setBankInputUI(bean: PayMoneyResult.BankListBean) {
        // Builds the logo URL by appending bankLogo to the configured image base, falling back to
        // an empty string, and passes bank_default as the drawable argument.
        ImageLoader.getRequest().display(
            context, binding.bankInputLayout.ivSelectLogo,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), bean.bankLogo) ?: "",
            R.drawable.bank_default
        )
        binding.bankInputLayout.tvSelectName.text = bean.bankName
    }

    /**
     * Checks the card number, then the bank, then the name. It stops at the first failure with an
     * error toast, calls callBack only when every check passes, and does nothing when pay is null.
     */
    fun checkRechargeInfoIsOk(callBack: (PayMoneyResult.Pay) -> Unit = {}) {
        pay?.apply {

            if (isNeedCardNo) {
                if (currentCardNo.isNullOrEmpty()) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        ContextCompat.getString(context, R.string.funds_recharge_input_bank_no)
                    )
                    return
                } else {
                    // The length must be 16 to 19 characters inclusive: 15 is rejected and 19 is
                    // accepted. Spaces are already stripped by the watcher.
                    if ((pay?.currentCardNo.orEmpty().length < 16)) {
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            ContextCompat.getString(context, R.string.funds_recharge_input_right_bank_no)
                        )
                        return
                    } else if (pay?.currentCardNo.orEmpty().length > 19) {
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            ContextCompat.getString(context, R.string.funds_recharge_input_right_bank_no)
                        )
                        return

                    }
                }

            }

            if (!bankList.isNullOrEmpty()) {
                if (currentBank == null) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        ContextCompat.getString(context, R.string.funds_recharge_select_bank_first)
                    )
                    return
                }
            }


            if (isNeedName) {
                if (currentName.isNullOrEmpty()) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        ContextCompat.getString(context, R.string.funds_recharge_input_name)
                    )
                    return
                } else {
                    // Allows only ASCII letters, spaces and characters from U+4E00 to U+9FA5. "Li
                    // Ming" passes, while "O'Neil" fails on the apostrophe.
                    if (!Pattern.matches("([a-zA-Z \\u4E00-\\u9FA5])+", currentName ?: "")) {
                        ZZToastAlertUtil.showError(
                            AppManager.currentActivity(),
                            ContextCompat.getString(context, R.string.funds_recharge_input_right_name)
                        )
                        return
                    }
                }
            }

            callBack.invoke(this)

        } ?: return
    }

    /**
     * 显示选择银行的dialog
     */
    fun showSelectBankDialog() {
        // With no banks there is nothing to pick, so no dialog opens.
        if (pay?.bankList.isNullOrEmpty()) return
        // Opens the list on the top activity, cast to FragmentActivity, with the current position
        // preselected.
        FundsListDialog.launch(AppManager.getTopActivityOrApp() as FragmentActivity)
            .setData(pay?.bankList.orEmpty())
            .setCurrentPosition(position)
            .setType(0)
            .setItemLayout(R.layout.item_bank_list_layout)
            .setTitle(ContextCompat.getString(context, R.string.funds_recharge_select_bank))
            .setOnBackListener {

            }
            .setOnSelectListener {
                // Stores the chosen index, then updates currentBank and the row UI. The bank
                // subject is not re-emitted, because it is already true.
                this.position = it
                pay?.apply {
                    val bankListBean: PayMoneyResult.BankListBean = bankList!![position]
                    this.currentBank = bankListBean
                    setBankInputUI(bankListBean)
                }
            }
            .show()
    }

    fun setPayAndInit(pay: PayMoneyResult.Pay): Observable<Boolean>? {
        // Kotlin != compares with equals, so passing an equal Pay keeps the bank selection.
        if (this.pay != pay) position = 0
        this.pay = pay
        return initData()
    }


}
