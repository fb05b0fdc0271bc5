/*
 * Shows a message screen made of a ViewPager2 with touch swiping off and a MagicIndicator tab
 * strip above it. onCreate calls initView, which reads the type extra. Then createFragment styles
 * the title bar and fills the shared titles and fragments lists, and createMenu builds the strip
 * from titles. Both adapters read those lists live, so the lists must be filled before the
 * adapters are set. A tab tap moves the pager, and ViewPager2Helper.bind joins strip and pager.
 */
package com.galvivio.zzcommon.massage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.utils.StatusBarUtil
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.BR
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.ActivityMatchMsgBinding
import com.galvivio.zzcommon.utils.ViewPager2Helper
import com.galvivio.zzcommon.widget.hometab.setScrollTab
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MatchMsgActivity : VMBaseActivity<ActivityMatchMsgBinding, MatchMsgActivityViewModel>() {
    companion object {
        /**
         * Intent extra key for the message type; initView reads it with 0 as the default.
         */
        const val TYPE = "type";

        fun startActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, MatchMsgActivity::class.java)
            intent.putExtra(TYPE, type)
            activity.startActivity(intent)
        }

        /**
         * Sends no type extra, so initView reads 0, no fragment is created and the pager stays
         * empty while the strip still shows one tab.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MatchMsgActivity::class.java)

            activity.startActivity(intent)
        }
    }

    /**
     * Pages served by PageAdapter by position; filled once in createFragment before the adapter is
     * set.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Tab labels counted and read by the navigator adapter; createFragment adds exactly one,
     * whatever the type.
     */
    private val titles = arrayListOf<String>()
    /**
     * Assigned in initView before createMenu sets its adapter; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var navigatorMenu: CommonNavigator
    override fun getContentViewLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_match_msg
    }

    override fun getViewModelId(): Int {
        return BR.viewModel;
    }

    /**
     * createFragment must run before createMenu, since the menu's count comes from the titles that
     * createFragment fills.
     */
    fun initView() {
        val type = intent.getIntExtra(TYPE, 0)
        // Turns off touch swiping; pages change only through setCurrentItem, as the tab click
        // does.
        binding.vpContent.isUserInputEnabled = false;

        navigatorMenu = CommonNavigator(this)
        createFragment(type)
        createMenu()
    }

    private fun createFragment(type: Int) {
        StatusBarUtil.setDarkMode(this)
        binding.titleLy.setBackgroundResource(R.drawable.bg_promotions_title);
        // Both title-bar icons get a white tint before being set; if getDrawable returns null the
        // button is left as it was.
        val goBack = ContextCompat.getDrawable(
            this,
            R.drawable.ic_svg_title_back
        )
        goBack?.let {
            it.setTint(ContextCompat.getColor(this, R.color.color_FFFFFF))
            binding.goback.setImageDrawable(it)
        }
        val goCustomer = ContextCompat.getDrawable(
            this,
            R.drawable.icon_service
        )
        goCustomer?.let {
            it.setTint(ContextCompat.getColor(this, R.color.color_FFFFFF))
            binding.goCustomer.setImageDrawable(it)
        }

        // Added for every type, so the strip always has one tab even when no fragment follows.
        titles.add(StringUtils.getString(R.string.all_event_notice));

        // Only message types 3, 5 and 6 get a page
        when (type) {
            3 -> {
                fragments.add(MatchMsgFragment.newInstance(3))
            }
            5 -> {
                fragments.add(MatchMsgFragment.newInstance(5))
            }
            6 -> {
                fragments.add(MatchMsgFragment.newInstance(6))
            }
        }
        // PageAdapter reads fragments directly, so its count is 1 for types 3, 5 and 6 and 0 for
        // any other type.
        binding.vpContent.adapter = PageAdapter(this);
    }

    private fun createMenu() {
        navigatorMenu.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Follows titles rather than fragments, so it stays 1 even if the pager has no
                // page.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // Inflated with a null parent, so the root's layout_* attributes are not turned
                // into layout params here.
                val customLayout: View = LayoutInflater.from(context).inflate(
                    R.layout.match_msg_nav_item_head,
                    null
                )
                val tvMenu: TextView = customLayout.findViewById(R.id.tv_menu)
                tvMenu.text = titles[index]


                titleView.setContentView(customLayout);

                // Settled states: selected is bold, white and 18sp, and deselected is grey and
                // 16sp. onLeave and onEnter change only color and size, so the bold weight is set
                // or cleared only when a tab settles.
                titleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        override fun onSelected(index: Int, totalCount: Int) {
                            tvMenu.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tvMenu.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFFFFF
                                )
                            )
                            tvMenu.textSize = 18F
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvMenu.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            tvMenu.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_8A8A8D
                                )
                            )
                            tvMenu.textSize = 16F
                        }

                        // leavePercent is ignored, so the color and size jump as soon as scrolling
                        // starts instead of fading.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            tvMenu.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_8A8A8D
                                )
                            )
                            tvMenu.textSize = 16F
                        }

                        // enterPercent is ignored too, and this uses a different color resource
                        // from the one onSelected applies.
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            tvMenu.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_1F2022_FAFAFA
                                )
                            )
                            tvMenu.textSize = 18F

                        }
                    }

                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        setScrollTab(true);
                        // index is the tab position captured by getTitleView; smooth scrolling
                        // still works with touch input disabled.
                        binding.vpContent.setCurrentItem(index, true)
                    }
                })
                return titleView
            }

            // The indicator is filled transparent, so the selected tab is marked only by its title
            // styling; the color is read from the activity because the given context may be null.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.setFillColor(
                    ContextCompat.getColor(
                        this@MatchMsgActivity,
                        R.color.transparent
                    )
                )
                return indicator
            }

        }

        // The adapter is set on the navigator before the navigator is attached to the
        // MagicIndicator and bound to the pager.
        binding.miMenu.navigator = navigatorMenu
        ViewPager2Helper.bind(binding.miMenu, binding.vpContent)
    }

    /**
     * Serves the fragment instances built in createFragment by position instead of building new
     * ones on each call.
     */
    inner class PageAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getViewModel(): MatchMsgActivityViewModel {
        return createViewModel(MatchMsgActivityViewModel::class.java)
    }

}
