/*
 * A FrameLayout that inflates the funds_status_load_view wrapper into itself, then inflates the
 * layout named by the slvContentLayout attribute, if there is one, inside the contentSlot
 * container.
 */
package com.galvivio.zzfunds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvivio.zzfunds.R

class FundsLoadItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val contentSlot: FrameLayout

    init {
        // 直接绑定到当前实例（this），不需要 ViewBinding
        LayoutInflater.from(context).inflate(R.layout.funds_status_load_view, this, true)

        // 初始化成员变量
        contentSlot = findViewById(R.id.contentSlot)

        // 解析自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FundsStatusLoadView)
        // A result of 0 means the attribute was not set, so no child layout is inflated and
        // contentSlot stays as the wrapper layout defines it.
        val childResId = ta.getResourceId(R.styleable.FundsStatusLoadView_slvContentLayout, 0)

        if (childResId != 0) {
            // 传入 contentSlot 作为挂载点
            LayoutInflater.from(context).inflate(childResId, contentSlot, true)
        }
        ta.recycle()
    }
}
