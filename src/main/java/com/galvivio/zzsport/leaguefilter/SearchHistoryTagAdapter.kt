/*
 * Feeds a list of search-history strings from the UI model into a RecyclerView, one tag holder per
 * string, and passes the model's onClick callback to each holder. Every position reports the
 * regular view type, so onCreateViewHolder builds a SearchHistoryTagHolder and onBindViewHolder
 * binds the string at that position.
 */
package com.galvivio.zzsport.leaguefilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzsport.R
import com.galvivio.zzsport.leaguefilter.model.SearchHistoryTagUiModel
import java.security.InvalidParameterException

class SearchHistoryTagAdapter(var uiModel: SearchHistoryTagUiModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only when the adapter is attached to a RecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: TagLayoutManager

    companion object {
        private const val VIEW_TYPE_REGULAR = 0
        private const val VIEW_TYPE_LAST = 1
    }

    /**
     * Position treated as the last item when binding; -1 matches no position, so no holder is
     * bound as last until this is set.
     */
    var lastItemIndex = -1

    private fun createHistoryHolder(parent: ViewGroup): SearchHistoryTagHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sport_item_search_history_tag_last, parent, false)
        return SearchHistoryTagHolder(view, uiModel.onClick)
    }

    private fun createLastHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sport_item_search_history_tag_last, parent, false)
        return SearchHistoryLastTagHolder(view, uiModel.onClick)
    }

    override fun getItemCount(): Int {
        return uiModel.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_REGULAR
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        layoutManager = recyclerView.layoutManager as TagLayoutManager
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_REGULAR) {
            (holder as SearchHistoryTagHolder).bind(uiModel.items[position], lastItemIndex == position, true, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type throws InvalidParameterException instead of returning a holder.
        return when (viewType) {
            VIEW_TYPE_REGULAR -> createHistoryHolder(parent)
            VIEW_TYPE_LAST -> createLastHolder(parent)
            else -> throw InvalidParameterException()
        }
    }

}
