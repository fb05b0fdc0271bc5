/*
 * Shows the user's bound JD Pay accounts in a list, opens AddJDPayActivity from the add button,
 * and deletes an account once a verification code is confirmed. getContentView must run first
 * because it assigns binding, which lazyLoad and its observer use. lazyLoad attaches the adapter
 * and observes viewModel.userJDPayList. onResume asks the view model to reload that list each time
 * the fragment resumes.
 */
package com.galvivio.zzuser.bindJDPay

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
import com.galvivio.zzuser.databinding.UserFragmentJdlistBinding

class ByJDPayListFragment : CommonTitleFragment() {

    private lateinit var binding: UserFragmentJdlistBinding
    public val viewModel: ByJDPayListViewModel by uiViewModels()

    private var verifyDialog: VerifyCodeDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return ByJDPayListFragment()
        }
    }

    override fun getCenterTitle(): String {
        return getString(R.string.user_bind_my_jdpay)
    }


    /**
     * Inflated once with no parent and handed to the adapter to show when the list is empty; only
     * the first text line is used.
     */
    private val emptyView: View by lazy {
        LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false).run {
            tx1.text = getString(R.string.user_bind_empty_jdpay)
            tx2.gone()
            root
        }
    }

    /**
     * Built on first access in lazyLoad, which also inflates emptyView at that moment.
     */
    private val adapter: ByJDPayListAdapter by lazy {
        ByJDPayListAdapter().apply {
            setEmptyView(emptyView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Formats the shared bank-card delete tip with "JD Pay" in its placeholder and stores it
        // in the view model's observable field.
        viewModel.deleteTips.set(getString(R.string.user_delete_bank_card_tips,"JD Pay"))
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = UserFragmentJdlistBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter

        binding.btnComfirm.setOnClickListener {
            AddJDPayActivity.start()

        }
        // Each emission replaces the adapter data wholesale; for example a list of 5 hides the add
        // button, while 4 shows it again.
        viewModel.userJDPayList.observe(viewLifecycleOwner) {
            val size = it.size
            // At most five accounts can be bound; hide the add button once reached
            if (size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            adapter.setNewInstance(it)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The row is read at click time, so the confirm callback deletes this row's id
                    // even if the list is replaced while the dialog is open.
                    val element = adapter.data[position]
                    // Any earlier dialog is closed before a new one is created, so only one dialog
                    // is held at a time.
                    verifyDialog?.dismiss()
                    verifyDialog = VerifyCodeDialog("delete_jb_address", requireActivity()).apply {
                        setTitleStr(getString(R.string.user_bind_jdpay_delete_conf))
                        setConfirmListener { code ->
                            viewModel.deleteJDPay(element.id.toString(), code) {
                                // The dialog closes only when deleteJDPay runs this callback;
                                // until then it stays open.
                                dismiss()
                            }
                        }
                    }
                    verifyDialog?.getVerifyCode()
                }
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning from another screen.
        viewModel.getUserByJDList()
    }


    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // Handles the title's right-hand action by passing TYPE_OTERH to CustomerUtil.goCustomer.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }

}
