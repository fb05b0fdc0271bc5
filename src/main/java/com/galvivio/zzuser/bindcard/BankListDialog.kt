/*
 * Shows a bottom-sheet picker of banks with a search box that filters the list by bank name.
 * setData keeps the full list in bankList and displays it, and each text change rebuilds the
 * adapter contents from that list, so filtering finds nothing until setData has run. A tap reports
 * the item through itemClick, marks it as the only selected entry in both the shown and the full
 * list, then closes the dialog.
 */
package com.galvivio.zzuser.bindcard

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.util.ScreenUtils
import com.lp.st.base.utils.extention.toSP
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.userinfo.model.BankData
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.widget.recyclerview.DashedDividerDecoration
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutBankListDialogBinding

class BankListDialog(context: Context) : BottomDialog(context) {
    val adapter: BankListAdapter by lazy {
        BankListAdapter()
    }
    private val binding: LayoutBankListDialogBinding by lazy {
        LayoutBankListDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The first access of the lazy binding inflates the layout, and the list and search box are
     * wired once per dialog instance.
     */
    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DashedDividerDecoration(
                ScreenUtils.dp2px(
                    context,
                    16
                ), ScreenUtils.dp2px(context, 16), 0f, 0f, ScreenUtils.dp2px(context, 1),
                ContextCompat.getColor(context, R.color.color_EAEAEA_3C3A3A)
            )
        )
        binding.recyclerView.setMaxHeight(480.toSP())
        binding.recyclerView.adapter = adapter
        // itemClick receives the tapped row before any selection flags change, so it still sees
        // that item's previous isSelect value.
        adapter.setOnItemClickListener { _, view, position ->
            itemClick?.invoke(adapter.data[position])
            adapter.data.forEachIndexed { index, bankData ->
                bankData.isSelect = index == position
            }
            // Mirror the selection onto the full list so it survives filtering
            bankList?.forEach {
                // Matching uses bankId: with bankList [A(id 1), B(id 2)] and the filtered row B
                // tapped, A becomes unselected and B selected, and entries sharing an id would all
                // be marked.
                it.isSelect = adapter.data[position].bankId == it.bankId
            }
            adapter.notifyDataSetChanged()
            dismiss()
        }
        binding.zzEditText.setBackgroundResource(R.drawable.shape_gray_storke_r2)
        binding.zzEditText.editText.editTextFocus(binding.zzEditText)
        binding.zzEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty or whitespace-only query restores the full list; otherwise the untrimmed
            // text is compared case-insensitively, so "abc " with a trailing space does not match
            // "ABC".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.zzEditText.editText.text.toString().trim() == "") {
                    adapter.setNewInstance(bankList)
                } else {
                    val tempList = bankList?.filter {
                        it.bankName.lowercase().contains(binding.zzEditText.editText.text.toString().lowercase())
                    }?.toMutableList() ?: mutableListOf()
                    // When nothing matches, or bankList is still null, the adapter is given null
                    // rather than an empty list.
                    if (tempList.size > 0) {
                        adapter.setNewInstance(tempList)
                    } else {
                        adapter.setNewInstance(null)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    var bankList: MutableList<BankData>? = null
    var itemClick: ((BankData) -> Unit)? = null
    /**
     * Stores the caller's list reference, not a copy, so the flags set on tap land on the caller's
     * BankData objects.
     */
    fun setData(bankList: MutableList<BankData>) {
        this.bankList = bankList
        adapter.setNewInstance(bankList)
    }
}
