/*
 * Decides whether traffic runs on the self tier or the commercial tier by reading each tracker's
 * current quality on every evaluate call. In SELF, consecutive calls where every self tracker is
 * unhealthy while some commercial tracker is HEALTHY or DEGRADED count toward tierDowngradeStreak.
 * In COMMERCIAL, consecutive calls with any HEALTHY self tracker count toward tierUpgradeStreak. A
 * call that breaks the run resets that counter, and a switch resets both. forceTier and
 * updateConfig change the tier or the thresholds between calls.
 */
package com.galvivio.zzcommon.http.net.v2

import com.lp.st.base.log.LogHelper
import java.util.concurrent.atomic.AtomicInteger

/**
 * ## 切换逻辑
 * - **降级**：自建全不健康 且 商用源有可用源，累计 tierDowngradeStreak 次检测后切换
 * - **升级**：自建恢复 HEALTHY，累计 tierUpgradeStreak 次检测后切换回自建
 * - 防抖：一次抖动不触发切换，避免流量在两端来回切换
 */
class DomainTierController(
    @Volatile private var config: DomainQualityConfig,
    /** 日志区分业务域。 */
    private val scope: String = "default",
) {
    @Volatile
    var currentTier: DomainTier = DomainTier.SELF
        private set

    private val downgradeStreak = AtomicInteger(0)
    private val upgradeStreak = AtomicInteger(0)

    enum class Decision { NONE, PENDING_DOWNGRADE, DOWNGRADED, PENDING_UPGRADE, UPGRADED }

    /** 该层级下各 tracker 状态分布摘要。 */
    private fun selfHealthySummary(list: List<DomainQualityTracker>): String =
        list.groupingBy { it.currentQuality() }.eachCount()
            .entries.joinToString(",") { "${it.key}=${it.value}" }

    /**
     * 把自建/商用两个层级的质量摘要喂入，决定是否切换层级。
     *
     * @param selfTrackers 自建层级下的 tracker 集合；
     * @param commercialTrackers 商用层级下的 tracker 集合（无则传空列表）。
     */
    fun evaluate(
        selfTrackers: List<DomainQualityTracker>,
        commercialTrackers: List<DomainQualityTracker>,
    ): Decision {
        val selfHasHealthy = selfTrackers.any { it.currentQuality() == DomainQualityTracker.Quality.HEALTHY }
        // An empty self list never counts as all unhealthy, so with no self trackers the
        // controller never downgrades.
        val selfAllUnhealthy = selfTrackers.isNotEmpty() && !selfHasHealthy
        val commercialHasUsable = commercialTrackers.any {
            val q = it.currentQuality()
            q == DomainQualityTracker.Quality.HEALTHY || q == DomainQualityTracker.Quality.DEGRADED
        }
        val decision: Decision = when (currentTier) {
            DomainTier.SELF -> {
                if (selfAllUnhealthy && commercialHasUsable) {
                    // With a threshold of 3, three qualifying calls in a row return
                    // PENDING_DOWNGRADE, PENDING_DOWNGRADE, then DOWNGRADED. A threshold of 0 or 1
                    // switches on the first qualifying call.
                    if (downgradeStreak.incrementAndGet() >= config.tierDowngradeStreak) {
                        downgradeStreak.set(0); upgradeStreak.set(0)
                        currentTier = DomainTier.COMMERCIAL
                        Decision.DOWNGRADED
                    } else Decision.PENDING_DOWNGRADE
                } else {
                    downgradeStreak.set(0)
                    Decision.NONE
                }
            }

            DomainTier.COMMERCIAL -> {
                if (selfHasHealthy) {
                    // Only HEALTHY self trackers count toward the upgrade here. A DEGRADED
                    // commercial tracker, by contrast, still counts as usable for the downgrade.
                    if (upgradeStreak.incrementAndGet() >= config.tierUpgradeStreak) {
                        upgradeStreak.set(0); downgradeStreak.set(0)
                        currentTier = DomainTier.SELF
                        Decision.UPGRADED
                    } else Decision.PENDING_UPGRADE
                } else {
                    upgradeStreak.set(0)
                    Decision.NONE
                }
            }
        }
        // This runs after any switch, so the logged currentTier is the new tier.
        LogHelper.d(
            "V2.Tier[$scope] evaluate currentTier=$currentTier selfHasHealthy=$selfHasHealthy " +
                "selfAllUnhealthy=$selfAllUnhealthy commercialHasUsable=$commercialHasUsable " +
                "selfSummary=${selfHealthySummary(selfTrackers)} " +
                "commercialSummary=${selfHealthySummary(commercialTrackers)}",
        )
        LogHelper.d("V2.Tier[$scope] decision=$decision currentTier=$currentTier")
        return decision
    }

    /** 强制设置当前层级。 */
    fun forceTier(tier: DomainTier) {
        val prev = currentTier
        currentTier = tier
        // Clearing both counters stops a partial run from before the override from completing on
        // the next evaluate.
        downgradeStreak.set(0); upgradeStreak.set(0)
        if (prev != tier) LogHelper.d("V2.Tier[$scope] forced $prev->$tier")
    }

    fun snapshot(): String =
        "TierController(current=$currentTier, downgradeStreak=${downgradeStreak.get()}, upgradeStreak=${upgradeStreak.get()})"

    /**
     * 运行时更新质量参数，用于动态调整 tierDowngradeStreak / tierUpgradeStreak。
     */
    fun updateConfig(newConfig: DomainQualityConfig) {
        // The counters are kept as they are. If the threshold is lowered, the next qualifying
        // evaluate can switch at once.
        config = newConfig
    }
}
