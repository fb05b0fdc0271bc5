/*
 * A variant of AreaCodeDialog that uses AreaCodeAdapterV2, a window of fixed height and no confirm
 * step: tapping a row highlights it, reports it to the listener and closes the dialog.
 * Construction inflates the layout, sizes the window, then wires the list, and setChooseArea can
 * preselect a code afterwards. The list shown by the adapter is the same one indexed on click and
 * in setChooseArea.
 */
package com.galvivio.zzcommon.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LoginPpwSelectAreaV2Binding
import com.galvivio.zzcommon.source.login.model.AreaCodeBean
import androidx.recyclerview.widget.LinearLayoutManager

@SuppressLint("InflateParams")
class AreaCodeDialogV2(context: Context, areaCodeList: List<AreaCodeBean>) :
    Dialog(context, R.style.CommonDialog) {
    private val binding by lazy {
        LoginPpwSelectAreaV2Binding.inflate(LayoutInflater.from(context), null, false)
    }
    var areaCodeList: List<AreaCodeBean> = areaCodeList

    init {
        setContentView(binding.root)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_animStyle)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is the screen height in pixels minus 178 passed through toPX, so a band of that
        // size stays uncovered above the sheet.
        layoutParams.height = context.resources.displayMetrics.heightPixels - 178.toPX()
        window!!.attributes = layoutParams
        init(context)
    }

    /**
     * Declared below the init block, so this null initializer runs after init(); a listener
     * assigned inside init would be overwritten.
     */
    private var onSelectItemListener: OnSelectItemListener? = null
    fun init(activity: Context?) {
        val adapter = AreaCodeAdapterV2()
        binding.recyclerViewV2.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewV2.adapter = adapter
        adapter.setNewInstance(areaCodeList as MutableList<AreaCodeBean>?)
        // Order of the click: the highlight moves, the listener gets the item at the tapped index
        // while the dialog is still showing, and then the dialog closes.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPos = position
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            onSelectItemListener?.onItemClick(areaCodeList[adapter.selectedPos])
            dismiss()
        }
    }

    fun setChooseArea(chooseArea: String) {
        // Normalises to a leading plus: "66" becomes "+66", and "+66" stays as it is.
        val chooseAreaCode = if (chooseArea.startsWith("+")) chooseArea else "+${chooseArea}"
        val adapter = binding.recyclerViewV2.adapter as AreaCodeAdapterV2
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

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener?): AreaCodeDialogV2 {
        this.onSelectItemListener = onSelectItemListener
        return this
    }
}
