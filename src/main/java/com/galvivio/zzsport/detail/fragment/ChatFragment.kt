/*
 * Runs the chat tab of a match or live room: a message list that follows the newest message or
 * counts unread ones, a gift leaderboard and a user-title list that replace the chat, plus banner,
 * marquee, welcome, red-envelope and super-manager delete features. Data arrives through live data
 * on helper.chatroomDataSource, and typing happens in a ChatInputFragment that is either added as
 * a child in bottom_layout_container or lent by an ExternalChatInputHost. lazyLoad sets things up
 * in a fixed order: list wiring, input fragment, channel subscription, permission query, spacing,
 * banner keys, then observers. Scroll behaviour hangs on isAutoScroll, unreadMessageNum and
 * scrollToBottomRequestId, which addNewMessage, the scroll listener, scrollToBottom and
 * trimChatMessagesIfNeeded all read and write. Rotation is handled by detaching and re-attaching
 * the fragment, after saving both lists' scroll states so the next view can restore them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.BR
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.activityIfAvailable
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.plus
import com.lp.st.base.utils.extention.setBottomMargin
import com.lp.st.base.utils.extention.setPaddingBottom
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.ChatAnchorMessageTimerHelper
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.live.imp.IChatCommute
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.sport.bet.BetStatisticsType
import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.bean.JumpEntry
import com.galvivio.zzcommon.widget.banner.BannerAdapter
import com.galvivio.zzcommon.widget.banner.IndicatorView
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEventChatBinding
import com.galvivio.zzsport.detail.followorder.FollowOrder
import com.galvivio.zzsport.detail.fragment.chat.ChatRoomBannerType
import com.galvivio.zzsport.detail.fragment.chat.ChatUserTitleAdapter
import com.galvivio.zzsport.util.toDp
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Most IChatCommute overrides pass straight through to the current chat input fragment.
 * getBottomContainerHeight is the exception: it measures the input area.
 */
open class ChatFragment : VMBaseFragment<SportFragmentEventChatBinding, ChatViewModel>(),
    IChatCommute {

    /**
     * Implemented by the hosting context, which onAttach picks up. When a host exists, its input
     * fragment is used instead of a child one, the in-list moreMsg button is hidden, and unread
     * text goes to onExternalUnreadMessageChanged rather than to viewModel.unreadMsg.
     */
    interface ExternalChatInputHost {
        val externalChatInputFragment: ChatInputFragment?

        fun onExternalUnreadMessageChanged(unreadMsg: String?) {}
    }

    /**
     * Stored in the arguments under INIT_HEADER_SCROLL_INFO. initPaddingWithAppBarHeight reads it
     * only when FROM_WHICH_ACTIVITY is 0, and it observes mldCanHeaderScroll to recompute bottom
     * spacing. It is Serializable so the Bundle can hold it.
     */
    data class ChatInitData(
        val mldCanHeaderScroll: MyNewMutableLiveData<Boolean> = MyNewMutableLiveData(),
        val isHeaderAreaVisible: Boolean = true
    ) : Serializable

    /**
     * This must hold a value before lazyLoad or any observer runs, or Kotlin throws
     * UninitializedPropertyAccessException. newInstance assigns it directly, and onAttach replaces
     * it whenever the attached context implements IChatroomHelper.
     */
    lateinit var helper: IChatroomHelper
    /**
     * getChatroomMsgAct sets this to true, and every lazyLoad resets it to false.
     */
    var getChatroomMsgActBefore = false
    /**
     * Holds the pending delayed empty-state check, so that checkMessageStatusDelay can cancel an
     * earlier one before scheduling a new one.
     */
    private var timeDisposable: Disposable? = null

    /**
     * 0 means no orientation has been seen yet, so the first value is only recorded and never
     * triggers recreation.
     */
    private var lastObservedOrientation: Int = 0

    /**
     * A fragment field, so the same adapter and its messages outlive the view being destroyed and
     * recreated by the detach/attach in recreateViewForOrientationChange. Its first access must
     * happen while a view exists, because it reads viewLifecycleOwner.
     */
    private val adapter by lazy { ChatRoomAdapter(viewLifecycleOwner) }
    /**
     * Scroll states saved just before the orientation detach/attach. initChatParams restores each
     * one once on the new view and then clears it.
     */
    private var pendingChatListState: Parcelable? = null
    private var pendingLeaderListState: Parcelable? = null
    /**
     * True between posting the detach/attach and running it, so a burst of orientation values
     * posts only one recreation.
     */
    private var orientationRefreshPosted = false
    private val leaderAdapter by lazy { LeaderListAdapter() }

    /**
     * For btnSetTitle, tapping the title already worn sends "0" to clear it, and any other title
     * sends its own id. Example: an item with id 12 that is not current sends "12". The total,
     * label and more views open the security page on the current activity.
     */
    private val titleAdapter by lazy {
        ChatUserTitleAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btnSetTitle -> {
                        val item = adapter.data[position] as UserTitleItemEntity
                        val titleId = if (item.isCurrentTitle) "0" else {
                            item.id.toString()
                        }
                        viewModel.setUserTitle(item.itemType.toString(), titleId)
                    }

                    R.id.tvTotal, R.id.tvLabel, R.id.tvMore -> {
                        STRouter.service(IUserRouter::class.java).startSecurity(AppManager.currentActivity())
                    }
                }
            }
        }

    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sport_fragment_event_chat
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): ChatViewModel {
        return createViewModel(this, ChatViewModel::class.java)
    }

    /**
     * -1 means not captured yet. setPaddingBottomByHeaderHeightChanged captures both on first use,
     * and onDestroyView sets them back to -1 so the next view records its own layout values.
     */
    private var baseMoreMsgMarginBottom = -1
    private var baseRecyclerPaddingBottom = -1

    /**
     * With an external chat input host the in-fragment bottom spacing is reset to its base values.
     */
    fun setPaddingBottomByHeaderHeightChanged(padding: Int) {
        // The padding argument is not read. Without a host the method returns at once; with a host
        // it always restores the base spacing.
        if (externalChatInputHost == null) {
            return
        }
        // Called on every pass because the input view may not have existed on earlier calls.
        // observeExternalChatInputLayout returns early when that view is already watched.
        observeExternalChatInputLayout(chatInputFragment = getChatInputFragment())
        val binding = binding
        if (baseRecyclerPaddingBottom < 0) {
            baseRecyclerPaddingBottom = binding.recyclerView.paddingBottom
        }
        if (baseMoreMsgMarginBottom < 0) {
            baseMoreMsgMarginBottom =
                (binding.moreMsg.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

        // Each change is applied only when the value differs. externalInputLayoutChangeListener
        // calls this method after every layout of the input view, and setting spacing again each
        // time would keep requesting new layouts.
        if (binding.recyclerView.paddingBottom != baseRecyclerPaddingBottom) {
            binding.recyclerView.setPaddingBottom(baseRecyclerPaddingBottom)
        }

        if (((binding.moreMsg.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != baseMoreMsgMarginBottom) {
            binding.moreMsg.setBottomMargin(baseMoreMsgMarginBottom)
        }

        // The input lives outside this fragment here, so the in-fragment bottom container is
        // collapsed to zero height. Its layout params are reassigned only if the height was not
        // already 0.
        val spacerLayoutParams = binding.bottomLayoutContainer.layoutParams
        if (spacerLayoutParams.height != 0) {
            spacerLayoutParams.height = 0
            binding.bottomLayoutContainer.layoutParams = spacerLayoutParams
        }
        // Zero records that the collapsed spacer was applied. onDestroyView puts Int.MIN_VALUE
        // back.
        lastAppliedBottomSpacerHeight = 0
    }

    /**
     * Adds the child input fragment only if none is tagged with its simple class name. It passes
     * false, the FROM_WHICH_ACTIVITY argument (0 when missing) and helper. commitNow is needed
     * because getChatInputFragment looks the fragment up by tag right after this returns.
     */
    private fun addChatInputFragment() {
        var chatInputFragment =
            childFragmentManager.findFragmentByTag(ChatInputFragment::class.java.simpleName)
        if (chatInputFragment == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.bottom_layout_container,
                    ChatInputFragment.newInstance(
                        false,
                        arguments?.getInt(FROM_WHICH_ACTIVITY) ?: 0,
                        helper
                    ),
                    ChatInputFragment::class.java.simpleName
                )
                .commitNow()
        }

    }

    /**
     * Runs only when HAS_ANCHOR is set. requireArguments throws if the fragment has no arguments.
     * A missing anchor model queries live room 0. The subscription is disposed at ON_DESTROY. It
     * runs when the leaderboard panel opens and on every mldRefresh value.
     */
    private fun queryTopDonateList() {
        val anchorModel =
            arguments?.getSerializable(LIVE_MODEL) as? AnchorModel
        if (requireArguments().getBoolean(HAS_ANCHOR)) {
            LiveRepo.getTopDonateList(anchorModel?.liveRoomId ?: 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            lifecycle,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                ).subscribe { response ->
                    viewModel.autoRefresh.set(false)
                    // The rows go largest amount first, numbered from 1, and given title images from
                    // memberTitleList. An empty string is used when no title matches.
                    leaderAdapter.setList(emptyList())
                    // Worked case: amounts 5, 20 and 10 become rows 20, 10 and 5 with index 1, 2
                    // and 3. Clearing first and then setting means a response without data leaves
                    // the old rows removed before the new list is applied.
                    leaderAdapter.setList(
                        response?.data?.cashGiftTop5?.sortedByDescending { it.amount }?.mapIndexed { index, bean ->
                            bean.index = index + 1
                            bean.titleImage =
                                helper.chatroomDataSource.memberTitleList.firstOrNull {
                                    it.id == bean.titleId
                                }?.pic ?: ""
                            bean.exclusiveTitleImage =
                                helper.chatroomDataSource.memberTitleList.firstOrNull {
                                    it.id == bean.exclusiveTitleId
                                }?.pic ?: ""
                            bean
                        }
                    )
                    // Picks the leaderboard status value from the final row count, so the empty
                    // state shows when no gifts came back.
                    checkLeaderListStatus()
                }
        }
    }

    /**
     * Public entry that marks the request as made and asks the data source for anchor messages.
     * Nothing here reads the result; the data source's live data carries it.
     */
    fun getChatroomMsgAct() {
        getChatroomMsgActBefore = true
        helper.chatroomDataSource.getAnchorMessages()
    }

    /**
     * True while the list follows the newest message. It is cleared by dragging or flinging
     * upward, or when messages arrive while the reader is away from the bottom. scrollToBottom and
     * enterFollowBottomMode set it again.
     */
    private var isAutoScroll: Boolean = true
    /**
     * Trim limits: above 350 rows while following, or above 800 while reading older messages, the
     * oldest rows are cut down to 300. Example: 351 rows while following removes the first 51.
     */
    private val normalTrimThreshold = 350
    private val hardTrimThreshold = 800
    private val trimTargetCount = 300
    /**
     * Every scrollToBottom call increments this. Its posted callbacks compare their own captured
     * id and stop when a newer request exists, so only the latest scroll keeps correcting the
     * position.
     */
    private var scrollToBottomRequestId: Int = 0

    private fun addNewMessage(msg: List<MsgBean>) {
        if (msg.isEmpty()) {
            return
        }
        val recyclerView = binding.recyclerView
        // Measured before addData, because adding rows grows the scroll range and a later check
        // would report "not at bottom" even for a reader who was at the bottom.
        val wasNearBottomBeforeAdding =
            isAutoScroll && isRecyclerAtBottom(recyclerView)
        // In delete mode, incoming rows are copied with isEditMode true so they show the same
        // selection state as the rows already listed.
        val msgToAdd = if (getChatInputFragment().isDeleteMode) {
            msg.map { it.copy(isEditMode = true) }.toMutableList()
        } else {
            msg
        }
        // A batch holding any message from the current user always follows the bottom, even if
        // that user had scrolled away.
        val isMsgOfMe = isMySelfMessage(msgToAdd)
        val shouldFollowBottom = isMsgOfMe || wasNearBottomBeforeAdding

        logChatScrollState(
            "addNewMessage before add " +
                    "incoming=${msg.size} " +
                    "wasNearBottomBefore=$wasNearBottomBeforeAdding " +
                    "fromMe=$isMsgOfMe shouldFollowBottom=$shouldFollowBottom",
            recyclerView
        )

        // Running animations are finished and the animator removed so that new rows lay out at
        // once, before the posted scroll in scrollToBottom measures the remaining distance.
        recyclerView.itemAnimator?.endAnimations()
        recyclerView.itemAnimator = null
        adapter.addData(msgToAdd)
        val size = msgToAdd.size
        logChatScrollState(
            "addNewMessage after add " +
                    "incoming=$size fromMe=$isMsgOfMe " +
                    "shouldFollowBottom=$shouldFollowBottom " +
                    "animator=${recyclerView.itemAnimator?.javaClass?.simpleName}",
            recyclerView
        )

        // Following: force the scroll, since isAutoScroll may be true only because the at-bottom
        // check passed.
        if (shouldFollowBottom) {
            scrollToBottom(isClick = false, force = true)
        } else {
            // Not following: follow mode stops and the unread count grows by the batch size.
            // Counts above 99 get the first suffix and 1 to 99 get the second. Example: 95 unread
            // plus 10 new gives 105 with the first suffix.
            isAutoScroll = false
            unreadMessageNum += msgToAdd.size
            updateUnreadMessageHint("$unreadMessageNum${if (unreadMessageNum > 99) "+新消息" else "条新消息"}")
        }
        // Runs after isAutoScroll was settled above, so a reader away from the bottom gets the
        // 800-row limit instead of 350.
        trimChatMessagesIfNeeded(force = false)

        checkMessageStatus()
    }

    /**
     * True when at least one message in the batch has the logged-in user's id as its uid.
     */
    private fun isMySelfMessage(msg: List<MsgBean>) =
        msg.any { it.uid == CommonRepository.getInstance().userData.id }

    /**
     * An absent LinearLayoutManager, an empty list or no visible position all count as "at
     * bottom", so follow mode resumes in those states.
     */
    private fun isRecyclerAtBottom(
        recyclerView: RecyclerView = binding.recyclerView
    ): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return true
        if (adapter.itemCount <= 0) {
            return true
        }

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return true
        }

        // While following, the last two rows are enough. This tolerates a row that was just added
        // but not yet laid out. Example: 50 rows with row 48 last visible returns true.
        if (isAutoScroll && lastVisibleItemPosition >= adapter.itemCount - 2) {
            return true
        }

        // When not following, the last row must be visible and the distance still scrollable below
        // must fit within the threshold.
        if (lastVisibleItemPosition < adapter.itemCount - 1) {
            return false
        }

        return recyclerView.computeVerticalScrollRange() -
                recyclerView.computeVerticalScrollOffset() -
                recyclerView.computeVerticalScrollExtent() <=
            bottomFollowThreshold(recyclerView)
    }

    private fun bottomFollowThreshold(recyclerView: RecyclerView): Int {
        // The threshold is the recycler's bottom padding plus 24 converted by toPX. Example: with
        // padding 40 and a toPX result of 72, up to 112 px of remaining scroll still counts as
        // bottom.
        return recyclerView.paddingBottom + 24.toPX()
    }

    /**
     * Debug logging only; it changes no state. remaining is range minus offset minus extent, which
     * is the same distance the bottom checks use.
     */
    private fun logChatScrollState(
        label: String,
        recyclerView: RecyclerView = binding.recyclerView
    ) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        val scrollRange = recyclerView.computeVerticalScrollRange()
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        val scrollExtent = recyclerView.computeVerticalScrollExtent()
        val remainingBottom = scrollRange - scrollOffset - scrollExtent
        LogHelper.d(
            "${Companion.TAG} chat-scroll $label | " +
                    "itemCount=${adapter.itemCount}, " +
                    "first=$firstVisiblePosition, lastVisible=$lastVisiblePosition, " +
                    "canDown=${recyclerView.canScrollVertically(1)}, remaining=$remainingBottom, " +
                    "range=$scrollRange, offset=$scrollOffset, extent=$scrollExtent, " +
                    "rvHeight=${recyclerView.height}, " +
                    "paddingBottom=${recyclerView.paddingBottom}, " +
                    "isAutoScroll=$isAutoScroll, " +
                    "unread=$unreadMessageNum"
        )

    }

    /**
     * The same Runnable instance every time, so addNewMessageOfMe can remove a pending hide before
     * posting a new one. activityIfAvailable skips hiding when no activity is available.
     */
    private val msgOfMeHintVanish = Runnable {
        activityIfAvailable {
            binding.tvMsgMeHint.gone()
        }
    }

    /**
     * Stops observerRedEnvelope from adding a second observer for the same view. onDestroyView
     * resets it so the next view registers again.
     */
    private var redEnvelopeObserverRegistered = false

    /**
     * Messages added while not following. enterFollowBottomMode resets it to 0, and so does
     * checkMessageStatus when the list becomes empty.
     */
    var unreadMessageNum = 0

    override fun getBtnEmoji(): View {
        return getChatInputFragment().btnEmoji
    }

    override fun getBtnGift(): View {
        return getChatInputFragment().btnGift
    }

    /**
     * An input fragment from the external host takes priority. Otherwise the child fragment is
     * added if it is missing. The non-null cast throws if no fragment carries the tag. Callbacks
     * are bound on every lookup, and repeat binds to the same instance return early.
     */
    private fun getChatInputFragment(): ChatInputFragment {
        externalChatInputHost?.externalChatInputFragment?.let { externalFragment ->
            bindCallbacksWithChatInputFragment(externalFragment)
            return externalFragment
        }
        if (childFragmentManager.findFragmentByTag(ChatInputFragment::class.java.simpleName) == null) {
            addChatInputFragment()
        }
        val chatInputFragment =
            childFragmentManager.findFragmentByTag(ChatInputFragment::class.java.simpleName) as ChatInputFragment
        bindCallbacksWithChatInputFragment(chatInputFragment)
        return chatInputFragment
    }

    /**
     * The instance that last received callbacks, compared by identity. onDestroyView clears it so
     * a recreated child fragment gets its callbacks again.
     */
    private var callbackBoundChatInputFragment: ChatInputFragment? = null

    /**
     * getChatInputFragment already binds callbacks. lazyLoad calls this so the input fragment
     * exists before initChatroomByAnchorInfo calls setGiftBtn on it.
     */
    private fun ensureChatInputFragment() {
        bindCallbacksWithChatInputFragment(getChatInputFragment())
    }

    private fun bindCallbacksWithChatInputFragment(chatInputFragment: ChatInputFragment) {
        // Layout observation is tried before the identity check, because the input fragment's view
        // may appear only after its callbacks were bound.
        observeExternalChatInputLayout(chatInputFragment)
        if (callbackBoundChatInputFragment === chatInputFragment) {
            return
        }
        callbackBoundChatInputFragment = chatInputFragment
        // The super-manager delete action puts every row into edit mode and shows the delete bar.
        // Cancel and confirm in initChatParams undo this.
        chatInputFragment.superManagerDeleteClickCallBack = {
            updateChatEditModeByManager(isEditMode = true)
            binding.clSuperManagerDelete.visible()
        }
        chatInputFragment.onRechargeClickCallBack = {
            chatInputFragment.callbackRecharge(this)
        }
        // Both buttons toggle between their panel and the chat. From any other panel they return
        // to CHATROOM. Example: pressing title while the leaderboard is open goes back to the
        // chat, not to titles.
        chatInputFragment.onDonateListClickCallBack = {
            viewModel.mldType.value =
                if (viewModel.mldType.value == ChatViewModel.Type.CHATROOM) ChatViewModel.Type.LEADERBOARD else ChatViewModel.Type.CHATROOM
        }
        chatInputFragment.onTitleClickCallBack = {
            viewModel.mldType.value =
                if (viewModel.mldType.value == ChatViewModel.Type.CHATROOM)
                    ChatViewModel.Type.USER_TITLE_SETUP else ChatViewModel.Type.CHATROOM
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initChatViewObservable() {
        // A check selects every row. An uncheck clears the selection only when every row of
        // msgType 1 or 4 is selected. So when a row click unchecks the box after one row is
        // deselected, the remaining selections stay.
        binding.cbManagerSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                val checkedItems = adapter.data.filter { it.msgType == 1 || it.msgType == 4 }
                val unCheckedItems =
                    adapter.data.filter { (it.msgType == 1 || it.msgType == 4) && it.isDelete }
                if (unCheckedItems.size == checkedItems.size) {
                    updateChatDeleteSelectByManager(false)
                }
            } else {
                updateChatDeleteSelectByManager(true)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Settling at the bottom resumes following, clears the unread hint and trims. Starting
            // a drag away from the bottom stops following.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isRecyclerAtBottom(recyclerView)) {
                            enterFollowBottomMode()
                            trimChatMessagesIfNeeded(force = false)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!isRecyclerAtBottom(recyclerView)) {
                            isAutoScroll = false
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An upward movement (dy below 0) while more content lies below stops following.
                // Any other movement that ends at the bottom resumes it.
                if (dy < 0 && recyclerView.canScrollVertically(1)) {
                    isAutoScroll = false
                } else if (isRecyclerAtBottom(recyclerView)) {
                    enterFollowBottomMode()
                    trimChatMessagesIfNeeded(force = false)
                }
            }
        })

        initBusinessViewObservable()

        // With an external host, moreMsg stays hidden and the host receives the current unread
        // text right away.
        if (externalChatInputHost != null) {
            binding.moreMsg.gone()
            externalChatInputHost?.onExternalUnreadMessageChanged(viewModel.unreadMsg.get())
        }
        binding.moreMsg.setOnClickListener {
            scrollToBottom(isClick = true, force = true)
        }
        binding.btnBackChat.onClickDebounced {
            viewModel.mldType.value = ChatViewModel.Type.CHATROOM
        }
        // CHATROOM hides the panels and shows input and push order. LEADERBOARD and
        // USER_TITLE_SETUP show the back button and their list, load its data, and hide the input.
        viewModel.mldType.observe(viewLifecycleOwner) {
            when (it) {
                ChatViewModel.Type.CHATROOM -> {
                    binding.btnBackChat.gone()
                    binding.clLeaderList.gone()
                    binding.clTitleList.invisible()
                    getChatInputFragment().setVisibility(View.VISIBLE)
                    binding.pushOrderContainer.visible()
                }

                ChatViewModel.Type.LEADERBOARD -> {
                    binding.btnBackChat.visible()
                    binding.clLeaderList.visible()
                    queryTopDonateList()
                    getChatInputFragment().setVisibility(View.GONE)
                    binding.pushOrderContainer.invisible()

                }

                ChatViewModel.Type.USER_TITLE_SETUP -> {
                    binding.btnBackChat.visible()
                    binding.clTitleList.visible()
                    viewModel.queryTitles()
                    getChatInputFragment().setVisibility(View.GONE)
                    binding.pushOrderContainer.invisible()
                }

                else -> {}
            }

        }
        // Any mldRefresh value reloads the leaderboard, whatever panel is showing.
        viewModel.mldRefresh.observe(viewLifecycleOwner){
            queryTopDonateList()
        }
        //初始化banner和跑马灯
        viewModel.bannerLiveData.observe(viewLifecycleOwner) { bean ->
            if (bean?.isNotEmpty() == true) {
                val adapter = BannerAdapter(bean)
                binding.banner?.apply {
                    setAutoTurningTime(5000)
                    setAutoPlay(true)
                    setIndicator(
                        IndicatorView(this@ChatFragment.context)
                            .setIndicatorRatio(4f)
                            .setIndicatorRadius(2f)
                            .setIndicatorSpacing(4f)
                            .setIndicatorStyle(1)
                            .setIndicatorColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_E4E4E4
                                )
                            )
                            .setIndicatorSelectorColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_D42F21
                                )
                            )
                    )
                    setAdapter(adapter)
                    visible()
                }
            } else {
                binding.banner?.gone()
            }
        }
        viewModel.marqueeLiveData.observe(viewLifecycleOwner) { bean ->
            if (bean?.isNotEmpty() == true) {
                binding.chatAnnouncement.apply {
                    // Flipping starts 1000 after posting, on the announcement view's handler.
                    // cvTop is shown together with it.
                    postDelayed({ startFlip(bean) }, 1000)
                }
                binding.cvTop.visible()
            }
        }

        //进入聊天室欢迎语
        helper.chatroomDataSource.chatUserWelcome.observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                binding.userWelcomeView.add(bean)
            }
        }

        //横屏统一管理
        helper.getActivityOrientationLiveData().observe(viewLifecycleOwner) {
            val orientationChanged = lastObservedOrientation != 0
                    && (it == null || lastObservedOrientation != it)
            lastObservedOrientation = it

            if (orientationChanged) {
                recreateViewForOrientationChange()
                return@observe
            }

            // When the value is 1, the red envelope query runs for anchor rooms, the envelope
            // observer is registered (at most once per view), and the list scrolls if following.
            if (it == 1) {
                val isHasAnchor = arguments?.getBoolean(HAS_ANCHOR) ?: false
                if (isHasAnchor) {
                    queryRedEnvelope()
                }
                observerRedEnvelope()
                scrollToBottom(isClick = false, force = false)
            }
        }

        // Replaces the title list with a mutable copy of the emitted list, or with null when the
        // emission is null.
        viewModel._userTitleList.observe(viewLifecycleOwner) {
            titleAdapter.setNewInstance(it?.toMutableList())
        }
        // isDisplayPostOrder lives in the companion object, so one value drives every ChatFragment
        // instance.
        isDisplayPostOrder.observe(viewLifecycleOwner) {
            adapter.isShowPostOrder = it
        }
    }

    @SuppressLint("SetTextI18n")
    open fun initBusinessViewObservable() {
        if (view == null) {
            return
        }

        helper.chatroomDataSource.ldAnchorTopMessage.observe(viewLifecycleOwner) {
            binding.llTopMessage.run {
                if (it == null) {
                    gone()
                    return@run
                }
                visible()
                binding.tvTitle.text = it.nickname
                // Tags are stripped with a regex before display. Example: "<b>Hi</b> all" shows as
                // "Hi all".
                binding.tvContent.text = it.message.replace("<[^>]+>".toRegex(), "")
            }
        }
        helper.chatroomDataSource.ldDeletedMessageIndexList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // Each deleted item is copied with isEditMode false before removal, so it equals
                // rows stored outside edit mode under data-class equality.
                list.map {
                    val newObj = it.copy(isEditMode = false)
                    adapter.remove(newObj)
                }
                checkMessageStatus()
            }
        }
        // History replaces the list only until getHistoryL03 reports true. lazyLoad and a
        // resubscribe reset that flag. A non-empty history scrolls after 300 when there are no
        // unread messages. An empty history checks the empty state after 200.
        helper.chatroomDataSource.historyList.observe(viewLifecycleOwner) {
            if (!isHasHistoryMsg) {
                adapter.setList(it)
                if (it?.isNotEmpty() == true) {
                    if (unreadMessageNum == 0 && context != null) {
                        binding.root.postDelayed({
                            scrollToBottom(isClick = false, force = false)
                        }, 300)
                    }

                    checkMessageStatus()
                } else {
                    checkMessageStatusDelay()
                }
            }
        }
        helper.chatroomDataSource.getHistoryL03.observe(viewLifecycleOwner) {
            if (it == true) {
                isHasHistoryMsg = true
                // Two non-forced scrolls, at 300 and 500 ms, catch rows that finish layout late.
                // Both do nothing if the reader has scrolled away in the meantime.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOnUI<Long>()
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribeIgnoreError {
                        scrollToBottom(isClick = false, force = false)
                    }

                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOnUI<Long>()
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribeIgnoreError {
                        scrollToBottom(isClick = false, force = false)
                    }

            }
        }
        // All three observers call checkInputEnable with the other inputs' current values, so a
        // change in any one re-evaluates the whole input state.
        helper.chatroomDataSource.getChatMessagePermission.observe(viewLifecycleOwner) {
            checkInputEnable(it, helper.chatroomDataSource.getWatchPermission.value ?: false, helper.chatroomDataSource.isSuperManager)
        }
        helper.chatroomDataSource.getWatchPermission.observe(viewLifecycleOwner) {
            // Every value re-runs the input check, so the input and lock mask follow the watch
            // permission both ways.
            checkInputEnable(helper.chatroomDataSource.getChatMessagePermission.value, it, helper.chatroomDataSource.isSuperManager)
        }
        helper.chatroomDataSource.userChatTokenAvailable.observe(viewLifecycleOwner) {
            checkInputEnable(helper.chatroomDataSource.getChatMessagePermission.value, helper.chatroomDataSource.getWatchPermission.value, helper.chatroomDataSource.isSuperManager)
        }
        // Each batch goes through addNewMessage, which decides between following the bottom and
        // counting unread.
        helper.chatroomDataSource.newMessageList.observe(viewLifecycleOwner) { list ->
            addNewMessage(list)
        }
        helper.chatroomDataSource.chatMessagesOfMe.observe(viewLifecycleOwner) {
            addNewMessageOfMe(it)
        }
        //是管理员
        helper.chatroomDataSource.isSuperManagerPermission.observe(viewLifecycleOwner) {
            // Only a true value acts. It sets up the manager layout on the input and re-runs the
            // input check with manager rights.
            if (it) {
                getChatInputFragment().initManagerLayout(isSuperManager = true)
                checkInputEnable(helper.chatroomDataSource.isSuperManager, helper.chatroomDataSource.getWatchPermission.value, true)
            }
        }
        //断线重连重新订阅一遍
        helper.chatroomDataSource.ldResubscribeL01.observe(viewLifecycleOwner) {
            // After a reconnect the history flag is cleared so the next history replaces the list.
            // The channel is subscribed again with isFirstConnect false, using empty strings for
            // any missing anchor field.
            if (it == true) {
                isHasHistoryMsg = false
                val anchorModel = arguments?.getSerializable(LIVE_MODEL) as? AnchorModel
                val chatroomId = anchorModel?.id?.toString() ?: ""
                val liveRoomId = anchorModel?.liveRoomId?.toString() ?: ""
                helper.chatroomDataSource.subscribeChannel(chatroomId, anchorModel?.name ?: "", liveRoomId, isFirstConnect = false, chId = anchorModel?.chId ?: "")
            }
        }
    }


    /**
     * Order of precedence: a closed watch permission for non-managers shows the lock mask and
     * stops here. Otherwise the mask is hidden and a closed chatroom disables the input and emoji.
     * A ban in chatForbid's first entry, or unavailable rule data, shows the forbid container.
     * Anything else enables input.
     */
    private fun checkInputEnable(
        isChatroomClose: Boolean?,
        isWatchPermissionClose: Boolean?,
        isSuperManager: Boolean
    ) {
        val chatInputFragment = getChatInputFragment()
        // A super manager is never blocked by the watch permission. Example: watch closed plus
        // manager gives isClose false, so the later checks run.
        val isClose = isWatchPermissionClose == true && !isSuperManager
        val isForbid =
            !helper.chatroomDataSource.chatForbid.value?.getOrNull(0).isNullOrBlank()
        val isNotLogin =
            if (helper.chatroomDataSource.chatGetRuleData != null && helper.chatroomDataSource.chatGetRuleData?.isAvailable == false && !isSuperManager) {
                true
            } else {
                false
            }
        val isShowForbid = isChatroomClose == true && !isSuperManager
        if (isClose) {
            chatInputFragment.setForbidContainerVisible(false)
            setChatLockMaskVisible(isVisible = true)
            chatInputFragment.etInputView.apply {
                isEnabled = false
                setHint(context.getString(R.string.sport_say_something))
            }
            return
        }
        setChatLockMaskVisible(isVisible = false)
        if (isShowForbid) {
            //闭盘
            chatInputFragment.etInputView.apply {
                isEnabled = false
                setHint(context.getString(R.string.sport_chat_room_muted))
            }
            chatInputFragment.btnEmoji.isEnabled = false
        } else if (isForbid || isNotLogin || isShowForbid) {
            chatInputFragment.setForbidContainerVisible(true)
            //禁言+闭盘
            chatInputFragment.etInputView.apply {
                isEnabled = false
                setHint(context.getString(R.string.sport_chat_room_muted))
            }
        } else {
            chatInputFragment.setForbidContainerVisible(false)
            chatInputFragment.btnEmoji.isEnabled = true
            // Re-enabling is posted and done only when the field is still disabled, so an enabled
            // field keeps its current hint.
            chatInputFragment.etInputView.post {
                if (!chatInputFragment.etInputView.isEnabled) {
                    chatInputFragment.etInputView.apply {
                        isEnabled = true
                        setHint(this@ChatFragment.context?.getString(R.string.sport_say_something))
                    }
                }
            }
        }

    }

    private fun setChatLockMaskVisible(isVisible: Boolean) {
        binding.lockMask.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Stores the mode on the data source, so other readers of isInEditMode see it, then replaces
     * every row with a copy. Notifying with payload true lets rows rebind partially instead of
     * being recreated.
     */
    private fun updateChatEditModeByManager(isEditMode: Boolean) {
        helper.chatroomDataSource.isInEditMode = isEditMode
        adapter.setNewInstance(
            adapter.data.map {
                it.copy(isEditMode = isEditMode)
            }.toMutableList())
        adapter.notifyItemRangeChanged(0, adapter.data.size, true)
    }

    /**
     * 包括删除和 全选
     */
    private fun updateChatDeleteSelectByManager(isDeleteAllChecked: Boolean) {
        // A false value also unchecks the select-all box. Either way every row's isDelete is
        // overwritten.
        if (!isDeleteAllChecked) {
            binding.cbManagerSelectAll.isChecked = false
        }
        adapter.setNewInstance(adapter.data.map { it.copy(isDelete = isDeleteAllChecked) }.toMutableList())
        adapter.notifyItemRangeChanged(0, adapter.data.size, true)
    }

    /**
     * Removes the layout listener from the watched input view so it stops resizing this fragment's
     * spacing.
     */
    private fun clearExternalInputLayoutObserver() {
        externalInputObservedView?.removeOnLayoutChangeListener(externalInputLayoutChangeListener)
        externalInputObservedView = null
    }

    private fun recreateViewForOrientationChange() {
        // Skipped when the fragment is not added, has no view, already has a recreation posted, or
        // its manager has saved state, because a transaction could not run safely then.
        if (!isAdded || view == null || orientationRefreshPosted) {
            return
        }
        val fragmentManager = runCatching { parentFragmentManager }
            .getOrNull()
            ?: return
        if (fragmentManager.isStateSaved) {
            return
        }

        // Both lists' positions are saved before the view is destroyed. initChatParams restores
        // them on the recreated view.
        pendingChatListState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        pendingLeaderListState = binding.rvLeaderList.layoutManager?.onSaveInstanceState()

        orientationRefreshPosted = true
        // The detach/attach is posted rather than run inside the observer. The checks are repeated
        // because the fragment or its manager can change state before the post runs.
        binding.root.post {
            orientationRefreshPosted = false
            if (!isAdded) {
                return@post
            }
            val postedFragmentManager = runCatching { parentFragmentManager }
                .getOrNull()
                ?: return@post
            if (postedFragmentManager.isStateSaved) {
                return@post
            }

            postedFragmentManager.beginTransaction()
                .detach(this)
                .attach(this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The order matters. initChatParams attaches the adapters before any observer fills them, the
     * input fragment exists before initChatroomByAnchorInfo uses it, and observers are registered
     * last.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        getChatroomMsgActBefore = false
        isHasHistoryMsg = false
        initChatParams()
        ensureChatInputFragment()
        initChatroomByAnchorInfo()
        helper.chatroomDataSource.getChatMessagePermission()
        initPaddingWithAppBarHeight()
        initChatRoomBanner()
        initChatViewObservable()
    }

    private fun initPaddingWithAppBarHeight() {
        if (externalChatInputHost != null) {
            // With an external host the spacing is reset at once. The call further down then
            // repeats that reset whatever padding it passes.
            setPaddingBottomByHeaderHeightChanged(0)
        }
        if (requireArguments().getInt(FROM_WHICH_ACTIVITY) != 0) {
            return
        }
        val headerInitData = arguments?.getSerializable(INIT_HEADER_SCROLL_INFO) as? ChatInitData
        // header height: 16:9 of the screen width, minus 44dp
        val scrollRange = PixelUtil.dip2px((getScreenWidth().toDp() * 0.5625f).toInt() - 44)
        // Observed with the fragment as owner, so the observer stays until the fragment is
        // destroyed rather than its view.
        headerInitData?.mldCanHeaderScroll?.observe(this) { canAppBarScroll ->
            setPaddingBottomByHeaderHeightChanged(if (canAppBarScroll) scrollRange else 0)
        }
        var padding = 0
        // Padding uses the header range only when the header is visible and scrolling is not
        // explicitly false. A null can-scroll value counts as scrollable.
        if (headerInitData != null && headerInitData.isHeaderAreaVisible
            && headerInitData.mldCanHeaderScroll.value != false
        ) {
            padding = scrollRange
        }
        setPaddingBottomByHeaderHeightChanged(padding)
    }

    private fun initChatRoomBanner() {
        // This fragment always uses the Other banner type. The keys are set before the banner and
        // marquee are requested.
        val chatRoomBannerType = ChatRoomBannerType.Other
        initImageKey(chatRoomBannerType)
        viewModel.initChatRoomBanner(chatRoomBannerType)
    }

    private fun observeExternalChatInputLayout(chatInputFragment: ChatInputFragment) {
        if (externalChatInputHost == null) {
            return
        }

        // Needs a host and an input view that has been created. When the input view changes, the
        // listener moves from the old view to the new one.
        val chatInputView = chatInputFragment.view ?: return
        if (externalInputObservedView === chatInputView) {
            return
        }
        externalInputObservedView?.removeOnLayoutChangeListener(externalInputLayoutChangeListener)
        chatInputView.addOnLayoutChangeListener(externalInputLayoutChangeListener)
        externalInputObservedView = chatInputView
    }

    private fun initImageKey(chatRoomBannerType: ChatRoomBannerType) {
        // Keys are rebuilt on every wallet change, in the form type key, coin code and language
        // joined by hyphens. The marquee key always uses the Other type's marquee key.
        BalanceRepository.getInstance().walletLiveData.observe(this) {
            val coinBean = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
            val lang = CommonRepository.getInstance().language
            viewModel.bannerKey = "${chatRoomBannerType.bannerKey}-${coinBean.coinCode}-$lang"
            viewModel.marqueeKey = "${ChatRoomBannerType.Other.marqueeKey}-${coinBean.coinCode}-$lang"
        }
    }

    private fun initChatroomByAnchorInfo() {
        val anchorModel =
            arguments?.getSerializable(LIVE_MODEL) as? AnchorModel

        val isHasAnchor = arguments?.getBoolean(HAS_ANCHOR) ?: false
        // Only anchor rooms query the red envelope, show the gift button and load the anchor's
        // pinned message.
        if (isHasAnchor) {
            queryRedEnvelope()
            getChatInputFragment().setGiftBtn(isHasAnchor)
            helper.chatroomDataSource.getAnchorTopMessage()

        }
        val hasAnchor = isHasAnchor
        val isFrom =
            requireArguments().getBoolean(IS_DETAIL_CHAT_TAB_CLICK, false) || requireArguments().getInt(
                FROM_WHICH_ACTIVITY
            ) != 0

        // The channel is subscribed only after a detail chat-tab click or when FROM_WHICH_ACTIVITY
        // is non-zero. Missing ids become empty strings, and a missing realSportBusiness becomes
        // 34.
        if (isFrom) {
            val chatroomId = anchorModel?.id?.toString() ?: ""
            val liveRoomId = anchorModel?.liveRoomId?.toString() ?: ""
            helper.chatroomDataSource.subscribeChannel(chatroomId, anchorModel?.name ?: "", liveRoomId, isFirstConnect = true, chId = anchorModel?.chId ?: "")
            val parentId = DetailDataRepository.instance.detailParam?.parentId
            helper.chatroomDataSource.setExtraData(
                parentId ?: "", DetailDataRepository.instance.detailParam?.realSportBusiness ?: 34, hasAnchor = hasAnchor,
                isFunAnchor = anchorModel?.isFunAnchor() ?: false, chatroomId, liveRoomId
            )
        }
        // Starts in follow mode with no unread hint.
        cleanMsgHint()
    }

    private fun enterFollowBottomMode() {
        // Does nothing when already following with no count and no hint text, so repeated scroll
        // callbacks do not keep resetting the hint.
        if (isAutoScroll && unreadMessageNum == 0 && viewModel.unreadMsg.get()
                .isNullOrEmpty()
        ) {
            return
        }
        isAutoScroll = true
        unreadMessageNum = 0
        updateUnreadMessageHint("")
    }

    private fun cleanMsgHint() {
        enterFollowBottomMode()
    }

    /**
     * Without a host the text goes to viewModel.unreadMsg. With a host the in-fragment hint is
     * cleared and the host receives the text instead.
     */
    private fun updateUnreadMessageHint(msg: String) {
        if (externalChatInputHost == null) {
            viewModel.unreadMsg.set(msg)
            return
        }

        if (!viewModel.unreadMsg.get().isNullOrEmpty()) {
            viewModel.unreadMsg.set("")
        }
        externalChatInputHost?.onExternalUnreadMessageChanged(msg)
    }

    /**
     * Logs only when the data source has match parameters. It sends both the analytics event and
     * the stored recharge log type.
     */
    fun logNewRechargeButton() {
        helper.chatroomDataSource.chatroomMatchParams?.let {
            RechargeLogUtil.logGA(RechargeLogUtil.GALogType.TypeNew(it.matchId))
            RechargeLogUtil.saveLogType(
                RechargeLogUtil.LogType.TypeNew,
                it.getMatchSource(),
                it.matchId,
                it.hostId.toString()
            )
        }
    }

    /**
     * True once getHistoryL03 reports true. From then on, history emissions no longer replace the
     * list.
     */
    private var isHasHistoryMsg = false
    /**
     * Clears the shared red envelope value and the edit-mode flag on the data source. It also
     * clears ChatAnchorMessageTimerHelper's singleton state.
     */
    override fun onDestroy() {
        binding.chatAnnouncement.destroy()
        helper.chatroomDataSource.redEnvelopeReceiver.postValue(null)
        super.onDestroy()
        updateUnreadMessageHint("")
        helper.chatroomDataSource.isInEditMode = false
        ChatAnchorMessageTimerHelper.getInstance().clean()
    }

    override fun onDestroyView() {
        super.onDestroyView()


        // Per-view caches are reset so the next view recaptures base spacing, rebinds input
        // callbacks, watches the new input view and registers the envelope observer again.
        binding.userWelcomeView.destroy()
        externalChatInputHost?.onExternalUnreadMessageChanged("")
        clearExternalInputLayoutObserver()
        callbackBoundChatInputFragment = null
        baseRecyclerPaddingBottom = -1
        baseMoreMsgMarginBottom = -1
        lastAppliedBottomSpacerHeight = Int.MIN_VALUE
        orientationRefreshPosted = false
        redEnvelopeObserverRegistered = false
    }

    override fun onDetach() {
        super.onDetach()

        // The host reference is dropped on detach. onAttach takes it again from the next context.
        externalChatInputHost = null
        clearExternalInputLayoutObserver()

    }

    private fun initChatParams() {
        binding.clLeaderList.setOnClickListener(null)
        // Cancel clears selections, hides the delete bar, leaves edit mode and shows the input
        // again.
        binding.tvManagerCancel.onClickDebounced {
            updateChatDeleteSelectByManager(false)
            binding.clSuperManagerDelete.gone()
            updateChatEditModeByManager(isEditMode = false)

            getChatInputFragment().setInputContainerVisible(true)
        }
        binding.tvManagerConfirm.onClickDebounced {
            //获取选中的
            val checkedItems =
                adapter.data.filter { (it.msgType == 1 || it.msgType == 4) && it.isDelete }
                    .map { it.msg }.toMutableList()
            helper.chatroomDataSource.sendB06DeleteMsgs(checkedItems)

            updateChatEditModeByManager(isEditMode = false)
            updateChatDeleteSelectByManager(isDeleteAllChecked = false)
            binding.clSuperManagerDelete.gone()
            getChatInputFragment().setInputContainerVisible(true)
        }

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(this@ChatFragment.context) {}
            adapter = this@ChatFragment.adapter
            itemAnimator = null
            // Restoration is posted so the layout manager has laid out the attached adapter first.
            // Each saved state is used once and then cleared.
            pendingChatListState?.let { state ->
                post {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(state)
                }
                pendingChatListState = null
            }
        }
        binding.rvLeaderList.setHasFixedSize(true)
        binding.rvLeaderList.layoutManager = LinearLayoutManager(context)
        pendingLeaderListState?.let { state ->
            binding.rvLeaderList.post {
                (binding.rvLeaderList.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(state)
            }
            pendingLeaderListState = null
        }
        binding.rvLeaderList.adapter = leaderAdapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                KeyBoardUtils.hideSoftInput(activity)
                return@setOnItemChildClickListener
            }
            // When getChatMessagePermission is true, only super managers can act on rows.
            if (helper.chatroomDataSource.getChatMessagePermission.value == true && !helper.chatroomDataSource.isSuperManager) {
                return@setOnItemChildClickListener
            }
            // In delete mode a tap toggles that row's isDelete and sets select-all to whether
            // every row of msgType 1 or 4 is now selected.
            if (getChatInputFragment().isDeleteMode) {
                this@ChatFragment.adapter.data[position] = (adapter.data[position] as MsgBean).copy(isDelete = !(adapter.data[position] as MsgBean).isDelete)
                this@ChatFragment.adapter.notifyItemChanged(position, true)
                val checkedItems = this@ChatFragment.adapter.data.filter { it.msgType == 1 || it.msgType == 4 }
                val unCheckedItems =
                    this@ChatFragment.adapter.data.filter { (it.msgType == 1 || it.msgType == 4) && it.isDelete }
                val selectAll = unCheckedItems.size == checkedItems.size
                binding.cbManagerSelectAll.isChecked = selectAll
            } else {
                when (view.id) {
                    R.id.tvContent, R.id.img -> {
                        // A reply target is set only when none is pending, and never for the
                        // user's own message or a system message.
                        if (ChatInputManager.instance.replyUserInputLiveData.value == null) {
                            val msg = adapter.data[position] as MsgBean
                            if (msg.uid != CommonRepository.getInstance().userData.id
                                && !msg.isSystemMessage
                            ) {
                                ChatInputManager.instance.replyUserInputLiveData.value =
                                    msg
                            }
                        }
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                KeyBoardUtils.hideSoftInput(activity)
                return@setOnItemClickListener
            }

            if (getChatInputFragment().isDeleteMode) {
                return@setOnItemClickListener
            }
            val msg = adapter.data[position] as MsgBean
            val tvFollowOrder = view.findViewById<View>(R.id.tvFollowOrder)
            if (msg.msgType == 5) {
                // For msgType 5 with a visible follow button, the tap is always consumed.
                // Following happens only when orderStatus is at most 2 and betId is non-empty. The
                // statistics type and business id depend on HAS_ANCHOR.
                if (tvFollowOrder.visibility == View.VISIBLE) {
                    val ext = msg.ext ?: return@setOnItemClickListener
                    if (ext.orderStatus <= 2 && !(ext.betId.isNullOrEmpty())) {
                        val anchorModel =
                            arguments?.getSerializable(LIVE_MODEL) as? AnchorModel
                        val betType: Int
                        val businessId: String?
                        val hasAnchor = arguments?.getBoolean(HAS_ANCHOR) ?: false
                        if (hasAnchor) {
                            businessId = anchorModel?.id.toString()
                            betType = BetStatisticsType.LIVE_STREAM_ROOM.type
                        } else {
                            betType = BetStatisticsType.CHAT_ROOM.type
                            businessId = null
                        }
                        hideChatInputBottomLayout()
                        FollowOrder.eventFollowOrder(
                            ext.betId!!,
                            ext.orderId,
                            betType,
                            chatId = msg.chId,
                            currentAnchorId = businessId
                        )
                    }
                    return@setOnItemClickListener
                }
            }
            if (msg.msgType == 276) {
                // dealResult is non-null whenever the path contains invite-friends (ignoring
                // case), even when jumpLoginMethod returns false. Any other path goes to the
                // generic jump with its host replaced.
                val dealResult = msg.activityPath.takeIf { it.contains("invite-friends", true) }
                    ?.let {
                        //处理跳转拉新
                        if (jumpLoginMethod()) {
                            JumpUtils.jumpInviteFriends(it, JumpEntry.LIVE_ACTIVITY)
                        }
                    }
                if (dealResult == null) {
                    if (msg.activityPath.startsWith("/")) {
                        msg.activityPath.substring(0)
                    }
                    JumpUtils.jump(
                        UrlManage.replaceActivityHost(msg.activityPath),
                        msg.activityTitle,
                        JumpEntry.LIVE_ACTIVITY
                    )
                }
            }
        }
        // Sets the empty-state texts, and the secondary line, for the chat list and the
        // leaderboard.
        binding.statusLayout.setEmptyText(getString(R.string.sport_no_chat_content))
        binding.statusLayout.findViewById<TextView?>(R.id.sub_warn)?.apply {
            text = getString(R.string.sport_come_and_join_conversation)
            visibility = View.VISIBLE
        }
        binding.leaderStatusLayout.setEmptyText(getString(R.string.sport_no_data_yet))
        binding.leaderStatusLayout.findViewById<TextView?>(R.id.sub_warn)?.apply {
            text = getString(R.string.sport_gift_no_received)
            visibility = View.VISIBLE
        }

        binding.titleRecyclerview.apply {
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)
            adapter = titleAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that implements IChatroomHelper replaces any helper set by newInstance.
        if (context is IChatroomHelper) {
            helper = context
        }
        externalChatInputHost = context as? ExternalChatInputHost
    }

    fun reportUserInChatroom() {
        // Clears the last welcome, then reports presence only for anchor rooms whose data source
        // has a chId.
        helper.chatroomDataSource.chatUserWelcome.value = null
        val isHashAnchor = requireArguments().getBoolean(HAS_ANCHOR)
        if (isHashAnchor) {
            helper.chatroomDataSource.chId?.let { chId ->
                viewModel.postUserInChatroom(chId)
                binding.userWelcomeView.visible()
            }
        }
    }

    fun ensureChatInputVisibleOnChatTab() {
        // Safe to call without a view: it then does nothing instead of touching the input
        // fragment.
        if (view == null) {
            return
        }
        getChatInputFragment().setVisibility(View.VISIBLE)
    }

    fun scrollToBottomFromExternalEntry() {
        scrollToBottom(isClick = true, force = true)
    }

    private fun scrollToBottom(isClick:Boolean=false,force:Boolean = false){
        // A non-forced call while not following only logs. Forced calls always re-enter follow
        // mode.
        if (!force && !isAutoScroll) {
            logChatScrollState("scrollToBottom skipped isClick=$isClick force=$force", binding.recyclerView)
            return
        }
        isAutoScroll = true
        // A click also expands the app bar when the activity is an IChatroomHelper and the first
        // visible row is inside the data, then hides the keyboard.
        if (isClick) {
            val layoutManager = binding.recyclerView.layoutManager
            (activity as? IChatroomHelper)?.let {
                if (layoutManager is LinearLayoutManager) {
                    if (layoutManager.findFirstVisibleItemPosition() < adapter.data.size) {
                        it.expandAppBar()
                    }
                }
            }
            KeyBoardUtils.hideSoftInput(requireActivity())
        }


        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // With no rows there is nothing to scroll to. isAutoScroll has already been set to true
        // above.
        if (adapter.itemCount <= 0) {
            return
        }
        val last = adapter.itemCount - 1
        val requestId = ++scrollToBottomRequestId

        fun remainingScroll(rv: RecyclerView): Int {
            return rv.computeVerticalScrollRange() -
                    rv.computeVerticalScrollOffset() -
                    rv.computeVerticalScrollExtent()
        }

        // Scrolls by the remaining distance now, then again after the next layout. If the last row
        // is still just out of view, it waits one more frame to scroll or jump.
        fun settleToRecyclerBottom(stage: String) {
            if (requestId != scrollToBottomRequestId) {
                return
            }

            val immediateRemaining = remainingScroll(recyclerView)
            if (immediateRemaining > 0) {
                logChatScrollState("scrollToBottom $stage settle remaining=$immediateRemaining", recyclerView)
                recyclerView.scrollBy(0, immediateRemaining)
            }

            recyclerView.post {
                if (requestId != scrollToBottomRequestId) {
                    return@post
                }
                val postLayoutRemaining = remainingScroll(recyclerView)
                if (postLayoutRemaining > 0) {
                    logChatScrollState(
                        "scrollToBottom $stage finalSettle remaining=$postLayoutRemaining",
                        recyclerView
                    )
                    recyclerView.scrollBy(0, postLayoutRemaining)
                }
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Waits only when exactly the second-to-last row is the last one visible. Larger
                // gaps were handled by the jump.
                if (lastVisible < last && lastVisible >= last - 1) {
                    logChatScrollState(
                        "scrollToBottom $stage waitLastLayout last=$last lastVisible=$lastVisible",
                        recyclerView
                    )
                    recyclerView.post {
                        if (requestId != scrollToBottomRequestId) {
                            return@post
                        }
                        val delayedRemaining = remainingScroll(recyclerView)
                        val delayedLastVisible = layoutManager.findLastVisibleItemPosition()
                        when {
                            delayedRemaining > 0 -> {
                                logChatScrollState(
                                    "scrollToBottom $stage delayedSettle " +
                                            "remaining=$delayedRemaining lastVisible=$delayedLastVisible",
                                    recyclerView
                                )
                                recyclerView.scrollBy(0, delayedRemaining)
                            }

                            delayedLastVisible < last -> {
                                logChatScrollState(
                                    "scrollToBottom $stage delayedJump last=$last " +
                                            "lastVisible=$delayedLastVisible",
                                    recyclerView
                                )
                                recyclerView.scrollToPosition(last)
                            }
                        }
                    }
                }
                logChatScrollState("scrollToBottom $stage after settle last=$last", recyclerView)
            }
        }

        logChatScrollState("scrollToBottom schedule isClick=$isClick force=$force last=$last", recyclerView)
        recyclerView.post {
            if (requestId != this@ChatFragment.scrollToBottomRequestId) {
                return@post
            }
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val remainingDistance = remainingScroll(recyclerView)
            // Far from the end, it jumps first and settles afterwards. Example: 100 rows, last 99,
            // row 60 visible and 3000 remaining gives a jump; row 98 visible gives a direct
            // settle.
            if (lastVisibleItemPosition < last - 1 && remainingDistance > bottomFollowThreshold(recyclerView)) {
                logChatScrollState(
                    "scrollToBottom jumpToLast last=$last lastVisible=$lastVisibleItemPosition remaining=$remainingDistance",
                    recyclerView
                )
                recyclerView.scrollToPosition(last)
                recyclerView.post {
                    settleToRecyclerBottom("afterScrollToPosition")
                }
            } else {
                settleToRecyclerBottom("afterLayout")
            }
        }
        // Runs synchronously, so the unread count and hint clear before the posted scrolling
        // happens.
        enterFollowBottomMode()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows on resume, but only when at least one order row is shown.
        if (adapter.hasShowOrderItem()) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun trimChatMessagesIfNeeded(force: Boolean) {
        val itemCount = adapter.itemCount
        // force uses 300 as the limit. Otherwise the limit depends on whether the list is
        // following.
        val threshold = if (force) {
            trimTargetCount
        } else if (isAutoScroll) {
            normalTrimThreshold
        } else {
            hardTrimThreshold
        }
        if (itemCount <= threshold) {
            return
        }

        val removeCount = max(itemCount - trimTargetCount, 0)
        if (removeCount <= 0) {
            return
        }

        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        // The first child's top is saved so the reader's row can be kept at the same pixel
        // position after the rows above it are removed.
        val topOffset = binding.recyclerView.getChildAt(0)?.top ?: 0

        // Rows are removed from the front of the adapter's data, oldest first, and then the whole
        // list is refreshed once.
        val iterator = adapter.data.iterator()
        var removed = 0
        while (iterator.hasNext() && removed < removeCount) {
            iterator.next()
            iterator.remove()
            removed++
        }
        if (removed <= 0) {
            return
        }
        adapter.notifyDataSetChanged()

        // A reader away from the bottom keeps their place. Example: first visible 700 with 600
        // removed lands on 100 at the same offset; a result below 0 is clamped to 0.
        if (!isAutoScroll && firstVisiblePosition != RecyclerView.NO_POSITION && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(
                max(firstVisiblePosition - removed, 0),
                topOffset
            )
        } else if (isAutoScroll) {
            scrollToBottom(isClick = false, force = true)
        }
    }
    /**
     * Int.MIN_VALUE marks "nothing applied yet". It is set to 0 when the spacer is collapsed and
     * reset in onDestroyView.
     */
    private var lastAppliedBottomSpacerHeight = Int.MIN_VALUE

    /**
     * Every layout change of the external input view re-applies the spacing. The equality checks
     * in the called method keep this from looping.
     */
    private val externalInputLayoutChangeListener = View.OnLayoutChangeListener {
        _, _, _, _, _, _, _ ,_, _ ->
        setPaddingBottomByHeaderHeightChanged(0)
    }

    private var externalInputObservedView: View? = null

    private var externalChatInputHost: ExternalChatInputHost? = null

    fun hideChatInputBottomLayout() {
        // Closes the input's emoji or menu panel. The item click calls this before following an
        // order, and touches above the input call it too.
        getChatInputFragment().setBottomEmojiOrMenuLayoutGone()
    }
    override fun addEmojiToEditText(emoji: CharSequence) {
        getChatInputFragment().addEmojiToEditText(emoji)
    }

    override fun notifyTouchEventToChat(event: MotionEvent) {
        // Only the first finger-down is handled, and only while the fragment is added with a view.
        if (event.actionMasked != MotionEvent.ACTION_DOWN
            || !isAdded
            || view == null) {
            return
        }
        val y = event.rawY
        val screenRect = Rect()
        val chatLeaderView = Rect()
        val chatInputView = getChatInputFragment().view


        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed || binding.root.parent == null) {
            return
        }
        if (chatInputView != null && chatInputView.isShown) {
            chatInputView.getGlobalVisibleRect(chatLeaderView)
            // A touch inside the visible input area leaves the keyboard and panels open.
            if (chatLeaderView.contains(event.rawX.toInt(), event.rawY.toInt())) {
                return
            }
        }
        activity.window.decorView.getWindowVisibleDisplayFrame(screenRect)
        // When FROM_WHICH_ACTIVITY is 2, the limit starts from the visible frame's bottom minus 60
        // dp; otherwise from the full screen height. Example: 2400 − 300 input − 100 nav − 80
        // status = 1920, so a touch at y 1500 hides the keyboard and panel.
        val fullscreenThrottle = if (isRechargeAnchor()) {
            screenRect.bottom - PixelUtil.dip2px(60f) - getBottomContainerHeight() - DisplayUtils.getNavigationBarHeight(
                requireContext()
            )-DisplayUtils.getStatusBarHeight(requireContext())
        } else {
            DisplayUtils.getScreenHeight(requireContext()) - getBottomContainerHeight() - DisplayUtils.getNavigationBarHeight(
                requireContext()
            )-DisplayUtils.getStatusBarHeight(requireContext())
        }

        if (y < fullscreenThrottle) {
            if (KeyBoardUtils.isSoftInputVisible(activity)) {
                KeyBoardUtils.hideSoftInput(activity)
            }
            hideChatInputBottomLayout()
        }
    }

    override fun getBottomContainerHeight(): Int {
        // An external input reports its laid-out height, or its measured height when the laid-out
        // height is 0, and never less than 0.
        externalChatInputHost?.externalChatInputFragment?.let { externalFragment ->
            val externalInputView = externalFragment.view
            if (externalInputView != null) {
                val measuredHeight = externalInputView.height
                    .takeIf { it > 0 }
                    ?: externalInputView.measuredHeight
                return measuredHeight.coerceAtLeast(0)
            }
        }
        val container = binding.bottomLayoutContainer
        // In-fragment: measured height plus bottom margin minus the recycler's bottom padding.
        // Example: 180 + 0 − 40 = 140. The result can be negative.
        val actualHeight =
            container.measuredHeight +
                    ((container.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - binding.recyclerView.paddingBottom
        return actualHeight
    }

    companion object {
        const val TAG = "EventChatFragment"
        const val TAG_PUSHORDER_FRAGMENT = "PushOrder_Fragment_TAG"
        const val FROM_WHICH_ACTIVITY = "from_which_activity"
        const val LIVE_MODEL = "liev_anchor_model"
        const val HAS_ANCHOR = "has_anchor"
        const val IS_DETAIL_CHAT_TAB_CLICK = "is_detail_chat_tab_click"
        const val INIT_HEADER_SCROLL_INFO = "header_scroll_info"
        /**
         * Shared by every instance. Any change updates the post-order flag on each adapter whose
         * view is alive.
         */
        var isDisplayPostOrder: MutableLiveData<Boolean> = MutableLiveData(true)

        @JvmStatic
        fun newInstance(
            anchorModel: AnchorModel?,
            chatroomHelper: IChatroomHelper,
            hasAnchor: Boolean,
            fromWhichActivity: Int = 0,
            data: ChatInitData? = null,
            isClickDetailChatTabClick: Boolean = false

        ): ChatFragment {
            val bundle = Bundle()
            val fragment = ChatFragment()
            // helper is set on the object, not stored in the bundle. A fragment recreated by the
            // system gets it only from onAttach, when the context implements IChatroomHelper.
            fragment.helper = chatroomHelper
            bundle.putSerializable(LIVE_MODEL, anchorModel)
            bundle.putBoolean(HAS_ANCHOR, hasAnchor)
            bundle.putInt(FROM_WHICH_ACTIVITY, fromWhichActivity)
            bundle.putBoolean(IS_DETAIL_CHAT_TAB_CLICK, isClickDetailChatTabClick)
            bundle.putSerializable(INIT_HEADER_SCROLL_INFO, data)

            fragment.arguments = bundle
            return fragment
        }

    }


    private fun queryRedEnvelope() {
        // Requires a logged-in user, a stored anchor model and HAS_ANCHOR. Opening an envelope
        // clears the shared receiver value.
        if (!LoginHelper.getInstance().isLogin) {
            return
        }
        val anchorModel =
            requireArguments().getSerializable(LIVE_MODEL) as? AnchorModel ?: return
        if (requireArguments().getBoolean(HAS_ANCHOR)) {
            binding.redEnvelopeView.setLiveRoomId(anchorModel.liveRoomId)
            binding.redEnvelopeView.setOnEnvelopOpenedListener {
                helper.chatroomDataSource.redEnvelopeReceiver.postValue(null)
            }

            LiveRepo.redEnvelopeInfo(anchorModel.liveRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            lifecycle,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe { baseResponse ->
                    baseResponse?.data?.let {
                        // Only an envelope the user has not yet received is added and shown.
                        if (it.hasReceived.not()) {
                            binding.redEnvelopeView.addEnvelope(baseResponse.data!!, show = true)
                        }
                    }
                }
        }
    }

    private fun observerRedEnvelope() {
        // A null value hides the envelope view. Otherwise the envelope is added and shown.
        if (redEnvelopeObserverRegistered) {
            return
        }
        redEnvelopeObserverRegistered = true
        helper.chatroomDataSource.redEnvelopeReceiver.observe(viewLifecycleOwner) { redEnvelopeModel ->
            if (redEnvelopeModel != null) {
                binding.redEnvelopeView.addEnvelope(redEnvelopeModel, true)
            } else {
                binding.redEnvelopeView.gone()
            }
        }
    }


    @Synchronized
    private fun addNewMessageOfMe(it: MsgBean) {
        val combinedSpan= if (ThemeUtils.isNightMode()){
            (it.nick + "@").addStyle(color = R.color.color_3399FF).plus(getString(R.string.sport_at_me).addStyle(color = R.color.color_1F2022))
        }else{
            (it.nick + "@").addStyle(color = R.color.color_3399FF).plus(getString(R.string.sport_at_me).addStyle(color = R.color.color_FAFAFA))
        }
        binding.tvMsgMeHint.apply {
            text = combinedSpan
            visibility = View.VISIBLE
            removeCallbacks(msgOfMeHintVanish)
            postDelayed(msgOfMeHintVanish, 5 * 1000)
        }
    }

    private fun checkLeaderListStatus() {
        // Picks 2 for an empty leaderboard and 3 otherwise, and hides or shows the list to match.
        if (leaderAdapter.itemCount == 0) {
            viewModel.leaderStatusObservable.set(2)
            binding.rvLeaderList.gone()
            return
        } else {
            viewModel.leaderStatusObservable.set(3)
            binding.rvLeaderList.visible()
            return
        }
    }

    private fun checkMessageStatus() {
        // An empty chat also resets the unread count and clears the hint, since there is nothing
        // left to scroll to.
        if (adapter.itemCount == 0) {
            viewModel.statusObservable.set(2)
            unreadMessageNum = 0
            updateUnreadMessageHint("")
            binding.recyclerView.gone()
        } else {
            viewModel.statusObservable.set(3)
            binding.recyclerView.visible()
        }
    }

    private fun checkMessageStatusDelay() {
        // Re-checks the empty state after 200 ms, cancelling any earlier pending check. The check
        // runs on the main thread and is disposed at ON_DESTROY.
        timeDisposable?.dispose()
        timeDisposable = Observable.just(1).delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
                checkMessageStatus()
            }
    }

    /**
     * True only when the FROM_WHICH_ACTIVITY argument equals 2. With no arguments the comparison
     * is false.
     */
    private fun isRechargeAnchor() = arguments?.getInt(FROM_WHICH_ACTIVITY) == 2
}
