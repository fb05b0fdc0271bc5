/*
 * Wraps a non-null list of TtlConfig entries, which may be empty.
 */
package com.galvivio.zzcommon.source.eventData.model.message.socketbean

data class B09ManagerPermissionsBean(
        val ttlConfig: List<TtlConfig>
)
