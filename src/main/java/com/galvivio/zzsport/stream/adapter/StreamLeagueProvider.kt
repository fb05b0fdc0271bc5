/*
 * Renders league header rows in a node-based multi-type list, binding each node into the league
 * layout through data binding. onViewHolderCreated attaches the binding so convert can fetch it.
 * convert then picks the background and start margin from the supplied flag, puts the node into
 * the viewModel variable, and shows or hides the top divider based on the item before it.
 * Auto-size density is reapplied before views are created and before each bind.
 */
package com.galvivio.zzsport.stream.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemStreamLeagueBinding
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_LEAGUE
import me.jessyan.autosize.AutoSizeCompat

/**
 * The flag is read on every bind, so a change restyles rows as they rebind; the default gives the
 * older style.
 */
class StreamLeagueProvider(
    private val useNewUiLayout: () -> Boolean = { false }
) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = MULTIPLE_TYPE_LEAGUE

    override val layoutId: Int
        get() = R.layout.sport_item_stream_league

    private fun ensureAutoSize(resources: Resources) {
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Density is converted before inflation so the layout's dimensions use the auto-size
        // scale.
        ensureAutoSize(parent.resources)

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in convert returns null and all styling and binding is
        // skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        ensureAutoSize(helper.itemView.resources)

        val binding: SportItemStreamLeagueBinding? =
            helper.getBinding<SportItemStreamLeagueBinding>()
        if (binding != null) {
            val preparedNewCard = useNewUiLayout()
            binding.titleLayout.setBackgroundResource(
                if (preparedNewCard) {
                    R.drawable.sport_list_league_bg_figma
                } else {
                    R.drawable.sport_list_league_bg_v2
                }
            )
            (binding.titleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                val spacing = if (preparedNewCard) 0 else {
                    (2 * binding.titleLayout.resources.displayMetrics.density + 0.5f).toInt()
                }
                // Layout params are reassigned only when the margin differs, so unchanged rebinds
                // request no layout.
                if (params.marginStart != spacing) {
                    params.marginStart = spacing
                    binding.titleLayout.layoutParams = params
                }
            }
            binding.setVariable(BR.viewModel, data)
            // Applies the new node's values now rather than on the next frame, so a recycled row
            // does not briefly show old data.
            binding.executePendingBindings()
        }

        // If the holder is detached this is -1, which fails the position check below, so the
        // divider stays hidden.
        val position = helper.bindingAdapterPosition
        val leagueAdapter = getAdapter() as? StreamAdapter
        var hideTopDivider = false
        // With a StreamAdapter, the divider shows only when the previous item is an SItemEvents
        // and hides on the first row; with any other adapter it always shows.
        if (leagueAdapter != null) {
            hideTopDivider = true
            if (position > 0) {
                val previousIsEvent = leagueAdapter.data.getOrNull(position - 1) is SItemEvents
                hideTopDivider = !previousIsEvent
            }
        }
        helper.getView<View>(R.id.vTopDivider).visibility =
            if (hideTopDivider) View.GONE else View.VISIBLE
    }
}
