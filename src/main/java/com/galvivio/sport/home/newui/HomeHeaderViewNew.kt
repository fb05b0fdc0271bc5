/*
 * Builds the home header from a view binding and keeps it in step with the login state and the
 * unread-message count. The init block wires the four click targets and calls updateLoginState
 * once, so the first frame already shows either the balance area or the guest buttons. Nothing
 * here watches login or balance changes: the header reflects a later login, logout or new balance
 * only when updateLoginState or refreshBalance is called again. The message dot is driven
 * separately, from MessageCenter.unReadLiveData, and only while the view is attached to a window.
 */
package com.galvivio.sport.home.newui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.databinding.SportViewHomeHeaderNewBinding
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.userinfo.model.NumberCountModel
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 新版首页头部：侧边菜单入口、登录/注册或钱包余额、消息入口（未读红点），
 * 以及承载首页二级 tab 的指示器。
 */
class HomeHeaderViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent with attach set to true adds the inflated layout as the only
     * child at once, sized by this FrameLayout's layout params.
     */
    private val binding: SportViewHomeHeaderNewBinding =
        SportViewHomeHeaderNewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The dot shows only for a logged-in user with unread messages. */
    private val unReadObserver = Observer<NumberCountModel> {
        // A null model or count counts as zero, which hides the dot. The login check comes first,
        // so a guest never sees the dot, whatever the count.
        if (LoginHelper.getInstance().isLogin() && (it?.allCount ?: 0) > 0) {
            binding.messageDot.visible()
        } else {
            binding.messageDot.gone()
        }
    }

    init {
        binding.clMenu.setOnClickListener {
            STRouter.service(IAppRouter::class.java).openMenu(true)
        }
        binding.flMessage.setOnClickListener {
            // Guests get the login prompt instead of the message centre.
            if (jumpLoginMethod()) {
                JumpUtils.jumpH5("message-center")
            }
        }
        binding.tvLogin.setOnClickListener {
            STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
        }
        binding.tvRegister.setOnClickListener {
            STRouter.service(ILoginRouter::class.java).startRegisterActivity(AppManager.currentActivity())
        }
        updateLoginState()
    }

    /** The indicator that HomeTitleBarNew fills with the home tabs. */
    fun tabsContainer(): MagicIndicator = binding.magicIndicator

    /**
     * Logged in: wallet balance; otherwise the login and register buttons.
     */
    fun updateLoginState() {
        if (LoginHelper.getInstance().isLogin()) {
            binding.llLoginInfo.visible()
            binding.llNotLogin.gone()
        } else {
            binding.llLoginInfo.gone()
            binding.llNotLogin.visible()
            // Only this branch touches the dot. After a login the dot stays hidden until
            // unReadLiveData emits again, or until the view is reattached and is given the latest
            // value.
            binding.messageDot.gone()
        }
    }

    /** Reloads the wallet balance; nothing to load for a guest. */
    fun refreshBalance() {
        if (LoginHelper.getInstance().isLogin()) {
            binding.balanceView.refreshBalance()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so this attach and detach pair is what bounds the
        // registration. On registering, LiveData hands over its current value if one is set.
        MessageCenter.unReadLiveData.observeForever(unReadObserver)
    }

    override fun onDetachedFromWindow() {
        // Without this removal, the shared LiveData would keep a reference to the detached view
        // and its binding.
        MessageCenter.unReadLiveData.removeObserver(unReadObserver)
        super.onDetachedFromWindow()
    }
}
