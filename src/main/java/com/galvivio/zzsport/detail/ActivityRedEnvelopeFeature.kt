/*
 * A compile-time constant set to true, fixed at build time.
 */
package com.galvivio.zzsport.detail

/**
 * 详情页活动红包图标开关。
 */
object ActivityRedEnvelopeFeature {
    const val ENABLED: Boolean = true
}
