/*
 * Shows MoreAnchorsVO rows in a RecyclerView and treats a host and match pair as the identity of a
 * row, both for stable ids and for diffing. When only tracked fields change, such as watcher
 * numbers, play time, live state or score, the diff callback returns a Bundle payload. The partial
 * bind then calls bindPayload instead of a full bind. Row clicks are debounced adapter-wide before
 * the clicked item is passed to onAnchorClickListener.
 */
package com.galvivio.zzsport.detail.fragment.moreanchors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzsport.databinding.SportItemMoreAnchorBinding

/**
 * 基于ListAdapter的适配器，通过 getChangePayload 支持局部刷新
 */
class MoreAnchorsAdapter(
    private val onAnchorClickListener: (MoreAnchorsVO) -> Unit
) : ListAdapter<MoreAnchorsVO, MoreAnchorsViewHolder>(DiffCallback()) {

    companion object {
        private const val KEY_PAYLOAD_LIVE_STATUS = "live_status"
        private const val KEY_PAYLOAD_PLAY_TIME = "play_time"
        private const val KEY_PAYLOAD_WATCH_COUNT = "watch_count"
        private const val KEY_PAYLOAD_SCORE = "score"
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Time of the last accepted click. It is shared by all rows, so the debounce spans the whole
     * list.
     */
    private var lastClickAt = 0L

    /**
     * Derived from the same hostId and matchId pair that areItemsTheSame compares. For example,
     * host 12 and match 345 give the hash of "12_345".
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).run {
            "${this.hostId}_${this.matchId}".hashCode().toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAnchorsViewHolder {
        val binding = SportItemMoreAnchorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoreAnchorsViewHolder(binding).apply {
            itemView.setOnClickListener {
                val now = System.currentTimeMillis()
                // Example: a click is accepted at 1000 ms. A click at 1500 ms is dropped because
                // 500 is less than 800. A click at 1900 ms is accepted and becomes the new
                // lastClickAt.
                if (now - lastClickAt < 800L) return@setOnClickListener
                lastClickAt = now
                // The position is read at click time so it matches the list after any diff. It is
                // NO_POSITION while the row is being removed or its update is pending.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onAnchorClickListener(getItem(position))
                }
            }

        }
    }

    override fun onBindViewHolder(holder: MoreAnchorsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: MoreAnchorsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list leads to bindPayload with the current item. The Bundle flags
        // themselves are not passed on to the holder.
        if (payloads.isEmpty()) {
            // payload为空时，进行完整绑定
            onBindViewHolder(holder, position)
        } else {
            // part refresh
            holder.bindPayload(getItem(position))
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<MoreAnchorsVO>() {

        override fun areItemsTheSame(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Boolean {
            return oldItem.hostId == newItem.hostId && oldItem.matchId == newItem.matchId
        }

        override fun areContentsTheSame(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Any? {
            // The old item is copied with all seven tracked fields taken from the new one. If the
            // copy equals the new item, nothing else changed. Any other change returns null, which
            // makes RecyclerView do a full rebind.
            val onlyTrackedChanged = oldItem.copy(
                popularity = newItem.popularity,
                watcherCount = newItem.watcherCount,
                playedTime = newItem.playedTime,
                gamePart = newItem.gamePart,
                isLiving = newItem.isLiving,
                homeScore = newItem.homeScore,
                awayScore = newItem.awayScore
            ) == newItem
            if (!onlyTrackedChanged) return null
            val diffBundle = Bundle()

            // Example: only homeScore goes from 1 to 2, so the Bundle holds just the score flag.
            if (oldItem.popularity != newItem.popularity || oldItem.watcherCount != newItem.watcherCount) {
                diffBundle.putBoolean(KEY_PAYLOAD_WATCH_COUNT, true)
            }
            if (oldItem.playedTime != newItem.playedTime || oldItem.gamePart != newItem.gamePart) {
                diffBundle.putBoolean(KEY_PAYLOAD_PLAY_TIME, true)
            }
            if (oldItem.isLiving != newItem.isLiving) {
                diffBundle.putBoolean(KEY_PAYLOAD_LIVE_STATUS, true)
            }
            if (oldItem.homeScore != newItem.homeScore || oldItem.awayScore != newItem.awayScore) {
                diffBundle.putBoolean(KEY_PAYLOAD_SCORE, true)
            }

            // Returning null for an empty Bundle falls back to a full rebind instead of sending an
            // empty payload.
            return if (diffBundle.isEmpty) null else diffBundle
        }
    }
}
