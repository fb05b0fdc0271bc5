/*
 * Coordinates the popups shown on the home screen after login: an anchor recommendation dialog, a
 * queue of message dialogs built from the tip and SEO endpoints, and finally a guide dialog.
 * showDayFirstAdDialog starts the guide-type, recommendation and tip requests side by side. Each
 * request, when it finishes, sets a flag on the main thread and calls
 * showNextActivityDialogIfReady, which acts as the single gate. Nothing appears until
 * onHighPriorityDialogDismissed clears highPriorityDialogPending. After that, an open
 * recommendation or message dialog holds back the queue and the guide until it is dismissed.
 */
package com.galvivio.sport.home

import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.HomeGuideDialog
import com.galvivio.sport.HomeMsgDialog
import com.galvivio.sport.HomeRecommendMatchDialogOne
import com.galvivio.sport.HomeRecommendMatchDialogThree
import com.galvivio.sport.HomeRecommendMatchDialogTwo
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.DialogCommonResult
import com.galvivio.zzcommon.source.other.model.H5BigWheelUtil
import com.galvivio.zzcommon.utils.AppHelper
import com.galvivio.zzcommon.utils.SEOManage
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Locale

/**
 * 首页广告弹窗管理器
 */
class HomeAdHelper(
    val activity: AppCompatActivity
) {


    /**
     * Returns early when not logged in. A logged-in session whose stored user has no username is
     * logged out with code 2 instead of showing anything.
     */
    fun showDayFirstAdDialog() {
        if (!LoginHelper.getInstance().isLogin) return
        val userdata = CommonRepository.getInstance().userData
        if (userdata == null || TextUtils.isEmpty(userdata.username)) {
            AppHelper.loginOut(2)
            return
        }

        // The guide is marked as wanted before the requests start, so that showHomeGuideIfReady
        // can fire once the message queue drains.
        homeYindaoPending = true
        requestHomeGuideTypes()
        getDialogRecommendResult()
        // Main-SEO builds fetch the whole tip list and then merge it with the SEO list; other
        // builds only show the plain tip messages.
        if (SEOManage.isMainSeo()) {
            getTipMessageWhole { tipDataList ->
                getDialogSeoList(userdata, activity, tipDataList)
            }
        } else {
            getTipMessage()
        }
    }

    /**
     * These flags feed the gate: queued message dialogs wait until both the recommendation request
     * and the activity request report finished, and until no dialog is on screen.
     */
    private var activityDialogShowing = false
    private var activityRequestFinished = false
    /**
     * The guide is shown once, and only when homeGuideRequestFinished and homeYindaoPending are
     * both true.
     */
    private var homeGuideRequestFinished = false 
    private var homeYindaoPending = false

    private var recommendDialogShowing = false
    private var recommendRequestFinished = false

    /**
     * Holds a recommendation result that arrives while the high-priority dialog is still open;
     * onHighPriorityDialogDismissed replays it.
     */
    private var pendingRecommendDialog: List<HostRecommendAnchorData>? = null
    /**
     * FIFO of message lists that are already filtered and sorted; each entry becomes one
     * HomeMsgDialog.
     */
    private val pendingActivityDialogs = ArrayDeque<List<DialogCommonResult.DataBean>>()

    // 高优先级弹窗关闭前，其他弹窗暂缓展示
    private var highPriorityDialogPending = true

    /**
     * Merges the SEO dialogs into the tip list that is passed in. Entries with showType 1 are not
     * queued; the last such entry is posted as the big-wheel live data value instead. noRequest
     * records whether the tip list was empty before the merge. Success or failure both end by
     * marking the activity request finished.
     */
    private fun getDialogSeoList(userdata: UserData, activity: AppCompatActivity, dialogBeenList: MutableList<DialogCommonResult.DataBean>) {
        OtherRepository.getInstance()
            .getDialogSeoList()
            .doFinally { markActivityRequestFinished() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe({ baseResponse: List<DialogCommonResult.DataBean> ->
                val noRequest = dialogBeenList.isEmpty()
                var h5Bean: DialogCommonResult.DataBean? = null
                for (dialogBean in baseResponse) {
                    dialogBean.isSeo68 = true
                    if (dialogBean.showType == 1) {
                        h5Bean = dialogBean
                    } else {
                        dialogBeenList.add(dialogBean)
                    }
                }
                val tipString = "${userdata.username}home_dialog_seo68"
                val time = SPUtils.getInstance().getLong(tipString, 0)
                val needLoadNewList = isNeedLoadData(time)
                // Example: the tip list is empty, SEO returns two non-wheel entries, and the key
                // was stamped yesterday, so the entries are shown. If the key was stamped today,
                // they are skipped. If any tip entries exist, the list is shown regardless of the
                // stamp.
                if (needLoadNewList && dialogBeenList.size > 0 || !noRequest) {
                    // The day stamp is written only when the first merged entry's showTimes is not
                    // 0. Otherwise refreshKey is null and handleData stores nothing.
                    val refreshKey = tipString
                        .takeIf { dialogBeenList.size <= 0 || dialogBeenList[0].showTimes != 0 }
                    handleData(dialogBeenList, refreshKey)
                }
                h5Bean?.let { STRouter.service(IAppRouter::class.java).seoWhellLiveData.postValue(H5BigWheelUtil.getH5BigWheel(it)) }
            }, { })
    }

    private fun getDialogRecommendResult() {
        // The repository answers on a callback, so the dialog is shown through runOnMain.
        getHostRecResult(onSuccess = { runOnMain { showRecommendDialog(it) } })
    }

    /**
     * Keeps only sport anchors, puts live ones ahead of non-live ones, orders each group by
     * startDate, and passes at most three to onSuccess. Every exit path, including the
     * not-logged-in case and both error callbacks, calls markRecommendRequestFinished so the
     * message queue is never left waiting.
     */
    private fun getHostRecResult(onSuccess: (List<HostRecommendAnchorData>) -> Unit = {}, onError: (Throwable) -> Unit = {}) {
        if (!LoginHelper.getInstance().isLogin) {
            markRecommendRequestFinished()
            return
        }

        LiveRepo.getLiveSwitchProxy(
            { liveSwitchValue ->
                val isSwitchEnabled = liveSwitchValue == 1

                "live switch=$liveSwitchValue, enabled=$isSwitchEnabled"
                LiveRepo.getProxyPlazaAnchorsForDialog(
                onSuccess = { list ->
                    val anchors = if (isSwitchEnabled) {
                        list
                    } else {
                        list.map { model ->
                            model.copy(
                                liveStatusValue = -1
                            )
                        }
                    }
                    val livedAnchors = anchors
                        .filter {
                            it.isLiving && it.isSportAnchor
                        }
                        .sortedBy { it.startDate }

                    val unLevies = anchors
                        .filter {
                            !it.isLiving && it.isSportAnchor
                        }
                        .sortedBy {it.startDate }

                    val top3Anchors = (livedAnchors + unLevies)
                        .take(3)
                        .map { anchor ->
                            HostRecommendAnchorData(
                                plazaAnchorModel = anchor,
                                moreAnchorsVO = anchor.convertMoreAnchorsVO("")
                            )
                        }

                    // 通过回调返回结果
                    onSuccess(top3Anchors)
                    markRecommendRequestFinished()
                }, { throwable ->
                // 错误回调
                onError(throwable)
                markRecommendRequestFinished()
            })},
            { serviceException ->
                // 获取开关状态失败
                onError(serviceException)
                markRecommendRequestFinished()
            })
    }

    /**
     * Entries with showTimes 1 cause the full list to be shown at most once per day, keyed by
     * "tip_msg" plus the user id. Otherwise only the entries with showTimes 0 are shown.
     */
    private fun getTipMessage() {
        if (!LoginHelper.getInstance().isLogin) {
            markActivityRequestFinished()
            return
        }
        val userData: UserData = CommonRepository.getInstance().userData
        var tipTime = ""
            tipTime = SPUtils.getInstance().getString("tip_msg${userData.id}", "")
        val observable = OtherRepository.getInstance().tipMessage
        observable.filter { result -> result.data.isNotEmpty() }
            .map { result -> result.data }
            .doFinally { markActivityRequestFinished() }
            .`as`(RxUtils.bindLifecycle(activity))
            .subscribeIgnoreError { list ->
                val popUpNoticeList = list.filter { it.showTimes == 0 }
                val listForSkyWindow = list.filter { it.showTimes == 1 }
                if (listForSkyWindow.isNotEmpty()) {
                    // An empty stored string counts as not shown. After showing, the current time
                    // is saved, so later calls on the same day fall through to the showTimes 0
                    // branch.
                    val shownToday = !TextUtils.isEmpty(tipTime) && TimeUtils.isToday(tipTime)
                    if (!shownToday) {
                        showMessDialog(list)
                        SPUtils.getInstance().put("tip_msg${CommonRepository.getInstance().userData.id}", TimeUtils.getNowString())
                        return@subscribeIgnoreError
                    }
                }
                if (popUpNoticeList.isNotEmpty()) {
                    showMessDialog(popUpNoticeList)
                }
            }
    }

    /**
     * Follows the same daily rule as getTipMessage. When there are no showTimes 0 entries to show,
     * or the request fails, it passes an empty list to next so the SEO request runs instead.
     * waitingForSeoResult then stops doFinally from marking the activity request finished early;
     * getDialogSeoList marks it instead.
     */
    private fun getTipMessageWhole(next: (MutableList<DialogCommonResult.DataBean>) -> Unit) {
        if (!LoginHelper.getInstance().isLogin) {
            markActivityRequestFinished()
            return
        }

        var waitingForSeoResult = false
        val userData: UserData = CommonRepository.getInstance().userData
        var tipTime = ""
        tipTime = SPUtils.getInstance().getString("tip_msg${userData.id}", "")
        val observable = OtherRepository.getInstance().tipMessageWhole

        observable.filter { result -> result.data.isNotEmpty() }.map { it.data }
            .doOnError {
                waitingForSeoResult = true
                next(mutableListOf())
            }
            .doFinally {
                if (!waitingForSeoResult) {
                    markActivityRequestFinished()
                }
            }
            .`as`(RxUtils.bindLifecycle(activity))
            .subscribeIgnoreError { list ->
            val popUpNoticeList = list.filter { it.showTimes == 0 }
            val listForSkyWindow = list.filter { it.showTimes == 1 }
            if (listForSkyWindow.isNotEmpty()) {
                val shownToday = !TextUtils.isEmpty(tipTime) && TimeUtils.isToday(tipTime)
                if (!shownToday) {
                    showMessDialog(list)
                    SPUtils.getInstance().put("tip_msg${CommonRepository.getInstance().userData.id}", TimeUtils.getNowString())
                    return@subscribeIgnoreError
                }
            }
            if (popUpNoticeList.isNotEmpty()) {
                showMessDialog(popUpNoticeList)
            } else {
                waitingForSeoResult = true
                next(mutableListOf())
            }
        }
    }

    /**
     * Only entries with contentType 1 are kept, ordered by sort; an empty result queues nothing.
     */
    private fun showMessDialog(messageList: List<DialogCommonResult.DataBean>) {
        val finalList = messageList
            .filter { it.contentType == 1 }
            .sortedBy { it.sort }
        if (finalList.isEmpty()) {
            return
        }

        // The queue is changed on the main thread, the same thread as the dismiss listeners that
        // drain it.
        runOnMain {
            pendingActivityDialogs.addLast(finalList)
            showNextActivityDialogIfReady()
        }
    }

    /**
     * Shows the next queued dialog only if all of these hold: the high-priority dialog is gone,
     * both requests are finished, no dialog is showing, and the activity is alive. When the queue
     * is empty, control passes to the guide check.
     */
    private fun showNextActivityDialogIfReady() {
        if (highPriorityDialogPending) {
            return
        }

        if (!recommendRequestFinished || !activityRequestFinished || recommendDialogShowing || activityDialogShowing || activity.isFinishing || activity.isDestroyed) {
            return
        }

        val nextDialog = pendingActivityDialogs.pollFirst()
        if (nextDialog != null) {
            val homeMsgDialog = HomeMsgDialog(activity)
            activityDialogShowing = true
            homeMsgDialog.setOnDismissListener {
                activityDialogShowing = false
                showNextActivityDialogIfReady()
            }
            homeMsgDialog.show(nextDialog)
            // If show() did not actually display the dialog, no dismiss will ever arrive. So the
            // flag is reset here and the next entry is tried, instead of leaving the queue stuck.
            if (!homeMsgDialog.isShowing) {
                activityDialogShowing = false
                showNextActivityDialogIfReady()
            }
        } else {
            showHomeGuideIfReady()
        }
    }
    /**
     * A default of 0, meaning never stamped, is a time that is not today, so the result is true.
     */
    private fun isNeedLoadData(time: Long): Boolean {
        // 比较时间是否为当天
        return !TimeUtils.isToday(time)
    }

    /**
     * Both markers switch to the main thread because they are called from Rx doFinally and from
     * repository callbacks.
     */
    private fun markActivityRequestFinished() {
        runOnMain {
            activityRequestFinished = true
            showNextActivityDialogIfReady()
        }
    }

    private fun markRecommendRequestFinished() {
        runOnMain {
            recommendRequestFinished = true
            showNextActivityDialogIfReady()
        }
    }

    /**
     * A blank or unparseable date maps to Long.MAX_VALUE, which is larger than any parsed time.
     */
    private fun getStartDateTimeDistance(startDate: String): Long {
        return parseStartDateTime(startDate)?.timeInMillis ?: Long.MAX_VALUE
    }

    /**
     * Only the "MM-dd HH:mm" format is accepted. The year is set to the current year, and seconds
     * and milliseconds are cleared. Example: "03-05 19:30" becomes 5 March of this year at
     * 19:30:00.000. Non-lenient parsing rejects "13-40 10:00"; that and any other exception give
     * null.
     */
    private fun parseStartDateTime(startDate: String?): Calendar? {
        if (startDate.isNullOrBlank()) return null
        val value = startDate.trim()
        val now = Calendar.getInstance()
        return try {
            when {
                // 格式1: MM-dd HH:mm
                value.matches(Regex("\\d{2}-\\d{2}\\s+\\d{2}:\\d{2}")) -> {
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).apply { isLenient = false }.parse(value)?.let { Calendar.getInstance().apply {
                        time = it
                        set(Calendar.YEAR, now.get(Calendar.YEAR))
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    } }
                }

                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Lists of size 1, 2 or 3 pick the matching dialog class. Any other size returns without
     * setting recommendDialogShowing, so the queue is not blocked. Dismissing the dialog clears
     * the flag and resumes the queue.
     */
    private fun showRecommendDialog(resultList: List<HostRecommendAnchorData>) {
        if (highPriorityDialogPending) {
            pendingRecommendDialog = resultList
            return
        }

        val recommendDialog = when (resultList.size) {
            1 -> HomeRecommendMatchDialogOne(activity)
            2 -> HomeRecommendMatchDialogTwo(activity)
            3 -> HomeRecommendMatchDialogThree(activity)
            else -> return
        }
        recommendDialogShowing = true
        recommendDialog.setOnDismissListener {
            recommendDialogShowing = false
            showNextActivityDialogIfReady()
        }
        when (recommendDialog) {
            is HomeRecommendMatchDialogOne -> {
                recommendDialog.show(resultList)
            }

            is HomeRecommendMatchDialogTwo -> {
                recommendDialog.show(resultList)
            }

            is HomeRecommendMatchDialogThree -> {
                recommendDialog.show(resultList)
            }
        }
    }

    /**
     * The owner must call this when its high-priority dialog closes; until then nothing from this
     * class appears. It shows a held recommendation if one exists, and otherwise tries the queue.
     */
    fun onHighPriorityDialogDismissed() {
        runOnMain {
            highPriorityDialogPending = false
            val pendingDialogs = pendingRecommendDialog
            if (pendingDialogs == null) {
                showNextActivityDialogIfReady()
            } else {
                pendingRecommendDialog = null
                showRecommendDialog(pendingDialogs)
            }
        }
    }

    /**
     * A null or empty list is ignored and leaves the day stamp untouched. Otherwise the list is
     * queued and, when a key is given, stamped with the current time in milliseconds.
     */
    private fun handleData(result: List<DialogCommonResult.DataBean>?, refreshKey: String?) {
        if (result == null) { return }
        if (result.isNotEmpty()) {
            showMessDialog(result)
            refreshKey?.let { SPUtils.getInstance().put(it, System.currentTimeMillis()) }
        }
    }

    private var homeGuideTypes: List<HomeGuideDialog.GuideType> = emptyList()
    /**
     * When the guide types arrive, the request is marked finished and the gate runs again, so the
     * guide can show at once if the queue is already empty.
     */
    private fun requestHomeGuideTypes() {
        HomeGuideDialog.requestGuideTypes(activity) { types ->
            runOnMain {
                homeGuideTypes = types
                homeGuideRequestFinished = true
                showNextActivityDialogIfReady()
            }
        }
    }

    /**
     * homeYindaoPending is cleared when there are no guide types or when the guide is shown. If
     * HomeGuideDialog is not ready, the guide stays pending for the next call to the gate.
     */
    private fun showHomeGuideIfReady() {
        if (!homeYindaoPending || !homeGuideRequestFinished) {
            return
        }
        if (homeGuideTypes.isEmpty()) {
            homeYindaoPending = false
            return
        }
        if (!HomeGuideDialog.isReadyToShow(activity)) {
            return
        }
        homeYindaoPending = false
        HomeGuideDialog.show(activity, homeGuideTypes)
    }

    /**
     * The action runs inline on the main thread and is otherwise posted to the activity's UI
     * thread, so callers cannot rely on it running synchronously.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            activity.runOnUiThread(action)
        }
    }

    companion object {
        @JvmStatic
        fun logJson(label: String, value: Any?) {
            // Serializes the value with Gson. Output longer than LOGCAT_CHUNK_SIZE characters is
            // split into indexed chunks of at most that size.
            val json = GsonUtils.toJson(value)
            if (json.length <= LOGCAT_CHUNK_SIZE) {
                "$label: $json"
                return
            }
            json.chunked(LOGCAT_CHUNK_SIZE).forEachIndexed { index, chunk ->
                "$label[$index]: $chunk"
            }
        }

        private const val HOME_AD_RECOMMEND_TAG = "HomeAdRecm"
        private const val LOGCAT_CHUNK_SIZE = 3000
    }
}
