/*
 * A centered, cancelable dialog where the user enters a phone number with an area code and a
 * length-limited remark, then submits them to UserRepository.addCallBack. initView sets the
 * margins, the remark limit and counter, the throttled click handlers and a default area code
 * chosen by site flavor, then loads optional tip texts. The fill-phone action fetches the user's
 * bound number and writes it into the phone input. Each request goes through RxUtils.bindLifecycle
 * with viewLifecycleOwner, and failures are shown as error toasts.
 */
package com.galvivio.zzcommon.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.extention.setMarginEnd
import com.lp.st.base.utils.extention.setMarginStart
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.DialogCustomerCallBinding
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.getAreaCode
import com.galvivio.zzcommon.utils.showErrorToast
import com.galvivio.zzcommon.utils.showSuccessToast
import java.util.concurrent.TimeUnit

class CustomerCallDialog : XBaseDialog() {

    private val binding: DialogCustomerCallBinding by lazy {
        DialogCustomerCallBinding.inflate(layoutInflater)
    }

    override fun setContentView(): View = binding.root
    override fun isFullScreen(): Boolean = false
    override fun setGravity(): Int = Gravity.CENTER

    override fun isCanCancel(): Boolean = true

    /**
     * This is the remark length limit. initView sets it to 20 for Chinese or 140 otherwise before
     * the counter text and the LengthFilter read it, so any change must happen before those two
     * lines.
     */
    private var remarkTotalCount = 20

    @SuppressLint("AutoDispose", "CheckResult")
    override fun initView() {
        super.initView()
        rootView.setMarginStart(28.toPX())
        rootView.setMarginEnd(28.toPX())

        // 备注
        remarkTotalCount = if (ZZLanguageUtil.isChinese()) 20 else 140
        binding.tvRemarkCount.text = "0/$remarkTotalCount"
        // The LengthFilter cuts off typed or pasted text past the limit, so the counter tops out
        // at, for example, 140/140.
        binding.editTextRemark.filters = arrayOf(InputFilter.LengthFilter(remarkTotalCount))

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // starts a single phone lookup.
        RxView.clicks(binding.tvFillPhone)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeIgnoreError {
                getPhone()
            }

        RxView.clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeIgnoreError {
                addCallBack(
                    binding.phoneInputView.areaCodeNum,
                    binding.phoneInputView.content,
                    binding.editTextRemark.text.toString()
                )
            }

        // Each text change rewrites the counter as current length over the limit. For example, 5
        // characters in English shows 5/140.
        RxTextView.textChanges(binding.editTextRemark)
            .subscribe {
                binding.tvRemarkCount.text = "${it.length}/$remarkTotalCount"
            }

        // The flavor integer picks the default area code: 1 gives +86, 2 gives +84, and 3 uses
        // getAreaCode(). Any other value falls back to +86.
        val areaCode = when (AppManager.getsApplication().resources.getInteger(R.integer.app_site_flavor)) {
            1 -> "+86"
            2 -> "+84"
            3 -> getAreaCode()
            else -> "+86"
        }
        binding.phoneInputView.setAreaCode(areaCode)
        binding.phoneInputView.setFocusBg(R.drawable.shape_c33e2d_262626_storke_r4)

        refreshWarmTips()
    }

    /**
     * The remark may be empty but is still passed as a string from the confirm button. On success
     * the dialog is dismissed and the toast goes to the activity. On failure the dialog stays open
     * with the message, so the user can retry.
     */
    private fun addCallBack(areaCode: String, content: String, desc: String? = null) {
        UserRepository.getInstance()
            .addCallBack(areaCode, content, desc)
            .`as`(RxUtils.bindLifecycle(viewLifecycleOwner))
            .subscribe(
                {
                    dismiss()
                    requireActivity().showSuccessToast(getString(R.string.all_toast_send_success))
                },
                {
                    requireActivity().showErrorToast(it.message)
                }
            )
    }

    private fun getPhone() {
        // The loading dialog shown here is hidden in doFinally, which runs after either success or
        // error.
        showLoadingDialog()
        UserRepository.getInstance().getPhoneNumber()
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(RxUtils.bindLifecycle(viewLifecycleOwner))
            .subscribe({
                // If data is null, nothing happens. If the area or mobile is missing, an
                // unbound-phone toast is shown and the inputs are left unchanged.
                it.data?.let {
                    if (it.telArea.isNullOrEmpty() || it.mobile.isNullOrEmpty()) {
                        requireActivity().showErrorToast(getString(R.string.all_user_unbind_phone))
                        return@subscribe
                    }
                    //填充
                    binding.phoneInputView.setAreaCode("+" + it.telArea)
                    binding.phoneInputView.setPhoneNum(it.mobile)
                }
            }, {
                requireActivity().showErrorToast(it.message)
            })
    }

    private fun refreshWarmTips() {
        UserRepository.getInstance()
            .getCustomerCallImages()
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(RxUtils.bindLifecycle(viewLifecycleOwner))
            .subscribe({
                it.data?.let { imageList ->
                    val locale = ZZLanguageUtil.getServerKey()
                    // The keys combine the selected balance's coin code with the server locale.
                    // With coin code X and locale Y, the subtitle key ends in -X-Y.
                    val balanceCoinCode =
                        BalanceRepository.getInstance().walletLiveData.value.getSelectBalance().coinCode
                    // Each key maps to a block that shows its TextView and sets the HTML content,
                    // trimmed of surrounding whitespace.
                    mapOf(
                        "mem-appsy-dhhb-wxtx-$balanceCoinCode-$locale" to { content: String ->
                            binding.tvSubtitle.visible()
                            // On Android 13 and above, the compact HTML mode is used. Older
                            // versions use the single-argument fromHtml.
                            binding.tvSubtitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).trim()
                            } else {
                                Html.fromHtml(content).trim()
                            }
                            binding.tvSubtitle
                        },
                        "mem-appsy-dhhb-zxsj-$balanceCoinCode-$locale" to { content: String ->
                            binding.tvTime.visible()
                            binding.tvTime.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).trim()
                            } else {
                                Html.fromHtml(content).trim()
                            }
                            binding.tvTime
                        }
                    )
                        .forEach {
                            // For each key, only the first image with a matching key and non-empty
                            // content is applied. With no match, that view's visibility is not
                            // changed here.
                            imageList.firstOrNull { image -> image.imageKey == it.key && !TextUtils.isEmpty(image.content) }
                                ?.run { it.value.invoke(this.content) }
                        }
                    (binding.tvSubtitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        if (binding.tvTime.visibility == View.GONE) 12.toPX() else 0.toPX()
                    binding.tvSubtitle.requestLayout()
                }
            }, {
                requireActivity().showErrorToast(it.message)
            }
            )
    }

}
