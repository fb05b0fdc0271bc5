package com.galvivio.zzsport.detail.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvivio.zzsport.databinding.SportFragmentEventChatBinding

/** 功能：msg of me hint hider Lambda；作用：隐藏"我的消息"提示 */
internal fun MsgOfMeHintHider(binding: () -> SportFragmentEventChatBinding): (FragmentActivity) -> Unit = {

    binding().tvMsgMeHint.visibility = View.GONE

}
