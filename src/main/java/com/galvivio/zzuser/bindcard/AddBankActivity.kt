/*
 * Hosts the add-bank-card screen. onCreate inflates the layout and, only on a fresh start, places
 * an AddBankFragment into R.id.container. The companion start method builds an Intent carrying a
 * currency code and launches it from whatever activity AppManager reports as current.
 */
package com.galvivio.zzuser.bindcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzuser.R
import kotlin.jvm.JvmStatic

/**
 * 添加银行卡
 */
class AddBankActivity : BaseActivity() {
    var fragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_add_bank)
        // A non-null bundle means the fragment manager is restoring the earlier fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager,
            AddBankFragment.newInstance(),
            R.id.container
        )
    }
    companion object {
        const val CURRENCY = "currency"

        /**
         * An empty currency falls back to [Currency.CNY]
         */
        @JvmStatic
        fun start(currency: String) {
            var currency = currency
            if (currency.isEmpty()) {
                currency = Currency.CNY.code;
            }
            // Starting from the current activity keeps the new screen in that activity's task, so
            // no new-task flag is needed.
            val activity = AppManager.currentActivity()
            val intent = Intent(activity, AddBankActivity::class.java)
            intent.putExtra(CURRENCY, currency)
            activity.startActivity(intent)
        }
    }
}
