/*
 * A dialog pinned to the bottom of the screen that lists area codes through AreaCodeAdapter and
 * reports one choice. Construction inflates the layout, stretches the window to full width, then
 * wires the list. Tapping a row only moves the highlight, and the listener hears of the choice
 * only when the confirm button is pressed. setChooseArea can preselect a code after construction,
 * and setOnSelectItemListener returns the dialog so calls can be chained before show(). The list
 * is read at index selectedPos, so it is expected to hold at least one item.
 */
package com.galvivio.zzcommon.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LoginPpwSelectAreaBinding
import com.galvivio.zzcommon.source.login.model.AreaCodeBean
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

@SuppressLint("InflateParams")
class AreaCodeDialog(context: Context, areaCodeList: List<AreaCodeBean>) :
    Dialog(context, R.style.CommonDialog) {
    /**
     * Inflated on first access, which is the setContentView call in the init block.
     */
    private val binding by lazy { LoginPpwSelectAreaBinding.inflate(LayoutInflater.from(context), null, false) }

    var areaCodeList: List<AreaCodeBean> = areaCodeList

    init {
        setContentView(binding.root)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_animStyle)
        window!!.decorView.setPadding(0, 0, 0, 0)
        // Width becomes full screen and height follows the content; assigning the attributes back
        // to the window applies them.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
        init(context)
    }

    /**
     * Declared below the init block, so this null initializer runs after init(); a listener
     * assigned inside init would be overwritten.
     */
    private var onSelectItemListener: OnSelectItemListener? = null

    fun init(activity: Context?) {
        val adapter = AreaCodeAdapter()
        binding.recyclerView.addItemDecoration(LinearItemDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The adapter shows this same list, so a clicked position maps directly to an index in
        // areaCodeList.
        adapter.setNewInstance(areaCodeList as MutableList<AreaCodeBean>?)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPos = position
            // Rebinding every row clears the old highlight as well as drawing the new one.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        binding.tvConfirm.setOnClickListener {
            // Confirm sends the item at selectedPos, which is the first item if nothing was tapped
            // or preselected.
            dismiss()
            onSelectItemListener?.onItemClick(areaCodeList[adapter.selectedPos])
        }
    }

    fun setChooseArea(chooseArea: String) {
        // Normalises to a leading plus: "86" becomes "+86", and "+86" stays as it is.
        val chooseAreaCode = if (chooseArea.startsWith("+")) chooseArea else "+${chooseArea}"
        val adapter = binding.recyclerView.adapter as AreaCodeAdapter
        // Searches only when the current row holds a different code; with duplicate codes the last
        // match wins, and with no match selectedPos is kept.
        if (areaCodeList[adapter.selectedPos].code != chooseAreaCode) {
            for (i in areaCodeList.indices) {
                val it = areaCodeList[i]
                if (it.code == chooseAreaCode) {
                    adapter.selectedPos = i
                }
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    interface OnSelectItemListener {
        fun onItemClick(areaCodeBean: AreaCodeBean?)
    }

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener?): AreaCodeDialog {
        this.onSelectItemListener = onSelectItemListener
        return this
    }
}
