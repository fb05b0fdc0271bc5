package com.galvivio.zzcommon.source.live.model

/**
 * 业务/活动状态
 */
sealed class ActivityStatus {
    /**
     * 无活动
     */
    object None : ActivityStatus()

    /**
     * FIFA 活动中
     */
    object Fifa : ActivityStatus()


}
