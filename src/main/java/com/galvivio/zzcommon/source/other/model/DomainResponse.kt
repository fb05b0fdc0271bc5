/*
 * Turns a server list of typed domain entries into app-wide settings held in Variables and, for
 * some types, in SPUtils cache keys. replace first calls replaceCustomerDomain, which resets the
 * customer-service settings to resource defaults and then applies entries of types 15, 16, 24, 25
 * and 40 by whether the logged-in user is an SEO member. replace then walks the list again, routes
 * the other known types to their globals, and returns only the type "1" entries. getFastURL picks
 * the request domain, falling back to the production base URL. Later entries overwrite earlier
 * ones of the same kind.
 */
package com.galvivio.zzcommon.source.other.model

import android.net.Uri
import android.text.TextUtils
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.business.MainDelayEvent
import com.galvivio.zzcommon.constants.Variables
import com.galvivio.zzcommon.http.net.CheckEntry
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.utils.VideoRefererHelper
import com.galvivio.zzcommon.utils.configString
import java.io.Serializable

class DomainResponse : Serializable {
    /**
     * Source of getFastURL's result; when null, getFastURL returns BASE_URL_PRO instead.
     */
    @JvmField
    var request: DomainModel? = null

    @JvmField
    var request2: CheckEntry? = null

    /**
     * Typed entries in the shape replace and replaceCustomerDomain consume.
     */
    @JvmField
    var domainList: List<DomainModel>? = null

    companion object {
        @JvmStatic
        fun getFastURL(domainResponse: DomainResponse): String {
            var url = Variables.BASE_URL_PRO
            // A null request throws at the !! and is caught, so url keeps its default: request =
            // null returns BASE_URL_PRO.
            try {
                url = domainResponse.request!!.domain
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return url
        }

        @JvmStatic
        fun replace(domainList: List<DomainModel>?): List<DomainModel>? {
            // Null in gives null out, while an empty list gives an empty list.
            if (domainList == null) return null
            val list: MutableList<DomainModel> = ArrayList()
            // Customer-service types match no branch of the when below, so this call is the only
            // place they take effect.
            replaceCustomerDomain(domainList)
            for (m in domainList) {
                val domain = m.domain
                // An empty domain is skipped, so it never clears a value set by an earlier entry
                // or run.
                if (TextUtils.isEmpty(domain)) continue
                // Types are compared as strings: "1" keeps the entry in the result, each other
                // listed type writes a global and drops the entry, and "3" or unlisted types are
                // ignored.
                when (m.type) {
                    "1" -> list.add(m)
                    "8" -> {
                        Variables.MR_BASE_URL = domain
                    }
                    "11" -> {
                        Variables.PLAZA_URL = domain
                        // Types 11, 2, 5, 6, 4 and 18 also cache the value under an SPUtils key,
                        // while 8, 21, 12 and 17 set only the in-memory field.
                        SPUtils.getInstance().put("cache_plaze_url", domain)
                    }
                    "2" -> {
                        Variables.PUSH_URL = domain
                        SPUtils.getInstance().put("cache_push_wss", domain)
                    }
                    "21" -> {
                        // JS_URL always ends in a slash: "cdn/js" becomes "cdn/js/", and "cdn/js/"
                        // is kept as is.
                        if (domain.endsWith("/")) Variables.JS_URL = domain
                        else Variables.JS_URL = "$domain/"
                    }
                    "5" -> {
                        Variables.TEAM_LOGO_URL = domain
                        SPUtils.getInstance().put("cache_team_logo", domain)
                    }
                    "3" -> {}
                    "6" -> {
                        Variables.CHAT_URL = domain
                        SPUtils.getInstance().put("cache_chat_wss", domain)
                    }
                    "12" -> {
                        Variables.AGENT_HOST = domain
                    }
                    "4" -> {
                        Variables.NODE_SPORT_URL = domain
                        SPUtils.getInstance().put("cache_node", domain)
                    }
                    "17" -> {
                        Variables.NODE_SSAPI_URL = domain
                    }
                    "18" -> {
                        Variables.NODE_PXDD_URL = domain
                        SPUtils.getInstance().put("cache_node_pxdd_url", domain)
                    }
                    "33" -> {
                        LogHelper.d("DomainResponse type33 referer=$domain")
                        VideoRefererHelper.domainReferer = domain
                    }
                    "38" -> {
                        // Type 38 sets no Variables field; the value is cached before
                        // subscribePush is called.
                        SPUtils.getInstance().put("cache_push_emqx", domain)
                        MainDelayEvent.subscribePush()
                    }
                }
            }
            return list
        }

        /**
         * Resets before the null check, so a null list leaves every customer-service setting at
         * its default.
         */
        fun replaceCustomerDomain(domainList: List<DomainModel>?) {
            resetCustomerType()
            if (domainList == null) return
            val userData: UserData = CommonRepository.getInstance().userData
            // A logged-out user is treated as non-SEO whatever userData holds.
            val isSeoMember = if (LoginHelper.getInstance().isLogin) userData.isSeoMember else false
            for (m in domainList) {
                if (TextUtils.isEmpty(m.domain)) continue
                setCustomerType(m, isSeoMember)
            }
        }

        /**
         * Splits the URL path into id and group: a path "abc/g1" gives ("abc", "g1"), and fewer
         * than two segments fall back to both resource strings.
         */
        private fun parseLiveChatInfo(url: String): LiveChatInfo {
            val uri = Uri.parse(url)
            val segments = uri.pathSegments
            return if (segments.size >= 2) {
                val liveChatId = segments[0]
                val groupId = segments[1]
                LiveChatInfo(liveChatId, groupId)
            } else {
                LiveChatInfo(configString(R.string.funds_live_chat_customer_url), configString(R.string.livechat_group_id))
            }
        }

        /**
         * Only these six fields are reset; ZC_CUSTOMER_URL, SDK_CUSTOMER_URL, LIVE_CHAT_GROUP_ID
         * and the VIP fields keep values from earlier calls.
         */
        private fun resetCustomerType() {
            Variables.MAIN_CUSTOMER_TYPE = 0
            Variables.SEC_CUSTOMER_TYPE = 0
            Variables.FUNDS_CUSTOMER_TYPE = 0
            Variables.MAIN_LIVE_CHAT_CUSTOMER_URL = configString(R.string.main_live_chat_customer_url)
            Variables.SEC_LIVE_CHAT_CUSTOMER_URL = configString(R.string.sec_live_chat_customer_url)
            Variables.ORDER_LIVE_CHAT_CUSTOMER_URL = configString(R.string.funds_live_chat_customer_url)
        }

        // Types 15, 24 and 40 configure the main customer service, 16 and 25 the secondary one.
        private fun setCustomerType(m: DomainModel, isSeoMember: Boolean) {
            val domain = m.domain
            val serviceType = m.serviceType
            val useSwitch: Boolean
            // Types 24 and 25 apply only to SEO members, 15 and 16 only to other users, and 40 to
            // everyone; useSwitch picks the main (true) or secondary (false) slot.
            when (m.type) {
                "24" -> {
                    useSwitch = true
                    if (!isSeoMember) return
                }
                "25" -> {
                    useSwitch = false
                    if (!isSeoMember) return
                }
                "40" -> useSwitch = true
                "15" -> {
                    useSwitch = true
                    if (isSeoMember) return
                }
                "16" -> {
                    useSwitch = false
                    if (isSeoMember) return
                }
                else -> return
            }
            // Example: type "15" with serviceType 2 for a non-SEO user sets MAIN_CUSTOMER_TYPE to
            // 2 and MAIN_LIVE_CHAT_CUSTOMER_URL to the domain.
            if (useSwitch) {
                when (serviceType) {
                    1 -> {
                        Variables.MAIN_CUSTOMER_TYPE = 1
                        Variables.ZC_CUSTOMER_URL = domain
                    }
                    2 -> {
                        Variables.MAIN_CUSTOMER_TYPE = 2
                        Variables.MAIN_LIVE_CHAT_CUSTOMER_URL = domain
                    }
                    4 -> {
                        Variables.MAIN_CUSTOMER_TYPE = 4
                        Variables.SDK_CUSTOMER_URL = domain
                    }
                    5 -> {
                        Variables.MAIN_CUSTOMER_TYPE = 5
                        Variables.LIVE_HELP_100_CUSTOMER_URL = domain
                    }
                    6 -> {
                        Variables.MAIN_CUSTOMER_TYPE = 6
                        Variables.NEXT_CHAT_CUSTOMER_URL = domain
                    }
                    // Service type 7 sets FUNDS_CUSTOMER_TYPE rather than the main type, and its
                    // parsed id replaces the order live-chat URL.
                    7 -> {
                        val liveChat = parseLiveChatInfo(domain)
                        Variables.ORDER_LIVE_CHAT_CUSTOMER_URL = liveChat.liveChatId
                        Variables.LIVE_CHAT_GROUP_ID = liveChat.groupId
                        Variables.FUNDS_CUSTOMER_TYPE = 7
                    }
                    // Only the main slot handles 8; it also copies the entry's vipLevel.
                    8 -> {
                        val vipLiveChatInfo = parseLiveChatInfo(domain)
                        Variables.LIVE_CHAT_VIP_CUSTOMER_URL = vipLiveChatInfo.liveChatId
                        Variables.LIVE_CHAT_VIP_GROUP_ID = vipLiveChatInfo.groupId
                        Variables.MAIN_CUSTOMER_TYPE = 8
                        Variables.VIP_CUSTOMER_LEVEL_INFO = m.vipLevel
                    }
                    else -> Variables.MAIN_CUSTOMER_TYPE = 0
                }
            } else {
                // This slot has no case for 4 or 8, so those values set SEC_CUSTOMER_TYPE to 0.
                when (serviceType) {
                    1 -> {
                        Variables.SEC_CUSTOMER_TYPE = 1
                        // Both slots write the same ZC_CUSTOMER_URL, as with the 5 and 6 URLs, so
                        // the later entry in the list wins.
                        Variables.ZC_CUSTOMER_URL = domain
                    }
                    2 -> {
                        Variables.SEC_CUSTOMER_TYPE = 2
                        Variables.SEC_LIVE_CHAT_CUSTOMER_URL = domain
                    }
                    5 -> {
                        Variables.SEC_CUSTOMER_TYPE = 5
                        Variables.LIVE_HELP_100_CUSTOMER_URL = domain
                    }
                    6 -> {
                        Variables.SEC_CUSTOMER_TYPE = 6
                        Variables.NEXT_CHAT_CUSTOMER_URL = domain
                    }
                    7 -> {
                        val liveChat = parseLiveChatInfo(domain)
                        Variables.ORDER_LIVE_CHAT_CUSTOMER_URL = liveChat.liveChatId
                        Variables.LIVE_CHAT_GROUP_ID = liveChat.groupId
                        Variables.FUNDS_CUSTOMER_TYPE = 7
                    }
                    else -> Variables.SEC_CUSTOMER_TYPE = 0
                }
            }
        }
    }
}
