/*
 * Holds one app-wide websocket push connection and routes its traffic. startConnect attaches
 * pushStatusListener and opens the socket. Every onOpen sends the subscription for eventArray
 * again, and each incoming text frame is parsed into a JSONObject and posted on the default
 * EventBus as a PushMessageEvent. setUserId must run before any subscribe or unsubscribe call,
 * because each request reads mUserId with !!; a null id throws inside the try and is only logged.
 * Per-match half-score channels are added and removed separately with "105:<eid>" strings.
 */
package com.galvivio.zzcommon.push

import android.util.ArrayMap
import android.util.Log
import com.lp.st.lpsocket.PushClient
import com.lp.st.lpsocket.PushMessageEvent
import com.lp.st.lpsocket.PushStatusListener
import com.galvivio.zzcommon.source.push.PushDataRepository
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

object BusinessPushManage {

    private var mUserId: String? = null

    /**
     * Returns the object so calls can be chained, e.g. setUserId(id).startConnect(url).
     */
    fun setUserId(mUserId: String): BusinessPushManage {
        this.mUserId = mUserId
        return this
    }


    /**
     * Created on the first connect, disconnect or send.
     */
    private val pushClient: PushClient by lazy {
        PushClient()
    }

    private val pushStatusListener = object : PushStatusListener() {
        override fun onOpen(response: Response?) {
            super.onOpen(response)
            Log.d("FootballStatsTrace", "stage=websocket_connected chId=102")
            // Subscribing on every open means a reconnect restores the channel list without any
            // call from the caller.
            subscribe()
        }

        override fun onMessage(text: String?) {
            super.onMessage(text)
            try {
                // A frame that is not valid JSON throws JSONException; it is logged and dropped,
                // and nothing is posted.
                val jsonObject = JSONObject(text)
                // optInt returns 0 when chId is absent, so such messages are still posted but skip
                // the 102 trace.
                val channelId = jsonObject.optInt("chId")
                if (channelId == 102) {
                    Log.d(
                        "FootballStatsTrace",
                        "stage=websocket_received chId=102 receiverRegistered=${EventBus.getDefault().isRegistered(PushDataRepository.getInstance())}",
                    )
                }
                // Every parsed frame is posted whatever its chId, so filtering is left to the
                // receivers.
                EventBus.getDefault().post(PushMessageEvent(jsonObject))
            } catch (e: JSONException) {
                Log.e("FootballStatsTrace", "stage=websocket_json_error error=${e.javaClass.simpleName}")
                e.printStackTrace()
            }
        }

        override fun onFailure(t: Throwable?, response: Response?) {
            super.onFailure(t, response)
            Log.e(
                "FootballStatsTrace",
                "stage=websocket_failure chId=102 httpCode=${response?.code} error=${t?.javaClass?.simpleName}",
            )
        }
    }

    fun startConnect(url: String) {
        Log.d("FootballStatsTrace", "stage=websocket_connect_requested chId=102")
        // The listener is set before connecting, so the open, message and failure callbacks of
        // this connection reach it.
        pushClient.setPushListener(pushStatusListener)
        pushClient.startConnect(url)
    }

    fun stopConnect() {
        pushClient.stopConnect()
    }

    private val eventArray = mutableListOf(
        104, 204, 102, 401, 402,
        403, 405, 406, 407,
        408, 409, 410, 411, 412,
        413, 414, 424, 425, 430,
        431, 432, 433, 434, 435,
        436, 437, 438, 439, 440,
        441, 442, 443, 444, 445,
        446, 447, 450, 470
    )

    fun subscribe() {
        try {
            val paramMap = HashMap<String, Any>().apply {
                this["cmd"] = "subscribe"
                // Channels go out as an int array of the fixed list, the same list that
                // unSubscribe sends.
                this["channel"] = eventArray.toIntArray()
                this["userId"] = mUserId!!
            }
            pushClient.sendMsg(paramMap)
            Log.d(
                "FootballStatsTrace",
                "stage=websocket_subscribe_sent includes102=${eventArray.contains(102)}",
            )
        } catch (e: Exception) {
            Log.e("FootballStatsTrace", "stage=websocket_subscribe_error error=${e.javaClass.simpleName}")
            e.printStackTrace()
        }
    }

    fun subscribeFootballHalfScore(eid: String) {
        try {
            val paramMap = HashMap<String, Any>().apply {
                this["cmd"] = "subscribe"
                // The match channel is the string 105 joined to the event id, e.g. eid "88" gives
                // "105:88".
                this["channel"] = arrayOf("105:$eid")
                this["userId"] = mUserId!!
            }
            pushClient.sendMsg(paramMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unSubscribe() {
        try {
            // This uses ArrayMap where the subscribe calls use HashMap; both carry the same three
            // keys to sendMsg.
            val paramMap = ArrayMap<String, Any>().apply {
                this["cmd"] = "unsubscribe"
                this["channel"] = eventArray.toIntArray()
                this["userId"] = mUserId!!
            }
            pushClient.sendMsg(paramMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unSubscribeFootballHalfScore(eid: String) {
        try {
            val paramMap = ArrayMap<String, Any>().apply {
                this["cmd"] = "unsubscribe"
                this["channel"] = arrayOf("105:$eid")
                this["userId"] = mUserId!!
            }
            pushClient.sendMsg(paramMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
