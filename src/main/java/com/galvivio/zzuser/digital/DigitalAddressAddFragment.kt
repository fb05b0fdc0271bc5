/*
 * Runs the screen for adding a digital currency address: the user picks a coin, taps a protocol in
 * a three-column grid, and enters an address (typed or scanned) and an alias. The confirm button
 * is enabled only when the address, the alias and a chosen protocol are all non-empty. Choosing a
 * coin asks the view model for protocols, and lazyLoad shows only the protocols for the selected
 * coin. Confirming opens a verify-code dialog whose code is sent to the view model with the form
 * fields. On success the dialog closes, a toast shows, the address list opens and this activity
 * finishes.
 */
package com.galvivio.zzuser.digital

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.other.model.Protocol
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.utils.showTopToast
import com.galvivio.zzcommon.widget.EmojiFilter
import com.galvivio.zzcommon.widget.choosePhotos.ImageSelector
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserDigitalAddressAddFragmentBinding
import com.galvivio.zzuser.zxing.ScanActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class DigitalAddressAddFragment : XBaseFragment() {

    private lateinit var binding: UserDigitalAddressAddFragmentBinding
    var verifyDialog: VerifyCodeDialog? = null

    companion object {
        @JvmStatic
        fun newInstance() = DigitalAddressAddFragment()
    }

    val viewModel: DigitalAddressViewModel by viewModels()

    var protocol = ""

    /**
     * No value is emitted until the first protocol tap, so combineLatest in initObservable emits
     * nothing and leaves the button's layout state until a protocol is chosen.
     */
    var subject: BehaviorSubject<String> = BehaviorSubject.create<String>()

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initObservable() {
        binding.ivScan.setOnClickListener {
            // The scanner is started from this callback; its result comes back through
            // onActivityResult.
            ImageSelector.selectPhoto(this){ ScanActivity.start(this@DigitalAddressAddFragment) }
        }
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showVerifyDialog()
            }
        Observable.combineLatest(
            RxTextView.textChanges(binding.etAddress),
            RxTextView.textChanges(binding.etAlias.editText),
            subject.share()
        ) { t1, t2, t3 ->
            if (t1.isNotEmpty()&&t2.isNotEmpty()&&t3.isNotEmpty()) {
                binding.btnConfirm.showText()
            } else {
                binding.btnConfirm.showEnableFalse()
            }
            ""
        }.subscribe()

        viewModel.gotoListActivity?.observe(viewLifecycleOwner) {
            verifyDialog?.dismiss()
            // The FROM extra is passed on to the list activity, defaulting to 0 when the activity
            // or extra is absent.
            val type = activity?.intent?.getIntExtra(DigitalAddressListActivity.FROM, 0) ?: 0
            showTopToast(getString(R.string.user_link_success), R.drawable.ic_yy_succeed)
            DigitalAddressListActivity.start(AppManager.currentActivity(), type)
            activity?.finish()
        }
        viewModel.addAddressErrorCode.observe(viewLifecycleOwner) { value: Int? ->
            if (value == null || value != 400003) {
                verifyDialog?.dismiss()
            }
        }
        binding.viewCoin.coinSelectedObserve(this) {
            // A cleared coin requests protocols with an empty code.
            viewModel.getProtocolList(it?.coinCode ?: "")
        }
    }

    private fun showVerifyDialog(){
        // The old dialog is dismissed before its reference is replaced, so at most one is shown.
        verifyDialog?.dismiss()
        verifyDialog = VerifyCodeDialog("bing_usdt_address",requireActivity()).apply {
            setTitleStr(getString(R.string.user_confirm_add_digital_address))
            setConfirmListener { googleCode ->
                val coinType = binding.viewCoin.coinValue?.coinCode ?: ""
                viewModel.addAddress(binding.etAlias.content,protocol,
                    binding.etAddress.getText().toString(),googleCode,coinType)
            }
        }
        verifyDialog?.getVerifyCode()
    }

    var adapter = ProtocolAdapter()
    override fun lazyLoad() {
        viewModel.protocolListLiveData.observe(this){
            var list: MutableList<Protocol> = mutableListOf()
            // Keeps the protocols of the last entry whose coin matches the selected coin; if none
            // match, the adapter gets an empty list.
            for (bean in it) {
                if (bean.coinCode
                        .contentEquals(binding.viewCoin.coinValue?.coinCode)
                ) {
                    list = bean.protocols.toMutableList()
                }
            }
            adapter.setNewInstance(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked; the request code is ignored.
        if (resultCode == ScanActivity.RESULT_CODE) {
            data?.let {
                val address = it.getStringExtra("RESULT")

                binding.etAddress.setText(address)
                //定位焦点
                binding.etAddress.requestFocus()
                //定位焦点光标位置
                binding.etAddress.setSelection(binding.etAddress.text.length)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_digital_address_add_fragment,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant starts the scanner, and a denial is handled by ImageSelector.
        activity?.let { act->
            PermissionManager.onRequestPermissionsResult(
                act,
                requestCode, grantResults, passAction = {
                    ScanActivity.start(this@DigitalAddressAddFragment)
                }, deniedAction = {
                    ImageSelector.onPermissionsDenied(act)
                })
        }
    }

    @SuppressLint("AutoDispose")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservable()
        // A missing "coin" extra gives an empty id.
        val id = activity?.intent?.getStringExtra("coin")?: ""
        binding.viewCoin.setSingleDigitalCurrency(id, this)

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(activity,3)
        binding.recyclerview.addItemDecoration(LinearItemDecoration(R.color.transparent, 8.toPX(), 0))

        adapter
            .apply {
                setOnItemClickListener { _, _, position ->
                    protocol = data[position].protocolCode
                    subject.onNext(protocol)
                    selectedPos = position

                    notifyDataSetChanged()
                }
            }
        binding.llEdittextBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_fill_f5fafc_121212_stroke_e2e2f6_2f2f2f_r4)
        binding.etAddress.editTextFocus(binding.llEdittextBg)
        binding.etAlias.editText.editTextFocus(binding.etAlias)
        //设置别名禁止输入emoj表情
        val editText = binding.etAlias.editText
        // This assignment replaces any filters already set on the alias field.
        editText.filters = arrayOf(EmojiFilter())
    }
}
