/*
 * A bottom-anchored, full-width dialog that lists languages through LanguageChooseAdapter and
 * reports a newly picked one through OnSelectItemListener. The constructor sets an initial layout
 * and styles the window, then init() replaces the content with the binding's root and wires up the
 * list. Callers push the current code with setChooseLanguage before show(). After assigning a new
 * list they must call changeList so the adapter sees it.
 */
package com.galvivio.zzlogin.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvivio.zzcommon.source.login.model.LanguageCodeBean
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginDialogSelectLanguageBinding

class LanguageChooseDialog(context: Context, var list: List<LanguageCodeBean>) : Dialog(context, R.style.CommonDialog) {

    var view: View? = null
    private lateinit var binding: LoginDialogSelectLanguageBinding

    val adapter = LanguageChooseAdapter()

    init {
        // This layout is replaced by the setContentView in init(), which runs at the end of the
        // constructor.
        setContentView(R.layout.login_ppw_select_area)
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            // 设置过渡动画效果
            setWindowAnimations(R.style.dialog_animStyle)
            // Removing the decor view's padding keeps the content from being inset from the window
            // edges.
            decorView.setPadding(0,0,0,0)
        }

        // Assigning the attributes object back to the window is what applies the full width and
        // wrapped height.
        window!!.attributes = window!!.attributes.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        init(context)
    }

    fun changeList() {
        adapter.setList(list)
    }

    fun init(activity: Context?) {
        val inflater = LayoutInflater.from(context)
        binding = LoginDialogSelectLanguageBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        binding.recyclerView.addItemDecoration(LinearItemDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)

        // Tapping the row that is already selected only dismisses the dialog. Tapping a different
        // row notifies the listener with the bean from list, moves selectedPos and rebinds all
        // rows before dismissing, so list and the adapter data must stay in the same order.
        adapter.setOnItemClickListener { _, _, i ->
            //拿到选择的项
            val languageCodeBean = list[i]
            if (adapter.selectedPos != i) {
                onSelectItemListener?.onItemClick(languageCodeBean)

                adapter.selectedPos = i
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
            dismiss()
        }
    }

    /**
     * A selectedPos past the end of the list, as after a shorter list is set, counts as a
     * mismatch. If no code matches, the selection stays as it was.
     */
    fun setChooseLanguage(choose: String) {
        val adapter = binding.recyclerView.adapter as LanguageChooseAdapter
        //刷新
        if (list.getOrNull(adapter.selectedPos)?.code != choose) {
            // If several items share the code, the last one wins, because the loop keeps
            // overwriting selectedPos.
            list.forEachIndexed { index, item ->
                if (item.code == choose) {
                    adapter.selectedPos = index
                }
            }
        }
        // Every row is rebound even when nothing changed, so the checkboxes always reflect
        // selectedPos.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }


    private var onSelectItemListener: OnSelectItemListener? = null
    interface OnSelectItemListener {
        fun onItemClick(bean: LanguageCodeBean)
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener?): LanguageChooseDialog {
        this.onSelectItemListener = onSelectItemListener
        return this
    }

}
