/*
 * Holds one gift ranking entry and derives display values for a multi-item list adapter. The
 * mutable index drives the rank visuals: positions 1 to 3 map to medal drawables and empty rank
 * text, and other positions show the number. Title paths resolve to absolute URLs, and headUrl
 * selects one of sixteen bundled avatars.
 */
package com.galvivio.zzcommon.source.eventData.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.widget.wallet.formatBalance
import java.io.Serializable

data class GiftTopBean(
    var index: Int,
    val vipLeve: Int,
    val nickName: String,
    val userName: String,
    val userTitle: String,
    val headUrl: String,
    val userTitleImage: String,
    val amount: Double,
    val titleId: Int,
    val exclusiveTitleId: Int,
    var titleImage: String? = "",
    var exclusiveTitleImage: String? = ""
) : Serializable, Cloneable, MultiItemEntity {

    /**
     * Object.clone makes a shallow field-by-field copy, so both copies share the same strings.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override val itemType: Int
        get() = 0

    /**
     * When getAbsoluteUrl returns null, an empty string is returned instead.
     */
    val exclusiveTitleImgUrl: String
        get() = UrlManage.getAbsoluteUrl(exclusiveTitleImage) ?: ""

    val titleImgUrl: String
        get() = UrlManage.getAbsoluteUrl(titleImage) ?: ""

    val itemAmount: String
        get() = formatBalance(amount, 2, false).toString()

    /**
     * 打赏排行第一二三标
     */
    val itemOrderImage: Int
        get() = when (index) {
            // Indices other than 1, 2 and 3 return 0, which is not a valid drawable id.
            1 -> R.drawable.ic_leader_1st
            2 -> R.drawable.ic_leader_2nd
            3 -> R.drawable.ic_leader_3rd
            else -> 0
        }

    /**
     * 打赏排行头像第一二三标
     */
    val itemHeadOrderImage: Int
        get() = when (index) {
            1 -> R.drawable.chat_gift_leader_first
            2 -> R.drawable.chat_gift_leader_second
            3 -> R.drawable.chat_gift_leader_third
            else -> 0
        }

    /**
     * Maps "0" to "15" onto h1 to h16, offset by one. For example, "3" gives h4, and any other
     * text, including a real URL, falls back to h1.
     */
    private fun getHeadImageRes(headId: String): Int {
        return when (headId) {
            "0" -> R.drawable.h1
            "1" -> R.drawable.h2
            "2" -> R.drawable.h3
            "3" -> R.drawable.h4
            "4" -> R.drawable.h5
            "5" -> R.drawable.h6
            "6" -> R.drawable.h7
            "7" -> R.drawable.h8
            "8" -> R.drawable.h9
            "9" -> R.drawable.h10
            "10" -> R.drawable.h11
            "11" -> R.drawable.h12
            "12" -> R.drawable.h13
            "13" -> R.drawable.h14
            "14" -> R.drawable.h15
            "15" -> R.drawable.h16
            else -> R.drawable.h1
        }
    }

    val itemOrderString: String
        get() = when (index) {
            // Index 2 gives "" and index 7 gives "7". Zero or negative indices also print as
            // numbers.
            1, 2, 3 -> ""
            else -> index.toString()
        }

    val itemHeadImageRes: Int
        get() {
            return getHeadImageRes(headUrl)

        }
}
