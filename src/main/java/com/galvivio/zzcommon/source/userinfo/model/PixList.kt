/*
 * A mutable list entry with nullable text fields and delete and selected flags; both dates are
 * fixed and non-null.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class PixList(
    var id: String?,
    var name: String?,
    var type: String?,
    var text: String?,
    var address: String?,
    var canDelete: Boolean,
    var selected: Boolean,
    var status: String?,
    val createDate: String,
    val updateDate:String
)
