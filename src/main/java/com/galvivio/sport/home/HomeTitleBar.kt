/*
 * Provides a home title bar with four tabs that drive a ViewPager2. Its height and labels shrink
 * as the shared scroll scale falls. A LiveData observer added in init feeds
 * sportScrollScaleLiveData values into changeHeight, and the observer is removed on detach.
 * setupWithViewPager must be called first. It installs the adapter, picks the start page from the
 * last game, and stores the pager. Only after that do tab clicks switch pages through selectTab.
 * updateLive swaps the square tab between a Lottie animation and a static icon, and changes its
 * label and icon size.
 */
package com.galvivio.sport.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeTitleBarLayoutBinding
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.hometab.isObDisabled
import com.galvivio.zzcommon.widget.hometab.isRefreshSportListIsTopStatus
import com.galvivio.zzcommon.widget.hometab.plazaPosition
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData
import com.galvivio.zzcommon.widget.hometab.sportScrollScaleLiveData

class HomeTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The layout is inflated and attached to this view the first time binding is used, which
     * happens in init.
     */
    private val binding: HomeTitleBarLayoutBinding by lazy {
        HomeTitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val minHeight = toPX(50)
    /**
     * A value of 0 means the full height has not been measured yet, so changeHeight measures it on
     * first use.
     */
    private var totalHeight: Int = 0
    private var mAdapter: InnerPageAdapter? = null
    private var tempViewPager: ViewPager2? = null
    private var hasLiving: Boolean? = null
    private var isOpen: Boolean? = null

    private val observer = Observer<Float> { scale: Float ->
        changeHeight(scale)
    }

    init {
        binding.bTab.setOnClickListener(this)
        binding.obTab.setOnClickListener(this)
        binding.gameTab.setOnClickListener(this)
        binding.squareTab.setOnClickListener(this)

        sportScrollScaleLiveData.observeForever(observer)
        if (isObDisabled()) {
            binding.obTab.visibility = View.GONE
        }

    }

    private fun scaleView(view: View, scale: Float) {
        // The label is hidden below 0.1. At exactly 0.1 it stays visible, yet the background has
        // already switched to the flat color.
        view.setVisibleOrGone(scale >= 0.1)
        view.scaleX = scale
        view.scaleY = scale
        if (scale <= 0.1f) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_121212))
        } else {
            setBackgroundResource(com.galvivio.sport.R.drawable.home_top_bg)
        }

    }


    fun changeHeight(scale: Float) {
        if (totalHeight <= 20) {
            // Measuring with 0, 0 means unspecified specs, so the tab reports its natural height.
            // Twenty dp are then added.
            binding.bTab.measure(0, 0)
            totalHeight = binding.bTab.measuredHeight + toPX(20)
        }
        // The height moves linearly from minHeight at scale 0 to totalHeight at scale 1. Example:
        // with minHeight 150 and totalHeight 300, a scale of 0.5 gives 225.
        val height = minHeight + (totalHeight - minHeight) * scale
        this.setHeight((height.toInt()))

        scaleView(binding.tvBSport, scale)
        scaleView(binding.obSport, scale)
        scaleView(binding.tvGame, scale)
        scaleView(binding.tvSquare, scale)
    }

    override fun onClick(v: View) {
        // Clicks are ignored until setupWithViewPager has stored the pager. Each tab maps to a
        // fixed page index.
        if (tempViewPager != null) {
            when (v.id) {
                R.id.gameTab -> {
                    selectTab(0)
                }

                R.id.bTab -> {
                    selectTab(1)
                }

                R.id.obTab -> {
                    selectTab(2)
                }

                R.id.squareTab -> {
                    selectTab(3)
                }

            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This pairs with the observeForever call in init.
        sportScrollScaleLiveData.removeObserver(observer)
    }


    fun selectTab(position: Int, isInit: Boolean = false) {
        tempViewPager?.setCurrentItem(position, true)
        // All tabs are dimmed first, then the selected one is restored. A position outside 0–3
        // leaves every tab dimmed.
        binding.bTab.alpha = 0.5f
        binding.obTab.alpha = 0.5f
        binding.gameTab.alpha = 0.5f
        binding.squareTab.alpha = 0.5f

        when (position) {
            0 -> binding.gameTab.alpha = 1f
            1 -> binding.bTab.alpha = 1f
            2 -> binding.obTab.alpha = 1f
            3 -> binding.squareTab.alpha = 1f
        }

        // The initial selection returns here, so it never pushes values to the shared LiveData.
        if (isInit) {
            return
        }
        // This is the same as position == plazaPosition(). Each LiveData receives null and then
        // true, so observers see a change on every tap.
        if (listOf(plazaPosition()).contains(position)) {
            sportListIsTopLiveData.value = null
            sportListIsTopLiveData.value = true
        } else {
            isRefreshSportListIsTopStatus().value = null
            isRefreshSportListIsTopStatus().value = true
        }
    }

    fun setupWithViewPager(
        viewPager: ViewPager2, fragment: Fragment, fragments: List<BaseFragment>
    ) {
        // The adapter is built only once. Later calls reuse the first fragments list, even if a
        // different list is passed in.
        if (mAdapter == null) {
            mAdapter = InnerPageAdapter(fragment, fragments)
        }
        val lastGame = LastGameManager.getInstance().getLastGame()
        // A last game of 3 opens page 1, a last game of 6 opens page 2, and any other value opens
        // page 0.
        val defaultIndex = when (lastGame) {
            3 -> 1
            6 -> 2
            else -> 0
        }
        LastGameManager.getInstance().betTabPosition.value = lastGame

        // This keeps every page beyond the visible one alive, so switching tabs does not recreate
        // fragments.
        viewPager.offscreenPageLimit = fragments.size - 1

        viewPager.adapter = mAdapter
        viewPager.setCurrentItem(defaultIndex)
        // The pager is stored before selectTab so that selectTab can move it. Here the pager is
        // already on defaultIndex.
        tempViewPager = viewPager

        selectTab(defaultIndex, true)
    }

    fun updateLive(hasLiving: Boolean, isOpen: Boolean) {
        // Repeated calls with the same flags do nothing. The first call always applies, because
        // both fields start as null.
        if (this.isOpen == isOpen && this.hasLiving == hasLiving) {
            return
        }

        this.hasLiving = hasLiving
        this.isOpen = isOpen

        binding.lottieSquare.isVisible = hasLiving
        binding.ivSquare.isVisible = !hasLiving
        if (hasLiving) {
            binding.lottieSquare.playAnimation()
        } else {
            binding.ivSquare.setImageResource(R.drawable.ic_home_title_square)
        }

        // The live label shows only when the square is open and the language is Chinese. Every
        // other case shows all_sport_square.
        binding.tvSquare.setText(
            if (isOpen) {
                if (ZZLanguageUtil.isChinese()) R.string.home_sport_live
                else R.string.all_sport_square
            } else {
                R.string.all_sport_square
            }
        )

        // This cast requires ivSquare's parent to be a LinearLayoutCompat. The live icon is 38dp
        // with no margin. The static icon is 30dp with a 4dp bottom margin.
        val layoutParams = binding.ivSquare.layoutParams as LinearLayoutCompat.LayoutParams
        val size = PixelUtil.dip2px(if (hasLiving) 38f else 30f)
        layoutParams.width = size
        layoutParams.height = size
        layoutParams.bottomMargin = if (!hasLiving) PixelUtil.dip2px(4f) else 0
        binding.ivSquare.layoutParams = layoutParams
    }

    inner class InnerPageAdapter(
        fragment: Fragment, private val fragments: List<BaseFragment>
    ) : FragmentStateAdapter(fragment) {

        /**
         * The adapter returns the same fragment instances from the list, not new ones per
         * position.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
