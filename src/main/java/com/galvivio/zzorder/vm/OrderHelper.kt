/*
 * Process-wide singleton that formats bet order data for display and caches order records per
 * logged-in user. getBetContent and getBetHd trim a bet's text, then split it into the part to
 * show and a trailing odds suffix. The status and money helpers turn raw values into strings and
 * styled text. saveCacheData and getCacheData work as a pair through StorageManager's user
 * storage, keyed by username plus a caller key; DataManager uses them on its maintenance paths.
 */
package com.galvivio.zzorder.vm

import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.local.StorageManager
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.bti.model.BBetsData
import com.galvivio.zzcommon.source.imsport.response.Wager
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzorder.R

class OrderHelper private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy mode makes concurrent first calls create a single instance.
         */
        private val sInstance: OrderHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OrderHelper()
        }

        fun getInstance(): OrderHelper = sInstance
    }

    private val storageManager: StorageManager by lazy { StorageManager.getInstance() }

    /**
     * 获取投注内容
     */
    fun getBetContent(eventData: BetOrderData.BetInfo): String {
        // The loop trims characters at or below ' ' from both ends, the same set
        // java.lang.String.trim() removes. start and end finish on the first and last kept
        // characters.
        val s = eventData.betContent
        var start = 0
        var end = s.length - 1
        var startFlag = false
        var endFlag = false
        loop@ while (start <= end) {
            val m = if (!startFlag) start else end
            val matchStart: Boolean = (s[m] <= ' ')
            if (!startFlag) {
                if (!matchStart) startFlag = true else start++
            } else {
                if (!endFlag) {
                    if (!matchStart) endFlag = true else end--
                } else {
                    break@loop
                }
            }
        }
        val substringBet = s.subSequence(start, end + 1).toString()
        // If the trimmed text ends with betHd, every occurrence of betHd is removed. Example:
        // "Over 2.5 1.85" with betHd "1.85" gives "Over 2.5 ". A null betHd counts as an empty
        // suffix and leaves the text as is. Every other path, including a parse failure, returns
        // the trimmed text.
        return try {
            if (substringBet.endsWith(eventData.betHd ?: "")) {
                substringBet.replace(eventData.betHd ?: "", "")
            } else {
                val odd = substringBet.split(" ")[substringBet.split(" ").size - 1].toDouble()
                if (odd == eventData.betHd?.toDouble()) {
                    substringBet
                } else {
                    substringBet
                }
            }
        } catch (e: Exception) {
            substringBet
        }
    }

    /**
     * 获取投注内赔率的后部分
     */
    fun getBetHd(eventData: BetOrderData.BetInfo): String {
        val s = eventData.betContent
        var start = 0
        var end = s.length - 1
        var startFlag = false
        var endFlag = false
        loop@ while (start <= end) {
            val m = if (!startFlag) start else end
            val matchStart: Boolean = (s[m] <= ' ')
            if (!startFlag) {
                if (!matchStart) startFlag = true else start++
            } else {
                if (!endFlag) {
                    if (!matchStart) endFlag = true else end--
                } else {
                    break@loop
                }
            }
        }
        val substringBet = s.subSequence(start, end + 1).toString()
        // Works alongside getBetContent. A matching suffix or a null betHd gives "". A last
        // space-separated token numerically equal to betHd also gives "", as "Over 2.5 1.850" with
        // "1.85" does. Otherwise, or when parsing fails, it returns " " plus betHd for the caller
        // to append.
        return try {
            if (substringBet.endsWith(eventData.betHd ?: "")) {
                ""
            } else {
                val odd = substringBet.split(" ")[substringBet.split(" ").size - 1].toDouble()
                val oddBt = eventData.betHd?.toDouble()
                if (odd == oddBt) {
                    ""
                } else {
                    " " + eventData.betHd
                }
            }
        } catch (e: Exception) {
            " " + eventData.betHd
        }
    }

    /**
     * 获取缓存的注单记录
     */
    fun getCacheData(type: String): BetOrderRecord {
        // Needs a logged-in user. Without one, or if reading or parsing throws, an empty
        // BetOrderRecord is returned. The stored JSON is read under username + type.
        CommonRepository.getInstance().userData?.run {
            try {
                val gson = GsonUtils.getGson()
                val betRecord =
                    gson.run {
                        fromJson(storageManager.userStorage().getString(username + type), BetOrderRecord::class.java).apply {
                            this.bets?.forEach { betOrderData ->
                                (betOrderData.originalData as? Map<*, *>)?.run {
                                    val clzz = when {
                                        containsKey("id") -> {
                                            OrderRecord::class.java
                                        }
                                        containsKey("WagerId") -> {
                                            Wager::class.java
                                        }
                                        containsKey("betId") -> {
                                            BBetsData::class.java
                                        }
                                        containsKey("orderNo") -> {
                                            OBRecord::class.java
                                        }
                                        else -> {
                                            null
                                        }
                                    }

                                    if (clzz != null) {
                                        betOrderData.originalData =
                                            gson.fromJson(gson.toJson(this), clzz)
                                    }
                                }
                            }
                        }
                    }
                // Marks the record as loaded from cache for its callers.
                betRecord.isCacheData = true
                return betRecord
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return BetOrderRecord()
    }

    /*
     * 格式化金额
     */
    fun getMoneyRelativeSizeFormat(moneyStr: String,relativeSize:Float = 0.75f): CharSequence {
        // Only the first two parts of a split on "." are used. Example: "12.50" becomes "12" + "."
        // + "50", with the last part drawn at relativeSize (default 0.75). Text without a dot is
        // returned unstyled.
        val strings = moneyStr.split(".")

        return if (strings.size > 1) {
            val money = strings[0].addStyle()
                .plus(".")
                .plus(strings[1].addStyle(relativeSizeSpan = relativeSize))
            money



        } else moneyStr
    }


    /**
     * 获取投注的状态
     */
    fun getOrderStatusUI(status: Int?): String = when (status ?: 0) {
        // A null status is read as 0 and shares status 1's string. Codes outside 0–14 give an
        // empty string.
        1, 0 -> {
            StringUtils.getString(R.string.order_betStatus_check)
        }
        2 -> {
            StringUtils.getString(R.string.order_betStatus_open)
        }
        3 -> {
            StringUtils.getString(R.string.order_betStatus_failed)
        }
        4 -> {
            StringUtils.getString(R.string.order_betStatus_cancelled)
        }
        5 -> {
            StringUtils.getString(R.string.order_betStatus_lost)
        }
        6 -> {
            StringUtils.getString(R.string.order_betStatus_halfLost)
        }
        7 -> {
            StringUtils.getString(R.string.order_betStatus_won)
        }
        8 -> {
            StringUtils.getString(R.string.order_betStatus_halfWon)
        }
        9 -> {
            StringUtils.getString(R.string.order_betStatus_draw)
        }
        10 -> {
            StringUtils.getString(R.string.order_betStatus_cashOut)
        }
        11 -> {
            StringUtils.getString(R.string.order_betStatus_winPosition)
        }
        12 -> {
            StringUtils.getString(R.string.order_betStatus_winDraw)
        }
        13 -> {
            StringUtils.getString(R.string.order_betStatus_winPositionDraw)
        }
        14 -> {
            StringUtils.getString(R.string.order_betStatus_nonCompetitive)
        }
        else -> {
            ""
        }
    }

    /**
     * 缓存数据
     */
    fun saveCacheData(
        key: String,
        data: Any
    ) {
        // Does nothing without a logged-in user. The key is prefixed by the username, so each
        // account has its own cache. Storage is written only when the new JSON differs from what
        // is already stored.
        CommonRepository.getInstance().userData?.run {
            val json = GsonUtils.getGson().toJson(data)
            val storage = storageManager.userStorage()
            var cacheJson = storage.getString(this.username + key)
            if (json != cacheJson) {
                cacheJson = json
                storage.put(this.username + key, cacheJson)
            }
        }
    }
}
