/*
 * Routing contract for sport screens: event detail overloads keyed by match id and page, outright
 * detail, anchor pages, match results and follow orders. It also has factories for the chatroom
 * and video fragments. notifyHotMatch returns an RxJava Disposable so that the caller can cancel
 * the work it starts.
 */
package com.galvivio.zzcommon.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lp.st.http.Callback;
import com.lp.st.processor.router.IRouter;
import com.galvivio.zzcommon.live.imp.IChatroomHelper;
import com.galvivio.zzcommon.source.live.model.AnchorModel;
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam;
import com.galvivio.zzcommon.webview.bean.FollowOrderBean;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public interface ISportRouter extends IRouter {

    int getSportViewPager2Id();

    /**
     * The longer overload adds one trailing filterId; matchId is an int here but a String in the
     * startEventDetailInRequest overloads.
     */
    void startEventDetailInRequestAll(Context context, int matchId, String sport, boolean hasLive, int currentPage, int currentLeage);

    void startEventDetailInRequestAll(Context context, int matchId, String sport, boolean hasLive, int currentPage, int currentLeage,int filterId);

    void startEventDetailInRequest(Context context, int currentPage, String matchId, boolean isLive, int itemId);

    void startEventDetailInRequest(Context context, int currentPage, String matchId, boolean isLive, int itemId, int isEs);

    void startEventDetailInRequest(Context context, int currentPage, String matchId);

    void startEventDetailActivity(Context context, DetailParam detailParams);

    void startOutRightDetailActivity(int matchId, int sport, String sportType);

    /**
     * Both callbacks receive a map from String keys to pairs of strings; disposing of the returned
     * handle is how a caller cancels.
     */
    Disposable notifyHotMatch(List<String> ids,
                                     Callback<Map<String, Pair<String, String>>> callback1,
                                     Callback<Map<String, Pair<String, String>>> callback2);

    void startFunAnchorActivity(String anchorId,String anchorName);

    void startFunAnchorActivity(String anchorId);

    void startFunAnchorActivity(String anchorId,String anchorName,boolean isFollow);

    /**
     * The boxed Boolean and Integer parameters let callers pass null.
     */
    Fragment createChatroomFragment(AnchorModel anchorModel, IChatroomHelper chatroomHelper, Boolean isFullScreen, Integer audioMode) ;


    Fragment createIVideoFragment();

    void startMatchResult();

    void followOrder(FollowOrderBean bean);

}
