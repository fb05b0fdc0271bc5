/*
 * Shows a centred, non-cancelable reminder dialog before a recharge or a withdrawal, built from a
 * list of adverts matched by image key and the current language key. In recharge mode, matching
 * adverts fill a list of payment types. Tapping one parses a payment id out of its key, reports it
 * through onTypeClick and then dismisses. Both modes show an optional HTML notice that is hidden
 * when no advert supplies it, and a course row that opens a tutorial page. The dialog closes
 * itself on every stop, and the static helper refuses to show a second copy while one is attached.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzfunds.adapter.RechargeSelectTypeAdapter
import com.galvivio.zzfunds.databinding.FundsDialogRemindBinding

class FundsRemindDialog(
    private val advertDataList: List<AdvertData>,
    private val fundsType: FundsType,
    private val onTypeClick: (OnTypeClick) -> Unit,
) : XBaseDialog() {

    companion object {
        var needShowRechargeDialog = true

        const val RechargePrefixKey = "mem-app-cz-cztdtc-tp"
        const val RechargeContentKey = "mem-app-cz-cztdtc-yywz"
        const val WithdrawContentKey = "mem-app-tx-tkym-txtxyywz"

        fun showFundsRemindDialog(fragmentManager: FragmentManager,
            advertDataList: List<AdvertData>,
            fundsType: FundsType,
            onTypeClick: (OnTypeClick) -> Unit = {},
        ) {
            val tag = FundsRemindDialog::class.simpleName
            // showNow commits synchronously, so a second call made right after the first finds the
            // existing fragment under the same class-name tag and returns.
            if (fragmentManager.findFragmentByTag(tag) != null) return
            FundsRemindDialog(advertDataList, fundsType, onTypeClick).showNow(fragmentManager, tag)
        }
    }

    enum class FundsType {
        Recharge,
        Withdraw,
    }

    sealed class OnTypeClick {
        /**
         * paymentId is the numeric segment parsed from the advert's image key in handleRecharge.
         */
        class TypeRecharge(val paymentId: Int) : OnTypeClick()
        object TypeCourse : OnTypeClick()
    }

    /**
     * Inflated on first access, normally from setContentView, so initView can assume it exists.
     */
    val binding: FundsDialogRemindBinding by lazy { FundsDialogRemindBinding.inflate(layoutInflater) }
    val adapter: RechargeSelectTypeAdapter by lazy { RechargeSelectTypeAdapter() }

    override fun setContentView(): View = binding.root

    override fun setGravity(): Int = Gravity.CENTER

    override fun isFullScreen(): Boolean = false

    /**
     * Back and outside taps cannot close it, so only the buttons and onStop dismiss it.
     */
    override fun isCancelable(): Boolean = false

    override fun initView() {
        when (fundsType) {
            FundsType.Recharge -> handleRecharge()
            FundsType.Withdraw -> handleWithdraw()
        }

        binding.llCustomer.setOnClickListener {
            // The customer row reports TypeCourse to the caller before closing.
            onTypeClick(OnTypeClick.TypeCourse)
            dismissAllowingStateLoss()
        }

        binding.llCourse.setOnClickListener {
            when (fundsType) {
                FundsType.Recharge -> {
                    JumpUtils.jumpH5("course-h5?type=recharge")
                }

                FundsType.Withdraw -> {
                    JumpUtils.jumpH5("course-h5?type=withdraw")
                }
            }
            dismissAllowingStateLoss()
        }

        binding.imgCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun handleRecharge() {
        binding.txtCourse.text = getString(com.galvivio.zzfunds.R.string.all_recharge_tutorial)

        // Keeps only keys that start with the recharge prefix and end with the language key, so
        // other languages' entries are dropped.
        val typeList = advertDataList.filter {
            it.imageKey.startsWith(RechargePrefixKey) && it.imageKey.endsWith(ZZLanguageUtil.getImageLangKey())
        }
        binding.rvRechargeType.adapter = adapter
        binding.rvRechargeType.visibility = View.VISIBLE
        adapter.setList(typeList)
        adapter.setOnItemClickListener { _, view, position ->
            adapter.setPosition(position)
            val advertData = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // The payment id is the first segment after the prefix
            val id =
                advertData.imageKey.removePrefix("$RechargePrefixKey-").split("-").firstOrNull()
                    ?.toIntOrNull()
            if (id != null) {
                onTypeClick(OnTypeClick.TypeRecharge(id))
            }
            // Posting the dismissal lets this click handler and the adapter update finish before
            // the fragment is removed.
            view.post {
                dismissAllowingStateLoss()
            }
        }

        // This needs an exact key match, while handleWithdraw accepts any key containing the
        // expected text.
        val advertData =
            advertDataList.find { it.imageKey == "$RechargeContentKey-${ZZLanguageUtil.getImageLangKey()}" }
        // With no matching advert or null content, the view is hidden and its text set to an empty
        // string.
        binding.txtContent.text = advertData?.content?.let { HtmlUtilsKt.parseNestHtml(it) } ?: run {
            binding.txtContent.visibility = View.GONE
            ""
        }
    }

    private fun handleWithdraw() {
        binding.txtCourse.text =
            getString(com.galvivio.zzfunds.R.string.funds_withdraw_tutorial)

        val advertData = advertDataList.find {
            // The first advert whose key contains the withdraw key plus the language key is used.
            it.imageKey.contains("$WithdrawContentKey-${ZZLanguageUtil.getImageLangKey()}")
        }
        binding.txtContent.text = advertData?.content?.let { HtmlUtilsKt.parseNestHtml(it) } ?: run {
            binding.txtContent.visibility = View.GONE
            ""
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop means the dialog does not survive the app going to the background;
        // the caller must show it again.
        dismissAllowingStateLoss()
    }

}
