/*
 * A FrameLayout that pages payment types through a ViewPager2 of fragments, six per page, with a
 * dot indicator that follows the pager's scrolling. parentFragment must be set before data
 * arrives, because setData returns early without it and the adapter is built from it on first use.
 * notifyDataChange with a list rebuilds every page; without one, it pushes the current activity
 * markers to the existing pages. A pick on any page is published through selectPayLiveData and
 * clears the selection on the other pages, while selectPay jumps to the page that holds a given
 * id.
 */
package com.galvivio.zzfunds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeTypeLayoutBinding

class RechargeTypeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attrs, def) {

    var parentFragment: Fragment? = null

    private val viewPagerAdapter by lazy {
        // Built lazily on its first use in setData, which runs only after the null check on
        // parentFragment.
        object : FragmentStateAdapter(parentFragment!!) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            /**
             * Ids come from each fragment instance's identity, so pages rebuilt in setData get new
             * ids. containsItem then reports the old ones as gone, and the adapter does not reuse
             * their saved state.
             */
            override fun getItemId(position: Int): Long {
                return System.identityHashCode(fragments[position]).toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { System.identityHashCode(it).toLong() == itemId }
            }

        }
    }

    internal val fragments by lazy { mutableListOf<RechargeTypeFragment>() }
    val selectPayLiveData = MutableLiveData<PayMoneyResult.Pay>()

    /**
     * The same list object is handed to every fragment created in setData. setActivityMarkData
     * refills it in place rather than replacing it.
     */
    private val activityData = mutableListOf<AdvertData>()

    private val binding by lazy {
        FundsRechargeTypeLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        binding.indicator.setIndicatorRadius(2.5f)
        binding.indicator.setIndicatorRatio(4f)
        binding.indicator.setIndicatorSelectedRatio(4f)
        binding.indicator.setIndicatorSelectedRadius(2.5f)
        binding.indicator.setIndicatorSpacing(2f)
        binding.indicator.setIndicatorStyle(1)
        binding.indicator.setIndicatorColor(
            ContextCompat.getColor(
                context,
                R.color.color_E4E4E4_424243
            )
        )
        binding.indicator.setIndicatorSelectorColor(
            ContextCompat.getColor(
                context,
                R.color.color_D42F21
            )
        )
        binding.indicator.initIndicatorCount(0)
        binding.viewPager.setUserInputEnabled(true)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }

        })
    }

    private fun setData(payEntityList: List<PayMoneyResult.Pay>) {
        parentFragment ?: return
        // one page per group of six payment types
        val list = CommonUtils.groupList(payEntityList, 6)
        fragments.clear()
        list.forEachIndexed { index, pays ->
            fragments.add(
                RechargeTypeFragment(
                    index == 0,
                    pays.toList(),
                    activityData
                ) {
                    selectPayLiveData.value = it
                    // Clears the selection on every page whose data lacks the chosen pay, so only
                    // one page keeps a selection.
                    fragments.forEach { fragment ->
                        if (!fragment.data.contains(it)) {
                            fragment.removeSelectPosition()
                        }
                    }
                })
        }
        viewPagerAdapter.notifyDataSetChanged()
        // Detaching and reattaching the adapter makes the pager rebind from the new fragment list.
        binding.viewPager.adapter = null
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.offscreenPageLimit = 10
        // The dot count matches the page count, and is zero when the list is empty.
        binding.indicator.initIndicatorCount(list.size)
    }


    fun notifyDataChange(payEntityList: List<PayMoneyResult.Pay>? = null) {
        if (payEntityList != null) {
            setData(payEntityList)
        } else {
            fragments.forEach {
                it.setActivityMarkData(activityData)
            }
        }
    }


    /**
     * Returns success even when no page holds the id. The page switch runs later on the view's
     * message queue, outside runCatching.
     */
    fun selectPay(paymentId: Int): Result<Unit> = kotlin.runCatching {
        fragments.forEachIndexed { index, rechargeTypeFragment ->
            if (rechargeTypeFragment.havePay(paymentId)) {
                post {
                    binding.viewPager.currentItem = index
                    rechargeTypeFragment.selectPay(paymentId)
                }
                // Stops at the first page containing the id.
                return@runCatching
            }
        }
    }

    fun setActivityMarkData(data: List<AdvertData>) {
        activityData.clear()
        activityData.addAll(data)

        // An empty list clears the markers but pushes no refresh, so existing pages keep their old
        // markers until the next notifyDataChange.
        if (data.isNotEmpty()) {
            notifyDataChange()
        }
    }
}
