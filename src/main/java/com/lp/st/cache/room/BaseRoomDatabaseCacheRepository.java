package com.lp.st.cache.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lp.st.cache.data.fetcher.IDataFetcher;
import com.lp.st.cache.data.fetcher.IListDataFetcher;
import com.lp.st.cache.data.fetcher.OnLoadStateListener;
import com.lp.st.cache.data.page.DataPager;
import com.lp.st.cache.data.page.IDataPager;
import com.lp.st.cache.factory.CacheHolderFactory;
import com.lp.st.db.builder.Query;
import com.lp.st.http.Callback;
import com.lp.st.http.ListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

/**
 * A BaseRoomRepository whose cache is a Room table (see RoomDatabaseCacheRepository for the
 * database side). A fetch reads the rows selected by {@link #query()} from the cache first and
 * shows them, then, when the device is online, loads from the network, stores the result in
 * place of those rows and shows it.
 * <p>
 * The listener hears onLoad(true, 0|1) for the cache read (1 = nothing cached) and
 * onLoad(false, 0|1) for the network load (1 = failed). Network work is tied to the ViewModel's
 * scope and stops when it is cleared.
 * <p>
 * Written in Java so that subclasses may take any model type T (the Kotlin base wants T : Any).
 */
public abstract class BaseRoomDatabaseCacheRepository<T> extends BaseRoomRepository<T, CacheHolderFactory<T>> {

    public BaseRoomDatabaseCacheRepository(@NonNull Context context) {
        super(context);
    }

    // ------------------------------------------------------------------ hooks for subclasses

    /**
     * Whether the parameters that query() and the network load depend on are set. Loads throw
     * IllegalArgumentException while this is false.
     */
    protected boolean checkParamsValid() {
        return true;
    }

    /**
     * The cached rows this repository works on. By default every row of the table.
     */
    @NonNull
    protected Query query() {
        return new Query("", new String[0], "", "", "", "");
    }

    /**
     * Reads the single cached model into liveData; callback tells whether one was found.
     */
    protected void onLoadFromCache(@NonNull MutableLiveData<T> liveData, @NonNull Function1<Boolean, Unit> callback) {
        requireValidParams();
        RoomCacheTasks.read(scope(), singleHolder(), query(), model -> {
            if (model != null) {
                onInterceptData(DataSource.Type.CACHE, model);
                log("cache: " + model);
                liveData.setValue(model);
                notifyLoad(true, 0);
                callback.invoke(true);
            } else {
                notifyLoad(true, 1);
                callback.invoke(false);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Takes a model loaded from the network: stamps it (onInterceptData), stores it in place of
     * the rows of query() and shows it.
     */
    protected void parseModel(@NonNull T model, @NonNull MutableLiveData<T> liveData) {
        log("network: " + model);
        onInterceptData(DataSource.Type.NETWORK, model);
        requireValidParams();
        RoomCacheTasks.replace(scope(), singleHolder(), query(), model);
        liveData.setValue(model);
        notifyLoad(false, 0);
    }

    // ------------------------------------------------------------------ BaseRoomRepository

    @NonNull
    @Override
    protected IDataFetcher<T> createDataFetcher() {
        return new ModelFetcher();
    }

    @NonNull
    @Override
    protected IListDataFetcher<T> createListDataFetcher() {
        return new ListFetcher();
    }

    /**
     * Cache first; the fetchers go on to the network once the cache read has finished.
     * Returning false skips the cache and loads from the network straight away.
     */
    @Override
    protected boolean selectData(@NonNull DataSource ds) {
        return ds.loadFromCache(DataSource.CacheType.DATABASE);
    }

    /**
     * By default there is no single-model network source.
     */
    @NonNull
    @Override
    protected Observable<T> onLoadFromNetworkObservable(@Nullable OnLoadStateListener listener) {
        return Observable.empty();
    }

    /**
     * By default there is no list network source.
     */
    @NonNull
    @Override
    protected Observable<List<T>> onLoadFromNetworkObservableList(@Nullable OnLoadStateListener listener) {
        return Observable.empty();
    }

    @Override
    protected void onLoadFromNetwork(@NonNull Callback<T> callback, @Nullable OnLoadStateListener listener) {
        Disposable d = onLoadFromNetworkObservable(listener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> callback.onFailure(messageOf(e)));
        RoomCacheTasks.bind(scope(), d);
    }

    @Override
    protected void onLoadFromNetwork(@NonNull ListCallback<T> callback, @Nullable OnLoadStateListener listener) {
        Disposable d = onLoadFromNetworkObservableList(listener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> callback.onFailure(messageOf(e)));
        RoomCacheTasks.bind(scope(), d);
    }

    // ------------------------------------------------------------------ list loading

    /**
     * Called with every list shown (from cache or network).
     */
    protected void onListLoaded(@NonNull List<T> models) {
    }

    /**
     * Called with the message of every failed network load.
     */
    protected void onLoadFailed(@NonNull String msg) {
    }

    private void loadListFromCache(MutableLiveData<List<T>> liveData, Function1<Boolean, Unit> callback) {
        requireValidParams();
        RoomCacheTasks.read(scope(), listHolder(), query(), models -> {
            if (models != null && !models.isEmpty()) {
                List<T> shown = onFilterData(DataSource.Type.CACHE, models);
                onInterceptData(DataSource.Type.CACHE, shown);
                log("cache: " + shown.size() + " rows");
                liveData.setValue(shown);
                onListLoaded(shown);
                notifyLoad(true, 0);
                callback.invoke(true);
            } else {
                notifyLoad(true, 1);
                callback.invoke(false);
            }
            return Unit.INSTANCE;
        });
    }

    private void loadListFromNetwork(MutableLiveData<List<T>> liveData) {
        requireValidParams();
        ListCallback<T> logCallback = listCallback();
        onLoadFromNetwork(new ListCallback<T>() {
            @Override
            public void onSuccess(List<T> models) {
                List<T> rows = models == null ? Collections.emptyList() : models;
                // Stamped before saving, so the stored rows carry the keys query() filters on.
                onInterceptData(DataSource.Type.NETWORK, rows);
                RoomCacheTasks.replace(scope(), listHolder(), query(), new ArrayList<>(rows));
                List<T> shown = onFilterData(DataSource.Type.NETWORK, rows);
                liveData.setValue(shown);
                onListLoaded(shown);
                notifyLoad(false, 0);
                logCallback.onSuccess(shown);
            }

            @Override
            public void onFailure(String msg) {
                if (isClearDataOnNetworkError()) {
                    liveData.setValue(Collections.emptyList());
                }
                notifyLoad(false, 1);
                onLoadFailed(msg);
                logCallback.onFailure(msg);
            }
        }, getListener());
    }

    private void loadModelFromNetwork(MutableLiveData<T> liveData) {
        requireValidParams();
        Callback<T> logCallback = callback(true);
        onLoadFromNetwork(new Callback<T>() {
            @Override
            public void onSuccess(T model) {
                parseModel(model, liveData);
                logCallback.onSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                if (isClearDataOnNetworkError()) {
                    liveData.setValue(null);
                }
                notifyLoad(false, 1);
                onLoadFailed(msg);
                logCallback.onFailure(msg);
            }
        }, getListener());
    }

    // ------------------------------------------------------------------ helpers

    @NonNull
    protected final CoroutineScope scope() {
        return ViewModelKt.getViewModelScope(this);
    }

    @SuppressWarnings("unchecked")
    private RoomDatabaseCacheHolder<T> singleHolder() {
        return (RoomDatabaseCacheHolder<T>) getCacheHolder();
    }

    @SuppressWarnings("unchecked")
    private RoomDatabaseCacheHolder<List<T>> listHolder() {
        return (RoomDatabaseCacheHolder<List<T>>) getListCacheHolder();
    }

    private void requireValidParams() {
        if (!checkParamsValid()) {
            throw new IllegalArgumentException("Please check parameters, checkParamsValid returned false.");
        }
    }

    private void notifyLoad(boolean isCache, int state) {
        OnLoadStateListener l = getListener();
        if (l != null) {
            l.onLoad(isCache, state);
        }
    }

    private void log(String msg) {
        if (isLogPrint()) {
            Timber.tag(TAG).d("【%s】%s", getDescription(), msg);
        }
    }

    private static String messageOf(Throwable e) {
        return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    }

    /**
     * Single-model fetcher: the cache read, then the network.
     */
    private final class ModelFetcher implements IDataFetcher<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();

        @NonNull
        @Override
        public LiveData<T> fetchData(@Nullable String description, @Nullable OnLoadStateListener listener) {
            DataSource ds = new DataSource() {
                @Override
                public void loadFromNetwork() {
                    loadModelFromNetwork(liveData);
                }

                @Override
                public boolean loadFromCache(@NonNull CacheType type) {
                    if (type != CacheType.DATABASE) {
                        return false;
                    }
                    onLoadFromCache(liveData, hasCache -> {
                        if (isNetworkAvailable()) {
                            loadFromNetwork();
                        }
                        return Unit.INSTANCE;
                    });
                    return true;
                }
            };
            if (!selectData(ds)) {
                ds.loadFromNetwork();
            }
            return liveData;
        }

        @NonNull
        @Override
        public LiveData<T> getLiveData() {
            return liveData;
        }

        @Override
        public void clearData() {
            liveData.setValue(null);
        }
    }

    /**
     * List fetcher: the cache read, then the network.
     */
    private final class ListFetcher implements IListDataFetcher<T> {
        private final MutableLiveData<List<T>> liveData = new MutableLiveData<>();

        @NonNull
        @Override
        public LiveData<List<T>> fetchListData(@Nullable String description, @Nullable OnLoadStateListener listener) {
            DataSource ds = new DataSource() {
                @Override
                public void loadFromNetwork() {
                    loadListFromNetwork(liveData);
                }

                @Override
                public boolean loadFromCache(@NonNull CacheType type) {
                    if (type != CacheType.DATABASE) {
                        return false;
                    }
                    loadListFromCache(liveData, hasCache -> {
                        if (isNetworkAvailable()) {
                            loadFromNetwork();
                        }
                        return Unit.INSTANCE;
                    });
                    return true;
                }
            };
            if (!selectData(ds)) {
                ds.loadFromNetwork();
            }
            return liveData;
        }

        @NonNull
        @Override
        public LiveData<List<T>> getListLiveData() {
            return liveData;
        }

        @NonNull
        @Override
        public ListCallback<T> listCallback() {
            return BaseRoomDatabaseCacheRepository.this.listCallback();
        }

        @NonNull
        @Override
        public IDataPager<T> obtainPager() {
            List<T> models = liveData.getValue();
            return new DataPager<>(models == null ? Collections.emptyList() : models);
        }

        @Override
        public void clearListData() {
            liveData.setValue(Collections.emptyList());
        }
    }
}
