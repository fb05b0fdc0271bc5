/*
 * Bottom dialog that shows every head from HeadInfo.getHeads in a four-column grid with 20dp
 * spacing, marks the head whose id matches the given one, lets a tap move that mark, and hands the
 * marked head to a callback on confirm. curHeadInfo holds the marked head and is shared by both
 * click listeners. setCallbackListener must be called before confirm is tapped, or the choice is
 * dropped.
 */
package com.galvivio.zzuser.avatar

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzuser.databinding.DialogSelectAvatarBinding

class SelectAvatarDialog(headId: String?, context: Context) : BottomDialog(context) {

    private val binding: DialogSelectAvatarBinding by lazy {
        DialogSelectAvatarBinding.inflate(layoutInflater, null, false)
    }
    private var callBack: ((HeadInfo) -> Unit)? = null
    var curHeadInfo: HeadInfo? = null

    init {
        setContentView(binding.root)

        val headInfos = HeadInfo.getHeads()
        for (i in headInfos) {
            // A head only starts marked when its id equals headId; with no match, curHeadInfo
            // stays null and no cell starts selected.
            if (headId == i.id) {
                i.bSelect = true
                curHeadInfo = i
            } else {
                i.bSelect = false
            }
        }
        val adapter = AvatarAdapter()
        adapter.setNewInstance(headInfos.toMutableList())
        binding.recyclerView.layoutManager = GridLayoutManager(getContext(), 4)
        binding.recyclerView.addItemDecoration(GridInnerSpacingDecoration(4, AndroidUtils.dip2px(getContext(), 20f), AndroidUtils.dip2px(getContext(), 20f)))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->

            curHeadInfo?.bSelect = false
            adapter.notifyItemChanged(headInfos.indexOf(curHeadInfo))

            curHeadInfo = headInfos[position]
            curHeadInfo?.let {
                it.bSelect = true
                adapter.notifyItemChanged(position)
            }
        }
        binding.tvComfirm.setOnClickListener {
            try {
                // With nothing marked, the first head is sent. Exceptions from the callback are
                // printed, and the dialog still dismisses.
                callBack?.invoke(curHeadInfo ?: headInfos[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }

    }

    fun setCallbackListener(callBack: ((HeadInfo) -> Unit)?): SelectAvatarDialog {
        this.callBack = callBack
        return this
    }

}
