/*
 * Holds a button's text and colours, all three reassignable through var.
 */
package com.galvivio.zzsport.result.state

import androidx.compose.ui.graphics.Color

data class ButtonState(
    var text: String,
    var textColor: Color,
    var buttonColor: Color
)
