package com.galvivio.zzsport.util.followBt

import android.view.View
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzsport.databinding.SportItemEventChatOrderBinding

/**
 * An order message in the chat list as a follow button holder: its play is the order's bet id,
 * and the "follow order" part of its row is shown only while that play is open in the odds.
 */
interface FollowBtCallback : IFollowBt {

    fun dataBinding(): SportItemEventChatOrderBinding

    fun message(): MsgBean

    /**
     * Underscores are dropped, like the odds play ids it is matched against.
     */
    override val playId: String
        get() = message().ext?.betId?.replace("_", "") ?: ""

    override fun setFollowBtVisible(isVisible: Boolean) {
        dataBinding().layoutFollow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
