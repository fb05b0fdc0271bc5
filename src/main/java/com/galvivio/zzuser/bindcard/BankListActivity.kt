/*
 * Shows the list of supported bank cards. onCreate sets the layout and, on first creation only,
 * adds a BankListFragment to addFragment's default container. Two start overloads launch the
 * screen: the no-argument one forwards the CNY code, and both end in the same Intent path from the
 * activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.XBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzuser.R
import kotlin.jvm.JvmStatic

/**
 * 支持的银行卡列表
 */
class BankListActivity : XBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager,
            BankListFragment.newInstance(),
        )
    }

    companion object {
        const val CURRENCY = "currency"

        @JvmStatic
        fun start() {
            start(Currency.CNY.code)
        }

        /**
         * 启动页面
         * @param currency 币种, 为空时使用 [Currency.CNY]
         */
        @JvmStatic
        fun start(currency: String) {
            var currency = currency
            // An empty code becomes the CNY code, so start() and start("") put the same extra.
            if (currency.isEmpty()) {
                currency = Currency.CNY.code;
            }
            val activity = AppManager.currentActivity()
            val intent = Intent(activity, BankListActivity::class.java)
            intent.putExtra(CURRENCY, currency)
            activity.startActivity(intent)
        }

    }
}
