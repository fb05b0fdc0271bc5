/*
 * Base row holder that keeps a data binding and uses its root view as RecyclerView's item view.
 */
package com.galvivio.zzsport.leaguefilter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class LeagueFilterViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
