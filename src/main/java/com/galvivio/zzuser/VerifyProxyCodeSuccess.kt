/*
 * On a response carrying user data, saves that data through the common repository and opens the
 * agent URL with a language tag picked from the app's current language. A response whose data is
 * null does nothing.
 */
package com.galvivio.zzuser

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils

internal object VerifyProxyCodeSuccess : (BaseResponse<UserData>) -> Unit {
    override fun invoke(ud: BaseResponse<UserData>) {
        var lang = ""
        ud.data?.let {
            CommonRepository.getInstance().savePorxyUserData(it)
            // Checks run in order, so English wins if several report true, and any other language
            // falls back to zh-CN; a Thai setting, for example, ends the URL with ?lang=thai.
            lang = when {
                ZZLanguageUtil.isEnglish() -> "en-US"
                ZZLanguageUtil.isVietnam() -> "vi-VN"
                ZZLanguageUtil.isThai() -> "thai"
                else ->
                    "zh-CN"
            }
            JumpUtils.jump(UrlManage.getAgentUrl() + "?lang=$lang")

        }
    }

}
