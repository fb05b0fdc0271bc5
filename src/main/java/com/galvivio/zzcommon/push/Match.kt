/*
 * Models one pushed live-match event: Gson fills it from snake_case keys, and it can be passed
 * between Android components as Parcelable or Serializable. The matchEvent code drives the
 * behaviour. The predicates classify it, event() turns it into notification text, and the two
 * ScoringColor methods restyle a score TextView so that only the scoring side gets the large
 * gradient. Team names are chosen for the current app locale, falling back to the plain home and
 * guest fields. Equality and hashing look only at matchId, so two pushes for the same match are
 * equal even when their scores or events differ.
 */
package com.galvivio.zzcommon.push

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.os.Parcelable
import android.text.SpannableString
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.utils.FontUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil

import java.io.Serializable
import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Match (
    @SerializedName("match_id")
    val matchId: String,

    @SerializedName("home")
    val homeTeam : String,

    @SerializedName("guest")
    val guestTeam : String,

    @SerializedName("time")
    val goalTime: String? = "0",

    @SerializedName("home_score")
    var homeTeamGoals: String? = "0",

    @SerializedName("guest_score")
    var visitingTeamGoals: String? = "0",

    @SerializedName("type")
    val matchEvent : String,

    @SerializedName("match_source")
    val matchSource : String,

    @SerializedName("home_zh_CN")
    val homeCN:String,

    @SerializedName("home_en")
    val homeEN:String,

    @SerializedName("home_vietnam")
    val homeVI:String,

    @SerializedName("home_thai")
    val homeTHA:String,

    @SerializedName("home_japanese")
    val homeJA:String,

    @SerializedName("home_spanish")
    val homeMX:String,

    @SerializedName("home_portuguese")
    val homeBRA:String,

    @SerializedName("home_arabic")
    val homeArabic:String,

    @SerializedName("guest_zh_CN")
    val guesCN:String,

    @SerializedName("guest_en")
    val guesEN:String,

    @SerializedName("guest_vietnam")
    val guesVI:String,

    @SerializedName("guest_thai")
    val guesTHA:String,

    @SerializedName("guest_japanese")
    val guestJA:String,

    @SerializedName("guest_spanish")
    val guestMX:String,

    @SerializedName("guest_portuguese")
    val guestBRA:String,

    @SerializedName("guest_arabic")
    val guestArabic:String,
) : Parcelable,Serializable {
    // True for goal events and for the match start
    fun filterEventType():Boolean{
        return matchScoredEvent() || matchEvent == "10"
    }


    fun isTrueInPlat():Boolean{
        // The comparison is exact and case-sensitive; any other source value gives false.
        return matchSource == "st"
    }

    /**
     * Every event except the start code "10" shows a score, including red-card, half-time and
     * unknown codes.
     */
    fun isShowScore():Boolean{
        return matchEvent != "10"
    }

    fun matchScoredEvent(): Boolean {
        return matchEvent == "30" || matchEvent == "31"
    }
    fun homeTeamScoring(): Boolean {
        return matchEvent == "30"
    }

    fun visitingTeamScoring(): Boolean {
        return matchEvent == "31"
    }

    private fun setTextViewStyles(
        textView: TextView,
        textSize: Float,
        startColor: Int,
        endColor: Int
    ){

        val paint = Paint()
        // The size is converted with toPX before measuring, so the width estimate uses the same
        // units as the drawn text.
        paint.textSize = textSize.toPX().toFloat()
        val mTextBonus: Rect = Rect()
        // Only the first character is measured; empty text makes this call throw, because the
        // range 0..1 exceeds it.
        paint.getTextBounds(textView.text.toString(), 0, 1, mTextBonus)

        // The gradient span is estimated as the first character's width times (length + 2). For
        // example, "12" with a 20px first glyph gives 20 * 4 = 80px, and CLAMP fills everything
        // past that with endColor.
        val mTextViewWidth = mTextBonus.width() * (textView.text.length+2)
        val mLinearGradientBrush = LinearGradient(
            0f, 0f, mTextViewWidth.toFloat(),
            0f, startColor, endColor, Shader.TileMode.CLAMP
        )
        // The shader goes on the view's own paint so later draws use it, and invalidate forces
        // that redraw. The non-scoring branches pass one colour twice, which gives a flat fill
        // that replaces any earlier gradient, as with a reused view.
        textView.paint.setShader(mLinearGradientBrush)
        textView.invalidate()
    }
    fun homeTeamScoringColor(context: Context,text: TextView,minTextSize:Float,maxTextSize:Float){
        if (matchEvent == "30") {
            // TextView.setTextSize(float) takes sp, and the same value is passed on for measuring.
            text.textSize = maxTextSize
            setTextViewStyles(text,maxTextSize, Color.parseColor("#F4E346"), Color.parseColor("#EB9C63"))
        } else {
            text.textSize = minTextSize
            setTextViewStyles(text,minTextSize, ContextCompat.getColor(context,R.color.color_FAFAFA_1F2022), ContextCompat.getColor(context,R.color.color_FAFAFA_1F2022))
        }
    }

    fun visitingTeamScoringColor(context: Context,text: TextView,minTextSize:Float,maxTextSize:Float){
        if (matchEvent == "31") {
            text.textSize = maxTextSize
            setTextViewStyles(text,maxTextSize, Color.parseColor("#F4E346"), Color.parseColor("#EB9C63"))
        } else {
            text.textSize = minTextSize
            setTextViewStyles(text,minTextSize, ContextCompat.getColor(context,R.color.color_FAFAFA_1F2022), ContextCompat.getColor(context,R.color.color_FAFAFA_1F2022))
        }
    }
    /**
     * The name is recomputed on each read, so a locale change takes effect without rebuilding the
     * object. Matching uses Locale equality, so a locale that does not equal one of these
     * constants falls back to homeTeam.
     */
    val curHomeName  :String get() {
        val locale = LanguageUtils.getLocale()
        return when(locale) {
            Locale.CHINESE->homeCN
            Locale.ENGLISH-> homeEN
            ZZLanguageUtil.LOCALE_VIETNAM -> homeVI
            ZZLanguageUtil.LOCALE_THAILAND-> homeTHA
            Locale.JAPAN-> homeJA
            ZZLanguageUtil.LOCALE_SPANISH -> homeMX
            ZZLanguageUtil.LOCALE_PORTUGUESE -> homeBRA
            ZZLanguageUtil.LOCALE_ARAB -> homeArabic
            else ->{
                homeTeam
            }
        }
    }

    /**
     * This mirrors curHomeName for the guest side and falls back to guestTeam.
     */
    val curGuesName  :String get() {
        val locale = LanguageUtils.getLocale()
        return when(locale) {
            Locale.CHINESE->guesCN
            Locale.ENGLISH-> guesEN
            ZZLanguageUtil.LOCALE_VIETNAM -> guesVI
            ZZLanguageUtil.LOCALE_THAILAND-> guesTHA
            Locale.JAPAN-> guestJA
            ZZLanguageUtil.LOCALE_SPANISH -> guestMX
            ZZLanguageUtil.LOCALE_PORTUGUESE -> guestBRA
            ZZLanguageUtil.LOCALE_ARAB -> guestArabic
            else ->{
                guestTeam
            }
        }
    }

    /**
     * Both goal codes produce the same text; which side scored is shown only through the colour
     * methods. Unknown codes give an empty span.
     */
    fun event(context: Context) : SpannableString {
        return when (matchEvent) {
            "10" -> SpannableString(ResourceUtils.getString(R.string.all_push_start))
            "40" -> SpannableString(ResourceUtils.getString(R.string.all_push_ht_score))
            "21" -> SpannableString(ResourceUtils.getString(R.string.all_push_red_guest))
            "20" -> SpannableString(ResourceUtils.getString(R.string.all_push_red_home))
            "30",
            "31" -> {
                // The goal label and a line break are passed with goalTime, which may be null, for
                // FontUtils to style.
                val primarySpan: SpannableString = FontUtils.createEndStyleText(ResourceUtils.getString(R.string.all_push_goal) + "\n", goalTime)
                primarySpan
            }
            else -> SpannableString("")
        }
    }

    override fun hashCode(): Int {
        // 31 * 17 is a constant, so the hash depends only on matchId, which keeps it consistent
        // with equals.
        return 31 * 17 + matchId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Match && (this === other || matchId == other.matchId)
    }
}
