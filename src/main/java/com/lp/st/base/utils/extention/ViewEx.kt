package com.lp.st.base.utils.extention

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

// ---- visibility ----

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Hides every given view (GONE); the plain-function form of [View.gone].
 */
fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

/**
 * Shows every given view; the plain-function form of [View.visible].
 */
fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

/**
 * VISIBLE when visible is true, otherwise GONE.
 */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// ---- units ----

/**
 * System display metrics (not tied to any Context).
 */
val displayMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/**
 * dp to px, rounded to the nearest pixel: 16.toPX() or 16.toPX.
 */
fun Int.toPX(): Int = (this * displayMetrics.density + 0.5f).toInt()

val Int.toPX: Int
    get() = toPX()

/**
 * dp to px without rounding.
 */
fun Float.toPX(): Float = this * displayMetrics.density

/**
 * sp to px (follows the user's font scale), rounded to the nearest pixel.
 */
fun Int.toSP(): Int =
    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), displayMetrics) + 0.5f).toInt()

// ---- screen ----

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.statusBarHeight: Int
    get() = getStatusBarHeight()

// ---- size, margins and paddings (px) ----

fun View.setHeight(height: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}

fun View.setWidth(width: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.width = width
    layoutParams = lp
}

/**
 * Applies block to the margin params and re-sets them; views without margin params are left
 * alone.
 */
private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.block()
    layoutParams = lp
}

fun View.setMarginStart(margin: Int) = updateMargins { marginStart = margin }

fun View.setMarginEnd(margin: Int) = updateMargins { marginEnd = margin }

fun View.setLeftMargin(margin: Int) = updateMargins { leftMargin = margin }

fun View.setTopMargin(margin: Int) = updateMargins { topMargin = margin }

fun View.setBottomMargin(margin: Int) = updateMargins { bottomMargin = margin }

fun View.setPaddingStart(padding: Int) {
    setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(padding: Int) {
    setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom)
}

fun View.setPaddingTop(padding: Int) {
    setPaddingRelative(paddingStart, padding, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(padding: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, padding)
}

/**
 * The same padding on all four sides.
 */
fun View.paddingAll(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

// ---- compound drawables ----

/**
 * Puts drawable at the start of the text (at its intrinsic size). keepOthers keeps the top, end
 * and bottom drawables already set; false clears them.
 */
fun TextView.drawableStart(drawable: Drawable?, keepOthers: Boolean = true) {
    val current = compoundDrawablesRelative
    if (keepOthers) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * Puts drawable at the end of the text; see drawableStart for keepOthers.
 */
fun TextView.drawableEnd(drawable: Drawable?, keepOthers: Boolean = true) {
    val current = compoundDrawablesRelative
    if (keepOthers) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
}

// ---- keyboard ----

fun View.showSoftKeyboard() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

// ---- collections (null-safe, also for Java callers as ViewExKt.isNotEmpty(list)) ----

fun Collection<*>?.isNotEmpty(): Boolean = this != null && this.size > 0

fun Collection<*>?.isNullOrEmpty(): Boolean = this == null || this.size == 0
