/*
 * Loads a live image string into this rounded image view, either as a primary image with a
 * fallback or as a single image. MultipleImages.convertMultipleImages parses the string, and its
 * flags choose the path. LiveRepo.getLiveImageUrl turns each chosen path into a URL, and the
 * result is drawn into this view.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.lp.st.base.image.ImageLoader
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.MultipleImages
import com.galvivio.zzcommon.widget.RoundCornerImageView

class MultipleImagesRoundCornerImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RoundCornerImageView(context, attrs, defStyleAttr) {

    fun initViews(imageString: String, @DrawableRes placeholderResId: Int? = null) {
        val images = MultipleImages.convertMultipleImages(imageString)
        // When both formats exist, Glide loads the GIF URL, and if that request fails it loads the
        // non-GIF URL instead.
        if (images.hasTwoFormatImages) {
            val url = LiveRepo.getLiveImageUrl(images.gifImage)
            val defaultUrl = LiveRepo.getLiveImageUrl(images.noGifImage)
            Glide.with(context)
                .load(url)
                .error(defaultUrl)
                .into(this)
        } else {
            // 单图处理
            val url = if (images.hasGifImage) {
                images.gifImage
            } else {
                images.noGifImage
            }
            // Without a placeholder the shorter display overload is used; otherwise the same
            // resource is passed in both trailing slots.
            if(placeholderResId == null) {
                ImageLoader.Companion.request.display(
                    context, this, LiveRepo.getLiveImageUrl(url)
                )
            }else{
                ImageLoader.Companion.request.display(
                    context, this, LiveRepo.getLiveImageUrl(url),
                    placeholderResId, placeholderResId
                )
            }
        }
    }
}
