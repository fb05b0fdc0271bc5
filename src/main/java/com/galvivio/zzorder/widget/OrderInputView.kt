/*
 * Wraps an EditText with a coin icon and a delete icon, and suppresses the system keyboard and
 * text selection, so callers supply input through setText, the text property or editText. Reading
 * text removes commas. Text and focus changes drive an animated show or hide of the delete icon.
 * Touch and delete-click listeners are forwarded to the inner views.
 */
package com.galvivio.zzorder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzcommon.utils.setNoActionsMode
import com.galvivio.zzorder.databinding.OrderViewInputLayoutBinding

class OrderInputView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyle: Int = 0) : FrameLayout(context, set, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this frame's child.
     */
    val binding: OrderViewInputLayoutBinding = OrderViewInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var clearListener: OnClickListener? = null
    private var focusChangeListener: OnFocusChangeListener? = null

    init {
        isFocusableInTouchMode = true
        initView()
    }

    val editText: EditText
        get() = binding.etInput

    var text: String
        get() = binding.etInput.text.toString().replace(",","")
        set(value) = binding.etInput.setText(value)

    fun setCoinIcon(coin: BalanceEntity) {
        ImageLoader.getRequest().display(this, binding.ivCoinIcon,
                UrlUtils.appendPath(UrlManage.getConfigImgUrl(), coin.coinIcon) ?: "")
    }

    private fun deleteAnim() {
        val content = binding.etInput
        val deleteContent = binding.ivDelete
        val contentText = content.text.toString()
        // The icon is shown only when the field is focused and non-empty and the icon is not
        // already VISIBLE. It is hidden to GONE when focus or text is missing and the icon is not
        // already GONE. Any other state leaves it unchanged.
        if (content.isFocused && contentText.isNotEmpty() || deleteContent.visibility == GONE) {
            //有内容,有焦点
            if (content.isFocused && contentText.isNotEmpty() && deleteContent.visibility != VISIBLE) {
                LoginInputAnimHelper.showDelete(deleteContent)
            }
        } else {
            LoginInputAnimHelper.hideDelete(deleteContent, GONE)
        }
    }

    /**
     * Clears focus only on the inner EditText.
     */
    override fun clearFocus() {
        binding.etInput.clearFocus()
    }

    private fun initView() {
        with(binding) {
            // No soft keyboard appears on focus, and selection and action modes are disabled.
            etInput.setShowSoftInputOnFocus(false)
            etInput.setTextIsSelectable(false)
            etInput.setNoActionsMode()
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // count is the number of characters just inserted, so setText("12.5") on an
                    // empty field puts the cursor at 4. Typing one character puts it at 1.
                    binding.etInput.setSelection(count)
                    deleteAnim()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            etInput.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                deleteAnim()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: OnTouchListener?) {
        binding.etInput.setOnTouchListener(l)
    }

    fun setDeleteOnClickListener(l: OnClickListener) {
        // The view does not clear the text itself; the caller's listener decides what deletion
        // does.
        binding.ivDelete.setOnClickListener(l)
    }

    fun setText(text: CharSequence?) {
        binding.etInput.setText(text)
    }
}
