/*
 * At construction, resolves the site code from the context and synchronously reads that site's
 * cached position-to-item map; items is writable only inside the class.
 */
package com.galvivio.sport.home.topnav

import android.content.Context

/**
 * HomeFragment 内部的临时会话对象。
 *
 * 构造时从 Repository 同步读取当前站点的缓存配置。
 */
class TopNavSession(context: Context) {

    /** 站点标识 */
    val site: String

    /** 入场快照:各位置 -> 配置 */
    var items: Map<String, TopNavItem>
        private set

    private var entered = false

    init {
        val repo = TopNavConfigRepository
        site = repo.siteCode(context)
        items = repo.cached(site)   // 缓存同步读
    }

    fun enter() {}

}
