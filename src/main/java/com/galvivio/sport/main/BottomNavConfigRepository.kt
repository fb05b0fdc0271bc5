package com.galvivio.sport.main

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.lp.st.base.base.AppManager
import com.galvivio.sport.home.topnav.TopNavConfigRepository
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.BottomNavigationItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * 底部导航配置：启动页预加载服务端的底部导航（顺序、名称、图标），
 * MainTabViewNew 观察 [config] 重排并换图标；图标位图提前下载到内存，切换 tab 时不闪。
 *
 * 请求失败或没有配置时 [config] 不发值，底部导航保持本地默认。
 */
object BottomNavConfigRepository {

    private val configLiveData = MutableLiveData<List<BottomNavItemConfig>>()

    /** Enabled items of the server list, in the server's sort order. */
    val config: LiveData<List<BottomNavItemConfig>> = configLiveData

    /** Icon bitmaps already downloaded, keyed by their full URL. */
    private val preloadedIcons = ConcurrentHashMap<String, Bitmap>()

    private var request: Disposable? = null

    fun getPreloadedIcon(url: String): Bitmap? = preloadedIcons[url]

    /**
     * Called by the splash screen. A request still running is not started twice.
     */
    fun preloadFromLaunch() {
        if (request?.isDisposed == false) {
            return
        }
        val app = AppManager.getsApplication()
        request = OtherRepository.getInstance()
            .queryBottomNavList(TopNavConfigRepository.siteCode(app))
            .map { toConfigs(it.data.orEmpty()) }
            .subscribe({ configs ->
                if (configs.isNotEmpty()) {
                    configLiveData.postValue(configs)
                    preloadIcons(configs)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Drops disabled and key-less items, orders by the server's sort value and keeps the position
     * in the server list as remoteIndex.
     */
    private fun toConfigs(items: List<BottomNavigationItem>): List<BottomNavItemConfig> {
        return items.mapIndexed { index, item -> index to item }
            .filter { (_, item) -> item.enabled == 1 && item.navKey.isNotBlank() }
            .sortedBy { (_, item) -> item.sort }
            .map { (index, item) ->
                BottomNavItemConfig(
                    key = item.navKey,
                    name = item.navName,
                    lightSelectedImageUrl = TopNavConfigRepository.imageUrl(item.lightSelectedNavIcon) ?: "",
                    lightUnselectedImageUrl = TopNavConfigRepository.imageUrl(item.lightUnselectedNavIcon) ?: "",
                    darkSelectedImageUrl = TopNavConfigRepository.imageUrl(item.darkSelectedNavIcon) ?: "",
                    darkUnselectedImageUrl = TopNavConfigRepository.imageUrl(item.darkUnselectedNavIcon) ?: "",
                    jumpUrl = item.jumpUrl,
                    sort = item.sort,
                    remoteIndex = index
                )
            }
    }

    /**
     * Downloads every icon of the config on an IO thread; an icon that fails is simply left to the
     * normal image loading of the tab view.
     */
    private fun preloadIcons(configs: List<BottomNavItemConfig>) {
        val urls = configs.flatMap {
            listOf(
                it.lightSelectedImageUrl,
                it.lightUnselectedImageUrl,
                it.darkSelectedImageUrl,
                it.darkUnselectedImageUrl
            )
        }.filter { it.isNotBlank() && !preloadedIcons.containsKey(it) }.distinct()
        if (urls.isEmpty()) {
            return
        }
        val app = AppManager.getsApplication()
        Observable.fromIterable(urls)
            .subscribeOn(Schedulers.io())
            .subscribe({ url ->
                try {
                    val bitmap = Glide.with(app).asBitmap().load(url).submit().get()
                    preloadedIcons[url] = bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                it.printStackTrace()
            })
    }
}
