/*
 * Holds chat input state as LiveData on one lazily created shared instance, so every caller
 * observes and posts to the same objects. The danmaku and gift switches start from stored
 * preference values, defaulting to off and on.
 */
package com.galvivio.zzcommon.live

import androidx.lifecycle.MutableLiveData
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.source.emoji.Emoji
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import kotlin.LazyThreadSafetyMode

class ChatInputManager {
    //标识输入位置
    val  inputContentLiveData=MutableLiveData<CharSequence>()
    val  emojiInputLiveData= MutableLiveData<CharSequence>()
    //发送消息
    val  sendMsgLiveData= SingleLiveData<CharSequence?>()

    //发送自定义emoji
    val  sendCustomEmojiLiveData= SingleLiveData<Emoji?>()
    val  sendShowOrderLiveData= SingleLiveData<String?>()
    //回复某人
    val  replyUserInputLiveData= MutableLiveData<MsgBean>()
    //弹幕开关
    val  danmuSwitchLiveData= MutableLiveData<Boolean>(SPUtils.getInstance().getBoolean("open_danma",false))
    //送礼开关
    val  giftSwitchLiveData= MutableLiveData<Boolean>(SPUtils.getInstance().getBoolean("open_gift",true))
    companion object {
        // SYNCHRONIZED lazy builds the object only once, even when threads race on first access.
        // The JvmName keeps the property getter from clashing with getInstance() on the JVM, and
        // both return this one object.
        @get:JvmName("instanceValue") val instance: ChatInputManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatInputManager()
        }

        fun getInstance(): ChatInputManager {
            return instance
        }
    }
}
