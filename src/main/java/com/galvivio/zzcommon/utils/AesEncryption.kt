package com.galvivio.zzcommon.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * IM 体育请求的 TimeStamp 字段。
 * Only the timestamp part is in this tree: the current time in IM's zone (GMT-4) and date pattern
 * (same as IMMatchUtil.IM_DATE_PATTERN). No AES key ships with the app source, so the value is
 * sent as plain text.
 */
object AesEncryption {

    private const val IM_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val IM_TIME_ZONE = "GMT-4"

    private val formatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat =
            SimpleDateFormat(IM_TIME_PATTERN, Locale.US).apply {
                timeZone = TimeZone.getTimeZone(IM_TIME_ZONE)
            }
    }

    /**
     * Same value as getTimeStamp(); read each time, never cached.
     */
    @get:JvmName("timeStampValue")
    val timeStamp: String
        get() = getTimeStamp()

    @JvmStatic
    fun getTimeStamp(): String = formatter.get()!!.format(Date())
}
