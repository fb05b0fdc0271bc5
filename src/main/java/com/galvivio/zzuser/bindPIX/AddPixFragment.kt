/*
 * Screen for adding a PIX address: the user picks a PIX type from a dialog, enters an address and,
 * when no bound name exists, a holder name. Name, type and address streams are combined so the
 * confirm button is enabled only when all three are non-empty. On confirm, a verification-code
 * dialog collects a code, and its listener passes type, address, name and code to the view model's
 * addUserPIX. lazyLoad drives setup: it requests user info, attaches the LiveData observers, then
 * builds the combined stream.
 */
package com.galvivio.zzuser.bindPIX

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.lp.st.base.utils.rx.bindLifecycle
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentPixaddBinding
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * 添加Pix
 */
class AddPixFragment : CommonTitleFragment() {

    /**
     * Set in getContentView; reading binding while this is still null throws.
     */
    private var _binding: UserFragmentPixaddBinding? = null

    val binding: UserFragmentPixaddBinding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = AddPixFragment()
    }

    val viewModel: AddPixViewModel by viewModels()

    var seleClick: (item: SecurityCenterData.PixTypeV2) -> Unit = {
        changePIXType(it)
    }

    /**
     * Built on first access, so whichever seleClick is current at that moment becomes the dialog's
     * item handler; requireContext throws if the fragment is detached.
     */
    val pixTypeDialog by lazy {
        PixTypeDialog(requireContext()).apply {
            itemClick = seleClick
        }
    }

    //名称
    val nameObservable: BehaviorSubject<String> by lazy {
        // A BehaviorSubject replays its latest value, so a name pushed by the LiveData observer
        // before combineLatest subscribes is still seen.
        BehaviorSubject.create<String>()
    }


    private fun changePIXType(pixTypeV2: SecurityCenterData.PixTypeV2) {
        // Empty labels are ignored and leave the screen unchanged. Setting txPixType feeds the
        // type stream, and clearing the address disables the button until a new address is typed.
        if (pixTypeV2.text.isNotEmpty()) {
            // Prefixes a separator, e.g. "CPF" becomes " - CPF".
            viewModel.picType.set(" - ${pixTypeV2.text}")
            binding.txPixType.text = pixTypeV2.text
            binding.pixAddr.hintText.text =
                getString(R.string.user_selse_pix_hint, pixTypeV2.text.toString())
            binding.pixAddr.editText.setText("")
        }
    }


    override fun getCenterTitle(): String {
        return getString(R.string.user_add_pix_address)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.user_fragment_pixadd, container, false)
        binding.apply {
            viewModel = this@AddPixFragment.viewModel
        }
        return binding.root
    }


    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // 客服
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    var verifyCodeDialog: VerifyCodeDialog? = null

    private fun initLiveData() {
        viewModel.securityInfo.observe(viewLifecycleOwner) {
            // The selector gets a click listener only when types exist; otherwise tapping it does
            // nothing.
            if (!it.pixTypeV2.isNullOrEmpty()) {
                pixTypeDialog.setData(it.pixTypeV2)
                binding.selsePix.setOnClickListener {
                    pixTypeDialog.show()
                }
            }

        }

        viewModel.userPIXList.observe(viewLifecycleOwner) {

            reallyName = it.boundName

            //有绑定姓名则不需要输入姓名
            if (it.boundName.isNullOrEmpty()) {

                viewModel.nameExist.set(false)

                // Typed name text is forwarded to nameObservable until the view lifecycle ends the
                // subscription.
                AutoDisposeUtils.bindLifecycle(
                    RxTextView.textChanges(binding.inputPixName.editText),
                    viewLifecycleOwner
                ).subscribe {
                    nameObservable.onNext(it.toString())
                }
            } else {
                viewModel.nameExist.set(true)
                // The bound name stands in for typed input and satisfies the name check. The else
                // branch guarantees it is non-empty.
                nameObservable.onNext(reallyName!!)
            }

        }
    }

    private var reallyName: String? = null

    enum class PixTypes {
        CPF, Email, PHONE, CNPJ, ;
    }

    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        super.lazyLoad()

        // The request runs before the observers are attached; LiveData still delivers the latest
        // value once it is observed.
        viewModel.getUserinfo()

        initLiveData()


        // combineLatest emits only after every source has emitted. The text-change streams emit
        // current text on subscribe, so the name stream gates the first button update.
        val pixTypeFlowable = RxTextView.textChanges(binding.txPixType).share()
        val pixAddressFlowable = RxTextView.textChanges(binding.pixAddr.editText).share()

        //组合输入，联动确认按钮状态
        Observable.combineLatest(
            nameObservable,
            pixTypeFlowable, pixAddressFlowable
        ) { nameText, pixType, pixAddr ->
            if (nameText.isNotEmpty() && pixType.isNotEmpty() && pixAddr.isNotEmpty()) {
                binding.btnConfirm.showText()
            } else {
                binding.btnConfirm.showEnableFalse()
            }
        }.bindLifecycle(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY).subscribe()

        binding.btnConfirm.setOnClickListener {


            //Pix地址
            val pixAddr = binding.pixAddr.editText.text.toString()
            val pixType = pixTypeDialog.getData()
            //Pix姓名
            var pixName: String = if (!viewModel.nameExist.get()) {
                binding.inputPixName.editText.text.toString()
            } else ""

            //验证码弹窗
            verifyCodeDialog = VerifyCodeDialog("bind_pix_address", requireActivity()).apply {
                setTitleStr(getString(R.string.user_selse_verify_add_hint))
            }
            verifyCodeDialog?.setConfirmListener { verifyCode ->
                //绑定
                viewModel.addUserPIX(pixType, pixAddr, pixName, verifyCode.toString()) {
                    // Runs when the view model invokes the completion callback, closing the
                    // verification dialog.
                    this@setConfirmListener.dismiss()
                }
            }
            // Called after the confirm listener is registered, so the listener is in place before
            // any code is confirmed.
            verifyCodeDialog?.getVerifyCode()
        }
    }


}
