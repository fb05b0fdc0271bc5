/*
 * The chat input bar of a match or live detail screen. It holds an EditText with send, emoji,
 * gift, more-menu, recharge, post-order and manager-delete controls, and it handles reply,
 * report/ban and chat-forbidden states. Setup runs in lazyLoad, which reads the arguments and then
 * wires observers in initPageObservers. Keyboard changes from ChatKeyboardUtil and a layout
 * listener on the emoji container write the observable flags _isKeyBoardShow and
 * _isEmojiLayoutShow, whose setters swap the bottom buttons and may clear a pending reply. Sent
 * text leaves through helper.chatroomDataSource.sendMsg, and the draft is posted to
 * ChatInputManager.inputContentLiveData on stop and on configuration change, whose observer writes
 * it back into the field.
 */
package com.galvivio.zzsport.detail.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lp.st.base.BR
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.extention.activityIfAvailable
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.hideSoftKeyboard
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.screenHeight
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.isVisible
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.TextLengthFilter
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEventChatInputBinding
import com.galvivio.zzsport.detail.emoji.EmojiContainerFragment
import com.galvivio.zzsport.detail.fragment.chat.ChatMoreMenuDialog
import com.galvivio.zzsport.detail.fragment.chat.ChatSendFilterDialog
import com.galvivio.zzsport.dialog.DismissInputFragmentEvent
import com.galvivio.zzsport.dialog.ShowOrderPopupWindow
import com.galvivio.zzsport.util.ChatKeyboardUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChatInputFragment : VMBaseFragment<SportFragmentEventChatInputBinding, ChatInputViewModel>() {

    /**
     * Created with the fragment and added into emojiContainer by lazyLoad; showEmoji switches it
     * between only-emoji and normal mode depending on whether a reply is pending.
     */
    private val emojiContainerFragment = EmojiContainerFragment.newInstance()

    /**
     * Lazy, so liveRoomId is read and converted to Int at the first gift click, when helper must
     * already be set; the same dialog instance is reused for every later show.
     */
    private val giftDialog: GiftListDialog by lazy { GiftListDialog.newInstance(helper.chatroomDataSource.liveRoomId.toInt()) }

    /**
     * Non-null only while a more-menu dialog is showing; it blocks a second show and is cleared by
     * dismissMoreMenuDialog or by the dialog's own dismiss callback.
     */
    private var moreMenuDialog: ChatMoreMenuDialog? = null

    /**
     * Kept so removeEmojiGlobalListener can detach the same instance in onDestroyView.
     */
    private var emojiGlobalLayoutListener: EmojiGlobalLayoutListener? = null

    /**
     * True when the field was empty after the previous delete handling, so removing the last
     * character keeps the reply and only one more delete on the empty field clears it. For
     * example, with "a" a delete leaves "" with this still false, and the next delete then calls
     * clearReply.
     */
    var deleteNull = true

    /**
     * Set by setGiftBtn; it decides whether the gift button comes back in
     * settingBottomButtonStatus and whether the more menu lists donations.
     */
    private var isLiveRoom = false

    /**
     * Set by newInstance, or by onAttach when the host activity implements IChatroomHelper;
     * reading it before either has run throws because it is lateinit.
     */
    lateinit var helper: IChatroomHelper

    /**
     * Read from the ORIENTATION_TYPE argument in lazyLoad.
     */
    var isInputLand: Boolean = false

    /**
     * True while setInputContainerVisible(false) has hidden the input; while it is true the forbid
     * and token observers change nothing and setForbidContainerVisible(false) leaves the input
     * hidden.
     */
    var isDeleteMode: Boolean = false

    /**
     * Called by the manager delete button after the keyboard is hidden and before the input
     * container is hidden, which also enters delete mode.
     */
    var superManagerDeleteClickCallBack: () -> Unit = {}

    /**
     * Runs both for the recharge button and for the recharge entry of the more menu.
     */
    var onRechargeClickCallBack: () -> Unit = {}

    /**
     * Recharge from the chat: shows the floating player, logs the click and turns the main page to
     * its recharge tab.
     */
    fun callbackRecharge(chatFragment: ChatFragment) {
        OpenRechargeTab(chatFragment, this).invoke()
    }

    /**
     * The host activity's loading dialog, shown while a chat request runs; cancelable lets Back
     * close it.
     */
    fun showLoadingDialog(cancelable: Boolean = false) {
        // setCancelable is only applied when showLoading returns a dialog.
        LoadingDialogHelper.getInstance().showLoading(activity)?.setCancelable(cancelable)
    }

    fun hideLoadingDialog() {
        LoadingDialogHelper.getInstance().hideLoading(activity)
    }

    /**
     * Shared by the donate list button and the more menu's donate entry.
     */
    var onDonateListClickCallBack: () -> Unit = {}

    /**
     * Shared by the title view and the more menu's title entry.
     */
    var onTitleClickCallBack: () -> Unit = {}

    internal var mShowOrderPopupWindow: ShowOrderPopupWindow? = null

    /**
     * Set by initManagerLayout; it lets a reply open even while a forbid message is set, and it
     * brings the manager delete button back in settingBottomButtonStatus.
     */
    internal var isSuperManager: Boolean = false

    /**
     * Delegates.observable calls this on every assignment, even an unchanged value, so each write
     * re-lays out the bottom buttons; a false value also schedules the delayed reply check.
     */
    private var _isKeyBoardShow: Boolean by Delegates.observable(false) { _, _, isShow ->
        settingBottomButtonStatus()
        if (!isShow) {
            checkVisibleToClearReply()
        }
    }
    /**
     * Written on every global layout pass by EmojiGlobalLayoutListener, so
     * settingBottomButtonStatus runs each time the emoji container's tree is laid out.
     */
    private var _isEmojiLayoutShow: Boolean by Delegates.observable(false) { _, _, isShow ->
        settingBottomButtonStatus()
        if (!isShow) {
            checkVisibleToClearReply()
        }
    }
    /**
     * True shows the menu dialog (a no-op if it is already shown or state is saved), and false
     * dismisses it; the btnMore toggle and setBottomEmojiOrMenuLayoutGone both go through here.
     */
    private var _isMoreMenuLayoutShow: Boolean by Delegates.observable(false) { _, _, isShow ->
        if (isShow) {
            showMoreMenuDialog()
        } else {
            dismissMoreMenuDialog()
        }
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sport_fragment_event_chat_input
    }


    /**
     * A host activity implementing IChatroomHelper overrides the helper given to newInstance; any
     * other host keeps the one set there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IChatroomHelper) {
            helper = context as IChatroomHelper
        }
    }

    /**
     * The report list is fetched again on every start while the user is logged in.
     */
    override fun onStart() {
        super.onStart()
        if (LoginHelper.getInstance().isLogin) {
            viewModel.getReportList()
        }
    }

    private fun initViewModelObservable() {
        // The ViewModel emits a pair that is forwarded unchanged as the two arguments of
        // sendB08BanUser; it is bound to the view lifecycle, so it stops with the view.
        viewModel.ldManagerBanUserCategory.observe(viewLifecycleOwner) {
            helper.chatroomDataSource.sendB08BanUser(it.first, it.second)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // postValue delivers the draft asynchronously; the inputContentLiveData observer then
        // writes it back into the field.
        ChatInputManager.getInstance().inputContentLiveData.postValue(viewModel.inputMsg.get())
    }

    override fun onStop() {
        super.onStop()
        // Posts the current draft so it can be restored when the field is shown again.
        ChatInputManager.getInstance().inputContentLiveData.postValue(viewModel.inputMsg.get())
    }

    private fun initPageObservers() {
        emojiGlobalLayoutListener = EmojiGlobalLayoutListener(this)
        // Each layout of the emoji container's tree updates _isEmojiLayoutShow through this
        // listener.
        binding.emojiContainer.viewTreeObserver.addOnGlobalLayoutListener(emojiGlobalLayoutListener)

        // Posted so the hit rect is computed after the row has been laid out.
        binding.inputRow.post { updateSendButtonTouchDelegate() }
        // Trims the text, so "  hi " is sent as "hi", and an all-space draft sends nothing. The
        // field and the shared draft are cleared first. For a reply, the data source's
        // replyMsgBean is set only around sendMsg and then nulled together with the shared reply
        // LiveData. The early return leaves only the inner block, so closeInput still runs.
        binding.btnSendMsg.onClickDebounced {
            activityIfAvailable {
                val text = viewModel.inputMsg.get()?.toString().orEmpty().trim()
                if (text.isEmpty()) {
                    return@activityIfAvailable
                }
                val msgBean: MsgBean? = viewModel.replyMsgBean
                viewModel.inputMsg.set("")
                ChatInputManager.getInstance().inputContentLiveData.value = ""
                if (msgBean == null) {
                    helper.chatroomDataSource.sendMsg(text)
                } else {
                    helper.chatroomDataSource.replyMsgBean = msgBean
                    helper.chatroomDataSource.sendMsg(text)
                    helper.chatroomDataSource.replyMsgBean = null
                    ChatInputManager.getInstance().replyUserInputLiveData.value = null
                }
                viewModel.replyMsgBean = null
                viewModel.replyUserName.set("")
                setBottomEmojiOrMenuLayoutGone()
            }
            closeInput(forced = true)
        }
        // Hides the keyboard and any panel before the gift dialog opens over them.
        binding.btnGift.setOnClickListener {
            KeyBoardUtils.hideSoftInput(AppManager.currentActivity())
            setBottomEmojiOrMenuLayoutGone()
            setGiftVisible(true)
        }

        binding.btnMore.onClickDebounced {
            // Flipping the flag shows or dismisses the menu through its setter; the keyboard and
            // emoji panel are then hidden so that only the menu stays open.
            _isMoreMenuLayoutShow = !_isMoreMenuLayoutShow
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                KeyBoardUtils.hideSoftInput(activity)
            }
            if (viewModel.emojiVisibility.get() == View.VISIBLE) {
                viewModel.emojiVisibility.set(View.GONE)
            }
        }
        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // forbid bar are consumed instead of reaching the views behind it.
        binding.llForbid.setOnClickListener(null)

        ChatKeyboardUtil.onSoftInputChange.observe(
            viewLifecycleOwner
        ) {
            if (context == null) {
                return@observe
            }
            // Visibility is checked again here rather than taken from the emitted value. An open
            // keyboard closes the more menu. In mode 2 a visible emoji panel shrinks over 200ms
            // from its current height to 0, then is set GONE and its layout height is restored so
            // the next show gets full height. In other modes it is hidden at once, and in
            // landscape the keyboard spacer is set to 0.
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                _isKeyBoardShow = true
                _isMoreMenuLayoutShow = false
                if (arguments?.getInt(FROM_WHICH_ACTIVITY) == 2) {
                    if (binding.emojiContainer.isVisible) {
                        // Collapse the emoji panel smoothly while the keyboard opens
                        val originalHeight = binding.emojiContainer.layoutParams.height
                        val animator = ValueAnimator.ofInt(binding.emojiContainer.height, 0)
                        animator.duration = 200
                        animator.addUpdateListener { animation ->
                            (animation.animatedValue as? Int)?.let {
                                binding.emojiContainer.layoutParams.height = it
                                binding.emojiContainer.requestLayout()
                            }
                        }
                        animator.doOnEnd {
                            viewModel.emojiVisibility.set(View.GONE)
                            binding.emojiContainer.layoutParams.height = originalHeight
                            binding.emojiContainer.requestLayout()
                        }
                        animator.start()
                    }
                } else {
                    viewModel.emojiVisibility.set(View.GONE)
                    if (isLandscape()) {
                        binding.softKeyBoardHeight.setHeight(0)
                    }
                }
            } else {
                // A closed keyboard sets the flag false, whose setter also schedules the reply
                // check.
                _isKeyBoardShow = false
                activityIfAvailable {
                    settingBottomButtonStatus()
                }
            }
        }
        binding.etInput.run {
            clearFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL && deleteNull && binding.etInput.text.toString().isEmpty()) {
                    // Runs only when the field was already empty before this key, so the delete
                    // that removes the last character does not drop the reply.
                    clearReply()
                }
                deleteNull = binding.etInput.text.toString().isEmpty()
                false// 此处必须返回false，否则EditText接收不到监听
            }
            filters = arrayOf<InputFilter>(
                TextLengthFilter(200) {

                }
            )
        }

        binding.btnEmoji.setOnClickListener {
            _isMoreMenuLayoutShow = false
            showEmoji()
        }
        // Report and ban act only when a reply target is set; the ban button passes true, and both
        // close the input.
        binding.tvReport.onClickDebounced {
            viewModel.replyMsgBean?.let {
                viewModel.showReportDialog(it, false)
                closeInput(forced = true)
            }
        }
        binding.tvBan.onClickDebounced {
            viewModel.replyMsgBean?.let {
                viewModel.showReportDialog(it, true)
                closeInput(forced = true)
            }
        }
        binding.btnRecharge.onClickDebounced {
            handleRechargeClick()
        }
        binding.tvDonateList.onClickDebounced {
            handleDonateListClick()
        }
        binding.tvBetPrderList.onClickDebounced {
            handleBetOrderListClick()
        }
        binding.tvTitle.onClickDebounced {
            handleTitleClick()
        }

        binding.btnManagerDelete.onClickDebounced {
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                KeyBoardUtils.hideSoftInput(activity)
            }
            superManagerDeleteClickCallBack()
            setInputContainerVisible(false)
        }


        // The post-order entry exists only for mode 0; settingBottomButtonStatus checks the same
        // condition when it shows or hides it.
        binding.tvPostOrder.visibility =
            if (arguments?.getInt(FROM_WHICH_ACTIVITY) == 0) View.VISIBLE else View.GONE
        binding.tvPostOrder.setOnClickListener { viewClickTemp ->
            KeyBoardUtils.hideSoftInput(
                activity
            )
            // Maps realSportBusiness to the config type: 3 gives 44, 6 gives 50, and any other
            // value gives 45. For 5 the click does nothing, and nothing happens when detailParam
            // is null.
            DetailDataRepository.getInstance().detailParam?.let { detailParam ->
                var sportType = 45
                when (detailParam.realSportBusiness) {
                    5 -> return@setOnClickListener
                    3 -> sportType = 44
                    6 -> sportType = 50
                    else -> sportType = 45
                }

                // A cancelable loading dialog covers the request, and doFinally hides it on
                // success, error or disposal. AutoDispose ties the subscription to this fragment's
                // lifecycle, and the result is handled in a post on the clicked view; errors are
                // only printed.
                SportRepositoryKt.getInstance()
                    .showOrderConfig(sportType)
                    .doOnSubscribe {
                        showLoadingDialog(true)
                    }
                    .doFinally {
                        hideLoadingDialog()
                    }
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@ChatInputFragment)))
                    .subscribe(
                        { config ->
                            viewClickTemp.post {
                                ShowOrderResponseHandler(this@ChatInputFragment, viewClickTemp).invoke(config)
                            }
                        },
                        { throwable -> throwable.printStackTrace() }
                    )
            }
        }

        //表情输入
        ChatInputManager.getInstance().emojiInputLiveData.observe(
            this
        ) { emojiContent ->
            if (binding.etInput.isEnabled) {
                // Emoji taps from the panel are ignored while the field is disabled.
                addEmojiToMessageContent(emojiContent)
            }
        }

        // Acts only when chatForbidMsg is non-null. With an empty forbid message or a super
        // manager, it shows the reply bar, stores the target, closes panels and opens the
        // keyboard. Otherwise it shows the forbid bar, resets the reply to null and toasts the
        // text before the first space, so "Muted 10m" shows "Muted". A null bean just clears the
        // stored target.
        ChatInputManager.getInstance().replyUserInputLiveData.observe(
            this
        ) { replyMsgBean ->
            if (replyMsgBean != null) {
                val forbidMsg = viewModel.chatForbidMsg.get()
                if (forbidMsg != null) {
                    if (forbidMsg.isEmpty() || isSuperManager) {
                        binding.clReply.visible()
                        viewModel.replyMsgBean = replyMsgBean
                        setBottomEmojiOrMenuLayoutGone()
                        KeyBoardUtils.showSoftInput(binding.etInput)
                    } else {
                        setForbidContainerVisible(true)
                        ChatInputManager.getInstance().replyUserInputLiveData.postValue(null)
                        ZZToastAlertUtil.showMessage(requireActivity(), forbidMsg.toString().split(" ")[0])
                    }
                }
            } else {
                viewModel.replyMsgBean = replyMsgBean
            }
        }

        // Null values are skipped; the text is applied 200ms later with the caret at its end, and
        // the empty value set on send clears the field this way.
        ChatInputManager.getInstance().inputContentLiveData.observe(
            this
        ) { charSequence ->
            charSequence?.let {
                binding.etInput.postDelayed(
                    {
                        if (binding.etInput != null) {
                            binding.etInput.setText(it)
                            val s = binding.etInput.text.toString()
                            binding.etInput.setSelection(s.length)
                        }
                    }, 200
                )
            }
        }

        activityIfAvailable {
            // Ignored in delete mode; a non-empty array is formatted by ChatForbidTextSetter and
            // shows the forbid bar, and a null or empty array hides it.
            helper.chatroomDataSource.chatForbid.observe(
                viewLifecycleOwner
            ) { chatForbid: Array<String>? ->
                if (!isDeleteMode) {
                    chatForbid?.takeIf { it.isNotEmpty() }?.let { ChatForbidTextSetter(this@ChatInputFragment).invoke(it) }
                    setForbidContainerVisible(!chatForbid.isNullOrEmpty())
                }
            }
            // A true value sets the forbid message to an empty spannable, which also lets the
            // reply observer open replies again, and it hides the forbid bar.
            helper.chatroomDataSource.userChatTokenAvailable.observe(
                viewLifecycleOwner
            ) { available: Boolean? ->
                if (!isDeleteMode && available == true) {
                    viewModel.chatForbidMsg.set(SpannableString(""))
                    setForbidContainerVisible(false)
                }
            }
        }
    }

    /**
     * The gift dialog is shown synchronously on the activity's fragment manager, and it is
     * dismissed with state loss allowed.
     */
    private fun setGiftVisible(visible: Boolean) {
        if (visible) {
            activity?.let {
                giftDialog.showNow(it.supportFragmentManager, GiftListDialog::class.java.simpleName)
            }
        } else {
            giftDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Logged-out users are sent to login instead of the order screen.
     */
    private fun handleBetOrderListClick() {
        if (!LoginHelper.getInstance().isLogin) {
            STRouter.service(ILoginRouter::class.java)
                .startActivityOfLogin(AppManager.currentActivity())
            return
        }
        val routerService = STRouter.service(IOrderRouter::class.java)
        routerService.startSportOrderActivity()
    }

    private fun handleDonateListClick() {
        onDonateListClickCallBack()
    }

    private fun handleRechargeClick() {
        onRechargeClickCallBack()
    }

    private fun handleTitleClick() {
        onTitleClickCallBack()
    }

    /**
     * The not-logged-in overlay is shown only if the user is logged out when the view loads, and
     * tapping it starts login.
     */
    private fun initNotLoginView() {
        if (!LoginHelper.getInstance().isLogin) {
            binding.llNotLogin.root.visible()
            binding.llNotLogin.root.setOnClickListener {
                STRouter.service(ILoginRouter::class.java)
                    .startActivityOfLogin(AppManager.currentActivity())
            }
        }
    }

    /**
     * Waits 300ms and then checks both flags, so switching quickly between keyboard and emoji
     * panel, where one closes as the other opens, keeps the reply.
     */
    internal fun checkVisibleToClearReply() {
        activityIfAvailable {
            binding.root.postDelayed({
                if (!_isEmojiLayoutShow && !_isKeyBoardShow) {
                    clearReply()
                }
            }, 300)
        }
    }

    /**
     * Clears the reply everywhere it is held. The shared LiveData is reset by postValue, so it
     * arrives later. In recharge-anchor mode the data source is reached through the grandparent
     * fragment, and otherwise through the host activity; a failed cast skips that step.
     */
    private fun clearReply() {
        binding.clReply.gone()
        ChatInputManager.getInstance().replyUserInputLiveData.postValue(null)
        viewModel.replyMsgBean = null
        viewModel.replyUserName.set("")
        if (isRechargeAnchor()) {
            (parentFragment?.parentFragment as? IChatroomHelper)?.chatroomDataSource?.replyMsgBean = null
        } else {
            (activity as? IChatroomHelper)?.chatroomDataSource?.replyMsgBean = null
        }
    }

    override fun getViewModel(): ChatInputViewModel {
        return createViewModel(this, ChatInputViewModel::class.java)
    }


    /**
     * Showing the forbid bar hides the input; hiding it restores the input unless delete mode is
     * on.
     */
    fun setForbidContainerVisible(visible: Boolean) {
        binding?.llForbid?.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding?.inputContainer?.visibility = View.GONE
        } else {
            if (!isDeleteMode) {
                binding?.inputContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The gift button and donate list are shown or hidden together, and the flag keeps them in
     * step with later button updates.
     */
    fun setGiftBtn(showGiftBtn: Boolean) {
        binding?.btnGift?.visibility = if (showGiftBtn) View.VISIBLE else View.GONE
        isLiveRoom = showGiftBtn
        binding?.tvDonateList?.visibility = if (showGiftBtn) View.VISIBLE else View.GONE
    }

    fun initManagerLayout(isSuperManager: Boolean) {
        this.isSuperManager = isSuperManager
        binding.btnManagerDelete.visibility = if (isSuperManager) View.VISIBLE else View.GONE
        binding.tvBan.visibility = if (isSuperManager) View.VISIBLE else View.GONE
    }

    /**
     * Hiding the input enters delete mode and showing it leaves delete mode.
     */
    fun setInputContainerVisible(visible: Boolean) {
        binding?.inputContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        isDeleteMode = !visible
    }

    fun setVisibility(visibility: Int) {
        binding?.root?.visibility = visibility
    }

    /**
     * Resetting both flags re-runs the button layout, schedules the reply check and dismisses the
     * more menu through their setters.
     */
    fun setBottomEmojiOrMenuLayoutGone() {
        if (binding.emojiContainer.isVisible) {
            viewModel.emojiVisibility.set(View.GONE)
        }
        _isEmojiLayoutShow = false
        _isMoreMenuLayoutShow = false
    }


    @SuppressLint("SetTextI18n")
    private fun addEmojiToMessageContent(emoji: CharSequence) {
        val text = viewModel.inputMsg.get().toString()
        if ("EMOJI_DELETE" == emoji) {
            val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            binding.etInput.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
            binding.etInput.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
            if (deleteNull) {
                if (binding.etInput.text.toString().isEmpty()) {
                    clearReply()
                }
            }
            deleteNull = binding.etInput.text.toString().isEmpty()
        } else {
            binding.etInput.setText(text + emoji)
            val inputMsg = binding.etInput.text.toString()
            binding.etInput.setSelection(inputMsg.length)
        }
    }

    /**
     * Holds the fragment through a WeakReference so the view tree observer does not keep it alive,
     * and stops once it has been collected.
     */
    private class EmojiGlobalLayoutListener(fragment: ChatInputFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        private val fragmentRef: WeakReference<ChatInputFragment> = WeakReference<ChatInputFragment>(fragment)

        override fun onGlobalLayout() {
            val fragment: ChatInputFragment? = fragmentRef.get()
            if (null == fragment) {
                return
            }

            fragment._isEmojiLayoutShow = fragment.binding.emojiContainer.isVisible
        }
    }

    /**
     * Exposes these views to callers outside the fragment.
     */
    val btnEmoji: View get() = binding.btnEmoji
    val btnGift: View get() = binding.btnGift
    val etInputView: EditText get() = binding.etInput

    /**
     * Only detaches while a listener is stored, and then drops it so a second call does nothing.
     */
    private fun removeEmojiGlobalListener() {
        if (null != emojiGlobalLayoutListener) {
            binding.emojiContainer.viewTreeObserver.removeOnGlobalLayoutListener(emojiGlobalLayoutListener)
            emojiGlobalLayoutListener = null
        }
    }

    /**
     * Mode 2 also changes the emoji collapse animation and how clearReply reaches the data source.
     */
    fun isRechargeAnchor(): Boolean {
        return arguments?.getInt(FROM_WHICH_ACTIVITY) == 2
    }

    /**
     * Unregisters the keyboard tracking, closes the menu, clears any reply, detaches the layout
     * listener and hides the keyboard.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            ChatKeyboardUtil.removeSoftInputActivity(it)
        }
        dismissMoreMenuDialog()
        clearReply()
        removeEmojiGlobalListener()
        KeyBoardUtils.hideSoftInput(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with removeSoftInputActivity in onDestroyView.
        activity?.let {
            ChatKeyboardUtil.registerSoftInputActivity(it)
        }
    }

    /**
     * With neither keyboard nor emoji panel open, the action buttons come back: more and recharge
     * always, post-order in mode 0, gift for live rooms, delete for super managers. The send
     * button is then hidden. With either one open, they are hidden and send is shown; the touch
     * delegate is rebuilt after layout.
     */
    internal fun settingBottomButtonStatus() {
        if (!_isEmojiLayoutShow && !_isKeyBoardShow) {
            binding.btnMore.visible()
            binding.btnRecharge.visible()
            if (arguments?.getInt(ChatInputFragment.FROM_WHICH_ACTIVITY) == 0) {
                binding.tvPostOrder.visible()
            }
            binding.btnSendMsg.gone()
            if (isLiveRoom) {
                binding.btnGift.visible()
            }
            if (isSuperManager) {
                binding.btnManagerDelete.visible()
            }
        } else {
            binding.btnMore.gone()
            binding.btnRecharge.gone()
            binding.btnManagerDelete.gone()
            binding.btnGift.gone()
            if (arguments?.getInt(ChatInputFragment.FROM_WHICH_ACTIVITY) == 0) {
                binding.tvPostOrder.gone()
            }
            binding.btnSendMsg.visible()
        }
        binding.inputRow.post { updateSendButtonTouchDelegate() }
    }

    /**
     * The arguments are read before the observers are wired; in landscape the emoji panel is fixed
     * at 180dp.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        arguments?.let {
            isInputLand = it.getBoolean(ORIENTATION_TYPE)
        }
        initViewModelObservable()
        initPageObservers()
        initNotLoginView()
        FragmentController.add(childFragmentManager, emojiContainerFragment, R.id.emojiContainer)
        if (isLandscape()) {
            binding.emojiContainer.layoutParams.height = 180.toPX
        }
    }

    /**
     * Toggles the panel. Opening hides the keyboard, picks the emoji mode by reply state and sets
     * VISIBLE 80ms later, skipping it if the view is gone. Closing hides the panel and the
     * keyboard and posts DismissInputFragmentEvent.
     */
    fun showEmoji() {
        if (viewModel.emojiVisibility.get() == View.GONE) {
            if (KeyBoardUtils.isSoftInputVisible(AppManager.currentActivity())) {
                KeyBoardUtils.hideSoftInput(binding.etInput)
            }
            if (viewModel.replyMsgBean != null) {
                emojiContainerFragment.updateOnlyEmoji()
            } else {
                emojiContainerFragment.updateNormal()
            }
            binding.btnEmoji.postDelayed({
                if (view == null) {
                    return@postDelayed
                }
                viewModel.emojiVisibility.set(View.VISIBLE)
            }, 80)
        } else {
            viewModel.emojiVisibility.set(View.GONE)
            binding.etInput.hideSoftKeyboard()
            EventBus.getDefault().post(DismissInputFragmentEvent())
        }
    }

    /**
     * showNow cannot run after state is saved, so that case returns early, as does an already open
     * menu. The dismiss callback clears the reference and resets the flag only when it is still
     * true.
     */
    internal fun showMoreMenuDialog() {
        if (childFragmentManager.isStateSaved || moreMenuDialog != null) {
            return
        }
        moreMenuDialog = ChatMoreMenuDialog().run {
            showDonateList = isLiveRoom
            onRechargeClick = { handleRechargeClick() }
            onDonateListClick = { handleDonateListClick() }
            onBetOrderClick = { handleBetOrderListClick() }
            onTitleClick = { handleTitleClick() }
            onDismissCallback = {
                moreMenuDialog = null
                if (_isMoreMenuLayoutShow) {
                    _isMoreMenuLayoutShow = false
                }
            }
            this
        }
        moreMenuDialog?.showNow(childFragmentManager, ChatMoreMenuDialog::class.java.simpleName)
    }

    /**
     * The reference is cleared before dismissing so a dismiss callback finds the menu already
     * gone.
     */
    internal fun dismissMoreMenuDialog() {
        val dialog = moreMenuDialog ?: return
        moreMenuDialog = null
        dialog.dismissAllowingStateLoss()
    }

    // Enlarges the send button's touch area by 12dp on every side
    private fun updateSendButtonTouchDelegate() {
        val row = binding.inputRow
        val button = binding.btnSendMsg
        // A hidden send button gets no touch delegate. The hit rect is in the button's parent
        // coordinates; at density 3, 12dp is 36px, so a 100×100px button gets a 172×172px touch
        // area.
        if (!button.isShown) {
            row.touchDelegate = null
            return
        }
        val hitRect = Rect()
        button.getHitRect(hitRect)
        val extra = PixelUtil.dip2px(12f)
        hitRect.top -= extra
        hitRect.bottom += extra
        hitRect.left -= extra
        hitRect.right += extra
        row.touchDelegate = TouchDelegate(hitRect, button)
    }

    @SuppressLint("SetTextI18n")
    fun addEmojiToEditText(emoji: CharSequence) {
        if (binding.etInput.isEnabled) {
            val text = binding.etInput.text.toString()
            if ("EMOJI_DELETE" == emoji) {
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                binding.etInput.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
                binding.etInput.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
            } else {
                binding.etInput.setText(text + emoji)
                binding.etInput.setSelection(binding.etInput.text.toString().length)
            }
        }
    }

    /**
     * With the keyboard open, it closes it when forced or when the touch y is above the input
     * container; for example, with screen 2000 and container 150, any y below 1850 qualifies. With
     * the keyboard closed, rawY is tested the same way to hide the emoji panel. Errors are logged
     * and printed, not thrown.
     */
    fun closeInput(ev: MotionEvent? = null, forced: Boolean = false) {
        activityIfAvailable {
            try {
                val isSoftInputVisible = KeyBoardUtils.isSoftInputVisible(it)
                if (isSoftInputVisible) {
                    val height = binding.inputContainer.measuredHeight
                    val allowDown = ev != null && ev.y < (screenHeight - height)
                    if (forced || allowDown) { // 如果正在输入或者点击位置在输入框之上，关闭键盘
                        KeyBoardUtils.hideSoftInput(it)
                    }
                } else {
                    val allowDown = ev != null && ev.rawY < (screenHeight - binding.inputContainer.measuredHeight)
                    if (forced || allowDown) {
                        if (viewModel.emojiVisibility.get() == View.VISIBLE) {
                            viewModel.emojiVisibility.set(View.GONE)
                        }
                    }
                }
            } catch (t: Throwable) {
                Timber.w("Failed to . " + t.message)
                t.printStackTrace()
            }
        }
    }

    /**
     * Link span for the forbid text: "action_send_filter" opens the send-filter dialog on the chat
     * data source, "action_cc_service" opens customer service, and any other action is ignored.
     */
    inner class ActionClickableSpan(private val action: String, fragment: Fragment) : ClickableSpan() {
        private val fragmentRef: WeakReference<Fragment> = WeakReference<Fragment>(fragment)

        override fun onClick(widget: View) {
            val fragment = fragmentRef.get() as? ChatInputFragment ?: return
            if (action == "action_send_filter") {
                val chatSendFilterDialog = ChatSendFilterDialog(fragment.helper.chatroomDataSource)
                chatSendFilterDialog.showDialog(null, null)
            } else if (action == "action_cc_service") {
                CustomerUtil.goCustomer(CustomEnterType.TYPE_UNKNOWN)
            }
        }

        /**
         * Draws the link in the 3399FF color without underline and with a transparent background,
         * and keeps the default style once the fragment or its context is gone.
         */
        override fun updateDrawState(ds: TextPaint) {
            val fragment = fragmentRef.get() as? ChatInputFragment ?: return
            val context = fragment.context ?: return
            val color = ContextCompat.getColor(context, R.color.color_3399FF)
            ds.color = color
            ds.isUnderlineText = false
            ds.linkColor = color
            ds.bgColor = ContextCompat.getColor(context, R.color.transparent)
        }
    }

    companion object {
        /**
         * Argument keys; this file acts on mode values 0 and 2.
         */
        const val FROM_WHICH_ACTIVITY = "from_which_activity"
        const val ORIENTATION_TYPE = "type"

        @JvmStatic
        fun newInstance(
            isInputLand: Boolean,
            fromWhichActivity: Int = 0,
            chatroomHelper: IChatroomHelper
        ): ChatInputFragment {
            val bundle = Bundle()
            val fragment = ChatInputFragment()
            // helper is set on the instance, not in the bundle, so only onAttach can supply it to
            // an instance recreated from arguments.
            fragment.helper = chatroomHelper
            bundle.putInt(FROM_WHICH_ACTIVITY, fromWhichActivity)
            bundle.putBoolean(ORIENTATION_TYPE, isInputLand)
            fragment.arguments = bundle
            return fragment
        }
    }
}
