package com.galvivio.zzcommon.widget.floatingview

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/** Adapters for the optional drag listeners of [createFloatView]. */
internal typealias DragCallback = FloatDragCallback
internal typealias DragEndCallback = FloatDragEndCallback

/** Push floats need nothing done when they appear or are hidden. */
internal val ShowCallback: (View) -> Unit = BallMatchesEmptyViewAction
internal val HideCallback: (View) -> Unit = BallMatchesEmptyViewAction

/** Touches on a push float only look the container up on ACTION_DOWN. */
internal val TouchCallback: (View, MotionEvent) -> Unit = BallMatchesTouchHandler

/** Paints the "live" labels of the live push float with the gold gradient. */
internal fun TextView.LiveTextColor() = TextGradientColor(this)
