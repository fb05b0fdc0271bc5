/*
 * Response model giving three red envelope times, each as a raw Long beside a formatted String;
 * the class only holds both forms and does no conversion between them.
 */
package com.galvivio.zzcommon.source.other.model

data class RedEnvelopTimeResponse(
    /**
     * 显示时间
     */
    val displayTime: Long,
    /**
     * 格式化的显示时间
     */
    val displayTimeStr: String,
    /**
     * 开始时间
     */
    val startTime: Long,
    /**
     * 格式化的开始时间
     */
    val startTimeStr: String,
    /**
     * 有效期
     */
    val validTime: Long,
    /**
     * 格式化的有效期
     */
    val validTimeStr: String,
)
