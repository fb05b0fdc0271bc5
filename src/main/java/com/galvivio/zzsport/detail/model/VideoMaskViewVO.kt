/*
 * Serializable value object holding a condition flag, name and limit.
 */
package com.galvivio.zzsport.detail.model

import java.io.Serializable

data class VideoMaskViewVO(
    val isCondition: Boolean,
    val conditionName: String,
    val conditionLimit: String
) : Serializable
