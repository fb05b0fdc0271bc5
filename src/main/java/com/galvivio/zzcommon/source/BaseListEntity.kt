package com.galvivio.zzcommon.source

import java.io.Serializable

/**
 * 分页列表返回体: 当前页数据与总条数
 */
class BaseListEntity<T> : Serializable {
    /** 当前页数据 */
    var list: MutableList<T>? = null

    /** 总条数 */
    var total: Int = 0
}
