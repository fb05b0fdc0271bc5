package com.lp.st.ui.tablayout.listener

/**
 * Tab clicks of a tab layout: [onTabSelect] when another tab becomes current, [onTabReselect]
 * when the current tab is clicked again.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
