/*
 * Supplies a DrawScope block that draws nothing, adding no background drawing.
 */
package com.galvivio.zzuser.mall

private object DarkGridTableDrawBehind : ((androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) = Unit
}
