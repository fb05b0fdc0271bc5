/*
 * A lazily created single instance wraps MatchResultApi. Each method builds the API proxy through
 * STHttp.get on the match-result base URL, forwards its arguments unchanged except for the summary
 * type, and composes an RxUtils transformer before handing back the Observable. The event, normal
 * and outright calls use schedulersTransformer. The game-type and summary calls use
 * exceptionIoTransformer, so their delivery and error handling differ from the others. Nothing is
 * sent until a caller subscribes.
 */
package com.galvivio.zzcommon.source.matchResult;

import com.lp.st.base.net.BaseResponse;
import com.lp.st.base.net.STHttp;
import com.lp.st.base.utils.RxUtils;
import com.galvivio.zzcommon.constants.Variables;
import com.galvivio.zzcommon.source.matchResult.model.GameType4SmartTab;
import com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean;
import com.galvivio.zzcommon.source.matchResult.model.MatchTimeListBean;

import io.reactivex.Observable;

import java.util.List;

public class MatchResultRepository {

    /**
     * These equal the last path segments of the normal and outright endpoints.
     */
    public static final String NORMAL = "normal";
    public static final String WIN = "outright";


    private static MatchResultRepository instance = null;

    private MatchResultRepository() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists. The
     * inner test, made while holding the class lock, stops two threads that both saw null from
     * each building one.
     */
    public static MatchResultRepository getInstance() {
        if (instance == null) {
            synchronized (MatchResultRepository.class) {
                if (instance == null) {
                    instance = new MatchResultRepository();
                }
            }
        }
        return instance;
    }


    /**
     * A new proxy is requested from STHttp on every call rather than kept in a field.
     */
    public Observable<BaseResponse<List<MatchResultFilterBean>>> getEvenListByType(int gameId, String cate, String type) {
        return STHttp.get(Variables.MR_BASE_URL, MatchResultApi.class)
                .getEvenListByType(gameId, cate, type)
                .compose(RxUtils.schedulersTransformer());
    }

    /**
     * This call goes through exceptionIoTransformer, not schedulersTransformer like the event call
     * above, so keep that difference in mind when moving code between them.
     */
    public Observable<BaseResponse<List<GameType4SmartTab>>> getGameType() {
        return STHttp.get(Variables.MR_BASE_URL, MatchResultApi.class)
                .getGameList()
                .compose(RxUtils.exceptionIoTransformer());
    }

    /**
     * page, size and eventIds go to the server unchecked, so the page numbering base and the
     * eventIds format are whatever the endpoint expects.
     */
    public Observable<BaseResponse> getNormalList(int gameId, String cate, int page, int size, String eventIds) {
        MatchResultApi api = STHttp.get(Variables.MR_BASE_URL, MatchResultApi.class);
        return api.getNormalList(gameId, cate, page, size, eventIds)
                .compose(RxUtils.schedulersTransformer());
    }

    /**
     * Identical to getNormalList except that it targets the outright path, whose name the WIN
     * constant holds.
     */
    public Observable<BaseResponse> getOutNightList(int gameId, String cate, int page, int size, String eventIds) {
        MatchResultApi api = STHttp.get(Variables.MR_BASE_URL, MatchResultApi.class);
        return api.getOutNightList(gameId, cate, page, size, eventIds)
                .compose(RxUtils.schedulersTransformer());
    }

    public Observable<BaseResponse<List<MatchTimeListBean>>> getSummaryTime(int gameId, String type) {
        // type must be non-null, because replace throws on null before any request is built. Only
        // the space character is stripped, so "a b c" is sent as "abc" while tabs remain.
        type = type.replace(" ", "");
        return STHttp.get(Variables.MR_BASE_URL, MatchResultApi.class)
                .getSummaryTime(gameId, type)
                .compose(RxUtils.exceptionIoTransformer());
    }

}
