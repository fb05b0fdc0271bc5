/*
 * Runs the live chat room on a match detail screen: it joins a socket chat channel, turns each
 * pushed frame into LiveData for the UI, and sends the user's messages and moderation requests.
 * connectChatSocket registers the socket callbacks and then connects. On connect, a missing
 * message token is fetched, and that fetch ends in an L01 subscribe; a 30-second ping loop also
 * starts. Incoming text goes from handleMessageContent to processMessage, which dispatches on the
 * frame's cmd code. The shared mutable state is historyList (capped at 300), danmaItems (capped at
 * danmuMaxNumber) and tempPushOrderList, and several steps lock on this or on the order list.
 * onDestroy stops the message queue, and releaseGlobalLooper must be called separately to stop the
 * pings.
 */
package com.galvivio.zzcommon.live

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.blankj.AppUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.isLandscape
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.event.ChatroomExtraData
import com.galvivio.zzcommon.push.ChatPushManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getAllCryptoBalance
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.eventData.SportRepositoryKt
import com.galvivio.zzcommon.source.eventData.model.ChatGetRuleData
import com.galvivio.zzcommon.source.eventData.model.ChatLiveMessageEntity
import com.galvivio.zzcommon.source.eventData.model.MessageTokenAvailableBean
import com.galvivio.zzcommon.source.eventData.model.message.Extension
import com.galvivio.zzcommon.source.eventData.model.message.HistoryMessageBean
import com.galvivio.zzcommon.source.eventData.model.message.MSG_GIFT_RECEIVE
import com.galvivio.zzcommon.source.eventData.model.message.MSG_IMG_SEND
import com.galvivio.zzcommon.source.eventData.model.message.MSG_REPLY_SEND
import com.galvivio.zzcommon.source.eventData.model.message.MSG_SHOW_ORDER_SEND
import com.galvivio.zzcommon.source.eventData.model.message.MSG_TXT_SEND
import com.galvivio.zzcommon.source.eventData.model.message.MessageBean
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.eventData.model.message.NormalExtension
import com.galvivio.zzcommon.source.eventData.model.message.ReplyExtension
import com.galvivio.zzcommon.source.eventData.model.message.SendMsgBean
import com.galvivio.zzcommon.source.eventData.model.message.ShowOrderExtension
import com.galvivio.zzcommon.source.eventData.model.message.UserWelcomeMessageBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B06DeleteMsgsBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B06SendDeleteMsgsBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B08BandUserBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B08SendBanUserBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.H01AnchorOffworkBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.L01SubscribeBean
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.GiftReceiver
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.live.model.RedEnvelopeModel
import com.galvivio.zzcommon.source.live.model.ShowOrderRequest
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.PlanData
import com.galvivio.zzcommon.source.sport.detail.odd.OddHelper
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.UserTitle
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import timber.log.Timber

/**
 * The CoroutineScope only serves as the AutoDispose scope for every Rx subscription here, so HTTP
 * results that arrive after the scope ends are disposed rather than delivered.
 */
class DetailChatRoomRepository(val lifecycleOwner: CoroutineScope) {

    /**
     * Preference keys. OPEN_DANMA holds whether danmaku are shown and is read in the second init
     * block.
     */
    companion object {
        const val OPEN_DANMA = "open_danma"
        const val OPEN_GIFT = "open_gift"
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * every property declared below it is initialized.
     */
    init {
        getTitleList()
    }

    /**
     * Set from the token response. The R04 handler treats a null rule, or one whose isAvailable is
     * true, as allowed and shows no filter prompt.
     */
    var chatGetRuleData: ChatGetRuleData? = null
    /**
     * Target channel for subscribe and send. The L03 history filter keeps only messages with this
     * chId, and executeSendMsg sends nothing while it is null or empty.
     */
    var chId: String? = null
    /**
     * Stays empty until getMessageTokenAndChatRule succeeds. It is copied into every L01 subscribe
     * and every outgoing message, and the connect callback refetches it only while it is empty.
     */
    private var messageToken: String = ""
    /**
     * Read once, on first use; later changes to the detail are not picked up. The detail's parent
     * id followed by "home" or "guest".
     */
    private val mHomeTeamId: String by lazy(DetailChatRoomRepositoryHomeTeamId)
    /**
     * Read lazily on first access, the same way as mHomeTeamId. Both values are copied into every
     * L01 subscribe bean.
     */
    private val mGuestTeamId: String by lazy(DetailChatRoomRepositoryGuestTeamId)
    /**
     * Reset to 0 on each subscribeChannel call.
     */
    var alreadyReadMessageNumber = 0
    /**
     * When non-null, sendMsg sends a reply built from this message instead of a plain text
     * message. Nothing in this class clears it after sending.
     */
    var replyMsgBean: MsgBean? = null

    /**
     * Receives M01 reply messages whose ext uid equals the current user's id. It is posted, so
     * observers get the value on the main thread later.
     */
    var chatMessagesOfMe = SingleLiveData<MsgBean>()

    //发起连接时轮询的次数
    private var loopCount = 0

    /**
     * Copied into isEditMode when gift messages and titled messages are built. Changing it later
     * does not touch messages already created.
     */
    var isInEditMode = false

    //弹幕显示最大数目
    private val danmuMaxNumber = 50

    //是否是超级管理员权限
    var isSuperManagerPermission = SingleLiveData<Boolean>()
    /**
     * Holds chatRule.isAvailable from the token response, and becomes null when the response has
     * no chatRule.
     */
    var userChatTokenAvailable = MutableLiveData<Boolean?>()

    /**
     * Posted on E03. This class does not resubscribe on its own, so an observer has to act on the
     * signal.
     */
    private val _ldResubscribeL01 = SingleLiveData<Boolean>()
    /**
     * Carries the chId from an H01 frame.
     */
    private val _ldAnchorOffwork = SingleLiveData<String>()
    /**
     * The first value is true only when the list was rebuilt after a manager deletion. The second
     * is the danmaItems list itself, not a copy.
     */
    private val _screenFullyDanmaItems = MutableLiveData<Pair<Boolean, List<MsgBean>>>()

    //是否显示弹幕
    var isDanmuOpen = true

    //弹幕数据所有文字数据源
    var danmaItems: MutableList<MsgBean> = ArrayList()

    //是否超级管理员权限
    var isSuperManager = false

    /**
     * Posts tempPushOrderList itself, so observers share the list that later G04 and G05 frames
     * mutate.
     */
    val anchorPushOrderChanged = MutableLiveData<List<PlanData.PushOrderBean>>()
    /**
     * Changed only inside synchronized(tempPushOrderList) blocks in the G04 and G05 handlers.
     */
    private val tempPushOrderList: MutableList<PlanData.PushOrderBean> = ArrayList()

    /**
     * Main chat history. It is replaced whole by L03 and by clearMessage, grown by addNewMessage,
     * and shrunk by the two remove methods; list changes are done under synchronized(this).
     */
    var historyList = MutableLiveData<MutableList<MsgBean>>()
    /**
     * Becomes true once an L03 history frame has been applied, and false again on clearMessage.
     */
    var getHistoryL03 = MutableLiveData(false)

    //发送消息权限
    var getChatMessagePermission = MutableLiveData(true)
    var getWatchPermission = MutableLiveData(false)

    /**
     * Set to true after an image message has actually been handed to the socket.
     */
    var mldCustomImageClose = SingleLiveData<Boolean>()
    /**
     * Holds the parsed G01 gift frame. A matching text message is also added to the chat.
     */
    var giftReceiver = SingleLiveData<GiftReceiver>()
    /**
     * Holds the parsed G02 red envelope frame.
     */
    val redEnvelopeReceiver = MutableLiveData<RedEnvelopeModel>()
    /**
     * Holds two entries: a localized prompt and an action key, such as "action_cc_service" or
     * "action_send_filter". It is assigned through value, and LiveData allows that only on the
     * main thread.
     */
    var chatForbid = MutableLiveData<Array<String>>()


    /**
     * Filled by setExtraData. getPlatformId reads its isFunAnchor and match source.
     */
    var chatroomMatchParams: ChatroomExtraData? = null

    //服务器推送或者API查询来的消息，add该直播间，观众的所有聊天对话
    var newMessageList = SingleLiveData<List<MsgBean>>()
    /**
     * Despite the name, it carries the removed MsgBean objects, published just before they leave
     * historyList.
     */
    private val _mldDeletedMessageIndexList = SingleLiveData<List<MsgBean>>()
    /**
     * Holds the first message flagged isTop from the anchor message API, or null when none is
     * flagged.
     */
    private val _mldAnchorTopMessage = SingleLiveData<ChatLiveMessageEntity>()

    /**
     * Each batch this queue hands to the callback becomes the next newMessageList value and is fed
     * into the danmaku list. addNewMessage is the only producer shown here.
     */
    private val chatMessageQueue = ChatMessageQueue {
        newMessageList.value = it
        updateDanmu(it)
    }

    //用户发送聊天信息的次数
    val sendMessaged = MutableLiveData(0)
    /**
     * Holds the parsed P02 welcome frame.
     */
    val chatUserWelcome = MutableLiveData<UserWelcomeMessageBean>()
    /**
     * Empty means there is no anchor. Then subscribeChannel derives chId from the match, and
     * getAnchorMessages does nothing.
     */
    var currentAnchorId = ""
    /**
     * Starts as "0", but subscribeChannel overwrites it, with "" when its argument is omitted.
     */
    var liveRoomId = "0"

    //主播名称，直播间需要
    var anchorName = ""

    init {
        // Uses the saved preference, or isLandscape() when none has been saved. setDanmu changes
        // only the field and does not write the preference.
        isDanmuOpen = SPUtils.getInstance().getBoolean(OPEN_DANMA, isLandscape())
    }

    /**
     * Filled asynchronously by getTitleList. Until it arrives, appendTitleImg finds no records, so
     * titled messages get empty images and null names.
     */
    var memberTitleList: List<UserTitle.TitleRecord> = ArrayList()

    /**
     * @param realSportBusiness 联赛所属业务
     */
    fun setExtraData(matchId: String, realSportBusiness: Int, hasAnchor: Boolean, isFunAnchor: Boolean, hostId: String? = null, liveRoomId: String? = null) {
        // Stores the match parameters. The liveRoomId passed here is kept separately from the
        // liveRoomId field that subscribeChannel sets.
        chatroomMatchParams = ChatroomExtraData(
            matchId,
            realSportBusiness,
            hasAnchor,
            isFunAnchor,
            hostId,
            liveRoomId
        )
    }

    /**
     * @param isFirstConnect 是否第一次连接
     */
    fun subscribeChannel(anchorId: String = "", anchorName: String = "", liveRoomId: String = "", isFirstConnect: Boolean = true, chId: String = "") {
        // Every subscribe, resubscribes included, first wipes history, danmaku and the queued
        // messages. History only returns through the L03 reply.
        clearMessage()
        val bean = L01SubscribeBean()
        val user = CommonRepository.getInstance().userData
        // A logged-out user subscribes with uid 0.
        bean.uid = user?.id ?: 0
        currentAnchorId = anchorId
        this.liveRoomId = liveRoomId
        this.anchorName = anchorName
        val matchId = getMatchId()
        // With no anchor, chId becomes the detail's chId prefix plus the match id. If detailParam
        // is null, string templates render the prefix as "null", and getMatchId returns "-1", so
        // chId is "null-1".
        if (anchorId.isEmpty()) {
            this.chId = "${DetailDataRepository.getInstance().detailParam?.getChIdPreText()}${matchId}"
        } else {
            // With an anchor, the chId argument is used as given. Its default is "", and an empty
            // chId makes executeSendMsg send nothing.
            this.chId = chId
        }

        bean.chId = this.chId
        bean.nick = getUserName()
        // The socket listener's resubscribe passes false. The calls from
        // getMessageTokenAndChatRule keep the default of true.
        bean.isFirst = if (isFirstConnect) 1 else 0
        bean.homeTeamId = mHomeTeamId
        bean.guestTeamId = mGuestTeamId
        bean.account = CommonRepository.getInstance().userData?.username ?: ""
        bean.vip = CommonRepository.getInstance().userData?.vipLevel ?: 0
        // The token may still be empty here; getMessageTokenAndChatRule subscribes again once it
        // has stored a token.
        bean.token = messageToken
        val req = HashMap<String, Any?>()
        req["cmd"] = "L01"
        req["data"] = bean
        Timber.d("subscribeChannel ==>chId:" + this.chId)
        // The frame goes out as {"cmd": "L01", "data": bean} through ChatPushManage.
        ChatPushManage.getInstance().sendMsg(req)
        clearChatInputManager()
        alreadyReadMessageNumber = 0
    }

    fun setMessageToken(token: String) {
        messageToken = token
    }

    /**
     * Returns the nickname, or the account username when the nickname is null or empty.
     */
    private fun getUserName(): String {
        val user = CommonRepository.getInstance().userData
        return if (TextUtils.isEmpty(user.nickName)) user.username else user.nickName
    }

    /**
     * Loads every title record once per repository. On error the stack trace is printed and
     * memberTitleList keeps its current value.
     */
    private fun getTitleList() {
        UserRepository.getInstance().allTitlesInfo
            .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
            .subscribe({ allTitlesInfoResponse: BaseResponse<List<UserTitle.TitleRecord>>? ->
                allTitlesInfoResponse?.let {
                    it.data?.let { titleRecords ->
                        memberTitleList = titleRecords
                    }
                }
            }, { it.printStackTrace() })
    }

    /**
     * The first callback handles a successful connection, and the second receives each raw text
     * frame. The fourth resubscribes with isFirstConnect = false, keeping the current anchor, room
     * and chId.
     */
    private fun setConnectListener() {
        ChatPushManage.getInstance().setConnectListener({ response: Response? ->
            if (messageToken.isEmpty()) {
                // The token fetch always ends in subscribeChannel, both on success and on failure.
                // When a token is already held, this callback sends no L01 itself.
                getMessageTokenAndChatRule()
            }
            //连接成功后进入轮询逻辑
            refreshByPoll()
        }, { handleMessageContent(it) }, null, {
            subscribeChannel(
                currentAnchorId, anchorName, liveRoomId, isFirstConnect = false,
                chId = chId ?: ""
            )
        })
    }

    /**
     * @param msgBean 新收到的聊天信息
     */
    @Synchronized
    private fun addNesMessageOfMe(msgBean: MsgBean) {
        // Holds the same monitor as the synchronized blocks in addNewMessage and the remove
        // methods. Any exception from the uid lookup or its conversion is printed, and the message
        // is ignored.
        try {
            //只处理回复给自己的消息
            if (msgBean.msgType != MSG_REPLY_SEND) return
            val myUid = CommonRepository.getInstance().userData?.id ?: 0
            val replyUid = msgBean.ext?.uid ?: return
            // For example, ext uid "1024" and a current user id of 1024 post the message; any
            // other uid is skipped.
            if (replyUid.toInt() == myUid) {
                chatMessagesOfMe.postValue(msgBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a local-only system line: uid 0, the localized "system message" as nick, chId "-1",
     * account "system", and 1 in the position where G01 passes its msgType. It goes through
     * addNewMessage like a pushed message.
     */
    private fun addNewCommendSystemMessage(msg: String) {
        addNewMessage(
            MsgBean(
                0,
                msg, ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.system_message),
                "", "", "", "", "-1", 0, 0L, "", "system", 0, 1
            )
        )
    }

    /**
     * Every message takes two paths: the queue, which drives newMessageList and the danmaku, and
     * historyList. historyList is written with setValue, so callers must be on the main thread.
     */
    fun addNewMessage(msgBean: MsgBean) {
        chatMessageQueue.offerMsg(msgBean)

        // History is still null before any clearMessage or L03, so the first message starts a new
        // list.
        if (null == historyList.value) {
            val newList = mutableListOf<MsgBean>().apply {
                add(msgBean)
            }
            historyList.value = newList
            return
        }
        synchronized(this) {
            historyList.value?.let { list ->
                list.add(msgBean)
                // Trimming happens in one step: when the list reaches 300, its oldest 100 are
                // removed, leaving 200. It then grows back toward 300.
                if (list.size >= 300) {
                    for (i in 0..99) {
                        list.removeAt(0)
                    }
                }
            }
        }
        // The same list instance is assigned again so that observers are notified of the in-place
        // change.
        historyList.value?.let {
            historyList.value = it
        }
    }

    /**
     * Parsing happens inside Observable.create. The threads used are whatever
     * RxUtils.schedulersTransformer applies, and processMessage runs in the subscriber.
     */
    private fun handleMessageContent(content: String) {
        Observable.create<MessageBean> {
            LogHelper.d("当前线程 ${Thread.currentThread().name}")
            val bean = GsonUtils.fromJson(content, MessageBean::class.java)
            it.onNext(bean)
            it.onComplete()
        }.compose(RxUtils.schedulersTransformer()).subscribe {
            processMessage(content, it)
        }
    }

    /**
     * Dispatches on cmd, and an unlisted cmd falls through and does nothing. Most branches
     * serialize messageBean.data back to JSON and parse it into a typed bean.
     */
    private fun processMessage(content: String, messageBean: MessageBean) {
        when (messageBean.cmd) {
            //系统通知进行删除消息
            "B06" -> {
                val b06Bean = GsonUtils.fromJson(GsonUtils.toJson(messageBean.data), B06DeleteMsgsBean::class.java)
                // msgType 1 is a notice shown only to super managers. Any other type deletes every
                // history message whose text is in delMsgs.
                when (b06Bean.msgType) {
                    1 -> {
                        if (isSuperManagerPermission.value == true) {
                            addNewCommendSystemMessage(b06Bean.msg)
                        }
                    }
                    else -> {
                        if (!b06Bean.delMsgs.isNullOrEmpty()) {
                            removeMessageByMsgs(b06Bean.delMsgs)
                        }
                    }
                }
            }

            "B08" -> {
                val b08Bean = GsonUtils.fromJson(GsonUtils.toJson(messageBean.data), B08BandUserBean::class.java)
                when (b08Bean.msgType) {
                    1 -> {
                        if (isSuperManagerPermission.value == true) {
                            addNewCommendSystemMessage(b08Bean.msg)
                        }
                    }
                    else -> {
                        // A missing delUid becomes 0, which is treated as "no user" and removes
                        // nothing.
                        val uid = b08Bean?.delUid?.toInt() ?: 0
                        if (uid != 0) {
                            removeMessageByUid(uid)
                        }
                    }
                }
            }

            //获取管理员权限
            "B09" -> {
                // Grants manager rights for the rest of this repository's life; nothing here sets
                // them back to false.
                isSuperManager = true
                isSuperManagerPermission.postValue(true)
            }

            "E03" -> {
                _ldResubscribeL01.postValue(true)
            }

            "E04" -> {
                // Fetching a fresh token also resubscribes the channel.
                getMessageTokenAndChatRule()
            }

            //礼物消息
            "G01" -> {
                val info = GsonUtils.toJson(messageBean.data)
                Timber.i("礼物消息:%s", info)
                val model = GsonUtils.fromJson(info, GiftReceiver::class.java)
                giftReceiver.postValue(model)

                //礼物给主播的文字消息
                val msg = String.format(
                    ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.send_to_streamer),
                    model.giftName, model.giftNumber
                )

                // Built from the gift frame's sender fields, so the line appears in history and
                // danmaku like a chat message.
                val msgBean = MsgBean(
                    model.uid, msg, model.nick, "", "",
                    "", "", model.chId, 0, model.time,
                    model.token ?: "", model.account, model.vip, MSG_GIFT_RECEIVE,
                    isEditMode = isInEditMode
                )
                addNewMessage(msgBean)
            }

            //红包消息
            "G02" -> {
                val info = GsonUtils.toJson(messageBean.data)
                Timber.i("红包消息:%s", info)
                val model = GsonUtils.fromJson(info, RedEnvelopeModel::class.java)
                redEnvelopeReceiver.postValue(model)
            }

            "G04" -> {
                // The whole list is replaced by the converted orders. A parse or conversion
                // failure is logged, and the previous list is kept.
                try {
                    val info = GsonUtils.toJson(messageBean.data)
                    val pushOrderBeans = converPushOrder(info)
                    synchronized(tempPushOrderList) {
                        this.tempPushOrderList.clear()
                        this.tempPushOrderList.addAll(pushOrderBeans)
                        this.anchorPushOrderChanged.postValue(this.tempPushOrderList)
                    }
                } catch (e: Throwable) {
                    Timber.w("Failed to . ${e.message}")
                    e.printStackTrace()
                }
            }

            "G05" -> {
                val info = GsonUtils.toJson(messageBean.data)
                val cancelOrder = GsonUtils.fromJson<PlanData.CancelOrder>(info, PlanData.CancelOrder::class.java)
                // 过滤掉需要移除的订单
                synchronized(tempPushOrderList) {
                    // Removes only the first order matching both id and chId. The list is posted
                    // again even when nothing matched.
                    tempPushOrderList
                        .firstOrNull { order -> order.id == cancelOrder.id && order.chId == cancelOrder.chId }
                        ?.let { orderToRemove ->
                            tempPushOrderList.remove(orderToRemove)
                        }
                    anchorPushOrderChanged.postValue(tempPushOrderList)
                }
            }

            "M01" -> {
                //房间内的聊天信息
                try {
                    val info = GsonUtils.toJson(messageBean.data)
                    Timber.i("频道消息:%s", info)
                    val newMsg = GsonUtils.fromJson(info, MsgBean::class.java)
                    // Title images are attached before the message enters history and the queue.
                    // The reply-to-me check then sees the same enriched copy.
                    newMsg.let { msg ->
                        val newMsgWithMasterTitle = appendTitleImg(msg)
                        addNewMessage(newMsgWithMasterTitle)
                        addNesMessageOfMe(newMsgWithMasterTitle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //进入直播间首次欢迎语
            "P02" -> {
                val info = GsonUtils.toJson(messageBean.data)
                val welcomeBean = GsonUtils.fromJson(info, UserWelcomeMessageBean::class.java)
                chatUserWelcome.postValue(welcomeBean)
            }

            // 消息内容超长提示
            "R00" -> {
                // The toast is skipped when there is no current activity.
                AppManager.currentActivity()?.let { activity ->
                    ZZToastAlertUtil.showWarn(
                        activity,
                        activity.getString(R.string.all_sport_toast_message_too_long)
                    )
                }
            }
            //没有发送消息的权限
            "R03" -> {
                chatForbid.value = arrayOf(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.chat_ban_prompt), "action_cc_service")
            }
            //发送的消息被过滤
            "R04" -> {
                // Example: a null chatGetRuleData, or isAvailable true, returns here. Only an
                // explicit false produces the filter prompt.
                if (chatGetRuleData?.isAvailable ?: true)
                    return
                chatForbid.value = arrayOf(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.send_filter_prompt), "action_send_filter")
                return
            }
            // 发送消息频率过快提示
            "R05" -> {
                // Same shape as addNewCommendSystemMessage, but with an empty nick. It is shown
                // only locally.
                val data = MsgBean(
                    0,
                    ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.sending_rate_too_fast),
                    "", "", "", "", "", "-1", 0, 0L, "", "system", 0, 1
                )
                addNewMessage(data)
            }
            //数量限制提示
            "R06" -> {
                val activity = AppManager.currentActivity()
                ZZToastAlertUtil.showWarn(
                    activity, ResourceUtils.getString(R.string.all_sport_toast_exhibit_order_limit_reached)
                )
            }

            "H01" -> {
                val info = GsonUtils.toJson(messageBean.data)
                val bean = GsonUtils.fromJson<H01AnchorOffworkBean>(info, H01AnchorOffworkBean::class.java)
                // Only the channel id is forwarded; observers decide whether it matches their
                // room.
                _ldAnchorOffwork.postValue(bean.chId)
            }

            "L02" -> {
                // 取消订阅频道的回复，不处理
            }
            //订阅频道的回复：聊天信息历史
            "L03" -> {
                // Titles are applied and messages from other channels are dropped before history
                // is replaced. For example, entries left over from a previous subscription's chId
                // never reach the list. A null payload yields an empty history.
                Observable.create<List<MsgBean>> { emitter ->
                    val info = GsonUtils.toJson(messageBean.data)
                    LogHelper.t("SocketLog").i("历史消息:%s,当前chId:%s", info, chId.toString())
                    val listHistory = GsonUtils.fromJson(info, HistoryMessageBean::class.java)?.msg?.map {
                        appendTitleImg(it)
                    }?.filter { messageBean ->
                        // 只保留当前频道的消息
                        messageBean.chId == chId
                    }
                    emitter.onNext(listHistory ?: ArrayList())
                    emitter.onComplete()
                }.compose(RxUtils.schedulersTransformer())
                    .doOnError { e ->
                        Timber.e(e, "历史消息处理失败:%s", messageBean.cmd)
                    }
                    .subscribe { list ->
                        list?.let {
                            // Replaces history wholesale, unlike M01, which appends. The danmaku
                            // list is then rebuilt from it; newMessageList is not updated here.
                            historyList.value = it.toMutableList()
                            getHistoryL03.value = true
                            intDanmuData()
                        }
                    }
            }
        }
    }

    /**
     * Each order inherits the frame's top-level chId. The item values are rewritten only when
     * getHandicap(3) is not 1, and that same setting is passed as the conversion target.
     */
    private fun converPushOrder(info: String): List<PlanData.PushOrderBean> {
        val allBeans = GsonUtils.fromJson(info, PlanData.LivePushOrderBeans::class.java)
        allBeans.newData?.forEach {
            it.chId = allBeans.chId
            if (ConfigRepository.getInstance().getHandicap(3) != 1) {
                //转为欧赔逻辑
                it.items?.forEach { second ->
                    second.value = OddHelper.getDisplayOdds(
                        second.value.toDoubleOrNull() ?: 0.0,
                        1,
                        ConfigRepository.getInstance().getHandicap(3)
                    ).toString()
                }
            }
        }
        // Returns a fresh list, which is empty when newData is absent.
        return allBeans.newData?.toMutableList() ?: ArrayList()
    }

    /**
     * @param deleteMsgsList  需要删除消息的msg本体（聊天内容）集合
     */
    fun sendB06DeleteMsgs(deleteMsgsList: MutableList<String>) {
        // An empty list sends no request. This call leaves historyList untouched; local removal
        // happens only when a B06 frame arrives.
        if (deleteMsgsList.isEmpty()) return
        val sendDeleteMsgsBean = B06SendDeleteMsgsBean(
            chId ?: "",
            deleteMsgsList,
            remark = "",
            version = AppUtils.getVersion(AppManager.getsApplication())

        )
        SportRepositoryKt.getInstance().deleteChatMessages(sendDeleteMsgsBean)
            .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * @param msgBean  禁言用户的聊天信息
     * @param category  禁言原因
     */
    fun sendB08BanUser(msgBean: MsgBean, category: String) {
        // ttl 0 together with the localized "permanent" text makes this a permanent ban. As with
        // B06, local messages disappear only when the B08 frame arrives.
        val sendBanUserBean = B08SendBanUserBean(
            msgBean.uid, msgBean.account ?: "", msgBean.nick ?: "", ttl = 0,
            ttlText = ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.permanent), cate = category, remark = "", version = AppUtils.getVersion(AppManager.getsApplication())

        )
        SportRepositoryKt.getInstance().banChatUser(sendBanUserBean)
            .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * Rebuilds danmaku from the tail of history. For example, with 120 history entries, items 70
     * to 119 are considered. Show-order and system messages are skipped, and each kept message is
     * copied with MsgBean(msgBean). Unlike updateDanmu, reply messages are kept here.
     */
    private fun intDanmuData() {
        danmaItems.clear()
        // When danmaku are off, the list is emptied but nothing is posted.
        if (!isDanmuOpen) {
            return
        }
        historyList.value?.let {
            val cutString: MutableList<MsgBean> = ArrayList()
            if (it.isNotEmpty() && it.size >= danmuMaxNumber) {
                cutString.addAll(it.subList(it.size - danmuMaxNumber, it.size))
            } else {
                cutString.addAll(it.subList(0, it.size))
            }
            for (msgBean in cutString) {
                if (msgBean.msgType != MSG_SHOW_ORDER_SEND && !msgBean.isSystemMessage) {
                    danmaItems.add(MsgBean(msgBean))
                }
            }
            _screenFullyDanmaItems.postValue(Pair(false, danmaItems))
        }
    }

    /**
     * Opening rebuilds the danmaku from history; closing posts an empty list.
     */
    fun setDanmu(isBarrageOpened: Boolean) {
        isDanmuOpen = isBarrageOpened
        if (isBarrageOpened) {
            //如果开启的话 要显示历史消息
            intDanmuData()
        } else {
            //否则清除所有弹幕
            danmaItems.clear()
            _screenFullyDanmaItems.postValue(Pair(false, danmaItems))
        }
    }

    /**
     * Ids are normalized through a float, so "12.0" becomes "12", and a non-numeric id becomes "".
     * When either id is present, a copy is returned; an unmatched record gives an empty image and
     * a null name. When neither id is present, the original is returned and isEditMode is not
     * applied.
     */
    private fun appendTitleImg(msg: MsgBean): MsgBean {
        val titleId = msg.ext?.titleId?.toFloatOrNull()?.toInt()?.toString() ?: ""
        val exclusiveTitleId = msg.ext?.exclusiveTitleId?.toFloatOrNull()?.toInt()?.toString() ?: ""

        return if (titleId.isNotEmpty() || exclusiveTitleId.isNotEmpty()) {
            val commonTitleRecord = memberTitleList.find { record -> record.id?.toString() == titleId }
            val exclusiveTitleRecord = memberTitleList.find { record -> record.id?.toString() == exclusiveTitleId }
            return msg.copy(
                memberImages = commonTitleRecord?.pic ?: "",
                memberName = commonTitleRecord?.description,
                exclusiveMemberImages = exclusiveTitleRecord?.pic ?: "",
                exclusiveMemberName = exclusiveTitleRecord?.description,
                isEditMode = isInEditMode,
            )
        } else {
            msg
        }
    }

    /**
     * 获取主播的聊天的信息
     **/
    fun getAnchorMessages() {
        // For a digital currency selection, every crypto balance's coinCode is joined with commas,
        // for example "A,B". Otherwise only the selected coinCode is used.
        val currentBalance = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value)
        val currency = if (currentBalance.isDigitalCurrency) {
            //当前选择为虚拟币类型
            val walletList = getAllCryptoBalance(BalanceRepository.getInstance().walletLiveData.value)
            walletList.joinToString(separator = ",") {
                it.coinCode
            }
        } else {
            currentBalance.coinCode
        }
        if (currentAnchorId.isNotEmpty()) {
            val platformId = getPlatformId()
            ChatAnchorMessageTimerHelper.getInstance()
                .observeData(
                    getMatchId(),
                    currentAnchorId,
                    liveRoomId,
                    platformId,
                    currency,
                    object : ChatAnchorMessageTimerHelper.Callback {
                        override fun timeMatched(msg: MsgBean) {
                            // Timed anchor messages are added only while chId contains "|".
                            if (chId?.contains("|") == true) {
                                addNewMessage(msg)
                            }
                        }
                    })
        }
    }

    /**
     * 获取主播的置顶聊天信息
     */
    fun getAnchorTopMessage() {
        // Logged-out users are skipped. A non-null response sets the top message, and that value
        // is null when no entry has isTop.
        if (!LoginHelper.getInstance().isLogin) return
        SportRepositoryKt.getInstance().getChatLiveMessage(getMatchId(), getPlatformId(), currentAnchorId)
            .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
            .subscribe({ response: BaseResponse<MutableList<ChatLiveMessageEntity>>? ->
                response?.data?.let { messages ->
                    _mldAnchorTopMessage.value = messages.firstOrNull { it.isTop == true }
                }
            }, { it.printStackTrace() })
    }

    /**
     * Logged-out users are skipped, and the default permission of true stays. A response without
     * data leaves the value unchanged.
     */
    fun getChatMessagePermission() {
        if (!LoginHelper.getInstance().isLogin) return
        SportRepositoryKt.getInstance().getChatMessagePermission(getMatchId(), getPlatformId(), currentAnchorId)
            .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
            .subscribe({ response: BaseResponse<Boolean>? ->
                response?.data?.let {
                    getChatMessagePermission.value = it
                }
            }, { it.printStackTrace() })
    }

    /**
     * Removes show-order, reply and system messages from the batch before appending. When
     * isDeleteByManager is true, callers pass the whole remaining history, and the list is rebuilt
     * from it.
     */
    private fun updateDanmu(msgList: List<MsgBean>, isDeleteByManager: Boolean = false) {
        val addMsgs = ArrayList<MsgBean>()
        msgList.forEachIndexed { index, msgBean ->
            if (msgBean.msgType != MSG_SHOW_ORDER_SEND && msgBean.msgType != MSG_REPLY_SEND && !msgBean.isSystemMessage) {
                addMsgs.add(msgBean)
            }
        }
        // Without a manager deletion, this returns when no message qualifies.
        if (addMsgs.isEmpty() && !isDeleteByManager) {
            return
        }
        //如果是被管理员清理聊天信息，那么替换添加聊天信息的原始数据项
        if (isDeleteByManager) {
            // A new list instance is created, so a Pair posted earlier keeps pointing at the old
            // list.
            danmaItems = ArrayList()
        }

        // While danmaku are off, nothing is appended or posted, even after a deletion reset the
        // list.
        if (isDanmuOpen) {
            danmaItems.addAll(addMsgs)
            //超出几条删除几条
            if (danmaItems.size > danmuMaxNumber) {
                // Drops the oldest entries from the front. The count is fixed when the loop
                // starts: with 53 items and a maximum of 50, exactly 3 are removed.
                val iterator = danmaItems.iterator()
                for (i in 0 until danmaItems.size - danmuMaxNumber) {
                    if (iterator.hasNext()) {
                        iterator.next()
                        iterator.remove()
                    }
                }
            }
            _screenFullyDanmaItems.postValue(Pair(isDeleteByManager, danmaItems))
        }
    }

    /**
     * The quoted uid, nick, msg and account come from the replied-to message, while both title ids
     * are the current user's. With a null target, an empty ReplyExtension is still sent as a
     * reply.
     */
    private fun executeSendReply(msg: String, replyMsgBean: MsgBean?) {
        val extension = ReplyExtension()
        replyMsgBean?.run {
            extension.uid = uid.toString()
            extension.nick = nick
            extension.msg = this.msg
            extension.account = account
            extension.titleId = CommonRepository.getInstance().userData.userTitleDO?.currentTitleRecord?.id?.toString() ?: ""
            extension.exclusiveTitleId = CommonRepository.getInstance().userData.userTitleDO?.currentTitleExclusiveRecord?.id?.toString() ?: ""
        }
        executeSendMsg(msg, MSG_REPLY_SEND, extension)
    }

    private fun getMessageTokenAndChatRule() {
        // Logged-out users subscribe right away, with whatever token is held.
        if (!LoginHelper.getInstance().isLogin) {
            subscribeChannel(
                currentAnchorId, anchorName, liveRoomId,
                chId = chId ?: ""
            )
        } else {
            SportRepositoryKt.getInstance().getUserSendMessageToken()
                .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
                .subscribe({ data: BaseResponse<MessageTokenAvailableBean>? ->
                    data?.let {
                        // A response whose data is null ends here, and no subscribe is sent.
                        it.data?.run {
                            messageToken = this.token
                            subscribeChannel(
                                currentAnchorId, anchorName, liveRoomId,
                                chId = chId ?: ""
                            )
                            // Manager rights are granted before the ban check, so a super manager
                            // who is flagged as banned gets no ban prompt.
                            userChatTokenAvailable.value = chatRule?.isAvailable
                            chatGetRuleData = this.chatRule
                            //如果是超级管理员则马上使其具有权限
                            this.chatBanInfo?.let { chatBanInfo ->
                                if (chatBanInfo.isPermission) {
                                    isSuperManager = true
                                    isSuperManagerPermission.postValue(true)
                                }
                            }
                            this.chatBanInfo?.let { chatBanInfo ->
                                if (chatBanInfo.isBan && !isSuperManager) {
                                    chatForbid.value = arrayOf(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.chat_ban_prompt), "action_cc_service")
                                }
                            }
                        }
                    }
                }, {
                    // On failure the channel is still subscribed, with the previous token.
                    it.printStackTrace()
                    subscribeChannel(
                        currentAnchorId, anchorName, liveRoomId,
                        chId = chId ?: ""
                    )
                })
        }
    }

    /**
     * 用户发送消息，存在回复对象时发送回复消息
     */
    fun sendMsg(message: String) {
        //默认为普通消息
        if (replyMsgBean == null) {
            // Both title ids are sent as empty strings by default when the user has no title data.
            val normalExtension = NormalExtension()
            CommonRepository.getInstance().userData.userTitleDO?.let {
                normalExtension.titleId = it.currentTitleRecord?.id?.toString() ?: ""
                normalExtension.exclusiveTitleId = it.currentTitleExclusiveRecord?.id?.toString() ?: ""
            }
            executeSendMsg(message, MSG_TXT_SEND, normalExtension)
        } else {
            executeSendReply(message, replyMsgBean)
        }
        //发送次数加一
        sendMessaged.postValue(sendMessaged.value?.inc())
    }

    /**
     * @param message 输入框输入的文字
     * @param extension 扩展数据
     * @param cmd 请求命令
     */
    fun executeSendMsg(
        message: String?,
        msgType: Int = MSG_TXT_SEND,
        extension: Any? = null,
        cmd: String = "M01"
    ) {
        // An empty or null message only shows the input warning. Image sends with an empty photoId
        // take this path too.
        if (message.isNullOrEmpty()) {
            ZZToastAlertUtil.showWarn(
                AppManager.currentActivity(),
                AppManager.getsApplication()
                    .getString(R.string.all_sport_match_detail_input_toast)
            )
            return
        }
        val req = HashMap<String, Any?>()
        val bean = SendMsgBean()
        val user = CommonRepository.getInstance().userData
        // Nothing is added to historyList here; the sent message is not inserted locally.
        bean.uid = user.id
        bean.nick = getUserName()
        bean.msg = message
        chId?.let { bean.chId = it }
        bean.token = messageToken
        bean.account = user.username
        bean.vip = user.vipLevel
        bean.msgType = msgType
        extension?.let { bean.ext = it }
        req["cmd"] = cmd
        req["data"] = bean
        // Without a chId the message is dropped silently, and the input is not cleared.
        if ((chId?.length ?: 0) > 0) {
            ChatPushManage.getInstance().sendMsg(req)
            clearChatInputManager()
            // Only image sends raise mldCustomImageClose, and only after the frame has been handed
            // to the socket.
            if (msgType == MSG_IMG_SEND) {
                mldCustomImageClose.value = true
            }
        }
    }

    fun executeSendIMG(
        photoId: String?,
        photoTitle: String = "",
        theEmojiSize: Int
    ) {
        // photoId becomes the message text, and the title and emoji size travel in the extension.
        val imgExt = Extension(photoTitle).apply {
            this.titleId = CommonRepository.getInstance().userData.userTitleDO?.currentTitleRecord?.id?.toString() ?: ""
            this.exclusiveTitleId = CommonRepository.getInstance().userData.userTitleDO?.currentTitleExclusiveRecord?.id?.toString() ?: ""
            emojiSize = theEmojiSize
        }
        executeSendMsg(photoId, MSG_IMG_SEND, imgExt)
    }

    /**
     * @param matchId 当前赛事id
     */
    fun executeSendOrder(matchId: String = "", msg: String?, currentAnchorModel: PlazaAnchorModel?) {
        // msg must be ShowOrderExtension JSON. An empty msg does nothing.
        if (!msg.isNullOrEmpty()) {
            //在聊天室内展示发单信息
            val extension = GsonUtils.fromJson(msg, ShowOrderExtension::class.java)
            extension.run {
                titleId = CommonRepository.getInstance().userData.userTitleDO?.currentTitleRecord?.id?.toString() ?: ""
                exclusiveTitleId =
                    CommonRepository.getInstance().userData.userTitleDO?.currentTitleExclusiveRecord?.id?.toString() ?: ""
            }
            val sendMsg = "${CommonRepository.getInstance().userData.nickName}${ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.shared_an_order)}"

            // An extension without a matchId always passes. With the default matchId of "", any
            // non-null matchId other than "" is rejected silently.
            if (extension.matchId != null && extension.matchId != matchId) {
                return
            }
            // The follow-order request below is posted even when executeSendMsg sent nothing
            // because chId was empty.
            executeSendMsg(sendMsg, MSG_SHOW_ORDER_SEND, extension)
            // Team names come from the anchor model first, then the detail event, and otherwise
            // "".
            val masterTeamName = currentAnchorModel?.masterTeamName
                ?: DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.homeName
                ?: ""
            val guestTeamName = currentAnchorModel?.guestTeamName
                ?: DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.awayName
                ?: ""
            LiveRepo.postFollowOrder(
                ShowOrderRequest(
                    masterTeamName,
                    guestTeamName,
                    chId ?: "", currentAnchorModel?.hostId?.toString() ?: "",
                    currentAnchorModel?.hostName ?: "", extension
                )
            )
                .`as`(AutoDispose.autoDisposable(lifecycleOwner.asScopeProvider()))
                .subscribe({ }, { it.printStackTrace() })
        }
    }

    /**
     * Uses setValue, so this must run on the main thread. It leaves the push orders and the posted
     * danmaku LiveData as they are.
     */
    fun clearMessage() {
        historyList.value = ArrayList()
        newMessageList.value = ArrayList()
        getHistoryL03.value = false
        danmaItems.clear()
        chatMessageQueue.clearQueue()
    }

    /**
     * 每隔三十秒进行一次ping的操作
     */
    private fun refreshByPoll() {
        //使订阅取消一次
        GlobalLooper.getInstance().cancel(this)
        //新建订阅
        GlobalLooper.getInstance()
            .newBuilder(this)
            .accept {
                // The loop is keyed on this repository, so each new loop cancels the previous one,
                // and releaseGlobalLooper stops it. loopCount counts the pings sent.
                val maps = HashMap<String, Any?>()
                maps["cmd"] = "ping"
                ChatPushManage.getInstance().sendMsg(maps)
                loopCount++
            }
            .period(30, TimeUnit.SECONDS)
            .start()
    }

    /**
     * The listener is registered before connecting so that the connect event is handled. Without
     * detailParam, no connection is started.
     */
    fun connectChatSocket() {
        setConnectListener()
        DetailDataRepository.getInstance().detailParam?.let {
            ChatPushManage.getInstance().startConnect(UrlManage.getChatUrl(it.parentId))
        }
    }

    //清除ChatInputManager中的livedata数据
    fun clearChatInputManager() {
        // The input text is posted asynchronously, while the other three are cleared at once with
        // setValue.
        ChatInputManager.instance.inputContentLiveData.postValue("")
        ChatInputManager.instance.sendMsgLiveData.value = null
        ChatInputManager.instance.sendCustomEmojiLiveData.value = null
        ChatInputManager.instance.sendShowOrderLiveData.value = null
    }

    /**
     * 根据消息内容删除聊天内容
     */
    private fun removeMessageByMsgs(msgs: List<String>) {
        // Matches by text alone, so every history message with an identical text is removed,
        // whoever sent it. The matches are collected outside the lock and removed inside it.
        val msgDatas: MutableList<MsgBean> = ArrayList()
        historyList.value?.let { it ->
            for (msgBean in it) {
                if (msgs.contains(msgBean.msg)) {
                    msgDatas.add(msgBean)
                }
            }
        }
        // Observers get the removed beans before history changes.
        _mldDeletedMessageIndexList.value = msgDatas
        synchronized(this) {
            historyList.value?.removeAll(msgDatas)
        }
        historyList.value?.let {
            historyList.value = it
            // The danmaku are rebuilt from the whole remaining history in manager-deletion mode.
            updateDanmu(it, true)
        }
    }

    /**
     * 根据uid删除聊天内容
     */
    private fun removeMessageByUid(uid: Int) {
        // Removes every history message from that uid.
        val msgDatas: MutableList<MsgBean> = ArrayList()
        historyList.value?.let { it ->
            for (msgBean in it) {
                if (msgBean.uid == uid) {
                    msgDatas.add(msgBean)
                }
            }
        }
        // Same sequence as removeMessageByMsgs: publish the removed beans, remove them under the
        // lock, then refresh history and danmaku.
        _mldDeletedMessageIndexList.value = msgDatas
        synchronized(this) {
            historyList.value?.removeAll(msgDatas)
        }
        historyList.value?.let {
            historyList.value = it
            updateDanmu(it, true)
        }
    }

    /************************全局消息更新后的反馈*********************/

    val danmaDataListLiveData: MutableLiveData<Pair<Boolean, List<MsgBean>>>
        get() = _screenFullyDanmaItems

    /**
     * Read-only views of the private LiveData above.
     */
    val ldResubscribeL01: SingleLiveData<Boolean>
        get() = _ldResubscribeL01
    val ldAnchorOffwork: SingleLiveData<String>
        get() = _ldAnchorOffwork
    val ldAnchorTopMessage: SingleLiveData<ChatLiveMessageEntity>
        get() = _mldAnchorTopMessage
    val ldDeletedMessageIndexList: SingleLiveData<List<MsgBean>>
        get() = _mldDeletedMessageIndexList

    val isSendReply: Boolean
        //当前处于回复聊天信息模式下,且回复内容存在
        get() = replyMsgBean != null

    private fun getPlatformId(): String {
        // A fun anchor uses the match source from setExtraData. Otherwise the value depends on
        // chId, and the order matters: a chId containing both "yl" and "ob" yields "100", and one
        // containing neither yields "44".
        return if (chatroomMatchParams != null && chatroomMatchParams?.isFunAnchor == true) {
            chatroomMatchParams?.getMatchSource().toString()
        } else {
            when {
                chId?.contains("yl") == true -> "100"
                chId?.contains("ob") == true -> "50"
                else -> "44"
            }
        }
    }

    /**
     * Stops only the message queue. The ping loop is cancelled separately through
     * releaseGlobalLooper.
     */
    fun onDestroy() {
        chatMessageQueue.onDestroy()
    }

    fun releaseGlobalLooper() {
        // Cancels the ping loop that refreshByPoll registered under this instance.
        com.lp.st.base.looper.GlobalLooper.getInstance().cancel(this)
    }

    /**
     * Returns "-1" when there is no detail parameter. subscribeChannel, the anchor calls and
     * getPlatformId's callers all use this id.
     */
    private fun getMatchId() = DetailDataRepository.getInstance().detailParam?.parentId ?: "-1"
}
