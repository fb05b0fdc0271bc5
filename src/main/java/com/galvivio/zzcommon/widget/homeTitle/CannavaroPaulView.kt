/*
 * Shows two tappable sponsor images, each opening a page path, and lays them out side by side or
 * stacked through setOrientation. The isVertical binding attribute drives that method. A lifecycle
 * passed to registerLifecycleOwner supplies the scope that launchGoneTimer needs to hide the
 * layout later.
 */
package com.galvivio.zzcommon.widget.homeTitle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.paddingAll
import com.lp.st.base.utils.extention.toSP
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.SportViewCannavaroPaulBinding
import com.galvivio.zzcommon.webview.JumpUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CannavaroPaulView @JvmOverloads constructor(
    context: Context?,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {
    companion object {
        const val ALPHA_ANIMATION_DURATION = 3000L
    }

    /**
     * Inflates the layout and attaches it to this view. Each image then gets a debounced click
     * that opens the same path as the matching url in the carousel item list.
     */
    val binding = SportViewCannavaroPaulBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also {
        it.ivCannavaro.apply {
            onClickDebounced {
                JumpUtils.jumpH5("/sponsor-detail/cannavaro")
            }
        }.also {
            it.playAlphaAnimation()
        }
        it.ivPaul.apply {
            onClickDebounced {
                JumpUtils.jumpH5("/sponsor-detail/pierce")
            }
        }.also {
            it.playAlphaAnimation()
        }
    }

    private fun ImageView.playAlphaAnimation(): ImageView {
        return this
    }

    /**
     * Stays null until registerLifecycleOwner runs; timers launched in it end when that lifecycle
     * is destroyed.
     */
    private var scope: LifecycleCoroutineScope? = null

    /**
     * Call before launchGoneTimer. Calling again replaces the scope, but timers already launched
     * stay in the old one.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.scope = lifecycle.coroutineScope
    }

    fun setOrientation(isVertical: Boolean) {

        // Styling applies only when the binding root is a LinearLayout; otherwise the cast gives
        // null and only the images change below.
        binding.root.let {
            it as? LinearLayout
        }?.let { linearLayout ->
            linearLayout.orientation =
                if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            linearLayout.gravity = Gravity.CENTER
            // Vertical mode is transparent with no padding, while horizontal mode gets a dark
            // background and padding of toSP(8).
            linearLayout.setBackgroundColor(
                ContextCompat.getColor(
                    linearLayout.context,
                    if (isVertical) R.color.transparent else R.color.color_1E1E1E
                )
            )
            linearLayout.paddingAll(
                if (isVertical) 0 else toSP(8)
            )
        }

        // Each branch swaps the images and sets the size along the stacking axis to 0, with the
        // cross axis matching the parent. Reassigning layoutParams makes the view request a new
        // layout.
        if (isVertical) {
            binding.ivCannavaro.apply {
                setImageResource(R.drawable.ic_cannavaro_vertical)
            }.also {
                it.layoutParams = it.layoutParams.apply {
                    width = LayoutParams.MATCH_PARENT
                    height = 0
                }
            }
            binding.ivPaul.apply {
                setImageResource(R.drawable.ic_paul_vertical)
            }.also {
                it.layoutParams = it.layoutParams.apply {
                    width = LayoutParams.MATCH_PARENT
                    height = 0
                }
            }
        } else {
            binding.ivCannavaro.apply {
                setImageResource(R.drawable.ic_cannavaro)
            }.also {
                it.layoutParams = it.layoutParams.apply {
                    width = 0
                    height = LayoutParams.MATCH_PARENT
                }
            }
            binding.ivPaul.apply {
                setImageResource(R.drawable.ic_paul)
            }.also {
                it.layoutParams = it.layoutParams.apply {
                    width = 0
                    height = LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * This hides the whole layout after delayMillis, 5000 ms by default. Each call starts another
     * timer, and earlier ones are not cancelled.
     */
    @JvmOverloads
    fun launchGoneTimer(
        delayMillis: Long = 5 * 1000L,
    ) {
        // Without a registered lifecycle, scope is null, nothing is launched and the layout stays
        // visible.
        scope?.launch {
            delay(delayMillis)
            binding.root.gone()
        }
    }

    fun playAlphaAnimation() {
        binding.ivCannavaro.playAlphaAnimation()
        binding.ivPaul.playAlphaAnimation()
    }
}

/**
 * Lets layouts set isVertical on this view; a null value falls back to the horizontal arrangement.
 */
@BindingAdapter("isVertical")
fun setCannavaroPaulViewOrientation(cannavaroPaulView: CannavaroPaulView, isVertical: Boolean?) {
    cannavaroPaulView.setOrientation(isVertical = isVertical ?: false)
}
