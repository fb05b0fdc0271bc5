/*
 * Football real-time match statistics are kept as observable fields for a bound layout.
 * Construction starts an 8-second GlobalLooper poll and fires a one-off weather request. Each poll
 * tick fetches the FootBallLineDataPresenter for the current parent id from PushDataRepository. If
 * the presenter has no technic rows, every field is reset to zero through initData; otherwise each
 * row is routed by subId through changeData, and card and corner counts are re-read from
 * DetailDataRepository. A diagnostic trace is logged on every tick, and onCleared cancels the
 * poll.
 */
package com.galvivio.zzsport.detail.realtime.football

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.utils.blankj.StringUtils.getString
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.push.MqttManager
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.eventData.model.football.WeatherData
import com.galvivio.zzcommon.source.push.PushDataRepository
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLineDataPresenter
import com.galvivio.zzcommon.source.sport.thirdParty.TechnicData
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.realtime.base.BaseRealTimeViewModel
import com.galvivio.zzsport.detail.realtime.data.ProgressData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 比赛实时：足球
 */
open class FootBallRealTimeViewModel : BaseRealTimeViewModel() {

    //底部栏是否可见
    private val bottomVisibleField: ObservableInt = ObservableInt(0)

    //足球LineData
    private var footBallLineDataPresenter: FootBallLineDataPresenter? = null

    /***********************数值技法****************/
    //技法一 进攻 攻防
    var sp_attack_ratio = ObservableFloat(0f)
    /**
     * Raw home and away counts, shown next to the ratio. The ratio field holds the home share as a
     * percentage from 0 to 100, computed by setSimpleRounData.
     */
    var sp_attack_home = ObservableField<String>()
    var sp_attack_away = ObservableField<String>()

    //技法二：危险进攻
    var sp_danger_attack_ratio = ObservableFloat(0f)
    var sp_danger_attack_home = ObservableField<String>()
    var sp_danger_attack_away = ObservableField<String>()

    //技法三：控球
    var sp_control_attack_ratio = ObservableFloat(0f)
    var sp_control_attack_home = ObservableField<String>()
    var sp_control_attack_away = ObservableField<String>()


    /**************射门****************/
    val pdShootRight = ProgressData(getString(R.string.sport_target_shot))
    val pdShootOFF = ProgressData(getString(R.string.sport_off_target_shot))
    /**************公共数据****************/
    var homeCornerNum = ObservableField<String>("0")
    var awayCornerNum = ObservableField<String>("0")
    var homeYellowCardNum = ObservableField<String>("0")
    var awayYellowCardNum = ObservableField<String>("0")
    var homeRedCardNum = ObservableField<String>("0")
    var awayRedCardNum = ObservableField<String>("0")

    /************** 当地天气数据 ****************/
    private val noData = getString(R.string.sport_no_data)
    /**
     * Each weather field starts as its label, a newline and the no-data text. updateWeatherData
     * replaces a field only when the matching value arrives non-null, so a missing value keeps
     * this placeholder.
     */
    val weather = ObservableField<String>(getString(R.string.sport_weather) + ":\n" + noData)
    val temp = ObservableField<String>(getString(R.string.sport_temperature) + ":\n" + noData)
    val humidity = ObservableField<String>(getString(R.string.sport_wet) + ":\n" + noData)
    val windSpeed = ObservableField<String>(getString(R.string.sport_windy) + ":\n" + noData)
    val airPressure =
        ObservableField<String>(getString(R.string.sport_air_pressure) + ":\n" + noData)

    /**
     * The poll is registered before the weather request, and both read getParentId at the moment
     * they run.
     */
    init {
        //开启轮训
        refreshByPoll()

        //获取天气数据——该数据只在刚进入的时候请求一次
        sendRequest()
    }

    /**
     * Stores the presenter in the field and returns it early from inside apply. It returns null
     * when either the detail param or its parentId is null.
     */
    private fun getFootBallLineDataPresenter(): FootBallLineDataPresenter? {
        val detailParam = DetailDataRepository.getInstance().detailParam
        detailParam?.also {
            it.parentId?.apply {
                footBallLineDataPresenter = PushDataRepository.getInstance()
                    .getFootBallDataPresenter(this)
                return footBallLineDataPresenter
            }
        }
        return null
    }

    /**
     * 初始化公共数据
     */
    private fun initCommData() {
        // If any level of this null-safe chain is null, all card and corner fields keep their
        // previous values.
        DetailDataRepository.getInstance().detailEventAllDate?.apply {
            detailEvent?.also {
                it.footballData?.also {
                    homeRedCardNum.set("${it.redHome}")
                    awayRedCardNum.set("${it.redAway}")

                    homeYellowCardNum.set("${it.yellowHome}")
                    awayYellowCardNum.set("${it.yellowAway}")

                    // Index 0 is home and index 1 is away, and missing entries fall back to 0. For
                    // example, cornerScore [3] gives home 3 and away 0.
                    val home = it.cornerScore?.getOrNull(0) ?: 0
                    val away = it.cornerScore?.getOrNull(1) ?: 0

                    homeCornerNum.set("$home")
                    awayCornerNum.set("$away")
                }
            }
        }
    }

    /**
     * Visibility is decided only when the current activity is an EventDetailActivity. A visible
     * bottom view there sets VISIBLE. Otherwise, absent football data or isShowDataBt false sets
     * GONE and returns before any reset. In every other case the visibility is left unchanged.
     */
    private fun initData() {
        //比赛实时是全局的，显示开关要区分是哪个详情界面：即详情界面的底部显示栏
        AppManager.currentActivity().let {
            if (it is EventDetailActivity) {
                if (it.viewModel.bottomViewVisible.get()) {
                    bottomVisibleField.set(View.VISIBLE)
                } else {
                    val footballData =
                        DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.footballData
                    if (footballData == null || !footballData.isShowDataBt) {
                        bottomVisibleField.set(View.GONE)
                        return
                    }
                }
            }
        }

        //初始化页面UI数据
        pdShootRight.updateData(0, 0, "0", "0")
        pdShootOFF.updateData(0, 0, "0", "0")

        //技法一
        sp_attack_home.set("0")
        sp_attack_away.set("0")
        setSimpleRounData(sp_attack_ratio, 0, 0)

        //技法二
        sp_danger_attack_home.set("0")
        sp_danger_attack_away.set("0")
        setSimpleRounData(sp_danger_attack_ratio, 0, 0)

        //技法三
        sp_control_attack_home.set("0%")
        sp_control_attack_away.set("0%")
        setSimpleRounData(sp_control_attack_ratio, 0, 0)

        initCommData()
    }

    /**
     * Counts the raw push technic strings whose prefix before the first '^' is accepted by
     * presenter.isBy for the current parent id. It then checks which of subIds 23 to 25 were
     * parsed.
     */
    private fun logFootballStatistics(presenter: FootBallLineDataPresenter) {
        val detailParam = DetailDataRepository.getInstance().detailParam
        val currentParentId = getParentId()
        val base =
            " chId=102 eventId=${detailParam?.eventId} parentId=$currentParentId plat=${detailParam?.getRequestPlat()}"
        val pushData = PushDataRepository.getInstance().ftDetailsEventData
        val rawTechnic = pushData?.technic
        var matchedTechnic = 0
        rawTechnic?.forEach {
            if (it != null && presenter.isBy(it.substringBefore('^'), currentParentId)) {
                matchedTechnic++
                Log.println(Log.DEBUG, "FootballStatsTrace", "stage=source_record$base raw=$it")
            }
        }
        val visibleData = presenter.technicDatas.filter { it.subId in 23..25 }
        val missingSubIds = (23..25).filterNot { subId -> visibleData.any { it.subId == subId } }
        // True when either side is null or not an integer. changeData's toInt would throw on such
        // a row.
        val hasNonIntegerValue = visibleData.any {
            it.homeData?.toIntOrNull() == null || it.awayData?.toIntOrNull() == null
        }
        // The first matching case wins. For example, with push data present, a non-empty technic
        // list, 2 matches, all integer values and subId 25 absent, the reason is "fields_missing".
        val reason = when {
            pushData == null -> "push_missing"
            rawTechnic.isNullOrEmpty() -> "technic_missing"
            matchedTechnic == 0 -> "match_missing"
            hasNonIntegerValue -> "non_integer_value"
            missingSubIds.isNotEmpty() -> "fields_missing"
            else -> "values_available"
        }
        val values = visibleData.joinToString { "${it.subId}:${it.homeData}/${it.awayData}" }
        Log.println(
            Log.DEBUG, "FootballStatsTrace",
            "stage=ui$base pushDataNull=${pushData == null} technicNull=${rawTechnic == null} rawCount=${rawTechnic?.size ?: 0} receiverRegistered=${EventBus.getDefault().isRegistered(PushDataRepository.getInstance())} ${MqttManager.getInstance().footballStatisticsPushState} sourceIdsSample=${rawTechnic?.take(3)?.map { it?.substringBefore('^') }} matchedCount=$matchedTechnic parsedSubIds=${presenter.technicDatas.map { it.subId }} missingSubIds=$missingSubIds values=[$values] attack=${sp_attack_home.get()}/${sp_attack_away.get()} dangerousAttack=${sp_danger_attack_home.get()}/${sp_danger_attack_away.get()} possession=${sp_control_attack_home.get()}/${sp_control_attack_away.get()} bottomVisibility=${bottomVisibleField.get()} reason=$reason"
        )
    }

    /**
     * 刷新数值技法数据
     */
    private fun refreshStatistics() {
        // Looked up again on each tick from getParentId, independent of the presenter field cached
        // by getFootBallLineDataPresenter.
        val footBallLineDataPresenter =
            PushDataRepository.getInstance().getFootBallDataPresenter(getParentId())

        footBallLineDataPresenter.getTechnicDatas().run {
            // With no rows, the fields are reset (or the bottom bar hidden) and a trace is still
            // logged before returning.
            if (this.size <= 0) {
                initData()
                logFootballStatistics(footBallLineDataPresenter)
                return
            }
            // Card and corner counts are refreshed on every tick that has rows, before the
            // statistic rows are applied.
            initCommData()
            this.forEach {
                // Each row gets its own try, so a row that fails to parse is logged and skipped
                // while the remaining rows are still applied.
                try {
                    changeData(it)
                } catch (e: Exception) {
                    Timber.w("Failed to . " + e.message)
                    e.printStackTrace()
                }
            }
            logFootballStatistics(footBallLineDataPresenter)
        }
    }

    /**
     * 加载比赛天气数据
     */
    fun sendRequest() {
        val detailParam = DetailDataRepository.getInstance().detailParam
        val plat: String = detailParam?.getRequestPlat() ?: ""
        // The Rx subscription is bound to viewModelScope through AutoDispose, so it is disposed
        // when that scope is cancelled on clear. Errors are only printed, and the placeholders
        // remain.
        SportRepositoryKt.getInstance().getWeatherData(getParentId(), plat)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(Consumer {
                it?.apply {
                    data?.apply {
                        updateWeatherData(this)
                    }
                }
            }, Consumer {
                it.printStackTrace()
            })
    }

    /**
     * 更新天气数据
     */
    private fun updateWeatherData(data: WeatherData) {
        // A null environment leaves all five weather fields untouched.
        data.environment?.apply {
            this.weather?.let {
                this@FootBallRealTimeViewModel.weather.set(getString(R.string.sport_weather) + ":\n" + it)
            }
            this.temperature?.let {
                this@FootBallRealTimeViewModel.temp.set(getString(R.string.sport_temperature) + ":\n" + it)
            }
            this.humidity?.let {
                this@FootBallRealTimeViewModel.humidity.set(getString(R.string.sport_wet) + ":\n" + it)
            }
            this.wind?.let {
                this@FootBallRealTimeViewModel.windSpeed.set(getString(R.string.sport_windy) + ":\n" + it)
            }
            this.pressure?.let {
                this@FootBallRealTimeViewModel.airPressure.set(getString(R.string.sport_air_pressure) + ":\n" + it)
            }
        }
    }

    /**
     * Computes residus * 100 / total as a float. For example, total 40 with home 30 gives 75f, and
     * a total of 0 gives 0f.
     */
    private fun setSimpleRounData(
        simpleRoundField: ObservableFloat,
        total: Int,
        residus: Int
    ) {
        //计算占比
        val ratio = if (total == 0) 0f else (residus * 100f) / total//转换为%
        simpleRoundField.set(ratio)
    }

    /**
     * Only subIds 21 to 25 are handled, and any other subId is ignored. The toInt calls throw on
     * non-integer text, which refreshStatistics catches for each row.
     */
    fun changeData(it: TechnicData) {
        when (it.subId) {
            21 -> {
                val leftData = it.homeData.toInt()
                val rightData = it.awayData.toInt()
                //射正:21
                pdShootRight.updateData(
                    leftData,
                    rightData,
                    "$leftData",
                    "$rightData"
                )
            }
            22 -> {
                val leftData = it.homeData.toInt()
                val rightData = it.awayData.toInt()
                //射偏：22
                pdShootOFF.updateData(
                    leftData,
                    rightData,
                    "$leftData",
                    "$rightData"
                )
            }
            23 -> {
                //攻防：23
                val leftData = it.homeData.toInt()
                val rightData = it.awayData.toInt()
                // The label comes from the raw value and the ratio from the parsed sum. For
                // example, 30 and 10 give a total of 40 and a ratio of 75.
                sp_attack_home.set(it.homeData.toString())
                sp_attack_away.set(it.awayData.toString())
                setSimpleRounData(
                    sp_attack_ratio,
                    leftData + rightData,
                    leftData
                )
            }
            24 -> {
                //危险进攻：24
                val leftData = it.homeData.toInt()
                val rightData = it.awayData.toInt()
                sp_danger_attack_home.set(it.homeData.toString())
                sp_danger_attack_away.set(it.awayData.toString())
                setSimpleRounData(
                    sp_danger_attack_ratio,
                    leftData + rightData,
                    leftData
                )
            }
            25 -> {
                //控球：25
                val leftData = it.homeData.toInt()
                val rightData = it.awayData.toInt()
                // Possession values get a percent sign, so 60 and 40 display as "60%" and "40%"
                // with a ratio of 60.
                sp_control_attack_home.set(it.homeData.toString() + "%")
                sp_control_attack_away.set(it.awayData.toString() + "%")
                setSimpleRounData(
                    sp_control_attack_ratio,
                    leftData + rightData,
                    leftData
                )
            }
        }
    }

    /**
     * Exposes the private visibility field to the binding layer, which reads it as a View
     * visibility constant.
     */
    fun getBottomVisibleField(): ObservableInt {
        return bottomVisibleField
    }

    /**
     * The loop is cancelled with this view model as its key, the same key it was registered with
     * in refreshByPoll. Without this, refreshStatistics would keep running after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()

        //取消轮训
        GlobalLooper.getInstance().cancel(this)
    }

    /**
     * 轮询
     */
    fun refreshByPoll() {
        // Registered under this view model as its key. Each 8-second period runs
        // refreshStatistics.
        GlobalLooper.getInstance().newBuilder(this)
            .period(8, 0, TimeUnit.SECONDS)
            .accept {
                refreshStatistics()
            }
            .start()
    }
}
