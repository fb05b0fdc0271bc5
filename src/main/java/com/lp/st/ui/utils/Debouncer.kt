/*
 * One shared flag for all views: after a permitted call, every later call returns false until the
 * posted runnable re-enables it.
 */
package com.lp.st.ui.utils

import android.view.View

internal object Debouncer {

  @Volatile private var enabled = true

  private val enableAgain = Runnable {
    enabled = true
  }

  fun canPerform(view: View): Boolean {
    if (enabled) {
      enabled = false
      view.post(enableAgain)
      return true
    }
    return false
  }

}
