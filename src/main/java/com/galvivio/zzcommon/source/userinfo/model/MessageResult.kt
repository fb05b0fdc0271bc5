package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 系统公告列表 (/user/notice/list)
 */
class MessageResult : Serializable {
    var list: List<MessageDetail>? = null

    /**
     * 单条系统公告
     */
    class MessageDetail : Serializable {
        var id: Int = 0

        /** 公告摘要, 滚动条显示 */
        var summary: String? = ""

        /** 用户手动打开的标志 */
        var isShow: Boolean = false
    }
}
