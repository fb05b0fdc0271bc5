/*
 * Shows a chat input as a full-screen dialog that hosts a ChatInputFragment and slides away when
 * dismissed. newInstance hands over the chatroom helper, and onViewCreated then adds the child
 * fragment, registers on EventBus and starts watching chat, watch and manager permissions. Each
 * permission change calls checkInputEnable, which enables or disables the child's input field and
 * sets its hint. Tapping the content area, or receiving a DismissInputFragmentEvent, hides the
 * keyboard, animates the view down and dismisses the dialog. onResume reopens the emoji panel or
 * the keyboard depending on the flag set through updateSoftStatus.
 */
package com.galvivio.zzsport.dialog

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportChatInputDialogBinding
import com.galvivio.zzsport.detail.fragment.ChatInputFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullScreenChatDialog : DialogFragment() {
    private var isInit = false

    private var isOpenEmoji = false

    private lateinit var binding: SportChatInputDialogBinding

    /**
     * Set only by newInstance and not stored in the arguments Bundle; every permission check and
     * the child fragment read it.
     */
    lateinit var helper: IChatroomHelper

    companion object {
        fun newInstance(chatroomHelper: IChatroomHelper): FullScreenChatDialog {
            val args = Bundle()
            val fragment = FullScreenChatDialog()
            fragment.helper = chatroomHelper
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the dialog window draw behind the status bar with a transparent colour and fill the
        // whole screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.sport_DialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SportChatInputDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: initView commits the child fragment synchronously, so the permission
     * observers started last can already find it by tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeChatData()
    }

    private fun initListener() {
        EventBus.getDefault().register(this)
        binding.contentDialog.setOnClickListener {
            dismissInputFragment()
        }
    }

    private fun initView() {
        isInit = true
        // The tag lookup keeps a second ChatInputFragment from being added when one is already
        // attached.
        childFragmentManager.findFragmentByTag("ChatInputFragment") ?: let {
            try {
                val inputFragment = ChatInputFragment.newInstance(true, 0, helper)
                childFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, inputFragment, "ChatInputFragment")
                    .commitNowAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 观察房间聊天相关信息
     */
    private fun observeChatData() {
        helper.chatroomDataSource.run {
            // Each observer recomputes the input state from its own new value plus the current
            // values of the other two sources, with a missing watch permission read as false.
            getChatMessagePermission.observe(this@FullScreenChatDialog) {
                checkInputEnable(it, helper.chatroomDataSource.getWatchPermission.value ?: false, this.isSuperManager)
            }
            // Every value triggers a recheck, so the input follows the watch permission both ways.
            helper.chatroomDataSource.getWatchPermission.observe(viewLifecycleOwner) {
                checkInputEnable(helper.chatroomDataSource.getChatMessagePermission.value, it, helper.chatroomDataSource.isSuperManager)
            }
            this.isSuperManagerPermission.observe(this@FullScreenChatDialog) {
                checkInputEnable(getChatMessagePermission.value, helper.chatroomDataSource.getWatchPermission.value ?: false, it)
            }
        }

    }

    /**
     * 检查当前登录的用户是否允许发言 和 查看房间
     */
    private fun checkInputEnable(isChatroomClose: Boolean?, isWatchPermissionClose: Boolean?, isSuperManager: Boolean) {
        val inputFragment = childFragmentManager.findFragmentByTag("ChatInputFragment") as? ChatInputFragment

        // Branch order sets priority. Watch closed without super manager disables input, while a
        // super manager is always enabled otherwise. For example, chat permission null, watch
        // false and manager false falls through to the muted hint.
        when {
            isWatchPermissionClose == true && !isSuperManager -> inputFragment?.etInputView?.run {
                isEnabled = false
                hint = getString(R.string.sport_say_something)
            }
            isChatroomClose == false || isSuperManager -> inputFragment?.etInputView?.run {
                isEnabled = true
                hint = getString(R.string.sport_say_something)
            }
            else -> inputFragment?.etInputView?.run {
                isEnabled = false
                hint = getString(R.string.sport_chat_room_muted)
            }

        }
    }


    /**
     * The if/else yields the dismiss delay. With the keyboard open, the slide starts after 100 ms
     * and runs 200 ms, so dismissal at 300 ms follows it. With no keyboard, the slide starts now
     * and dismissal at 200 ms matches the animation length.
     */
    private fun dismissInputFragment() {
        if (KeyBoardUtils.isSoftInputVisible(activity)) {
            childFragmentManager.findFragmentByTag("ChatInputFragment")?.run {
                this as ChatInputFragment
                etInputView.requestFocus()
                KeyBoardUtils.hideSoftInput(etInputView)
            }
            binding.contentDialog.postDelayed({
                hideView()
            }, 100)
            300L
        } else {
            hideView()
            200L
        }.let { delay ->
            binding.contentDialog.postDelayed({
                dismissAllowingStateLoss()
            }, delay)
        }
    }

    private fun hideView() {
        // Moves the root view down from the content's current offset by the content's measured
        // height, sliding it off the bottom.
        ObjectAnimator.ofFloat(
                view, "translationY",
                binding.contentDialog.translationY,
                binding.contentDialog.measuredHeight.toFloat()
        ).apply {
            duration = 200
            start()
        }
    }


    override fun onResume() {
        super.onResume()
        try {
            // Emoji panel or keyboard is restored only while chatForbid holds no value.
            if (helper.chatroomDataSource.chatForbid.value == null) {
                if (isOpenEmoji) {
                    childFragmentManager.findFragmentByTag("ChatInputFragment")?.run {
                        this as ChatInputFragment
                        // The delays let the dialog window settle before the emoji panel or
                        // keyboard opens. The activity check skips the keyboard if the child
                        // fragment has been detached within the 380 ms.
                        etInputView.postDelayed({
                            showEmoji()
                        }, 200)
                    }
                } else {
                    childFragmentManager.findFragmentByTag("ChatInputFragment")?.run {
                        this as ChatInputFragment
                        etInputView.postDelayed({
                            if (this.activity != null) {
                                etInputView.requestFocus()
                                KeyBoardUtils.showSoftInput(etInputView)
                            }
                        }, 380)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initListener, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog whenever it stops, so it does not outlive the screen going to the
        // background.
        dismissAllowingStateLoss()
    }

    /**
     * 输入软键盘显示与隐藏时
     * 用于获取状态值
     */
    fun updateSoftStatus(isOpenEmoji: Boolean) {
        // Read by onResume to choose between the emoji panel and the soft keyboard.
        this.isOpenEmoji = isOpenEmoji
    }


    /**
     * Delivered on the main thread because dismissal touches views and posts animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DismissInputFragmentEvent) {
        dismissInputFragment()
    }


}
