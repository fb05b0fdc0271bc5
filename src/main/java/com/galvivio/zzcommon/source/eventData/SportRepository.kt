/*
 * Wraps the sports match-data and chat-room HTTP endpoints of SportApiKt as RxJava Observables.
 * Each method asks STHttp.get for a SportApiKt service and calls one endpoint. The base URL is
 * UrlManage.getLSApiUrl for match analysis, lineups, weather and text live, and
 * UrlManage.getRootUrl for report, anchor, gift, token and chat-rule calls; ban and delete use the
 * overload with no URL. An RxUtils transformer is then composed onto the result. The class keeps
 * no state beyond its lazily created singleton, so its methods can be called in any order.
 */
package com.galvivio.zzcommon.source.eventData

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.eventData.model.ChatGetRuleData
import com.galvivio.zzcommon.source.eventData.model.ChatLiveActivityEntity
import com.galvivio.zzcommon.source.eventData.model.ChatLiveMessageEntity
import com.galvivio.zzcommon.source.eventData.model.ChatShowOrderEntity
import com.galvivio.zzcommon.source.eventData.model.IntelligenceBean
import com.galvivio.zzcommon.source.eventData.model.MessageTokenAvailableBean
import com.galvivio.zzcommon.source.eventData.model.basketball.BasketBallAnalyzeData
import com.galvivio.zzcommon.source.eventData.model.football.FootBallAnalyzeData
import com.galvivio.zzcommon.source.eventData.model.football.WeatherData
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B06SendDeleteMsgsBean
import com.galvivio.zzcommon.source.eventData.model.message.socketbean.B08SendBanUserBean
import com.galvivio.zzcommon.source.eventData.request.ChatReportBody
import com.galvivio.zzcommon.source.other.model.BasketBallDataAnalysis
import com.galvivio.zzcommon.source.push.model.BasketBallLineupData
import com.galvivio.zzcommon.source.push.model.FootBallLineupData
import io.reactivex.Observable
import okhttp3.ResponseBody

class SportRepositoryKt {


    /*足球比赛解析*/
    fun footBallAnalysis(matchId: Long, plat: String = "xj"): Observable<BaseResponse<FootBallAnalyzeData>> {
        // The service, base URL and System.currentTimeMillis() value are all taken when this
        // method runs, not at subscription, so resubscribing the same Observable reuses that
        // timestamp.
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).footBallAnalysis(matchId, plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }

    /*比赛阵容*/
    fun footBallLineup(id: Long, plat: String = "xj"): Observable<BaseResponse<FootBallLineupData>> {
        // The Long id is sent as its decimal string, e.g. 12345L becomes "12345".
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).footBallLineup(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }
    /*真实天气*/
    fun getWeatherData(eid: String, plat: String = "xj"): Observable<BaseResponse<WeatherData>> {
        // defer postpones building the service and reading the URL and timestamp until each
        // subscription, so a retry or resubscription gets a fresh time value, unlike the other
        // match calls.
        return Observable.defer {
            STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).getWeatherData(eid, plat, System.currentTimeMillis())
        }
            .compose(RxUtils.exceptionIoTransformer())


    }



    /*足球直播*/
    fun footBallTextLive(id: Long, plat: String = "xj"): Observable<ResponseBody> {
        // Yields the raw ResponseBody instead of a BaseResponse and uses XJExceptionIoTransformer
        // rather than exceptionIoTransformer, so the subscriber must parse the body itself.
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).footBallTextLive(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.XJExceptionIoTransformer())
    }


    /*足球情报分析*/
    fun footBallIntelligenceAnalysis(id: Long, plat: String = "xj"): Observable<BaseResponse<IntelligenceBean>> {
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).footBallIntelligenceAnalysis(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }


    /*篮球情报分析*/
    fun basketBallIntelligenceAnalysis(id: Long, plat: String = "xj"): Observable<BaseResponse<IntelligenceBean>> {
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).basketBallIntelligenceAnalysis(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }


    /*篮球比赛解析*/
    fun basketBallAnalysis(matchId: Long, plat: String = "xj"): Observable<BaseResponse<BasketBallAnalyzeData>> {
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).basketBallAnalysis(matchId, plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }

    /*文字直播*/
    fun basketBallTextLive(id: Long, plat: String = "xj"): Observable<BaseResponse<List<List<String>>>> {
        // The payload is a nested list of strings; the meaning of each inner list is set by the
        // server.
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).basketBallTextLive(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }

    /*篮球阵容*/
    fun basketBallLineUp(id: Long, plat: String = "xj"): Observable<BaseResponse<BasketBallLineupData>> {
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).basketBallLineUp(id.toString(), plat, System.currentTimeMillis())
            .compose(RxUtils.exceptionIoTransformer())
    }


    /*聊天室禁言接口*/
    fun banChatUser(body: B08SendBanUserBean): Observable<BaseResponse<Any>> {
        // Uses the STHttp.get overload without a base URL, so the host comes from STHttp's own
        // default. targetUid is converted to a string and the other bean fields are passed
        // unchanged.
        return STHttp.get<SportApiKt>(SportApiKt::class.java).banChatUser(
            targetUid = body.targetUid.toString(),
            targetAccount = body.targetAccount,
            targetNick = body.targetNick,
            ttl = body.ttl,
            ttlText = body.ttlText,
            cate = body.cate,
            version = body.version
        )
            .compose(RxUtils.exceptionIoTransformer())
    }

    /*删除聊天室消息接口*/
    fun deleteChatMessages(body: B06SendDeleteMsgsBean): Observable<BaseResponse<Any>> {
        // The whole bean is handed to the service method as the request, with no field mapping
        // here.
        return STHttp.get<SportApiKt>(SportApiKt::class.java).deleteChatMessages(body)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /*获取文字篮球数据*/
    fun getBasketballHead(eid: String, plat: String = "xj"): Observable<BaseResponse<BasketBallDataAnalysis>> {
        // The full request URL is assembled here rather than by the service method. With base "X",
        // eid "E" and time T this gives "X/api/score/lq/teahnic?id=E&time=T&plat=xj", and a base
        // that already ends in "/" gets no second slash. eid and plat are inserted verbatim
        // without encoding.
        val lsUrl = UrlManage.getLSApiUrl()
        // getLSApiUrl is read a second time for the service base, separately from lsUrl above.
        return STHttp.get<SportApiKt>(UrlManage.getLSApiUrl(), SportApiKt::class.java).getBasketballHead(
            (if (lsUrl
                    .endsWith("/")
            ) lsUrl else "$lsUrl/") + "api/score/lq/teahnic?" + "id=${eid}&time=${System.currentTimeMillis()}&plat=$plat"
        )
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 举报接口
     */
    fun reportMessage(
        bean: MsgBean,
        sportName: String,
        matchId: String,
        nick:String,
        homeTeam: String,
        guestTeam: String,
        cate: String
    ): Observable<BaseResponse<Any>> {

        // The reporter's uid and account come from the current user in the CommonRepository
        // singleton, and everything else about the target comes from the reported message.
        // target_type and role both take bean.role as a string. this.nick is needed because the
        // nick parameter shadows the property inside apply.
        val reportBody = ChatReportBody().apply {
            uid = CommonRepository.getInstance().userData.id.toString()
            account = CommonRepository.getInstance().userData.username
            target_uid = bean.uid.toString()
            target_nick = bean.nick
            this.nick = nick
            target_type = bean.role.toString()
            target_account = bean.account
            game = sportName
            this.home_team = homeTeam
            this.guest_team = guestTeam
            this.match_id = matchId
            msg_time = bean.time.toString()
            msg_body = bean.getMesTitle()
            role = bean.role.toString()
            this.cate = cate
        }

        // The fields are passed positionally, so this order must match the parameter order of
        // SportApiKt.reportMessage; swapping two String arguments would still compile.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).reportMessage(
            reportBody.uid,
            reportBody.account,
            reportBody.target_uid,
            reportBody.target_nick,
            reportBody.nick,
            reportBody.target_type,
            reportBody.target_account,
            reportBody.game,
            reportBody.home_team,
            reportBody.guest_team,
            reportBody.match_id,
            reportBody.msg_time,
            reportBody.msg_body,
            reportBody.role,
            reportBody.cate
        ).compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Marked deprecated in favour of the overload that takes a host id.
     */
    @Deprecated(
        "弃用",
        replaceWith = ReplaceWith("getSeoCustomer68Id(anchorId)", "com.galvivio.zzcommon.source.eventData")
    )
    fun getSeoCustomer68Id(): Observable<BaseResponse<String>> {
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).getSeoCustomer68Id()
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 获取 68 的主播信息
     */
    fun getSeoCustomer68Id(hostId: String): Observable<BaseResponse<String>> {
        // Sends the given hostId so the lookup is for one specific host.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).getSeoCustomer68Id(hostId)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 获取主播礼物活动信息
     */
    fun getChatLiveActivity(roomId: String, coins: String): Observable<BaseResponse<MutableList<ChatLiveActivityEntity>>> {
        // roomId and coins are forwarded as strings unchanged.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).chatGetLiveActivity(roomId, coins)
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 获取主播礼物显示数量配置
     */
    fun showOrderConfig(gameId: Int): Observable<BaseResponse<ChatShowOrderEntity>> {
        // gameId is sent as its decimal string.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).showOrderConfig(gameId.toString())
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 刷新 token有效性
     */
    fun getUserSendMessageToken(): Observable<BaseResponse<MessageTokenAvailableBean>> {
        // Calls the V2 variant of the token endpoint.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).getUserSendMessageTokenV2()
            .compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 获取聊天室举报类型
     */
    fun getReportList() : Observable<BaseResponse<MutableList<String>>>{
        // Returns the list of report categories offered by the server.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).getReportList().compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 检测聊天室的用户发言权限
     */
    fun getChatMessagePermission(matchId: String, matchSource: String,hostId:String): Observable<BaseResponse<Boolean>> {
        // The Boolean payload tells whether the user may post in the chat room identified by these
        // three values.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).getChatMessagePermission(matchId, matchSource,hostId).compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * 获取聊天室发言规则
     */
    @Deprecated(
        "弃用",
        replaceWith = ReplaceWith("SportApiKt.chatGetRule()")
    )
    /**
     * Marked deprecated and points callers at SportApiKt.chatGetRule directly, which this method
     * already wraps.
     */
    fun getChatGetRule() : Observable<BaseResponse<ChatGetRuleData>> {
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).chatGetRule().compose(RxUtils.exceptionIoTransformer())

    }

    /**
     * 获取主播现场互动消息
     */
    fun getChatLiveMessage(matchId: String, platformId: String,hostId:String): Observable<BaseResponse<MutableList<ChatLiveMessageEntity>>> {
        // matchId, platformId and hostId are forwarded unchanged.
        return STHttp.get<SportApiKt>(UrlManage.getRootUrl(), SportApiKt::class.java).chatGetLiveMessage(matchId, platformId,hostId).compose(RxUtils.exceptionIoTransformer())
    }

    /**
     * Holds the single shared instance returned by getInstance.
     */
    companion object {
        @Volatile
        private var instance: SportRepositoryKt? = null

        /**
         * 双重检查锁定的单例
         */
        fun getInstance(): SportRepositoryKt {
            // The first null check skips locking once the instance exists. The second check inside
            // synchronized stops two threads that both saw null from each creating an instance,
            // and also stores it before returning it.
            return instance ?: synchronized(this) {
                instance ?: SportRepositoryKt().also { instance = it }
            }
        }
    }
}
