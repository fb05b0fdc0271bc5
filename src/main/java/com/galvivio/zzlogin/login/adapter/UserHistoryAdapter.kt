/*
 * Shows the user name of each saved login history entry. It registers the delete icon as a
 * child-click view, so taps on that icon go to the adapter's child-click listener, which is set by
 * the adapter's owner rather than handled here.
 */
package com.galvivio.zzlogin.login.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.login.model.UserLoginHistory
import com.galvivio.zzlogin.R

class UserHistoryAdapter : BaseQuickAdapter<UserLoginHistory, BaseViewHolder>(R.layout.layout_item_user_history) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: UserLoginHistory) {
       var textView:TextView = holder.getView(R.id.tv_name) as TextView
       var imageView:ImageView = holder.getView(R.id.iv_delete) as ImageView
       textView.setText(item.userName)
    }

}
