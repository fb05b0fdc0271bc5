// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript, a
// Google sample with native code, not published to the registry): only the member this app calls.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {

    /**
     * Returns a blurred copy of [inputBitmap] (ARGB_8888). [radius] is 1..25 like the original;
     * three box-blur passes per axis approximate a Gaussian of that radius.
     */
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(radius in 1..25) { "The radius should be between 1 and 25. $radius provided." }
        val source = if (inputBitmap.config == Bitmap.Config.ARGB_8888) inputBitmap
        else inputBitmap.copy(Bitmap.Config.ARGB_8888, false)
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        val boxRadius = maxOf(1, radius / 3)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, boxRadius, horizontal = true)
            boxBlur(tmp, pixels, w, h, boxRadius, horizontal = false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** One running-sum box blur along rows (horizontal) or columns, edges clamped. */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) line * w + c else c * w + line
            }
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = src[index(i)]
                a += p ushr 24; rr += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                dst[index(i)] = ((a / window) shl 24) or ((rr / window) shl 16) or ((g / window) shl 8) or (b / window)
                val add = src[index(i + r + 1)]
                val sub = src[index(i - r)]
                a += (add ushr 24) - (sub ushr 24)
                rr += ((add shr 16) and 0xff) - ((sub shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((sub shr 8) and 0xff)
                b += (add and 0xff) - (sub and 0xff)
            }
        }
    }
}
