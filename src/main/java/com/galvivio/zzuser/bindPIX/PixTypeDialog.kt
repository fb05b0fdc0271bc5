/*
 * Bottom dialog that lists PIX types in a vertical RecyclerView and reports the type the user
 * taps. The content view and list are set up in init, so setData can be called at any time after
 * construction. A tap calls itemClick, stores the position as the adapter's selection and
 * dismisses the dialog. getData then returns the type of that selected entry.
 */
package com.galvivio.zzuser.bindPIX

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzuser.databinding.LayoutPixTypeListDialogBinding
import java.util.ArrayList

//支持的PIX
class PixTypeDialog(context: Context) : BottomDialog(context) {

    private val binding by lazy {
        LayoutPixTypeListDialogBinding.inflate(layoutInflater)
    }
    val adapter by lazy { PixTypeListAdapter() }

    init {
        setContentView(binding.root)
        initView()
    }

    var itemClick: ((SecurityCenterData.PixTypeV2) -> Unit)? = null
    private fun initView() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                LinearItemDecoration(
                    left = 16,
                    right = 16,
                )
            )
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, view, i ->
                itemClick?.invoke(adapter.data[i])
                adapter.curPostion = i
                dismiss()
            }

        }
    }

    /**
     * Requires a prior tap, because the selection starts at -1, which is not a valid index into
     * data.
     */
    fun getData(): String {
        return adapter.data[adapter.curPostion].type
    }

    fun setData(pixList: ArrayList<SecurityCenterData.PixTypeV2>) {
        adapter.setNewInstance(pixList)
    }
}
