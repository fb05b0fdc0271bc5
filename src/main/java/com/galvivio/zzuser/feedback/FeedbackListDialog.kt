/*
 * Bottom sheet for choosing one feedback problem type from a list. The adapter keeps two indexes:
 * selectPos, the row ticked now, and tempPosition, the last confirmed row. Tapping a row moves
 * only selectPos, and the confirm button copies it into tempPosition and reports it through
 * itemClick. Any dismissal then resets selectPos to tempPosition, so an unconfirmed pick is
 * discarded.
 */
package com.galvivio.zzuser.feedback

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.userinfo.model.FeedBackType
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzuser.databinding.LayoutFeedBackListDialogBinding

class FeedbackListDialog(context: Context) : BottomDialog(context) {

    private val binding by lazy {
        LayoutFeedBackListDialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    var adapter = FeedbackProblemListAdapter()
    var itemClick: ((Int) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Example: row 2 is confirmed, the user taps row 4, then closes the sheet without
        // confirming, and selectPos returns to 2. After a confirm the two values already match, so
        // nothing changes.
        setOnDismissListener {
            adapter.selectPos = adapter.tempPosition
        }
    }


    private fun initView() {
        binding.tvComfirm.setOnClickListener { this.dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                com.galvivio.zzcommon.R.color.divide_line_opinon,
                leftPadding = 8.toPX(),
                rightPadding = 8.toPX()
            )
        )
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field, hence this.adapter; the selectPos
        // setter already notifies the adapter.
        adapter.setOnItemClickListener { adapter, _, position ->
            this.adapter.selectPos = position
            adapter.notifyDataSetChanged()
        }
        binding.tvComfirm.setOnClickListener {
            adapter.apply {
                tempPosition = selectPos
                itemClick?.invoke(selectPos)
            }

            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun setData(problemList: List<FeedBackType>) = apply {
        adapter.setNewInstance(problemList.toMutableList())
    }

    fun setItemClickListener(itemclick: ((Int) -> Unit)? = null) = apply {
        this.itemClick = itemclick
    }


    companion object {
        @JvmStatic
        fun launch() = FeedbackListDialog(AppManager.currentActivity())
    }
}
