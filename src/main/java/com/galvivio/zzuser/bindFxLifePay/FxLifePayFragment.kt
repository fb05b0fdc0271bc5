/*
 * Shows the user's list of FxLife pay addresses and lets them add one or delete one after a
 * verification code. getContentView inflates the binding and attaches the view model, and lazyLoad
 * later wires the adapter, add button, list observer and delete handling. Because lazyLoad reads
 * the lateinit binding, it must run after getContentView. The list is reloaded on every onResume,
 * and each emission refreshes both the adapter and the add button.
 */
package com.galvivio.zzuser.bindFxLifePay

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.viewmodel.asUiViewModel
import com.galvivio.zzcommon.source.userinfo.model.UserEbPay
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.LayoutEmptyPixlistBinding
import com.galvivio.zzuser.databinding.UserFragmentFxlifePayBinding

@SuppressLint("SetTextI18n")
class FxLifePayFragment : CommonTitleFragment() {

    override fun getCenterTitle(): String {
        return getString(R.string.user_bind_my_fx_life)
    }

    private lateinit var binding: UserFragmentFxlifePayBinding

    // Fragment-scoped view model, registered as a UI view model on first access
    val viewModel: FxLifeViewModel by run {
        // The owner is this fragment, so the view model store, creation extras and factory all
        // come from it.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@FxLifePayFragment }
        val viewModelLazy = createViewModelLazy(
            FxLifeViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
        object : Lazy<FxLifeViewModel> {
            override val value: FxLifeViewModel
                get() {
                    // Checking isInitialized before reading the value means asUiViewModel runs
                    // only on the access that creates the view model. Later reads return the
                    // cached instance with no further registration.
                    val initialized = isInitialized()
                    val result = viewModelLazy.value
                    if (!initialized) {
                        this@FxLifePayFragment.asUiViewModel(result)
                    }
                    return result
                }

            override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
        }
    }

    /**
     * Holds the dialog from the latest delete tap, and each new tap replaces it.
     */
    private var verifyDialog: VerifyCodeDialog? = null


    @delegate:SuppressLint("SetTextI18n")
    val emptyView: View by lazy {
        // Inflated with no parent because the adapter hosts it as the empty-list view.
        val layoutEmptyPixlistBinding = LayoutEmptyPixlistBinding.inflate(layoutInflater, null, false)
        layoutEmptyPixlistBinding.tx1.text = getString(R.string.user_bind_empty_my_fx_life_address)
        layoutEmptyPixlistBinding.tx2.gone()
        layoutEmptyPixlistBinding.root
    }

    /**
     * Created on first access, which also inflates and attaches the empty view at that point.
     */
    private val adapter: FxLifePayListAdapter by lazy {
        FxLifePayListAdapter().apply {
            setEmptyView(this@FxLifePayFragment.emptyView)
        }
    }


    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.user_fragment_fxlife_pay, container, false
        )
        // Reading viewModel here is what first creates and registers it.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.recyclerView.adapter = adapter
        binding.btnComfirm.setOnClickListener {
            AddFxLifePayActivity.start()
        }

        viewModel.userFxLifePayList.observe(
            viewLifecycleOwner, {
                // A null list counts as 0. With 4 entries the add button stays visible, and with 5
                // or more it is hidden.
                if ((it?.size ?: 0)>=5) {
                    binding.btnComfirm.gone()
                } else {
                    binding.btnComfirm.visible()
                }
                // Replaces the adapter's whole data set, so a null or empty list shows the empty
                // view.
                adapter.setNewInstance(it)
            }
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btnDelete) {
                // The entry is read at tap time and captured by the confirm listener, so its id is
                // fixed before any later list reload.
                val userEbPay: UserEbPay = adapter.data[position]
                verifyDialog = VerifyCodeDialog("delete_fx_life_pay_address", requireActivity()).apply {
                    setTitleStr(getString(R.string.user_delete_fx_life_address))
                }
                // The value typed into the dialog arrives as it and is sent with the id string,
                // and the completion lambda calls dismiss().
                verifyDialog?.setConfirmListener {
                    viewModel.deleteFxLifePay(userEbPay.id.toString(), it) {
                        dismiss()
                    }
                }
                // Called only after the confirm listener is set.
                verifyDialog?.getVerifyCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed after returning from
        // AddFxLifePayActivity.
        viewModel.loadUserFxLifePayList()
    }
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return FxLifePayFragment()
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The right title action hands off to CustomerUtil.goCustomer with TYPE_OTERH.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
    }
}
