/*
 * Maps the sport-data interface onto DBRepository, UserRepository, OBBetRecordRequest and
 * BetFactory calls, and turns their raw responses into the app's menu, event-stream, champion,
 * detail, bet-record and betting models. Most methods build a request model, start an RxJava
 * Observable from a repository and map the result. Several of them build on the io scheduler and
 * deliver on the Android main thread. eventMenu stores menu data and menu ids in DBRepository so
 * later calls can reuse them. Bet ids are split on "_" into two parts that feed the pre-bet, limit
 * and reserve requests.
 */
package com.galvivio.zzcommon.source.sport

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.constants.PTConstants
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.champion.model.IOutRightEvent
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.ob.model.OBChampionListRequest
import com.galvivio.zzcommon.source.ob.model.OBOutRightEventBuilder
import com.galvivio.zzcommon.source.ob.model.VideoAnimationUrlPBRequest
import com.galvivio.zzcommon.source.ob.utils.OBSportType
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.source.sport.bet.IReserveParams
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.bet.request.PMBetMoneyRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMBetRequest
import com.galvivio.zzcommon.source.sport.bet.request.PMPreBetRequest
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.IReserveResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMBetMoneyResponse
import com.galvivio.zzcommon.source.sport.bet.response.PMPreBetResponse
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.sport.betRecord.CustomBetRecordInterfaceBuilder
import com.galvivio.zzcommon.source.sport.betRecord.OBBetRecordRequest
import com.galvivio.zzcommon.source.sport.detail.allDate.OBEventAllDataBuild
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEventAllDate
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.detail.odd.OddHelper
import com.galvivio.zzcommon.source.sport.menu.OBMenuBuilder
import com.galvivio.zzcommon.source.sport.stream.EventsStreamRequest
import com.galvivio.zzcommon.source.sport.stream.EventsStreamResponse
import com.galvivio.zzcommon.source.sport.stream.loadDBStreamPage
import com.galvivio.zzcommon.source.sport.stream.obStreamResponseBuilder
import com.galvivio.zzcommon.source.userinfo.UserRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

/**
 * 体育数据器  对Repository层的体育部分进行api封装
 *
 */
class DBSportDataImp : ISportData {
    override fun getChampions(
        sportId: Int,
        isCacheSource: Boolean
    ): Observable<IOutRightEvent> {
        val instance = DBRepository.getInstance()
        val menuId = instance.getMenuId(10, sportId)
        // A zero menu id ends the stream at once with no items, so subscribers only see
        // completion.
        if (menuId == 0) {
            return Observable.empty()
        }

        // The sport id is sent only to the cache endpoint; the live champion list gets null and is
        // keyed by euid alone.
        val param = OBChampionListRequest(
            sportId = if (isCacheSource) sportId else null,
            euid = menuId.toString(),
            sort = 1
        )

        val request = if (isCacheSource) instance.getChampionCacheList(param)
        else instance.getChampionMatchList(param)

        // A null data list becomes an empty one, so the builder always receives a list.
        return request
            .map<IOutRightEvent> { OBOutRightEventBuilder(it.data ?: emptyList()) }
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 注单列表（未结算）
     */
    override fun orderByUnsettledBets(originalOperate: ((Any) -> Unit)?): Observable<BetOrderRecord> {
        val request = OBBetRecordRequest()
        // The callback sees each record before it is passed on; no scheduler is set here, so it
        // runs on whatever thread emits.
        return request.requestUnSettledData().map {
            originalOperate?.invoke(it)
            it
        }
    }

    /**
     * 注单列表（已结算）
     */
    override fun orderBySettledBets(
        startDate: String,
        endDate: String,
        page: Int,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        val request = OBBetRecordRequest()
        // The page is shifted by one, so a caller's page 0 is requested as page 1.
        return request.requestSettledData(startDate, endDate, page + 1).map {
            originalOperate?.invoke(it)
            it
        }
    }

    /**查询事件的注单
     *
     */
    override fun orderByEventId(eId: String): Observable<BetOrderRecord> {
        val request = OBBetRecordRequest()
        // The request's stream is returned unchanged, with no callback and no scheduler switch.
        return request.requestUnSettledOr24HData(eId)
    }

    /**
     * 定制过滤自身注单
     * @param startTimeInMillis 开始时间（毫秒级）
     * @param endTimeInMillis 结束时间（毫秒级）
     * @param coinCode 币种
     */
    override fun customBySettledBets(
        startTimeInMillis: Long,
        endTimeInMillis: Long,
        coinCode: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        // Every argument except the time window and coinCode is fixed, so all calls send the same
        // query shape; times go out as decimal millisecond strings.
        return UserRepository.getInstance()
            .getCustomBetRecordList(
                "50",
                "50002",
                startTimeInMillis.toString(),
                endTimeInMillis.toString(),
                coinCode,
                1,
                1000,
                "1,2,3"
            )
            .observeOn(Schedulers.io())
            .flatMap {
                // The callback gets the raw response before conversion, and because of the
                // observeOn above it runs on an io thread.
                originalOperate?.invoke(it)
                val data = it.data
                // Null data yields an empty stream rather than an error, so downstream only sees
                // completion.
                if (data != null) {
                    Observable.just<BetOrderRecord>(CustomBetRecordInterfaceBuilder(data, 50, 50).builder()
                        .data)
                } else Observable.empty<BetOrderRecord>()
            }
    }

    /**
     * 赛事详情：合并比赛、玩法、全部赔率与动画数据
     */
    override fun detailEventAndOdds(
        detailParam: DetailParam,
    ): Observable<DetailEventAllDate> {
        val repository = DBRepository.getInstance()
        val request =
            VideoAnimationUrlPBRequest(device = "H5", mid = detailParam.eventId, type = "Animation")
        val animationRequest = repository
            .getVideoAnimationInfo(request).doOnSubscribe {
            }.doOnNext {
                "animation next: code=${it.code}"
            }.doOnError {
            }

        val matchRequest = repository.getMatchDetailPB(detailParam.eventId)
            .doOnNext {

            }.doOnError {
            }


        val categoryRequest = repository.getCategoryList(
            detailParam.sportIdOri.toString(),
            detailParam.eventId
        ).doOnNext {

        }.doOnError {
        }

        val allOddsRequest =
            repository.getMatchOddsInfoPB(detailParam.eventId, "0", "").doOnNext {

            }.doOnError {
            }

        // zip waits for one emission from each of the four requests and combines them in argument
        // order, so the second lambda parameter carries the category list response. An error in
        // any one of them, the animation lookup included, fails the whole detail result.
        return Observable.zip(
            matchRequest,
            categoryRequest,
            allOddsRequest,
            animationRequest,
            Function4 { matchData, oddsData, allOddsData, animationData ->
                OBEventAllDataBuild(detailParam.eventId).build(
                    matchData.data,
                    oddsData.data,
                    allOddsData.data,
                    animationData.data
                ).getSource()
            }).doOnError {
        }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 赛事菜单（左侧顶部菜单）
     * @param pt  数据类型（VR体育为19203）
     * @param isNewData 是否获取最新数据
     * @param isCacheSource 是否获取缓存数据
     */
    override fun eventMenu(
        pt: Int, isNewData: Boolean, isCacheSource: Boolean
    ): Observable<MenuData> {

        val repository = DBRepository.getInstance()

        // This menu data is shared through the repository; the map below writes it back when
        // isNewData is set.
        val searchData = repository.pmMenuData

        // Branch order matters: the virtual type always makes its own request even when cached
        // data exists, and cached data is reused only when fresh data is not requested. Otherwise
        // isCacheSource picks the cache endpoint over the live menu.
        val request = when {
            // vr独立请求
            pt == PTConstants.PT_VIRTUAL -> {
                repository.requestVrMenu()
            }  // 使用缓存数据
            searchData != null && !isNewData -> {
                Observable.just( searchData )
            }  // 缓存接口
            isCacheSource -> {
                repository.getCacheMenu()
            }  // 菜单接口
            else -> {
                repository.menu()
            }
        }

        // The menu is built on an io thread and then handed to the main thread.
        return request.observeOn(Schedulers.io())
            .map {
                val menuBuilder = OBMenuBuilder( pt, it )
                // Data is stored only when isNewData is true, so a call with isNewData false and
                // no stored data fetches again every time.
                if ( isNewData  ) repository.pmMenuData = (it)
                // 仅在需要时重建菜单id
                val menuIds = repository.menuIds
                // Menu ids are rebuilt when new data is requested, when none are stored yet, or
                // for the champion type; otherwise the ids from an earlier call stay.
                if ( isNewData
                    || menuIds.isNullOrEmpty()
                    || pt == PTConstants.PT_CHAMPION
                ) repository.menuIds = ( menuBuilder.buildMenuId() )
                menuBuilder.createBean()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 赛事事件(赛事流 今日，滚球，早盘）
     * @param request 订阅条件
     * @param isCacheSource 是否获取缓存数据
     */
    override fun eventStream(
        request: EventsStreamRequest, isCacheSource: Boolean
    ): Observable<EventsStreamResponse> {
        // loadDBStreamPage is given a function that turns a request into a response stream; that
        // function picks the endpoint.
        return loadDBStreamPage (
            request, { inRequest ->
                val repository = DBRepository.getInstance()
                val request =
                    when {
                        // The collection list takes priority over the cache flag and is queried by
                        // sport id only.
                        inRequest.pt == PTConstants.PT_COLLECT -> {
                            repository.getCollectionList(inRequest.sportId)
                        }
                        // 实时数据
                        !isCacheSource -> {
                            repository.getMatchList(inRequest)
                        }
                        // 缓存数据
                        else -> {
                            repository.getCacheList(inRequest)
                        }
                    }
                // The builder receives the same inRequest that chose the endpoint, so the response
                // is tied to its own request.
                request
                    .observeOn(Schedulers.io())
                    .map { obStreamResponseBuilder(inRequest, it) }
            }
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 【 预约 查询是否能预约订单 】
     */
    override fun canReserveBet(betEventBean: BetEventBean): Boolean {
        // 冠军盘不能预约
        val fal = OBSportType.canReserveBet(betEventBean.sportId_) && !betEventBean.isChampion
        return fal
    }

    /**
     * 【 预约 获取预约订单需要的参数】
     */
    override fun getAppointmentParams(
        betEventBean: BetEventBean,
        betInfoBean: BetInfoBean,
        currencyId: String
    ): Observable<IReserveParams> {
        val betMoneys = ArrayList<PMBetMoneyRequest.BetMoney>()
        // The id is expected as two numeric parts joined by "_", e.g. "12_34" gives matchTypeId 12
        // and matchElementTypeId 34. An id without "_" throws at split[1], and non-numeric parts
        // throw on toLong.
        val split = betEventBean.id.split("_")
        betMoneys.add(PMBetMoneyRequest.BetMoney(
            bcl = 0,
            marketId = betEventBean.marketId.toLong(),
            matchElementTypeId = split[1].toLong(),
            matchType = betEventBean.matchType,
            matchTypeId = split[0].toLong(),
            matchId = betEventBean.matchId.toLong(),
            odds = betEventBean.obOdds,
            sportId = betEventBean.sportId_,
            pb = 1,
            specialValue = null
        ))
        return DBRepository.getInstance()
            .getReserveBetLimitMoney(PMBetMoneyRequest(betMoneys))
            .map {
                // Only the first element of the response list is used. Null data throws at !!, and
                // an empty list throws on index 0, so either case errors the stream.
                it.data!![0] as IReserveParams
            }
    }

    override fun orderReserveBets(
        isFailed: Boolean,
        startData: String,
        endData: String,
        originalOperate: ((Any) -> Unit)?
    ): Observable<BetOrderRecord> {
        // The request builder gets the caller's callback and the isFailed flag directly.
        return OBBetRecordRequest().requestReserveBetsData(originalOperate, isFailed)
    }

    /**
     * 【 预约 预约下注 】
     */
    override fun reserveBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>,
        reserveOdd: Double,
        currencyId: String
    ): Observable<IPlaceResponse> {
        val instance = BetFactory.getInstance()
        val factory = instance.getFactory(6)
        // 按盘口类型换算预约赔率

        val fracMode = ConfigRepository.getInstance().getHandicap(6)
        // Only the first event is changed, and the caller's own object is modified in place; an
        // empty event list throws here.
        request.first[0].odd = if(fracMode == 2)reserveOdd else OddHelper.getDisplayOdds(reserveOdd,fracMode,1)
        // Only the first bet info is marked with preBet "1" before the place-bet request is built
        // from the pair.
        request.second[0].preBet = "1"
        val requestModel = factory.getPlaceBetRequest(request)
        // The factory result is cast to PMBetRequest, so any other request type throws
        // ClassCastException.
        return DBRepository.getInstance()
            .placeBet(requestModel as PMBetRequest)
            .map { it.data }
    }

    /**
     * 预约下注时的预约请求查询
     * @param reserveIds 预约id号
     */
    override fun queryReserveOrderStatus(reserveIds: List<String>): Observable<BaseResponse<List<IReserveResponse>>> {
        return DBRepository
            .getInstance()
            .queryReserveOrderStatus(reserveIds)
            .map {
                // data, message and code are copied into a response typed to the interface list,
                // so callers receive the status fields along with the data.
                val response = BaseResponse<List<IReserveResponse>>()
                    .apply {
                        data = it.data;message = it.message;code = it.code
                    }
                response
            }
    }

    /**
     * 【 发起投注 】
     * @param request 投注单信息
     */
    override fun newPlaceBet(
        request: Pair<List<BetEventBean>, List<BetInfoBean>>
    ): Observable<BaseResponse<IPlaceResponse>> {
        val instance = BetFactory.getInstance()
        val placeBetRequest =
            instance.getFactory(6).getPlaceBetRequest(request)
        return DBRepository.getInstance()
            .placeBet(placeBetRequest as PMBetRequest)
            .map {
                // Only data is copied; code and message keep the defaults of a new BaseResponse.
                val response = BaseResponse<IPlaceResponse>().apply {
                    data = it.data
                }
                response
            }
    }

    /**
     * 【 确认下注 】单个请求
     *  1.预投注校验
     *  2.查询投注限额
     * @param request 投注事件列表
     */
    override fun preBet(request: List<BetEventBean>): Observable<Pair<List<BetEventBean>, List<BetInfoBean>>> {
        val idModels = mutableListOf<PMPreBetRequest.ID>()
        // Both request models wrap lists that the loop fills afterwards, so each request contains
        // every event by the time it is sent.
        val requestModel = PMPreBetRequest(idModels)
        val betLimit_betMoneys = mutableListOf<PMBetMoneyRequest.BetMoney>()
        val betLimit_Request = PMBetMoneyRequest(betLimit_betMoneys)

        request.forEach {
            // The same "_" split is used twice. The pre-bet request takes the two parts as strings
            // (playId, oddsId), while the limit request parses them as longs.
            val split = it.id.split("_")
            idModels.add(
                PMPreBetRequest.ID(
                matchInfoId = it.matchId,
                playId = split[0],
                oddsId = split[1],
                oddsType = it.ot,
                marketId = it.marketId,
                placeNum = it.hn,
                matchType = it.matchType
            ))

            betLimit_betMoneys.add(
                PMBetMoneyRequest.BetMoney(
                    bcl = 0,
                    matchId = it.matchId.toLong(),
                    marketId = it.marketId.toLong(),
                    matchTypeId = split[0].toLong(),
                    matchElementTypeId = split[1].toLong(),
                    matchType = it.matchType,
                    sportId = it.sportId_,
                    pb = 1,
                    specialValue = null,
                    odds = it.obOdds
                )
            )
        }

        val repository = DBRepository.getInstance()
        // zip waits for both the pre-bet check and the limit query. The factory then combines the
        // original events with both response lists, and null data in either response throws and
        // errors the stream.
        return Observable.zip(
            repository.preBet(requestModel),
            repository.getBetLimitMoney(betLimit_Request),
            BiFunction<
                    BaseResponse<List<PMPreBetResponse>>,
                    BaseResponse<List<PMBetMoneyResponse>>,
                    Pair<List<BetEventBean>, List<BetInfoBean>>
                    > { t1, t2 ->
                val updatePreBetData =
                    BetFactory.getInstance().getFactory(6)
                        .updatePreBetData(request, t1.data!!, t2.data!!)
                updatePreBetData
            }
        )

    }
}
