/*
 * Mutable holder for reply details; the nullable text fields start empty, and the title ids are
 * never null.
 */
package com.galvivio.zzcommon.source.eventData.model.message

class ReplyExtension {
    var uid: String? = ""
    var nick: String? = ""
    var msg: String? = ""
    var account: String? = ""
    var titleId: String = ""
    var exclusiveTitleId: String = ""
}
