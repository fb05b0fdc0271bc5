/*
 * Bottom-style tip dialog set up through chained setters that each return the same instance. The
 * layout is inflated and its views are looked up once in init. The setters then show, hide or
 * restyle those views, and the text setters hide their view when given null or empty text.
 * positiveBotton and negativeBotton only store the button listeners, which are read when a button
 * is tapped. Those setters can therefore be called before or after show, and each tap runs its
 * listener, if one is set, and then dismisses.
 */
package com.galvivio.zzcommon.widget.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.widget.ZZButton

/**
 * 弱提醒弹框
 * 1. 标题，可空
 * 2. 内容
 * 3. 确认按钮文案，可空，空表示不显示
 * 4. 取消按钮文案，可空，空表示不显示
 * 5. 确认按钮点击回调，可空
 * 6. 取消按钮点击回调，可空
 */
class TipDialog(activity: Activity) : BottomDialog(activity) {
    companion object{
        @JvmStatic
        fun launch() : TipDialog{
            // Binds the dialog to whatever activity AppManager reports as current at the moment of
            // the call.
            return TipDialog(AppManager.currentActivity())
        }
    }

    /**
     * These references stay null until initView runs, and every use goes through a safe call. An
     * id missing from the layout therefore makes the matching setter do nothing.
     */
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvOk: ZZButton? = null
    private var tvCancel: TextView? = null
    private var tvSubTitle: TextView? = null
    private var imageView: ImageView? = null
    private var ivSubTitle: View? = null
    private var positiveClickListener: View.OnClickListener? = null
    private var negativeClickListener: View.OnClickListener? = null

    init {
        setContentView(R.layout.dialog_warn_select_layout)
        initView()
    }

    fun dismissListener(listener: DialogInterface.OnDismissListener): TipDialog {
        setOnDismissListener(listener)
        return this
    }

    fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        ivSubTitle = findViewById(R.id.iv_sub)
        tvContent = findViewById(R.id.tv_content)
        imageView = findViewById(R.id.imageView)
        tvOk = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)

        // The listener fields are read at click time, so a later positiveBotton or negativeBotton
        // call still takes effect. dismiss runs after the callback, even when no listener is set.
        tvCancel?.setOnClickListener {
            negativeClickListener?.onClick(tvCancel)
            dismiss()
        }
        tvOk?.setOnClickListener {
            positiveClickListener?.onClick(tvOk)
            dismiss()
        }
    }

    /**
     * The parameters are applied independently of each other. A null subTitle leaves the subtitle
     * text and the visibility of both the subtitle and its icon untouched; a non-null one sets the
     * text and shows both. textSize goes through TextView's default sp unit. fontId is applied on
     * every call, and 0 resets the default typeface, so a call without fontId undoes an earlier
     * custom font.
     */
    fun setSubTitle(
        subTitle: String? = null,
        colorRes: Int? = null,
        textSize: Int? = null,
        fontId: Int = 0
    ): TipDialog {
        subTitle?.run {
            tvSubTitle?.text = this
            tvSubTitle?.visible()
            ivSubTitle?.visible()
        }
        colorRes?.run {
            tvSubTitle?.setTextColor(ContextCompat.getColor(context, this))
        }
        textSize?.run {
            tvSubTitle?.textSize = textSize.toFloat()
        }
        if (fontId == 0){
            tvSubTitle?.typeface = Typeface.DEFAULT
        }else{
            tvSubTitle?.typeface = ResourcesCompat.getFont(context, fontId)
        }

        return this
    }

    fun setImgRes(imgRes: Int): TipDialog {
        // Passing 0 keeps whatever image the layout already provides.
        if (imgRes != 0) {
            imageView?.setImageResource(imgRes)
        }
        return this
    }

    /**
     * 设置标题，size 0 默认
     * @param title 标题
     * @param textSize 字体大小
     * @param colorRes 字体颜色
     */
    fun setTitle(title: CharSequence?, textSize: Int, colorRes: Int): TipDialog {
        // A null or empty title hides the title view. Otherwise 0 for colorRes or textSize keeps
        // the current value, e.g. setTitle("Hi", 18, 0) changes only the size.
        if (!TextUtils.isEmpty(title)) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = title
            if (colorRes != 0) {
                this.tvTitle?.setTextColor(ContextCompat.getColor(context, colorRes))
            }
            if (textSize != 0) {
                this.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
        } else {
            tvTitle?.visibility = View.GONE
        }
        return this
    }

    fun setTitleCharSequence(title: CharSequence?): TipDialog {
        return setTitle(title, 0, 0)
    }

    /**
     * 设置标题
     * @param title 标题
     * @param textSize 字体大小
     */
    fun setTitle(title: CharSequence?, textSize: Int): TipDialog {
        return setTitle(title, textSize, 0)
    }

    /**
     * 设置内容
     * @param content 内容文本
     */
    fun setContent(content: CharSequence?): TipDialog {
        // Uses a 14sp content size by default and leaves gravity and color as they are.
        return setContent(content, 14, 0, 0)
    }

    /**
     * 设置内容
     * @param content 内容文本
     * @param colorRes 字体颜色 0 为默认颜色
     */
    fun setContent(content: String?, @ColorRes colorRes: Int): TipDialog {
        return setContent(content, 14, 0, colorRes)
    }

    /**
     * 设置内容
     * @param content 内容文本
     * @param textSize 字体大小
     * @param gravity
     * */
    fun setContent(content: String?, textSize: Int, gravity: Int): TipDialog {
        return setContent(content, textSize, gravity, 0)
    }

    fun setContent(content: CharSequence?, textSize: Int, gravity: Int, colorRes: Int): TipDialog {
        // Null or empty content hides the text view. colorRes, textSize and gravity are each
        // applied only when non-zero, so 0 keeps the current style.
        if (TextUtils.isEmpty(content)) {
            tvContent?.visibility = View.GONE
        } else {
            tvContent?.visibility = View.VISIBLE
            tvContent?.text = content

            if (colorRes != 0) {
                this.tvContent?.setTextColor(ContextCompat.getColor(context, colorRes))
            }
            if (textSize != 0) {
                this.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            }
            if (gravity != 0) {
                this.tvContent?.gravity = gravity
            }
        }
        return this
    }

    /**
     * 设置确定按钮
     * @param positiveBtnText 确认按钮文案
     * @param positiveClickListener 点击 callback
     */
    @JvmOverloads
    fun positiveBotton(
        positiveBtnText: String? = null,
        positiveClickListener: View.OnClickListener? = null,
    ): TipDialog {
        // Empty text hides the button. The listener is replaced on every call, so passing null
        // clears a listener set earlier.
        if (!TextUtils.isEmpty(positiveBtnText)) {
            tvOk?.setText(positiveBtnText!!)
            tvOk?.visibility = View.VISIBLE
        } else {
            tvOk?.visibility = View.GONE
        }
        this.positiveClickListener = positiveClickListener
        return this
    }

    /**
     * 设置取消按钮，若设置 text 就会显示，否则隐藏。
     * @param negativeBtnText 取消按钮文案
     * @param negativeBtnListener 点击 callback
     */
    @JvmOverloads
    fun negativeBotton(
        negativeBtnText: String?,
        @ColorRes colorRes: Int? = null,
        negativeBtnListener: View.OnClickListener? = null
    ): TipDialog {
        if (!TextUtils.isEmpty(negativeBtnText)) {
            tvCancel?.text = negativeBtnText
            tvCancel?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
        }
        negativeClickListener = negativeBtnListener
        // A null colorRes keeps the current cancel-text color. A non-null one is applied even when
        // the button is hidden.
        colorRes?.let {
            tvCancel?.setTextColor(ContextCompat.getColor(context, it))
        }
        return this
    }
}
