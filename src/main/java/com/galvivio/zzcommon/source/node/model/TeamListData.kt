/*
 * Serializable holder pairing a game id and a count with a nullable list of strings.
 */
package com.galvivio.zzcommon.source.node.model

import java.io.Serializable

data class TeamListData(
    val count: Int,
    val gameId: Int,
    val list: List<String>?
) : Serializable
