/*
 * Implements the image loader with Glide. It picks a request manager from whatever lifecycle
 * holder the caller passes, builds one request from the per-call Config, and loads the result into
 * the view. A request is skipped silently when its holder's page is gone; isValidContextForGlide
 * is the shared check that decides this.
 */
package com.lp.st.base.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * desc: 基于 Glide 的 [ImageLoader]。页面已销毁时直接跳过，不抛异常。
 */
class GlideLoader : ImageLoader() {

    override fun display(with: Any, imageView: ImageView, url: Any?, config: Config) {
        val manager = requestManager(with, imageView) ?: return
        // Strings starting with http are wrapped in SelfGlideUrl; every other model, null
        // included, goes to Glide unchanged.
        val model: Any? = if (url is String && url.startsWith("http")) SelfGlideUrl(url) else url
        var builder = manager.load(model)
        // A placeholder needs both the flag and a non-zero id; the error image below follows the
        // same rule.
        if (config.isNeedLoadingImg() && config.getProgressId() != 0) {
            builder = builder.placeholder(config.getProgressId())
        }
        if (config.isNeedLoadError() && config.getErrorId() != 0) {
            builder = builder.error(config.getErrorId())
        }
        // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped image; a
        // radius of zero or less adds no transform.
        if (config.getRadio() > 0) {
            builder = builder.transform(CenterCrop(), RoundedCorners(config.getRadio()))
        }
        builder.into(imageView)
    }

    override fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }

    private fun requestManager(with: Any, imageView: ImageView): RequestManager? {
        // FragmentActivity is tested before Activity, a fragment counts only while added and
        // attached, and any other holder falls back to the image view and its context.
        return when (with) {
            is Fragment -> if (with.isAdded && with.activity != null) Glide.with(with) else null
            is FragmentActivity -> if (isValidContextForGlide(with)) Glide.with(with) else null
            is Activity -> if (isValidContextForGlide(with)) Glide.with(with) else null
            is View -> if (isValidContextForGlide(with.context)) Glide.with(with) else null
            is Context -> if (isValidContextForGlide(with)) Glide.with(with) else null
            else -> if (isValidContextForGlide(imageView.context)) Glide.with(imageView) else null
        }
    }

    companion object {
        /**
         * Glide 不能在已销毁或正在结束的 Activity 上发起请求。
         */
        @JvmStatic
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) return false
            var ctx: Context = context
            // Unwraps ContextWrapper layers until an Activity appears; a context that never leads
            // to one, such as the application context, counts as valid.
            while (ctx !is Activity && ctx is ContextWrapper && ctx.baseContext != null) {
                ctx = ctx.baseContext
            }
            if (ctx is Activity) {
                return !ctx.isDestroyed && !ctx.isFinishing
            }
            return true
        }
    }
}
