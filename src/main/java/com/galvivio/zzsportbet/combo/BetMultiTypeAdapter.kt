/*
 * Shows UIBetType rows in a quick-adapter list through data binding. A binding is attached once
 * when each view holder is created, and every convert call looks it up, pushes the item and
 * rewires the input view's focus and click callbacks. Those callbacks read the adapter's listener
 * fields only when they fire, so listeners set after binding still apply, and a null listener is
 * skipped.
 */
package com.galvivio.zzsportbet.combo

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetItemMutliTypeLayoutBinding

class BetMultiTypeAdapter : BaseQuickAdapter<UIBetType, BaseViewHolder>(R.layout.bet_item_mutli_type_layout) {
    private var focusChangeListener: ((UIBetType) -> Unit)? = null
    private var inputClickListener: ((UIBetType) -> Unit)? = null
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets findBinding in convert return it; without it the
        // run block is skipped and the row stays unbound.
        DataBindingUtil.bind<BetItemMutliTypeLayoutBinding>(viewHolder.itemView)
    }

    fun setGetFocusListener(listener: (UIBetType) -> Unit) {
        focusChangeListener = listener
    }

    fun setInputClickListener(listener: (UIBetType) -> Unit) {
        inputClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: UIBetType) {
        DataBindingUtil.findBinding<BetItemMutliTypeLayoutBinding>(holder.itemView)?.run {
            setItem(item)
            // Applies the new values now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            executePendingBindings()
            // Listeners are replaced on every bind so that a recycled row reports its current
            // item, not the one it first showed.
            inputView.setInputFocusChangeListener {
                focusChangeListener?.invoke(item)
            }
            inputView.setOnClickListener {
                inputClickListener?.invoke(item)
            }
        }

    }
}
