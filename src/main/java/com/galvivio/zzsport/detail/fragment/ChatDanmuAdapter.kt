/*
 * Binds bullet-comment messages (MsgBean) to rows through data binding, with a per-type layout
 * table. Only type 1 is registered, and any unknown type falls back to the same layout. The
 * constructor flag isLeft decides whether the content is aligned left or right. bgResId is applied
 * to type-1 rows each time they are bound.
 */
package com.galvivio.zzsport.detail.fragment

import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportDetailDanmaItemBinding

class ChatDanmuAdapter(val isLeft: Boolean = true) :
    BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder>(null) {

    /**
     * 背景
     */
    var bgResId = R.drawable.sport_shape_corner_100_80121212_bg

    /**
     * Maps item type to layout resource, and is filled from init through addItemTypeC.
     */
    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) { SparseIntArray() }

    init {
        addItemTypeC(1, R.layout.sport_detail_danma_item)
    }


    private fun addItemTypeC(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutResId = layouts.get(viewType)
        // SparseIntArray.get returns 0 for a missing key, so both checks are needed before falling
        // back to the default layout; for example, type 5 gets sport_detail_danma_item.
        return createBaseViewHolder(
            parent, if (layouts.indexOfKey(viewType) >= 0 && layoutResId != 0) layoutResId
            else R.layout.sport_detail_danma_item
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Right-aligns danmaContent for the right-hand list. The cast needs its parent to be a
        // FrameLayout, and layoutParams are reassigned only when the gravity actually changes.
        if (!isLeft) {
            val view = viewHolder.getView<View>(R.id.danmaContent)
            val lp = view.layoutParams as FrameLayout.LayoutParams
            if (lp.gravity != Gravity.RIGHT) {
                lp.gravity = Gravity.RIGHT
                view.layoutParams = lp
            }
        }
        if (viewType == 1) {
            // Both branches attach a data binding to the row, so DataBindingUtil.getBinding in
            // convert can find it later.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }


    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        // Only type-1 rows get bgResId, and a changed bgResId shows only on rows bound after the
        // change; other types keep the layout's background.
        if (holder.itemViewType == 1) {
            val binding: SportDetailDanmaItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            binding?.let {
                it.item = item
                it.danmaContent.setBackgroundResource(bgResId)
                // Applies the new item right away instead of waiting for the next frame, so
                // recycled rows don't briefly show the old message.
                it.executePendingBindings()
            }
        } else {
            val binding: SportDetailDanmaItemBinding? =
                DataBindingUtil.getBinding(holder.itemView)
            binding?.let {
                it.item = item
                it.executePendingBindings()
            }
        }
    }
}
