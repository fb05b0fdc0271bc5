package com.galvivio.zzcommon.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.lp.st.base.base.AppManager

object DrawableUtil {

    /**
     * Draws the drawable into a width x height bitmap and returns that, so a large downloaded
     * image is held at the size it is shown at. A non-positive size returns the drawable as it is.
     */
    @JvmStatic
    fun compressDrawable(drawable: Drawable, width: Int, height: Int): Drawable {
        if (width <= 0 || height <= 0) return drawable
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        // The source keeps its own bounds for any other view still using it.
        drawable.bounds = oldBounds
        return BitmapDrawable(AppManager.getsApplication().resources, bitmap)
    }
}
