/*
 * Lists the user's bound 988Pay entries and lets them add an entry or delete one after code
 * verification. The viewmodel's user988PayList LiveData drives both the list contents and whether
 * the add button is shown. onResume fetches the list again each time the screen returns, for
 * example after Add988PayActivity closes. lazyLoad reads the lateinit binding, so getContentView
 * must have run before it, or access throws.
 */
package com.galvivio.zzuser.bind988Pay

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
import com.galvivio.zzuser.databinding.UserFragmentNineEightListBinding

class By988PayListFragment : CommonTitleFragment() {

    override fun getCenterTitle(): String = getString(R.string.user_bind_my_988pay)

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return By988PayListFragment()
        }
    }

    private lateinit var binding: UserFragmentNineEightListBinding
    private val viewModel: By988PayListViewModel by viewModels()

    /**
     * This view is built once, on first use, and the second text view is hidden so that only the
     * empty-list message shows.
     */
    private val emptyView: View by lazy {
        LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false).run {
            tx1.text = getString(R.string.user_bind_empty_988ay)
            tx2.gone()
            root
        }
    }
    /**
     * Because this is lazy, the adapter and its empty view are first created when lazyLoad assigns
     * the adapter to the RecyclerView.
     */
    private val adapter: By988PayListAdapter by lazy {
        By988PayListAdapter().apply {
            setEmptyView(this@By988PayListFragment.emptyView)
        }
    }

    /**
     * Holds the dialog that is currently open, so a second delete tap closes the earlier dialog
     * before it opens a new one.
     */
    private var verifyDialog: VerifyCodeDialog? = null

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = UserFragmentNineEightListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()

        binding.recyclerView.adapter = adapter

        binding.btnComfirm.setOnClickListener {
            Add988PayActivity.start()
        }

        // The add button is hidden once five addresses are bound
        viewModel.user988PayList.observe(viewLifecycleOwner) {
            if (it.size >= 5) {
                binding.btnComfirm.gone()
            } else {
                binding.btnComfirm.visible()
            }
            // setNewInstance replaces the adapter's data with the emitted list, and an empty list
            // shows emptyView.
            adapter.setNewInstance(it)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // The item is captured when the user taps, so the confirm callback sends this
                // item's id even if the list is replaced while the dialog is open.
                val item = adapter.data[position]
                verifyDialog?.dismiss()
                val dialog = VerifyCodeDialog("delete_988_address", requireActivity())
                verifyDialog = dialog
                dialog.setTitleStr(getString(R.string.user_bind_988pay_delete_conf))
                verifyDialog?.setConfirmListener { verifyCode ->
                    viewModel.delete988Pay(item.id.toString(), verifyCode) {
                        dismiss()
                    }
                }
                verifyDialog?.getVerifyCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so entries added on the add screen appear
        // when the user comes back.
        viewModel.getUserBy988List()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
}
