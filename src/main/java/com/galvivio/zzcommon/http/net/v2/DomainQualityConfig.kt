package com.galvivio.zzcommon.http.net.v2

/**
 * 域名质量评估配置。
 *
 * 评估体系：
 * - 每个域名维护 N 条采样记录（滑动窗口），健康检查和真实请求按不同权重计入 EWMA
 * - EWMA（指数加权移动平均）降噪，偶发超时不会立刻标记 dead
 * - 成功率兜底：至少 4 条采样且失败占比 > 50% → dead
 *
 * 状态分级：
 * - HEALTHY：平滑延迟 <= GoodThresholdMs
 * - DEGRADED：GoodThresholdMs < 平滑延迟 <= BadThresholdMs
 * - DEAD：平滑延迟 > BadThresholdMs 或失败占比过高
 * - UNKNOWN：无延迟数据
 */
data class DomainQualityConfig(

    // ==================== 延迟分级阈值 ====================

    /** 优秀阈值（ms）：平滑延迟 <= 此值视为 HEALTHY */
    val goodThresholdMs: Long = 1000L,

    /** 不良阈值（ms）：平滑延迟 > 此值视为 DEAD，不超过此值视为 DEGRADED */
    val badThresholdMs: Long = 3000L,


    /** 健康检查超时阈值（ms），成功但超过此值视为请求失败 */
    val healthCheckTimeoutMs: Long = 3000L,


    // ==================== EWMA 降噪 ====================
    /** EWMA 平滑系数 α（0~1），越大对新样本越敏感。默认0.3 */
    val ewmaAlpha: Double = 0.3,

    /** 采样窗口容量（N 条），从中计算成功率 */
    val sampleWindowSize: Int = 20,


    // ==================== Tier 升降级策略 ====================

    /** 降级触发：当前 Tier 的最近 N 条采样中失败数 >= 此值 → 降级 */
    val tierDowngradeStreak: Int = 3,

    /** 升级触发：最近 M 条采样全部成功且达 HEALTHY → 升级 */
    val tierUpgradeStreak: Int = 5,


    // ==================== 轮询频率 ====================

    /** 当前线路健康检查间隔（ms）。 */
    val healthCheckIntervalMs: Long = 5 * 60 * 1000L,

    /** 商用域名可用性探测间隔（ms）。 */
    val commercialProbeIntervalMs: Long = 2 * 60 * 1000L,


    // ==================== 真实请求影响权重 ====================

    /**
     * 真实请求对 EWMA 的影响权重。
     * 默认 0.5（健康检查为 1.0）。
     */
    val realRequestWeight: Double = 0.5
)
