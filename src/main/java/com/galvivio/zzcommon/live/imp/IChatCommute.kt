package com.galvivio.zzcommon.live.imp

import android.view.MotionEvent
import android.view.View

/**
 * chat delegate interface
 */
interface IChatCommute {

    /**
     * Inserts the given emoji text into the chat input field.
     */
    fun addEmojiToEditText(emoji: CharSequence)
    fun notifyTouchEventToChat(event: MotionEvent)
    /**
     * Gift
     * @return btn gift
     */
    fun getBtnGift(): View


    /**
     * emoji
     * @return btn emoji
     */
    fun getBtnEmoji(): View

    fun getBottomContainerHeight(): Int

}
