/*
 * Resolves a domain configuration by blocking, trying in order the remote config URLs, then the
 * last remote config saved in SharedPreferences, then arrays bundled as app resources, and
 * returning null when all of them fail. Each remote attempt goes through tryFetchRemote, then
 * parseRemoteConfig (Base64, then Gson), then isUsableConfig. The first usable result is written
 * back by saveLocalCache before it is returned. The only state kept between calls is two
 * SharedPreferences keys, one for the config JSON and one for the time it was saved. loadBlocking
 * does synchronous network I/O, so Android forbids running it on the main thread.
 */
package com.galvivio.zzcommon.http.net.v2

import android.util.Base64
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * V2 域名配置加载器：阻塞调用，按以下顺序尝试
 *
 * 1. 远程配置地址（[DefaultDomainConfig.configUrls]，首个为主源，其余为备源）
 * 2. SharedPreferences 中已成功拉取的最新一份配置
 * 3. 构建期本地预埋域名数组
 * 4. 上述全失败 → 返回 null，由调用方降级到 STHttp 默认 baseUrl
 */
object DomainConfigLoader {

    private const val TAG = "V2.ConfigLoader"
    /**
     * Both keys are written together in saveLocalCache; loadLocalCache uses the JSON as data and
     * reads the timestamp only to log the cache age.
     */
    private const val SP_KEY_CACHED_CONFIG = "v2_domain_config_cache"
    private const val SP_KEY_CACHED_AT = "v2_domain_config_cached_at"

    /** V2 远程配置专用 OkHttp 客户端：2s 短超时 */
    private val httpClient: OkHttpClient by lazy {
        // Built on first use and shared by every tryFetchRemote call. With retries off and each
        // phase capped at 2000 ms, an unreachable host fails within its timeouts before the next
        // URL is tried.
        OkHttpClient.Builder()
            .connectTimeout(2000, TimeUnit.MILLISECONDS)
            .readTimeout(2000, TimeUnit.MILLISECONDS)
            .writeTimeout(2000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false) // 快速失败,备源顶上
            .addInterceptor(V2NetworkLogInterceptor("config"))
            .build()

    }

    /**
     * 加载结果
     *
     * @property config 加载到的配置
     * @property source 来源标记,方便上层观测命中率与问题定位
     */
    data class LoadedConfig(
        val config: DomainConfigModel,
        val source: Source
    ) {
        /**
         * Tells the caller which step of loadBlocking produced the config.
         */
        enum class Source {
            REMOTE,        // 远程拉取
            CACHE,         // SP 缓存
            LOCAL_PREBUILT,// 构建期预埋(R.array.local_api / local_h5 / UrlManage.cdnArrays())
            LAST_GOOD,     // 预留,此处未使用
        }
    }


    /**
     * 从构建期预埋数组构造本地保底 config
     *
     * 数据源:`R.array.local_api` / `local_h5` / `UrlManage.cdnArrays()`
     * 全空则返回 null;任一非空即构造(允许部分数组缺失,缺失用空数组填充)。
     *
     * version="local-prebuilt" 作为来源标记。
     */
    private fun buildFromLocalPrebuilt(): DomainConfigModel? {
        return try {
            // Without an application context no resource can be read, so there is nothing to
            // build.
            val context = AppManager.getsApplication() ?: return null
            // Each array is read in its own runCatching, so one missing resource becomes an empty
            // list instead of discarding the other two.
            val localApi = runCatching { context.resources.getStringArray(R.array.local_api).toList() }
                .getOrDefault(emptyList())
            val localH5 = runCatching { context.resources.getStringArray(R.array.local_h5).toList() }
                .getOrDefault(emptyList())
            val localCdn =  runCatching { UrlManage.cdnArrays() ?: emptyList() }
                .getOrDefault(emptyList())
            // Only the all-empty case returns null. For example, with localApi empty and two
            // localH5 entries, a config is still returned whose apiDomains are empty, because
            // isUsableConfig is not applied here.
            if (localApi.isEmpty() && localH5.isEmpty() &&  localCdn.isEmpty()) {
                LogHelper.d("$TAG buildFromLocalPrebuilt: all local arrays empty")
                return null
            }
            LogHelper.d("$TAG buildFromLocalPrebuilt: localApi=${localApi.size} localH5=${localH5.size} localCdn=${localCdn.size}")
            DomainConfigModel(
                version = "local-prebuilt",
                env = "prod",
                ttl = 300,
                switchMode = "auto",
                timeoutMs = 3000L,
                failThreshold = 3,
                mainDomains = emptyList(),
                fbapi = localH5,
                //静态资源
                resourceDomains = DomainConfigModel.DomainGroup(
                    selfCdn = localCdn,
                    commercialCdn = emptyList()
                ),
                //提供api
                apiDomains = DomainConfigModel.DomainGroup(
                    selfCdn = localApi,
                    commercialCdn = emptyList()
                )
            )
        } catch (e: Throwable) {
            LogHelper.d("$TAG buildFromLocalPrebuilt exception: ${e.message}")
            null
        }
    }


    /** 按优先级顺序尝试拉取远程配置,失败则降级到本地缓存 */
    fun loadBlocking(): LoadedConfig? {
        // The order of this list sets the priority of the remote sources.
        val urls = DefaultDomainConfig.getConfigUrls()
        LogHelper.d("$TAG loadBlocking start, configUrls(${urls.size})=$urls")
        if (urls.isEmpty()) {
            LogHelper.d("$TAG loadBlocking: R.array.v2_domain_config_lines empty, skip remote fetch")
        }
        // Index 0 is tagged primary and the rest backup; the tag only labels logs. The loop
        // returns on the first usable result, so later URLs are not requested.
        urls.forEachIndexed { idx, url ->
            val tag = if (idx == 0) "primary" else "backup"
            tryFetchRemote(url, tag)?.let { cfg ->
                LogHelper.d("$TAG loadBlocking SUCCESS from REMOTE($tag) version=${cfg.version}")
                // Only remote results are saved, so the cache holds the latest usable remote
                // fetch, never a cached or prebuilt config.
                saveLocalCache(cfg)
                return LoadedConfig(cfg, LoadedConfig.Source.REMOTE)
            }
        }
        // Reached only after every remote URL has failed; a config read from the cache is not
        // written back.
        loadLocalCache()?.let { cfg ->
            LogHelper.d("$TAG loadBlocking SUCCESS from CACHE version=${cfg.version}")
            return LoadedConfig(cfg, LoadedConfig.Source.CACHE)
        }

        //构建期预埋保底（无网 / 解析错误 / 404 等极端异常时兜底）
        buildFromLocalPrebuilt()?.let { cfg ->
            LogHelper.d("$TAG loadBlocking SUCCESS from LOCAL_PREBUILT (flavor 资源数组)")
            return LoadedConfig(cfg, LoadedConfig.Source.LOCAL_PREBUILT)
        }

        LogHelper.d("$TAG loadBlocking FAILED: S3 主+备+SP 缓存+本地预埋 全部失败,V2 不启用")
        LogUploadHelper.collect("V2域名监控","V2 配置加载失败","S3 主+备+SP 缓存+本地预埋 全部失败,V2 不启用,业务降级到 STHttp 默认 baseUrl")
        return null
    }

    /**
     * 仅读取本地预埋域名数组(不访问网络,不读 SP,不更新缓存)
     *
     * @return 包含预埋域名数组的 [LoadedConfig],三组数组全空时返回 null
     */
    fun loadLocalPrebuilt(): LoadedConfig? =
        buildFromLocalPrebuilt()?.let { LoadedConfig(it, LoadedConfig.Source.LOCAL_PREBUILT) }

    /**
     * 判断配置是否包含可用的 API 域名
     */
    private fun isUsableConfig(cfg: DomainConfigModel?): Boolean {
        // A config counts as usable when either API group has at least one domain; resourceDomains
        // and fbapi are not checked.
        if (cfg == null) return false
        return cfg.apiDomains.selfCdn.isNotEmpty()||cfg.apiDomains.commercialCdn.isNotEmpty()

    }


    /** 从 SP 读取上一份成功拉取的配置;没有或解析失败返回 null */
    private fun loadLocalCache(): DomainConfigModel? { return try {
        val sp = SPUtils.getInstance()
        val raw = sp.getString(SP_KEY_CACHED_CONFIG, "")
        val cachedAt = sp.getLong(SP_KEY_CACHED_AT, 0L)
        // The empty-string default means nothing was ever saved, which is not treated as an error.
        if (raw.isNullOrBlank()) {
            LogHelper.d("$TAG loadLocalCache empty (no previous successful fetch)")
            null
        } else {
            // The stored JSON is parsed again on every call and checked again, so a cached config
            // with no API domains is ignored.
            val cfg = GsonUtils.fromJson(raw, DomainConfigModel::class.java)
            if (!isUsableConfig(cfg)) {
                LogHelper.d("$TAG loadLocalCache invalid, ignore cached config")
                return null
            }
            // The age is only logged: a config saved 90,000 ms ago logs 90 seconds, and a missing
            // timestamp of 0 logs -1.
            val ageSec = if (cachedAt > 0L) {
                (System.currentTimeMillis() - cachedAt) / 1000
            } else -1L
            LogHelper.d("$TAG loadLocalCache OK version=${cfg.version} ageSeconds=$ageSec")
            cfg
        }
    } catch (e: Throwable) {
        LogHelper.d("$TAG loadLocalCache fail: ${e.message}")
        null
    } }

    /** 解析远程配置：Base64 解码后按 JSON 解析为 DomainConfigModel */
    private fun parseRemoteConfig(json: String, tag: String): DomainConfigModel? {
        return try {
            // The response body is expected to be Base64 text of the JSON; a decoding or Gson
            // failure is caught and returns null.
            val decoded = Base64.decode(json, Base64.DEFAULT).toString(Charsets.UTF_8)
            LogHelper.d("$TAG fetch[$tag] base64 decoded configHead=${decoded.take(120)}")
            GsonUtils.fromJson(decoded, DomainConfigModel::class.java)
        } catch (t: Throwable) {
            LogHelper.d(
                "$TAG fetch[$tag] parse failed error=${t::class.java.simpleName}:${t.message} bodyHead=${json.take(120)}"
            )
            null
        }
    }

    private fun saveLocalCache(cfg: DomainConfigModel) {
        // Any storage failure is swallowed so that loadBlocking can still return the remote config
        // it already has.
        try {
            if (!isUsableConfig(cfg)) {
                LogHelper.d("$TAG saveLocalCache skip invalid config version=${cfg.version}")
                return
            }
            SPUtils.getInstance().apply {
                put(SP_KEY_CACHED_CONFIG, GsonUtils.toJson(cfg))
                put(SP_KEY_CACHED_AT, System.currentTimeMillis())
            }
            LogHelper.d("$TAG saveLocalCache OK version=${cfg.version}")
        } catch (e: Throwable) {
            LogHelper.d("$TAG saveLocalCache fail: ${e.message}")
        }
    }

    private fun tryFetchRemote(url: String, tag: String): DomainConfigModel? {
        val startAt = System.currentTimeMillis()
        LogHelper.d("$TAG fetch[$tag] start url=$url")
        return try {
            // 加时间戳 query,绕开 OSS/CDN 缓存
            val finalUrl = "$url?t=${System.currentTimeMillis()}"

            val request = Request.Builder()
                .url(finalUrl)
                .header("Cache-Control", "no-cache")
                .get()
                .build()

            // use closes the response on every path. return@use null becomes the result of
            // tryFetchRemote, which moves loadBlocking on to the next URL.
            httpClient.newCall(request).execute().use { resp ->
                val rt = System.currentTimeMillis() - startAt
                if (!resp.isSuccessful) {
                    LogHelper.d("$TAG fetch[$tag] failed code=${resp.code} rt=${rt}ms")
                    return@use null
                }
                // string() consumes the body, so it is read once and the same text is used for
                // parsing and logging.
                val body = resp.body?.string()
                if (body.isNullOrBlank()) {
                    LogHelper.d("$TAG fetch[$tag] empty body rt=${rt}ms")
                    return@use null
                }
                // 配置JSON解析至 DomainConfigModel,使用 Gson
                val cfg = parseRemoteConfig(body, tag)
                // One check rejects both a parse failure (null) and a parsed config that has no
                // API domains.
                if (!isUsableConfig(cfg)) {
                    LogHelper.d("$TAG fetch[$tag] invalid config rt=${rt}ms bodyHead=${body.take(200)}")
                    return@use null
                }
                if (cfg == null) return@use null
                LogHelper.d(
                    "$TAG fetch[$tag] success rt=${rt}ms version=${cfg?.version} " +
                            "selfApi=${cfg?.apiDomains?.selfCdn?.size} comApi=${cfg?.apiDomains?.commercialCdn?.size} " +
                            "selfRes=${cfg?.resourceDomains?.selfCdn?.size} comRes=${cfg?.resourceDomains?.commercialCdn?.size} " +
                            "fbapi=${cfg?.fbapi?.size}"
                )
                cfg
            }
        } catch (t: Throwable) {
            val rt = System.currentTimeMillis() - startAt
            LogHelper.d("$TAG fetch[$tag] EXCEPTION rt=${rt}ms error=${t::class.java.simpleName}:${t.message}")
            null
        }
    }
}
