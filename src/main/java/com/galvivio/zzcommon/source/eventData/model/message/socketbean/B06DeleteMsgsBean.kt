package com.galvivio.zzcommon.source.eventData.model.message.socketbean

/**
 * Equality and hashCode still compare msgType, though toString leaves it out.
 */
data class B06DeleteMsgsBean (
    val account: String,
    val delMsgs: List<String>?,
    val msg: String,
    val uid: Int,
    val msgType: Int?
) {
    // msgType is left out of the string form
    override fun toString(): String {
        return "B06DeleteMsgsBean(account='$account', delMsgs=$delMsgs, msg='$msg', uid=$uid)"
    }
}
