/*
 * Holds one page of DBMatchesPB rows with paging metadata; no field has a default, and list is a
 * nullable var.
 */
package com.galvivio.zzcommon.source.ob.response

import com.galvivio.zzcommon.source.ob.model.DBMatchesPB

data class OBCacheInfoResp (
    val endRow : Int,
    val hasNextPage : Boolean,
    val hasPreviousPage : Boolean,
    val isFirstPage : Boolean,
    val isLastPage : Boolean,
    var list : List<DBMatchesPB>?,
    val pageNum : Int,
    val pageSize : Int,
    val pages : Int,
    val prePage : Int,
    val size : Int,
    val startRow : Int,
    val total : Int
)
