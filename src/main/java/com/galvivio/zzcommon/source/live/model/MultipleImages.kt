package com.galvivio.zzcommon.source.live.model

import java.util.Locale

/**
 * 主播封面: the image field may hold several comma-separated image ids, at most one animated
 * (".gif") and one static image are used.
 */
data class MultipleImages(
    val gifImage: String,
    val noGifImage: String
) {
    val hasGifImage: Boolean
        get() = gifImage.isNotEmpty()

    val hasNoGifImage: Boolean
        get() = noGifImage.isNotEmpty()

    /** 同时有动图与静态图 */
    val hasTwoFormatImages: Boolean
        get() = hasGifImage && hasNoGifImage

    companion object {
        private const val SEPARATOR = ","
        private const val GIF_SUFFIX = ".gif"

        /**
         * "a.png,b.gif" gives gifImage "b.gif" and noGifImage "a.png"; the first of each kind wins.
         * A blank string gives two empty images.
         */
        @JvmStatic
        fun convertMultipleImages(imageString: String?): MultipleImages {
            val images = imageString.orEmpty()
                .split(SEPARATOR)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            val gif = images.firstOrNull { isGif(it) }.orEmpty()
            val noGif = images.firstOrNull { !isGif(it) }.orEmpty()
            return MultipleImages(gif, noGif)
        }

        private fun isGif(image: String): Boolean {
            // Ignores a query string after the file name.
            return image.substringBefore('?').lowercase(Locale.ROOT).endsWith(GIF_SUFFIX)
        }
    }
}
