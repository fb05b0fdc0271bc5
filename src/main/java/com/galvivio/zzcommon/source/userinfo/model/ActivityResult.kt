/*
 * Models a promotional activity that is persisted as a Room entity, deserialized through a custom
 * Gson adapter, and shown in list items. Stored columns hold the server fields such as times in
 * milliseconds, status and type codes, and image and link paths. UI state lives in observable
 * fields that Room ignores, so it is rebuilt on every load rather than read from the database.
 * Getters turn the raw codes into display values: a status label, a date range that becomes a
 * long-term label when the period spans at least a year, an absolute image URL, and a background
 * drawable.
 */
package com.galvivio.zzcommon.source.userinfo.model

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gson reads this type only through ActivityResultJsonAdapter, so any new field must also be
 * mapped there to arrive from JSON; Room generates idx on insert while id and actId hold server
 * identifiers.
 */
@JsonAdapter(ActivityResultJsonAdapter::class)
@Entity
data class ActivityResult(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var idx: Long = 0,

    @ColumnInfo(name = "coin_code")
    var coinCode: String = "",

    @ColumnInfo(name = "sport_image")
    var sportImage: String = "",

    @ColumnInfo(name = "sport_url")
    var sportUrl: String = "",

    @ColumnInfo(name = "act_id")
    var actId: Int = 0,

    @ColumnInfo(name = "act_type")
    var actType: Int = 0,

    @ColumnInfo(name = "app_image")
    var appImage: String? = null,

    @ColumnInfo(name = "content")
    var content: String? = null,

    @ColumnInfo(name = "create_time")
    var createTime: String? = null,

    @ColumnInfo(name = "creator")
    var creator: String? = null,

    @ColumnInfo(name = "end_time")
    var endTime: Long = 0,

    @ColumnInfo(name = "game_type")
    var gameType: String? = null,

    @ColumnInfo(name = "h5_image")
    var h5Image: String? = null,

    @ColumnInfo(name = "h5_url")
    var h5Url: String? = null,

    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "last_operator")
    var lastOperator: String? = null,

    @ColumnInfo(name = "last_update")
    var lastUpdate: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "pc_image")
    var pcImage: String? = null,

    @ColumnInfo(name = "pc_url")
    var pcUrl: String? = null,

    @ColumnInfo(name = "show_client")
    var showClient: String? = null,

    @ColumnInfo(name = "show_client_array")
    var showClientArray: String? = null,

    @ColumnInfo(name = "start_time")
    var startTime: Long = 0,

    @ColumnInfo(name = "status")
    var status: Int = 0,

    @ColumnInfo(name = "is_from_banner")
    var isFromBanner: Int = 1,

    @ColumnInfo(name = "applicable_platform_alias")
    private var applicablePlatformAlias: String? = null,

    @ColumnInfo(name = "shareConfig")
    private var shareConfig: String? = null,

    @ColumnInfo(name = "templateType")
    private var templateType: String? = null
    ) : Serializable {
    // Marked with Ignore, so Room neither stores nor reads these fields; they take their
    // initializer values on every new instance.
    @Ignore
    var statusBg = ObservableField<Int>(R.drawable.temp)
    @Ignore
    var activitiesBg = ObservableField<Int>(R.drawable.bg_activity)
    @Ignore
    var statusTextBg = ObservableField<Int>(R.color.temp)
    @Ignore
    var homeGuideActivityStatus: Int?=null

    // Status 0 and 2 have their own labels, and status 1 or any other code falls through to the
    // same in-progress label.
    fun getActivityStatus(): String {
        when (status) {
            1 -> return "进行中"
            0 -> return "未开始"
            2 -> return "已结束"
        }
        return "进行中"
    }

    // Falls back to a default label when no alias is set
    fun getApplicablePlatformAlias(): String? {
        return if (TextUtils.isEmpty(applicablePlatformAlias)) "适用于:示例平台" else applicablePlatformAlias
    }

    // The parameter is non-null, so this setter cannot clear the alias back to null, and an empty
    // string still makes the getter show its default.
    fun setApplicablePlatformAlias(applicablePlatformAlias: String) {
        this.applicablePlatformAlias = applicablePlatformAlias
    }

    fun getShareConfig(): String? {
        return shareConfig
    }

    fun getTemplateType(): String? {
        return templateType
    }

    fun setIsFromBanner(isFromBanner: Int) {
        this.isFromBanner = isFromBanner
    }


    // A date pattern is chosen from the coin code resolved by language: CNY gives year first in
    // the device locale, and any other code gives day first in Locale.US. Both ends of the range
    // are formatted with the same pattern.
    val startTimeStr: String?
        get() {
            val sdf: SimpleDateFormat = if (ZZCoinCodeUtil.getCoinCodeNoLoginByLanguage() != "CNY") {
                SimpleDateFormat("dd.MM.yyyy", Locale.US)
            } else {
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            }
            return if (isOverOneYearByCalendar(startTime, endTime)) {
                StringUtils.getString(R.string.all_activity_time) + StringUtils.getString(R.string.all_activity_long_term)
            } else {
                StringUtils.getString(R.string.all_activity_time) + " " + TimeUtils.millis2String(startTime, sdf) + " - " + TimeUtils.millis2String(endTime, sdf)
            }
        }


    // One calendar year is added to the start in the default time zone, so leap days are handled.
    // The comparison is inclusive: an end exactly one year after the start counts as long term,
    // and an end one millisecond earlier does not.
    fun isOverOneYearByCalendar(startTime: Long, endTime: Long): Boolean {
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.setTimeInMillis(startTime)
        startCalendar.add(Calendar.YEAR, 1)
        return endTime >= startCalendar.getTimeInMillis()
    }

    fun updateStatusBg(){
        if (status == 1) {
            statusBg.set(R.drawable.temp)
        }else {
            statusBg.set(R.drawable.temp)
        }

    }

    // An empty sportImage falls back to h5Image, which may be null; both are passed through
    // UrlManage to build the absolute URL.
    fun getImgUrl(): String {
        return if (TextUtils.isEmpty(sportImage)) {
            UrlManage.getAbsoluteUrl(h5Image)
        } else{
            UrlManage.getAbsoluteUrl(sportImage)
        }
    }

    // Fields are joined with commas, and a null name appears as the text null. Times use
    // TimeUtils' default format, not the coin-code pattern used by startTimeStr.
    fun getDiffContent(): String{
       return getImgUrl() + "," + name + "," + TimeUtils.millis2String(startTime) + "," + TimeUtils.millis2String(endTime)
    }

    // An actType that matches none of the ActivitiesUtils values returns 0, so callers must treat
    // 0 as having no drawable.
    fun getCantBg(): Int{
        return when (actType) {
            ActivitiesUtils.LIMITED.value -> {
                R.drawable.ic_activities_item_cant_limited_new
            }
            ActivitiesUtils.NEWBIES.value -> {
                R.drawable.ic_activities_item_cant_newbies_new
            }
            ActivitiesUtils.BENEFITS.value -> {
                R.drawable.ic_activities_item_cant_daily_new
            }
            ActivitiesUtils.LONG.value -> {
                R.drawable.ic_activities_item_long
            }
            ActivitiesUtils.VIP.value -> {
                R.drawable.ic_activities_item_cant_vip_new
            }
            else -> 0
        }
    }

}
