/*
 * Turns one channel's electronic-game list into grid content and launches a selected game.
 * loadData observes the repository's list LiveData and starts a fetch. Network rows pass through
 * onInterceptData, reads are filtered by query(), and every emitted list goes through
 * processLocalData. That method marks saved favorites, puts them first and hands the result to the
 * adapter published in setAdapter. Tapping an item requests the game link; when a grid is bound,
 * it is animated away before the game opens and the adapter is reattached afterwards. The channel,
 * type and sub-type setters must run before loadData, because query() and the network call read
 * them.
 */
package com.galvivio.zzentertainment.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Explode;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.LoadingDialogHelper;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.cache.data.fetcher.OnLoadStateListener;
import com.lp.st.cache.repository.ListRepository;
import com.lp.st.cache.room.BaseRoomRepository;
import com.lp.st.db.builder.Query;
import com.lp.st.db.builder.WhereBuilder;
import com.galvivio.zzcommon.source.balance.BalanceRepository;
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository;
import com.galvivio.zzcommon.source.other.model.GameData;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.utils.GamePlatformUtil;
import com.galvivio.zzcommon.utils.ZZToastAlertUtil;
import com.galvivio.zzentertainment.GameDataRoomRepository;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.activity.GameWebViewActivity;
import com.galvivio.zzentertainment.adapter.ElectronicAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ListRepository(isLogPrint = true)
public class EleGameListViewHolder extends GameDataRoomRepository {

    /**
     * Last list seen by onInterceptData, from either source; network items already carry mType.
     */
    public List<GameData> data;
    public String allJson;
    /**
     * Adapter published through an observable field so a bound view can pick it up;
     * processLocalData writes into whatever adapter it holds, and getGameLink reattaches it after
     * the exit animation.
     */
    public ObservableField<BaseQuickAdapter> setAdapter = new ObservableField<>();
    private ElectronicAdapter electronicAdapter;
    /**
     * Grid set by bindRecycleView and cleared by unbindRecycleView; while it is null, getGameLink
     * opens games without the exit animation.
     */
    @SuppressLint("StaticFieldLeak")
    private RecyclerView recyclerView;

    /**
     * Stamped onto network rows, matched against the type column in query() and sent with the
     * network request.
     */
    public int mType = -1;
    public int mGameType = -1;
    private int mChannelId;
    /**
     * Copied from mType at the start of each loadData.
     */
    public int lastType = -1;
    /**
     * Left at 0 until setSubType runs, so query() then filters on sub_type = 0; -1 switches it to
     * any sub_type other than -1.
     */
    private int mSubType;
    private int mameType;
    private boolean isCollectionUi = false;
    /**
     * Codes shared with processLocalData: 2 for an empty result, 3 for a non-empty one; starts at
     * 3.
     */
    public ObservableInt statusObservable = new ObservableInt(3);

    public EleGameListViewHolder(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run before lists arrive, since processLocalData drops results while setAdapter is
     * empty; a second call replaces the adapter with a fresh one.
     */
    public void init() {
        electronicAdapter = new ElectronicAdapter();

        setAdapter.set(electronicAdapter);


        electronicAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A click on an empty adapter is ignored.
            if (CommonUtils.isEmpty(baseQuickAdapter.getData())) {
                return;
            }
            // Ids are turned into strings here; getGameLink parses the game id back to int for the
            // external-browser check.
            GameData itemData = (GameData) baseQuickAdapter.getData().get(position);
            getGameLink(itemData.getGameId() + "",
                    itemData.getGameType() + "",
                    itemData.getGameName()
                    , itemData.getChannelId(),
                    view.findViewById(R.id.tv_game_name),
                    view, position);
        });

    }

    /**
     * Requests the playable link for one game, then opens it in the external browser, as inline
     * HTML, or as a URL in GameWebViewActivity. The same three-way choice runs either directly
     * when no grid is bound, or at the end of the exit transition otherwise. The loading dialog is
     * hidden in doFinally, so it closes on success, error or disposal alike.
     */
    public void getGameLink(String gameId, String gameType, String title, int channelId, View nameView, View itemView, int position) {
        LoadingDialogHelper.Companion.getInstance().showLoading(AppManager.currentActivity());
        EntertainmentRepository.gameList(gameId, gameType)
                .doFinally(() -> {
                    LoadingDialogHelper.Companion.getInstance().hideLoading(AppManager.currentActivity());
                })
                .as(autoDisposable())
                .subscribe(response -> {
                    // The balance is refreshed on every successful link request, before the game
                    // opens.
                    BalanceRepository.getInstance().updateBalance();
                    if (recyclerView == null) {
                        // Channel 38 with a non-null payload that does not start with "http" goes
                        // to startByHtml as HTML; every other case goes to start as a URL.
                        if (GamePlatformUtil.isRequireExternalBrowser(Integer.parseInt(gameId), channelId)) {
                            openExternalBrowser(response.getData());
                        } else if (38 == channelId && response.getData() != null && !response.getData().startsWith("http")) {
                            GameWebViewActivity.startByHtml(AppManager.getTopActivityOrApp(), response.getData(), title, channelId, gameId, gameType, true);
                        } else {
                            GameWebViewActivity.start(AppManager.getTopActivityOrApp(), response.getData(), title, channelId, gameId, gameType, true);
                        }
                        return;
                    }
                    // The cast requires the bound grid to use a GridLayoutManager.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // Captured before the adapter is removed, because after setAdapter(null) there
                    // are no visible items left to measure; the restore step scrolls back here.
                    int first = layoutManager.findFirstVisibleItemPosition();
                    Rect rect = new Rect();
                    itemView.getGlobalVisibleRect(rect);
                    Transition exitTransition = new Explode();
                    // Other rows fly outward from the tapped row's on-screen rectangle.
                    exitTransition.setEpicenterCallback(new Transition.EpicenterCallback() {
                        @Override
                        public Rect onGetEpicenter(@NonNull Transition transition) {
                            return rect;
                        }
                    });
                    // The tapped row is kept out of the explosion so only the Fade added below
                    // animates it.
                    exitTransition.excludeTarget(itemView, true);


                    // setDuration on the set gives both the explode and the fade 400 ms.
                    Transition enterTransition = new TransitionSet()
                            .addTransition(exitTransition)
                            .setDuration(400)
                            .addTransition(new Fade().addTarget(itemView))
                            .addListener(new TransitionListenerAdapter() {
                                @Override
                                public void onTransitionEnd(@NonNull Transition transition) {
                                    // Removing the listener makes the launch run once per
                                    // transition.
                                    transition.removeListener(this);
                                    if (GamePlatformUtil.isRequireExternalBrowser(Integer.parseInt(gameId), channelId)) {
                                        openExternalBrowser(response.getData());
                                    } else if (38 == channelId && response.getData() != null && !response.getData().startsWith("http")) {
                                        GameWebViewActivity.startByHtml(AppManager.getTopActivityOrApp(), response.getData(), title, channelId, gameId, gameType, true);
                                    } else {
                                        GameWebViewActivity.start(AppManager.getTopActivityOrApp(), response.getData(), title, channelId, gameId, gameType, true);
                                    }
                                    // restore the list once the game page has been opened
                                    new Handler().postDelayed(() -> {
                                        // The grid may have been unbound during the 500 ms delay,
                                        // in which case nothing is restored.
                                        if (recyclerView == null) {
                                            return;
                                        }
                                        // Reattaching the same adapter brings its data back, then
                                        // the list jumps to the position saved before the
                                        // animation.
                                        recyclerView.setAdapter(setAdapter.get());
                                        recyclerView.scrollToPosition(first);
                                    }, 500);

                                }
                            });
                    // beginDelayedTransition must come before setAdapter(null): it snapshots the
                    // current rows, and detaching the adapter is the change that makes them
                    // explode and fade out.
                    TransitionManager.beginDelayedTransition(recyclerView, enterTransition);
                    recyclerView.setAdapter(null);


                }, throwable -> {
                    // Failures show the throwable's message as an error toast; the grid is left
                    // untouched.
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), throwable.getMessage());
                });
    }

    public int getChannelId() {
        return mChannelId;
    }

    public int getGameType() {
        return mGameType;
    }

    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    public void setGameType(int gameType) {
        mGameType = gameType;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setSubType(int gameSubType) {
        this.mSubType = gameSubType;
    }

    public boolean isCollectionUi() {
        return isCollectionUi;
    }

    public void setCollectionUi(boolean collectionUi) {
        isCollectionUi = collectionUi;
    }

    public void loadData() {
        lastType = mType;
        getUi().showLoading();
        // The current activity is cast to LifecycleOwner, so it must be one. Each emission
        // switches the UI between empty and content, keeps a JSON copy in allJson, then re-sorts
        // by favorites.
        getListLiveData().observe((LifecycleOwner) AppManager.currentActivity(), gameData -> {
            if (gameData.isEmpty()) {
                getUi().showEmpty();
            } else {
                getUi().showContent();
            }
            allJson = GsonUtils.toJson(gameData);
            processLocalData(gameData);
        });
        // Load-state listener: status 0 sets the non-empty code 3; status 1 sets 2 only when
        // offline and served from cache; any other status changes nothing.
        fetchListData("电子游戏", (fromCache, status) -> {
            if (status == 0) {
                statusObservable.set(3);
            } else if (status == 1) {
                if (!isNetworkAvailable() && fromCache) {
                    statusObservable.set(2);
                }
            }

        });
    }

    @Override
    protected void onInterceptData(@NonNull BaseRoomRepository.DataSource.Type type, @NonNull List<? extends GameData> list) {
        // Only network results get the current mType, so their type column matches the filter in
        // query(); cached rows are kept as they are.
        if (type == BaseRoomRepository.DataSource.Type.NETWORK) {
            for (GameData gameData : list) {
                gameData.setType(mType);
            }
        }
        // Unchecked cast of the wildcard list; the same list object is stored.
        data = (List<GameData>) list;
    }

    @Override
    protected @NonNull Query query() {
        // Rows must match channel_id, game_type and type. Example: mSubType 4 adds sub_type = 4,
        // while mSubType -1 adds sub_type != -1, keeping every row except those stored with -1.
        WhereBuilder builder = WhereBuilder.create()
                .addWhereEqualTo("channel_id", mChannelId)
                .andWhereEqualTo("game_type", mGameType);
        builder.andWhereEqualTo("type", mType);
        if (mSubType != -1){
            builder.andWhereEqualTo("sub_type", mSubType);
        }else {
            builder.andWhereNotEqualTo("sub_type", mSubType);
        }


        return builder.toQuery();
    }

    @Override
    protected @NonNull Observable<List<GameData>> onLoadFromNetworkObservableList(@Nullable OnLoadStateListener onLoadStateListener) {
        // A null response or null data becomes an empty list, so downstream sees an empty result
        // rather than an error.
        return EntertainmentRepository.getElGameList(mChannelId, mSubType, mGameType, mType)
                .map(listBaseResponse ->
                        listBaseResponse != null && listBaseResponse.getData() != null ? listBaseResponse.getData() : new ArrayList<>()
                );
    }


    /**
     * Builds the displayed list off the main thread. Favorites are read from SPUtils under the
     * channel id plus "GAME" (channel 3 reads "3GAME") as a JSON array of game id strings; a
     * missing value becomes an empty list. Example: saved ["12","7"] and games 7, 9, 12 in that
     * order give favorites [7, 12] and others [9]; the normal UI shows 7, 12, 9 and the collection
     * UI only 7, 12.
     */
    public void processLocalData(List<GameData> data) {
        Observable.fromCallable(() -> {
                    // Only the list is copied; the GameData objects are shared with the caller, so
                    // their collection flags change in place.
                    List<GameData> liAll = new ArrayList<>(data == null ? Collections.emptyList() : data);
                    List<GameData> collectionList = new ArrayList<>();
                    List<GameData> unCollection = new ArrayList<>();
                    List<String> sdList = GsonUtils.fromJson(SPUtils.getInstance().getString(mChannelId + "GAME"), new TypeToken<List<String>>() {
                    }.getType());
                    if (sdList == null) {
                        sdList = new ArrayList<>();
                    }

                    for (GameData gameData : liAll) {
                        // Every flag is reset first, so a game removed from the saved ids loses
                        // its mark on the next pass.
                        gameData.setCollection(false);
                        boolean flag = false;
                        for (String s : sdList) {
                            if (String.valueOf(gameData.getGameId()).equals(s)) {
                                gameData.setCollection(true);
                                collectionList.add(gameData);
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            unCollection.add(gameData);
                        }
                    }
                    // In collection UI the non-favorites are dropped; otherwise they follow the
                    // favorites, each group keeping the incoming order.
                    if (!isCollectionUi) {
                        collectionList.addAll(unCollection);
                    }
                    return collectionList;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<GameData>>() {
                    @Override
                    public void accept(List<GameData> games) throws Exception {
                        // Runs on the main thread; the list reaches no view if init has not
                        // published an adapter.
                        statusObservable.set(games.isEmpty() ? 2 : 3);
                        if (setAdapter.get() != null) {
                            setAdapter.get().setNewInstance(games);
                        }
                    }
                });
    }


    /**
     * A null link is ignored; otherwise the current activity fires an ACTION_VIEW intent for the
     * parsed URI.
     */
    private void openExternalBrowser(String url) {
        if (url != null) {
            Uri uri_url = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri_url);
            AppManager.currentActivity().startActivity(intent);
        }
    }

    /**
     * Stores the grid on every call, but sets up spacing only once per RecyclerView: the Boolean
     * tag under R.id.rv_content marks it, so re-binding does not stack another decoration.
     */
    public void bindRecycleView(RecyclerView rv) {
        this.recyclerView = rv;
        Object tag = rv.getTag(R.id.rv_content);
        if (tag instanceof Boolean) {
            boolean inited = (boolean) tag;
            if (inited) {
                return;
            }
        }
        // 8 dp rounded to pixels: at density 2.75 that is 22, giving 11 px edge and 5 px inner
        // spacing.
        int margin = (int) (rv.getResources().getDisplayMetrics().density * 8 + 0.5f);
        // With clipping off, rows moving outward during the explode transition are not cut off at
        // the padding.
        rv.setClipToPadding(false);
        rv.setClipChildren(false);
        rv.addItemDecoration(new GridSpacingItemDecoration(3, margin / 2, margin / 4, true));
        rv.setTag(R.id.rv_content, true);
    }


    /**
     * Afterwards getGameLink opens games directly and any pending restore does nothing.
     */
    public void unbindRecycleView() {
        this.recyclerView = null;
    }

    /**
     * Gives each item edge on both sides plus a share of inner*(spanCount-1) that moves from the
     * right side in the first column to the left side in the last, with inner below every row. It
     * assumes each item takes one span, and spanCount must be at least 2 because spanCount - 1 is
     * a divisor.
     */
    static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int edge;
        private final int inner;
        private final boolean includeTop;

        GridSpacingItemDecoration(int spanCount, int edge, int inner, boolean includeTop) {
            this.spanCount = spanCount;
            this.edge = edge;
            this.inner = inner;
            this.includeTop = includeTop;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Items with no adapter position get no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % spanCount;
            int allSpace = inner * (spanCount - 1);
            // Integer division truncates each step. With spanCount 3, inner 5 and edge 11,
            // allSpace is 10: column 0 gets left 11 and right 14, column 1 gets 12 and 12, column
            // 2 gets 14 and 11.
            outRect.left = (allSpace * column / (spanCount - 1) / spanCount) + edge;
            outRect.right = (allSpace * (spanCount - 1 - column) / (spanCount - 1) / spanCount) + edge;
            // With includeTop, only the first spanCount positions, the first row, get inner on
            // top.
            if (includeTop && position < spanCount) {
                outRect.top = inner;
            }
            outRect.bottom = inner;
        }



    }
}
