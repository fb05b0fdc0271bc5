/*
 * Shows the user's saved digital-currency addresses for the coin picked in a coin selector, and
 * lets them add, delete or pick one. Choosing a coin asks DigitalAddressViewModel to load its
 * addresses, and the LiveData result refills the list, switches between the list and the empty
 * view, and shows or hides the add button. Deleting goes through a verification-code dialog. When
 * the hosting activity was started with FROM set to 1, tapping an address posts it on EventBus and
 * closes the activity. initObservable depends on binding, so it runs only from onViewCreated.
 */
package com.galvivio.zzuser.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserDigitalAdressListFragmentBinding
import org.greenrobot.eventbus.EventBus

class DigitalAddressListFragment : XBaseFragment() {
    private lateinit var binding: UserDigitalAdressListFragmentBinding

    val viewModel: DigitalAddressViewModel by viewModels()
    var adapter = AddressListAdapter()
    var verifyDialog: VerifyCodeDialog? = null
    var coinCode:String = ""

    private fun initObservable() {
        binding.btnAdd.setOnClickListener {
            DigitalAddressAddActivity.start(requireActivity(),binding.viewCoin.coinValue?.coinCode?:"")
        }
        // An empty list hides the RecyclerView and shows the no-address view, and any other size
        // does the reverse.
        viewModel.addressListLivedata.observe(viewLifecycleOwner) {
            if (it.size == 0) {
                binding.recyclerview.gone()
                binding.viewNoAddress.visible()
            } else {
                binding.recyclerview.visible()
                binding.viewNoAddress.gone()
            }
            // The add button stays visible only below five addresses: four addresses show it, five
            // or more hide it.
            if (it.size < 5) {
                binding.btnAdd.visible()
            } else {
                binding.btnAdd.gone()
            }
            adapter.setNewInstance(it)
        }
        // A child view click in a row, rather than a row tap, starts deletion of that row's
        // address.
        adapter.setOnItemChildClickListener { _, _, position ->
            showVerifyDialog(adapter.data[position])
        }
        // Selection mode: with FROM == 1 the tapped bean is posted for a subscriber and the
        // activity closes, and with any other value, or no extra (default 0), the tap does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (activity?.intent?.getIntExtra(DigitalAddressListActivity.FROM, 0) == 1) {
                EventBus.getDefault().post(adapter.data[position])

                activity?.finish()
            }
        }
        binding.viewCoin.coinSelectedObserve(this){
            viewModel.loadAddressList(it?.coinCode?:"")
        }
    }

    /**
     * 显示验证码弹框
     */
    private fun showVerifyDialog(digitalAddressBean: DigitalAddressBean) {
        // Closes any dialog still open from an earlier tap, so at most one is referenced and
        // shown.
        verifyDialog?.dismiss()
        verifyDialog = VerifyCodeDialog("del_usdt_address", requireActivity())
        verifyDialog?.setTitleStr(getString(R.string.user_verify_dialog_title))
        // The dialog is dismissed only when deleteAddress calls its completion callback, so it
        // stays open until the request finishes.
        verifyDialog!!.setConfirmListener { verifyCode -> val dialog = this
            viewModel.deleteAddress(digitalAddressBean.id.toString(), verifyCode,binding.viewCoin.coinValue?.coinCode) {
                dialog.dismiss()
            }
        }
        verifyDialog!!.getVerifyCode()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DigitalAddressListFragment {
            return DigitalAddressListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserDigitalAdressListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are set before initObservable registers observers that
        // fill the adapter.
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.recyclerview.addItemDecoration(
            LinearItemDecoration(
                R.color.transparent, 8.toPX()
            )
        )
        binding.tvDeleteTips.text = getString(R.string.user_delete_bank_card_tips, "USDT")
        initObservable()

    }

    override fun lazyLoad() {
        // Coin code comes from the activity's "coin" extra, and a blank or missing value leaves
        // the selector unset.
        coinCode = activity?.intent?.getStringExtra("coin")?:""
        if (coinCode.isNotBlank()) {
            binding.viewCoin.setSingleDigitalCurrency(coinCode,this,true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when a coin is already selected, so the list refreshes each time the screen
        // resumes.
        binding.viewCoin.coinValue.ifNonNull {
            viewModel.loadAddressList(this.coinCode)
        }
    }
}
