/*
 * Shows one search-history string as a tag button, with an arrow area whose icon points up or
 * down. The row, the tag and the arrow button share one click listener. It hides the arrow area
 * and passes the clicked view and the bound string to onClick. Clicks before the first bind do
 * nothing because item is still null.
 */
package com.galvivio.zzsport.leaguefilter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.button.UIBgButton
import com.galvivio.zzsport.R

class SearchHistoryTagHolder(
    itemView: View,
    private val onClick: (View, String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private var item: String? = null
    private val tag: UIBgButton = itemView.findViewById(R.id.btn_search_text)
    private val arrowArea = itemView.findViewById<View>(R.id.area_arrow)
    private val arrowButton = itemView.findViewById<View>(R.id.btn_arrow_text)
    private val arrowImageView = itemView.findViewById<ImageView>(R.id.iv_arrow)

    init {
        val listener = View.OnClickListener {
            item?.let { item ->
                arrowArea.gone()
                onClick(it, item)
            }
        }
        itemView.setOnClickListener(listener)
        tag.setOnClickListener(listener)
        arrowButton.setOnClickListener(listener)
    }

    fun bind(searchRecord: String, isLastItem: Boolean, isExpand: Boolean, shouldShowExpand: Boolean) {
        item = searchRecord
        // The arrow shows only when both flags are true; for example, the last item bound with
        // shouldShowExpand false keeps it hidden.
        if (isLastItem && shouldShowExpand) {
            arrowArea.visible()
        } else {
            arrowArea.gone()
        }
        arrowImageView.setImageResource(if (isExpand) R.drawable.sport_up_arrow else R.drawable.sport_down_arrow)
        tag.text = item
    }
}
