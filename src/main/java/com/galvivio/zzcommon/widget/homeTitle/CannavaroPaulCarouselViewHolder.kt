/*
 * Wraps an inflated carousel row and pushes one item into its data-binding variable.
 */
package com.galvivio.zzcommon.widget.homeTitle

import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.databinding.SportViewCannavaroPaulCarouselItemBinding

class CannavaroPaulCarouselViewHolder(
    private val binding: SportViewCannavaroPaulCarouselItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        cannavaroPaulCarouselItem: CannavaroPaulCarouselItem
    ) {
        binding.item = cannavaroPaulCarouselItem
        // Applies the item at once, so a recycled row does not briefly show its previous item.
        binding.executePendingBindings()
    }

}
