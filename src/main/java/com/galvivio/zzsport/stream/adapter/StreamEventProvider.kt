/*
 * Creates and binds event rows from sport_item_stream_evnets, switching margins, time background
 * and the play view between two layouts through the useNewUiLayout lambda, read when a holder is
 * created and at each bind. Each row's horizontal scroll is stored in the shared streamScrollX and
 * published to PlayScrollBus.scrollX. AutoSizeCompat density is reapplied before inflating and
 * before binding, so the dp conversions in applyNewUiLayout use the adapted density.
 */
package com.galvivio.zzsport.stream.adapter

import android.content.res.Resources
import android.os.Build
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemStreamEvnetsBinding
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_EVENT
import com.galvivio.zzsport.stream.common.PlayScrollBus
import com.galvivio.zzsport.stream.common.streamScrollX
import com.galvivio.zzsport.stream.common.updateInteractionTime

import me.jessyan.autosize.AutoSizeCompat

class StreamEventProvider(
    private val useNewUiLayout: () -> Boolean = { false }
) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = MULTIPLE_TYPE_EVENT
    override val layoutId: Int
        get() = R.layout.sport_item_stream_evnets

    private fun applyNewUiLayout(binding: SportItemStreamEvnetsBinding, enabled: Boolean) {
        binding.playViewSlide.useHomeFigmaLayout = enabled
        if (enabled) {
            binding.llTime.background = null
        } else {
            binding.llTime.setBackgroundResource(R.drawable.sport_list_event_time_bg_new)
        }

        // 新旧布局切换时调整时间区域和播放区域的起始边距
        binding.llTime.layoutParams.let { params ->
            if (params is LinearLayout.LayoutParams) {
                // Converts dp to pixels with rounding: at density 2.0, 8 dp gives 8*2+0.5 = 16.5,
                // so 16 px.
                val newStart = (((if (enabled) 8f else 16f) * binding.llTime.resources.displayMetrics.density) + 0.5f).toInt()
                // Layout params are reassigned only on change, so a rebind with the same layout
                // asks for no new layout pass.
                if (params.marginStart != newStart) {
                    params.marginStart = newStart
                    binding.llTime.layoutParams = params
                }
            }
        }

        binding.llPlay.layoutParams.let { params ->
            if (params is ConstraintLayout.LayoutParams) {
                val newStart = (((if (enabled) 35f else 16f) * binding.llPlay.resources.displayMetrics.density) + 0.5f).toInt()
                if (params.marginStart != newStart) {
                    params.marginStart = newStart
                    binding.llPlay.layoutParams = params
                }
            }
        }
    }

    // Runs before inflation and binding so the resources carry AutoSize's adjusted density when
    // layouts and margins are computed.
    private fun ensureAutoSize(resources: Resources) {
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        ensureAutoSize(parent.resources)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding: SportItemStreamEvnetsBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.let { applyNewUiLayout(it, useNewUiLayout()) }
        // View.setOnScrollChangeListener needs API 23, so older devices publish no scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.playViewSlide?.let { view ->
                // 这里还是要注意：scroll 事件来源要是当前这行自己的横滑容器，别把别的 item 的滚动回写进来。
                view.getHorizontalScrollView()?.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    if (!view.shouldPublishScroll(scrollX)) {
                        return@setOnScrollChangeListener
                    }
                    // Skipping an offset equal to streamScrollX keeps a row moved to the published
                    // offset from publishing it again.
                    if (scrollX == streamScrollX) {
                        return@setOnScrollChangeListener
                    }
                    streamScrollX = scrollX
                    updateInteractionTime()
                    PlayScrollBus.scrollX.set(scrollX)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        ensureAutoSize(helper.itemView.resources)
        helper.getBinding<SportItemStreamEvnetsBinding>()?.apply {
            // Reapplied on every bind because a recycled holder may carry the other layout;
            // executePendingBindings applies the node's values right away instead of on the next
            // frame.
            applyNewUiLayout(this, useNewUiLayout())
            setVariable(BR.viewModel, data)
            executePendingBindings()
        }
    }
}
