/*
 * Shows a bottom sheet that lists saved withdrawal addresses for one balance entry and reports
 * which one the user picks. The companion start method builds the dialog from the balance, the
 * address list, a preselected index and two callbacks, then attaches it at once to the current
 * activity. initView fills the header from the coin code and sets the adapter's protocol flag from
 * that choice before wiring the list. Tapping a row passes that address to onChoose, and the edit
 * button runs onClick; both then close the dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivio.zzfunds.withdraw.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzcommon.widget.wallet.isBRL
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogSelectWalletBinding
import com.galvivio.zzfunds.utils.WithdrawCommonAddress
import com.galvivio.zzfunds.withdraw.digiccy.SelectWalletAdapter

/**
 * The constructor is private, so instances come only from start, which also shows them.
 */
class MyWalletListDialog private constructor(
    private val coinData: BalanceEntity,
    private val addressList: List<WithdrawCommonAddress>,
    private val selectPosition: Int,
    private val onChoose: (WithdrawCommonAddress) -> Unit,
    private val onClick: () -> Unit
) : XBaseDialog() {
    companion object {
        private val TAG = MyWalletListDialog::class.java.name

        @JvmStatic
        fun start(
            coin: BalanceEntity,
            data: List<WithdrawCommonAddress>,
            selectIndex: Int,
            onChoose: (WithdrawCommonAddress) -> Unit,
            onClick: () -> Unit
        ): MyWalletListDialog {
            // The current activity is cast to FragmentActivity, so calling start while any other
            // kind of activity is current throws a ClassCastException.
            return (AppManager.currentActivity() as FragmentActivity)
                .supportFragmentManager
                .run {
                    val dialog =
                        MyWalletListDialog(coin, data, selectIndex, onChoose, onClick)
                    // showNow commits the fragment transaction synchronously, so the returned
                    // dialog is already added to the fragment manager.
                    dialog.showNow(this, TAG)
                    dialog
                }
        }
    }

    @Suppress("INVISIBLE_SETTER")
    val adapter by lazy {
        SelectWalletAdapter()
            .apply {
                data = addressList.toMutableList()
                selectIndex = selectPosition
                // 列表
                setOnItemClickListener { _, _, position ->
                    onChoose(data[position])
                    dismiss()
                }
            }
    }

    /**
     * Inflated lazily with the dialog's context, so the first read must happen once the dialog has
     * a context.
     */
    val binding by lazy { FundsDialogSelectWalletBinding.inflate(LayoutInflater.from(context)) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Stays false for BRL and for every named code below; only the fallback branch sets it,
        // and it reaches the adapter after the branches.
        var withProtocol = false
        // For BRL the coin name is cleared and the title and button switch to the PIX texts; the
        // logo is left as the layout set it.
        if (coinData.coinCode.isBRL()) {
            binding.tvCoinName.text = ""
            binding.tvDialogTitle.text = "${getString(R.string.funds_withdraw_pix_address)}:"
            binding.btnEdit.text = getString(R.string.funds_withdraw_pix_address_dialog_action)
        } else {
            // Each listed code gets a bundled label and drawable; any other code falls through to
            // the remote-icon branch.
            when (coinData.coinCode) {
                "EB" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_ebpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_ebpay)
                }

                "CB" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_cbpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_cbpay)
                }

                "TO" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_topay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_topay)
                }

                "PAY988" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_988pay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_988pay)
                }

                "BB" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_bbpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_bb)
                }

                "DDB" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_ddbpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_ddbpay)
                }

                "JD" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_jdpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_jdpay)
                }

                "MIN" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_minpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_minpay)
                }

                "TB" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_tbpay)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_d_tbpay)
                }

                "FX_LIFE" -> {
                    binding.tvCoinName.text = getString(R.string.funds_withdraw_digiccy_fxlifecoin)
                    binding.ivCoinLogo.setImageResource(R.drawable.icon_fxlife_pay)
                }

                else -> {
                    // For example, coinName "Tether" with coinCode "USDT" is shown as "Tether
                    // (USDT)", with the icon loaded from the configured image base plus coinIcon.
                    withProtocol = true
                    binding.tvCoinName.text = "${coinData.coinName} (${coinData.coinCode})"
                    val url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), coinData.coinIcon)
                    ImageLoader.getRequest()
                        .display(
                            binding.ivCoinLogo.context,
                            binding.ivCoinLogo,
                            url ?: ""
                        )
                }
            }
        }
        adapter.hasProtocol = withProtocol
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@MyWalletListDialog.context)
            adapter = this@MyWalletListDialog.adapter
            // Adds 16 on the left and right of each row through LinearItemDecoration.
            addItemDecoration(LinearItemDecoration(left = 16, right = 16))
        }
        binding.btnEdit.setOnClickListener {
            // The callback runs before dismiss.
            onClick()
            dismiss()
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }
}
