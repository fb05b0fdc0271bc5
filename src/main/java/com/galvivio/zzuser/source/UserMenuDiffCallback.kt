package com.galvivio.zzuser.source

import androidx.recyclerview.widget.DiffUtil
import com.galvivio.zzuser.UserMenuBean

/**
 * Menu cells are the same item when their ids match, and unchanged when every field (title, icon,
 * message count and type) is equal.
 */
class UserMenuDiffCallback : DiffUtil.ItemCallback<UserMenuBean>() {
    override fun areItemsTheSame(oldItem: UserMenuBean, newItem: UserMenuBean): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserMenuBean, newItem: UserMenuBean): Boolean =
        oldItem == newItem
}
