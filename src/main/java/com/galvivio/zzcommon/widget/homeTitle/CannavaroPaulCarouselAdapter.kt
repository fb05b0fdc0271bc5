/*
 * Feeds a carousel that scrolls nearly without end over a short fixed item list. It reports a huge
 * count, and each position wraps onto that list before its holder binds the item. Holders come
 * from the inflated item binding.
 */
package com.galvivio.zzcommon.widget.homeTitle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.SportViewCannavaroPaulCarouselItemBinding

class CannavaroPaulCarouselAdapter : RecyclerView.Adapter<CannavaroPaulCarouselViewHolder>() {
    var itemList = listOf(
        CannavaroPaulCarouselItem(
            avatar = R.drawable.avatar_cannavaro,
            name = "",
            url = "/sponsor-detail/cannavaro"
        ),
        CannavaroPaulCarouselItem(
            avatar = R.drawable.avatar_paul,
            name = "",
            url = "/sponsor-detail/pierce"
        ),
    )

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: CannavaroPaulCarouselViewHolder, position: Int) {
        // Positions wrap by modulo, so position 5 with two items binds index 1; an empty itemList
        // makes this throw ArithmeticException.
        holder.bind(cannavaroPaulCarouselItem = itemList[position % itemList.size])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CannavaroPaulCarouselViewHolder {
        return CannavaroPaulCarouselViewHolder(
            binding = SportViewCannavaroPaulCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
