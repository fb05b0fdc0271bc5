/*
 * Shows or hides a withdraw tips image on the host's ImageView, based on a persisted "show" flag
 * and a remotely fetched image list. When the observed owner is created, the view is hidden, the
 * flag is checked, and if it is set the image group "20508" is fetched and filtered to the entry
 * matching the current language key. The entry is resolved to a full URL and loaded into the view.
 * Tapping the image clears the flag, and resetShowImageData turns it back on. The helper acts as
 * its own LifecycleOwner so that AutoDispose can tie the request to forwarded host events.
 */
package com.galvivio.zzfunds.utils

import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.visibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class WithdrawPopupHelper(private val onHelperEvent: OnHelperEvent) : DefaultLifecycleObserver,
    LifecycleOwner, LifecycleEventObserver {

    private var mLifecycleRegistry: LifecycleRegistry? = null
    private var disposable: Disposable? = null
    /**
     * The registry is created lazily on first access, so the helper can be passed to AutoDispose
     * before any event has been forwarded.
     */
    override val lifecycle: Lifecycle get() {
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = LifecycleRegistry(this)
        }
        return mLifecycleRegistry!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshPopupWindowState()

        // The dismissal is persisted, so later refreshes return early until resetShowImageData
        // runs.
        onHelperEvent.desImageView.setOnClickListener {
            SPUtils.getInstance()
                .put("WITHDRAW_SHOW_IMAGE_KEY", false)
            it.visibleOrGone(false)
        }
    }

    /**
     * Mirrors the host's events into this helper's own registry; without this, the AutoDispose
     * scope built from this never advances.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        mLifecycleRegistry?.handleLifecycleEvent(event)
    }

    /**
     * 刷新图片状态
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshPopupWindowState(): Boolean {

        // The work is deferred to the view's message queue, and the view is hidden first so that a
        // stale image never stays visible.
        val rootView = onHelperEvent.desImageView.post {
            onHelperEvent.desImageView.visibleOrGone(false)

            // A missing key counts as true, so the image shows on first use.
            if (!SPUtils.getInstance()
                    .getBoolean("WITHDRAW_SHOW_IMAGE_KEY", true)
            ) {
                return@post
            }

            var popupTipsImage = onHelperEvent.desImageView
            val curKey = "mem-app-tx-txan-${ZZLanguageUtil.getServerKey()}"
            // Cancels any in-flight request, so only the latest refresh can set the image.
            disposable?.dispose()
            disposable = FundsRepository.getInstance()
                .getImages("20508").doFinally {
                    disposable = null
                }.run {
                    // Flattens the response list into single AdvertData items, and each one whose
                    // imageKey matches curKey produces one URL.
                    flatMap<AdvertData> {
                        Observable.fromIterable(
                            it.data
                        )
                    }.filter {
                        it.imageKey == curKey
                    }.map {
                        // Example: images "a.png,b.png" gives b.png in night mode and a.png
                        // otherwise, while "a.png" alone gives a.png in either mode.
                        val imageStrArray = it.images.split(',')

                        // 夜间模式优先取第二张图，没有则用第一张
                        val imageStr =
                            (if (ThemeUtils.isNightMode()) imageStrArray.getOrNull(1) else null)
                                ?: imageStrArray.getOrNull(0)

                        return@map imageStr?.let { path ->
                            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), path)
                        } ?: ""
                    }
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { imgUrl ->
                    onHelperEvent.desImageView.visibleOrGone(true)
                    ImageLoader.getRequest().display(popupTipsImage, popupTipsImage, imgUrl)
                }
        }

        // Holds View.post's result, which tells whether the runnable was queued, not whether an
        // image was shown.
        return rootView
    }


    companion object {
        /**
         * Restores the flag, so the next refreshPopupWindowState fetches and shows the image
         * again.
         */
        fun resetShowImageData() {
            SPUtils.getInstance().put("WITHDRAW_SHOW_IMAGE_KEY", true)
        }
    }

    interface OnHelperEvent {
        val desImageView: ImageView
    }
}
