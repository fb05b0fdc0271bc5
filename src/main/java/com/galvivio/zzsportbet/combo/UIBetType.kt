/*
 * Holds the observable state for one combo bet type row built from a BetInfoBean. The typed input
 * string is the source of the bet amount. Every change to input writes inputAmount into the
 * current bean, and updateUI carries the current amount into any bean it swaps in, so a typed
 * amount survives a refresh.
 */
package com.galvivio.zzsportbet.combo

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.utils.convert2Double
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean

class UIBetType(var betInfoBean: BetInfoBean,var sportType: Int) {
    val multiNumber = ObservableField<String>()
    val multiName = ObservableField<String>("")
    val amountLimit = ObservableField<CharSequence>("")
    val multiOdd = ObservableField<String>("")
    val multiOddVisible = ObservableInt(android.view.View.GONE)
    val input = ObservableField<String>("")
    val isClearFocus=ObservableBoolean(false)
    /**
     * Emptying the input also resets the bean's betAmount to 0.0, through the input callback.
     */
    val clearListener = android.view.View.OnClickListener {
        input.set("")
    }
    init {
        // Runs before the callback is registered; input is still empty, so the bean's betAmount
        // starts at 0.0.
        updateUI(betInfoBean)
        input.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Reads the property rather than a captured bean, so once updateUI swaps the bean,
                // amounts go to the new one.
                this@UIBetType.betInfoBean.betAmount = inputAmount
            }
        })
    }

    fun clearFocus (isClear:Boolean){
        isClearFocus.set(isClear)
    }
    val inputAmount: Double
        get() {
            // A null or empty input gives 0.0; "12.5" gives 12.5.
            return if (input.get().isNullOrEmpty()) 0.0 else input.get().toString().toDouble()
        }

    fun updateUI(betInfoBean: BetInfoBean) {
        this.betInfoBean = betInfoBean
        betInfoBean.betAmount = inputAmount
        multiNumber.set(betInfoBean.multipleCount.toString() + "*")
        multiName.set(betInfoBean.playName)
        amountLimit.set(betInfoBean.getAmountLimit( sportType))
        multiOdd.set("@" + betInfoBean.odd.convert2Double())
        // The odds label shows only for a single count. For example, multipleCount 1 gives VISIBLE
        // and 3 gives GONE.
        multiOddVisible.set(if (betInfoBean.multipleCount > 1) android.view.View.GONE else android.view.View.VISIBLE)
    }
}
