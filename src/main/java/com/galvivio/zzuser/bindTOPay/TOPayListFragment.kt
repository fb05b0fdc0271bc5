/*
 * Shows the user's TOPay entries in a list, reloading them through TOPayListViewModel on every
 * resume and rendering whatever userTOPayList emits. lazyLoad wires the adapter, the add button
 * and the observer, and the observer hides the add button once five entries exist. Tapping a row's
 * delete icon opens a VerifyCodeDialog, and confirming it passes the item id and the dialog's
 * value to viewModel.deleteTOPay. The title's right action hands off to CustomerUtil.goCustomer.
 */
package com.galvivio.zzuser.bindTOPay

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
import com.galvivio.zzuser.databinding.UserFragmentTolistBinding

class TOPayListFragment : CommonTitleFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return TOPayListFragment()
        }
    }

    private lateinit var binding: UserFragmentTolistBinding

    internal val viewModel by viewModels<TOPayListViewModel>()
    /**
     * Built lazily on first use, so layoutInflater and string resources are read only once the
     * fragment is attached. The secondary text line is hidden.
     */
    private val emptyView by lazy {
        LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
            .apply {
                tx1.text = getString(R.string.user_bind_empty_topay)
                tx2.gone()
            }.root
    }
    private val adapter by lazy {
        TOPayListAdapter().also {
            it.setEmptyView(emptyView)
        }
    }

    override fun getCenterTitle(): String = getString(R.string.user_bind_my_topay)

    override fun getContentView(
        inflater: LayoutInflater,
        container: FrameLayout
    ): View {
        binding = UserFragmentTolistBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            AddTOPayActivity.start()
        }
        viewModel.userTOPayList.observe(viewLifecycleOwner) {
            // Caps the list at five: with 4 entries the add button stays visible, and with 5 or
            // more it is hidden.
            if (it.size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            // setNewInstance replaces the adapter's whole data list, and an empty list shows
            // emptyView.
            adapter.setNewInstance(it)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // The item is captured now, so the confirm callback deletes this row even if the
                // list changes before confirmation.
                val item = adapter.data[position]
                // Any earlier dialog is dismissed before the field is overwritten, so an older
                // dialog does not stay open behind the new one.
                verifyDialog?.dismiss()
                verifyDialog = VerifyCodeDialog("delete_to_address", requireActivity()).apply {
                    setTitleStr(getString(R.string.user_bind_topay_delete_conf))
                }
                verifyDialog?.setConfirmListener {
                    // The id is sent as a string together with the value the dialog hands to its
                    // confirm listener. The trailing callback runs dismiss() when the view model
                    // invokes it.
                    viewModel.deleteTOPay(item.id.toString(), it) {
                        dismiss()
                    }
                }
                verifyDialog?.getVerifyCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume picks up entries added in AddTOPayActivity after returning to
        // this screen.
        viewModel.getUserTOList()
    }

    /**
     * Holds the latest delete dialog, so a new delete tap can dismiss it first.
     */
    private var verifyDialog: VerifyCodeDialog? = null

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
}
