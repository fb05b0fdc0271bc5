/*
 * Builds an account entry field that wraps an edit text and a drop-down of past logins kept by
 * LoginRepository. The background stroke switches with the edit text's focus, and also switches
 * when the more arrow is tapped. onFinishInflate sets padding and input type, then calls syncData,
 * which shows the arrow and hooks its click only while the history is non-empty. Tapping the arrow
 * toggles a UserHistoryPop below this view. Choosing an entry fills the field and forwards the
 * record to the setSelectListener callback; deleting one clears a matching field and re-runs
 * syncData.
 */
package com.galvivio.zzlogin.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.UserLoginHistory
import com.galvivio.zzcommon.widget.ZZEditTextV2
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LayoutInputAccountBinding

/**
 * 账号输入
 */
class AccountInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Inflating with this as parent attaches the layout to this LinearLayout the first time
     * binding is read, which happens in init.
     */
    private val binding by lazy {
        LayoutInputAccountBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Created on the first showPop and reused afterwards, so it keeps the history list read at
     * that moment.
     */
    private var popWindow: UserHistoryPop? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_gray_storke_r2_optimize)
        clipChildren = false
        clipToPadding = false

        binding.zzEditText.setEdittextFocusChangeListener { v, isFocus ->
            if (isFocus) {
                setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2_optimize)
            } else {
                setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_gray_storke_r2_optimize)
            }
        }
    }

    private var onSelectListener: ((UserLoginHistory) -> Unit)? = null


    private fun showPop() {
        if (popWindow == null) {
            val userHistoryList = LoginRepository.getInstance().userHistroy
            popWindow = UserHistoryPop(context, userHistoryList)
        }
        // Acts as a toggle: a second tap while the list is shown dismisses it.
        popWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.setOnSelectItemListener {
                    // Skipping the name already in the field avoids resetting the text and firing
                    // onSelectListener again.
                    if (it.userName == binding.zzEditText.content) {
                        return@setOnSelectItemListener
                    }
                    binding.zzEditText.editText.setText(it.userName)
                    // Moves the cursor to the end of the filled name.
                    binding.zzEditText.editText.setSelection(it.userName.length)
                    onSelectListener?.invoke(it)
                }

                it.setOnDeleteListener {
                    if (it.userName == binding.zzEditText.content) {
                        binding.zzEditText.editText.setText("")
                    }

                    // Re-checks the history so the arrow is hidden once the last entry is deleted.
                    syncData()
                }

                it.setOnDismissListener {
                    binding.ivMore.rotation = 0F
                }

                it.showAsDropDown(this, 0, 0)


                // Flips the arrow while the list is open; the dismiss listener turns it back to 0.
                binding.ivMore.rotation = 180F
            }
        }
    }

    fun getContent(): String {
        return binding.zzEditText.content
    }


    fun getEditText(): EditText {
        return binding.zzEditText.editText
    }

    fun getZZEditText(): ZZEditTextV2 {
        return binding.zzEditText
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val selfPadding = 14.toPX()
        setPadding(selfPadding, 0, selfPadding, 0)
        binding.zzEditText.editText.inputType = InputType.TYPE_CLASS_TEXT


        syncData()
    }

    private fun syncData() {
        if (LoginRepository.getInstance().userHistroy.size >= 1) {
            binding.ivMore.visible()
            binding.ivMore.setOnClickListener {
                setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2_optimize)
                showPop()
            }
        } else {
            binding.ivMore.gone()
        }
    }


    fun setSelectListener(onSelectListener: (UserLoginHistory) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    fun setText(text: String) {
        getEditText().setText(text)
    }
}
