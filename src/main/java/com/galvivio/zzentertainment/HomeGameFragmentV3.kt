/*
 * Hosts a game lobby screen with a horizontal category tab strip above a two-column game grid,
 * both filled from LiveData on a view model built by a factory that holds the application context.
 * Tab taps go to the view model's selectAll or selectCategory. The grid adapter's callbacks either
 * toggle a group in the view model or open a game through GameJumpUtils. Maintenance updates are
 * observed and data is loaded only from lazyLoad. A floating live view is added to the parent
 * fragment's root FrameLayout, its end margin follows the parent's ViewPager2 scroll, and
 * onDestroyView unregisters and removes it.
 */
package com.galvivio.zzentertainment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.utils.GameJumpUtils
import com.galvivio.zzentertainment.adapter.GameTopTab
import com.galvivio.zzentertainment.adapter.HomeGameHorizontalTabAdapter
import com.galvivio.zzentertainment.adapter.HomeGameMainAdapterV3
import com.galvivio.zzentertainment.databinding.EntertainmentFragmentHomeGameV3Binding
import com.galvivio.zzentertainment.widget.GameLiveView

class HomeGameFragmentV3 : VMBaseFragment<EntertainmentFragmentHomeGameV3Binding, HomeGameViewModelV3>() {
    /**
     * The lambdas read viewModel only when they are invoked, so building the adapter at
     * construction does not touch the view model.
     */
    private val mainAdapter = HomeGameMainAdapterV3(
        onToggleGroup = { key -> viewModel.toggleAllGroup(key) },
        onOpenGame = { GameJumpUtils.gameJump(it.gameId.toString(), it.gameType.toString(), it.name, it.channelId, it.subGameNum) }
    )
    private val homeGameHorizontalTabAdapter = HomeGameHorizontalTabAdapter()
    /**
     * Stays null when the parent fragment has no view; onDestroyView cleans it up and resets it to
     * null.
     */
    private var gameLiveViewPageChangeCallback: GameLiveViewPageChangeCallback? = null

companion object {
    @JvmStatic
    fun newInstance(): HomeGameFragmentV3 = HomeGameFragmentV3()
}

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.entertainment_fragment_home_game_v3
    }

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): HomeGameViewModelV3 {
        // The factory receives the application context rather than the fragment or its activity.
        val context = requireContext().applicationContext
        val factory = HomeGameViewModelFactory(context)
        return ViewModelProvider(this, factory)[HomeGameViewModelV3::class.java]
    }

    // 自定义ViewModel工厂
    class HomeGameViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only HomeGameViewModelV3 or its supertypes are served; any other requested class
            // throws.
            if (modelClass.isAssignableFrom(HomeGameViewModelV3::class.java)) {
                return HomeGameViewModelV3(context.applicationContext) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private fun initView() {
        binding.categoryTabs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoryTabs.adapter = homeGameHorizontalTabAdapter
        // The same spanCount drives both the grid and the spacing decoration, so they stay in
        // step.
        val spanCount = 2 // 可根据实际需求调整
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        // View type 1 fills the whole row and every other type takes one column, so a group header
        // sits alone with its game tiles paired beneath it.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mainAdapter.getItemViewType(position) == 1) spanCount else 1
            }
        }
        binding.gameRv.layoutManager = gridLayoutManager
        binding.gameRv.adapter = mainAdapter
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp7)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp8)
        // The check stops a repeat call on the same view from stacking a second spacing
        // decoration.
        if (binding.gameRv.itemDecorationCount == 0) {
            binding.gameRv.addItemDecoration(GridSpacingSpanDecoration(spanCount, horizontalSpacing, verticalSpacing, includeEdge = false, includeTopEdge = false, includeBottomEdge = false))
        }
    }

    override fun lazyLoad() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        MaintainRepository.maintainLiveData.observe(viewLifecycleOwner) {
            viewModel.notityMantain(it)
        }
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // the live strip floats on the home page that holds this lobby
        parentFragment?.view?.let { gameLiveViewPageChangeCallback = GameLiveViewPageChangeCallback(it) }

        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            mainAdapter.setList(rows)
        }

        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            homeGameHorizontalTabAdapter.setList(tabs)
        }

        homeGameHorizontalTabAdapter.onTabSelected = { tab, pos ->
            when (tab) {
                is GameTopTab.All -> viewModel.selectAll()
                is GameTopTab.Category -> viewModel.selectCategory(tab.bean)
            }
        }
    }

    /**
     * Unregisters from the pager first, then drops the visibility callback so a later visibility
     * change cannot register again, and detaches the floating view from the parent's layout before
     * the base teardown runs.
     */
    override fun onDestroyView() {
        gameLiveViewPageChangeCallback?.let {
            it.close()
            it.gameLiveView.callback = null
            (it.gameLiveView.parent as? ViewGroup)?.removeView(it.gameLiveView)
        }
        gameLiveViewPageChangeCallback = null
        super.onDestroyView()
    }

    inner class GameLiveViewPageChangeCallback(homeNewFragmentView: View) : ViewPager2.OnPageChangeCallback() {
        val gameLiveView = GameLiveView(homeNewFragmentView.context)
        /**
         * The pager id comes from the router's sport service, not from this module's layout.
         */
        val viewPager: ViewPager2 = homeNewFragmentView.findViewById(STRouter.service(ISportRouter::class.java).sportViewPager2Id)
        val width = homeNewFragmentView.resources.displayMetrics.widthPixels
        val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }
        /**
         * Each time the view turns visible it registers for page events. If the pager is already
         * off page 0, marginEnd = width pushes the view a full screen width toward the start edge.
         */
        init {
            gameLiveView.layoutParams = layoutParams
            homeNewFragmentView.findViewById<FrameLayout>(R.id.rootView)?.addView(gameLiveView)
            gameLiveView.setVisibilityCall {
                if (it == View.VISIBLE) {
                    if (viewPager.currentItem != 0) {
                        layoutParams.marginEnd = width
                        gameLiveView.layoutParams = layoutParams
                    }
                    viewPager.registerOnPageChangeCallback(this)
                } else {
                    close()
                }
            }
        }
        fun close() {
            viewPager.unregisterOnPageChangeCallback(this)
        }
        /**
         * On page 0 the margin equals the scrolled pixels. With a screen width of 1080, a 300 px
         * swipe gives marginEnd 300, so the view slides with the page. From any other position it
         * is held a full width away. Layout params are only reapplied when the margin changes,
         * which avoids a relayout on every scroll frame.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            with(if (position == 0) positionOffsetPixels else width) {
                if (layoutParams.marginEnd != this) {
                    layoutParams.marginEnd = this
                    gameLiveView.layoutParams = layoutParams
                }
            }
        }
    }
}
