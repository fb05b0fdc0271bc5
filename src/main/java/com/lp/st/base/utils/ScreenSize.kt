package com.lp.st.base.utils

import com.lp.st.base.base.AppManager

/**
 * Current screen width in px (follows the orientation).
 */
val screenWidth: Int
    get() = AppManager.getsApplication().resources.displayMetrics.widthPixels

/**
 * Current screen height in px (follows the orientation).
 */
val screenHeight: Int
    get() = AppManager.getsApplication().resources.displayMetrics.heightPixels
