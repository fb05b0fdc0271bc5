/*
 * Shows a bottom sheet, not full screen, that lists the given bank cards in a RecyclerView with
 * dashed dividers. The adapter receives a copy of the list and the index to mark as selected.
 * Tapping a row passes that CardBean to onChoose and closes the sheet. The edit button runs
 * onClick and closes it too. start shows the sheet synchronously on the current activity's
 * fragment manager and returns the instance.
 */
package com.galvivio.zzfunds.withdraw.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.util.ScreenUtils
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzcommon.widget.recyclerview.DashedDividerDecoration
import com.galvivio.zzfunds.databinding.FundsDialogSelectBankBinding
import com.galvivio.zzfunds.withdraw.fiat.bank.SelectBankCardAdapter

class MyBankListDialog private constructor(
    private val cardData: List<CardBean>,
    private val selectPosition: Int,
    private val onChoose: (CardBean) -> Unit,
    private val onClick: () -> Unit
) : XBaseDialog() {

    companion object {
        /**
         * The fully qualified class name is used as the fragment tag.
         */
        private val TAG = MyBankListDialog::class.java.name

        @JvmStatic
        fun start(
            data: List<CardBean>,
            selectIndex: Int,
            onChoose: (CardBean) -> Unit,
            onClick: () -> Unit
        ): MyBankListDialog {
            // The shown instance is returned so the caller can keep a reference to it, for example
            // to dismiss it later.
            return MyBankListDialog(data, selectIndex, onChoose, onClick).also { dialog ->
                dialog.showNow(
                    (AppManager.currentActivity() as FragmentActivity).supportFragmentManager, TAG
                )
            }
        }
    }

    val binding: FundsDialogSelectBankBinding by lazy {
        FundsDialogSelectBankBinding.inflate(LayoutInflater.from(context))
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    val adapter by lazy() {
        // Built on first access in initView. toMutableList makes a new list, so changes inside the
        // adapter do not affect the caller's cardData.
        SelectBankCardAdapter().also { adapter ->
            adapter.data = this.cardData.toMutableList()
            adapter.selectIndex = this.selectPosition
            // position indexes adapter.data, which keeps the order of cardData. Position 0 is
            // therefore the first card passed to start.
            adapter.setOnItemClickListener { _, _, position ->
                this.onChoose.invoke(adapter.data.get(position) as CardBean)
                // onChoose runs before dismiss, so the caller gets the card while the dialog is
                // still attached.
                this.dismiss()
            }
        }
    }

    override fun initView() {
        // The layout manager must be set before the list can lay out any rows.
        this.binding.recyclerview.layoutManager = LinearLayoutManager(this.context)
        this.binding.recyclerview.adapter = this.adapter
        // Sizes are converted from dp so they scale with screen density. At density 3, 16dp
        // becomes 48px and 1dp becomes 3px.
        this.binding.recyclerview.addItemDecoration(
            DashedDividerDecoration(
                ScreenUtils.dp2px(context, 16), ScreenUtils.dp2px(context, 16),
                ScreenUtils.dp2px(context, 2).toFloat(),
                ScreenUtils.dp2px(context, 2).toFloat(),
                ScreenUtils.dp2px(context, 1).toFloat(),
                ContextCompat.getColor(
                    requireContext(),
                    com.galvivio.zzcommon.R.color.color_E2E2F6_2F2F2F
                )
            )
        )
        // The edit action leaves the selection untouched. It only hands control back through
        // onClick before closing.
        this.binding.btnEdit.setOnClickListener {
            this.onClick.invoke()
            this.dismiss()
        }
    }
}
