/*
 * Pager adapter that serves fragments by position from a fixed list, with optional titles. Only
 * the current page reaches RESUMED, while the others stay at most STARTED.
 */
package com.lp.st.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * desc: ViewPager 的 Fragment 适配器，页面即传入的列表；只有当前页处于 RESUMED。
 */
open class BaseFragmentPagerAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A missing titles list, or one shorter than the fragment list, yields a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
