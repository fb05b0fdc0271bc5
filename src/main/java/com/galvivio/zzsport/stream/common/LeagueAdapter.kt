/*
 * Plain RecyclerView adapter that shows each league's keyword in a sport_item_league row and
 * passes the tapped item to the supplied callback. The list is fixed when the adapter is built,
 * and getItemCount reads its size.
 */
package com.galvivio.zzsport.stream.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.source.yj.model.LeagueItem
import com.galvivio.zzsport.R

class LeagueAdapter(
    private val data: List<LeagueItem>,
    private val onClick: (LeagueItem) -> Unit
) : RecyclerView.Adapter<LeagueAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sport_item_league, parent, false)
        return VH(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        holder.tvName.text = item.keyword
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
