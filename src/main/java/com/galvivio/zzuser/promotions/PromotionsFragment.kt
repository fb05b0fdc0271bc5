/*
 * Shows promotions as six pages, one PromotionsListFragment per activity type, in a pager that a
 * MagicIndicator title strip drives. onViewCreated runs initNav first, which builds the pages, the
 * pager adapter and the header buttons. It then runs initTabs, which attaches the title strip to
 * that pager. Views are looked up through the data binding's root on each access. onDestroyView
 * detaches the adapter and empties the page list, so the next view starts again from an empty
 * list.
 */
package com.galvivio.zzuser.promotions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lp.st.base.base.BaseFragmentPagerAdapter
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.source.userinfo.model.ActivitiesUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.isMainActivity
import com.galvivio.zzcommon.widget.NoSlidingViewPager
import com.galvivio.zzcommon.widget.homeTitle.HomeHeaderTabStyle
import com.galvivio.zzuser.BR
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentPromotionsNewBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class PromotionsFragment : VMBaseFragment<ViewDataBinding, PromotionsViewModel>() {

    companion object {
        fun newInstance(): PromotionsFragment {
            val args = Bundle()
            val fragment = PromotionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the type code for each tab index, and its order must match titles. Tab i gets its page
     * from actTypes[i] and its label from titles[i]. The else branch never runs for a size of 6.
     */
    private val actTypes by lazy {
        MutableList(6) {
            when (it) {
                0 -> ActivitiesUtils.ALLACT.value
                1 -> ActivitiesUtils.LIMITED.value
                2 -> ActivitiesUtils.NEWBIES.value
                3 -> ActivitiesUtils.BENEFITS.value
                4 -> ActivitiesUtils.LONG.value
                5 -> ActivitiesUtils.VIP.value
                else -> 0
            }
        }.toIntArray()
    }

    /**
     * Lazy because getString needs an attached context. The first read happens inside the
     * navigator adapter, after the view exists.
     */
    private val titles by lazy {
        arrayOf(
            getString(R.string.user_activities_allact),
            getString(R.string.user_activities_Limited),
            getString(R.string.user_activities_newbies),
            getString(R.string.user_activities_dailybonus),
            getString(R.string.user_activities_long),
            getString(R.string.user_activities_vip)
        )
    }

    /**
     * initNav fills this list and onDestroyView clears it. Without the clear, a re-created view
     * would append six more pages to the old six and hand all 12 to the adapter.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Looked up on every access, so a re-created view's indicator and pager are found.
     */
    private val miTitle get() = getTypedView<MagicIndicator>(R.id.mi_title)
    private val viewPager get() = getTypedView<NoSlidingViewPager>(R.id.vp_tab)

    override fun getViewModelId(): Int = BR.viewModel

    override fun onDestroyView() {
        // Detaching the adapter before the view goes stops the pager from holding on to the old
        // pages. The list is then emptied for the next initNav.
        viewPager?.adapter = null
        fragments.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNav()

        initTabs()
    }

    // Looks the view up in the binding's root; null when there is no binding yet
    private fun <T : View> getTypedView(viewId: Int): T? {
        // Also null when the binding is of another type or the id is not in that layout.
        return (binding as? UserFragmentPromotionsNewBinding)?.root?.findViewById(viewId)
    }

    private fun initNav() {
        actTypes.forEach {
            fragments.add(PromotionsListFragment.newInstance(it))
        }
        viewPager?.adapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every page alive once it has loaded, so moving
        // between tabs does not rebuild their lists.
        viewPager?.offscreenPageLimit = fragments.size

        getTypedView<ImageView>(R.id.iv_back)?.run {
            // Hides the back button only when isMainActivity() is true, by producing Otherwise. In
            // any other case the button is made visible, and the WithData(Unit) branch leaves it
            // as it is.
            when (val data = if (!isMainActivity()) {
                visibility = View.VISIBLE
                WithData(Unit)
            } else {
                Otherwise
            }) {
                is Otherwise -> visibility = View.INVISIBLE
                is WithData<*> -> data.data
            }
            // The guard keeps a hidden button from acting if a click still reaches it, for example
            // through performClick. When the button is shown, a click finishes the host activity.
            setOnClickListener {
                if (visibility == View.INVISIBLE) {
                    return@setOnClickListener
                }
                activity?.finish()
            }
        }
        // Uses the same show/hide rule as the back button. A click passes
        // CustomEnterType.TYPE_DISCOUNT to CustomerUtil.goCustomer.
        getTypedView<ImageView>(R.id.iv_customer)?.run {
            when (val data = if (!isMainActivity()) {
                visibility = View.VISIBLE
                WithData(Unit)
            } else {
                Otherwise
            }) {
                is Otherwise -> visibility = View.INVISIBLE
                is WithData<*> -> data.data
            }
            setOnClickListener {
                if (visibility == View.INVISIBLE) {
                    return@setOnClickListener
                }
                CustomerUtil.goCustomer(CustomEnterType.TYPE_DISCOUNT)
            }
        }
    }

    private fun initTabs() {
        // Returns early when the binding or either view is missing, leaving the strip without a
        // navigator. initNav must already have set the pager adapter before this runs.
        val cMiTitle = miTitle ?: return
        val cViewPager = viewPager ?: return

        val navigator = CommonNavigator(requireContext())

        // Adjust mode with zero side padding spreads the six titles evenly across the strip's
        // width.
        navigator.isAdjustMode = true
        navigator.leftPadding = 0
        navigator.rightPadding = 0

        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return HomeHeaderTabStyle.createLineIndicator(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val t = titles[index]
                return HomeHeaderTabStyle.createTextTitleView(
                    context,
                    t,
                    {
                        // Tapping title index moves the pager to the same index, which relies on
                        // titles and pages sharing one order.
                        cViewPager.currentItem = index
                    },
                    tint = 0f
                )
            }
        }
        cMiTitle.navigator = navigator

        run {
            // Posted so it runs after the navigator has attached and built its title container.
            // Any error is ignored, so the strip still shows with its default clipping.
            cMiTitle.post {
                try {
                    navigator.titleContainer.clipChildren = false
                    navigator.titleContainer.clipToPadding = false
                } catch (e: Throwable) {
                }
            }
            // Starts on tab 0, then binds the strip so pager swipes move the indicator. Finally it
            // marks tab 0 as selected so the strip highlights it before any swipe.
            cViewPager.currentItem = 0
            ViewPagerHelper.bind(cMiTitle, cViewPager)
            cMiTitle.onPageSelected(0)
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.user_fragment_promotions_new
    }

    override fun getViewModel(): PromotionsViewModel {
        return createViewModel(this, PromotionsViewModel::class.java)
    }

}
