/*
 * Shows a closable strip of system notice summaries that rotate one at a time in a ViewFlipper
 * every two seconds. setMessageList rebuilds the flipper's children from a list of MessageDetail,
 * one TextView each, and a tap opens that notice's detail route when jumpLoginMethod() returns
 * true. setNewStyle sets a flag that setMessageList reads while styling items, so it must be
 * called before the list is set for that styling to apply; it also shrinks the height and hides
 * the close and broadcast icons. The close button hides the view and empties the flipper.
 */
package com.galvivio.zzcommon.widget.homeTitle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lp.st.base.utils.extention.gone
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutRollMeesageBinding
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.source.userinfo.model.MessageResult
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils

class MessageRollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : FrameLayout(context, attrs, defStyleAttr) {

    private var isNewHomeStyle = false

    /**
     * Inflated on first access and attached to this view; the init block touches it, so inflation
     * happens during construction.
     */
    private val binding by lazy { LayoutRollMeesageBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        binding.ivMessageClose.setOnClickListener {
            visibility = GONE
            binding.viewFlipper.stopFlipping()
            binding.viewFlipper.removeAllViews()
        }
    }

    @SuppressLint("CheckResult")
    private fun readSysMessage(messageDetail: MessageResult.MessageDetail) {
        // Only details whose isShow is false are passed to MessageCenter to be marked read.
        if (!messageDetail.isShow) {
            // 置为已读
            MessageCenter.readMessage(messageDetail)
        }
    }

    /**
     * 系统公告
     */
    fun setMessageList(message: List<MessageResult.MessageDetail>) {
        // Stopping and clearing first makes repeated calls replace the rotation instead of
        // appending to it.
        binding.viewFlipper.stopFlipping()
        binding.viewFlipper.removeAllViews()
        message.forEach { detail ->

            val view = LayoutInflater.from(context).inflate(R.layout.layout_item_meesage, this, false)
            view as TextView
            view.text = detail.summary
            if (isNewHomeStyle) {
                view.includeFontPadding = false
                view.gravity = Gravity.CENTER_VERTICAL
            }
            binding.viewFlipper.addView(view)
            view.setOnClickListener {
                if (jumpLoginMethod()) {
                    JumpUtils.jump("/mc/notice-detail?id=${detail.id}")
                }
            }
        }
        binding.viewFlipper.flipInterval = 2000
        binding.viewFlipper.startFlipping()
    }

    fun setNewStyle() {
        isNewHomeStyle = true
        // Converts 18dp to pixels, rounded to nearest; at density 2.75, 18 * 2.75 + 0.5 = 50.0
        // gives 50.
        val dstHeight = (18f * resources.displayMetrics.density + 0.5f).toInt()
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = dstHeight
        }
        binding.viewFlipper.layoutParams = binding.viewFlipper.layoutParams.apply {
            height = dstHeight
        }
        findViewById<View>(R.id.ivMessageClose).gone()
        findViewById<View>(R.id.ivBroadcast).gone()
    }

}
