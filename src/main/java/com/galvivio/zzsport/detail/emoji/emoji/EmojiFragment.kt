/*
 * Splits a fixed emoji list into pages of child fragments and shows them in a ViewPager2, with a
 * dot indicator that follows the pager. When the view is created, the page list is built first,
 * and then the indicator and pager are set up from it. The order matters: both the indicator count
 * and the adapter read that same list. A page-change callback passes scroll events to the
 * indicator and is unregistered when the view is destroyed. In landscape, a delete button calls
 * delete on the parent container.
 */
package com.galvivio.zzsport.detail.emoji.emoji

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.isLandscape
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEmojiBinding
import com.galvivio.zzsport.detail.emoji.EmojiContainerFragment

class EmojiFragment : BaseFragment() {
    private var _binding: SportFragmentEmojiBinding? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds 72 entries in total. With 18 per page in portrait this makes 4 full pages, and with 22
     * per page in landscape it makes 3 full pages plus 6 left over.
     */
    private val emoji: Array<String> = arrayOf(
        "😀","😅","🤣","😂","🙂","😊","😇","🥰","😍","🤩","😘","☺️","😚","😋","😛","😜",
        "🤪","🤑","🤗","🤭","🤫","🤔","🤐","🤨","🙄","😬","🤥","😪","🤤","😴","😷","🤒","🤕",
        "🤢","🤮","🤧","🥵","🥶","😵","🥳","😎","🧐","🥺","😭","😓","😤","🤬","😡","💋","💔",
        "❤️","☠️","😈","🤡","💩","🙈","💣","👍","👎","🤝","✌️","👌","🙏","👊","💪","💯","🌹",
        "🥀","🍻","🎁","🧧","🛀",
    )
    /**
     * Lazy, so the orientation is read once on first use and kept for the life of this fragment
     * instance.
     */
    private val pageEmojiCount: Int by lazy {
        if (isLandscape()) LandscapePageEmojiCount else PortraitPageEmojiCount
    }
    private val lineCount: Int by lazy {
        if (isLandscape()) LandscapeLineCount else PortraitLineCount
    }
    /**
     * Holds the page fragment instances that the adapter hands back directly.
     */
    private val emojiChildFragments: MutableList<EmojiChildFragment> by lazy {
        mutableListOf()
    }

    private fun initPageData() {
        // Clearing first keeps a second onViewCreated on the same instance from adding duplicate
        // pages.
        emojiChildFragments.clear()
        // Integer division counts only full pages. If there are fewer emoji than one page holds,
        // this is 0 and no page is created.
        val pageCount = emoji.size / pageEmojiCount
        for (i in 1..pageCount) {
            // Page i takes the half-open range from pageEmojiCount*(i-1) to pageEmojiCount*i. For
            // example, portrait page 2 gets indices 18 to 35.
            emojiChildFragments.add(
                EmojiChildFragment.newInstance(
                    emoji.copyOfRange(pageEmojiCount * i - pageEmojiCount, pageEmojiCount * i),
                    lineCount
                )
            )
            // Remaining emoji that do not fill a whole page go on a last page
            if (i == pageCount && emoji.size > pageEmojiCount * i) {
                // In landscape, three pages cover indices 0 to 65, so this adds a fourth page with
                // indices 66 to 71.
                emojiChildFragments.add(
                    EmojiChildFragment.newInstance(
                        emoji.copyOfRange(pageEmojiCount * i, emoji.size),
                        lineCount
                    )
                )
            }
        }
    }

    private fun initView() {
        binding.indicator.apply {
            setIndicatorRadius(3f)
            setIndicatorSelectedRatio(8f)
            setIndicatorSelectedRadius(3f)
            setIndicatorSpacing(2f)
            setIndicatorStyle(1)
            if (ThemeUtils.isNightMode()) {
                setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.color_424243))
            } else {
                setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.color_E4E4E4))
            }
            setIndicatorSelectorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_D42F21
                )
            )
            // Depends on initPageData having already filled the list.
            initIndicatorCount(emojiChildFragments.size)
        }

        binding.viewPager.apply {
            isUserInputEnabled = true
            setCurrentItem(0)
            adapter = ViewPager2Adapter(this@EmojiFragment)
        }

        // Uses _binding with safe calls, so events that arrive after the view is torn down are
        // dropped instead of throwing from the binding getter.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                _binding?.indicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                _binding?.indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                _binding?.indicator?.onPageSelected(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        // The delete button is shown only in landscape.
        binding.deleteLandscape.visibility = if (!isLandscape()) View.GONE else View.VISIBLE
        binding.deleteLandscape.onClickDebounced {
            val parentFragment = this.parentFragment
            // Acts only when this fragment sits directly inside an EmojiContainerFragment.
            // Otherwise the click does nothing.
            if (null != parentFragment && parentFragment is EmojiContainerFragment) {
                parentFragment.delete()
            }
        }
    }

    companion object {
        private const val LandscapePageEmojiCount = 22
        private const val PortraitPageEmojiCount = 18
        private const val PortraitLineCount = 6
        private const val LandscapeLineCount = 11

        @JvmStatic
        fun newInstance() =
            EmojiFragment().apply {
            }
    }

    /**
     * Throws whenever it is read outside the window between onCreateView and onDestroyView.
     */
    val binding: SportFragmentEmojiBinding
        get() {
            return _binding
                ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SportFragmentEmojiBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The callback is unregistered while the binding still holds the pager, before the binding
        // is cleared below.
        val callback = pageChangeCallback
        if (callback != null) {
            _binding?.viewPager?.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page data must exist before initView sizes the indicator and attaches the adapter.
        initPageData()
        initView()
    }

    inner class ViewPager2Adapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return emojiChildFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance at that index rather than creating a new fragment.
            return emojiChildFragments[position]
        }
    }

    /**
     * Sets the tint of the landscape delete button. It goes through binding, so it must only be
     * called while the view exists.
     */
    fun updateBtnDeleteStatus(clickAble: Boolean) {
        binding.deleteLandscape.imageTintList = if (clickAble) {
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_E4E4E4))
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_E4E4E4))
        }
    }
}
