package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.http.PMHttpProvider
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * V2 业务域名轮询：Main 域名为主站，apiDomainList 作为故障兜底。
 *
 * 本地记录上一次成功域名；IO 异常时向后切换；全部域名不可用时返回 null 并上报。
 */
object DbApiDomainManager {

    /**
     * Holds fallbacks only, without the main domain; currentIndex points into this list.
     */
    private val domainsRef = AtomicReference<List<String>>(emptyList())
    private val mainDomainRef = AtomicReference("")
    /**
     * -1 means no fallback is chosen, so the next advance from the main or an unknown URL lands on
     * index 0.
     */
    private val currentIndex = AtomicInteger(-1)
    /**
     * Set while a failure report is outstanding; it is cleared by reset, clear, a changed update
     * or markSuccess.
     */
    private val allUnavailableReported = AtomicBoolean(false)
    private const val TAG = "V2.DbApiDomainManager"
    private const val SP_KEY_LAST_GOOD_DB_API = "v2_last_good_db_api"

    /**
     * 解析逗号分隔的 apiDomainList：归一化、去空、去掉与主域名相同者并按 origin 去重，然后刷新轮询域名列表。
     */
    @JvmStatic
    fun updateDomains(apiDomain: String?, apiDomainList: String?) {
        val mainDomain = normalizeDomain(apiDomain)
        val fallbackList = apiDomainList
            ?.split(',')
            ?.map { normalizeDomain(it) }
            ?.filter { it.isNotEmpty() }
            ?.filterNot { sameDomain(it, mainDomain) }
            ?.let { list ->
                val seen = HashSet<String>()
                list.filter { domain -> seen.add(origin(domain) ?: domain.trimEnd('/').lowercase()) }
            }
            .orEmpty()

        val previousMain = mainDomainRef.get()
        val previousFallbacks = domainsRef.get()
        // An empty main domain counts as no change and leaves the previous main in place.
        val changed = (mainDomain.isNotEmpty() && mainDomain != previousMain)
            || fallbackList != previousFallbacks
        if (mainDomain.isNotEmpty()) mainDomainRef.set(mainDomain)
        if (fallbackList != previousFallbacks) domainsRef.set(fallbackList)
        if (changed) resetInternal()
    }

    fun currentDomain(): String? {
        val list = domains()
        val idx = currentIndex.get()
        return if (idx in list.indices) list[idx] else null
    }

    /**
     * 推进轮询到下一个域名。若尾部已到达，返回 null 表示放弃。
     */
    fun markIoErrorAndAdvance(currentUrl: String?, throwable: Throwable? = null): String? {
        // Forgets the persisted domain when it is the one that failed, so preferredDomain stops
        // offering it.
        if (sameDomain(persistedDomain(), currentUrl)) SPUtils.getInstance().remove(SP_KEY_LAST_GOOD_DB_API)
        val list = domains()
        if (list.isEmpty()) {
            LogHelper.d("$TAG markIoErrorAndAdvance: apiDomainList empty -> null")
            reportAllUnavailable(currentUrl, throwable)
            return null
        }
        // Example: list [b, c] and current c gives idx 1 and next 2, which is at least the size,
        // so the result is null; a main-domain URL gives idx -1 and next 0.
        val idx = list.indexOfFirst { sameDomain(it, currentUrl) }
        val next = idx + 1
        // Stored even when past the end, so currentDomain then returns null.
        currentIndex.set(next)
        LogHelper.d("$TAG markIoErrorAndAdvance: idx $idx -> $next (size=${list.size})")
        return if (next >= list.size) {
            reportAllUnavailable(currentUrl, throwable)
            null
        } else {
            list[next]
        }
    }

    @JvmStatic
    fun markSuccess(url: String?) {
        // Only the main domain or a listed fallback is persisted; for any other URL the method
        // returns early and the report flag stays set.
        val resolved = (listOf(mainDomainRef.get()) + domains()).firstOrNull { sameDomain(it, url) } ?: return
        if (!sameDomain(persistedDomain(), resolved)) {
            SPUtils.getInstance().put(SP_KEY_LAST_GOOD_DB_API, normalizeDomain(resolved))
        }
        allUnavailableReported.compareAndSet(true, false)
    }

    fun snapshot(): String =
        "DbApiDomainManager(main=${mainDomainRef.get()}, domains=${domains()}, index=${currentIndex.get()})"

    /** 重置轮询状态 */
    @JvmStatic
    fun reset() = resetInternal()

    fun preferredDomain(): String? {
        val stored = persistedDomain().takeIf { it.isNotEmpty() } ?: return null
        val resolved = (listOf(mainDomainRef.get()) + domains()).firstOrNull { sameDomain(it, stored) } ?: return null
        // When the stored domain is the main one, indexOfFirst gives -1, which resets rotation to
        // the main domain.
        currentIndex.set(domains().indexOfFirst { sameDomain(it, stored) })
        return resolved
    }

    /**
     * 清空域名池并重置轮询状态。
     */
    @JvmStatic
    fun clear() {
        mainDomainRef.set("")
        domainsRef.set(emptyList())
        resetInternal()
    }

    private fun resetInternal() {
        currentIndex.set(-1)
        allUnavailableReported.set(false)
    }

    private fun domains(): List<String> {
        return domainsRef.get()
    }

    private fun sameDomain(first: String?, second: String?): Boolean {
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return false
        val firstOrigin = origin(first) ?: return false
        val secondOrigin = origin(second) ?: return false
        return firstOrigin == secondOrigin
    }

    private fun normalizeDomain(raw: String?): String {
        val value = raw?.trim().orEmpty()
        if (value.isEmpty()) return ""
        val candidate = if (value.contains("://")) PMHttpProvider.ensureHttps(value) else "https://$value"
        return runCatching {
            val uri = URI(candidate)
            val scheme = uri.scheme?.lowercase()
            if ((scheme != "http" && scheme != "https") || uri.host.isNullOrEmpty()) return ""
            // Removes all trailing slashes and adds exactly one, so every normalized value ends in
            // a single "/".
            candidate.trimEnd('/') + "/"
        }.getOrDefault("")
    }

    private fun origin(url: String?): String? {
        return runCatching {
            val uri = URI(normalizeDomain(url))
            val host = uri.host?.lowercase() ?: return null
            // Fills in the default port, so an explicit :443 and an implied https port give the
            // same origin.
            val port = if (uri.port >= 0) uri.port else if (uri.scheme.equals("http", true)) 80 else 443
            "${uri.scheme.lowercase()}://$host:$port"
        }.getOrNull()
    }

    private fun persistedDomain(): String {
        return SPUtils.getInstance().getString(SP_KEY_LAST_GOOD_DB_API, "").orEmpty()
    }

    private fun reportAllUnavailable(currentUrl: String?, throwable: Throwable?) {
        if (!allUnavailableReported.compareAndSet(false, true)) return
        // The main domain is "" when it was never set; the filter drops it, and origin dedup drops
        // a current URL that is already listed.
        val domains = (listOfNotNull(mainDomainRef.get(), currentUrl) + domains())
            .filter { it.isNotEmpty() }
            .let { list ->
                val seen = HashSet<String>()
                list.filter { domain -> seen.add(origin(domain) ?: domain) }
            }
        LogUploadHelper.collect(
            "",
            "DB 域名全部不可用",
            "total=${domains.size} current=${currentUrl ?: ""} domains=${domains.joinToString()} error=${throwable?.javaClass?.simpleName.orEmpty()}:${throwable?.message.orEmpty()}"
        )
    }
}
