/*
 * Declares a file-private extension on Animation that accepts any argument and does nothing.
 */
package com.galvivio.zzsport.widget.live

import android.view.animation.Animation

private fun Animation.setAnimationListener(any: Any) {}
