/*
 * Shows a wallet balance as text that can be swapped for a loading animation. The layout is
 * inflated lazily into this FrameLayout. The init block reads the text_style and loading_color
 * attributes through their property setters, swaps in a night-mode animation, then applies the
 * current loadState. Setting loadState, directly or through the loadState binding adapter, toggles
 * which child is visible. Setting balance, directly, through updateBalance or through the text
 * adapter, writes to the text view.
 */
package com.galvivio.zzcommon.widget.wallet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toSP
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.ViewBalanceRefreshLayoutBinding
import com.galvivio.zzcommon.utils.ThemeUtils

/**
 * 钱包余额文字控件
 */
class ZZBalanceTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attributeSet, def) {

    @StyleRes
    var textStyle: Int = -1
        set(value) {
            field = value
            // Resource ids are positive, so the default -1 or a missing attribute leaves the text
            // view's inflated appearance in place.
            if (textStyle > 0) {
                binding.tvBalance.setTextAppearance(context, textStyle)
            }
        }

    @ColorRes
    var loadingColor: Int = -1
        set(value) {
            field = value
            // Same guard as textStyle: only a real color resource is resolved and applied as a
            // single-color tint on the loading view.
            if (loadingColor > 0) {
                binding.loadingView
                    .imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, loadingColor))
            }
        }

    var loadState: State = State.START
        set(value) {
            field = value
            setLoadingState(value)
        }

    var balance: CharSequence = ""
        set(value) {
            field = value
            binding.tvBalance.text = value
        }

    /**
     * Renamed for the JVM because the balance property's setter already compiles to
     * setBalance(CharSequence).
     */
    @JvmName("updateBalance")
    fun setBalance(balance: CharSequence) {
        this.balance = balance
    }

    /**
     * Declared before init so the delegate exists when the attribute setters touch binding; the
     * first access inflates the layout and attaches it to this view.
     */
    private val binding: ViewBalanceRefreshLayoutBinding by lazy {
        ViewBalanceRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        initAttr(attributeSet)
        initView()
        // Applied last, so a new view starts in START and shows the placeholder.
        setLoadingState(loadState)
    }

    private fun initAttr(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        attributeSet.let {
            val a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ZZBalanceTextView
            )
            textStyle = a.getResourceId(R.styleable.ZZBalanceTextView_text_style, -1)
            loadingColor = a.getResourceId(R.styleable.ZZBalanceTextView_loading_color, -1)
            a.recycle()
        }
    }

    private fun initView() {
        // In night mode the animation is replaced by the bundled asset; otherwise the inflated one
        // is kept.
        with(ThemeUtils.isNightMode()) {
            if (!this) return
            binding.loadingView.setAnimation("balance_loading_wait.json")
        }
    }

    private fun measureTextWidth() {
        val paint = Paint()
        paint.textSize = 16.toSP().toFloat()
        val originalText = "100000.000000"
        val textWidth = paint.measureText(originalText)
        binding.tvBalance.maxWidth = textWidth.toInt()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("text")
        fun setBalanceText(zzBalanceTextView: ZZBalanceTextView, balance: String) {
            zzBalanceTextView.balance = balance
        }

        @JvmStatic
        @BindingAdapter("loadState")
        fun setLoadState(
            zzBalanceTextView: ZZBalanceTextView,
            state: State
        ) {
            zzBalanceTextView.loadState = state
        }

    }

    /**
     * START writes "--" straight to the view and shows it, leaving the balance property
     * untouched.
     */
    fun setLoadingState(state: State) {
        when (state) {
            State.START -> {
                binding.loadingView.gone()
                binding.tvBalance.text = "--"
                binding.tvBalance.visible()
            }
            State.LOADING -> {
                binding.loadingView.visible()
                binding.tvBalance.gone()
            }
            // FINISH only toggles visibility, so the text shown is whatever was last written: the
            // balance, or "--" if START came after it.
            State.FINISH -> {
                binding.loadingView.gone()
                binding.tvBalance.visible()
            }
        }
    }

}
