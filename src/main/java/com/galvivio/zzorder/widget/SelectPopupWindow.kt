/*
 * A popup that shows each string of selectList as a centred, single-line, tappable row and reports
 * the tapped row's index through PopCallBack before it closes. The rows are built once in init.
 * setSelect later recolours them to mark one index. Every close also calls callBack.dismiss
 * through the overridden dismiss.
 */
package com.galvivio.zzorder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.lp.st.base.utils.blankj.PixelUtil
import com.galvivio.zzorder.R

@SuppressLint("UseCompatLoadingForDrawables")
class SelectPopupWindow(
    val context: Context,
    val selectList: List<String>,
    val callBack: PopCallBack?
) : PopupWindow(context) {
    /**
     * Holds only the rows built from selectList, in list order, so a child's position here equals
     * its list index for both select and setSelect.
     */
    val llContent: LinearLayout

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.s_o_dialog_select, null)
        llContent = contentView.findViewById(R.id.ll_content)
        selectList.forEach {
            llContent.addView(getTextView(it))
        }
        //设置popwindow背景，可以点击取消 poupwindow
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.md_transparent))
        // With the background drawable set just above, touching outside the popup closes it, and
        // that path also goes through the overridden dismiss.
        isOutsideTouchable = true
        this.contentView = contentView
        isFocusable = true
    }

    @SuppressLint("ResourceType")
    private fun getTextView(title: String): TextView {
        // The four-argument constructor lets the ViewClickStyle resource supply default
        // attributes; each row is 41dp tall, converted to pixels.
        val tvElement = TextView(context, null, 0, R.style.ViewClickStyle)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(41f)
        )
        tvElement.layoutParams = params
        tvElement.gravity = Gravity.CENTER
        tvElement.isSingleLine = true
        tvElement.ellipsize = TextUtils.TruncateAt.END
        tvElement.text = title
        tvElement.setOnClickListener {
            // The index is found at click time from the row's position among llContent's children;
            // for example, tapping the third row gives 2. select runs before dismiss, so callBack
            // receives select first and then dismiss.
            val position = llContent.children.indexOf(it)
            callBack?.select(position)
            dismiss()

        }
        return tvElement
    }

    /**
     * callBack.dismiss runs after the base dismiss, both for row taps and for outside touches.
     */
    override fun dismiss() {
        super.dismiss()
        callBack?.dismiss()
    }

    /**
     * Gives the row at index color_1F2022_FAFAFA and every other row color_8A8A8D; an index
     * outside the row range, such as -1, leaves every row in the second colour.
     */
    fun setSelect(index: Int) {
        llContent.children.forEachIndexed { i, view ->
            (view as? TextView)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (index == i) R.color.color_1F2022_FAFAFA else R.color.color_8A8A8D
                )
            )
        }
    }

    interface PopCallBack {
        fun dismiss()
        fun select(index: Int)
    }
}
