/*
 * Shows one page of custom emojis as a grid and reports the one the user taps. newInstance packs
 * the emoji array and the column count into arguments. onViewCreated then runs initView, which
 * reads them back and wires the adapter and grid. It then runs initListener, which pushes the
 * tapped Emoji into ChatInputManager's sendCustomEmojiLiveData for whatever observes it.
 */
package com.galvivio.zzsport.detail.emoji.emojicustom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.extention.setPaddingTop
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.source.emoji.Emoji
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEmojiCustomChildBinding

/**
 *emoji表情item
 */
class EmojiCustomChildFragment : BaseFragment() {
    companion object {
        const val EMOJI_CUSTOM_KEY = "emoji_custom_key"

        /**
         * The arguments are the only input. The array goes under EMOJI_CUSTOM_KEY and the column
         * count under SPAN_COUNT, so initView can rebuild the grid from them alone.
         */
        @JvmStatic
        fun newInstance(data: Array<Emoji>,lineCount:Int = 4): EmojiCustomChildFragment {
            val fragment = EmojiCustomChildFragment()
            val bundle = Bundle()
            bundle.putParcelableArray(EMOJI_CUSTOM_KEY, data)
            bundle.putInt("SPAN_COUNT",lineCount)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Valid only between onCreateView and the end of the view's life; any access outside that
     * window throws IllegalStateException.
     */
    private val binding: SportFragmentEmojiCustomChildBinding
        get() = _binding ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    private val emojiAdapter by lazy { EmojiCustomAdapter() }
    private var _binding: SportFragmentEmojiCustomChildBinding? = null
    private var emojiDataList: Array<Emoji>? = null
    private var spanCount = 4

    private fun initListener() {

        emojiAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.emojiCustom) {
                // Skips the send when the fragment is no longer attached to an activity.
                if (activity == null) return@setOnItemChildClickListener
                val data: Emoji = adapter.data[position] as Emoji
                // Observers of this LiveData receive the tapped Emoji; the value is set from the
                // click callback on the main thread.
                ChatInputManager.getInstance().sendCustomEmojiLiveData.value = data
            }
        }
    }

    private fun initView() {
        arguments?.let { bundle ->
            try {
                // If reading fails, emojiDataList stays null and the page shows no items instead
                // of crashing.
                emojiDataList = bundle.getParcelableArray(EMOJI_CUSTOM_KEY)?.filterIsInstance<Emoji>()?.toTypedArray()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // newInstance always stores SPAN_COUNT, so fragments built through it never fall back
            // to the getInt default.
            spanCount = bundle.getInt("SPAN_COUNT")
        }
        binding.recyclerView.apply {
            adapter = emojiAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, spanCount)
        }
        // A null list, from missing or unreadable arguments, leaves the grid empty.
        emojiAdapter.setList(emojiDataList?.toMutableList())
        if(isLandscape()){
            binding.recyclerView.setPaddingTop(10.toPX())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SportFragmentEmojiCustomChildBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Returning true consumes touches that reach the RecyclerView itself, so the grid does not
        // scroll by drag, while taps on the images still reach the item views.
        binding.recyclerView.setOnTouchListener { v, event -> true }
    }
}
