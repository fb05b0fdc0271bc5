/*
 * Shows a bottom dialog listing text subtypes, where tapping a row marks it and the confirm button
 * reports it. The adapter keeps two indices: selectPos follows taps, and tempPosition keeps the
 * last confirmed choice. Every dismissal copies tempPosition back, so an unconfirmed tap is
 * dropped. Views are wired in onCreate, so setData and the listener can be set beforehand through
 * the chained setters.
 */
package com.galvivio.zzuser.feedback

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzuser.databinding.LayoutFeedBackSubtypeListDialogBinding

class FeedbackSubTypeListDialog(context: Context) : BottomDialog(context) {
    private val binding by lazy {
        LayoutFeedBackSubtypeListDialogBinding.inflate(layoutInflater, null, false)
    }
    var adapter: FeedbackSubTypeListAdapter

    var itemClick: ((pos: Int) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Dismissing without confirming restores the last confirmed selection
        setOnDismissListener { adapter.selectPos = adapter.tempPosition }
        // The dismiss listener above reads adapter only when the dialog is dismissed, which
        // happens after this assignment.
        adapter = FeedbackSubTypeListAdapter()
    }

    private fun initView() {
        binding.tvComfirm.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(topdp = 8.toPX(), bottom = 8.toPX()))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            adapter.selectPos = position
            baseQuickAdapter.notifyDataSetChanged()
        }
        // This replaces the click listener set at the start of initView. Example: with 0
        // confirmed, the user taps row 2 and confirms, so tempPosition becomes 2 and itemClick
        // receives 2. If the dialog is dismissed instead, selectPos goes back to 0.
        binding.tvComfirm.setOnClickListener {
            adapter.tempPosition = adapter.selectPos
            itemClick?.invoke(adapter.selectPos)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun setData(subTypeList: MutableList<String>): FeedbackSubTypeListDialog {
        adapter.setNewInstance(subTypeList)
        return this
    }


    fun setItemClickListener(itemclick: ((pos: Int) -> Unit)? = null): FeedbackSubTypeListDialog {
        this.itemClick = itemclick
        return this
    }

    companion object {
        @JvmStatic
        fun launch(): FeedbackSubTypeListDialog {
            // Uses whichever activity AppManager reports as current as the dialog's context.
            val activity: Activity = AppManager.currentActivity()
            return FeedbackSubTypeListDialog(activity)
        }
    }
}
