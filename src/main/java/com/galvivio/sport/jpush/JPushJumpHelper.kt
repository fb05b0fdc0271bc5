/*
 * Sends a tapped push notification to its screen. jump() reads the entry stored in
 * UserReceiver.pushDataEntry, picks a target by its numeric type and parses the data JSON for that
 * target. It then clears the stored entry, title and content. Event detail needs app login first,
 * then a platform login check whose observable opens the page on success. Any exception thrown
 * inside jump() is caught and printed.
 */
package com.galvivio.sport.jpush

import android.annotation.SuppressLint
import com.engagelab.app.component.UserReceiver
import com.lp.st.base.base.AppManager
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.bean.JumpEntry
import io.reactivex.Observable
import kotlin.jvm.JvmStatic
import org.json.JSONObject

//消息跳转逻辑
object JPushJumpHelper {
    @JvmStatic
    fun jump() {
        try {
            // With no pending entry it returns at once, and nothing is cleared.
            val pushDataEntry: JPushDataEntry = UserReceiver.pushDataEntry ?: return
            val type: Int = pushDataEntry.type
            // Types 5, 6 and any unlisted value match no branch and go straight to clearing.
            when(type){
                1 -> {
                    //活动页跳转
                    jumpActivitys(pushDataEntry.data.toString())
                }
                2 -> {
                    //赛事详情
                    jumpEventDetail(pushDataEntry.data.toString(), false)
                }
                3 -> {
                    //赛事详情(直播)
                    jumpEventDetail(pushDataEntry.data.toString(), true)
                }
                4 -> {
                    //福利中心跳转
                    jumpWealCenter()
                }
                7 -> {
                    //充值
                    jumpRecharge()
                }
                8 -> {
                    //娱乐直播跳转
                    jumpFunAnchor(pushDataEntry.data.toString())
                }
            }
            // Clearing runs only if the branch completed. A parse or routing exception skips it
            // and leaves the entry for the next call.
            UserReceiver.pushDataEntry = null
            UserReceiver.notificationTitle = null
            UserReceiver.notificationContent = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //活动页跳转
    private fun jumpActivitys(bean: String) {
        val jsonObject: JSONObject = JSONObject(bean)
        // getString throws JSONException when url or title is missing, and jump() catches it.
        val url = jsonObject.getString("url")
        val title = jsonObject.getString("title")
        JumpUtils.jump(url, title, JumpEntry.ACTIVITY_LIST_PROCESS)
    }

    //娱乐直播间间跳转
    private fun jumpFunAnchor(bean: String) {
        val jsonObject: JSONObject = JSONObject(bean)
        val hid = jsonObject.getString("hid")
        val eid = jsonObject.getString("eid")
        // An empty hid stops navigation. A missing eid has already thrown at getString.
        if (hid == null || hid.length == 0) {
            return
        }
        STRouter.service(ISportRouter::class.java).startFunAnchorActivity(hid, eid, true)
    }

    //充值跳转
    private fun jumpRecharge() {
        STRouter.service( IAppRouter::class.java).selectTab(
                Event.TurnMainPageEvent(
                    Event.TurnMainPageEvent.INDEX_RECHARGE, 1))
    }

    //福利中心
    private fun jumpWealCenter() {}

    //球赛详情跳转
    @SuppressLint("CheckResult")
    fun jumpEventDetail(bean: String, isLive: Boolean) {
        val jsonObject: JSONObject = JSONObject(bean)
        val sportType = jsonObject.getInt("sportType")
        val eid = jsonObject.getString("eid")
        var plant = 0
        var observable: Observable<*>? = null
        var sportId = -1
        // sportType selects the platform code and its login check. For example, sportType 3 gives
        // plant 5, the IMLoginHelper check and sportId from a string field. Any other value leaves
        // observable null, so nothing opens.
        when (sportType) {
            1 -> {
                plant = 3 //yj
                observable = YJLoginHelper.getInstance().checkLoginB()
            }
            3 -> {
                plant = 5 //im
                observable = IMLoginHelper.getInstance().checkLogin()
                // toInt throws NumberFormatException for a non-numeric sportId. This happens
                // before the login check.
                sportId = jsonObject.getString("sportId").toInt()
            }
            4 -> {
                plant = 6 //db
                observable = DBLoginHelper.getInstance().checkLogin()
                sportId = jsonObject.getString("sportId").toInt()
            }
        }
        // This check comes after parsing, so malformed JSON fails before a logged-out user is sent
        // to login.
        if (!LoginHelper.getInstance().isLogin()) {
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin()
            return
        }
        if (observable != null) {
            // The success callback opens the page on whichever activity is current at emission,
            // with isLive passed as 1 or 0. Errors are only printed.
            observable.subscribe({ s2 ->
                STRouter.service(ISportRouter::class.java).startEventDetailInRequestAll(
                    AppManager.currentActivity(),
                    plant,
                    eid,
                    false,
                    if (isLive) 1 else 0,
                    sportId
                )
            }, { e -> e.printStackTrace() })
        }
    }
}
