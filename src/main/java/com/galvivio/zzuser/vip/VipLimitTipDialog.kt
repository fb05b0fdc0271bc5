/*
 * Builds and shows a small centred tip dialog entirely in code, with no XML layout. show creates a
 * translucent Dialog, fills it with a dimmed full-screen FrameLayout, and centres a fixed-width
 * card in it that holds a title row with a close icon and two centred text lines. Every size and
 * padding goes through the private dp extension to turn density-independent values into pixels.
 * The dialog is already showing when show returns, so callers get a live instance they can keep or
 * dismiss.
 */
package com.galvivio.zzuser.vip

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.galvivio.zzcommon.R

/**
 * 提示弹窗：
 * - 标题行：标题"提示" + 右上角关闭按钮
 * - 下方两行文字
 */
object VipLimitTipDialog {

    private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Rounds to the nearest pixel for positive input: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0,
     * so 8 px.
     */
    private fun Context.dp(v: Int): Int {
        val d = resources.displayMetrics.density
        return (v * d + 0.5f).toInt()
    }

    /**
     * @param context 用于创建弹窗的上下文
     * @param limitText 第一行文字
     * @param descText 第二行文字
     */
    fun show(
        context: Context,
        limitText: String = "单周上限588",
        descText: String = "（本金+彩金）*5倍流水提现"
    ): Dialog {
        // The translucent no-title theme lets the root's semi-transparent background lie over the
        // activity underneath instead of a standard dialog frame.
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)

        // ---- 全屏根布局：半透明遮罩 ----
        val root = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
            setBackgroundColor(0x99000000.toInt())
            foregroundGravity = Gravity.CENTER
        }

        // ---- 弹窗容器卡片 ----
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The width is fixed at 200 dp, so with 18 dp side padding the text gets 164 dp and
            // longer strings wrap; centre gravity places the card in the middle of the root.
            layoutParams = FrameLayout.LayoutParams(
                context.dp(200),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            // 外层圆角渐变背景
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0xFFFFF8ED.toInt(), 0xFFFFE7D3.toInt())).apply {
                cornerRadius = context.dp(12).toFloat()
            }
            setPadding(context.dp(18), context.dp(14), context.dp(18), context.dp(16))
        }

        // ---- 标题行 ----
        val titleRow = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val titleView = TextView(context).apply {
            text = "提示"
            textSize = 14f
            setTextColor(0xFFD74D42.toInt())
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
        }
        val closeBtn = ImageView(context).apply {
            setImageResource(R.drawable.close_icon)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(0xFF1F2022.toInt()))
            // Added after the title, so inside the FrameLayout it draws on top at the top-right
            // corner and takes taps there; the 5 dp padding leaves 12 dp of the 22 dp box for the
            // icon.
            layoutParams = FrameLayout.LayoutParams(context.dp(22), context.dp(22)).apply { gravity = Gravity.END or Gravity.TOP }
            setPadding(context.dp(5), context.dp(5), context.dp(5), context.dp(5))
            setOnClickListener { dialog.dismiss() }
        }
        titleRow.addView(titleView)
        titleRow.addView(closeBtn)

        // ---- 内容区：两行文字 ----
        val line1 = TextView(context).apply {
            text = limitText
            textSize = 12f
            setTextColor(0xFF6F3F32.toInt())
            gravity = Gravity.CENTER
            setPadding(0, context.dp(5), 0, 0)
            layoutParams = LinearLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val line2 = TextView(context).apply {
            text = descText
            textSize = 12f
            setTextColor(0xFF6F3F32.toInt())
            gravity = Gravity.CENTER
            setPadding(0, context.dp(3), 0, 0)
            layoutParams = LinearLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // ---- 组装 ----
        card.addView(titleRow)
        card.addView(line1)
        card.addView(line2)
        root.addView(card)

        // The content is set before show so the dialog appears fully built, and
        // setCancelable(true) also lets the back key close it.
        dialog.setContentView(root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }
}
