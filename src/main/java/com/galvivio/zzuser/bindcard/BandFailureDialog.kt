package com.galvivio.zzuser.bindcard

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.DialogAddFailureLayoutBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class BandFailureDialog(activity: Activity) : BottomDialog(activity) {

    /**
     * The binding is inflated on first access, which happens in init when the content view is set.
     */
    private val binding by lazy { DialogAddFailureLayoutBinding.inflate(layoutInflater) }

    private var positiveClickListener: View.OnClickListener? = null
    private var negativeClickListener: View.OnClickListener? = null

    private var tvOk: ZZButton? = null
    private var tvCancel: TextView? = null

    init {
        // The content view must be set before initView, because the dialog's findViewById only
        // finds views after setContentView.
        setContentView(binding.root)
        initView()
    }

    /**
     * set the text of the negative button,or hide the negative button by passing null or empty text
     * @param negativeBtnText The text of the negative button,hide the negative button if it is null or empty
     * @param negativeBtnListener The click event of the negative button
     */
    @JvmOverloads
    fun negativeButton(
        negativeBtnText: String?,
        negativeBtnListener: View.OnClickListener? = null
    ): BandFailureDialog {
        // Text and visibility go straight to the views found in initView. The listener is only
        // stored and runs when the button is clicked.
        if (!TextUtils.isEmpty(negativeBtnText)) {
            if (tvCancel != null) tvCancel?.text = negativeBtnText
            if (tvCancel != null) tvCancel?.visibility = View.VISIBLE
        } else {
            if (tvCancel != null) tvCancel?.visibility = View.GONE
        }
        negativeClickListener = negativeBtnListener
        return this
    }

    /**
     * set the text of the positive button,or hide the positive button by passing null or empty text
     * @param positiveBtnText The text of the positive button,hide the positive button if it is null or empty
     * @param positiveClickListener The click event of the positive button
     *
     */
    @JvmOverloads
    fun positiveButton(
        positiveBtnText: String? = null,
        positiveClickListener: View.OnClickListener? = null
    ): BandFailureDialog {
        if (!TextUtils.isEmpty(positiveBtnText)) {
            if (tvOk != null) tvOk?.setText(positiveBtnText!!)
            if (tvOk != null) tvOk?.visibility = View.VISIBLE
        } else {
            if (tvOk != null) tvOk?.visibility = View.GONE
        }
        this.positiveClickListener = positiveClickListener
        return this
    }

    fun setTitle(title: String): BandFailureDialog {
        binding.tvTitle.text = title
        return this
    }

    fun setContent(content: String): BandFailureDialog {
        binding.tvContent.text = content
        return this
    }

    /**
     * A null colour leaves the layout's own text colour unchanged.
     */
    fun setContentColor(colorRes: Int? = null): BandFailureDialog {
        if (colorRes != null) {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, colorRes))
        }
        return this
    }

    fun setBank(bank: String): BandFailureDialog {
        return this
    }

    fun setName(name: String): BandFailureDialog {
        binding.tvName.text = name
        return this
    }

    fun setCardNo(cardNo: String): BandFailureDialog {
        binding.tvBankNo.text = cardNo
        return this
    }

    fun initView() {
        tvOk = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        // Each button runs its stored listener, if there is one, and then always dismisses, so
        // callers never dismiss the dialog themselves.
        tvCancel?.setOnClickListener(View.OnClickListener {
            if (negativeClickListener != null) {
                negativeClickListener!!.onClick(tvCancel)
            }
            dismiss()
        })
        tvOk?.setOnClickListener(View.OnClickListener {
            if (positiveClickListener != null) {
                positiveClickListener!!.onClick(tvOk)
            }
            dismiss()
        })
    }

    companion object {


        /**
         * 启动
         */
        @JvmStatic
        fun launch(): BandFailureDialog {
            // The dialog is bound to AppManager's current activity. Every setter returns this
            // dialog, so calls can be chained.
            val currentActivity: Activity = AppManager.currentActivity()
            return BandFailureDialog(currentActivity)
        }
    }
}
