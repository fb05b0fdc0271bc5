/*
 * Shows the user's bound bank cards for one currency and lets them add or delete cards. The
 * currency code comes from the hosting activity's intent and is replaced whenever the coin
 * selector picks another, and each change reloads the list through UserRepository. The loaded list
 * decides whether the add button shows (it is hidden at the card limit), whether the empty view
 * shows, and whether the delete hint shows. Deleting a card needs a verification code from
 * VerifyCodeDialog; after that the list is reloaded and a CoinAddressUpdateEvent is posted.
 */
package com.galvivio.zzuser.bindcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.CardBean
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentBankListBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus

class BankListFragment : CommonTitleFragment() {

    private lateinit var contentBinding: UserFragmentBankListBinding
    /**
     * Set on the first onResume so that call skips loading; every later resume reloads the list.
     */
    var isInit: Boolean = false

    /**
     * 卡数量上限
     */
    private var cardLimit = 3
    /** 当前选择的币种 */
    var coinCode: String = ""

    /**
     * Created in lazyLoad; getCardList and setListData use it, so running them before lazyLoad
     * throws for an uninitialized lateinit.
     */
    lateinit var adapter: CardListAdapter

    override fun getCenterTitle(): String {
        return getString(R.string.user_my_bank_card)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.user_fragment_bank_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding = UserFragmentBankListBinding.bind(view)
        // Replaces the default limit of 3 with the resource value, which setListData and
        // updateCardUpperLimitUI read.
        cardLimit = resources.getInteger(R.integer.bind_card_num_max)
    }


    override fun onResume() {
        super.onResume()
        if (!isInit) {
            isInit = true
            return
        }
        getCardList()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }


    override fun lazyLoad() {
        //初始化参数
        coinCode = activity?.intent?.getStringExtra("currency") ?: ""
        // An empty code is used when the intent carries no "currency" extra.
        contentBinding.viewCoin.coinChosenAdapter.setItemChoose(coinCode)
        adapter = CardListAdapter()
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        contentBinding.recyclerView.adapter = adapter
        // Any child click on a row asks for confirmation and then starts deleting that row's card.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            TipDialog.launch()
                .setTitleCharSequence(getString(R.string.user_confirm_delete_bank_card))
                .setContent(getString(R.string.user_confirm_delete_bank_card_content))
                .positiveBotton(getString(R.string.all_confirm)) {
                    deleteCard(item.cardId)
                }
                .negativeBotton(getString(R.string.all_cancel))
                .show()
        }

        contentBinding.btnComfirm.setOnClickListener {
            AddBankActivity.start(coinCode)
        }

        //币种切换
        contentBinding.viewCoin.coinSelectedObserve(this) {
            // A null selection clears the code; the hint text is refreshed before the list is
            // requested for the new code.
            coinCode = it?.coinCode ?: ""
            updateCardUpperLimitUI()
            getCardList()
        }
    }


    fun getCardList() {
        // The add button shows loading until the request ends, and both outcomes restore its text;
        // setListData may then hide it again.
        contentBinding.btnComfirm.showLoading()
        UserRepository.getInstance().listCard(coinCode)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ response ->
                val cardList = response.data?.cardList
                contentBinding.btnComfirm.showText()
                setListData(cardList)
                // The delete hint appears when the list is null, empty, or has no card with
                // canDelete set, for example two cards that both have canDelete false.
                if (!cardList.isNullOrEmpty() && cardList.any { it.canDelete }) {
                    contentBinding.tvDeleteTips.visibility = View.GONE
                } else {
                    contentBinding.tvDeleteTips.text =
                        getString(R.string.user_delete_bank_card_tips, getString(R.string.user_bank_card))
                    contentBinding.tvDeleteTips.visibility = View.VISIBLE
                }
            }, {
                contentBinding.btnComfirm.showText()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })
    }

    /**
     * 设置列表数据
     */
    private fun setListData(list: List<CardBean>?) {
        // A null list leaves the current rows, button and empty view unchanged.
        if (list == null) return
        val listData = arrayListOf<CardBean>()
        //卡数量达到上限时隐藏添加按钮
        if (list.size >= cardLimit) {
            // With a limit of 3, three cards hide the add button and two cards show it.
            contentBinding.btnComfirm.gone()
        } else {
            contentBinding.btnComfirm.showText()
            contentBinding.btnComfirm.visible()
        }
        if (list.isEmpty()) {
            contentBinding.viewNoAddress.visible()
        } else {
            contentBinding.viewNoAddress.gone()
        }
        adapter.setNewInstance(list.toMutableList())
    }

    /**
     * 更新卡数量布局
     */
    private fun updateCardUpperLimitUI() {
        contentBinding.tvBankCardHint.text = getString(R.string.user_add_card_title, cardLimit)
    }

    /**
     * 删除卡
     */
    private fun deleteCard(cardId: Int) {
        val currentActivity = AppManager.currentActivity()
        // The confirm listener runs only when the user submits a code, which is sent together with
        // the card id.
        val verifyDialog = VerifyCodeDialog("del_bank_address", currentActivity)
        verifyDialog.setTitleStr(getString(R.string.user_confirm_delete_bank_card))
        verifyDialog.setConfirmListener { code ->
            UserRepository.getInstance().deleteCard(cardId, code)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@BankListFragment, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ response ->
                    dismiss()
                    ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), getString(R.string.user_delete_bank_card_successfully))
                    // After a successful delete the list is reloaded for the same currency, and
                    // EventBus subscribers learn that this currency's cards changed.
                    getCardList()
                    EventBus.getDefault().post(Event.CoinAddressUpdateEvent(coinCode))
                }, {
                    // On failure, nothing is dismissed or reloaded here; only the error message is
                    // shown.
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                })
        }
        // Called after the listener is registered, so a submitted code always reaches it.
        verifyDialog.getVerifyCode()
    }


    companion object {

        /**
         * Takes no arguments; the currency is read later from the activity's intent, not from
         * fragment arguments.
         */
        fun newInstance(): BankListFragment {
            val fragment = BankListFragment()
            return fragment
        }
    }

}
