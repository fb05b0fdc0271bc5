/*
 * Models one sports event from the feed response and derives display values from its raw strings.
 * The clock text RBTime, such as "2   59:00", feeds getRMTime, getRMTimeType and TimeStringInplay,
 * and getTimeIntInPlay splits the TimeStringInplay result into seconds. StartTime reformats the
 * offset-stamped EventDate into local month-day and time, and ExtraInfo_2 parses the ExtraInfo
 * JSON string. The helpers only read fields, so they can be called in any order.
 */
package com.galvivio.zzcommon.source.imsport.response

import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.imsport.utils.IMTimeType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import timber.log.Timber

data class Event(
    val HomeScore: String?,//": "2",
    val AwayScore: String?,//": "1",
    val HomeRedCard: Int?,//": 0,
    val AwayRedCard: Int?,//": 0,
    val HomeTeam: String,//": "ES Avranches",
    val AwayTeam: String,//": "St Malo",
    val AwayTeamId: Int,//": 60570,
    val BREventId: Int,//": 27284366,
    val Competition: Competition,//": {...},
    val EventDate: String,//": "2024-02-04T15:00:00+00:00",
    val EventGroupId: Int,//": 0,
    val EventGroupTypeId: Int,//": 3,
    val EventId: Int,//": 287037685,
    val EventStatusId: Int,//": 1,
    val ExtraInfo: String?,//": "",
    val GroundTypeId: Int,//": 0,
    val HasStatistic: Boolean,//": false,
    val HasVisualization: Boolean,//": false,
    val HomeTeamId: Int,//": 66019,
    val IsBetTradeOpen: Boolean,//": false,
    val IsFavourite: Boolean,//": false,
    val IsLive: Boolean,//": true,
    val IsPopular: Boolean,//": true,
    val LiveStreaming: Int,//": 0,
    val LiveStreamingUrl: List<Any>,//": [],
    val Market: Int,//": 0,//market==3 表明即将开赛
    val MatchDay: Int,//": 1,
    val OpenParlay: Boolean,//": false,
    val OrderNumber: Int,//": 0,
    val Programme: Programme,//": {...},
    val RBTime: String?,//": "2   59:00",
    var SportId: Int,//": 4,
    val RBTimeStatus: Int,//": 0,//3代表比赛中断
    val RelatedScores: List<RelatedScore>?,
    val Season: Int,//": 0,
    val SourceId: Any?,
    val TotalMarketLineCount: String,//": "97",
    val MarketLines: List<MarketLine>,//": [...]
) {



    /**
     * Reads the text after the first space as minutes:seconds, so "2   59:00" trims to "59:00" and
     * gives 59*60+0 = 3540. No space, a trimmed part of exactly two characters, or no colon all
     * give 0.
     */
    fun getRMTime(): Int {

        val index = RBTime?.indexOf(" ")
        if (index != -1) {
            val substring = RBTime?.substring(index!!, RBTime!!.length)
            substring?.trim()?.let {
                val summingIndex = it.indexOf(":")
                if(it.length == 2){
                    return 0
                }
                if (summingIndex != -1) {

                    val minutes = it.substring(0, summingIndex).toInt()
                    val seconds = it.substring( summingIndex + 1, it.length).toInt()
                    return minutes * 60 + seconds
                }
            }
        }

        return 0
    }


    /**
     * Looks up the first two characters of RBTime, such as "2 ", through IMTimeType to a label
     * resource. The in-progress label is kept when RBTime is null, when it has no space and a
     * length other than two, or when the looked-up string is null.
     */
    fun getRMTimeType(): String {
        var timeTypeName = ResourceUtils.getString(R.string.all_event_inprocess)
        val index = RBTime?.indexOf(" ")
        if (index == -1 && RBTime?.length != 2) {
            return timeTypeName
        }
        RBTime?.substring(0, 2)?.let { prefix ->
            ResourceUtils.getString(
                IMTimeType.getTimeType(prefix).desc
            )?.let { timeTypeName = it }
        }
       return timeTypeName
    }


    /**
     * Treats the last six characters of EventDate as the GMT offset and parses the rest in that
     * zone, so 15:00 at +00:00 shows as 23:00 on a GMT+8 device. An empty value gives "", and any
     * failure returns EventDate unchanged.
     */
    val StartTime: String
        get() {
            try {
                if(EventDate.isNullOrEmpty()){
                    return ""
                }
                val dateTime = EventDate.substring(0, EventDate.length - 6)
                val zoneName = EventDate.substring(EventDate.length - 6, EventDate.length)
                // Any fractional-second digits after the seconds field are left unparsed.
                val time = "yyyy-MM-dd'T'HH:mm:ss"
                val simpleDateFormat = SimpleDateFormat(time)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT" + zoneName)
                val theDate: Date = simpleDateFormat.parse(dateTime)
                // The parsing formatter is reused for output, so both the pattern and the zone
                // must be switched before formatting.
                simpleDateFormat.applyPattern("MM-dd HH:mm")
                simpleDateFormat.timeZone = TimeZone.getDefault()
                val parseDateStr: String = simpleDateFormat.format(theDate)
                return parseDateStr
            } catch (ex: Exception) {
                Timber.w("Failed to . " + ex.message)
                ex.printStackTrace()
            }
            return EventDate
        }

    /**
     * Splits on colons, so "59:00" gives 3540 and the "00:00" fallback gives 0. A missing part
     * counts as zero, and non-numeric text returns 0.
     */
    fun getTimeIntInPlay(): Int {
        val time = TimeStringInplay.split(":")
        try {
            val minute = time.getOrNull(0) ?: "0"
            val second = time.getOrNull(1) ?: "0"
            return minute.toInt() * 60 + second.toInt()
        } catch (ex: Exception) {
            Timber.w("Failed to . " + ex.message)
            ex.printStackTrace()
            return 0
        }
    }

    /**
     * Returns the trimmed text after the first space. A null RBTime, no space, or a leading space
     * all yield "00:00".
     */
    val TimeStringInplay: String
        get() {
            try {
                val index = RBTime?.indexOf(" ") ?: 0
                if (index > 0) {
                    return RBTime!!.substring(index + 1, RBTime!!.length).trim()
                }

            } catch (ex: Exception) {
                Timber.w("Failed to . " + ex.message)
                ex.printStackTrace()
            }
            return "00:00"
        }

    /**
     * Gives null for a null or empty string, and also when Gson throws while parsing.
     */
    val ExtraInfo_2: IExtraInfo?
        get() {
            try {
                return if (ExtraInfo.isNullOrEmpty()) null else GsonUtils.fromJson(
                    ExtraInfo, IExtraInfo::class.java
                )
            } catch (ex: Exception) {
                Timber.w("Failed to . " + ex.message)
                ex.printStackTrace()
            }
            return null
        }

    fun isN(): Boolean{
        return GroundTypeId == 0
    }

    //是否中断状态，RBTimeStatus 为3时表示中断
    fun isInterrupted(): Boolean{
        return RBTimeStatus == 3
    }

    //market==3 表明即将开赛
   fun isGoingLive(): Boolean {
       return Market == 3
   }

}
