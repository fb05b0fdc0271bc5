/*
 * Wraps one announcement roll view in a FrameLayout that shows it only while there are messages.
 * Each showMessage call acts on its list alone, with no remembered closed state, so a later
 * non-empty list always shows the bar again.
 */
package com.galvivio.zzcommon.widget.homeTitle.newui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galvivio.zzcommon.source.userinfo.model.MessageResult
import com.galvivio.zzcommon.widget.homeTitle.MessageRollView

/**
 * 新版首页顶部：单行系统公告滚动条（新样式，无关闭按钮）。没有公告时整条隐藏。
 */
class HomeTopViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts hidden so the frame takes no height until messages arrive.
     */
    private val messageRollView = MessageRollView(context).apply {
        visibility = GONE
    }

    init {
        addView(messageRollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // setNewStyle resizes the roll view's own layout params, so it runs once they exist.
        messageRollView.setNewStyle()
    }

    /** 系统公告；null 或空列表隐藏公告条。 */
    fun showMessage(list: List<MessageResult.MessageDetail>?) {
        if (list.isNullOrEmpty()) {
            messageRollView.visibility = GONE
            return
        }
        messageRollView.visibility = VISIBLE
        messageRollView.setMessageList(list)
    }
}
