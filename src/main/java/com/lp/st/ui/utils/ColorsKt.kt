package com.lp.st.ui.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lp.st.ui.dialog.mdstyle.MaterialDialog

@CheckResult
@ColorInt
fun @receiver:ColorInt Int.adjustAlpha(alpha: Float): Int {
  // Alpha 0..1 is scaled to 0..255 and truncated: 0.5 gives 127. The receiver's own alpha is
  // discarded.
  return Color.argb((255 * alpha).toInt(), Color.red(this), Color.green(this), Color.blue(this))
}

/**
 * Resolved against this context's theme.
 */
fun Context.color(@ColorRes id: Int): Int {
  return ContextCompat.getColor(this, id)
}

/**
 * Attempts to resolve the appropriate dialog [ColorInt] value using [res] (a color resource),
 * [attr] (a theme attribute, like `R.attr.colorAccent`), or [fallback] (a default value).
 */
@CheckResult
@ColorInt
fun MaterialDialog.resolveColor(
  @ColorRes res: Int? = null,
  @AttrRes attr: Int? = null,
  fallback: (() -> Int)? = null
): Int = MDUtil.resolveColor(this.windowContext, res, attr, fallback)

/**
 * Attempts to resolve the colors of the theme attributes [attrs], with an optional [fallback].
 */
@CheckResult
@ColorInt
fun MaterialDialog.resolveColors(
  attrs: IntArray,
  fallback: ((Int) -> Int)? = null
): IntArray = MDUtil.resolveColors(this.windowContext, attrs, fallback)
