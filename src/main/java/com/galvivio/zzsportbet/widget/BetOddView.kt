/*
 * A view for one odds value compares each new value with the previous one and colors the text and
 * plays an up or drop Lottie arrow to match. The binding adapters set isAllScale before odd, so
 * formatting uses the new flag. While isDishClose is true, updateOddState does nothing and the
 * grey closed colors stay. Attaching to a window resets to the neutral Normal look.
 */
package com.galvivio.zzsportbet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lp.st.base.utils.convert2Double
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetOddLayoutBinding

class BetOddView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    companion object {
        /**
         * With requireAll false, any missing attribute arrives as the primitive default, 0.0 or
         * false.
         */
        @BindingAdapter(value = ["oddText", "showAllScale"], requireAll = false)
        @JvmStatic
        fun setOddStatus(betOddView: BetOddView, odd: Double, isAllScale: Boolean) {
            betOddView.isAllScale = isAllScale
            betOddView.odd = odd
        }

        @BindingAdapter("dishStatus")
        @JvmStatic
        fun setDishStatus(betOddView: BetOddView, isClose: Boolean) {
            betOddView.isDishClose = isClose
        }
    }

    val binding: BetOddLayoutBinding =
        BetOddLayoutBinding.inflate(LayoutInflater.from(context), this)

    var isAllScale: Boolean = false
    var isDishClose: Boolean = false
        set(value) {
            field = value
            applyDishCloseColors(value)
        }

    var odd: Double = 0.0
        set(value) {
            // A repeated value, or the first non-zero value after 0.0, shows Normal with no arrow;
            // e.g. 0.0 then 1.85 is Normal, 1.85 then 1.90 is Up, and 1.85 then 0.0 is Down.
            field = if (field == value || field == 0.0 && value != 0.0) {
                updateOddState(OddState.Normal)
                value
            } else {
                if (field > value) {
                    updateOddState(OddState.Down)
                } else if (field < value) {
                    updateOddState(OddState.Up)
                }
                value
            }
            // Zero always shows "0"; otherwise isAllScale picks the raw toString form over
            // convert2Double.
            binding.tvOdd.text = if (value == 0.0) "0" else
                if (isAllScale) value.toString() else value.convert2Double()
        }

    private var oddState = OddState.Normal
        set(value) {
            field = value
            updateOddState(value)
        }

    private fun setLottieAnim(resId: Int) {
        // The tag holds the id of the loaded animation, so the same arrow replays without loading
        // it again, and a different one cancels, loads and is tagged.
        if (binding.oddLottie.tag == resId.toString()) {
            binding.oddLottie.playAnimation()
        } else {
            binding.oddLottie.cancelAnimation()
            binding.oddLottie.setAnimation(resId)
            binding.oddLottie.tag = resId.toString()
            binding.oddLottie.playAnimation()
        }
    }

    private fun updateOddState(oddState: OddState) {
        try {
            // Closed dishes keep the colors set by applyDishCloseColors and hide no arrow here.
            if (isDishClose) {
                return
            }
            when (oddState) {
                OddState.Normal -> {
                    binding.oddLottie.visibility = GONE
                    binding.tvSymbol.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1F2022_FAFAFA
                        )
                    )
                    binding.tvOdd.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1F2022_FAFAFA
                        )
                    )
                }
                OddState.Up -> {
                    binding.oddLottie.visibility = VISIBLE
                    setLottieAnim(R.raw.odd_up)
                    binding.tvSymbol.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E20B0B
                        )
                    )
                    binding.tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_E20B0B))
                }
                OddState.Down -> {
                    binding.oddLottie.visibility = VISIBLE
                    setLottieAnim(R.raw.odd_drop)
                    binding.tvSymbol.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_009915
                        )
                    )
                    binding.tvOdd.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_009915
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // A failing color or animation lookup is printed and the view keeps its previous look.
            e.printStackTrace()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        oddState = OddState.Normal
    }

    /**
     * Reopening restores the neutral text colors but leaves the arrow hidden until the next odds
     * change.
     */
    private fun applyDishCloseColors(isDishClose: Boolean) {
        if (isDishClose) {
            binding.oddLottie.visibility = GONE
            binding.tvSymbol.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2_767679))
            binding.tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2_767679))
        } else {
            binding.tvSymbol.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
            binding.tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
        }
    }
}
