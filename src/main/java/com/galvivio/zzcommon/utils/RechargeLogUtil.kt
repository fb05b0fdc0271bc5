/*
 * Records which screen a recharge was started from, reports it to the server through
 * OtherRepository, and sends named analytics events tagged with two stored ids. saveLogType saves
 * the source as JSON in a shared-preferences file and submits it at once without an order id.
 * submitLog later reads the source back, submits it again with the order id and blanks it,
 * skipping an order id it has already handled. The two ids live both in memory and in preferences,
 * and checkHaveId reloads them when memory is empty. Until saveId has stored them,
 * getGATransferMap returns null and logGA sends nothing. Every network call here is
 * fire-and-forget and ignores errors.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.source.other.OtherRepository
import io.reactivex.schedulers.Schedulers

object RechargeLogUtil {

    private const val RECHARGE_COME_FROM_LOG_KEY = "recharge_come_from_log"
    private const val RECHARGE_LOG_ORDER_ID_KEY = "recharge_log_order_id"

    private const val RECHARGE_SP_NAME = "sp_recharge"
    private const val APP_INSTANCE_ID_KEY = "app_instance_id_key"
    private const val FIREBASE_APP_ID_KEY = "firebase_app_id_key"

    /**
     * In-memory copies of the ids; empty means not loaded yet, and checkHaveId fills them from
     * preferences.
     */
    private var appInstanceId = ""
    private var firebaseAppId = ""

    /**
     * Blanks the stored source instead of removing the key; submitLog calls this after reading the
     * source.
     */
    fun clearLogType() {
        SPUtils.getInstance(RECHARGE_SP_NAME).put(RECHARGE_COME_FROM_LOG_KEY, "")
    }

    fun saveLogType(logType: LogType, matchSource: Int, matchId: String, hostId: String) {
        val data = LogData(logType.value, matchSource, matchId, hostId)
        SPUtils.getInstance(RECHARGE_SP_NAME).put(RECHARGE_COME_FROM_LOG_KEY, GsonUtils.toJson(data))

        val coinCode = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode
        // First report for this source, sent with a null order id; the same source is sent again
        // by submitLog once an order exists.
        OtherRepository.getInstance().rechargeStaticSubmit(
                data.type,
                data.matchSource,
                data.matchId,
                null,
                data.hostId,
                coinCode
        ).unsubscribeOn(Schedulers.io())
                .onTerminateDetach()
                .subscribeIgnoreError {}
    }

    fun getLogData(): LogData? {
        val sp = SPUtils.getInstance(RECHARGE_SP_NAME)
        val json = sp.getString(RECHARGE_COME_FROM_LOG_KEY)

        // A malformed or blank stored value becomes null here instead of throwing.
        return runCatching {
            GsonUtils.fromJson(json, LogData::class.java)
        }.getOrNull()
    }

    fun getGATransferMap(): Map<String, String>? {
        val logData = getLogData()
        if (logData != null) {
            // Only sources saved as TypeNew (value 6) produce a map; types 3 to 5 get null.
            if (logData.type == LogType.TypeNew.value) {
                if (!checkHaveId()) {
                    return null
                }

                return mapOf(
                    "attribution.google[0].firebaseAppId" to firebaseAppId,
                    "attribution.google[0].appInstanceId" to appInstanceId
                )
            }
        }
        return null
    }

    fun saveId(appInstanceId: String, firebaseAppId: String) {
        // Persisted so the ids survive a process restart, letting checkHaveId reload them.
        SPUtils.getInstance(RECHARGE_SP_NAME).put(APP_INSTANCE_ID_KEY, appInstanceId)
        SPUtils.getInstance(RECHARGE_SP_NAME).put(FIREBASE_APP_ID_KEY, firebaseAppId)


        this.appInstanceId = appInstanceId
        this.firebaseAppId = firebaseAppId
    }

    @SuppressLint("CheckResult")
    fun submitLog(order: OrderStatusResult, coin: String) {
        val sp = SPUtils.getInstance(RECHARGE_SP_NAME)
        // Only the last handled order id is kept, so polling the same order twice reports once,
        // but orders A, B, A would report A twice.
        if (sp.getString(RECHARGE_LOG_ORDER_ID_KEY) == order.orderId) {
            return
        }
        // The id is marked as handled before the source is checked, so an order with no stored
        // source is still never reported later.
        sp.put(RECHARGE_LOG_ORDER_ID_KEY, order.orderId)

        val logData = getLogData() ?: return


        // Cleared before submitting, so later orders never reuse this source even if the request
        // fails.
        clearLogType()
        OtherRepository.getInstance().rechargeStaticSubmit(
                logData.type,
                logData.matchSource,
                logData.matchId,
                order.orderId,
                logData.hostId,
                coin
        ).unsubscribeOn(Schedulers.io())
                .onTerminateDetach()
                .subscribeIgnoreError {}
    }

    /**
     * value is the integer stored in LogData.type and sent to the server as the type.
     */
    enum class LogType(val value: Int) {
        TypePushOrder(3),
        TypePullOrder(4),
        TypeChat(5),
        TypeNew(6)
    }

    /**
     * The private constructor limits instances to the nested subclasses. fromRecharge = true makes
     * logGA require a stored TypeNew source.
     */
    abstract class GALogType private constructor(val eventName: String,
                                                 val json: String,
                                                 val fromRecharge: Boolean) {
        class TypeNew(markId: String) : GALogType("And_chatDP", TypeNewLogData(markId).toJson(), false)
        class TypeWithdrawCombine : GALogType("And_Bankcardwithdrawal", "", false)
        class TypeWithdrawC2c: GALogType("And_Prioritywithdrawal", "", false)
        class TypeWithdrawNormal: GALogType("And_Normalwithdrawal", "", false)
        class TypeWithdrawEbPay: GALogType("And_EBPaywithdrawal", "", false)
        class TypeWithdrawUsdt: GALogType("And_USDTwithdrawal", "", false)

        /**
         * The coin code is read when the event is built, so amount 100 yields JSON with "currency"
         * set to that code and "AMT" = "100".
         */
        class TypeUsdtRecharge(amount: Int) : GALogType("And_USDTchatDP", TypeRechargeData(
                BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode,
                amount.toString()
        ).toJson(), true)

        class TypeEBPayRecharge(amount: Int) : GALogType("And_EbpaychatDP", TypeRechargeData(
                BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode,
                amount.toString()
        ).toJson(), true)
    }

    data class TypeRechargeData(@SerializedName("currency") val currency: String,
                                @SerializedName("AMT") val amount: String) {
        fun toJson(): String = Gson().toJson(this)
    }

    data class TypeNewLogData(@SerializedName("markID") val markId: String) {
        fun toJson(): String = Gson().toJson(this)
    }

    fun logGA(gaLogType: GALogType) {
        // Recharge events are sent only while the saved source is TypeNew; other events skip this
        // check.
        if (gaLogType.fromRecharge) {
            val data = getLogData() ?: return
            if (data.type != LogType.TypeNew.value) {
                return
            }
        }

        if (!checkHaveId()) {
            return
        }

        OtherRepository.getInstance().logGaEvent(
                gaLogType.eventName,
                gaLogType.json,
                appInstanceId,
                firebaseAppId
        ).unsubscribeOn(Schedulers.io()).onTerminateDetach()
                .subscribeIgnoreError {}
    }

    /**
     * Reloads both ids from preferences if either is empty in memory. Returns false if either
     * stored value is empty, though an instance id already read stays in memory.
     */
    private fun checkHaveId(): Boolean {
        if (appInstanceId.isEmpty() || firebaseAppId.isEmpty()) {
            val sp = SPUtils.getInstance(RECHARGE_SP_NAME)
            val savedAppInstanceId = sp.getString(APP_INSTANCE_ID_KEY)
            if (savedAppInstanceId.isEmpty()) {
                return false
            }
            appInstanceId = savedAppInstanceId

            val savedFirebaseAppId = sp.getString(FIREBASE_APP_ID_KEY)
            if (savedFirebaseAppId.isEmpty()) {
                return false
            }
            firebaseAppId = savedFirebaseAppId
        }
        return true
    }

    /**
     * Stored as JSON under the recharge source key; type holds a LogType value.
     */
    data class LogData(val type: Int, val matchSource: Int, val matchId: String, val hostId: String)
}
