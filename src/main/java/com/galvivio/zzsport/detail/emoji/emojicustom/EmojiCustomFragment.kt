/*
 * Splits one EmojiGroup into pages and shows them in a ViewPager2 with a dot indicator that
 * follows the swipe. onViewCreated first runs initView, which styles the indicator, installs
 * ViewPager2Adapter and forwards page callbacks to the indicator. It then runs initPageData, which
 * builds one EmojiCustomChildFragment per slice into emojiCustomChildFragment. The adapter reads
 * that shared list for both its page count and its pages, so the list must be filled before the
 * pager is told to refresh.
 */
package com.galvivio.zzsport.detail.emoji.emojicustom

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
import com.galvivio.zzcommon.source.emoji.Emoji
import com.galvivio.zzcommon.source.emoji.EmojiGroup
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEmojiCustomBinding

class EmojiCustomFragment : BaseFragment() {

    companion object {

        private const val EMOJI_LIST = "Emoji_list"

        @JvmStatic
        fun newInstance(
            emoji: EmojiGroup? = null,
            pageEmojiCount: Int = 8,
            spanCount: Int = 4
        ): EmojiCustomFragment {
            return EmojiCustomFragment().apply {
                arguments = Bundle().apply {
                    putInt("PAGE_EMOJI_COUNT_KEY", pageEmojiCount)
                    putInt("SPAN_COUNT", spanCount)
                    putParcelable(EMOJI_LIST, emoji)
                }
            }
        }
    }

    private var _binding: SportFragmentEmojiCustomBinding? = null
    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView;
     * onDestroyView clears the backing field.
     */
    val binding: SportFragmentEmojiCustomBinding
        get() = _binding ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    private val pageEmojiCount: Int by lazy { if (isLandscape()) 8 else 8 }
    /**
     * Columns per grid are 8 in landscape and 4 otherwise, so a page of 8 emojis is one row in
     * landscape and two rows in portrait.
     */
    private val lineCount: Int by lazy { if (isLandscape()) 8 else 4 }
    /**
     * Shared with ViewPager2Adapter, which hands out these exact instances by position.
     */
    private val emojiCustomChildFragment: MutableList<EmojiCustomChildFragment> by lazy { mutableListOf<EmojiCustomChildFragment>() }

    private fun initPageData() {
        // Clearing first keeps a repeated call from appending duplicate pages.
        emojiCustomChildFragment.clear()
        val emojiList: Array<Emoji> =
            (arguments?.getParcelable<EmojiGroup>(EMOJI_LIST))?.emojiList?.toTypedArray() ?: emptyArray()
        // Integer division floors the count, with at least one page: 10 emojis give pageCount 1,
        // and 0 emojis still give 1, which is an empty page.
        val pageCount = (emojiList.size / pageEmojiCount).coerceAtLeast(1)
        // Page index covers positions (index-1)*pageEmojiCount up to min(index*pageEmojiCount,
        // size); for example, 5 emojis give page 1 the range 0 to 5.
        for (index in 1..pageCount) {
            emojiCustomChildFragment.add(
                EmojiCustomChildFragment.newInstance(
                    emojiList.copyOfRange(
                        index * pageEmojiCount - pageEmojiCount,
                        (index * pageEmojiCount).run { if (this > emojiList.size) emojiList.size else this }
                    ), lineCount
                )
            )
            // Floor division drops the remainder, so the leftover emojis get one extra page after
            // the last full one. 10 emojis give 0..8 and 8..10, and 20 give 0..8, 8..16 and
            // 16..20, while 16 need no extra page.
            if (index == pageCount && emojiList.size > index * pageEmojiCount) {
                emojiCustomChildFragment.add(
                    EmojiCustomChildFragment.newInstance(
                        emojiList.copyOfRange(
                            index * pageEmojiCount,
                            emojiList.size
                        ), lineCount
                    )
                )
            }
        }
        // The indicator gets the final page count, including any extra page.
        binding.indicator.initIndicatorCount(emojiCustomChildFragment.size)
        // The adapter was installed in initView while the list was still empty, so it must be told
        // that the list changed.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun initView() {
        binding.indicator.run {
            setIndicatorRadius(3f)
            setIndicatorSelectedRatio(8f)
            setIndicatorSelectedRadius(3f)
            setIndicatorSpacing(2f)
            setIndicatorStyle(1)
            // Only the unselected dot colour follows night mode; the selected colour is the same
            // in both modes.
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
        }
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.currentItem = 0
        // Passing this fragment makes the pages live in its child fragment manager.
        binding.viewPager.adapter = ViewPager2Adapter(this)
        // Forwards every pager scroll event to the indicator so that its selected dot tracks the
        // current page.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = SportFragmentEmojiCustomBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone makes later binding access throw instead of
        // touching a stale view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initPageData()
    }

    /**
     * Inner, so that it can read the outer emojiCustomChildFragment list.
     */
    inner class ViewPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt fragment for the position rather than creating a new one.
            return emojiCustomChildFragment[position]
        }

        override fun getItemCount(): Int {
            return emojiCustomChildFragment.size
        }
    }
}
