package com.galvivio.zzcommon.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * 游戏图标预加载：启动时拉取游戏列表，把每个游戏的亮/暗图标下载成位图放进内存，
 * 首页游戏列表按图标的原始 path 直接取位图显示，取不到再走 Glide。
 */
object ImagesManageUtils {

    /** Bitmaps keyed by the icon's raw path as the server sends it (not the resolved URL). */
    private val bitmaps = ConcurrentHashMap<String, Bitmap>()

    @Volatile
    private var preloading = false

    fun getBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) {
            return null
        }
        return bitmaps[path]
    }

    /**
     * Fetches the game list once and downloads the icons that are not cached yet. A second call
     * while the first is still running does nothing; failures leave the adapters to load the
     * images themselves.
     */
    @JvmStatic
    fun preloadAllImgUrls(context: Context) {
        if (preloading) {
            return
        }
        preloading = true
        val appContext = context.applicationContext
        EntertainmentRepository.getAllGameV2()
            .observeOn(Schedulers.io())
            .flatMap { response ->
                val paths = response.data.orEmpty()
                    .flatMap { it.gameList.orEmpty() }
                    .flatMap { listOfNotNull(it.icon?.light?.path, it.icon?.dark?.path) }
                    .filter { it.isNotEmpty() && !bitmaps.containsKey(it) }
                    .distinct()
                Observable.fromIterable(paths)
            }
            .doFinally { preloading = false }
            .subscribe({ path ->
                try {
                    val url = if (path.startsWith("http")) path else UrlManage.getAbsoluteUrl(path)
                    bitmaps[path] = Glide.with(appContext).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                it.printStackTrace()
            })
    }
}
