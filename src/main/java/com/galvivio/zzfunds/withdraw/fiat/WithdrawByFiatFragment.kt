/*
 * Hosts the fiat withdrawal screen. It builds a row of withdrawal-method tabs from the balance
 * data and coin configs held in the activity-scoped WithDrawViewModel2, then swaps a child
 * fragment into the content container for whichever tab the adapter reports as selected.
 * updateTabs runs whenever the balance data or the coin-config list changes, while showFragment
 * runs on tab selection, on funds-account status changes and on coin changes through updateCoin.
 * Before a child is chosen, updateWithdrawValidation turns the account status into two flags, and
 * the need-to-bind checks combine those flags with the balance data to put a phone, card or pix
 * binding page in place of the withdrawal form. A separate card-binding container can cover the
 * content entirely, and lazyLoad must run first because it reads coinData from the arguments and
 * registers the observers.
 */
package com.galvivio.zzfunds.withdraw.fiat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig
import com.galvivio.zzcommon.source.withdraw.model.PullBalanceData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzcommon.widget.wallet.isBRL
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.WithdrawTypeAdapter
import com.galvivio.zzfunds.adapter.WithdrawTypeItem
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawBinding
import com.galvivio.zzfunds.recharge.fragment.FundsRechargeIncompleteInfo
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import com.galvivio.zzfunds.withdraw.fiat.c2c.WithdrawByC2CFragment
import com.galvivio.zzfunds.withdraw.fiat.combine.WithdrawByCombineFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawBy988PayFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByBBPayFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByCBPayFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByDDBFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByDigiccyFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByEbFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByFxlifeFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByJDFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByMinFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByTBFragment
import com.galvivio.zzfunds.withdraw.fiat.digiccy.WithdrawByTOPayFragment
import com.galvivio.zzfunds.withdraw.fiat.ali.WithdrawAliPayFragment
import com.galvivio.zzfunds.withdraw.fiat.bank.WithdrawByNormalFragment
import com.galvivio.zzfunds.withdraw.fiat.pix.WithdrawByPixFragment
import com.galvivio.zzfunds.withdraw.fiat.wx.WithdrawWeChatFragment

class WithdrawByFiatFragment : XBaseFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * WithDrawViewModel2 shares this instance, including its expand flag and balance data.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }
    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through ?. so
     * calls arriving after the view is gone leave the views alone.
     */
    private var _binding: FundsFragmentWithdrawBinding? = null
    /**
     * Set from the arguments in lazyLoad and replaced by updateCoin; the bind-page checks read
     * this field, whereas showFragment works on viewModel.coinData instead.
     */
    private lateinit var coinData: BalanceEntity
    /**
     * Full tab list rebuilt by updateTabs; while collapsed the adapter may hold only its first
     * MAX_TABS_VISIABLE entries.
     */
    private val tabs = ArrayList<WithdrawTypeItem>()
    private val typeAdapter by lazy {
        WithdrawTypeAdapter()
    }

    /**
     * True only when there are more tabs than fit collapsed; updateTabs sets it, and the expand
     * click ignores taps while it is false.
     */
    private var canExpandTabs = false
    /**
     * Collapsed tab limit: with 8 tabs the collapsed list shows the first 6, and the arrow toggles
     * the other 2.
     */
    private val MAX_TABS_VISIABLE = 6

    companion object {
        /**
         * Bundle key for the serialized BalanceEntity that getInstance writes and lazyLoad reads
         * back.
         */
        private const val KEY_COIN = "balanceEntity"
        /**
         * Tags under which the bind pages are placed in the content container, so a later
         * findFragmentByTag on a tab's own tag does not match them.
         */
        const val CardNotBindTag = "CardFragmentTag"
        const val PixNotBindTag = "PixNotBindTag"
        const val MobileNotBindTag = "MobileFragmentTag"
        /**
         * Tag of the card-binding page in flBindCardContainer, used to find and reuse it rather
         * than add a second one.
         */
        private const val RechargeBindCardTag = "RechargeBindCardTag"
        fun getInstance(coinData: BalanceEntity): WithdrawByFiatFragment {
            return WithdrawByFiatFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_COIN, coinData)
                }
            }
        }
    }

    /**
     * Set by updateWithdrawValidation; when true the card-binding container can cover the content,
     * and needShowBindCardPage follows its first branch.
     */
    private var showRechargeBindCardPage = false
    /**
     * Also set by updateWithdrawValidation; when true, needShowBindCardPage returns false in its
     * second branch without looking at the card list.
     */
    private var skipWithdrawBankCardVerification = false

    private fun needShowBindPhonePage(): Boolean {
        // Returns false unless the current value casts to PullBalanceData, so with no balance data
        // loaded no phone page is required.
        val withdrawData = viewModel.pullBalanceData.value as? PullBalanceData ?: return false

        // Example: digitalNeedCheckPhone true with mobile null or empty gives true; an empty
        // mobile with the check off gives false.
        if (withdrawData.digitalNeedCheckPhone() && withdrawData.mobile.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Reverses showRechargeBindCardPage by swapping visibility back to the content container; the
     * child fragment stays in flBindCardContainer.
     */
    private fun hideRechargeBindCardPage() {
        _binding?.apply {
            flBindCardContainer.gone()
            content.visible()
        }
    }

    /**
     * Decides whether the card-binding page replaces the digital withdrawal form; a BRL coin
     * returns false in both branches, and for it needShowBindPixPage decides instead.
     */
    private fun needShowBindCardPage(): Boolean {
        val withdrawData = viewModel.pullBalanceData.value as? PullBalanceData ?: return false
        // 充值通道发起绑卡
        if (showRechargeBindCardPage) {
            // Recharge mode needs the page only when no card is bound and the coin is not BRL,
            // ignoring digitalNeedCheckCard and the skip flag.
            if (!withdrawData.cardList.isNullOrEmpty()) {
                return false
            }
            if (coinData.coinCode.isBRL()) {
                return false
            }
        } else {
            // Example: skip flag false, digitalNeedCheckCard true, cardList null and a non-BRL
            // coin give true; any one of these differing gives false.
            if (skipWithdrawBankCardVerification) {
                return false
            }
            if (!withdrawData.digitalNeedCheckCard()) {
                return false
            }
            if (!withdrawData.cardList.isNullOrEmpty()) {
                return false
            }

            if (coinData.coinCode.isBRL()) {
                return false
            }
        }
        return true
    }

    /**
     * Needs the pix page only for a BRL coin whose balance data asks for the card check and has no
     * pix entries; a null and an empty pixDataList both count as none.
     */
    private fun needShowBindPixPage(): Boolean {
        val withdrawData = viewModel.pullBalanceData.value as? PullBalanceData ?: return false

        if (withdrawData.digitalNeedCheckCard() && withdrawData.pixDataList.isNullOrEmpty()) {
            if (coinData.coinCode.isBRL()) {
                return true
            }
        }

        return false
    }

    /**
     * Phone binding takes priority over the recharge card page: when needShowBindPhonePage is true
     * this returns false, so showFragment carries on and the digital path shows the phone page.
     */
    private fun shouldShowRechargeBindCardPage(): Boolean {
        // 充值通道发起绑卡
        if (showRechargeBindCardPage &&
            !coinData.coinCode.isBRL() &&
            !needShowBindPhonePage()
        ) {
            return true
        }

        return false
    }

    private fun initView() {
        _binding?.apply {
            // Lays the tabs out in three columns, with the 6dp and 4dp spacings converted to
            // pixels for this context.
            typeList.addItemDecoration(
                GridInnerSpacingDecoration(
                    3,
                    AndroidUtils.dip2px(requireContext(), 6f),
                    AndroidUtils.dip2px(requireContext(), 4f)
                )
            )
            typeList.adapter = typeAdapter

            // This repeats the icon logic in updateTabs because observers registered just before
            // may already have set canExpandTabs.
            // The area that expands the tabs is shown only while it holds the arrow.
            if (canExpandTabs) {
                this.vExpend.visible()
                this.ivExpend.visible()
                this.viewSpace.gone()
                this.ivExpend.setImageResource(if (isExpend()) R.drawable.funds_up else R.drawable.funds_down)
            } else {
                this.ivExpend.gone()
                this.vExpend.gone()
                this.viewSpace.visible()
            }

            vExpend.setOnClickListener {
                // 是否可展开
                if (!canExpandTabs) return@setOnClickListener

                // The flag is kept in the view model, so the chosen state outlives this view; the
                // adapter then gets the full or trimmed list with its selection kept.
                setExpend(!isExpend())
                this.ivExpend.setImageResource(if (isExpend()) R.drawable.funds_up else R.drawable.funds_down)
                typeAdapter.setListPreserveSelection(if (isExpend()) tabs else tabs.take(MAX_TABS_VISIABLE))
            }
        }

        // Each selection refreshes the account-derived flags first, because showFragment reads
        // showRechargeBindCardPage and skipWithdrawBankCardVerification; a null selection is
        // ignored.
        typeAdapter.getSelectedData().observe(viewLifecycleOwner) {
            it ?: return@observe
            updateWithdrawValidation(it.uChannel)
            showFragment(it.tag, it.config, true)
        }
    }

    override fun initViewObservable() {
        viewModel.withdrawAll.observe(viewLifecycleOwner) {
            // Passes activity mark data to the adapter, substituting an empty list for null.
            typeAdapter.setActivityMarkData(it ?: emptyList())
        }

        // Balance data and coin configs both rebuild the tabs, each reading the other's latest
        // value, so whichever arrives second builds the complete list.
        viewModel.pullBalanceData.observe(viewLifecycleOwner) {
            updateTabs(viewModel.toCoinConfigData.value)
        }

        viewModel.toCoinConfigData.observe(viewLifecycleOwner) { digitalList ->
            updateTabs(digitalList)
        }

        // 账户状态变化时刷新当前选中的提现页
        FundsRepository.fundsAccountStatus.observe(viewLifecycleOwner) {
            // Reapplies the current selection so a status change can switch between the withdrawal
            // form and a bind page; nothing happens if no tab is selected yet.
            typeAdapter.getSelectedData().value?.let {
                updateWithdrawValidation(it.uChannel)
                showFragment(
                    it.tag,
                    it.config,
                    true,
                )
            }
        }
    }

    private fun isExpend(): Boolean {
        return viewModel.isWithdrawTypeExpanded
    }

    private fun setExpend(expand: Boolean) {
        viewModel.isWithdrawTypeExpanded = expand
    }

    /**
     * Wraps a fragment choice in the phone check: if balance data exists and its mobile is an
     * empty string, a phone-binding page tagged MobileNotBindTag is returned instead. A null
     * mobile or missing data passes through, and only then does the lambda build the original
     * fragment, paired with the original tag.
     */
    private fun checkMobile(
        originalTag: String?,
        getOriginFragment: () -> Fragment
    ): Pair<Fragment, String?> {
        val data = viewModel.pullBalanceData.value
        if (data != null) {
            val mobile = data.mobile
            if (mobile != null && mobile.isEmpty()) {
                return FundsRechargeIncompleteInfo.createInstance(
                    FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE,
                    viewModel.getCoinCode(), true
                ) to MobileNotBindTag
            }
        }
        return getOriginFragment() to originalTag
    }

    private fun showRechargeBindCardPage(coinData: BalanceEntity) {
        _binding?.apply {
            // Hides the form and shows the card-binding container in its place.
            content.gone()
            flBindCardContainer.visible()
        }
        // Reuses an existing card-binding page by updating its coin code, otherwise adds one.
        // commitNowAllowingStateLoss runs the transaction at once, so the next lookup by tag finds
        // it, and does not throw after the state is saved.
        val existedFragment = childFragmentManager.findFragmentByTag(RechargeBindCardTag)
        if (existedFragment != null) {
            (existedFragment as? FundsRechargeIncompleteInfo)?.updateData(
                FundsRechargeIncompleteInfo.IncompleteType.NO_CARD,
                coinData.coinCode,
            )
        } else {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flBindCardContainer,
                    FundsRechargeIncompleteInfo.createInstance(
                        FundsRechargeIncompleteInfo.IncompleteType.NO_CARD,
                        coinData.coinCode
                    ),
                    RechargeBindCardTag
                )
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Places the child page for a tab tag in this order: the recharge card page takes over if
     * needed; otherwise the content is shown again, and an existing fragment under the tag is kept
     * unless a rebuild is required; failing that, a new one is created and swapped in.
     */
    private fun showFragment(
        originalTag: String?,
        digiccyCoinConfig: CurrencyToCoinConfig?,
        needUpdateCoinConfig: Boolean
    ) {
        // Uses the view model's coin data, not the field; without it nothing is shown or hidden.
        val coinData = viewModel.coinData.value ?: return

        if (shouldShowRechargeBindCardPage()) {
            showRechargeBindCardPage(coinData)
            return
        }

        hideRechargeBindCardPage()

        val existedFragment = childFragmentManager.findFragmentByTag(originalTag)
        // && binds tighter than ||, so this reads (digital tag and a bind page needed) or (any
        // other tag and mobile null or empty). Example: a pix tab with a null mobile gets a new
        // fragment on every call, even when one already exists.
        val needRepalce = originalTag == "WithdrawByDigitalFragment" &&
                (needShowBindPhonePage() || needShowBindCardPage() || needShowBindPixPage()) ||
                originalTag != "WithdrawByDigitalFragment" && viewModel.pullBalanceData.value?.mobile.isNullOrEmpty()

        if (existedFragment != null && !needRepalce) {
            // 币种改变，或者是更新了币种配置
            if (needUpdateCoinConfig) {
                (existedFragment as? WithdrawByDigiccyFragment)?.updateCoinConfig(
                    digiccyCoinConfig
                )
            }
            (existedFragment as? WithdrawByCombineFragment)?.updatePage()
            return
        }

        // Tags not listed, such as WithdrawByBankFragment from the NORMAL tab, fall to else and
        // then to the normal fragment through the elvis below.
        val fragmentWithTag = when (originalTag) {
            "WithdrawByPixFragment" -> checkMobile(originalTag) {
                WithdrawByPixFragment.getInstance(coinData)
            }

            "WithdrawByC2CFragment" -> checkMobile(originalTag) {
                WithdrawByC2CFragment.getInstance(coinData)
            }

            "WithdrawByTBFragment",
            "WithdrawByFxlifeFragment",
            "WithdrawByEbFragment",
            "WithdrawByCBPayFragment",
            "WithdrawByBBPayFragment",
            "WithdrawBy988PayFragment",
            "WithdrawByMinFragment",
            "WithdrawByTOPayFragment",
            "WithdrawByDbbFragment",
            "WithdrawByDigitalFragment",
            "WithdrawByJDFragment",
            -> digiccyCoinConfig?.let { getDigiccyFragment(originalTag, it, coinData) }

            "WithdrawAliPayFragment" -> checkMobile(originalTag) {
                WithdrawAliPayFragment.getInstance(coinData)
            }

            "WithdrawWeChatFragment" -> checkMobile(originalTag) {
                WithdrawWeChatFragment.getInstance(coinData)
            }

            "WithdrawByCombineFragment" -> checkMobile(originalTag) {
                WithdrawByCombineFragment.getInstance(coinData)
            }

            else -> null
        } ?: checkMobile(originalTag) {
            // Reached for unlisted tags, and for digital tags whose config is null because let
            // then yields null; this fallback still goes through the phone check.
            WithdrawByNormalFragment.getInstance(coinData)
        }

        // Replaces whatever occupies the content container, a bind page included, and tags the new
        // fragment so the next showFragment can find it.
        childFragmentManager.beginTransaction()
            .replace(R.id.content, fragmentWithTag.first, fragmentWithTag.second)
            .commitNowAllowingStateLoss()
    }

    /**
     * Builds the page for a digital tab. The bind checks run in a fixed order of phone, card, then
     * pix, so with both phone and card missing only the phone page appears.
     */
    private fun getDigiccyFragment(
        originalTag: String?,
        digiccyCoinConfig: CurrencyToCoinConfig,
        coinData: BalanceEntity,
    ): Pair<Fragment, String?> {
        if (needShowBindPhonePage()) {
            return FundsRechargeIncompleteInfo.createInstance(
                FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE,
                viewModel.getCoinCode(), true
            ) to MobileNotBindTag
        }

        if (needShowBindCardPage()) {
            // The third argument here is the negation of showRechargeBindCardPage, whereas the
            // phone and pix pages pass true.
            return FundsRechargeIncompleteInfo.createInstance(
                FundsRechargeIncompleteInfo.IncompleteType.NO_CARD,
                viewModel.getCoinCode(), !showRechargeBindCardPage
            ) to CardNotBindTag
        }

        if (needShowBindPixPage()) {
            return FundsRechargeIncompleteInfo.createInstance(
                FundsRechargeIncompleteInfo.IncompleteType.NO_PIX,
                viewModel.getCoinCode(), true
            ) to PixNotBindTag
        }

        // Picks the fragment class by the config's coin code, not by the tab tag, and unknown
        // codes get the generic digital fragment. The tab tag is returned unchanged so the
        // fragment is found again under it.
        return when (digiccyCoinConfig.coinCode) {
            "TO" -> WithdrawByTOPayFragment.getInstance(coinData, digiccyCoinConfig)
            "PAY988" -> WithdrawBy988PayFragment.getInstance(coinData, digiccyCoinConfig)
            "BB" -> WithdrawByBBPayFragment.getInstance(coinData, digiccyCoinConfig)
            "CB" -> WithdrawByCBPayFragment.getInstance(coinData, digiccyCoinConfig)
            "EB" -> WithdrawByEbFragment.getInstance(coinData, digiccyCoinConfig)
            "FX_LIFE" -> WithdrawByFxlifeFragment.getInstance(coinData, digiccyCoinConfig)
            "DDB" -> WithdrawByDDBFragment.getInstance(coinData, digiccyCoinConfig)
            "MIN" -> WithdrawByMinFragment.getInstance(coinData, digiccyCoinConfig)
            "TB" -> WithdrawByTBFragment.getInstance(coinData, digiccyCoinConfig)
            "JD" -> WithdrawByJDFragment.getInstance(coinData, digiccyCoinConfig)
            else -> WithdrawByDigiccyFragment.getInstance(
                coinData,
                digiccyCoinConfig
            )
        } to originalTag
    }

    /**
     * 根据提现开关和币种配置刷新提现方式标签
     */
    private fun updateTabs(digitalList: List<CurrencyToCoinConfig>?) {
        // Starts from an empty list each time; with no balance data the list stays empty and the
        // maintenance branch below runs with a null value.
        tabs.clear()
        val pullBalance = viewModel.pullBalanceData.value
        if (pullBalance != null) {
            val data = pullBalance.withdrawSwitch ?: emptyList()

            // Mutable copy, so the fallback entries can be added without touching the list held in
            // the view model.
            val withdrawSwitch = data.toMutableList()

            // 校验是否包含NORMAL，若没有则手动添加
            if (data.none { it.type == "NORMAL" }) {
                // NORMAL and USDT are added with the fixed values shown only when the server list
                // lacks them, and are then filtered and sorted like every other entry.
                withdrawSwitch.add(
                    PullBalanceData.WithdrawSwitchItem(
                        1,
                        "NORMAL",
                        "1"
                    )
                )
            }

            // 校验是否包含USDT，若没有则手动添加
            if (data.none { it.type == "USDT" }) {
                withdrawSwitch.add(
                    PullBalanceData.WithdrawSwitchItem(
                        0,
                        "USDT",
                        "1"
                    )
                )
            }

            // Higher sort values come first, so tab order follows sort descending; entries failing
            // isOpen are skipped, and types not named below add nothing.
            withdrawSwitch.sortedByDescending { it.sort }.forEach {
                if (!it.isOpen()) return@forEach
                when (it.type) {
                    "NORMAL" -> {
                        // NORMAL yields the bank tab when that method is open, otherwise a pix tab
                        // labelled with the literal PIX, so at most one of the two is added.
                        if (viewModel.isNormalOpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(R.string.funds_withdraw_type_normal),
                                    "WithdrawByBankFragment", null, false, it.type
                                )
                            )
                        } else if (viewModel.isPixOpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "PIX"
                                    ), "WithdrawByPixFragment", null, false, "PIX"
                                )
                            )
                        }
                    }

                    "ALIPAY_QR" -> {
                        if (viewModel.isAlipayOpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(R.string.funds_aliply_payment_code_withdrawal),
                                    "WithdrawAliPayFragment", null, false, it.type
                                )
                            )
                        }
                    }

                    "WECHAT_QR" -> {
                        if (viewModel.isWeChatOpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(R.string.funds_wechat_payment_code_withdrawal),
                                    "WithdrawWeChatFragment", null, false, it.type
                                )
                            )
                        }
                    }

                    "BANK" -> {
                        // BANK uses the same isNormalOpen check as NORMAL but routes to the
                        // combine fragment.
                        if (viewModel.isNormalOpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(R.string.funds_withdraw_type_combine),
                                    "WithdrawByCombineFragment", null, false, it.type
                                )
                            )
                        }
                    }

                    "C2C" -> {
                        if (viewModel.isC2COpen()) {
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(R.string.funds_withdraw_type_c2c),
                                    "WithdrawByC2CFragment", null, false, it.type
                                )
                            )
                        }
                    }

                    "USDT" -> {
                        // One tab per coin config, each carrying its config under the shared
                        // digital tag, and showFragment later routes by the config's coin code.
                        // Nothing is added until the config list has arrived.
                        if (viewModel.isUsdtOpen() && digitalList != null) {
                            val digitalTabs =
                                digitalList.map { coinConfig ->
                                    WithdrawTypeItem(
                                        getString(
                                            R.string.funds_withdraw_type_digiccy_1s,
                                            coinConfig.coinCode
                                        ),
                                        "WithdrawByDigitalFragment", coinConfig, true, it.type
                                    )
                                }
                            tabs.addAll(digitalTabs)
                        }
                    }

                    "CBPAY" -> {
                        if (viewModel.isCBPayOpen()) {
                            // Each fixed channel builds its config from its own rate field in the
                            // balance data, so the tab and the fragment it routes to share that
                            // config.
                            val cbPayConfig =
                                WithdrawByCBPayFragment.getCBPayConfig(pullBalance.cbWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "CB Pay"
                                    ),
                                    "WithdrawByCBPayFragment", cbPayConfig, true, it.type
                                )
                            )
                        }
                    }

                    "TOPAY" -> {
                        if (viewModel.isToPayOpen()) {
                            val toPayConfig =
                                WithdrawByTOPayFragment.getTOPayConfig(pullBalance.toWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "TO Pay"
                                    ),
                                    "WithdrawByTOPayFragment",
                                    toPayConfig, true, it.type
                                )
                            )
                        }
                    }

                    "PAY988" -> {
                        if (viewModel.is988PayOpen()) {
                            val pay988Config =
                                WithdrawBy988PayFragment.get988PayConfig(pullBalance.pay988WithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "988 Pay"
                                    ),
                                    "WithdrawBy988PayFragment",
                                    pay988Config, true, it.type
                                )
                            )
                        }
                    }

                    "DDBPAY" -> {
                        if (viewModel.isDDBPayOpen()) {
                            val ddbConfig =
                                WithdrawByDDBFragment.getDDBConfig(pullBalance.ddbWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "DDB Pay"
                                    ),
                                    "WithdrawByDbbFragment", ddbConfig, true, it.type
                                )
                            )
                        }
                    }

                    "TBPAY" -> {
                        if (viewModel.isTBPayOpen()) {
                            val ddbConfig =
                                WithdrawByTBFragment.getDDBConfig(pullBalance.tbWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "TB Pay"
                                    ),
                                    "WithdrawByTBFragment", ddbConfig, true, it.type
                                )
                            )
                        }
                    }

                    "EBPAY" -> {
                        if (viewModel.isEBOpen()) {
                            val ebConfig =
                                WithdrawByEbFragment.getEbConfig(pullBalance.ebWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "EB Pay"
                                    ),
                                    "WithdrawByEbFragment", ebConfig, true, it.type
                                )
                            )
                        }
                    }

                    "BBPAY" -> {
                        if (viewModel.isBBPayOpen()) {
                            val bbPayConfig =
                                WithdrawByBBPayFragment.getBBPayConfig(pullBalance.bbPayWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "波币钱包"
                                    ),
                                    "WithdrawByBBPayFragment", bbPayConfig, true, it.type
                                )
                            )
                        }
                    }

                    "JDPAY" -> {
                        if (viewModel.isJDPayOpen()) {
                            val ddbConfig =
                                WithdrawByJDFragment.getDDBConfig(pullBalance.jdWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "JD Pay"
                                    ),
                                    "WithdrawByJDFragment", ddbConfig, true, it.type
                                )
                            )
                        }
                    }

                    "MINPAY" -> {
                        if (viewModel.isMINPayOpen()) {
                            val ddbConfig =
                                WithdrawByMinFragment.getDDBConfig(pullBalance.minWithdrawRate)
                            tabs.add(
                                WithdrawTypeItem(
                                    getString(
                                        R.string.funds_withdraw_type_digiccy_1s,
                                        "MIN Pay"
                                    ),
                                    "WithdrawByMinFragment", ddbConfig, true, it.type
                                )
                            )
                        }
                    }
                }
            }
        }

        when {
            // Example: 0 tabs asks the view model for the maintenance state, 1 tab hides the tab
            // row, and 2 or more show it.
            tabs.size == 0 -> {
                viewModel.showMaintain(viewModel.pullBalanceData.value)
            }

            tabs.size <= 1 -> {
                _binding?.tabContainer?.gone()
            }

            else -> {
                _binding?.tabContainer?.visible()
            }
        }

        // With 7 tabs in the collapsed state, canExpandTabs is true and the adapter gets the first
        // 6; with 6 or fewer, everything is shown whatever the expand flag says.
        canExpandTabs = tabs.size > MAX_TABS_VISIABLE
        val showAll = !canExpandTabs || isExpend()

        typeAdapter.setListPreserveSelection(if (showAll) tabs else tabs.take(MAX_TABS_VISIABLE))

        _binding?.apply {
            // The area that expands the tabs is shown only while it holds the arrow.
            if (canExpandTabs) {
                this.vExpend.visible()
                this.ivExpend.visible()
                this.viewSpace.gone()
                this.ivExpend.setImageResource(if (isExpend()) R.drawable.funds_up else R.drawable.funds_down)
            } else {
                this.ivExpend.gone()
                this.vExpend.gone()
                this.viewSpace.visible()
            }
        }
    }

    /**
     * 根据资金账户状态更新绑卡页显示与银行卡校验跳过标记
     */
    private fun updateWithdrawValidation(isUChannel: Boolean) {
        // Only a U-channel selection can set either flag; for any other tab, or while no status
        // has arrived, both become false.
        val status = FundsRepository.fundsAccountStatus.value
        val needToBind = isUChannel && status != null && status.status == 1
        val inCheck = isUChannel && status != null && status.status == 2
        val hasBindCard = isUChannel && status != null && status.status == 0
        // Example: status 1 without a bound bank shows the recharge card page, status 1 with one
        // skips the card check instead, and statuses 0 and 2 also skip it.
        showRechargeBindCardPage = needToBind && status != null && !status.isBindBank
        skipWithdrawBankCardVerification =
            hasBindCard || inCheck || needToBind && status != null && status.isBindBank
    }

    @SuppressLint("CheckResult", "AutoDispose")
    override fun lazyLoad() {
        // Stops if the arguments hold no coin; otherwise requests this coin's config, then
        // registers observers, then sets up the tab list view.
        coinData = arguments?.getSerializable(KEY_COIN) as? BalanceEntity ?: return
        viewModel.requestToCoinConfig(coinData.coinCode)
        initViewObservable()
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the view model is bound into the layout so
        // data-bound views read it directly.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.funds_fragment_withdraw,
            container,
            false
        )
        _binding?.run {
            this.viewModel = this@WithdrawByFiatFragment.viewModel
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }

    /**
     * Switches coin from outside: records it, requests its config, and reshows the selected tab
     * with needUpdateCoinConfig false, so an existing digital fragment keeps its current config on
     * this call.
     */
    fun updateCoin(coinData: BalanceEntity) {
        this.coinData = coinData
        viewModel.requestToCoinConfig(coinData.coinCode)
        typeAdapter.getSelectedData().value?.let {
            showFragment(it.tag, it.config, false)
        }
    }
}
