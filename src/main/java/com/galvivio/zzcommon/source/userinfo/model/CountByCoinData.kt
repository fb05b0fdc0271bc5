/*
 * Pairs a coin's code, icon and count with list-row state; initData must run before onClick,
 * coinCodeFiled or areContentsTheSame is used, since those lateinit fields are set only there.
 */
package com.galvivio.zzcommon.source.userinfo.model

import android.view.View
import androidx.databinding.ObservableField
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage

data class CountByCoinData(val coinCode: String, val coinIcon: String, val count: Int) {

    lateinit var onClick: View.OnClickListener
    var pos = 0
    lateinit var coinCodeFiled: ObservableField<String>

    /**
     * Unlike equals, this also compares width and the current value of both shared selection
     * fields, so a selection change counts as changed content.
     */
    fun areContentsTheSame(oldData: CountByCoinData): Boolean {
        return coinCode == oldData.coinCode &&
                coinIcon == oldData.coinIcon &&
                count == oldData.count &&
                width == oldData.width &&
                coinCodeFiled.get() == oldData.coinCodeFiled.get()

    }


    /**
     * Ignores pos, width, showUrl and the lateinit fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountByCoinData) return false

        if (coinCode != other.coinCode) return false
        if (coinIcon != other.coinIcon) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coinCode.hashCode()
        result = 31 * result + coinIcon.hashCode()
        result = 31 * result + count
        return result
    }

    var width = 0
    var showUrl = ""

    /**
     * Each call replaces the click handler, which captures the coinCodeFiled passed in here.
     */
    fun initData(pos: Int, coinCodeFiled: ObservableField<String>, width: Int) {
        this.pos = pos
        this.width = width
        this.coinCodeFiled = coinCodeFiled

        this.onClick = View.OnClickListener {
            coinCodeFiled.set(coinCode)
        }
        // Falls back to an empty string when appendPath returns null.
        showUrl = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), coinIcon) ?: ""
    }
}
