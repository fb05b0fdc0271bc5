/*
 * Shows the user's bound DDB Pay accounts in a list, with an add button and a delete action per
 * item that asks for a verification code first. The view model's userDDBPayList feeds both the
 * adapter contents and whether the add button is shown. onResume refetches that list, so coming
 * back to this screen refreshes it. Listeners and the observer are wired in lazyLoad, which relies
 * on the binding assigned in getContentView.
 */
package com.galvivio.zzuser.bindDDBPay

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
import com.galvivio.zzuser.databinding.LayoutEmptyPixlistBinding
import com.galvivio.zzuser.databinding.UserFragmentDdblistBinding

class ByDDBPayListFragment : CommonTitleFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ByDDBPayListFragment()
    }

    private lateinit var binding: UserFragmentDdblistBinding
    internal val viewModel by uiViewModels<ByDDBPayListViewModel>()
    /**
     * Inflated once, on first use, with no parent; it changes the empty text and hides the second
     * line before the adapter takes the root view.
     */
    private val emptyView by lazy {
        LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false).run {
            tx1.text = getString(R.string.user_bind_empty_ddbpay)
            gone(tx2)
            root
        }
    }
    private val adapter by lazy {
        ByDDBPayListAdapter().apply {
            setEmptyView(emptyView)
        }
    }
    /**
     * Held so that a new delete tap can dismiss any dialog still open before it creates a
     * replacement.
     */
    private var verifyDialog: VerifyCodeDialog? = null
    override fun getCenterTitle(): String {
        return getString(R.string.user_bind_my_ddbpay)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = UserFragmentDdblistBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Uses binding, so it must run after getContentView has assigned it; the lateinit property
     * throws if read earlier.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            AddDDBPayActivity.start()
        }
        viewModel.userDDBPayList.observe(viewLifecycleOwner) { list ->
            // No more accounts can be added once five are bound
            if (list.size >= 5) {
                gone(binding.btnComfirm)
            } else {
                visible(binding.btnComfirm)
            }
            adapter.setNewInstance(list)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // The item is read at tap time and captured, so the confirm callback deletes this
                // row's id.
                val item = adapter.data[position]
                verifyDialog?.dismiss()
                verifyDialog =
                    VerifyCodeDialog("delete_ddb_address", requireActivity())
                verifyDialog?.setTitleStr(getString(R.string.user_bind_ddbpay_delete_conf))
                verifyDialog?.setConfirmListener {
                    // it is the code the user entered; the id goes to the view model as a string.
                    viewModel.deleteDDBPay(item.id.toString(), it) {
                        dismiss()
                    }
                }
                verifyDialog?.getVerifyCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the observer above then updates both the list and the button.
        viewModel.getUserByDDBList()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delete tip uses the shared bank-card text with DDB Pay filled in as the name.
        viewModel.deleteTips.set(
            getString(
                R.string.user_delete_bank_card_tips,
                "DDB Pay"
            )
        )
    }
}
