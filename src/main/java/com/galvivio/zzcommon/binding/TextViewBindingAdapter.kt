/*
 * Data-binding adapters for TextView that pick one of two bundled fonts, wire three optional
 * text-change commands through one watcher per view, and swap in LinearLayout params chosen by a
 * numeric style code. The watcher adapter keeps the textWatchers map across all TextViews, so a
 * rebinding can find and detach the watcher it added before. The layout adapter always builds
 * LinearLayout.LayoutParams, so weight and margins take effect only when the parent is a
 * LinearLayout.
 */
package com.galvivio.zzcommon.binding

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.lp.st.base.binding.command.BindingCommandWithParams
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.KTextWatcher
import com.galvivio.zzcommon.R
import java.util.WeakHashMap

object TextViewBindingAdapter {

    /**
     * Keyed weakly by view, so an entry disappears once its TextView is garbage-collected. It
     * holds at most one watcher per view, the one setTextChange added last.
     */
    private val textWatchers = WeakHashMap<TextView, KTextWatcher>()

    /**
     * 是否字体选择
     */
    @BindingAdapter("bindFont")
    @JvmStatic
    fun TextView.bindFont(isChoose: Boolean) {
        // true picks ping_fang_sc and false picks dinpro_bold. The font resource is loaded again
        // on every binding.
        typeface = ResourcesCompat.getFont(this@bindFont.context, if (isChoose) R.font.ping_fang_sc else R.font.dinpro_bold)
    }

    /**
     * requireAll：此属性为可选
     * View使用此属性，需要  xmlns:app="http://schemas.android.com/apk/res-auto"
     * beforeTextChanged　：当输入框的文字内容发生改变前回调该方法
     * onTextChanged :当输入框的文字内容发生改变时回调该方法
     * afterTextChanged :当输入框的文字内容发生改变后回调该方法
     */
    @BindingAdapter(
            value = [
                "android:beforeTextChanged",
                "android:onTextChanged",
                "android:afterTextChanged"],
            requireAll = false)
    @JvmStatic
    fun setTextChange(
            textView: TextView,
            beforeCommand: BindingCommandWithParams<String>?,
            onTextChanged: BindingCommandWithParams<String>?,
            afterTextChanged: BindingCommandWithParams<String>?
    ) {
        // Each binding call replaces the watcher the previous call added.
        val textWatcher = KTextWatcher()
        // Each callback passes the current text as a String. Since requireAll is false, an
        // attribute that is not set arrives as a null command and that phase is skipped.
        textWatcher.onTextChanged { s, _, _, _ ->  onTextChanged?.executeAction(s.toString())}
        textWatcher.beforeTextChanged { s, _, _, _ -> beforeCommand?.executeAction(s.toString()) }
        textWatcher.afterTextChanged { s -> afterTextChanged?.executeAction(s.toString()) }
        // put returns the watcher stored for this view before, if any. Detaching that one stops a
        // rebound view from running each command once per past binding.
        textWatchers.put(textView, textWatcher)?.let { textView.removeTextChangedListener(it) }
        // Attached only after the map is updated, so the map entry always matches the listener
        // this adapter has on the view.
        textView.addTextChangedListener(textWatcher)
    }


    //1 代表文本居右
    //2 代表文本居左
    //3 代表 0dp 宽度 weight 1
    //4 代表 40dp 宽，右边距 5dp，文本居右
    //5 代表 0dp 宽度 weight 1，文本居右
    //6 代表 文本居中
    @SuppressLint("RtlHardcoded")
    @BindingAdapter("onLayoutStyle")
    @JvmStatic
    fun setTextViewLayoutStyle(view: TextView?, style: Int) {
        // A null view leaves everything unchanged.
        if (view == null) return
        // Every listed style except 4 builds a zero width with weight 1, so the view takes a share
        // of the row's leftover space. These styles differ only in gravity, which is set on the
        // view at once inside apply, before the params are assigned. Styles 1 and 5 produce
        // identical results.
        val param = when (style) {
            1 -> {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1.toFloat()
                    view.gravity = Gravity.RIGHT
                }
            }
            2 -> {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1.toFloat()
                    view.gravity = Gravity.LEFT
                }
            }
            // Gravity is not touched here, so the view keeps whatever gravity it already had.
            3 -> {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1.toFloat()
                }
            }
            4 -> {
                // Fixed width from PixelUtil.dip2px(40f) and no weight, so the view keeps that
                // width instead of sharing leftover space.
                LinearLayout.LayoutParams(PixelUtil.dip2px(40f), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = PixelUtil.dip2px(5f)
                    view.gravity = Gravity.RIGHT
                }
            }
            5 -> {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT ).apply {
                    weight = 1.toFloat()
                    view.gravity = Gravity.RIGHT
                }
            }
            6 -> {
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1.toFloat()
                    view.gravity = Gravity.CENTER
                }
            }
            else -> null
        }
        // This replaces the whole params object, so margins from XML are dropped. Styles outside
        // 1–6 leave the params as they are.
        if (param != null) view.layoutParams=param
    }

}
