/*
 * Shows the user's bound CB Pay entries and lets them add one or delete one after a verification
 * code. getContentView inflates the binding and gives it the view model. lazyLoad then wires the
 * adapter, the add button and the list observer, so it relies on binding already being set. Each
 * onResume asks the view model for the list again, and each emission replaces the adapter data.
 */
package com.galvivio.zzuser.bindCBPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutEmptyPixlistBinding
import com.galvivio.zzuser.databinding.UserFragmentCblistBinding

class CBPayListFragment : CommonTitleFragment() {
    private lateinit var binding: UserFragmentCblistBinding
    internal val viewModel: CBPayListViewModel by viewModels()
    private var verifyDialog: VerifyCodeDialog? = null
    override fun getCenterTitle(): String =
        getString(R.string.user_bind_my_cbpay)

    /**
     * Built once, on first use; only the first text line is shown and the second is hidden.
     */
    private val emptyView: View by lazy {
        val binding = LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
        binding.tx1.text = getString(R.string.user_bind_empty_cbpay)
        binding.tx2.gone()
        binding.root
    }

    private val adapter: CBPayListAdapter by lazy {
        CBPayListAdapter().apply {
            setEmptyView(emptyView)
        }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: FrameLayout,
    ): View {
        binding = UserFragmentCblistBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.tvpixHint.setText(R.string.user_bind_cbpay_limit)
        binding.recyclerView.adapter = adapter

        binding.btnComfirm.setOnClickListener {
            AddCBPayActivity.start()
        }

        viewModel.userCBPayList.observe(viewLifecycleOwner) {
            // Five or more entries hide the add button: with 4 entries it stays visible, and with
            // 5 it disappears. The adapter then gets the whole new list.
            if (it.size>=5) binding.btnComfirm.gone() else binding.btnComfirm.visible()
            adapter.setNewInstance(it)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The entry is read at click time, so the confirm callback deletes this id no
                    // matter what the list holds later.
                    val pay = adapter.data.get(position)
                    // A dialog still open from an earlier tap is dismissed before the new one
                    // replaces the reference.
                    verifyDialog?.dismiss()
                    verifyDialog =
                        VerifyCodeDialog("del_cb_address", requireActivity()).apply {
                            setTitleStr(getString(R.string.user_bind_cbpay_delete_conf))
                        }
                    // The dialog's confirm tag is passed to the view model together with the entry
                    // id.
                    verifyDialog?.setConfirmListener { tag ->
                        viewModel.deleteCBPay(pay.id.toString(), tag) {
                            dismiss()
                        }
                    }
                    // Requests the verification code as soon as the dialog is set up.
                    verifyDialog?.getVerifyCode()
                }
            }
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from the add screen.
        viewModel.getUserCBList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the delete hint in the view model by inserting the payment name into the shared
        // string resource.
        viewModel.deleteTips.set(getString(R.string.user_delete_bank_card_tips, "CB Pay"))
    }


    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return CBPayListFragment()
        }
    }

}
