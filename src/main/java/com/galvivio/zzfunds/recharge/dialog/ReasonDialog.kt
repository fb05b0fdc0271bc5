/*
 * A bottom dialog that lists DiscardCode reasons in a RecyclerView and lets the user pick exactly
 * one. Tapping a row marks only that row as selected, remembers it in selectItem and enables the
 * confirm button. Confirm passes the chosen item to onConfirmClick and then dismisses the dialog.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.funds.model.DiscardCode
import com.galvivio.zzfunds.adapter.ReasonAdapter
import com.galvivio.zzfunds.databinding.FundsDialogReasonBinding

@SuppressLint("NotifyDataSetChanged")
class ReasonDialog(
    context: Context,
    private val onConfirmClick: (DiscardCode?) -> Unit,
) : BottomDialog(context) {

    val binding: FundsDialogReasonBinding by lazy {
        FundsDialogReasonBinding.inflate(LayoutInflater.from(context))
    }
    val adapter: ReasonAdapter by lazy {
        ReasonAdapter()
    }
    var selectItem: DiscardCode? = null

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReasonDialog.context)
            adapter = this@ReasonDialog.adapter
        }

        binding.btnConfirm.apply {
            // Confirm starts disabled and only a row tap enables it, even when setData finds an
            // already selected item.
            isEnabled = false
            setOnClickListener {
                onConfirmClick.invoke(selectItem)
                dismiss()
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            selectItem = adapter.data.getOrNull(position)
            // Rewrites every item's flag so only one stays selected; for example, tapping position
            // 2 of 4 leaves only item 2 true.
            adapter.data.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
            adapter.notifyDataSetChanged()

            binding.btnConfirm.isEnabled = true
        }
    }

    fun setData(reasonList: List<DiscardCode>) {
        adapter.setList(list = reasonList)
        // Keeps selectItem in step with any item the caller already flagged as selected, or null
        // if there is none.
        selectItem = adapter.data.find { it.isSelect == true }
    }
}
