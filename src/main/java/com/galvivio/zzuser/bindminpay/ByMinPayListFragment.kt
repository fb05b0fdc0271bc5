/*
 * Shows the user's bound payment entries in a list, with an add button and a delete action on each
 * item. getContentView inflates the binding and hands it the view model. lazyLoad then attaches
 * the adapter and registers the list observer and click handlers, so it depends on the binding
 * already being set. onResume asks the view model for the list again, and each emitted list
 * replaces the adapter data. Deleting goes through a VerifyCodeDialog whose confirmed code is
 * passed to deleteMinPay.
 */
package com.galvivio.zzuser.bindminpay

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
import com.galvivio.zzuser.databinding.UserFragmentMinlistBinding

class ByMinPayListFragment : CommonTitleFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return ByMinPayListFragment()
        }
    }

    override fun getCenterTitle(): String =getString(R.string.user_bind_my_minpay)

    override fun getContentView(
        inflater: LayoutInflater,
        container: FrameLayout
    ): View {
       binding = UserFragmentMinlistBinding.inflate(inflater,container,false)
        binding.viewModel = viewModel
        return binding.root
    }

    private var verifyDialog: VerifyCodeDialog? = null

    /**
     * Assigned in getContentView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserFragmentMinlistBinding
    internal val viewModel: ByMinPayListViewModel by uiViewModels()

    /**
     * Inflated once, on first access by the adapter, with only the first text line kept visible.
     */
    private val emptyView by lazy {
        val emptyBinding = LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
        emptyBinding.tx1.text = getString(R.string.user_bind_empty_minpay)
        emptyBinding.tx2.gone()
        emptyBinding.root
    }

    private val adapter: ByMinPayListAdapter by lazy {
        ByMinPayListAdapter() .apply {
            setEmptyView(emptyView)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            //跳转添加页面
            AddMinPayActivity.start()
        }
        // Caps the count: a list of 4 keeps the add button visible, while 5 or more hides it.
        viewModel.userMinPayList.observe(viewLifecycleOwner) { list ->
            if (list.size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            adapter.setNewInstance(list)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The item is read when the delete icon is clicked, so the id sent later
                    // belongs to that row.
                    val item = adapter.data[position]
                    // Closes any earlier dialog before the reference is replaced, so at most one
                    // stays tracked.
                    verifyDialog?.dismiss()
                    verifyDialog =
                        VerifyCodeDialog("delete_min_address", requireActivity()).apply {
                            setTitleStr(getString(R.string.user_bind_minpay_delete_conf))
                            // Holds the dialog so the completion callback of deleteMinPay can
                            // close it.
                            setConfirmListener { code -> val dialog = this
                                viewModel.deleteMinPay(item.id.toString(), code) {
                                    dialog.dismiss()
                                }
                            }
                        }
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
        // Runs on every resume, so coming back from the add screen reloads the list.
        viewModel.getUserByMinList()
    }

}
