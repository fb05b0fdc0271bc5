/*
 * Holds the chat input state of a match detail screen: the message being replied to, its sender's
 * name, VIP level and name color, the input text, the emoji button visibility and the report
 * reasons. getReportList fills a private reason list that showReportDialog reads. A confirmed
 * choice is either sent as a report through reportMessage or, in ban mode, posted to
 * ldManagerBanUserCategory for an observer to act on. Reports carry team names and a match type
 * from a fun anchor when one exists for the parent id, otherwise from the base view model.
 */
package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.eventData.model.ChatReportEntity
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.BaseDetailViewModel
import com.galvivio.zzsport.dialog.ReportDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import timber.log.Timber

/**
 * 【回复指定用户】的相关
 */
open class ChatInputViewModel : BaseDetailViewModel() {

    fun isNightMode(): Boolean {
        return nightMode
    }

    /**
     * Setting a message fills the bound name and VIP level fields, and setting null clears both so
     * the reply bar shows no target.
     */
    var replyMsgBean: MsgBean? = null
        set(value) {
            field = value
            if (value == null) {
                replyUserName.set("")
                userVipLevel.set(0)
            } else {
                replyUserName.set(value.nick)
                userVipLevel.set(value.getVipLevel())
                // Senders with vip 4 or higher get a separate name color, and lower levels use the
                // default one.
                replyUserTextColor.set(if (value.vip >= 4) R.color.color_FF9900 else R.color.color_1F2022_FAFAFA)
            }
        }

    val chatForbidMsg: ObservableField<SpannableString> = ObservableField(SpannableString(""))
    /**
     * Filled only by getReportList. A dialog index selects a reportName from this list, so an
     * index holds only while the list is unchanged.
     */
    private val reportList: MutableList<ChatReportEntity> by lazy { mutableListOf() }
    private val nightMode: Boolean = ThemeUtils.isNightMode()
    //聊天时用户的vip等级
    val userVipLevel: ObservableField<Int> = ObservableField(0)
    val replyUserTextColor: ObservableInt = ObservableInt(R.color.color_1F2022_FAFAFA)
    val replyUserName: ObservableField<String> = ObservableField("")
    val inputMsg = ObservableField<CharSequence>("")

    //表情按钮是否显示
    val emojiVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Single-event live data, so each ban choice is delivered once as a pair of the message and
     * the reason name.
     */
    private val mldManagerBanUserCategory = SingleLiveData<Pair<MsgBean, String>>()
    val ldManagerBanUserCategory: LiveData<Pair<MsgBean, String>> get() = mldManagerBanUserCategory

    /**
     * Uses the nickname when set. Otherwise it masks the last four characters of the username, so
     * "player123" becomes "playe****", and a name of four or fewer characters is shown as is.
     */
    private fun getUserName(): String {
        val username = CommonRepository.getInstance().userData
        var newuser = ""
        if (TextUtils.isEmpty(username.nickName)) {
            newuser = if (username.username.length > 4) {
                username.username.substring(0, username.username.length - 4) + "****"
            } else {
                username.username
            }
        } else {
            newuser = CommonRepository.getInstance().userData.nickName
        }

        return newuser
    }

    /**
     * 格式化用户名，用户名前两个字符显示，后面星号显示，最后一个字符显示
     */
    private fun processAccount(account: String): String {
        try {
            // Keeps the first two characters and the last one, so "abcdef" becomes "ab******f".
            // Input shorter than two characters throws, and the catch returns it unchanged.
            val start = account.substring(0..1).toString()
            val end = account.last()
            return "$start******$end"
        } catch (e: Exception) {
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace()
        }

        return account
    }

    @SuppressLint("CheckResult")
    private fun reportMessage(position: Int, msg: MsgBean) {
        // Only the first anchor listed for the parent id is checked. If it is a fun anchor, its
        // league, master team name and match type replace the match's own names and sport.
        var funAnchorBean = CommonRepository.getInstance().moreAnchorsWrapper.value?.allAnchorsMap?.get(getParentId())
            ?.getOrNull(0)
        val homeName = if (funAnchorBean != null && funAnchorBean.isFunAnchor) {
            //主场队伍名称
            funAnchorBean.league?.takeIf { it.isNotEmpty() } ?: "home"
        } else {
            homeName
        }
        val awayName = if (funAnchorBean != null && funAnchorBean.isFunAnchor) {
            //客场队伍名称
            funAnchorBean.masterTeamName?.takeIf { it.isNotEmpty() } ?: "guest"
        } else {
            awayName
        }

        val type = if (funAnchorBean != null && funAnchorBean.isFunAnchor) {
            //比赛分类
            funAnchorBean.matchType
        } else {
            sportName
        }
        // A report needs both team names, so a missing one ends the call here with an error toast.
        if (TextUtils.isEmpty(homeName) || TextUtils.isEmpty(awayName)) {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.sport_toast_unknown_exception_refresh)
            )
            return
        }
        // An index past the end of the reason list is dropped without a message.
        if (position > reportList.size - 1) return
        // AutoDispose binds the request to viewModelScope, so it is disposed when that scope is
        // cancelled and no toast follows.
        SportRepositoryKt.getInstance().reportMessage(
            msg,
            type,
            getParentId().toString(),
            getUserName(),
            homeName,
            awayName,
            reportList[position].reportName
        )
            .doOnSubscribe {
                // ui must be set before subscribing. doFinally hides the dialog after success,
                // error or disposal.
                ui!!.showLoadingDialog()
            }
            .doFinally {
                ui!!.hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Only code 1 counts as success, and any other code shows the server's message.
                if (it.code == 1) {
                    ZZToastAlertUtil.showSuccess(
                        AppManager.currentActivity(),
                        StringUtils.getString(R.string.sport_toast_report_succes)
                    )
                } else {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        it.message
                    )
                }
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * 显示举报/封禁对话框
     */
    fun showReportDialog( msg: MsgBean, isBanMode: Boolean = false) {
        // Messages sent by the current user cannot be reported or banned.
        if (msg.uid == CommonRepository.getInstance().userData.id) {
            return
        }
        if (reportList.isNotEmpty()) {
            ReportDialog.Builder()
                .setActivity(AppManager.getTopActivityOrApp() as Activity)
                .setConfirmListener {
                    // it is the chosen reason index. Ban mode hands the choice to the observer
                    // instead of sending a report.
                    if (isBanMode) mldManagerBanUserCategory.value = msg to reportList[it].reportName
                    else reportMessage(it, msg)
                }
                .setList(reportList)
                .setName(processAccount(msg.nick ?: ""))
                .setTitle(StringUtils.getString(if (isBanMode) R.string.all_ban_user else R.string.all_report))
                .build()
                .show()
        } else {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                StringUtils.getString(R.string.sport_toast_no_report_infor_refresh)
            )
            // Fetches the reasons again so that a later attempt can open the dialog.
            getReportList()
        }
    }

    @SuppressLint("CheckResult")
    fun getReportList() {
        SportRepositoryKt.getInstance().getReportList()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe(
                {
                    // A null data field keeps the current list. Otherwise the list is replaced,
                    // and each reason starts unselected.
                    it.data?.let { list ->
                        reportList.clear()
                        for (report in list) {
                            ChatReportEntity().apply {
                                reportName = report
                                isSelect = false
                            }.also { bean -> reportList.add(bean) }
                        }
                    }

                }, {
                    // Failures are only logged, and the previous list stays in place.
                    LogHelper.e(it.message ?: "")
                }
            )
    }

}
