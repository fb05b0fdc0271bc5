/*
 * Holds the funds screen's UI state for data binding: the current tab (recharge or withdraw) as
 * LiveData, and a right-hand header slot that shows either a text with a callback or an icon. Tab
 * listeners vibrate before switching tabs, and other listeners open customer service or, after a
 * login check, the fund-record page. initRight and removeRightText are the two ways the header
 * slot changes, and each undoes the other.
 */
package com.galvivio.zzfunds

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzcommon.utils.SeoHelper
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils

class FundsViewModel : BaseViewModel() {

    val curTab = MutableLiveData(TabType.Recharge)

    val seoHelper: SeoHelper by lazy { SeoHelper() }

    /**
     * 获取SEO数据
     */
    private fun getSeoData() {
        // SEO data is loaded only when SEOManage.isMainSeo() is true; otherwise nothing is
        // requested.
        if (!SEOManage.isMainSeo()) {
            return
        }
        // Passing viewModelScope ties any work started in that scope to this ViewModel, so it is
        // cancelled when the ViewModel is cleared.
        seoHelper.getAllSeoData(viewModelScope)
    }

    fun getSeoBannerData() {
        getSeoData()
    }

    var goCustomer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_ORDER_BET_SLIP)
    }

    var rightCallback: (() -> Unit)? = null

    val rightIconVisibility = ObservableInt(View.GONE)

    val rightTextVisibility = ObservableInt(View.GONE)

    val rightText = ObservableField<String>()

    /**
     * Switches the header to text mode: the text is shown, the icon is hidden, and the callback is
     * kept for rightClick to run.
     */
    fun initRight(text: String?, callback: (() -> Unit)?) {
        rightTextVisibility.set(View.VISIBLE)
        rightIconVisibility.set(View.GONE)
        rightText.set(text)
        rightCallback = callback
    }

    /**
     * Does nothing while no callback is set, for example after removeRightText.
     */
    val rightClick = View.OnClickListener {
        rightCallback?.invoke()
    }

    var goFundsDetail = View.OnClickListener {
        // The fund-record page opens only when jumpLoginMethod returns true.
        if (jumpLoginMethod()) {
            JumpUtils.jump("fund-record")
        }
    }

    companion object {
        /**
         * JvmStatic makes this a static method, which data binding needs for an "isBold" attribute
         * adapter. Passing a null typeface with a style keeps the default font family.
         */
        @JvmStatic
        @BindingAdapter("isBold")
        fun setBold(view: TextView, isBold: Boolean) {
            if (isBold) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    var chooseRecharge = View.OnClickListener {
        VibrateHelper.vibrate()
        curTab.value = TabType.Recharge
    }
    var chooseWithdraw = View.OnClickListener {
        VibrateHelper.vibrate()
        curTab.value = TabType.WithDraw
    }

    /**
     * This is false when curTab holds null, but curTab starts as Recharge.
     */
    val isRecharge: Boolean
        get() = curTab.value == TabType.Recharge
    val isWithDraw: Boolean
        get() = curTab.value == TabType.WithDraw

    /**
     * Undoes initRight: the text is hidden and cleared, the icon is shown, and the callback is
     * dropped so that taps do nothing.
     */
    fun removeRightText() {
        rightTextVisibility.set(View.GONE)
        rightIconVisibility.set(View.VISIBLE)
        rightText.set("")
        rightCallback = null
    }

    enum class TabType { Recharge, WithDraw }
}
