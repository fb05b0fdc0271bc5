/*
 * Holds one text in five languages and returns the one matching the app's current language tag.
 * Only exact tag matches select a language; everything else reads CMN.
 */
package com.galvivio.zzcommon.source.ob.model

import com.lp.st.base.utils.LanguageUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import java.util.Locale

class PMTimeBean(private val CMN: String, private val ENG: String, private val ZHO: String,private val VIE:String, private val THA:String){

    val curType: String
        get() = when (LanguageUtils.getLanguage()) {
            Locale.CHINESE.toLanguageTag() -> {
                CMN
            }
            Locale.ENGLISH.toLanguageTag() -> {
                ENG
            }
            ZZLanguageUtil.LOCALE_VIETNAM.toLanguageTag() -> {
                VIE
            }
            ZZLanguageUtil.LOCALE_THAILAND.toLanguageTag() -> {
                THA
            }
            else -> {
                // Any tag not matched exactly above falls back to CMN, the same text used for
                // Chinese.
                CMN
            }
        }
}
