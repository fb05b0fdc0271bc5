/*
 * Hosts the saved-address list: a titled activity that places a DigitalAddressListFragment in its
 * container and sends right title taps to customer service. It offers two starters, which pass
 * either an integer origin under FROM or a coin string under COIN.
 */
package com.galvivio.zzuser.digital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.ui.CommonTitleActivity
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R

class DigitalAddressListActivity : CommonTitleActivity() {
    override val centerTitle: String get() = getString(R.string.user_my_withdraw_address)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is skipped when restoring from saved state, since the fragment manager
        // recreates it itself.
        if (savedInstanceState == null) addFragment(supportFragmentManager, DigitalAddressListFragment.newInstance(), R.id.container)
    }

    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)

    }

    companion object {

        const val COIN = "coin"
        var FROM = "from"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, from: Int = 0) {
            val intent = Intent(activity, DigitalAddressListActivity::class.java)
            intent.putExtra(FROM, from)
            activity.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, coin: String) {
            val intent = Intent(activity, DigitalAddressListActivity::class.java)
            intent.putExtra(COIN, coin)
            activity.startActivity(intent)
        }

    }
}
