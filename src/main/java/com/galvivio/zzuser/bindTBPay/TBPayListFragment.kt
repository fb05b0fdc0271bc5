/*
 * Shows the user's bound TB Pay accounts and lets them add one or delete one after entering a
 * verification code. The shared view model loads the list on every resume, and the observer set up
 * in lazyLoad pushes each new list into the adapter and shows or hides the add button. A delete
 * click opens a verification dialog whose confirm callback hands the entered code to the view
 * model. lazyLoad reads binding, so getContentView must have run before it.
 */
package com.galvivio.zzuser.bindTBPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.viewmodel.uiViewModels
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bindPayBase.PayListBaseAdapter
import com.galvivio.zzuser.bindPayBase.PayListBaseViewModel
import com.galvivio.zzuser.databinding.LayoutEmptyPixlistBinding
import com.galvivio.zzuser.databinding.UserFragmentTblistBinding

class TBPayListFragment : CommonTitleFragment() {
    private lateinit var binding: UserFragmentTblistBinding
    private val viewModel: PayListBaseViewModel by uiViewModels()
    private var verifyDialog: VerifyCodeDialog? = null

    /**
     * Built once on first access; the second text line is hidden so only the empty-list message
     * shows.
     */
    private val emptyView: View by lazy {
        val binding = LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
        binding.tx1.text = getString(R.string.user_bind_empty_tbpay)
        binding.tx2.gone()
        binding.root
    }
    /**
     * Created on first use in lazyLoad, with the empty view attached so an empty list shows the
     * message instead of a blank area.
     */
    private val adapter: PayListBaseAdapter by lazy {
        PayListBaseAdapter().apply {
            setEmptyView(emptyView)
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        binding = UserFragmentTblistBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun getCenterTitle(): String {
        return getString(R.string.user_bind_my_tbpay)
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.deleteTips.set(getString(R.string.user_delete_bank_card_tips, "TB Pay"))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so an account added in AddTBPayActivity appears on return; "16"
        // is the same type code passed when deleting.
        viewModel.getUserPayList("16")
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            AddTBPayActivity.start()
        }
        viewModel.userPayList.observe(viewLifecycleOwner) { list ->
            // No more accounts can be added once five are bound
            if (list.size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            adapter.setNewInstance(list)
        }
        // Only the delete icon reacts; other child clicks are ignored.
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.ivDelete) {
                // Captured now so the confirm callback deletes the row that was clicked.
                val paymodel = adapter.data[i]
                // Any earlier dialog is dismissed before the reference is replaced, so only one
                // stays tracked.
                verifyDialog?.dismiss()
                verifyDialog = VerifyCodeDialog("delete_tb_address", requireActivity()).apply {
                    setTitleStr(getString(R.string.user_bind_tbpay_delete_conf))
                }
                verifyDialog?.setConfirmListener {
                    // it is the entered code, sent with the account id as text.
                    viewModel.deletePay(paymodel.id.toString(), it, "16") { dismiss() }
                }
                // Called after the listener is set, so a confirmed code always reaches deletePay.
                verifyDialog?.getVerifyCode()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = TBPayListFragment()
    }
}
