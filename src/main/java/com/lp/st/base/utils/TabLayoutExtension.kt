/*
 * Wraps TabLayout's three-callback listener so callers pass only the lambdas they need. Each
 * single-event helper below registers its own new listener through this wrapper, so calling two
 * helpers adds two listeners.
 */
package com.lp.st.base.utils

import com.google.android.material.tabs.TabLayout

fun TabLayout.addOnTabSelectedListener(
    onTabReselected: ((TabLayout.Tab?) -> Unit)? = null,
    onTabUnselected: ((TabLayout.Tab?) -> Unit)? = null,
    doOnTabSelected: ((TabLayout.Tab?) -> Unit)? = null
) {
    // A callback left null is skipped, so its event does nothing.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onTabReselected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onTabUnselected?.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            doOnTabSelected?.invoke(tab)
        }
    })
}

fun TabLayout.doOnTabSelected(action: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(doOnTabSelected = action)
}


fun TabLayout.onTabReselected(action: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(onTabReselected = action)
}

fun TabLayout.onTabUnselected(action: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(onTabUnselected = action)
}
