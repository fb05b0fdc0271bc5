/*
 * Shows the user's PIX entries in a RecyclerView and reloads them from the view model on every
 * resume. Each change to the observed list redraws the list, the hint and the add button.
 * getContentView sets the lateinit subBinding, so it must run before lazyLoad, which reads it.
 * Deleting an entry opens a verification-code dialog and passes the item id and the entered code
 * to the view model.
 */
package com.galvivio.zzuser.bindPIX

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lp.st.base.utils.extention.gone
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentPixlistBinding

class PixListFragment : CommonTitleFragment() {

    /**
     * Keeps the latest delete dialog, so a new delete tap dismisses the old one before replacing
     * it.
     */
    var verifyDialog: VerifyCodeDialog? = null

    override fun getCenterTitle(): String {
        return getString(R.string.user_pix_address)
    }
    private lateinit var subBinding: UserFragmentPixlistBinding
    /**
     * Inflated once, with no parent, and given to the adapter as the view shown when the list is
     * empty.
     */
    val EmptyView by lazy { layoutInflater.inflate(R.layout.layout_empty_pixlist, null, false) }
    val viewModel : PixListViewModel by viewModels()

    val adapter by lazy {
        PixListAdapter().apply {
            setEmptyView(EmptyView)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return PixListFragment()
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        subBinding =
            DataBindingUtil.inflate(inflater, R.layout.user_fragment_pixlist, container, false)
        subBinding.viewModel = viewModel
        return subBinding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        subBinding.tvpixHint.gone()
        subBinding.recyclerView.adapter = adapter
        subBinding.btnComfirm.setOnClickListener {
            AddPixAddressActivity.start()
        }
        viewModel.userPIXList.observe(viewLifecycleOwner) {
            it?.pixList?.let {
                // The hint shows only when there is at least one entry.
                subBinding.tvpixHint.visibility =
                    if (it.size > 0) View.VISIBLE else View.GONE
                // The add button shows below five entries. At four it is visible; at five or more
                // it is INVISIBLE, which keeps its layout space.
                subBinding.btnComfirm.visibility =
                    if (it.size >= 5) View.INVISIBLE else View.VISIBLE
                adapter.setNewInstance(it)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // The tapped item is captured here, so the delete uses this id even if the list is
                // replaced while the dialog is open.
                val item = adapter.data[position]
                verifyDialog?.dismiss()
                verifyDialog = VerifyCodeDialog("del_pix_address", requireActivity()).apply {
                    setTitleStr(getString(R.string.user_selse_verify_del_hint))
                    // Deletion is confirmed with the entered verification code
                    setConfirmListener {
                        viewModel.deletePIX(item.id.toString(), it) {
                            dismiss()
                        }
                    }
                }
                verifyDialog?.getVerifyCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list each time the fragment comes back to the foreground.
        viewModel.loadUserPIXList()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }
}
