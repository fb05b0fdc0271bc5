/*
 * Shows a mixed list of sport titles and events in a RecyclerView. Entries that are SportType
 * become title rows, and every other entry becomes a content row, but only EventsStreamData
 * entries are bound on it. Each event row gets the shared view model, the lifecycle owner and a
 * flag saying whether the next entry is not an event. The whole list is replaced through
 * updateItemList, which redraws every row.
 */
package com.galvivio.zzsport.leaguefilter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzsport.databinding.SportItemSearchResultEventBinding
import com.galvivio.zzsport.databinding.SportItemSearchResultSportBinding

class LeagueSearchResultAdapter(
    var itemList: List<Any>,
    private val viewModel: LeagueSearchResultViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<LeagueFilterViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    /**
     * The row type depends only on the entry's class, so any entry that is not a SportType,
     * including an unexpected type, gets the content layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is SportType -> VIEW_TYPE_SPORT_TITLE
            else -> VIEW_TYPE_CONTENT
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(itemList: List<Any>) {
        this.itemList = itemList
        // The new list is not diffed against the old one, so every visible row is rebound after
        // each update.
        notifyDataSetChanged()
    }

    /**
     * For the list [Football, e1, e2, Tennis, e3], e1 gets false, while e2 (followed by a title)
     * and e3 (last entry) get true.
     */
    override fun onBindViewHolder(holder: LeagueFilterViewHolder, position: Int) {
        val data = itemList[position]
        // When the holder type and the data type do not match, nothing is bound and the row keeps
        // its freshly inflated content.
        if (holder is LeagueFilterTitleViewHolder) {
            if (data is SportType) {
                holder.bind(data)
            }
        } else if (holder is LeagueFilterContentViewHolder && data is EventsStreamData) {
            // The last event before another sport title (or the end of the list) is marked as such
            holder.bind(data, viewModel, itemList.getOrNull(position + 1) !is EventsStreamData, lifecycleOwner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueFilterViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPORT_TITLE -> {
                val binding = SportItemSearchResultSportBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LeagueFilterTitleViewHolder(binding)
            }
            else -> {
                val binding = SportItemSearchResultEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LeagueFilterContentViewHolder(binding).apply {
                    // Content holders are never reused, so each event row that comes into view
                    // inflates a new binding.
                    setIsRecyclable(false)
                }
            }
        }
    }

}
