/*
 * Shows a prompt that a required detail (phone, bank card or PIX address) is missing, and sends
 * the confirm button to the screen that adds it. createInstance stores the type, coin and withdraw
 * flag in the arguments. initData reads them and fills the icon, texts and click action for the
 * matching type. updateData swaps the arguments and redraws, so one instance can change type.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeUncompleteInfoBinding

class FundsRechargeIncompleteInfo : XBaseFragment() {

    /**
     * Codes 2 and 3 have no entry, so they fall back to NO_PHONE.
     */
    enum class IncompleteType(val typeValue: Int) {
        NO_PHONE(0), NO_CARD(1),

        NO_PIX(4);

        companion object {
            fun findByType(type: Int): IncompleteType = values().find { it.typeValue == type } ?: NO_PHONE
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; while null, initData changes nothing
     * and only the arguments are kept.
     */
    private var _binding: FundsRechargeUncompleteInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FundsRechargeUncompleteInfoBinding.inflate(layoutInflater, container, false).apply { _binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
    }

    override fun initData() {
        // A missing argument defaults to NO_PHONE; a value that is no IncompleteType matches no
        // branch and leaves the view untouched.
        val type = arguments?.getSerializable(TYPE_KEY) ?: IncompleteType.NO_PHONE
        val coinType = arguments?.getString(COIN_KEY, "")
        // A missing key reads as false, as after updateData, which never writes it.
        val isWithdraw = arguments?.getBoolean(WITHDRAW_KEY) ?: false
        if (type == IncompleteType.NO_PHONE) {
            _binding?.let {
                it.ivIcon.setImageResource(R.drawable.funds_ic_no_phone)
                it.tvInfoType.text = getString(R.string.funds_no_phone)
                it.tvInfoTip.text = if (isWithdraw) getString(R.string.funds_withdraw_no_phone_message) else getString(R.string.funds_recharge_no_phone_message)
                it.tvAdd.text = getString(R.string.funds_no_phone_action)
                it.llConfirm.setOnClickListener {
                    // The activity is taken from AppManager at tap time.
                    STRouter.service(IUserRouter::class.java).startBindPhoneActivity(AppManager.currentActivity())
                }
            }
        } else if (type == IncompleteType.NO_PIX) {
            _binding?.let {
                // Reuses the no-phone icon; only the texts and the action differ.
                it.ivIcon.setImageResource(R.drawable.funds_ic_no_phone)
                it.tvInfoType.text = getString(R.string.funds_no_pix)
                it.tvInfoTip.text = if (isWithdraw) getString(R.string.funds_withdraw_no_pix_message) else getString(R.string.funds_recharge_no_pix_message)
                it.tvAdd.text = getString(R.string.funds_no_pix_action)
                it.llConfirm.setOnClickListener {
                    STRouter.service(IUserRouter::class.java).startAddPixAddressActivity()
                }
            }
        } else if (type == IncompleteType.NO_CARD) {
            _binding?.let {
                it.ivIcon.setImageResource(R.drawable.ic_no_card)
                it.tvInfoType.text = getString(R.string.funds_no_card)
                it.tvInfoTip.text = if (isWithdraw) getString(R.string.funds_withdraw_no_card_message) else getString(R.string.funds_recharge_no_card_message)
                it.tvAdd.text = getString(R.string.funds_no_card_action)
                it.llConfirm.setOnClickListener {
                    // Captures coinType as read by this initData run; updateData replaces the
                    // listener with the new coin.
                    STRouter.service(IUserRouter::class.java).startAddBankActivity(coinType)
                }
            }
        }
    }

    fun updateData(type: IncompleteType, coinCode: String?) {
        Bundle().run {
            putSerializable(TYPE_KEY, type)
            putString(COIN_KEY, coinCode)
            arguments = this
        }
        initData()
    }

    companion object {
        /**
         * These are var, so reassigning a key after createInstance leaves earlier arguments under
         * the old name.
         */
        var TYPE_KEY = "type"
        var COIN_KEY = "coin"
        var WITHDRAW_KEY = "withdraw_key"

        /**
         * Maps an int code to its type, falling back to NO_PHONE, and always leaves isWithdraw
         * false.
         */
        @JvmOverloads
        fun createInstance(type: Int, coin: String? = ""): FundsRechargeIncompleteInfo =
            createInstance(IncompleteType.values().find { it.typeValue == type } ?: IncompleteType.NO_PHONE, coin)

        /**
         * Java callers get overloads that omit the trailing defaults: an empty coin and a
         * non-withdraw prompt.
         */
        @JvmOverloads
        fun createInstance(type: IncompleteType, coin: String? = "", isWithdraw: Boolean = false): FundsRechargeIncompleteInfo =
            FundsRechargeIncompleteInfo().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_KEY, type)
                    putString(COIN_KEY, coin)
                    putBoolean(WITHDRAW_KEY, isWithdraw)
                }
            }

    }

}
