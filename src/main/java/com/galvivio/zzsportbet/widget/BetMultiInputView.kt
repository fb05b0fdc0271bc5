/*
 * An amount input widget inflates its layout into itself, shows the icon of the selected wallet
 * balance, and restyles the text field as text appears or disappears. The balance observer stays
 * registered on the shared wallet LiveData while the view is attached and is removed on detach. A
 * text watcher owns the empty/non-empty styling, so the clear button only empties the text and
 * lets the watcher restyle. The static binding adapter sends each optional attribute to
 * setInputText, the stored clear listener or setInputClearFocus, and skips any that is null.
 */
package com.galvivio.zzsportbet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.utils.FontManager
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetViewMultiInputLayoutBinding

class BetMultiInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attributeSet, def) {

    /**
     * Inflated without attaching, so the init block must add the root itself.
     */
    private val binding: BetViewMultiInputLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bet_view_multi_input_layout,
            this,
            false
        )

    private var clearClickListener: OnClickListener? = null

    private var focusChangeListener: (() -> Unit)? = null

    /**
     * Looks up the selected balance and loads its coin icon from the config image base URL; an
     * empty URL is passed when appendPath returns null.
     */
    private val balanceObserver = object : Observer<List<BalanceEntity>> {
        override fun onChanged(value: List<BalanceEntity>) {
            val balanceEntity = value.getSelectBalance()
            ImageLoader.request.display(
                this@BetMultiInputView,
                binding.ivCoinIcon,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), balanceEntity.coinIcon)
                    ?: ""
            )
        }
    }

    init {
        addView(binding.root)
        // Lets this container take focus in touch mode itself, apart from the text field.
        isFocusableInTouchMode = true
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        BalanceRepository.getInstance().walletLiveData.observeForever(balanceObserver)
        binding.etInput.clearFocus()

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty input shows the limit hint; any text shows the delete button and the bold amount font
                if (s.toString().length == 0) {
                    // The visibility checks run the show/hide animation only on the
                    // empty/non-empty transition, not on every keystroke.
                    if (binding.ivDelete.visibility == View.VISIBLE) {
                        LoginInputAnimHelper.hideDelete(binding.ivDelete, View.GONE)
                    }
                    binding.tvLimit.visible()
                    binding.etInput.textSize = 14f
                    binding.etInput.typeface = Typeface.DEFAULT
                } else {
                    if (binding.ivDelete.visibility != View.VISIBLE) {
                        LoginInputAnimHelper.showDelete(binding.ivDelete)
                    }
                    binding.tvLimit.invisible()
                    binding.etInput.textSize = 18f
                    binding.etInput.typeface = FontManager.getDinproBoldTypeface()
                }

            }
        })

        // Setting empty text fires the watcher, which hides the button and restores the hint; the
        // external listener runs after that.
        binding.ivDelete.setOnClickListener { view ->
            binding.etInput.setText("")
            // A null listener leaves clearing silent; it is set only through the binding adapter.
            clearClickListener?.onClick(view)
        }

        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            binding.inputContainer.isSelected = hasFocus
            if (hasFocus) {
                focusChangeListener?.invoke()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed on detach, so wallet updates stop while the view is off
        // screen.
        BalanceRepository.getInstance().walletLiveData.observeForever(balanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BalanceRepository.getInstance().walletLiveData.removeObserver(balanceObserver)
    }

    /**
     * False does nothing: focus is only ever cleared here, never requested.
     */
    fun setInputClearFocus(isClearFocus: Boolean) {
        if (isClearFocus) {
            binding.etInput.clearFocus()
        }
    }

    fun setInputFocusChangeListener(listener: (() -> Unit)) {
        this.focusChangeListener = listener
    }

    /**
     * The equality check stops a binding round trip from resetting the cursor; e.g. the field
     * shows "2" and input is "25", so the field gains focus, shows "25" and puts the cursor at
     * index 2.
     */
    fun setInputText(input: String) {
        if (binding.etInput.text.toString() != input) {
            if (!binding.etInput.hasFocus()) {
                binding.etInput.requestFocus()
            }
            binding.etInput.setText(input)
            binding.etInput.setSelection(input.length)
        }
    }

    companion object {
        @BindingAdapter(
            value = ["inputText", "clearClickListener", "isClearFocus"],
            requireAll = false
        )
        @JvmStatic
        fun setInputText(
            betMultiInputView: BetMultiInputView,
            input: String?,
            clearListener: OnClickListener?,
            isClearFocus: Boolean?
        ) {
            input?.run {
                betMultiInputView.setInputText(this)
            }
            // A null listener never replaces a stored one, so an earlier listener stays until a
            // non-null one arrives.
            clearListener?.run {
                betMultiInputView.clearClickListener = this
            }
            isClearFocus?.run {
                betMultiInputView.setInputClearFocus(this)
            }
        }
    }
}
