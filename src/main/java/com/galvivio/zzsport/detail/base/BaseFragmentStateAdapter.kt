/*
 * Backs a ViewPager2 with a caller-supplied list of fragment instances, returning the stored
 * instance for each position and the list size as the item count.
 */
package com.galvivio.zzsport.detail.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter<T : Fragment> : FragmentStateAdapter {
    var fragments = mutableListOf<T>()
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    fun addFragment(fragment: T) {
        fragments.add(fragment)
    }

    /**
     * Keeps the passed list by reference and returns the adapter for chaining.
     */
    fun setFragments(fragments: MutableList<T>): BaseFragmentStateAdapter<T> {
        this.fragments = fragments
        return this
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
