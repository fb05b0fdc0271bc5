/*
 * Carries optional extra fields for a chat message, such as photo title, bet and order details,
 * sender identity, title ids and emoji size. Only photoTitle is in the constructor, so equals,
 * hashCode and copy use photoTitle alone.
 */
package com.galvivio.zzcommon.source.eventData.model.message

data class Extension(
    var photoTitle: String = "",
){
    var betId: String? = null
    var isEarlySettlement: Boolean = false
    var isFBOrder: Boolean = false
        private set
    var betTitle: String = ""
    var betSection: String = ""
    var odd: String = ""
    var betAmount: String = ""
    var wonAmount: String = ""
    var orderStatus: Int = -1
    var orderId: String? = ""

    var assetSymbol: String = ""
    var uid: String? = ""
    var nick: String? = ""
    var msg: String? = ""
    var account: String? = ""
    var titleId: String = ""
    var exclusiveTitleId: String = ""
    var emojiSize: Int = -1
    override fun toString(): String {
        return "Extension(photoTitle=$photoTitle)"
    }
}
