/*
 * Hosts PromotionsFragment in a plain activity: onCreate sets the layout and places the fragment
 * in its container, and start launches the activity from a Context.
 */
package com.galvivio.zzuser.promotions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.utils.addFragment
import com.galvivio.zzuser.R

class PromotionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotions)
        // Adds the fragment only on a fresh start, because after re-creation the fragment manager
        // restores the earlier one and adding again would put a second copy in the container.
        if (savedInstanceState == null) addFragment(
            supportFragmentManager,
            PromotionsFragment(),
            R.id.container,
            false
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromotionsActivity::class.java))
        }
    }
}
