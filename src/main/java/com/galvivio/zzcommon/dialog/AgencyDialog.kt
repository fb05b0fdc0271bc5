/*
 * A bottom dialog that collects a code of up to 4 characters and passes it to a confirm callback;
 * a second button forwards its click to a View.OnClickListener. Both buttons call their listener
 * first and then dismiss. All wiring happens in init, so the dialog is ready once constructed.
 * Callers get an instance from launch(), chain the two setters and then show it themselves. The
 * content text carries a clickable span that dismisses the dialog and calls
 * CustomerUtil.goCustomer.
 */
package com.galvivio.zzcommon.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SpanUtils
import com.galvivio.zzcommon.databinding.UserDialogAgencyBinding
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil

class AgencyDialog(activity: Activity) : BottomDialog(activity) {

    /**
     * A null listener means tapping confirm only dismisses the dialog.
     */
    private var positiveClickListener: ((inviteCode:String) -> Unit)? = null
    private var negativeClickListener: View.OnClickListener? = null
    /**
     * Although lazy, this is first read in init by setContentView, so inflation really happens
     * during construction, using the dialog's context.
     */
    private val binding by lazy { UserDialogAgencyBinding.inflate(LayoutInflater.from(context)) }


    init {
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so it reads the text while it is still in the
            // field.
            positiveClickListener?.invoke(binding.zzEditText.content)
            dismiss()
        }
        binding.btnCompleteInfo.setOnClickListener {
            negativeClickListener?.onClick(it)
            dismiss()
        }
        binding.zzEditText.setMaxLength(4)
        binding.zzEditText.setTextSize(14f)

        binding.zzEditText.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field uses the smaller 14f size and any content switches to 18f. For
                // example, typing one character grows the text to 18f, and deleting it again
                // returns to 14f.
                if (s.toString().length ==0){
                    binding.zzEditText.setTextSize(14f)
                }else{
                    binding.zzEditText.setTextSize(18f)
                }
            }
        })

        //设置字体点击没有附加背景颜色
        binding.tvContent.highlightColor = ContextCompat.getColor(context, com.galvivio.zzcommon.R.color.transparent)
        // Builds two hint strings joined by a space. In SpanUtils, setClickSpan applies to the
        // last appended segment, so only the second hint is clickable, colored 3399FF and not
        // underlined.
        SpanUtils.with(binding.tvContent)
                .append(ContextCompat.getString(context, com.galvivio.zzcommon.R.string.all_business_cooperation_is_not_available_hint1))
                .append(" ")
                .append(ContextCompat.getString(context, com.galvivio.zzcommon.R.string.all_business_cooperation_is_not_available_hint2))
                .setClickSpan(ContextCompat.getColor(binding.tvContent.context, com.galvivio.zzcommon.R.color.color_3399FF), false
                ) {
                    // The dialog is dismissed before navigating, so it does not stay on screen
                    // over the destination.
                    dismiss()
                    CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
                }
                .create()
    }

    override fun onStart() {
        super.onStart()
        // Focus is requested on every start, so a re-shown dialog also puts the cursor in the
        // input.
        binding.zzEditText.editText.requestFocus()
    }

    /**
     * Returns this so the setters can be chained after launch().
     */
    fun setConfirmClickListener(listener: ((inviteCode:String) -> Unit)?): AgencyDialog {
        this.positiveClickListener = listener
        return this
    }

    fun setCompleteInfoClickListener(listener: View.OnClickListener): AgencyDialog {
        this.negativeClickListener = listener
        return this
    }

    companion object {
        /**
         * The dialog is bound to whatever AppManager reports as the current activity. It is only
         * constructed here and not shown.
         */
        fun launch(): AgencyDialog {
            val activity = AppManager.currentActivity()
            return AgencyDialog(activity)
        }
    }

}
