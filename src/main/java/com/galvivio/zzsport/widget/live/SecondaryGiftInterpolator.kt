/*
 * Shapes progress for the secondary and nice gift scale-ups.
 */
package com.galvivio.zzsport.widget.live

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

// Elastic ease-out: overshoots and settles at 1.
object SecondaryGiftInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val a = 1f
        val p = 0.3
        val s = p / 4.0
        // With s = p/4, input 0 gives sin(−π/2) = −1, so the output starts at exactly 0.
        return (a * 2.0.pow((-10 * input).toDouble()) * sin(2 * PI * (input - s) / p) + 1).toFloat()
    }
}
