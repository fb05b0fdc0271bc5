/*
 * Singleton repository that builds a NodeApi client through STHttp against either the Ssapi or the
 * Node base URL and returns the calls as Observables. Most methods pass the service Observable
 * through with an RxUtils transformer composed onto it. The Node BTI methods instead read the raw
 * ResponseBody as JSON, cut out data.sports or data.event, and deserialize that fragment with
 * Gson. The parsed sport menu is cached in btMenuResp, and getNodeBTMenu reuses it when isNewData
 * is false. Banner events are stamped with the caller's fromXjPlatform before they are emitted.
 */
package com.galvivio.zzcommon.source.node

import com.google.gson.reflect.TypeToken
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.bti.model.BEventData
import com.galvivio.zzcommon.source.bti.model.BSport
import com.galvivio.zzcommon.source.bti.model.SportMenuResp
import com.galvivio.zzcommon.source.matchResult.model.BtTypeBean
import com.galvivio.zzcommon.source.matchResult.model.MRBtListBean
import com.galvivio.zzcommon.source.node.model.FollowMatchRequest
import com.galvivio.zzcommon.source.node.model.FollowTeamRequest
import com.galvivio.zzcommon.source.node.model.MatchListData
import com.galvivio.zzcommon.source.node.model.MatchResultData
import com.galvivio.zzcommon.source.node.model.MatchResultDetailBean
import com.galvivio.zzcommon.source.node.model.MatchResultItemData
import com.galvivio.zzcommon.source.node.model.MatchResultLeagueBean
import com.galvivio.zzcommon.source.node.model.TeamListData
import com.galvivio.zzcommon.source.other.model.HotEvent
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The private constructor forces all callers through getInstance, so the btMenuResp cache is
 * shared by the whole process.
 */
class NodeRepository private constructor() {

    companion object {

        /**
         * Volatile makes an instance written under the lock visible to another thread's unlocked
         * first read in getInstance.
         */
        @Volatile
        private var instance: NodeRepository? = null

        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                // The second null check inside synchronized means two threads that both saw null
                // still create only one repository.
                instance ?: NodeRepository().also { instance = it }
            }
    }


    private var sportMenuResp: SportMenuResp? = null
    /**
     * Holds the last sport list parsed by getNodeBTMenu. It lives as long as the singleton, and
     * every network fetch overwrites it, including forced refreshes.
     */
    private var btMenuResp: List<BSport>? = null


    /**
     * 轮播接口
     * @param plat String
     * @param fromXjPlatform Int
     * @return Observable<List<HotEvent>>
     */
    fun bannerList(plat: String, fromXjPlatform: Int): Observable<List<HotEvent>> {
        return STHttp.get(UrlManage.getSsapiUrl(), NodeApi::class.java)
            .bannerList(plat = plat)
            .compose(RxUtils.schedulersTransformer())
            .map {
                // The events in the list are changed in place, so the emitted HotEvent objects
                // already carry fromXjPlatform. The safe calls skip the stamping when the response
                // or its data is null.
                it?.data?.forEach { event ->
                    event.fromXjPlatform = fromXjPlatform
                }
                it.data
            }
    }


//// <editor-fold desc="Node BTI相关的数据请求.">
    /**
     * 获取NodeBTI的数据.
     * @return Observable<List<BSport>>
     * @param isNewData: 是否需要从网络请求数据。 如果为false, 则有数据则返回，然后无数据则从网络请求。
     * 否则，直接从网络请求
     */
    fun getNodeBTMenu(isNewData: Boolean): Observable<List<BSport>> {
        // The cache is used only when both hold: a list is cached and isNewData is false. With
        // isNewData = true the menu is always fetched again, and the first call always goes to the
        // network.
        if (null != btMenuResp) {
            if (!isNewData) {
                return Observable.just(btMenuResp)
            }
        }

        return STHttp.get(basicUrl = UrlManage.getNodeUrl(), clazz = NodeApi::class.java)
            .bTMenu()
            .compose(RxUtils.XJExceptionIoTransformer())
            .map {
                // The body string is read once and parsed by hand. A missing "data" object or
                // "sports" array makes JSONObject throw, and map delivers that as onError on the
                // returned Observable.
                val jsonObject = JSONObject(it.string())
                val dataObj = jsonObject.getJSONObject("data")
                val sportsObj = dataObj.getJSONArray("sports")
                val jsonStr = sportsObj.toString()
                // The anonymous TypeToken subclass keeps the generic List<BSport> type for Gson at
                // runtime. The result is cached before it is emitted.
                GsonUtils.fromJson<List<BSport>>(jsonStr, object : TypeToken<List<BSport>>() {}.type)
                    .also {btMenuResp = it}
            }
    }


    /**
     * Node体育接口
     * @param request EventsStreamRequest
     * @return Observable<BEventData>
     */
    fun getNodeBTEventList(request: EventsStreamRequest) : Observable<BEventData> {
        // Maps the request's numeric pt to the path value: 4 gives Live, 1 gives OneDay and 2
        // gives SevenDays. Any other value, for example 0 or 3, falls back to Live.
        val pt = when(request.pt) {
            4 -> "Live"   // 比赛中
            1 -> "OneDay"   // 未开赛
            2 -> "SevenDays"  // 7天赛事
            else -> "Live"
        }
        return STHttp.get(basicUrl = UrlManage.getNodeUrl(), clazz = NodeApi::class.java)
            .getNodeBTEventList(pt, request.sportId, request.page)
            .compose(RxUtils.XJExceptionIoTransformer())
            .map {
                // Parsed the same way as the menu, except that data.event is a single object and
                // nothing is cached. A missing key ends the stream with an error.
                val jsonObject = JSONObject(it.string())
                val dataObj = jsonObject.getJSONObject("data")
                val eventObj = dataObj.getJSONObject("event")
                val jsonStr = eventObj.toString()
                GsonUtils.fromJson<BEventData>(
                    jsonStr,
                    object : TypeToken<BEventData>() {}.type
                )
            }
    }
//// </editor-fold>


// <editor-fold desc="Node  赛果 相关的数据请求.">

    /**
     * 赛果搜索
     * @param gameId Int
     * @param startTime String
     * @param endTime String
     * @return Observable<BaseResponse<MatchResultData>>
     */
    fun btSearch(gameId: Int, startTime: String, endTime: String,
                 page: Int, size: Int, leagueIds: String? = null): Observable<BaseResponse<MatchResultData>> {
        // leagueIds defaults to null, so callers that do not filter by league can omit it.
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .btSearch(gameId, startTime, endTime, page, size, leagueIds)
            .compose(RxUtils.schedulersTransformer())
    }

    /**
     * 收藏比赛的赛果
     * @param matchIds List<Int>
     * @return Observable<BaseResponse<List<MatchResultItemData>>>
     */
    fun btcollection(matchIds: List<Int>): Observable<BaseResponse<List<MatchResultItemData>>> {
        // Joins the ids with a leading comma on each one: [3, 7] becomes ",3,7", and an empty list
        // sends "".
        var str = ""
        matchIds.forEach {
            str = "$str,$it"
        }
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .btcollection(matchIds = str)
            .compose(RxUtils.schedulersTransformer())
    }

    /**
     * 获取类型列表
     * @return Observable<BaseResponse<BtTypeBean>>
     */
    fun getBtGameType(): Observable<BaseResponse<BtTypeBean>> {
        // The game-type list comes from the Node base URL. The neighbouring result searches use
        // the Ssapi URL.
        return STHttp.get(basicUrl = UrlManage.getNodeUrl(), clazz = NodeApi::class.java)
            .getBtGameType()
            .compose(RxUtils.schedulersTransformer())
    }

    /**
     * 获取联赛类型列表
     * @return Observable<BaseResponse<List<MatchResultLeagueBean>>>
     */
    fun leagueFilterByBT(gameId: Int, startTime: String, endTime: String): Observable<BaseResponse<List<MatchResultLeagueBean>>> {
        // Unlike btSearch, this composes exceptionIoTransformerCode with the code list [1] instead
        // of schedulersTransformer.
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .leagueFilterByBT(gameId, startTime, endTime)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }

    /**
     * 获取赛事结果
     * @return Observable<MRBtListBean>
     */
    fun getBtGameList(gameId: Int, data: String): Observable<MRBtListBean> {
        // The response type is MRBtListBean itself, not a BaseResponse wrapper, so callers read
        // its fields directly.
        return STHttp.get(basicUrl = UrlManage.getNodeUrl(), clazz = NodeApi::class.java)
            .getBtGameList(gameId, data)
            .compose(RxUtils.schedulersTransformer())
    }

    /**
     * 获取赛事结果Detail
     * @return Observable<BaseResponse<MatchResultDetailBean>>
     */
    fun requestResultDetail(matchId: String): Observable<BaseResponse<MatchResultDetailBean>> {
        // Takes the match id as a String, while btcollection takes Int ids.
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .requestResultDetail(matchId)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }
// </editor-fold>

    /**
     * @param followTeamRequest FollowTeamRequest  请求体
     * @return Observable<BaseResponse<String>> 结果
     */
    fun followTeam(followTeamRequest: FollowTeamRequest)
            : Observable<BaseResponse<String>> {
        // The request body object is handed to NodeApi as is. This method uses the same Ssapi URL
        // and code-list transformer as the other follow calls.
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followTeam(followTeamRequest)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }

    /**
     * Mirrors followTeam, but for a single match request.
     */
    fun followMatch(followMatch: FollowMatchRequest)
            : Observable<BaseResponse<String>> {
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followMatch(followMatch)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }


    /**
     * The four followed* queries below all take the same pid, uid and tpId triple and differ only
     * in the NodeApi method and the payload type.
     */
    fun followedTeamCount(pid: String, uid: Int, tpId: String)
            : Observable<BaseResponse<String>> {
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followedTeamCount(pid, uid, tpId)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }

    /**
     * Like followedTeamCount, this returns the count as a String inside BaseResponse, so callers
     * must convert it before doing arithmetic.
     */
    fun followedMatchCount(pid: String, uid: Int, tpId: String)
            : Observable<BaseResponse<String>> {
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followedMatchCount(pid, uid, tpId)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }

    /**
     * Returns the followed teams as a list of TeamListData.
     */
    fun followedTeamList(pid: String, uid: Int, tpId: String)
            : Observable<BaseResponse<List<TeamListData>>> {
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followedTeamList(pid, uid, tpId)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }

    /**
     * The match counterpart of followedTeamList, emitting MatchListData items.
     */
    fun followedMatchList(pid: String, uid: Int, tpId: String)
            : Observable<BaseResponse<List<MatchListData>>> {
        return STHttp.get(basicUrl = UrlManage.getSsapiUrl(), clazz = NodeApi::class.java)
            .followedMatchList(pid, uid, tpId)
            .compose(RxUtils.exceptionIoTransformerCode(arrayListOf(1)))
    }
}
