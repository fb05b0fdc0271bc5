/*
 * Nickname editing screen whose save button is enabled only while the input is non-empty. Tapping
 * the button rejects emoji first, then applies either a Chinese rule set or a length-only rule,
 * chosen by a boolean resource. A failed check shows an error toast on the current activity. A
 * valid nickname goes to the callback passed to newInstance, or, when that is null, to the
 * nicknameCallBack of a UserInfoFragment found among the parent fragment manager's fragments. The
 * question-mark icon opens a RuleBubblePopup that is created once per fragment.
 */
package com.galvivio.zzuser.userinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.databinding.UserLayoutUpdateNicknameBinding

/**
 * 更新昵称 界面
 *
 */
class UpdateNicknameFragment : CommonTitleFragment() {

    /**
     * initValue fills the input when lazyLoad runs, and setValue receives only nicknames that pass
     * every check.
     */
    interface InfoCallBack {
        //初始化值
        fun initValue(): String?

        //设置值
        fun setValue(str: String?)
    }

    private lateinit var binding: UserLayoutUpdateNicknameBinding

    /**
     * Set only by newInstance and not kept in arguments. It stays null if the system recreates the
     * fragment; saving then goes to the personal-info page's callback.
     */
    private var callBack: InfoCallBack? = null

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        binding = UserLayoutUpdateNicknameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCenterTitle(): String {
        return getString(com.galvivio.zzuser.R.string.user_edit_nickname)
    }

    override fun getRightIconRes(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 点击问号弹出复用气泡提示
        binding.ivQuestion.setOnClickListener {
            // The same popup instance is reused, and show dismisses any bubble it is already
            // showing before displaying it again.
            rulePopup.show(binding.ivQuestion)
        }
    }

    // 复用通用规则提示气泡（单例在 Fragment 内部）
    private val rulePopup by lazy { RuleBubblePopup(requireContext()) }

    /**
     * All views here come from binding, so lazyLoad must run after getContentView has assigned it.
     */
    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        RxTextView.textChanges(binding.inputLayout.editText)
            .subscribe {
                binding.zzButton.isEnabled = it.isNotEmpty()
            }

        // 选择昵称规则：true=中文昵称规则；false=国际通昵称规则
        // 使用资源布尔值控制
        val isNickTipsCn = resources.getBoolean(
            com.galvivio.zzuser.R.bool.nick_tips_is_cn
        )
        binding.zzButton.setOnClickListener {
            val nickname = binding.inputLayout.editText.text.toString()

            fun isValidInput(s: String): Boolean {
                // 只允许中文、字母、数字，最多10个字符，中文最多8个，其他最多2个
                if (s.length > 10) return false
                var chineseCount = 0
                var otherCount = 0
                for (c in s) {
                    when {
                        // Only U+4E00 to U+9FA5 counts as Chinese. Letters or digits outside that
                        // range, including letters from other scripts, count toward the
                        // two-character allowance.
                        c in '\u4E00'..'\u9FA5' -> chineseCount++
                        c.isLetterOrDigit() -> otherCount++
                        else -> return false
                    }
                }
                return chineseCount <= 8 && otherCount <= 2
            }
            if (CommonUtils.isEmoji(nickname)) {
                val topActivity = AppManager.currentActivity()
                ZZToastAlertUtil.showError(topActivity, getString(com.galvivio.zzuser.R.string.user_toast_nickname_not_found_valid))
                return@setOnClickListener
            }
            if (isNickTipsCn) {
                // 中文版规则：限制字符集与长度
                if (!isValidInput(nickname)) {
                    val topActivity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(topActivity, getString(com.galvivio.zzuser.R.string.user_toast_nickname_not_match))
                    return@setOnClickListener
                }
            } else {
                // 国际版规则：长度 1-16（基础校验，不限制字符集）
                if (nickname.length !in 1..16) {
                    val topActivity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(
                        topActivity,
                        resources.getString(com.galvivio.zzuser.R.string.user_toast_nickname_in_letters_and_numbers)
                    )
                    return@setOnClickListener
                }
            }
            (callBack ?: parentFragmentManager.fragments
                .firstNotNullOfOrNull { (it as? UserInfoFragment)?.viewModel?.nicknameCallBack })
                ?.setValue(nickname)
        }

        // Prefills the input only when a callback exists and returns a non-null value. Setting the
        // text also fires the text-change subscription, which enables the button when the text is
        // non-empty.
        callBack?.initValue()?.let {
            binding.inputLayout.editText.setText(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(callBack: InfoCallBack?): UpdateNicknameFragment {
            val fragment = UpdateNicknameFragment()
            fragment.callBack = callBack
            return fragment
        }
    }
}
