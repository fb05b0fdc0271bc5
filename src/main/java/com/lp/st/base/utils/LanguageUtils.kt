/*
 * Stores the chosen language as a tag in preferences named LANGUAGE and falls back to the system
 * locale. attachBaseContext applies a stored tag to a new context; changeLanguage stores a tag and
 * updates application resources in place.
 */
package com.lp.st.base.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import java.util.Locale
import kotlin.jvm.JvmOverloads

object LanguageUtils {

    private const val LANGUAGE = "LANGUAGE"

    private fun getDefaultLanguageTag(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // The first entry of the default list is the user's top locale.
                LocaleList.getDefault()[0].toLanguageTag()
            }
            else -> {
                Locale.getDefault().toLanguageTag()
            }
        }
    }

    /**
     * Null means no language has been chosen yet.
     */
    private fun getChangedLanguageTag(context: Context?): String? {
        return if (context != null) context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE).getString(LANGUAGE, null)
            else SPUtils.getInstance(LANGUAGE).getString(LANGUAGE, null)
    }

    @JvmOverloads
    fun getLanguage(context: Context? = null): String {
        return getChangedLanguageTag(context) ?: getDefaultLanguageTag()
    }

    @JvmOverloads
    fun getLocale(context: Context? = null): Locale {
        return Locale.forLanguageTag(getLanguage(context))
    }

    /**
     * Works on a copy, so the passed configuration keeps its locale.
     */
    private fun wrapLocales(config: Configuration, context: Context? = null): Configuration {
        val desConfig = Configuration(config)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                desConfig.setLocales(LocaleList(getLocale(context)))
            }
            else -> {
                desConfig.setLocale(getLocale(context))
            }
        }
        return desConfig
    }

    fun attachBaseContext(context: Context): Context {
        // With no stored choice, the context is returned unchanged and the system locale stays in
        // effect.
        if(getChangedLanguageTag(context) == null) return context
        val config: Configuration = context.resources.configuration
        val context: Context = context.createConfigurationContext(wrapLocales(config, context))
        return context
    }

    fun changeLanguage(locale: Locale) {
        SPUtils.getInstance(LANGUAGE).put(LANGUAGE, locale.toLanguageTag(), true)
        val resources: Resources = AppManager.getsApplication().getResources()
        val config: Configuration = resources.configuration
        // wrapLocales gets no context here, so it reads the tag just stored through SPUtils.
        resources.updateConfiguration(wrapLocales(config), resources.displayMetrics)
    }

    /**
     * Whole tags are compared, so "en" matches but "en-US" does not.
     */
    fun isEnglish(): Boolean = getLanguage() == Locale.ENGLISH.toLanguageTag()

    fun triggerLanguage() {
        // Any tag other than exactly "en", such as "en-US", switches to English.
        if(isEnglish()) changeLanguage(Locale.CHINESE) else changeLanguage(Locale.ENGLISH)
    }

}
