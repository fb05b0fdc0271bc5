/*
 * Shows a full-screen dialog that walks a logged-in user through up to three guides (phone, bank
 * card, recharge), one at a time. The companion decides which guides apply. requestGuideTypes
 * loads the activity list and picks the new-member and first-deposit activity ids. It then fetches
 * task info and per-user config and drops guides closed today, plus the phone guide while phone
 * verification is pending. show then opens the dialog with that list. Inside the dialog,
 * guideTypes holds the ordered list and guideType the visible entry, and close or action clicks
 * step to the next entry. A shared AtomicBoolean allows only one fetch at a time, and the fragment
 * TAG allows only one dialog.
 */
package com.galvivio.sport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.databinding.LayoutHomeGuideDialogBinding
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.ActivitiesUtils
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideActInfo
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideActTaskItem
import com.galvivio.zzcommon.source.userinfo.model.HomeGuideUserInfo
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzuser.security.SecurityActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

class HomeGuideDialog : BaseDialog() {
    private lateinit var binding: LayoutHomeGuideDialogBinding
    /**
     * PHONE is only a default: showDialog sets this to the first pending type before the dialog is
     * shown, because onViewCreated reads it at once.
     */
    private var guideType = GuideType.PHONE
    /**
     * Ordered pending guides; while empty, showNextGuide finds nothing and any click dismisses the
     * dialog.
     */
    private var guideTypes = listOf<GuideType>()
    /**
     * Stays empty unless showDialog sets it, and markClosedToday writes nothing for a blank
     * identity.
     */
    private var guideUserIdentity = ""

    override fun contentViewId(): Int {
        return com.galvivio.zzcommon.R.layout.layout_home_guide_dialog
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutHomeGuideDialogBinding.bind(view)
        // binding must be assigned before showGuideState and bindActions, since both read it.
        showGuideState()
        bindActions()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again when the dialog returns to the foreground, so the enter animation
        // replays; playEnterAnimation cancels any running animation first.
        playEnterAnimation(binding.root)
    }

    private fun bindActions() {
        // Closing records today's close for the user before advancing. Action clicks go through
        // runGuideAction instead, which records nothing, so those guides can come back on a later
        // check the same day.
        val closeGuide = { currentGuideType: GuideType ->
            markClosedToday(guideUserIdentity, currentGuideType)
            if (!showNextGuide(currentGuideType)) {
                dismissGuide()
            }
        }
        binding.ivPhoneGuideClose.setOnClickListener { closeGuide(GuideType.PHONE) }
        binding.ivBankGuideClose.setOnClickListener { closeGuide(GuideType.BANK) }
        binding.ivRechargeGuideClose.setOnClickListener { closeGuide(GuideType.RECHARGE) }
        binding.tvPhoneGuideAction.setOnClickListener {
            runGuideAction(GuideType.PHONE) {
                // Both the phone and the bank guide open SecurityActivity.
                SecurityActivity.start(requireActivity())
            }
        }
        binding.tvBankGuideAction.setOnClickListener {
            runGuideAction(GuideType.BANK) {
                SecurityActivity.start(requireActivity())
            }
        }
        binding.tvRechargeGuideAction.setOnClickListener {
            runGuideAction(GuideType.RECHARGE) {
                // Asks the app router service to switch the main page to the recharge tab instead
                // of starting an activity.
                STRouter.service(IAppRouter::class.java).selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
            }
        }
    }

    private fun runGuideAction(currentGuideType: GuideType, action: () -> Unit) {
        // The action runs first, so the target screen is launched before this dialog advances or
        // animates away.
        action()
        // Action clicks also advance to the next guide, or dismiss the dialog when none is left.
        if (!showNextGuide(currentGuideType)) {
            dismissGuide()
        }
    }

    private fun showNextGuide(currentGuideType: GuideType): Boolean {
        // indexOf gives -1 for a type not in the list. Example: with [BANK, RECHARGE], BANK is
        // index 0 and getOrNull(1) gives RECHARGE, so this returns true. From RECHARGE,
        // getOrNull(2) is null, so it returns false.
        val currentIndex = guideTypes.indexOf(currentGuideType)
        if (currentIndex < 0) {
            return false
        }
        val nextGuideType = guideTypes.getOrNull(currentIndex + 1) ?: return false
        guideType = nextGuideType
        showGuideState()
        return true
    }

    private fun showGuideState() {
        // Exactly one of the three containers is visible, chosen by guideType.
        binding.clPhoneGuide.setVisibility(if (guideType == GuideType.PHONE) View.VISIBLE else View.GONE)
        binding.clBankGuide.setVisibility(if (guideType == GuideType.BANK) View.VISIBLE else View.GONE)
        binding.clRechargeGuide.setVisibility(if (guideType == GuideType.RECHARGE) View.VISIBLE else View.GONE)
    }

    private fun playEnterAnimation(content: View) {
        // Cancelling first stops an earlier enter or exit animation from fighting the new start
        // values.
        content.animate().cancel()
        content.alpha = 0f
        content.scaleX = 0.84f
        content.scaleY = 0.84f
        // Starts 24dp lower, converted to pixels; at density 3.0 that is 72px.
        content.translationY = 24f * content.resources.displayMetrics.density
        // Posting waits for the next frame. It is skipped if the view has been detached in the
        // meantime, for example after a quick dismiss.
        content.post {
            if (!content.isAttachedToWindow) {
                return@post
            }
            content.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setDuration(320L)
                .setInterpolator(OvershootInterpolator(0.9f))
                .start()
        }
    }

    private fun dismissGuide() {
        val content = binding.root
        // A detached view cannot run the exit animation, so the dialog is dismissed at once;
        // otherwise dismiss waits for the 170ms fade in withEndAction.
        if (!content.isAttachedToWindow) {
            dismiss()
            return
        }
        content.animate().cancel()
        content.animate()
            .alpha(0f)
            .scaleX(0.9f)
            .scaleY(0.9f)
            .translationY(12f * content.resources.displayMetrics.density)
            .setDuration(170L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { dismiss() }
            .start()
    }

    enum class GuideType {
        PHONE,
        BANK,
        RECHARGE
    }

    companion object {
        /**
         * Used as the fragment tag, so showDialog can find an already-shown instance.
         */
        private const val TAG = "HomeGuideDialog"
        private const val TEMPLATE_NEW_MEMBER_TASKS = "newMemberTasks"
        private const val TEMPLATE_FIRST_DEPOSIT = "firstDeposit"
        /**
         * The task type numbers here are compared with taskType in the server task items and in
         * the user task status.
         */
        private const val TASK_TYPE_NEW_MEMBER = 7
        private const val TASK_TYPE_FIRST_DEPOSIT = 8
        private const val PARTICIPATION_CONDITION_PHONE = 1
        private const val PARTICIPATION_CONDITION_BANK_CARD = 2
        private const val ACTIVITY_STATUS_IN_PROGRESS = 1
        /**
         * Process-wide flag shared by all callers: compareAndSet claims it and doFinally releases
         * it.
         */
        private val requestInFlight = AtomicBoolean(false)

        @JvmStatic
        fun isReadyToShow(activity: FragmentActivity): Boolean {
            // Checks only activity state and login and makes no request.
            return requestUserData(activity) != null
        }

        @JvmStatic
        fun requestGuideTypes(
            activity: FragmentActivity,
            onResult: (List<GuideType>) -> Unit
        ) {
            // Without a usable login the callback runs at once, on the calling thread, with an
            // empty list.
            val userData = requestUserData(activity) ?: run {
                onResult(emptyList())
                return
            }
            // A call made while another is running gets an empty list, not the result of the
            // running request.
            if (!requestInFlight.compareAndSet(false, true)) {
                onResult(emptyList())
                return
            }
            // The phone guide is hidden while the account is flagged for phone verification.
            val hidePhoneGuide = CommonRepository.getInstance().userData.needVerifyPhone == true

            loadGuideActivityIds()
                .flatMap { activityIds ->
                    if (activityIds.newMemberActivityId <= 0) {
                        Observable.just(emptyList<GuideType>())
                    } else {
                        loadGuideTypes(
                            newMemberActivityId = activityIds.newMemberActivityId,
                            firstDepositActivityId = activityIds.firstDepositActivityId
                        )
                    }
                }
                .doFinally { requestInFlight.set(false) }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ requestedGuideTypes ->
                    onResult(filterPendingGuideTypes(userData, requestedGuideTypes, hidePhoneGuide))
                }, { throwable ->
                    throwable.printStackTrace()
                    onResult(emptyList())
                })
        }

        @JvmStatic
        fun show(activity: FragmentActivity, guideTypes: List<GuideType>) {
            // Filters again because a guide may have been closed, or phone verification flagged,
            // after requestGuideTypes returned.
            if (guideTypes.isEmpty()) {
                return
            }
            val userData = requestUserData(activity) ?: return
            val pendingGuideTypes = filterPendingGuideTypes(
                userData = userData,
                guideTypes = guideTypes,
                hidePhoneGuide = userData.needVerifyPhone == true
            )
            if (pendingGuideTypes.isEmpty()) {
                return
            }
            showDialog(activity, userData, pendingGuideTypes)
        }

        private fun showDialog(activity: FragmentActivity, userData: UserData, guideTypes: List<GuideType>) {
            // Checked here and again inside runOnUiThread, since the activity can finish before
            // the posted block runs.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.runOnUiThread {
                if (activity.isFinishing || activity.isDestroyed) {
                    return@runOnUiThread
                }
                // An existing fragment under TAG means a guide dialog is already shown, so no
                // second one is stacked.
                val existing = activity.supportFragmentManager.findFragmentByTag(TAG)
                if (existing != null) {
                    return@runOnUiThread
                }
                // Any exception while creating or showing the dialog is printed and dropped.
                runCatching {
                    // Fields are set before showDialog so onViewCreated and the click handlers see
                    // them.
                    HomeGuideDialog().apply {
                        this.guideTypes = guideTypes
                        guideType = guideTypes.first()
                        guideUserIdentity = userIdentity(userData)
                    }.showDialog(activity.supportFragmentManager, TAG)
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                }
            }
        }

        private fun requestUserData(activity: FragmentActivity): UserData? {
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
            val userData = CommonRepository.getInstance().userData
            // Requires a logged-in state, non-null user data and a non-empty username;
            // userIdentity relies on the last check.
            if (!LoginHelper.getInstance().isLogin || userData == null || TextUtils.isEmpty(userData.username)) {
                return null
            }
            return userData
        }

        private fun filterPendingGuideTypes(
            userData: UserData,
            guideTypes: List<GuideType>,
            hidePhoneGuide: Boolean
        ): List<GuideType> {
            // filterNot keeps the original order of the guides.
            val visibleGuideTypes = filterClosedToday(userData, guideTypes)
            if (!hidePhoneGuide) {
                return visibleGuideTypes
            }
            return visibleGuideTypes.filterNot { it == GuideType.PHONE }
        }

        private fun filterClosedToday(userData: UserData, guideTypes: List<GuideType>): List<GuideType> {
            val userIdentity = userIdentity(userData)
            return guideTypes.filterNot { hasClosedToday(userIdentity, it) }
        }

        private fun loadGuideTypes(
            newMemberActivityId: Int,
            firstDepositActivityId: Int
        ): Observable<List<GuideType>> {
            // Two requests in a row: activity info tells which task items are enabled, then the
            // user config gives their status.
            return EntertainmentRepository.getHomeGuideActInfo(TEMPLATE_NEW_MEMBER_TASKS, newMemberActivityId)
                .flatMap { actInfoResponse ->
                    val actInfo = actInfoResponse.data
                    val newMemberTaskItem = findEnabledTaskItem(actInfo, TASK_TYPE_NEW_MEMBER)
                    val firstDepositTaskItem = findEnabledTaskItem(actInfo, TASK_TYPE_FIRST_DEPOSIT)
                    // Neither task enabled: the config request is skipped.
                    if (newMemberTaskItem == null && firstDepositTaskItem == null) {
                        Observable.just(emptyList<GuideType>())
                    } else {
                        // The config is fetched with the new-member template even when only the
                        // first-deposit item is enabled; types is then empty.
                        EntertainmentRepository.getHomeGuideConfig(TEMPLATE_NEW_MEMBER_TASKS, newMemberActivityId)
                            .flatMap { config ->
                                val types = if (newMemberTaskItem != null) {
                                    mapNewMemberGuideTypes(
                                        userInfo = config.data,
                                        newMemberTaskItem = newMemberTaskItem
                                    )
                                } else {
                                    emptyList()
                                }
                                // RECHARGE needs an enabled first-deposit item in the new-member
                                // activity and also a positive first-deposit activity id.
                                if (firstDepositTaskItem != null && firstDepositActivityId > 0) {
                                    loadFirstDepositGuideTypes(
                                        activityId = firstDepositActivityId,
                                        currentGuideTypes = types
                                    )
                                } else {
                                    Observable.just(types)
                                }
                            }
                    }
                }.onErrorReturn {
                    it.printStackTrace()
                    emptyList()
                }
        }

        private fun loadFirstDepositGuideTypes(
            activityId: Int,
            currentGuideTypes: List<GuideType>
        ): Observable<List<GuideType>> {
            return EntertainmentRepository.getHomeGuideConfig(TEMPLATE_FIRST_DEPOSIT, activityId).map { config ->
                val mergedTypes = currentGuideTypes.toMutableList()
                val userInfo = config.data
                // Only status 2 adds the recharge guide.
                if (userInfo != null && userInfo.status == 2) {
                    mergedTypes += GuideType.RECHARGE
                }
                // RECHARGE is appended last, so it follows phone and bank; distinct keeps that
                // order.
                mergedTypes.distinct()
            }.onErrorReturn {
                it.printStackTrace()
                currentGuideTypes
            }
        }

        private fun loadGuideActivityIds(): Observable<GuideActivityIds> {
            return UserRepository.getInstance()
                .allActivity(ActivitiesUtils.ALLACT.value, ZZCoinCodeUtil.getLastCoinCode())
                .map { activityPage ->
                    val activityList = activityPage.data.orEmpty()
                    // Takes the first new-member activity whose status is missing or 1. A missing
                    // or non-positive actId becomes 0, which callers treat as absent.
                    val newMemberActivityId = activityList.firstOrNull {
                        it.getTemplateType() == TEMPLATE_NEW_MEMBER_TASKS &&
                            (it.homeGuideActivityStatus == null || it.homeGuideActivityStatus == ACTIVITY_STATUS_IN_PROGRESS)
                    }?.actId?.takeIf { it > 0 } ?: 0
                    // The first-deposit activity is matched by template only, with no status
                    // check.
                    val firstDepositActivityId = activityList.firstOrNull {
                        it.getTemplateType() == TEMPLATE_FIRST_DEPOSIT
                    }?.actId?.takeIf { it > 0 } ?: 0
                    GuideActivityIds(
                        newMemberActivityId = newMemberActivityId,
                        firstDepositActivityId = firstDepositActivityId
                    )
                }
                .onErrorReturn {
                    it.printStackTrace()
                    // On error both ids are 0, which leads to an empty guide list.
                    GuideActivityIds()
                }
        }

        private fun mapNewMemberGuideTypes(
            userInfo: HomeGuideUserInfo?,
            newMemberTaskItem: HomeGuideActTaskItem
        ): List<GuideType> {
            if (userInfo == null) {
                return emptyList()
            }
            // With no status entry of the new-member task type, no phone or bank guide is offered.
            val taskStatus = userInfo.taskStatus.firstOrNull { it.taskType == TASK_TYPE_NEW_MEMBER } ?: return emptyList()
            val conditions = newMemberTaskItem.participationConditions.orEmpty()
            val types = mutableListOf<GuideType>()
            // Example: conditions [1, 2] with the phone bound and the bank card not bound gives
            // [BANK].
            if (conditions.contains(PARTICIPATION_CONDITION_PHONE) && !taskStatus.isPhoneBound) {
                types += GuideType.PHONE
            }
            if (conditions.contains(PARTICIPATION_CONDITION_BANK_CARD) && !taskStatus.isBankCardBound) {
                types += GuideType.BANK
            }
            return types
        }

        private fun findEnabledTaskItem(
            actInfo: HomeGuideActInfo?,
            taskType: Int
        ): HomeGuideActTaskItem? {
            if (actInfo == null) {
                return null
            }
            // Null and disabled items are skipped, and the first match by type wins.
            return actInfo.taskItems?.find { it != null && it.taskType == taskType && it.enabled }
        }

        private fun userIdentity(userData: UserData): String {
            // A positive id is preferred; otherwise the username, which requestUserData already
            // checked is non-empty.
            return if (userData.id > 0) {
                userData.id.toString()
            } else {
                userData.username
            }
        }

        private fun hasClosedToday(userIdentity: String, guideType: GuideType): Boolean {
            val key = closedDayKey(userIdentity, guideType)
            val closeTime = SPUtils.getInstance().getLong(key, 0L)
            // The default 0 means never closed; otherwise the stored millis must fall on the
            // current day.
            return closeTime > 0L && TimeUtils.isToday(closeTime)
        }

        private fun markClosedToday(userIdentity: String, guideType: GuideType) {
            if (userIdentity.isBlank()) {
                return
            }
            SPUtils.getInstance().put(closedDayKey(userIdentity, guideType), System.currentTimeMillis())
        }

        private fun closedDayKey(userIdentity: String, guideType: GuideType): String {
            // Example: user id 42 and BANK give "KEY_HOME_TAB_GUIDE_42_BANK", so each user and
            // guide has its own key.
            return "KEY_HOME_TAB_GUIDE_${userIdentity}_${guideType.name}"
        }

        /**
         * Default 0 for either id means no matching activity was found.
         */
        private data class GuideActivityIds(
            val newMemberActivityId: Int = 0,
            val firstDepositActivityId: Int = 0
        )
    }
}
