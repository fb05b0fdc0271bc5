/*
 * Shows the user's bound BbPay entries in a list and lets them add or delete entries. The layout
 * is inflated with data binding in getContentView, and lazyLoad later uses that binding to attach
 * the adapter, the add button and the list observer. onResume asks the view model to reload the
 * list, and the observer then updates both the adapter and the add button. Deleting an entry opens
 * a verification-code dialog, and only its confirm callback calls the view model's delete.
 */
package com.galvivio.zzuser.bindBbPay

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
import com.galvivio.zzuser.databinding.UserFragmentBbListBinding
import kotlin.jvm.JvmStatic

class ByBbPayListFragment : CommonTitleFragment() {
    /**
     * Assigned only in getContentView, so lazyLoad depends on that call having run first, or
     * reading it throws.
     */
    private lateinit var binding: UserFragmentBbListBinding
    internal val viewModel: ByBbPayListViewModel by uiViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ByBbPayListFragment()

    }

    override fun getCenterTitle(): String = getString(R.string.user_bind_my_bbpay)


    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = UserFragmentBbListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Kept so that a new delete click dismisses any dialog still open before making another.
     */
    private var verifyDialog: VerifyCodeDialog? = null

    /**
     * Inflated without a parent and only once, when the adapter is first built.
     */
    private val emptyView: View by lazy {

        LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false).apply {
            tx1.text = getString(R.string.user_bind_empty_bbpay)
            tx2.gone()
        }.root

    }

    private val adapter: ByBbPayListAdapter by lazy {
        ByBbPayListAdapter().apply {
            setEmptyView(emptyView)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            AddBbPayActivity.start()
        }
        viewModel.userBBPayList.observe(viewLifecycleOwner) {
            // Caps the add button at five entries: a list of size 5 hides it, size 4 shows it.
            if (it.size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            adapter.setNewInstance(it)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // The item is taken at click time, so the confirm callback deletes this id.
                    val adapterItem = adapter.data[position]
                    verifyDialog?.dismiss()
                    verifyDialog = VerifyCodeDialog("delete_bi_address", requireActivity())
                    verifyDialog?.setTitleStr(getString(R.string.user_bind_bbpay_delete_conf))
                    verifyDialog?.setConfirmListener {
                        viewModel.deleteBBPay(adapterItem.id.toString(), it) {
                            dismiss()
                        }
                    }
                    verifyDialog?.getVerifyCode()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from AddBbPayActivity refreshes the list through
        // the observer.
        viewModel.getUserByBBList()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
}
