/*
 * Hosts the add-address screen. It is a titled activity whose body is a DigitalAddressAddFragment
 * placed in the container view, and whose right title icon opens customer service. Its companion
 * starters launch it with either an integer origin extra or a coin string extra.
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

class DigitalAddressAddActivity : CommonTitleActivity() {
    override val centerTitle: String get() = getString(R.string.user_add_digital_address)
    override val rightIconRes: Int get() = R.drawable.ic_svg_customer


    override fun onTitleRightClick() {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) addFragment(supportFragmentManager, DigitalAddressAddFragment.newInstance(), R.id.container)
    }

    companion object {
        const val COIN = "coin"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, from: Int = 0) {
            val intent = Intent(activity, DigitalAddressAddActivity::class.java)
            // The key comes from the list activity's FROM, so both screens store the origin under
            // the same name.
            intent.putExtra(DigitalAddressListActivity.FROM, from)
            activity.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, coin: String) {
            val intent = Intent(activity, DigitalAddressAddActivity::class.java)
            intent.putExtra(COIN, coin)
            activity.startActivity(intent)
        }
    }
}
