/*
 * Backs the home pager with five fragments created once per adapter and five page titles at the
 * same positions, keeping only the visible page resumed.
 */
package com.galvivio.sport.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galvivio.sport.home.newui.HomeFragmentNew
import com.galvivio.zzfunds.FundsFragment
import com.galvivio.zzorder.ABRFragment
import com.galvivio.zzuser.UserFragment
import com.galvivio.zzuser.promotions.PromotionsFragment

class HomeTabViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Order here must match titles, since getItem and getPageTitle index both lists with the same
     * position.
     */
    private val fragments = listOf(
            HomeFragmentNew(),
            FundsFragment.newInstance(),
            PromotionsFragment.newInstance(),
            ABRFragment.newInstance(),
            UserFragment.newInstance()
    )

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]


    companion object {
        /**
         * Exposed to Java as a plain static field; the list is mutable, and getPageTitle returns
         * whatever entry sits at the position when called.
         */
        @JvmField
        val titles = mutableListOf(
                "首页",
                "充提",
                "优惠",
                "注单",
                "个人"
        )
    }
}
