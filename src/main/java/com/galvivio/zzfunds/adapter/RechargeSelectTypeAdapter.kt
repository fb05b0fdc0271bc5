/*
 * Shows advert entries as selectable tiles, each with a remotely loaded image and a name. The tile
 * whose adapter position equals selectPosition gets a stroked background, and every other tile
 * gets a solid one. selectPosition starts at -1, so no tile is highlighted at first. setPosition
 * stores the index and redraws every tile, while setSelectPosition only stores it and leaves the
 * change for the next rebind.
 */
package com.galvivio.zzfunds.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzfunds.R

class RechargeSelectTypeAdapter :
    BaseQuickAdapter<AdvertData, BaseViewHolder>(R.layout.funds_item_recharge_type_select) {

    private var selectPosition: Int = -1

    fun getSelectPosition(): Int {
        return selectPosition
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    override fun convert(holder: BaseViewHolder, item: AdvertData) {
        // If any of the three views is missing from the item layout, binding stops and the tile
        // keeps whatever it showed before.
        val imgRechargeType = holder.getViewOrNull<ImageView>(R.id.imgRechargeType) ?: return
        val txtTitle = holder.getViewOrNull<TextView>(R.id.txtTitle) ?: return
        val flContainer = holder.getViewOrNull<View>(R.id.flContainer) ?: return
        // The item is read again from data by the holder's current adapter position instead of
        // using the parameter. getOrNull returns null for an out-of-range position, including -1,
        // and binding then stops.
        val item = data.getOrNull(holder.bindingAdapterPosition) ?: return
        val mContext = holder.itemView.context
        ImageLoader.request.display(
            mContext,
            imgRechargeType,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.images) ?: ""
        )
        txtTitle.text = item.name

        if (selectPosition == holder.bindingAdapterPosition) {
            flContainer.background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_stroke_ea4631_r5)
        } else {
            flContainer.background =
                ContextCompat.getDrawable(mContext, R.drawable.shape_solid_ffffff_2f3139_r5)
        }
    }
}
