/*
 * Turns a list of AdvertData items into display data for a screen. The companion build walks the
 * items once and routes each by its imageKey into marquee text, image URLs, or the 68 id and
 * download link. It then renders the joined marquee as HTML. Items are handled in list order, so
 * when several items set the same field, the last one wins.
 */
package com.galvivio.zzcommon.beans

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.SeoHelper

data class SeoDataWrapper(
    val hasButton: Boolean,
    val downloadImageUrl: String,
    val copyImageUrl: String,
    val hasAnnouncement: Boolean,
    val announcements: Spanned?,
    val satellite68Id: String,
    val satellite68DownloadUrl: String,
) {
    companion object {
        /**
         * Picks the Html.fromHtml overload by API level: from Android N on it uses the flag form
         * with legacy mode, and older devices get the single-argument form.
         */
        private fun toHtml(text: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        }

        /**
         * Returns null only for a null list; an empty list gives empty strings, no button and no
         * announcement, and keys matching no branch are skipped.
         */
        fun build(images: List<AdvertData>?): SeoDataWrapper? {
            if (images == null) return null
            var hasAnnouncement: Boolean
            var downloadImageUrl = ""
            var copyImageUrl = ""
            var announcements: Spanned
            val marquee = StringBuilder()
            var satellite68Id = ""
            var satellite68DownloadUrl = ""
            images.forEach { item ->
                when (item.imageKey) {
                    SeoHelper.SeoImageKey.MARQUE.imageKey -> {
                        // Marquee content from every matching item is concatenated in list order,
                        // with no separator.
                        marquee.append(item.content)
                    }
                    SeoHelper.SeoImageKey.COPY_IMAGE.imageKey -> {
                        copyImageUrl = UrlManage.getConfigImgUrl().plus(item.images)
                    }
                    SeoHelper.SeoImageKey.DOWNLOAD_IMAGE.imageKey -> {
                        downloadImageUrl = UrlManage.getConfigImgUrl().plus(item.images)
                    }
                    // This branch also sets copyImageUrl, so it competes with COPY_IMAGE items,
                    // and whichever comes later in the list wins.
                    SeoHelper.SeoImageKey.CUSTOMER_68_ID.imageKey -> {
                        copyImageUrl = UrlManage.getConfigImgUrl().plus(item.images)
                        // Strip HTML tags from the id content
                        val regex = Regex("<[^>]+>")
                        val content = item.content.toString()
                        // For example, "<p>12345</p>" becomes "12345".
                        satellite68Id = regex.replace(content, "")
                    }

                    SeoHelper.SeoImageKey.CUSTOMER_68_DOWNLOAD_URL.imageKey -> {
                        val actionContent = item.actionContent
                        downloadImageUrl = UrlManage.getConfigImgUrl().plus(item.images)
                        // Any value starting with "http", which covers "https", is kept as is,
                        // while "files/app.apk" becomes the config image base plus
                        // "files/app.apk".
                        satellite68DownloadUrl = when (
                            actionContent.startsWith("http") or actionContent.startsWith("https")
                        ) {
                            true -> actionContent
                            false -> UrlManage.getConfigImgUrl().plus(actionContent)
                        }
                    }

                }
            }

            val marqueeText = marquee.toString()
            announcements = toHtml(marqueeText)
            // Emptiness is judged on the raw joined text, not on the rendered Spanned.
            hasAnnouncement = marqueeText.isNotEmpty()

            // The button shows only when both a download URL and a copy image URL were found.
            return SeoDataWrapper(
                hasButton = downloadImageUrl.isNotEmpty() && copyImageUrl.isNotEmpty(),
                downloadImageUrl = downloadImageUrl,
                copyImageUrl = copyImageUrl,
                hasAnnouncement = hasAnnouncement,
                announcements = announcements,
                satellite68Id = satellite68Id,
                satellite68DownloadUrl = satellite68DownloadUrl
            )
        }
    }
}
