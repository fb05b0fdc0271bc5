/*
 * Describes one alert: the layout and initializer STAlert applies to its view, how long it stays,
 * where it sits, and slide animations whose direction is derived from the gravity.
 * firstShownTimestamp is its only mutable field; STAlert sets it on first display and resets it on
 * expected dismissal.
 */
package com.lp.st.ui.alerter

import android.view.View
import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity
import com.lp.st.ui.animation.translation.MutableTranslateAnimation

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public data class STAlertEvent(
    val contentLayoutId: Int = 0,
    val viewInitializer: STAlerterInterface.(FragmentActivity, View) -> Unit = { _, _ -> },
    val durationMillis: Long = 2000,
    val gravity: STAlerterGravity = STAlerterGravity.TOP(),
    // Slide direction: 1 for top gravity, 3 otherwise
    val enterAnimation: MutableTranslateAnimation = MutableTranslateAnimation.createSlideIn(
        when (gravity) {
            is STAlerterGravity.TOP -> 1
            else -> 3
        }
    ),
    val exitAnimation: MutableTranslateAnimation = MutableTranslateAnimation.createSlideOut(
        when (gravity) {
            is STAlerterGravity.TOP -> 1
            else -> 3
        }
    ),
    val important: Boolean = false,
    var firstShownTimestamp: Long? = null
)
