/*
 * Shows a list of access conditions, each row with a checked or unchecked icon and the condition's
 * name followed by its limit text tinted with the color_FF9900 resource. ListAdapter diffs
 * submitted lists on a background thread using the callback below. Two items count as the same row
 * when both isCondition and conditionName match. They count as unchanged only when the whole value
 * is equal, so a change in only conditionLimit rebinds that row in place.
 */
package com.galvivio.zzsport.detail.fragment.video.mask

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.image.ImageLoader
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemVideoMaskBinding
import com.galvivio.zzsport.detail.model.VideoMaskViewVO

internal class VideoMaskAdapter : ListAdapter<VideoMaskViewVO, VideoMaskAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<VideoMaskViewVO>() {
        override fun areContentsTheSame(
            oldItem: VideoMaskViewVO,
            newItem: VideoMaskViewVO,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: VideoMaskViewVO,
            newItem: VideoMaskViewVO,
        ): Boolean {
            // Identity ignores conditionLimit, so flipping isCondition makes the diff treat the
            // row as removed and a new one inserted rather than changed.
            return oldItem.isCondition == newItem.isCondition
                    && oldItem.conditionName == newItem.conditionName
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the root's layout_ attributes in the item layout are dropped
        // and RecyclerView supplies default layout params.
        val binding = SportItemVideoMaskBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    internal class ViewHolder(val binding: SportItemVideoMaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(vo: VideoMaskViewVO) {
            val drawableId = if (vo.isCondition) {
                R.drawable.sport_icon_video_check
            } else {
                R.drawable.sport_icon_video_uncheck
            }
            ImageLoader.request
                .display(binding.ivCheck, binding.ivCheck, drawableId)
            binding.tvName.text = SpannedString(SpannableStringBuilder().apply {
                append(vo.conditionName)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_FF9900
                    )
                )
                // start marks where the limit begins, so only the limit is colored: with name
                // "Level" (5 chars) and limit "≥10" (3 chars) the span covers indices 5 to 8 and
                // leaves the name plain.
                val start = length
                append(vo.conditionLimit)
                setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }
    }
}
