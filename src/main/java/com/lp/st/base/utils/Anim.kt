/*
 * Lists the entry directions for an animation, with None meaning no animation.
 */
package com.lp.st.base.utils

enum class Anim {
    LeftIn,
    BottomIn,
    RightIn,
    TopIn,
    None
}
