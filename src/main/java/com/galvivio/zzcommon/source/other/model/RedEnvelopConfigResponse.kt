/*
 * Response model for the red envelope entry: its link, its icon and whether to show it, all
 * required and non-null.
 */
package com.galvivio.zzcommon.source.other.model

data class RedEnvelopConfigResponse(
    /**
     * 跳转地址
     */
    val appLink: String,
    /**
     * APP图标地址：
     */
    val appIcon: String,
    /**
     * 是否显示红包图标：
     * true-显示
     * false-不显示
     */
    val userViewIcon: Boolean,
)
