/*
 * Shows a full-width, bottom-anchored dialog listing customer-service entries, and falls back to
 * one main and one secondary entry when no list is supplied. onCreate inflates the binding, sets
 * up the window and passes the list to the inner adapter. It then selects the first TYPE_MAIN row.
 * The adapter builds each row's title and icon from the bean's type and enterScene. Tapping a row
 * moves the highlight, passes that row's bean to listener and closes the dialog.
 */
package com.galvivio.zzcommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutCustomerListDialogBinding

class CustomerListDialog @JvmOverloads constructor(context: Context, var dataList: MutableList<CustomerListBean>? = null) :
    Dialog(context, R.style.CommonDialog) {
    private lateinit var binding: LayoutCustomerListDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The defaults replace both a null list and an empty one, so the list always has at least
        // two rows; a caller's non-empty list is used as given.
        if (null == dataList || dataList!!.isEmpty()) {
            dataList = mutableListOf()
            dataList?.add(CustomerListBean("", TYPE_MAIN, 0)) // 主要客服
            dataList?.add(CustomerListBean("", TYPE_SECOND, 0)) // 次要客服
        }
        this.binding = LayoutCustomerListDialogBinding.inflate(layoutInflater,null,false)
        this.setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_animStyle)
        // A MATCH_PARENT width combined with bottom gravity turns the dialog into a sheet across
        // the screen, while WRAP_CONTENT lets the height follow the list.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val adapter = InnerAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        adapter.setNewInstance(dataList)
        // indexOfFirst gives -1 when no bean has TYPE_MAIN. For example, [TYPE_FORGET,
        // TYPE_CALLBACK] gives -1, and the next line turns that into row 0.
        val selectIndex = dataList?.indexOfFirst { (it.type == TYPE_MAIN) } ?: 0
        adapter.setSelected(if (selectIndex < 0) 0 else selectIndex)
        // The listener is read at click time, so it can be assigned after the dialog is shown.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelected(position)
            listener?.invoke(dataList!![position])
            this@CustomerListDialog.dismiss()
        }
    }

    /**
     * Receives the tapped bean just before the dialog dismisses itself; when it is null, a tap
     * only closes the dialog.
     */
    var listener: ((CustomerListBean) -> Unit)? = null
    inner class InnerAdapter : BaseQuickAdapter<CustomerListBean, BaseViewHolder>(R.layout.layout_customer_dialog_list_item) {

        /**
         * Starts at 0, so the initial setSelected(0) returns early and sends no notify, but row 0
         * still binds as selected.
         */
        private var selectedPos: Int = 0

        fun getSelected(): Int {
            return selectedPos
        }

        /**
         * Only the old row and the new row are refreshed, and each only when it lies in 0 until
         * itemCount. Moving from 0 to 1 with two items rebinds rows 0 and 1, while -1 is stored
         * but triggers no refresh.
         */
        fun setSelected(position: Int) {
            if (position == this.selectedPos)
                return
            val oldPos = selectedPos
            this.selectedPos = position
            if (oldPos in 0 until itemCount) {
                this.notifyItemChanged(oldPos)
            }
            val selectedPosition = selectedPos
            if (selectedPosition in 0 until itemCount) {
                this.notifyItemChanged(selectedPosition)
            }
        }

        /**
         * 序号文字
         */
        var desArr: Array<String> =
            arrayOf(this@CustomerListDialog.context.getString(R.string.all_number_one),
                    this@CustomerListDialog.context.getString(R.string.all_number_two),
                "三", "四", "五", "六", "七", "八", "九")
        var mainIndex: Int = 0
        var minorIndex: Int = 0
        /**
         * The title depends on type and then on enterScene. TYPE_MAIN uses fixed text for scenes
         * 2, 3 and 4, the VIP text for 10, and a string resource otherwise; TYPE_SECOND uses fixed
         * text for 2–4 and a resource otherwise. Any other type code leaves the title empty.
         */
        override fun convert(holder: BaseViewHolder, item: CustomerListBean) {
            val context = context
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvSubTitle = holder.getView<TextView>(R.id.tv_subtitle)
            val ivHeadset = holder.getView<AppCompatImageView>(R.id.ivHeadset)
            var title = ""
            var subtitle = ""
            // A row counts as selected only while its position equals selectedPos, so the rebinds
            // requested by setSelected update the highlight.
            val selected = holder.bindingAdapterPosition == selectedPos
            holder.itemView.isSelected = selected

            tvSubTitle.visibility = View.GONE
            when (item.type) {
                TYPE_MAIN -> {
                    title += when (item.enterScene) {
                        2, 3, 4 -> {
                            // 投诉进入
                            "对此订单有疑问，咨询客服"
                        }
                        10 -> {
                            "VIP 客服"
                        }
                        else -> {
                            context.getString(R.string.all_customer_main)
                        }
                    }
                    ivHeadset.setImageResource(R.drawable.ic_customer_dialog)
                }
                TYPE_SECOND -> {
                    title += when (item.enterScene) {
                        2, 3, 4 -> {
                            // 投诉进入
                            "复制单号"
                        }
                        else -> {
                            context.getString(R.string.all_customer_sub) // 次要客服
                        }
                    }
                    ivHeadset.setImageResource(R.drawable.ic_customer_dialog)
                }
                TYPE_SEO -> {
                    tvSubTitle.visibility = View.GONE
                }
                TYPE_FORGET -> {
                    title = ContextCompat.getString(context, R.string.all_customer_forgot_password) // 忘记密码
                    ivHeadset.setImageResource(R.drawable.ic_custom_dialog_pwd)
                }
                TYPE_CALLBACK -> {
                    title = ContextCompat.getString(context, R.string.all_call_back)
                    ivHeadset.setImageResource(R.drawable.ic_customer_callback)
                }
            }
            // subtitle is never assigned, so the displayed text is just the title.
            tvTitle.text = title + subtitle
        }
    }

    /**
     * These are plain Int codes compared against CustomerListBean.type, so any value outside this
     * set falls through every when branch.
     */
    companion object {
        val TYPE_FORGET = -1
        val TYPE_MAIN: Int = 0
        val TYPE_SECOND: Int = 1
        val TYPE_SEO: Int = 2
        val TYPE_CALLBACK: Int = 3
    }

    /**
     * type picks a row kind from the companion codes, and enterScene picks the title variant for
     * TYPE_MAIN and TYPE_SECOND.
     */
    data class CustomerListBean(
        var host: String,
        var type: Int,
        var enterScene: Int
    )

}
