/*
 * Host for the settled-records pager, with the data manager supplied by subclasses. initData runs
 * from lazyLoad and rebuilds the page list through initFragmentList. It then attaches the list to
 * the ViewPager and selects page 0. Each resume asks the data manager to update totals for the
 * current page's data type. onDestroyView detaches the adapter and empties the list before the
 * base teardown.
 */
package com.galvivio.zzorder.vm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lp.st.base.base.BaseFragmentPagerAdapter
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzorder.BR
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.SOFragment188SettledBetRecordBinding
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.DataManager
import com.galvivio.zzorder.vm.SEVEN_DAY
import com.galvivio.zzorder.vm.TODAY
import com.galvivio.zzorder.vm.YESTERDAY

abstract class BaseSettledFragment
    :  BaseOrderFragment<SOFragment188SettledBetRecordBinding, BaseViewModel>() {

    abstract val dataManager: DataManager

    abstract fun initFragmentList()

    // Positions in this list are the tab positions that getCurrentDataType maps to data types.
    open val fragments = ArrayList<Fragment>()

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.s_o_fragment_188_settled_bet_record
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(this, BaseViewModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    override fun initData() {
        // Cleared first so that a repeated lazyLoad does not append duplicate pages.
        fragments.clear()
        initFragmentList()
        // With n pages, a limit of n−1 keeps every other page alive; for example, 4 pages give a
        // limit of 3.
        binding.vpTab.offscreenPageLimit = fragments.size - 1
        binding.vpTab.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
        setCurrentFragment(0)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the pager release its child fragments before the view goes
        // away.
        binding?.vpTab?.adapter = null
        fragments.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dataManager.updateTotalData(getCurrentDataType())
    }

    /**
     * Re-selecting the already shown type-16 tab reloads its list instead of switching pages.
     */
    fun setCurrentFragment(position: Int) {
        // Targets the list fragment whose view exists and whose "settled_type" argument equals
        // CUSTOM.
        if (getCurrentDataType() == CUSTOM && binding.vpTab.currentItem == position) {
            fragments.filterIsInstance<BaseOrderListFragment<*>>().firstOrNull {
                it.view != null && it.arguments?.getInt("settled_type") == CUSTOM
            }?.loadData()
        } else {
            binding?.vpTab?.setCurrentItem(position)
        }
    }

    /**
     * Maps the selected tab to its data type.
     */
    open fun getCurrentDataType(): Int {
        // Any position beyond 3 falls back to TODAY.
        return when (binding.vpTab.currentItem) {
            0 -> TODAY
            1 -> YESTERDAY
            2 -> SEVEN_DAY
            3 -> CUSTOM
            else -> TODAY
        }
    }
}
