package com.galvivio.zzsport.detail.fragment

/** 功能：chatroom msg act toggle Lambda；作用：此前未拉取过时拉取聊天室消息活动 */
internal fun ChatroomMsgActToggle(chatFragment: ChatFragment): (Long) -> Unit = {
    if (!chatFragment.getChatroomMsgActBefore) {
        // The Long argument is ignored; the flag alone decides whether to fetch.
        chatFragment.getChatroomMsgAct()
    }
}
