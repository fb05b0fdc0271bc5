/*
 * Groups integer status flags with a list of PlayItem options, and is marked Serializable.
 */
package com.galvivio.zzcommon.source.eventData.model

import java.io.Serializable

data class YLSelfBetBean(
    val id: String,
    val status: Int,
    val name: String,
    val columnShow: Int,
    val isClose: Int,
    val optionList: List<PlayItem>
): Serializable
