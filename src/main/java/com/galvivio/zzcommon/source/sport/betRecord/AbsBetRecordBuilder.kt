/*
 * Turns sportsbook bet data into one BetOrderRecord, which is exposed through data. Subclasses
 * fill source.bets in buildBets, and builder() then runs the steps in a fixed order: base data,
 * then bets, then totals. The totals step reads the finished bet list, so it must come last.
 * Shared helpers turn nullable raw strings into trimmed text, doubles and status codes.
 * filterOrder only records flags and returns the builder, so calls can be chained.
 */
package com.galvivio.zzcommon.source.sport.betRecord

import com.lp.st.base.utils.MathHelper
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData.BetInfo
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND

abstract class AbsBetRecordBuilder {
    protected val source = BetOrderRecord(mutableListOf())
    var needFilterOrder: Boolean = false     // 是否需要过滤 订单
    var isSettle: Boolean = false

    //排列组合公式
    private fun permutations(n: Int, m: Int): Int {

        // Computes the falling product n·(n-1)·…·(n-m+1); for example, (5,2) gives 5·4 = 20, and m
        // = 0 gives 1.
        var r = n
        var i = m
        var rnt = 1

        while (i > 0) {
            rnt = rnt * r

            r--
            i--
        }

        return rnt
    }

    //m串n组合=n的阶乘/(m的阶乘 * (n-m)的阶乘)
    private fun combinations(n: Int, m: Int): Int {

        // Uses the smaller of m and n-m, which gives the same result with fewer multiplications;
        // for example, (5,3) uses i = 2, so 20 / 2 = 10.
        val i = if (m > n / 2) {
            n - m
        } else {
            m
        }

        val perNum = permutations(n, i)
        val perM = permutations(i, i)

        return perNum / perM
    }

    open fun buildBaseData() {

    }

    abstract fun buildBets()

    open fun buildBetAmount() {
        var totalSum = 0.0
        var winSum = 0.0
        var scale = 2

        source.bets?.forEach {
            totalSum += it.totalStake

            // Adds net profit, which is the returned amount minus the stake, not the gross return.
            winSum += MathHelper.subtract(it.returnWinAmount, it.totalStake)

            scale = it.coinScale
        }

        val map = mutableMapOf<String, BetAmount>()

        // Every bet is totalled under the coin code of the currently selected wallet, whatever
        // coinScale each bet carries.
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()

        val isVnd = balance.coinCode.isVND()
        // VND amounts are formatted with zero decimals; other coins use the wallet's coinScale.
        val size = if (isVnd) {
            0
        } else {
            balance.coinScale
        }

        map[balance.coinCode] = BetAmount(
            totalSum.formatBalance(size, isVnd).toString(),
            winSum.formatBalance(size, isVnd).toString(),
            source.bets?.size ?: 0
        )
        source.betAmountMap = map

        source.betsCount = source.bets?.size ?: 0
    }


    /**
     * Must run once after any filter calls, because each run appends more bets to source.
     */
    fun builder(): AbsBetRecordBuilder {

        buildBaseData()

        buildBets()

        buildBetAmount()

        return this
    }

    val data: BetOrderRecord
        get() = source

    abstract fun buildSelection(datas: List<Any>): MutableList<BetInfo>

    fun convertOrderStatus(status: String?): Int {
        if (status == null) return -1
        // Only the first space-separated word is matched, so "Won 2" maps to 7. Unknown text maps
        // to 0, the same code as 审核 (under review), and a null status gives -1.
        val res = when (status.split(" ")[0]) {
            "Won", "Wager_Win", "赢" -> 7
            "LooseReturn", "输半", "HalfLost" -> 6
            "Draw", "和", "Wager_Draw" -> 9
            "Lost", "Wager_Lose", "输" -> 5
            "Placed" -> 11
            "待确认", "确认中" -> 1
            "WonDeadHeat" -> 12
            "PlacedDeadHeat" -> 13
            "投注失败" -> 3
            "Open", "确认", "已确认", "投注成功" -> 2
            "赢半", "HalfWon", "WinReturn" -> 8
            "Cancelled" -> 4
            "CashOut" -> 10
            "审核", "审核中" -> 0
            "取消", "BetStatus_CANCEL", "Cancel" -> 4
            "NonRunner" -> 14
            else -> 0
        }
        return res
    }

    open fun filterOrderByEid(eid: String): AbsBetRecordBuilder {

        return this
    }

    /**
     * @param isSettle 是否是已结算订单
     */
    fun filterOrder(isSettle: Boolean): AbsBetRecordBuilder {

        this.isSettle = isSettle

        this.needFilterOrder = true

        return this
    }

    /**
     * A null string becomes "", and surrounding whitespace is removed.
     */
    fun getString(str: String?): String {
        return "${str ?: ""}".trim()
    }

    fun getDouble(str: String?): Double {
        // Both a null input and unparseable text give 0.0.
        return try {
            str!!.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    // Extension forms of getString, getDouble and convertOrderStatus, for builders that call them
    // on the value; the JVM names keep them apart from the forms above.
    @JvmName("getStringOf")
    fun String?.getString(): String = getString(this)

    @JvmName("getDoubleOf")
    fun String?.getDouble(): Double = getDouble(this)

    @JvmName("convertOrderStatusOf")
    fun String?.convertOrderStatus(): Int = convertOrderStatus(this)

    fun getBoolean(str: Boolean?): Boolean {
        // A null input gives false.
        return try {
            str!!
        } catch (e: Exception) {
            false
        }
    }
}
