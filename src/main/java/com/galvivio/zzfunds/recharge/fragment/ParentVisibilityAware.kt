/*
 * Lets an implementer react when its parent is hidden or shown.
 */
package com.galvivio.zzfunds.recharge.fragment

interface ParentVisibilityAware {
    fun onParentVisibilityChanged(hidden: Boolean)
}
