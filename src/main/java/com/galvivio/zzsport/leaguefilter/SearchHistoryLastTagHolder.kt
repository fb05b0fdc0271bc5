/*
 * Shows one search-history string as a button and reports a tap on either the row or the button to
 * onClick, passing the tapped view and the bound string.
 */
package com.galvivio.zzsport.leaguefilter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.ui.button.UIBgButton
import com.galvivio.zzsport.R

class SearchHistoryLastTagHolder(itemView: View, private val onClick: (View, String) -> Unit) :
    RecyclerView.ViewHolder(itemView) {


    /**
     * Null until bind(); taps before that are ignored by the listener.
     */
    private var item: String? = null

    private var tag: UIBgButton = itemView.findViewById(R.id.btn_search_text)

    init {
        val clickListener = View.OnClickListener { v ->
            this.item?.run {
                onClick.invoke(v, this)
            }
        }
        itemView.setOnClickListener(clickListener)
        tag.setOnClickListener(clickListener)
    }

    /**
     * Called again when the holder is recycled, replacing the string that the shared listener
     * reports.
     */
    fun bind(searchRecord: String) {
        this.item = searchRecord
        tag.text = searchRecord
    }
}
