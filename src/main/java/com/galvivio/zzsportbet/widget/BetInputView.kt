/*
 * Bet amount input widget: it inflates its own layout, shows a coin icon and restyles the edit
 * field depending on whether it holds text. The icon comes from coinIcon when that is non-empty,
 * otherwise from the selected balance in the shared BalanceRepository wallet LiveData. That
 * LiveData is observed from construction, registered again on attach and removed on detach. Clear
 * clicks and focus changes go to the listeners set through the setters, and the companion
 * data-binding adapters forward to those setters. On its first layout the edit field asks for
 * focus after a delay.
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
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.isVisible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.utils.FontManager
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzsportbet.databinding.BetViewInuptLayoutBinding

class BetInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var clearListener: OnClickListener? = null
    private var focusChangeListener: OnFocusChangeListener? = null
    /**
     * A non-empty value here takes priority over the wallet's selected balance in balanceObserver
     * and initView. Setting it redraws the icon at once, but an empty value leaves the shown icon
     * as it is.
     */
    var coinIcon: String = ""
        set(value) {
            field = value
            updateCoinIcon(value)
        }

    val binding = BetViewInuptLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs on every wallet emission, so the icon follows the selected balance unless coinIcon has
     * been set explicitly.
     */
    private val balanceObserver: Observer<List<BalanceEntity>> = Observer {
        updateCoinIcon(coinIcon.takeIf { coin -> coin.isNotEmpty() } ?: it.getSelectBalance().coinIcon)
    }

    init {
        isFocusableInTouchMode = true
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The current wallet value is the receiver of this block, so the icon is drawn now rather
        // than on the first emission.
        BalanceRepository.getInstance().walletLiveData.value.apply {
            BalanceRepository.getInstance().walletLiveData.observeForever(balanceObserver)
            updateCoinIcon(coinIcon.takeIf { coin -> coin.isNotEmpty() } ?: getSelectBalance().coinIcon)
        }
        binding.etInput.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call means the delayed focus request below is
                // made only once.
                binding.etInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.etInput.isFocusable = true
                binding.etInput.isFocusableInTouchMode = true
                binding.etInput.postDelayed({
                    binding.etInput.requestFocus()
                }, 1000)
            }
        })

        binding.etInput.addTextChangedListener(object : TextWatcher {

            // Empty text hides the delete button, shows the limit hint and uses 14sp in the
            // default typeface. Any text shows the delete button, hides the hint and uses 18sp
            // bold. The visibility checks stop the show and hide animations from running again
            // while already in that state.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    if (binding.ivDelete.isVisible) LoginInputAnimHelper.hideDelete(binding.ivDelete, View.GONE)
                    binding.tvLimit.visible()
                    binding.etInput.textSize = 14f
                    binding.etInput.typeface = Typeface.DEFAULT
                } else {
                    if (!binding.ivDelete.isVisible) LoginInputAnimHelper.showDelete(binding.ivDelete)
                    binding.tvLimit.gone()
                    binding.etInput.textSize = 18f
                    binding.etInput.typeface = FontManager.getDinproBoldTypeface()
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Setting empty text fires afterTextChanged, which restores the empty-state look before
        // the external listener runs.
        binding.ivDelete.setOnClickListener {
            binding.etInput.setText("")
            clearListener?.onClick(it)
        }

        binding.etInput.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                binding.inputContainer.setSelected(hasFocus)
                focusChangeListener?.onFocusChange(v, hasFocus)
            }

    }

    private fun updateCoinIcon(icon: String) {
        // An empty icon name makes no image request, so the previous icon stays.
        if (icon.isEmpty()) return
        val url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), icon)
        // A null URL from appendPath is passed as an empty string.
        ImageLoader.request.display(this, binding.ivCoinIcon, url ?: "")
    }

    /**
     * False does nothing; this method never gives the field focus.
     */
    fun clearInputViewFocus(clear: Boolean) {
        if (clear) {
            binding.etInput.clearFocus()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeObserver on detach, so the view gets no wallet updates while detached.
        BalanceRepository.getInstance().walletLiveData.observeForever(balanceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BalanceRepository.getInstance().walletLiveData.removeObserver(balanceObserver)
    }

    /**
     * 输入框删除点击监听
     */
    fun setInputClearListener(clearListener: OnClickListener) {
        this.clearListener = clearListener
    }

    /**
     * 输入框焦点监听
     */
    fun setInputViewFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListener = listener
    }

    @SuppressLint("SetTextI18n")
    fun setText(input: String?) {
        // Null and empty input both become an empty field, which brings back the limit hint
        // through afterTextChanged.
        binding.etInput.setText(input.takeIf { !input.isNullOrEmpty() } ?: "")
        // Puts the caret after the last character.
        binding.etInput.setSelection(binding.etInput.text.toString().length)
        if (!binding.etInput.hasFocus()) {
            binding.etInput.requestFocus()
        }
    }

    fun setLimitText(limit: CharSequence) {
        binding.tvLimit.text = limit
    }

    companion object{
        @JvmStatic
        @BindingAdapter("onInputFocusChangeListener")
        fun inputViewFocusChangeListener(betInputView: BetInputView, listener: OnFocusChangeListener) {
            betInputView.setInputViewFocusChangeListener(listener)
        }

        @JvmStatic
        @BindingAdapter("onClearListener")
        fun inputViewOnClearClickListener(betInputView: BetInputView, listener: OnClickListener) {
            betInputView.setInputClearListener(listener)
        }

        @JvmStatic
        @BindingAdapter("clearFocus")
        fun setClearFocus(betInputView: BetInputView, isClear: Boolean) {
            betInputView.clearInputViewFocus(isClear)
        }

        @JvmStatic
        @BindingAdapter("setCoinIcon")
        fun setCoinIcon(betInputView: BetInputView, coinIcon: String?) {
            // A null value is ignored, so the current icon and the wallet fallback stay in effect.
            coinIcon?.let { betInputView.coinIcon = it }
        }

        @JvmStatic
        @BindingAdapter("inputText")
        fun setInputText(betInputView: BetInputView, input: String) {
            betInputView.setText(input)
        }

        @JvmStatic
        @BindingAdapter("limitText")
        fun setLimitText(betInputView: BetInputView, limit: CharSequence) {
            betInputView.setLimitText(limit)
        }
    }
}
