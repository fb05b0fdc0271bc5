/*
 * Holds two nine-color sets, one for light and one for dark themes, each passed positionally to
 * ColorSet.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.ui.graphics.Color

object Palettes {
    /**
     * The arguments are positional, so their order must follow ColorSet's parameters; both sets
     * use the same gray in slots four, eight and nine.
     */
    val Light = ColorSet(
        Color(0xFFF7F7F7),
        Color.White,
        Color(0xFF1F2022),
        Color(0xFF8A8A8D),
        Color.White,
        Color(0xFF1F2022),
        Color(0xFFE4E4E4),
        Color(0xFF8A8A8D),
        Color(0xFF8A8A8D)
    )
    val Dark = ColorSet(
        Color(0xFF121212),
        Color(0xFF333333),
        Color(0xFFFAFAFA),
        Color(0xFF8A8A8D),
        Color(0xFF1E1E1E),
        Color(0xFFFAFAFA),
        Color(0xFF424243),
        Color(0xFF8A8A8D),
        Color(0xFF8A8A8D)
    )
}
