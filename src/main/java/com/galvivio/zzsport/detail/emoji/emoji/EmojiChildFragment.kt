/*
 * Shows one page of emoji in a grid and posts a tapped emoji to the shared chat input. newInstance
 * packs the strings and the column count into arguments. onViewCreated reads them and waits for
 * layout, so it can scale the emoji text to fit a cell before it attaches the adapter.
 */
package com.galvivio.zzsport.detail.emoji.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lp.st.base.fragment.BaseFragment
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEmojiChildBinding

class EmojiChildFragment : BaseFragment() {
    private var _binding: SportFragmentEmojiChildBinding? = null
    private var emoji: Array<String>? = null
    /**
     * Throws outside the view lifecycle, because _binding is set in onCreateView and cleared in
     * onDestroyView.
     */
    val binding: SportFragmentEmojiChildBinding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")
    private var spanCount: Int = 6
    private val emojiAdapter by lazy {
        EmojiAdapter()
    }

    private fun initList() {
        arguments?.apply {
            emoji = getStringArray(KEY_EMOJI_DATA)
            // Arguments built by newInstance always carry this key. Without arguments, the default
            // of 6 stays.
            spanCount = getInt(KEY_SPAN_COUNT)
        }
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@EmojiChildFragment.context, spanCount)
        }
        // Posted so that the widths are already measured. The adapter is attached only after the
        // text size is known, so no item binds with the wrong size.
        binding.checkEmoji.post {
            val itemWidth =
                binding.recyclerView.width * 0.75 / spanCount
            val srcWidth = binding.checkEmoji.width.toDouble()
            if (srcWidth > itemWidth) {
                // Scales the sample's text size by the width ratio. For example, a 1080 px list
                // with 6 columns gives each cell 135 px, and a 180 px wide sample with 60 px text
                // gives 60 * 135 / 180 = 45 px.
                val tsPx = (binding.checkEmoji.textSize * 1.0 * itemWidth / srcWidth).toFloat()
                emojiAdapter.textSizePx = tsPx
            } else {
                emojiAdapter.textSizePx = 0f
            }
            binding.recyclerView.adapter = emojiAdapter
            emojiAdapter.setList(emoji?.toMutableList())
        }
    }

    private fun initListener() {
        emojiAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tvEmoji) {
                view as TextView
                // The click runs on the main thread, so setting value directly is allowed.
                ChatInputManager.instance.emojiInputLiveData.value = view.text
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = SportFragmentEmojiChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
        initListener()
        //消费列表上的触摸事件
        binding.recyclerView.setOnTouchListener { _, _ ->
            true
        }
    }

    companion object {
        private const val KEY_EMOJI_DATA = "Emoji_data"
        private const val KEY_SPAN_COUNT = "SPAN_COUNT"

        /**
         * 创建emoji列表展示的fragment实例
         * emojiList emoji字符串
         * spanCount 列表展示每行个数
         */
        @JvmStatic
        fun newInstance(emojiList: Array<String>, spanCount: Int = 6) = EmojiChildFragment().apply {
            arguments = Bundle().apply {
                putStringArray(KEY_EMOJI_DATA, emojiList)
                putInt(KEY_SPAN_COUNT, spanCount)
            }
        }
    }

}
