/*
 * Loads an image URL into an ImageView through ImageLoader, using two sets of binding attributes
 * that treat missing input differently. Both use a non-negative placeholder resource as the
 * loading and error image and pass a non-negative corner value to setRadio. setImageUrl also skips
 * the load when the view belongs to a destroyed or finishing Activity.
 */
package com.galvivio.zzcommon.binding

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import com.lp.st.base.image.ImageLoader

@StabilityInferred(parameters = 0)
object ImageViewBindingAdapter {
    @BindingAdapter(
        value = ["src", "placeholderRes", "roundCorners"],
        requireAll = false
    )
    @JvmStatic
    fun setCircleImageUrl(view: ImageView, url: String?, placeholderRes: Int?, roundCorners: Int?) {
        // A null URL leaves whatever the view already shows untouched, unlike an empty one.
        if (url == null) {
            return
        }
        if (url.isEmpty()) {
            //传空防止重用
            view.setImageResource(0)
        } else {
            ImageLoader.request.display(
                view.context, view, url,
                ImageLoader.Config().apply {
                    // Negative values are skipped just like null, while 0 passes the check and is
                    // used as given.
                    if (placeholderRes != null && placeholderRes >= 0) {
                        setNeedLoadingImg(true)
                        setNeedLoadError(true)
                        setProgressId(placeholderRes)
                        setErrorId(placeholderRes)
                    }
                    if (roundCorners != null && roundCorners >= 0) {
                        //加载圆角
                        setRadio(roundCorners)
                    }
                }
            )
        }
    }

    /**
     * url 图片地址
     * placeholderRes 占位图片资源
     * roundCorners 圆角
     */
    @BindingAdapter(
        value = ["android:src", "android:placeholderRes", "android:roundCorners"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholderRes: Int?, roundCorners: Int?) {
        // Null and empty are handled alike here: the placeholder is shown, or 0 when none is
        // bound, and no load is started.
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholderRes?: 0)
            return
        }
        val context: Context = view.getContext()
        // Only an Activity context is checked; any other Context goes on to the load unchecked.
        if (context is Activity) {
            val activity: Activity = context as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
        }
        ImageLoader.request.display(
            context, view, url,
            ImageLoader.Config().apply {
                if (placeholderRes != null && placeholderRes >= 0) {
                    setNeedLoadingImg(true)
                    setNeedLoadError(true)
                    setProgressId(placeholderRes)
                    setErrorId(placeholderRes)
                }
                if (roundCorners != null && roundCorners >= 0) {
                    //加载圆角
                    setRadio(roundCorners)
                }
            }
        )
    }
}
