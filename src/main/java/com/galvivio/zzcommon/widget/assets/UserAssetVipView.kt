/*
 * Asset header view driven by an AssetVipHeader. bind routes clicks to the header, observes its UI
 * and refreshing LiveData with the given owner, and then calls start. Each UI value passes through
 * render, which fills the data binding, toggles the right VIP icon, positions the progress bar and
 * its indicator, and forwards the value to the rebate child. A true refreshing value spins the
 * refresh icon endlessly until a non-true value stops it. Detaching stops the spin, clears the
 * listeners, unbinds the rebate child and releases the header.
 */
package com.galvivio.zzcommon.widget.assets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.ViewUserAssetsBinding

class UserAssetVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewUserAssetsBinding.inflate(LayoutInflater.from(context), this, true)

    // 刷新图标 360° 旋转动画
    private var refreshAnim: ObjectAnimator? = null
    private var header: AssetVipHeader? = null

    private fun startRefreshAnim(target: View) {
        // A spin that is already running is left alone, so repeated true values do not restart it
        // from zero degrees.
        if (refreshAnim?.isRunning == true) return
        stopRefreshAnim()
        refreshAnim = ObjectAnimator.ofFloat(target, View.ROTATION, 0f, 360f).apply {
            duration = 800
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopRefreshAnim() {
        refreshAnim?.cancel()
        refreshAnim = null
        // cancel leaves the icon at whatever angle it had reached, so the rotation is reset to
        // upright.
        binding.ivRefresh.rotation = 0f
    }

    private fun updateVipIndicator(progress: Int) {
        val bar = binding.progressBar
        val indicator = binding.ivIndicator
        val container = binding.progressContainer
        val zeroVip = context.getString(R.string.user_vip_zero_hint)
        // The indicator is hidden, keeping its layout space, when nowValueText equals the zero-VIP
        // string resource.
        indicator.isInvisible = binding.ui?.nowValueText == zeroVip
        // A bar max of zero or less falls back to 100, so the ratio below never divides by zero.
        val max = bar.max.takeIf { it > 0 } ?: 100
        val p = progress.coerceIn(0, max)
        // Posted so the widths are read after layout; if either width is still zero, this progress
        // value is dropped.
        container.post {
            val barW = bar.width.toFloat()
            val indW = indicator.width.toFloat()
            if (barW <= 0f || indW <= 0f) return@post
            val ratio = p.toFloat() / max.toFloat()
            // 游标宽度占进度条宽度的比例，作为 p>0 时的最小位置下限
            val minRatio = (indW / barW).coerceIn(0f, 1f)
            // Example: max 100, bar 300px, indicator 30px. Progress 5 gives ratio 0.05, which is
            // below minRatio 0.1, so the bar shows 10 and the indicator sits at 0. Progress 50
            // shows 50 with the indicator at 120.
            val finalRatio = when {
                p <= 0 -> 0f
                ratio < minRatio -> minRatio
                else -> ratio
            }
            val barProgress = (finalRatio * max).toInt().coerceIn(0, max)
            bar.progress = barProgress
            // The indicator's right edge lines up with the end of the filled part and is clamped
            // so the indicator stays within the bar.
            indicator.translationX =
                (if (barProgress == 0) 0f else finalRatio * barW - indW).coerceIn(0f, barW - indW)
        }
    }

    private fun updateVipRightIcon(ui: AssetVipUi) {
        // The right icon is hidden, keeping its space, whenever topLevelVisible is true.
        binding.ivRightVip.isInvisible = ui.topLevelVisible
    }

    /**
     * 绑定点击事件，订阅 header 的数据并开始加载。
     */
    fun bind(header: AssetVipHeader, owner: LifecycleOwner) {
        this.header = header
        binding.ivRefresh.setOnClickListener { header.onRefreshClick() }
        binding.btnRechargeWithdraw.setOnClickListener { header.onDepositWithdrawClick() }
        binding.clVip.setOnClickListener { header.onVipClick() }
        binding.clUnLogin.setOnClickListener { header.onDepositWithdrawClick() }
        binding.tvMore.setOnClickListener { header.onVipClick() }
        binding.rebateView.bind(header)
        // 订阅 UI 数据与刷新状态
        header.assetVipUi.observe(owner) { render(it) }
        header.refreshing.observe(owner) { refreshing ->
            if (refreshing == true) startRefreshAnim(binding.ivRefresh) else stopRefreshAnim()
        }
        // 开始拉取数据
        header.start(owner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRefreshAnim()
        binding.ivRefresh.setOnClickListener(null)
        binding.btnRechargeWithdraw.setOnClickListener(null)
        binding.tvMore.setOnClickListener(null)
        binding.cavAmount.setOnClickListener(null)
        binding.clVip.setOnClickListener(null)
        binding.clUnLogin.setOnClickListener(null)
        binding.rebateView.unbind()
        // After detach the click listeners stay cleared until bind is called again with a header.
        header?.release()
        header = null
        binding.unbind()
    }

    fun render(ui: AssetVipUi) {
        binding.ui = ui
        binding.executePendingBindings()
        updateVipRightIcon(ui)
        updateVipIndicator(ui.progress)
        binding.rebateView.render(ui)
    }
}
