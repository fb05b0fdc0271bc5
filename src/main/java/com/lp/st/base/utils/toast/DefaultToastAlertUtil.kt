/*
 * Shows toast-style alerts at the top of an activity using Alerter. show turns the request Params
 * into a text and an optional click handler, and showByType picks one of four styles from a type
 * constant. Each style builds an Alerter through AlerterUtils.create, fills the TextViews in the
 * inflated layout and then calls show. Success, error and warn all use view_toast for two seconds
 * and differ in their default text color and leading icon. Message uses view_message for five
 * seconds and handles touches itself, so a tap or a vertical swipe closes it.
 */
package com.lp.st.base.utils.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.annotation.RestrictTo

import com.lp.st.base.R
import com.lp.st.base.utils.AlerterUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter

import kotlin.math.abs

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object DefaultToastAlertUtil : AbstractToastAlertUtil() {

    override fun show(
        activity: Activity,
        params: Params,
        onClick: ((Params) -> Unit)?
    ) {
        // A handler is built only when params.clickable is set, and otherwise stays null. It drops
        // the View it receives and passes the original params back to onClick.
        val click: ((View) -> Unit)? = if (!params.clickable) {
            null
        } else {
            { _: View ->
                onClick?.invoke(params)
            }
        }

        when (params) {
            is Params.Customized -> {

            }
            is Params.OnlyText   -> {
                showByType(activity, params.type, params.data, click)
            }
            is Params.OnlyTextResId -> {
                // The resource id is turned into a string through the activity before the style is
                // chosen.
                showByType(activity, params.type, activity.getString(params.data), click)
            }
        }
    }

    fun showByType(activity: Activity, type: Int, text: CharSequence?, function: ((View) -> Unit)?) {
        // A type that matches none of the four constants shows nothing. Only MESSAGE takes the
        // click handler; the text goes into its title with empty content, which hides the content
        // view.
        when(type) {
            SUCCESS -> showSuccess(activity, text)
            ERROR -> showError(activity, text)
            WARN -> showWarn(activity, text)
            MESSAGE -> showMessage(activity, text, "", null, function)
        }
    }

    /**
     * 错误
     */
    fun showError(
        activity: Activity,
        text: CharSequence? = "",
        textColor: String = "#E20B0B",
    ) {
        // The transparent background leaves the look to the inflated layout. Durations are in
        // milliseconds.
        val alerter = AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)

        // If the container or tv_text is missing, the alert still shows, but with no text, color
        // or icon.
        val container = alerter.layoutContainer?.findViewById<TextView>(R.id.tv_text)
        if (container != null) {
            container.text = text
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a caller-supplied color without the leading '#'.
            container.setTextColor(Color.parseColor(textColor))
            container.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_icon_error_toast, 0, 0, 0
            )
        }

        alerter.show()
    }

    fun showSuccess(
        activity: Activity,
        text: CharSequence? = "",
        textColor: String = "#00A525",
    ) {
        val alerter: Alerter = AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)

        val container = alerter.layoutContainer?.findViewById<TextView>(R.id.tv_text)
        if (container != null) {
            container.text = text
            container.setTextColor(Color.parseColor(textColor))
            container.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_icon_succeed_toast, 0, 0, 0
            )
        }

        alerter.show()
    }

    fun showWarn(
        activity: Activity,
        text: CharSequence? = "",
        textColor: String = "#F7B500",
    ) {
        val alerter = AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)

        val container = alerter.layoutContainer?.findViewById<TextView>(R.id.tv_text)
        if (container != null) {
            container.text = text
            container.setTextColor(Color.parseColor(textColor))
            container.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_warm, 0, 0, 0
            )
        }

        alerter.show()
    }


    @SuppressLint("ClickableViewAccessibility")
    @JvmOverloads
    fun showMessage(
        activity: Activity,
        title: CharSequence? = "",
        content: CharSequence? = "",
        drawable1: Drawable? = null,
        function: ((View) -> Unit)? = {},
    ) {
        val alerter = AlerterUtils.create(activity, R.layout.view_message)
            .setDuration(5000)
            .setBackgroundColorInt(Color.TRANSPARENT)

        val toastTvTitle: TextView? = alerter.layoutContainer?.findViewById(R.id.tv_title)
        val toastTvContent: TextView? = alerter.layoutContainer?.findViewById(R.id.tv_content)

        toastTvTitle?.run {
            setText(title)
            // The bounds must be set here because setCompoundDrawablesRelative draws with the
            // drawable's current bounds, unlike the WithIntrinsicBounds variant used by the other
            // styles.
            drawable1.ifNonNull {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                setCompoundDrawablesRelative(
                    drawable1, null, null, null
                )
            }
        }

        toastTvContent?.run {
            // The content view collapses when content is null or empty.
            visibility = if (content.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        }
        toastTvContent?.text = content

        // alert is assigned only at the end, from alerter.show(). The listeners capture this var,
        // so a gesture that arrives while it is still null does nothing through the safe call.
        var alert: Alert? = null
        alerter.layoutContainer?.let { container ->
            val gestureDetector =
                GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // For example, a distanceY of 12 against a distanceX of 3 counts as
                        // vertical and closes the alert. A mostly horizontal scroll falls through
                        // to the default handling.
                        return if (abs(distanceY) > abs(distanceX)) { // 如果是垂直方向滑动，则收起提示框
                            alert?.onClick(container)
                            true
                        } else super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    // A confirmed single tap is one that is not part of a double tap. It first
                    // runs the caller's function with the container, then closes the alert; a null
                    // function only closes it.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        function?.invoke(container)
                        alert?.onClick(container)
                        return true
                    }
                })
            // Returning true for every event consumes all touches on the container, so only the
            // gesture detector decides what a touch does.
            container.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }
        }
        alert = alerter.show()
    }

}
