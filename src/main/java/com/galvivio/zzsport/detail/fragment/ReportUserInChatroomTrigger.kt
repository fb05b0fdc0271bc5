package com.galvivio.zzsport.detail.fragment

/** 功能：report user in chatroom trigger Lambda */
internal fun ReportUserInChatroomTrigger(chatFragment: ChatFragment): (Long) -> Unit = { chatFragment.reportUserInChatroom() }
