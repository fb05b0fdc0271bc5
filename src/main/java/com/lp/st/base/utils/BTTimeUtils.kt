/*
 * Top-level helpers that build, parse and compare wall-clock times and elapsed-time values.
 * Formatted output goes through SimpleDateFormat. Today-relative checks take the local-midnight
 * millis from getWeeOfToday, and elapsed-time checks compare against timestampMillis. Each call
 * creates its own formatter and keeps no shared state.
 */
package com.lp.st.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun after8HourToday(): String {
    val calendar = Calendar.getInstance()
    // Sets today's date at 16:00 with seconds 0, keeping the current milliseconds, then formats it
    // with btiTimeRule's default zone rule.
    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 16, 0] = 0
    val date = calendar.time
    return btiTimeRule(date)
}

fun before8HourToday(): String {
    val calendar = Calendar.getInstance()
    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
    val date = calendar.time
    return btiTimeRule(date)
}

fun before8HourWhichDay(whichDay: Int = 1): String {
    val calendar = Calendar.getInstance()
    // The offset is applied before the time is cleared, so the default 1 gives midnight of
    // tomorrow.
    calendar.add(Calendar.DAY_OF_MONTH, whichDay)
    calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
    val date = calendar.time
    return btiTimeRule(date)
}
/**
 * 规则时间
 *
 * 将传入的Date根据规则的时区转化为时间字符串
 */
fun btiTimeRule(date: Date = Date(), timeZoneRule: String = "ETC/GMT-8"): String {
    val tempDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    tempDate.timeZone = TimeZone.getTimeZone(timeZoneRule)
    return tempDate.format(date)
}

/**
 * Holds when no more than 4000 ms have passed; timestamps later than cur also pass because the
 * difference is negative.
 */
fun Long.compareCurrentTimeWithin4seconds(
    cur: Long = timestampMillis()
) = (cur - this) <= 4 * 1000

fun dayOfTodayText(dataStr: String): String {
    return runCatching {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val simpleDateFormat = SimpleDateFormat("EEEE")
        // Returns the weekday name in the default locale; input not matching the pattern gives "".
        simpleDateFormat.format(sdf.parse(dataStr))
    }.getOrElse { "" }
}

private fun Long.doubleNumberFormat(): String {
    // Pads only 0..9, so 7 becomes "07" while negatives stay unchanged.
    return if (this in 0..9) {
        "0$this"
    } else {
        toString()
    }
}

@Throws(ParseException::class)
fun formatBtiTime(
    time: String,
    inputPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    outputPattern: String = "yyyy-MM-dd HH:mm:ss"
): String {
    val simpleDateFormat = SimpleDateFormat("")
    simpleDateFormat.applyPattern(inputPattern)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The input is read as UTC. Below, the same formatter is switched to the device zone, so with
    // a UTC+8 default "…T16:00:00.000Z" prints as 00:00:00 of the next day.
    val date = simpleDateFormat.parse(time)

    simpleDateFormat.applyPattern(outputPattern)
    simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.format(date)
}

/**
 * 获取当天的00:00时间戳
 */
fun getWeeOfToday(): Long {
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

fun Long.isToday(wee: Long = getWeeOfToday()): Boolean {
    // Half-open range of one 24-hour span starting at local midnight.
    return this in wee until (wee + 24 * 3600 * 1000)
}

fun Long.isYesterday(wee: Long = getWeeOfToday()): Boolean {
    // Shifting the value forward one day reuses the today range; isTodayBeforeYesterday shifts two
    // days.
    return (this + 24 * 3600 * 1000).isToday(wee)
}

fun Long.isTodayBeforeYesterday(wee: Long = getWeeOfToday()): Boolean {
    return (this + 24 * 3600 * 1000 * 2).isToday(wee)
}

fun Long.isWithinOneHour(
    cur: Long = timestampMillis()
) = (cur - this) / (1000 * 60) < 60

fun Long.isWithinHours(
    cur: Long = timestampMillis(),
    hours: Int
): Boolean {
    val to = cur
    // Truncates to whole hours, so 2 h 59 min with hours = 3 gives 2 < 3, true.
    return (to - this) / 1000 / 60 / 60 < hours
}

fun Long.isWithinOneMinute(
    cur: Long = timestampMillis()
) = (cur - this) / 1000 < 60

fun Long.hoursDifference(cur: Long? = null) =
    ((cur ?: timestampMillis()) - this) / 1000 / 60 / 60

fun Long.minutesDifference(cur: Long? = null) =
    ((cur ?: timestampMillis()) - this) / 1000 / 60

inline fun Long.secondsToMonthAndDay(): String {
    val sdf = SimpleDateFormat("MM-dd")
    // The receiver goes to Date as milliseconds and is printed in the default zone.
    return sdf.format(Date(this))
}

fun Long.secondsToMinutes(): String {
    // Drops leftover seconds: 125 gives 2, printed "02".
    val c = TimeUnit.SECONDS.toMinutes(this)
    return if (c in 0..9) {
        "0$c"
    } else {
        c.toString()
    }
}

fun nextDay(someDay: Int): String? {
    return runCatching {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val calendar = Calendar.getInstance()
        // The lenient Calendar rolls past year end, and the return exits nextDay directly from
        // inside runCatching.
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + someDay
        return sdf.format(calendar.time)
    }.getOrElse { "" }
}


@Throws(ParseException::class)
fun String.plus8Hour(): String {
    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val simpleDateFormat2 = SimpleDateFormat("MM-dd HH:mm")
    val parse = simpleDateFormat1.parse(this)
    // Parses in the device zone and then adds a fixed 8 hours before printing month-day and
    // hour-minute.
    return simpleDateFormat2.format(parse.time + 8 * 3600 * 1000)
}

fun secToFootballTime(seconds: String): Int? {
    return runCatching {
        val split = seconds.split(":")
        // "45:30" gives 2730. A missing part or a non-number makes it null.
        split[0].toInt() * 60 + split[1].toInt()
    }.getOrElse {
        null
    }
}
/**
 * 足球专用
 * 赛球时间转换  秒 ——》 分：秒
 */
fun secToFootballTime(seconds: Int): String {
    val secsIn1Min = 60
    // 125 splits into mm = 2 and ss = 5, giving "2:05"; minutes are not padded.
    val mm = seconds / secsIn1Min
    val ss = seconds - mm * secsIn1Min
    val timeStr = StringBuffer()
    if (mm > 0) {
        timeStr.append("$mm:")
    } else {
        timeStr.append("00:")
    }
    if (ss > 0) {
        if (ss > 9) {
            timeStr.append("$ss")
        } else {
            timeStr.append("0$ss")
        }
    } else {
        timeStr.append("00")
    }
    return timeStr.toString()
}

fun Long.secToTime(): String {
    val secsIn1Hour: Long = 3600
    val secsIn1Min: Long = 60
    val hh = this / secsIn1Hour
    val mm = (this - hh * 3600) / secsIn1Min
    val ss = (this - hh * secsIn1Hour - mm * secsIn1Min)
    val timeStr = StringBuffer()
    // Hours and minutes appear only when nonzero: 65 gives "01:05" and 3725 gives "01:02:05".
    if (hh > 0) {
        timeStr.append(hh.doubleNumberFormat() + ":")
    }
    if (mm > 0) {
        timeStr.append(mm.doubleNumberFormat() + ":")
    }
    if (ss > 0) {
        timeStr.append(ss.doubleNumberFormat())
    }
    if (ss == 0L) {
        timeStr.append("00")
    }
    return timeStr.toString()
}

fun Long.secondsToHourAndMinutes(): String {
    val sdf = SimpleDateFormat("HH:mm")
    val date = Date(this)
    return sdf.format(date)
}

fun timestampMillis(): Long = System.currentTimeMillis()
