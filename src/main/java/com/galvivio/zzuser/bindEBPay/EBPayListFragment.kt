/*
 * Shows the user's bound EB Pay accounts in a list, with a button to add one and a delete action
 * on each row. getContentView inflates the binding and attaches the view model, so it must run
 * before lazyLoad, which reads binding. Each onResume asks the view model for a fresh list. The
 * userEbPayList observer pushes each result into the adapter and decides whether the add button
 * shows. Deleting a row first asks for a verification code, then passes the row id and the entered
 * code to the view model.
 */
package com.galvivio.zzuser.bindEBPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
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
import com.galvivio.zzuser.databinding.UserFragmentEblistBinding

class EBPayListFragment : CommonTitleFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return EBPayListFragment()
        }
    }

    private lateinit var binding: UserFragmentEblistBinding
    val viewModel by viewModels<EBPayListViewModel>()

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_fragment_eblist,
                container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    var verifyDialog: VerifyCodeDialog? = null
    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter

        binding.btnComfirm.setOnClickListener { AddEBPayActivity.start() }

        viewModel.userEbPayList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Hide the add button once five accounts are bound
            if (it.size >= 5) binding.btnComfirm.gone()
            else binding.btnComfirm.visible()
            adapter.setNewInstance(it)
        })

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The row is read at click time, so the confirm listener deletes this row even
                    // if the list changes while the dialog is open.
                    val data = adapter.data[position]
                    // Ask for a verification code before deleting
                    verifyDialog?.dismiss()
                    verifyDialog = VerifyCodeDialog("del_eb_address", requireActivity())
                    verifyDialog?.setTitleStr(getString(R.string.user_bind_ebpay_delete_conf))
                    verifyDialog?.setConfirmListener {
                        // it is the code typed into the dialog, and the id is sent as a string.
                        viewModel.deleteEbPay(data.id.toString(), it) {
                            dismiss()
                        }
                    }
                    verifyDialog?.getVerifyCode()
                }
            }
        }
    }

    /**
     * Lazy, so one adapter with its empty view attached is kept for the fragment's life.
     */
    val adapter by lazy {
        EBPayListAdapter().apply {
            setEmptyView(EmptyView)
        }
    }

    val EmptyView by lazy {
        // Inflated with no parent, so the adapter places it as the empty view.
        val tipsBinding = LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
        tipsBinding.tx1.text = getString(R.string.user_bind_empty_ebpay)
        tipsBinding.tx2.gone()
        tipsBinding.root
    }

    override fun getCenterTitle(): String {
        return getString(R.string.user_bind_my_ebpay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.deleteTips.set(getString(R.string.user_delete_bank_card_tips, "EB Pay"))
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume makes an account added in AddEBPayActivity appear on return.
        viewModel.getUserEbList()
    }


    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
}
