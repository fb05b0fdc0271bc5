/*
 * Maps between the app's language tags, the server's language keys, web-page keys and Java
 * locales, and switches the app language through LanguageUtils. Each isX check compares
 * LanguageUtils.getLanguage() with one ZZLanguageTagUtil tag, and the key getters walk those
 * checks in a fixed order, so the first match wins. replaceToDefaultLanguage moves a language the
 * current site does not support onto one it does. The two IP checks switch to Malay or Thai and
 * first store the previous tag under "lang_default", which restoreLanguage later reads back.
 */
package com.galvivio.zzcommon.utils

import android.content.Context

import com.google.gson.Gson
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.beans.IpInfo
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean

import java.util.Locale

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.Request

object ZZLanguageUtil {
    /**
     * Some locales carry a country, such as vi-VN or pt-BR, and others, such as Thai, Turkish,
     * Arabic and Hindi, carry only a language, so equality checks against them must match that
     * shape.
     */
    val LOCALE_VIETNAM: Locale = Locale("vi", "VN")
    val LOCALE_ZH_TW = Locale("zh", "TW")
    val LOCALE_ZH_CN = Locale("zh", "CN")
    val LOCALE_THAILAND = Locale("th")
    val LOCALE_MALAY = Locale("ms", "MY")
    val LOCALE_TURKISH = Locale("tr")
    val LOCALE_PORTUGUESE: Locale = Locale("pt", "BR")
    val LOCALE_SPANISH: Locale = Locale("es", "MX")
    val LOCALE_ARAB: Locale = Locale("ar")
    val LOCALE_HI: Locale = Locale("hi")

    /**
     * Read with a default of true, so a fresh install counts as a first choice until
     * replaceToDefaultLanguage stores false.
     */
    private const val KEY_FIRST_LANGUAGE = "is_first_choose_language"

    /**
     * Holds the string saved by saveSrcLanguage; getSavedSrcLanguage falls back to "zh_CN" when
     * nothing was stored.
     */
    private const val KEY_SRC_LANGUAGE = "key_src_language"

    /**
     * Built once, when the object is first touched, so the display names are resolved in the
     * language active at that moment and do not follow later changes. Arabic and Turkish have no
     * entry here, although other methods map them.
     */
    private val availableLanguageList = listOf<LanguageCodeBean>(
        LanguageCodeBean(
            ZZLanguageTagUtil.CHINESE_TAG,
            StringUtils.getString(R.string.all_language_cn)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.ENGLISH_TAG,
            StringUtils.getString(R.string.all_language_en)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.VIETNAM_TAG,
            StringUtils.getString(R.string.all_language_vi)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.THAILAND_TAG,
            StringUtils.getString(R.string.all_language_th)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.JAPAN_TAG,
            StringUtils.getString(R.string.all_language_jp)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.PORTUGUESE_TAG,
            StringUtils.getString(R.string.all_language_pt)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.SPANISH_TAG,
            StringUtils.getString(R.string.all_language_es)
        ),
        LanguageCodeBean(
            ZZLanguageTagUtil.INDIAN_TAG,
            StringUtils.getString(R.string.all_language_hi)
        )
    )


    @JvmStatic
    fun isArab(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.ARAB_TAG
    }

    /**
     * Under the PHL SEO mode only English counts as supported; otherwise any of the nine listed
     * tags passes.
     */
    private fun isLanguageSupport(): Boolean {
        return if (SEOManage.isPhlSeo()) {
            isEnglish()
        } else {
            (isChinese() || isEnglish() || isVietnam() || isThai() || isJapan() || isPortuguese() || isSpanish() || isArab() || isIndian())
        }
    }


    @JvmStatic
    fun isMalay(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.MALAY_TAG
    }

    /**
     * Does nothing when the current tag is already supported on an INTL site; otherwise the choice
     * depends on the site and the SEO mode.
     */
    private fun replaceToSupportLanguage() {
        if (isINTLSite()) {
            if (isLanguageSupport()) {
                return
            }
            if (SEOManage.isPhlSeo()) {
                LanguageUtils.changeLanguage(Locale.ENGLISH)
            } else {
                // Reads the locale's bare language code rather than the app tag, so a system
                // locale such as es-ES still maps to LOCALE_SPANISH. A language like "fr" falls to
                // English.
                val language = LanguageUtils.getLocale().language
                val locale = when (language) {
                    "th" -> LOCALE_THAILAND
                    "pt" -> LOCALE_PORTUGUESE
                    "hi" -> LOCALE_HI
                    "es" -> LOCALE_SPANISH
                    "ar" -> LOCALE_ARAB
                    else -> Locale.ENGLISH
                }
                LanguageUtils.changeLanguage(locale)
            }
        } else {
            // Non-INTL sites ignore the current language entirely and always switch to Vietnamese
            // on the VN site or to Chinese elsewhere.
            val locale = if (isVNSite()) LOCALE_VIETNAM else Locale.CHINESE
            LanguageUtils.changeLanguage(locale)
        }
    }

    /**
     * Performs a blocking HTTP call on the calling thread, so callers must run it off the Android
     * main thread. Returns true only when the reported country is "my" and the app has switched to
     * Malay. The callback runs when the country differs or any exception is thrown, but not when
     * the response is unsuccessful.
     */
    fun checkMalayIpAndUpdateLang(notChangeCallback: (() -> Unit)? = null): Boolean {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://ipinfo.io/?token=YOUR_IPINFO_TOKEN")  // 替换为你的Token
            .get()
            .build()
        try {
            // 同步请求
            val response = client.newCall(request).execute()
            // use closes the response even when a return leaves the block from inside it.
            response.use {
                if (response.isSuccessful && response.body != null) {
                    val body = response.body!!.string()
                    val gson = Gson()
                    val ipInfo = gson.fromJson(body, IpInfo::class.java)
                    // Lowercased so that "MY" from the service matches the "my" check below.
                    val countryCode = ipInfo.country.lowercase()
                    if (countryCode != "my") {
                        notChangeCallback?.invoke()
                        return false
                    }
                    // The current tag is saved before switching so that restoreLanguage can return
                    // to it later.
                    SPUtils.getInstance().put("lang_default", LanguageUtils.getLanguage());
                    LanguageUtils.changeLanguage(LOCALE_MALAY)
                    // Updates the shared user data held by CommonRepository, so other readers of
                    // that object now see Malaysia as the country.
                    val userData = CommonRepository.getInstance().userData
                    userData.countryId = "MY"
                    userData.countryName = "Malaysia"
                    return true
                } else {
                    return false
                }
            }
        } catch (e: Exception) {
            // After the callback, control falls through to the final return false.
            notChangeCallback?.invoke()
        }
        return false
    }

    /**
     * Thai IP 检测和用户数据更新
     * 参考 checkMalayIpAndUpdateLang 方法
     */
    fun checkThaiIpAndUpdateLang(notChangeCallback: (() -> Unit)? = null): Boolean {
        // Same flow as checkMalayIpAndUpdateLang with "th", LOCALE_THAILAND and Thailand data: one
        // blocking request, true only on a Thai country code, and the callback on a mismatch or an
        // exception.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://ipinfo.io/?token=YOUR_IPINFO_TOKEN")  // 与 Malay 应使用相同的 Token
            .get()
            .build()
        try {
            // 同步请求
            val response = client.newCall(request).execute()
            response.use {
                if (response.isSuccessful && response.body != null) {
                    val body = response.body!!.string()
                    val gson = Gson()
                    val ipInfo = gson.fromJson(body, IpInfo::class.java)
                    val countryCode = ipInfo.country.lowercase()
                    if (countryCode != "th") {
                        notChangeCallback?.invoke()
                        return false
                    }
                    // 记录原始语言供以后使用
                    SPUtils.getInstance().put("lang_default", LanguageUtils.getLanguage())
                    // 切换到泰语
                    LanguageUtils.changeLanguage(LOCALE_THAILAND)
                    // 更新用户国家信息
                    val userData = CommonRepository.getInstance().userData
                    userData.countryId = "TH"
                    userData.countryName = "Thailand"
                    return true
                } else {
                    return false
                }
            }
        } catch (e: Exception) {
            notChangeCallback?.invoke()
        }
        return false
    }

    /**
     * Turns a server key into an app tag; for example "thai" gives THAILAND_TAG, while "zh_CN",
     * "zh_TW" or any unknown key gives CHINESE_TAG.
     */
    fun covertServerKeyToLangTag(serverLangKey: String): String =
        when (serverLangKey) {
            "en" -> ZZLanguageTagUtil.ENGLISH_TAG
            "vietnam" -> ZZLanguageTagUtil.VIETNAM_TAG
            "thai" -> ZZLanguageTagUtil.THAILAND_TAG
            "japanese" -> ZZLanguageTagUtil.JAPAN_TAG
            "turkish" -> ZZLanguageTagUtil.TURKISH_TAG
            "portuguese" -> ZZLanguageTagUtil.PORTUGUESE_TAG
            "spanish" -> ZZLanguageTagUtil.SPANISH_TAG
            "arabic" -> ZZLanguageTagUtil.ARAB_TAG
            "indian" -> ZZLanguageTagUtil.INDIAN_TAG
            else -> ZZLanguageTagUtil.CHINESE_TAG
        }

    /**
     * Resolves a tag to the Locale used for switching. Tags not listed, including the Chinese and
     * Malay tags, give Locale.CHINESE.
     */
    fun findLocaleByTag(tag: String): Locale = when {
        tag == ZZLanguageTagUtil.ENGLISH_TAG -> {
            Locale.ENGLISH
        }

        tag == ZZLanguageTagUtil.VIETNAM_TAG -> {
            LOCALE_VIETNAM
        }

        tag == ZZLanguageTagUtil.THAILAND_TAG -> {
            LOCALE_THAILAND
        }

        tag == ZZLanguageTagUtil.TURKISH_TAG -> {
            LOCALE_TURKISH
        }

        tag == ZZLanguageTagUtil.JAPAN_TAG -> {
            Locale.JAPAN
        }

        tag == ZZLanguageTagUtil.PORTUGUESE_TAG -> {
            LOCALE_PORTUGUESE
        }

        tag == ZZLanguageTagUtil.SPANISH_TAG -> {
            LOCALE_SPANISH
        }

        tag == ZZLanguageTagUtil.ARAB_TAG -> {
            LOCALE_ARAB

        }

        tag == ZZLanguageTagUtil.INDIAN_TAG -> {
            LOCALE_HI
        }

        else -> {
            Locale.CHINESE
        }
    }

    /**
     * Accepts the same keys that getServerKey produces and pairs each tag with its localized
     * display name. "zh_CN" and anything unlisted, such as "turkish" or "zh_TW", both give the
     * Chinese entry.
     */
    fun findSupportLanguage(language: String): LanguageCodeBean = when (language) {
        "en" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.ENGLISH_TAG,
                StringUtils.getString(R.string.all_language_en)
            )
        }

        "vietnam" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.VIETNAM_TAG,
                StringUtils.getString(R.string.all_language_vi)
            )
        }

        "zh_CN" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.CHINESE_TAG,
                StringUtils.getString(R.string.all_language_cn)
            )
        }

        "thai" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.THAILAND_TAG,
                StringUtils.getString(R.string.all_language_th)
            )
        }

        "japanese" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.JAPAN_TAG,
                StringUtils.getString(R.string.all_language_jp)
            )
        }

        "portuguese" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.PORTUGUESE_TAG,
                StringUtils.getString(R.string.all_language_pt)
            )
        }

        "spanish" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.SPANISH_TAG,
                StringUtils.getString(R.string.all_language_es)
            )
        }

        "arabic" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.ARAB_TAG,
                StringUtils.getString(R.string.all_language_ar)
            )
        }

        "indian" -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.INDIAN_TAG,
                StringUtils.getString(R.string.all_language_hi)
            )
        }

        else -> {
            LanguageCodeBean(
                ZZLanguageTagUtil.CHINESE_TAG,
                StringUtils.getString(R.string.all_language_cn)
            )
        }
    }

    /**
     * Returns the shared list built at initialization, not a fresh copy with current strings.
     */
    fun getAvailableLanguageList(): List<LanguageCodeBean> = availableLanguageList

    fun getCurrentTag(): String = LanguageUtils.getLanguage()

    /**
     * Produces the key for web pages, which uses regional forms such as "pt-br" and "es-mx" that
     * differ from the server keys. Any tag not checked, Chinese and Malay included, gives "zh-CN".
     */
    fun getH5LangKey(): String {
        return when {
            isEnglish() -> "en"
            isVietnam() -> "vi"
            isThai() -> "th"
            isTurkish() -> "tr"
            isJapan() -> "ja"
            isPortuguese() -> "pt-br"
            isSpanish() -> "es-mx"
            isArab() -> "ar"
            isIndian() -> "hi"
            else -> "zh-CN"
        }
    }

    /**
     * Images use exactly the server key, so a change to getServerKey also changes image lookups.
     */
    fun getImageLangKey(): String {
        return ZZLanguageUtil.getServerKey()
    }

    /**
     * Unmatched tags split on the site: INTL sites get "zh_TW" and others "zh_CN". For example, a
     * Malay tag on an INTL site yields "zh_TW".
     */
    fun getServerKey(): String {
        return when {
            isEnglish() -> "en"
            isVietnam() -> "vietnam"
            isThai() -> "thai"
            isTurkish() -> "turkish"
            isJapan() -> "japanese"
            isPortuguese() -> "portuguese"
            isSpanish() -> "spanish"
            isArab() -> "arabic"
            isIndian() -> "indian"
            isINTLSite() -> {
                "zh_TW"
            }
            else -> "zh_CN"

        }
    }

    fun getSavedSrcLanguage(): String {
        return SPUtils.getInstance().getString(KEY_SRC_LANGUAGE, "zh_CN")
    }

    fun isChinese(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.CHINESE_TAG
    }

    fun isEnglish(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.ENGLISH_TAG
    }

    fun isIndian(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.INDIAN_TAG
    }

    fun isJapan(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.JAPAN_TAG
    }

    fun isPortuguese(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.PORTUGUESE_TAG
    }

    fun isSpanish(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.SPANISH_TAG
    }

    /**
     * Checks the device's default JVM locale case-insensitively, not the app's chosen language.
     */
    fun isSystemLanguageMalay(context: Context): Boolean {
        return Locale.getDefault().language.equals("ms", true)
    }

    fun isSystemLanguageThai(context: Context): Boolean {
        return Locale.getDefault().language.equals("th", true)
    }

    fun isThai(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.THAILAND_TAG
    }

    fun isTurkish(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.TURKISH_TAG
    }

    fun isVietnam(): Boolean {
        return LanguageUtils.getLanguage() == ZZLanguageTagUtil.VIETNAM_TAG
    }

    /**
     * Both branches switch languages; the first-choice flag is only cleared when it is still set
     * or when hardReset is true.
     */
    fun replaceToDefaultLanguage(hardReset: Boolean = false) {
        if (SPUtils.getInstance().getBoolean(KEY_FIRST_LANGUAGE, true) || hardReset) {
            replaceToSupportLanguage()
            SPUtils.getInstance().put(KEY_FIRST_LANGUAGE, false)
        } else {
            replaceToSupportLanguage()
        }
    }

    /**
     * 恢复原语言
     */
    fun restoreLanguage() {
        // Under the PHL SEO mode the restore target is always English, whatever was saved.
        if (SEOManage.isPhlSeo()) {
            LanguageUtils.changeLanguage(Locale.ENGLISH)
        } else {
            var orgLangLocale : Locale
            // contains separates "never saved" from a stored value, so the "en" default below is
            // only a guard.
            if (SPUtils.getInstance().contains("lang_default")) {
                val orgLang = SPUtils.getInstance().getString("lang_default", "en");
                orgLangLocale = Locale(orgLang)
            } else {
                orgLangLocale = LanguageUtils.getLocale()
            }
            // Only Portuguese, Hindi, Spanish and Arabic are kept; any other language, Malay and
            // Thai included, becomes English. For example, a saved "hi" gives LOCALE_HI.
            val locale = when(orgLangLocale.language) {
                "pt" -> LOCALE_PORTUGUESE
                "hi" -> LOCALE_HI
                "es" -> LOCALE_SPANISH
                "ar" -> LOCALE_ARAB
                else -> Locale.ENGLISH
            }
            LanguageUtils.changeLanguage(locale)
        }
    }

    fun saveSrcLanguage(lang: String) {
        // Overwrites the previous value; getSavedSrcLanguage returns it on the next read.
        SPUtils.getInstance().put(KEY_SRC_LANGUAGE, lang, true)
    }
}
