/*
 * Loads stream icons into ImageViews through Glide from the streamIconSrc and
 * streamIconPlaceholder attributes. The last url and placeholder are kept in view tags, so a
 * rebind with the same values while a drawable is shown starts no new request.
 */
package com.galvivio.zzsport.stream.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvivio.zzsport.R

import kotlin.jvm.JvmStatic

object StreamImageBindingAdapter {
    @BindingAdapter(value = ["streamIconSrc", "streamIconPlaceholder"], requireAll = false)
    @JvmStatic
    fun setStreamIcon(view: ImageView, url: String?, placeholderRes: Int?) {
        // Either attribute may be absent; 0 then means no placeholder.
        val fallbackRes = placeholderRes ?: 0
        val context = view.context
        // A destroyed or finishing Activity gets no Glide request.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        if (url.isNullOrEmpty()) {
            // Clearing cancels any load still running, so an older url cannot land on this view
            // later.
            Glide.with(view).clear(view)
            view.setTag(R.id.stream_icon_url_tag, null)
            view.setTag(R.id.stream_icon_placeholder_tag, fallbackRes)
            if (fallbackRes != 0) {
                view.setImageResource(fallbackRes)
            } else {
                view.setImageDrawable(null)
            }
            return
        }

        val lastUrl = view.getTag(R.id.stream_icon_url_tag) as? String
        val lastPlaceholder = view.getTag(R.id.stream_icon_placeholder_tag) as? Int
        if (lastUrl == url && lastPlaceholder == fallbackRes && view.drawable != null) {
            return
        }

        view.setTag(R.id.stream_icon_url_tag, url)
        view.setTag(R.id.stream_icon_placeholder_tag, fallbackRes)

        // A fixed layout size wins; wrap or match sizes are negative, so the measured size is
        // used, and a 0 size before layout skips the override.
        val targetWidth = view.layoutParams?.width?.takeIf { it > 0 } ?: view.width
        val targetHeight = view.layoutParams?.height?.takeIf { it > 0 } ?: view.height

        val requestOptions = RequestOptions()
            .dontAnimate()
            .dontTransform()
            .placeholder(ColorDrawable(Color.TRANSPARENT))
            .error(fallbackRes)
        if (targetWidth > 0 && targetHeight > 0) {
            requestOptions.override(targetWidth, targetHeight)
        }

        Glide.with(view)
            .load(url)
            .apply(requestOptions)
            .into(view)
    }
}
