/*
 * Shows the progress of a withdrawal. A step indicator is fed from WithdrawDetailViewModel, and a
 * bottom note is picked from the parent view model's withdrawAll content list. When the data holds
 * more than one withdrawal, the fragment also shows a highlighted count line and hosts a
 * BigWithdrawFragment in R.id.content. The WithdrawStatusNewData given to newInstance is read back
 * in onViewCreated, which runs initParams, then viewModel.initData, then initObserver. Both view
 * models are activity-scoped, so this state is shared with other fragments of the activity. Push
 * events arrive through EventBus between onCreate and onDestroy, and a remind dialog is attempted
 * from lazyLoad and updateData but shown at most once.
 */
package com.galvivio.zzfunds.withdraw.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.zzcommon.source.push.model.WithdrawEvent
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawDetailBinding
import com.galvivio.zzfunds.recharge.dialog.FundsRemindDialog
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds funds_fragment_withdraw_detail to an activity-scoped WithdrawDetailViewModel exposed to
 * the layout as BR.viewModel.
 */
class WithdrawDetailFragment :
    VMBaseFragment<FundsFragmentWithdrawDetailBinding, WithdrawDetailViewModel>() {


    /**
     * Its curTab decides whether the remind dialog may appear.
     */
    private val fundsViewModel by activityViewModels<FundsViewModel>()


    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    /**
     * Holds whatever child sits in R.id.content; it is only used to decide whether to add
     * BigWithdrawFragment.
     */
    private var fragment: BaseFragment? = null

    /**
     * Set to false once the dialog is shown, so each fragment instance shows it at most once.
     */
    private var needShowRemindDialog = true


    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.funds_fragment_withdraw_detail
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): WithdrawDetailViewModel {
        // A fresh provider lookup on the activity returns the same instance each time, so detail
        // state outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(WithdrawDetailViewModel::class.java)
    }


    private fun initObserver() {
        viewModel.stepDatas.observe(viewLifecycleOwner) {
            binding.stateView.initData(it)
        }

        viewModel.step.observe(viewLifecycleOwner) {
            binding.stateView.setCurrentItem(it)
        }

        parentViewModel.withdrawAll.observe(viewLifecycleOwner) {
            if (CommonUtils.isEmpty(it)) {
                return@observe
            }
            viewModel?.apply {
                // Cleared first so an earlier note does not stay when no entry matches the new
                // key. Examples: digiccyCoin "BB" gives "mem-app-tx-txxx-bbpay-<lang>"; a bank
                // card, not combined, C2C, with a null coin gives
                // "mem-app-tx-txxx-jstx-CNY-<lang>".
                viewModel.updateBottomText("")
                val imageKey = "mem-app-tx-txxx-${
                    when (digiccyCoin.get()) {
                        "PAY988" -> "988pay"
                        "BB" -> "bbpay"
                        "CB" -> "cbpay"
                        "EB" -> "ebpay"
                        "TO" -> "topay"
                        else -> {
                            if (isUsingBankCard.get()) {
                                val whatType = if (isCombine.get()) "txdyhk" else {
                                    if (isC2C.get()) "jstx" else "pttx"
                                }
                                "$whatType-${coin.get() ?: "CNY"}"
                            } else "${incomeCoin.get()}-${coin.get() ?: "CNY"}"
                        }
                    }
                }-${ZZLanguageUtil.getImageLangKey()}"

                // Takes the first entry whose key matches and whose content is non-empty; later
                // matches are ignored.
                val bottomTextList = it.toMutableList()
                    .filter { it.imageKey == imageKey }
                    .firstOrNull { !TextUtils.isEmpty(it.content.orEmpty()) }
                if (bottomTextList != null) {
                    viewModel.updateBottomText(bottomTextList.content.orEmpty())
                }
            }
        }

        // Only forwarded in big mode, and the safe cast yields null when the content child is of
        // another type.
        viewModel.withdrawStatusList.observe(viewLifecycleOwner) { value ->
            if (viewModel.isBig.get()) {
                val bigfragment =
                    childFragmentManager.findFragmentById(R.id.content) as? BigWithdrawFragment
                bigfragment?.refreshData(value)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initParams(data: WithdrawStatusNewData) {
        // A null withdraws list skips everything, including refreshData, and leaves isBig
        // unchanged.
        data.withdraws?.let {
            viewModel.refreshData(data)
            if (it.size > 1) {
                val desc = String.format(
                    getString(R.string.funds_withdraw_big_desc),
                    "${it.size}"
                )
                // Colours the first occurrence of the count, and sizes the text at 12dp from the
                // start through the count. With a count of 3 and "3" first found at index 10, the
                // colour covers 10..11 and the size covers 0..11.
                fun SpannableStringBuilder.spanWithdraw() {
                    val start = desc.indexOf("${it.size}")
                    val len = "${it.size}".length
                    this.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_C33E2D
                            )
                        ),
                        start,
                        start + len,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    this.setSpan(
                        AbsoluteSizeSpan(12, true),
                        0,
                        start + len,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // If span setting throws, for example because indexOf returned -1, the Html
                // version with an inline font colour is used instead.
                val bigText: Spanned = runCatching {
                    val spanText = SpannableStringBuilder(desc)
                    spanText.spanWithdraw()
                    spanText
                }.getOrNull() ?: Html.fromHtml(
                    String.format(
                        getString(R.string.funds_withdraw_big_desc),
                        "<font color='#C33E2D'> ${it.size} </font>"
                    )
                )
                binding.tvBigWithdrawDesc.text = bigText
                // Checking the existing child keeps a restored fragment manager from getting a
                // second BigWithdrawFragment.
                fragment =
                    childFragmentManager.findFragmentById(R.id.content) as BaseFragment?

                if (fragment == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.content, BigWithdrawFragment.newInstance(it))
                        .commit()
                }

                viewModel.isBig.set(true)
            } else {
                viewModel.isBig.set(false)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // One of two entry points to the remind dialog; the checks inside return early after it
        // has been shown.
        tryShowWithdrawRemindDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so the check guards repeated
        // onCreate calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN mode keeps the view model calls and the LiveData assignment on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(withdrawEvent: WithdrawEvent?) {
        if (withdrawEvent == null) {
            return
        }
        // withdraw push event ids that require a refresh
        val arrayList = arrayOf(
            402,
            413,
            410,
            414,
            434,
            436,
            437,
            438,
            443,
            444,
            445,
        )
        // Only ids in the list trigger a refresh; all other events are ignored.
        if (arrayList.contains(withdrawEvent.id)) {
            // 刷新当前数据即可, 不用手动更新
            viewModel.requestData()
            //更新大额提现的状态
            if (withdrawEvent.id == 438 || withdrawEvent.id == 443) {
                // Setting the same value again re-dispatches it to observers, which re-runs the
                // bottom-note selection.
                parentViewModel.withdrawAll.value = parentViewModel.withdrawAll.value
            }
        }
    }

    private fun tryShowWithdrawRemindDialog() {
        //是当前listacitity的tab再去显示
        if (fundsViewModel.curTab.value != FundsViewModel.TabType.WithDraw || !needShowRemindDialog || !isResumed) {
            return
        }
        // Keeps entries whose imageKey contains the remind key for the current language; a null
        // list becomes empty and ends the call.
        val list = parentViewModel.withdrawAll.value
            ?.filter {
                it.imageKey.contains("mem-app-tx-tkym-txtxyywz-${ZZLanguageUtil.getImageLangKey()}")
            }.orEmpty()
        if (list.isEmpty()) {
            return
        }
        // Cleared before showing, so a call made while the dialog is up does not open another.
        needShowRemindDialog = false
        FundsRemindDialog.showFundsRemindDialog(
            childFragmentManager,
            list,
            FundsRemindDialog.FundsType.Withdraw
        ) {
            // Only the course click is handled; it opens customer service with the order-withdraw
            // entry type.
            when (it) {
                FundsRemindDialog.OnTypeClick.TypeCourse -> {
                    CustomerUtil.goCustomer(CustomEnterType.TYPE_ORDER_WITHDRAW)
                }

                else -> {}
            }

        }

    }

    fun updateData(model: WithdrawStatusNewData?) {
        if (model == null) {
            return
        }
        // A null model is ignored entirely, and neither a refresh nor a dialog attempt happens.
        viewModel.refreshData(model)
        tryShowWithdrawRemindDialog()
    }

    companion object {

        private const val KEY_DATA = "withdrawData"


        fun newInstance(data: WithdrawStatusNewData?): WithdrawDetailFragment {
            return WithdrawDetailFragment().apply {
                arguments = Bundle().apply {
                    // A null data is stored as well; onViewCreated then fails the type check and
                    // skips initParams.
                    putSerializable(KEY_DATA, data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these customer fields are reapplied whenever the check holds.
        if (SEOManage.isMainSeo()) {
            viewModel.customerObservable.set(0)
            viewModel.customerTextField.set(getString(R.string.funds_withdraw_seo_68))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getSerializable(KEY_DATA)
            ?.apply {
                // getSerializable returns a plain Serializable, hence the type check before
                // initParams.
                if (this is WithdrawStatusNewData) {
                    initParams(this)
                }
            }

        // Runs after initParams has already refreshed the view model, and before observers are
        // attached.
        viewModel.initData(parentViewModel)

        initObserver()
    }

}
