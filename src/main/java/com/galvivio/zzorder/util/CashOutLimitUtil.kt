/*
 * Converts between cash-out amounts and a 0–100 SeekBar position, and decides per platform id
 * whether early settlement applies and what the minimum cash-out is. The minimum and the
 * settlement flags read the bet's originalData, cast to the platform's record type: OrderRecord
 * for 44 and OBRecord for 50. For 44 they also read the YJ merchant config. A bet with more than
 * one BetInfo counts as a parlay. setMoney feeds setSeekBarProgressByLimit, which reverses
 * getMoneyByProgress for amounts inside [minimum, maximum].
 */
package com.galvivio.zzorder.util

import android.widget.SeekBar
import android.widget.TextView
import com.lp.st.base.utils.MathHelper
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.ISportData
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.YJSportDataImp
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.source.yj.model.YJMerchantConfigModel

class CashOutLimitUtil {

    companion object {

        /**
         * 获取最小金额
         */
        @JvmStatic
        fun getMinimumCashOut(orderData: BetOrderData): Double {
            // Platform 44 takes pmis for parlays and smis for single bets from OrderRecord.pr, and
            // platform 50 takes OBRecord.minSettleAmount. A wrong originalData type, a null pr or
            // amount, or any other platform id falls through to 0.0.
            when (orderData.platId) {
                44 -> {
                    val or = orderData.originalData as? OrderRecord
                    or?.pr?.let {
                        return if (isParlay(orderData)) {
                            //串关
                            it.pmis
                        } else {
                            //单关
                            it.smis
                        }
                    }
                }
                50 -> {
                    val ob = orderData.originalData as? OBRecord
                    ob?.minSettleAmount?.let {
                        return it.toDouble()
                    }
                }
            }
            return 0.0
        }

        /**
         * 通过进度转换成金额
         */
        @JvmStatic
        fun getMoneyByProgress(progress: Int, maximum: Double, minimum: Double): Double {
            // Linear map: minimum + (maximum − minimum) × progress/100. Example: min 20, max 200
            // and progress 50 give 20 + 180 × 0.5 = 110.
            return MathHelper.add(MathHelper.multiply(MathHelper.subtract(maximum, minimum), progress / 100.0), minimum)
        }


        /**
         * 是否可以提前结算
         */
        @JvmStatic
        fun isCanEarlySettlement(orderData: BetOrderData): Pair<Boolean, Boolean> {
            // Returns two flags. Parlays on platform 44 take them from the merchant config pco and
            // pbc, and each is true only when its value is 1; a missing value counts as 1. Every
            // other platform gets (true, false).
            return when (orderData.platId) {
                44 -> {
                    val yjData = SportDataCenter.getInstance().getSportData(orderData.sportBusinessId) as YJSportDataImp
                    if (isParlay(orderData)) {
                        //串关
                        val pco = (yjData?.merchantConfig?.value as? YJMerchantConfigModel)?.pco?:1
                        val pbc = (yjData?.merchantConfig?.value as? YJMerchantConfigModel)?.pbc?:1
                        Pair(pco == 1,pbc == 1)
                    } else {
                        //单关
                        val orderRecord = orderData.originalData as? OrderRecord
                        // When originalData is not an OrderRecord, the elvis fallback at the end
                        // applies instead. Each flag is then true unless its config value is 3,
                        // and a missing value counts as 1.
                        orderRecord?.run {
                            val co = yjData?.merchantConfig?.value?.co?:1
                            // For a single bet, each config value sets a threshold: 1 gives 1, 2
                            // gives the order's mxc, and anything else gives 0. A flag is true
                            // while the crl list is smaller than its threshold. Example: co 2, mxc
                            // 3 and two crl entries give 2 < 3, which is true; co 3 gives a
                            // threshold of 0, which is never met.
                            val cancelBetMinuteType = when(co ){
                                1 -> 1
                                2 -> this.mxc
                                else -> 0
                            }
                            val boc = yjData?.merchantConfig?.value?.boc?:1
                            val cancelBetMinuteType2 = when(boc ){
                                1 -> 1
                                2 -> this.mxc
                                else -> 0
                            }
                            val crlSize = crl?.size ?: 0
                            Pair(crlSize < cancelBetMinuteType, crlSize < cancelBetMinuteType2)
                        } ?: Pair(yjData?.merchantConfig?.value?.co?:1 != 3,yjData?.merchantConfig?.value?.boc?:1 != 3)
                    }
                }
                else -> Pair(true,false)
            }
        }


        /**
         * 设置输入框的金额并同步进度条
         */
        @JvmStatic
        fun setMoney(money: String, input: TextView, seekBar: SeekBar, maximum: Double, minimum: Double) {
            if (money.isEmpty()) {
                seekBar.progress = 0
                input.text = ""
            } else {
                setSeekBarProgressByLimit(seekBar, money.replace(",", "").toDouble(), maximum, minimum)
                input.text = money
            }
        }


        /**
         * 通过对应的最大最小设置SeekBar对应的进度（0~100）
         */
        @JvmStatic
        fun setSeekBarProgressByLimit(seekBar: SeekBar, money: Double, maximum: Double, minimum: Double) {
            val subtract: Double = MathHelper.subtract(money, minimum)
            // Equal limits pin progress to 100, and amounts below minimum pin it to 0. Otherwise
            // the fraction is scaled and truncated. Example: money 110, min 20 and max 200 give
            // 100 × 90/180 = 50. An amount above maximum yields more than 100, which SeekBar
            // clamps to its configured max.
            seekBar.progress = when {
                maximum == minimum -> {
                    100
                }
                subtract < 0 -> {
                    0
                }
                else -> {
                    MathHelper.multiply(100.0, subtract / MathHelper.subtract(maximum, minimum)).toInt()
                }
            }
        }


        /**
         * A bet with more than one BetInfo entry counts as a parlay.
         */
        private fun isParlay(orderData: BetOrderData): Boolean {
            return orderData.betInfoList.size > 1
        }
    }
}
