package com.galvivio.zzuser

import android.app.Activity
import android.net.Uri
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils

/**
 * 代理后台入口：代理码验证通过后，带着确认码与邀请码打开代理页。
 */
internal object AgentPage {

    /**
     * Opens the agent page on [domain] (the agent host when the server sends none), passing both
     * codes and the page language as query parameters.
     */
    fun jumptoAgent(activity: Activity?, confirmCode: String?, confirmInviteCode: String?, domain: String?) {
        activity ?: return
        val host = domain?.takeIf { it.isNotBlank() } ?: UrlManage.getAgentUrl()
        val lang = when {
            ZZLanguageUtil.isEnglish() -> "en-US"
            ZZLanguageUtil.isVietnam() -> "vi-VN"
            ZZLanguageUtil.isThai() -> "thai"
            else -> "zh-CN"
        }
        val url = Uri.parse(host).buildUpon()
            .appendQueryParameter("confirmCode", confirmCode.orEmpty())
            .appendQueryParameter("confirmInviteCode", confirmInviteCode.orEmpty())
            .appendQueryParameter("lang", lang)
            .build()
            .toString()
        JumpUtils.jump(url)
    }
}
