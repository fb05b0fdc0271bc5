/*
 * Defines the image-loading API: a mutable Config per request, plus display overloads that all
 * narrow down to the abstract display taking a Config. The companion holds one lazily built
 * GlideLoader, and every static accessor returns it, so all callers share that single instance.
 */
package com.lp.st.base.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * desc: 图片加载入口。with 可以是 Context / Activity / Fragment / View，决定请求跟随谁的生命周期；
 * url 可以是网络地址字符串、Uri、File 或资源 id。默认实现为 [GlideLoader]。
 */
abstract class ImageLoader {

    /**
     * 单次加载配置：占位图、错误图、圆角（px）。
     */
    open class Config {
        /**
         * GlideLoader applies a placeholder or error image only when its flag is true and its id
         * is non-zero.
         */
        private var needLoadingImg = false
        private var needLoadError = false
        @DrawableRes
        private var progressId = 0
        @DrawableRes
        private var errorId = 0
        /**
         * GlideLoader applies rounding only when this is above zero.
         */
        private var radio = 0

        /**
         * Setters return this, so they chain, as the six-argument display does.
         */
        fun setNeedLoadingImg(need: Boolean): Config {
            needLoadingImg = need
            return this
        }

        fun isNeedLoadingImg(): Boolean = needLoadingImg

        fun setNeedLoadError(need: Boolean): Config {
            needLoadError = need
            return this
        }

        fun isNeedLoadError(): Boolean = needLoadError

        fun setProgressId(@DrawableRes id: Int): Config {
            progressId = id
            return this
        }

        fun getProgressId(): Int = progressId

        fun setErrorId(@DrawableRes id: Int): Config {
            errorId = id
            return this
        }

        fun getErrorId(): Int = errorId

        fun setRadio(radius: Int): Config {
            radio = radius
            return this
        }

        fun getRadio(): Int = radio
    }

    abstract fun display(with: Any, imageView: ImageView, url: Any?, config: Config)

    /**
     * A fresh Config means no placeholder, no error image and no rounding.
     */
    fun display(with: Any, imageView: ImageView, url: Any?) {
        display(with, imageView, url, Config())
    }

    /**
     * progressId 同时作为加载中与加载失败的占位图，0 表示不用。
     */
    fun display(with: Any, imageView: ImageView, url: Any?, @DrawableRes progressId: Int) {
        display(with, imageView, url, progressId, progressId)
    }

    fun display(with: Any, imageView: ImageView, url: Any?, @DrawableRes progressId: Int, @DrawableRes errorId: Int) {
        display(with, imageView, url, progressId, errorId, 0)
    }

    fun display(
        with: Any, imageView: ImageView, url: Any?,
        @DrawableRes progressId: Int, @DrawableRes errorId: Int, radius: Int
    ) {
        val config = Config()
        // A zero id leaves the flag false; e.g. progressId p, errorId 0, radius 8 sets only a
        // placeholder p and an 8 px radius.
        if (progressId != 0) {
            config.setNeedLoadingImg(true).setProgressId(progressId)
        }
        if (errorId != 0) {
            config.setNeedLoadError(true).setErrorId(errorId)
        }
        // Stored even when zero or negative; the loader decides whether to use it.
        config.setRadio(radius)
        display(with, imageView, url, config)
    }

    /**
     * 清除内存缓存。
     */
    abstract fun clearMemory(context: Context)

    /**
     * request, getRequest() and getInstance() all return the same GlideLoader; by lazy initialises
     * under a lock by default, so concurrent first calls still build just one.
     */
    companion object {
        // Kotlin callers use both ImageLoader.request and ImageLoader.getRequest(); the property's
        // JVM getter is renamed so that the function below keeps the getRequest() name for Java.
        @JvmStatic
        @get:JvmName("requestLoader")
        val request: ImageLoader by lazy { GlideLoader() }

        @JvmStatic
        fun getRequest(): ImageLoader = request

        @JvmStatic
        fun getInstance(): ImageLoader = request
    }
}
