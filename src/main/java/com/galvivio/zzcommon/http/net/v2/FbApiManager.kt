/*
 * Keeps sequential failover over the domain list supplied by DomainPatchFinderV2, with two
 * independent channels (main and yj) that share that list but each keep their own cursor,
 * persisted last-good entry and one-shot all-unavailable report flag. Callers get a starting point
 * from preferredDomain or preferredYjDomain. On each IO failure they call the matching
 * markIoErrorAndAdvance to get the next candidate or null, and on success they call markSuccess or
 * markYjSuccess to persist the working domain and re-arm reporting. The list is re-read and
 * normalized on every call, so a cursor value is a position in whatever list is current at that
 * moment. URLs are compared by scheme, lowercased host and effective port, never by path.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.utils.LogUploadHelper
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * fbapi 域名管理：主 fbapi 与 yj 两套游标共享同一份域名集合。
 *
 * 数据源：[DomainPatchFinderV2.fbApiDomains]
 *
 * 切换策略（顺序 failover）：
 *  - markIoErrorAndAdvance(currentUrl, defaultUrl)：当 currentUrl IO 失败时清除匹配的持久化入口，
 *    返回下一个候选；若已到尾部返回 null。
 *  - preferredDomain(defaultUrl)：从持久化中读取"上一个成功域名"作入口；读不到返回 null。
 *  - markSuccess(domain, defaultUrl)：成功后把 domain 持久化为下次入口。
 *
 *  - reportAllUnavailable：所有域名都失败时通过 [LogUploadHelper] 上报（带诊断）。
 */
internal object FbApiManager {

    /**
     * SPUtils keys for the persisted entries; each channel reads, writes and clears only its own
     * key.
     */
    private const val SP_KEY_LAST_GOOD_FB_API = "v2_last_good_fb_api"
    private const val SP_KEY_LAST_GOOD_YJ_API = "v2_last_good_yj_api"

    private const val TAG = "V2.FbApiManager"

    // 主 fbapi 域名轮询游标：-1 = 未定位；>=0 = 当前候选在域名列表中的位置
    private val currentIndex = AtomicInteger(-1)

    // yj fbapi 域名轮询游标（与主 fbapi 游标平行管理）
    private val yjCurrentIndex = AtomicInteger(-1)

    // 防止重复上报所有域名不可用
    private val fbAllUnavailableReported = AtomicBoolean(false)
    /**
     * Each flag is set by the first reportAllUnavailable of its channel and cleared only by that
     * channel's success or reset call, so a run of consecutive failures uploads at most once.
     */
    private val yjAllUnavailableReported = AtomicBoolean(false)

    /** 读取 fbapi domains（来自 [DomainPatchFinderV2.fbApiDomains]），规范化并按 endpoint 去重。 */
    private fun domains(): List<String> = DomainPatchFinderV2.fbApiDomains()
        .mapNotNull(::normalizeDomain)
        .distinctBy(::endpointKey)

    /**
     * Returns null while the main cursor is -1 or parked at the list size after exhaustion, since
     * getOrNull rejects both; the yj cursor is not exposed here.
     */
    fun currentDomain(): String? = domains().let { list ->
        val i = currentIndex.get()
        list.getOrNull(i)
    }

    /** 判断一个 host / baseUrl 是否属于 fbapi 域名集合。 */
    fun isFbApiHost(urlOrHost: String?): Boolean {
        if (urlOrHost.isNullOrEmpty()) return false
        // A full URL yields its URI host and a bare value like "a.com/x" yields "a.com", so scheme
        // and port are ignored here, unlike sameHost.
        val needle = extractHost(urlOrHost) ?: return false
        return domains().any { extractHost(it) == needle }
    }

    /**
     * currentUrl IO 失败 → 清除匹配的持久化入口 → 返回下一个候选。
     *
     * 行为约束：
     *  - 跳过 defaultUrl 自身（默认值不参与 IO 重试）；
     *  - 同一 endpoint 只算一个候选；
     *  - 没有候选或候选耗尽 → 上报 [reportAllUnavailable] + 返回 null。
     */
    fun markIoErrorAndAdvance(
        currentUrl: String?,
        defaultUrl: String?,
        throwable: Throwable? = null,
    ): String? {
        // 失败 host 从持久化入口中摘除
        clearPersistedIfMatches(currentUrl, SP_KEY_LAST_GOOD_FB_API)
        // withIndex keeps each entry's position in the full list, so the cursor can store the
        // original index rather than the position among filtered candidates.
        val all = domains()
        // 候选：去除 defaultUrl 自身 + 重复 endpoint
        val candidates = all.withIndex()
            .filter { (_, d) -> !sameHost(d, defaultUrl) }
            .distinctBy { (_, d) -> endpointKey(d) }
        // Empty when the list is empty or holds only the default's endpoint.
        if (candidates.isEmpty()) {
            LogHelper.d("$TAG markIoErrorAndAdvance: fbapi list empty -> null")
            reportAllUnavailable(
                scope = "",
                reported = fbAllUnavailableReported,
                currentUrl = currentUrl,
                defaultUrl = defaultUrl,
                domains = all,
                throwable = throwable,
            )
            return null
        }

        // With candidates [A, B, C], failing on B gives index 1 and returns C, while failing on C
        // gives 3 >= 3 and returns null. A currentUrl absent from the candidates, such as the
        // default itself, gives -1, so the first candidate is returned.
        val failedIdx = candidates.indexOfFirst { sameHost(it.value, currentUrl) }
        val nextLogicalIdx = failedIdx + 1
        // On exhaustion the cursor is parked at all.size, past the end, so currentDomain returns
        // null until reset or preferredDomain moves it.
        if (nextLogicalIdx >= candidates.size) {
            // 候选耗尽 → 上报
            currentIndex.set(all.size)
            reportAllUnavailable(
                scope = "",
                reported = fbAllUnavailableReported,
                currentUrl = currentUrl,
                defaultUrl = defaultUrl,
                domains = all,
                throwable = throwable,
            )
            return null
        }
        val nextCand = candidates[nextLogicalIdx]
        // Stores the index in the full list, not the candidate position.
        currentIndex.set(nextCand.index)
        LogHelper.d(
            "$TAG markIoErrorAndAdvance: candidate ${failedIdx} -> ${nextLogicalIdx} originalIdx=${nextCand.index} (size=${candidates.size})"
        )
        return nextCand.value
    }

    /** 请求成功：把此 domain 持久化为下次入口，并重置"所有不可用"上报门控。 */
    fun markSuccess(domain: String?, defaultUrl: String?) {
        // Nothing is persisted unless domain matches the default or a list entry by endpoint.
        cacheDomain(domain, defaultUrl, SP_KEY_LAST_GOOD_FB_API)
        // Re-arms reporting so a later exhaustion is uploaded again.
        fbAllUnavailableReported.compareAndSet(true, false)
    }

    /**
     * yj fbapi 域名失败切换。与 [markIoErrorAndAdvance] 平行。
     *
     * 与 [markIoErrorAndAdvance] 共享底层域名集合（[domains]），但使用独立游标 [yjCurrentIndex]
     * 与独立的持久化入口和上报门控。
     */
    fun markYjIoErrorAndAdvance(
        currentUrl: String?,
        defaultUrl: String?,
        throwable: Throwable? = null,
    ): String? {
        // Same algorithm as markIoErrorAndAdvance step for step; only the SP key, cursor and
        // report flag differ, so a change to one path usually belongs in both.
        clearPersistedIfMatches(currentUrl, SP_KEY_LAST_GOOD_YJ_API)
        val all = domains()
        val candidates = all.withIndex()
            .filter { (_, d) -> !sameHost(d, defaultUrl) }
            .distinctBy { (_, d) -> endpointKey(d) }
        if (candidates.isEmpty()) {
            LogHelper.d("$TAG markYjIoErrorAndAdvance: fbapi list empty -> null")
            reportAllUnavailable(
                scope = "",
                reported = yjAllUnavailableReported,
                currentUrl = currentUrl,
                defaultUrl = defaultUrl,
                domains = all,
                throwable = throwable,
            )
            return null
        }

        val failedIdx = candidates.indexOfFirst { sameHost(it.value, currentUrl) }
        val nextLogicalIdx = failedIdx + 1
        if (nextLogicalIdx >= candidates.size) {
            yjCurrentIndex.set(all.size)
            reportAllUnavailable(
                scope = "",
                reported = yjAllUnavailableReported,
                currentUrl = currentUrl,
                defaultUrl = defaultUrl,
                domains = all,
                throwable = throwable,
            )
            return null
        }
        val nextCand = candidates[nextLogicalIdx]
        yjCurrentIndex.set(nextCand.index)
        LogHelper.d(
            "$TAG markYjIoErrorAndAdvance: candidate ${failedIdx} -> ${nextLogicalIdx} originalIdx=${nextCand.index} (size=${candidates.size})"
        )
        return nextCand.value
    }

    /** yj fbapi 域名成功：持久化 + 重置上报门控。 */
    fun markYjSuccess(domain: String?, defaultUrl: String?) {
        cacheDomain(domain, defaultUrl, SP_KEY_LAST_GOOD_YJ_API)
        yjAllUnavailableReported.compareAndSet(true, false)
    }

    /** 入口选择：持久化的上次成功域名若仍在 defaultUrl + 域名列表中，则作为起点并定位游标。 */
    fun preferredDomain(defaultUrl: String?): String? {
        // A missing key and a stored empty value both mean no preferred entry.
        val saved = SPUtils.getInstance().getString(SP_KEY_LAST_GOOD_FB_API, "") ?: ""
        if (saved.isEmpty()) return null
        // The default is checked first, so when the saved endpoint matches it, the default string
        // is returned even if the list also contains that endpoint.
        val candidate = (listOfNotNull(defaultUrl) + domains())
            .firstOrNull { sameHost(it, saved) }
            ?: return null
        // Gives -1 when the match is the default and the list lacks it, leaving the cursor
        // unlocated.
        val idx = domains().indexOfFirst { sameHost(it, candidate) }
        currentIndex.set(idx)
        return candidate
    }

    /** yj fbapi 域名入口选择（持久化 + 游标）。 */
    fun preferredYjDomain(defaultUrl: String?): String? {
        val saved = SPUtils.getInstance().getString(SP_KEY_LAST_GOOD_YJ_API, "") ?: ""
        if (saved.isEmpty()) return null
        val candidate = (listOfNotNull(defaultUrl) + domains())
            .firstOrNull { sameHost(it, saved) }
            ?: return null
        val idx = domains().indexOfFirst { sameHost(it, candidate) }
        yjCurrentIndex.set(idx)
        return candidate
    }

    /**
     * Resets only the main cursor and flag; the persisted entry is kept.
     */
    fun reset() {
        currentIndex.set(-1)
        fbAllUnavailableReported.set(false)
    }

    fun resetYj() {
        yjCurrentIndex.set(-1)
        yjAllUnavailableReported.set(false)
    }

    /**
     * Builds a diagnostic string of the current list and both cursors.
     */
    fun snapshot(): String {
        val d = domains()
        val i = currentIndex.get()
        val yi = yjCurrentIndex.get()
        return "FbApiManager(domains=$d, index=$i, yjIndex=$yi)"
    }

    // ===== 内部 =====

    private fun persistedDomain(spKey: String): String =
        SPUtils.getInstance().getString(spKey, "") ?: ""

    /**
     * Persists the matched string from the default or the list rather than the caller's value, and
     * skips the write when the stored entry already has the same endpoint.
     */
    private fun cacheDomain(domain: String?, defaultUrl: String?, spKey: String) {
        val cached = (listOfNotNull(defaultUrl) + domains())
            .firstOrNull { sameHost(it, domain) }
            ?: return
        if (!sameHost(persistedDomain(spKey), cached)) {
            SPUtils.getInstance().put(spKey, cached)
        }
    }

    private fun clearPersistedIfMatches(currentUrl: String?, spKey: String) {
        // sameHost is false for an empty stored value, so nothing is removed when nothing was
        // saved.
        if (sameHost(persistedDomain(spKey), currentUrl)) {
            SPUtils.getInstance().remove(spKey)
        }
    }

    private fun reportAllUnavailable(
        scope: String,
        reported: AtomicBoolean,
        currentUrl: String?,
        defaultUrl: String?,
        domains: List<String>,
        throwable: Throwable?,
    ) {
        // Only the caller that flips the flag from false to true uploads.
        if (!reported.compareAndSet(false, true)) return
        // total counts distinct endpoints, including the default.
        val unique = (listOfNotNull(defaultUrl) + domains)
            .filter { it.isNotBlank() }
            .distinctBy { endpointKey(it) }
        LogUploadHelper.collect(
            "",
            "$scope 域名全部不可用",
            buildString {
                append("total=")
                append(unique.size)
                append(" current=")
                append(currentUrl ?: "")
                append(" default=")
                append(defaultUrl ?: "")
                append(" domains=")
                append(unique.joinToString())
                append(" error=")
                append(throwable?.javaClass?.simpleName ?: "")
                append(":")
                append(throwable?.message ?: "")
            }
        )
    }

    private fun normalizeDomain(rawUrl: String?): String? {
        val value = rawUrl?.trim().orEmpty()
        if (value.isEmpty()) return null
        val candidate = if (value.contains("://")) value else "https://$value"
        return try {
            val uri = URI(candidate)
            val scheme = uri.scheme?.lowercase()
            // Only http or https with a host survives, so every normalized entry carries a scheme.
            if ((scheme != "http" && scheme != "https") || uri.host.isNullOrEmpty()) null
            else candidate.trimEnd()
        } catch (_: Throwable) {
            null
        }
    }

    private fun sameHost(first: String?, second: String?): Boolean {
        // Null or empty input never matches, even when both sides are null.
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return false
        return endpointKey(first) == endpointKey(second)
    }

    private fun endpointKey(url: String): String {
        return try {
            val uri = URI(url)
            val scheme = uri.scheme?.lowercase().orEmpty()
            val host = uri.host?.lowercase().orEmpty()
            val port = if (uri.port >= 0) uri.port else if (scheme == "http") 80 else 443
            if (scheme.isEmpty() || host.isEmpty()) url.trimEnd(*charArrayOf()).lowercase()
            else "$scheme://$host:$port"
        } catch (_: Throwable) {
            url.trimEnd(*charArrayOf()).lowercase()
        }
    }

    private fun extractHost(urlOrHost: String): String? {
        return try {
            // A URI parse failure yields null, so isFbApiHost returns false.
            if (urlOrHost.contains("://")) URI(urlOrHost).host
            else urlOrHost.trim().substringBefore('/')
        } catch (_: Throwable) {
            null
        }
    }
}
