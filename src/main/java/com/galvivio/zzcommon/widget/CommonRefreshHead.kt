package com.galvivio.zzcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.galvivio.zzcommon.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * The app's default pull-to-refresh header (set in MainAPP for every SmartRefreshLayout): a spinner
 * and a line of text that follow the refresh state.
 */
class CommonRefreshHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshHeader {

    private val progress: ProgressBar
    private val title: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val pad = dp(12f)
        setPadding(0, pad, 0, pad)
        minimumHeight = dp(56f)
        progress = ProgressBar(context).apply {
            isIndeterminate = true
            visibility = View.GONE
        }
        addView(progress, LayoutParams(dp(18f), dp(18f)).apply { rightMargin = dp(8f) })
        title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setText(R.string.common_refresh_head_pull)
        }
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun dp(v: Float) = (v * resources.displayMetrics.density + 0.5f).toInt()

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.size > 1) title.setTextColor(colors[1])
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) = Unit

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progress.visibility = View.VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress.visibility = View.GONE
        title.setText(if (success) R.string.common_refresh_head_finish else R.string.common_refresh_head_failed)
        return 500 // the result stays 500 ms before the header springs back
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                progress.visibility = View.GONE
                title.setText(R.string.common_refresh_head_pull)
            }
            RefreshState.ReleaseToRefresh -> title.setText(R.string.common_refresh_head_release)
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                progress.visibility = View.VISIBLE
                title.setText(R.string.common_refresh_head_refreshing)
            }
            else -> Unit
        }
    }
}
