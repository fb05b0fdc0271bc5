package com.lp.st.base.utils.rx;

import android.accounts.NetworkErrorException;

import com.github.dmstocking.optional.java.util.Optional;
import com.github.dmstocking.optional.java.util.function.Consumer;
import com.lp.st.base.utils.blankj.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.functions.Function;

import java.io.IOException;

import io.reactivex.ObservableSource;

import retrofit2.HttpException;

/**
 * 数据同源 (Observable, Optional items). Same flow as RxResultKitWithoutOptional, with an empty
 * Optional standing for "no data" (RxJava does not carry nulls).
 */
public class RxResultKitByObservable {

  /**
   * Emits the cached value tagged Disk (if any), then remote values tagged Remote. With a cached
   * value only remote values the selector accepts are emitted and saved, and a remote error
   * becomes a Remote result carrying it.
   */
  public static <T> Observable<CombinedResult<T>> combineMultiSource(Observable<Optional<T>> remoteResult,
                                                                 Observable<Optional<T>> cacheResult,
                                                                 Selector<T> selector,
                                                                 Consumer<T> saveCacheConsumer) {
    ConnectableObservable<Optional<T>> shareLocalResult = cacheResult.replay();
    shareLocalResult.connect();
    Observable<CombinedResult<T>> remote = shareLocalResult.flatMap(cache -> {
      if (!cache.isPresent()) {
        return remoteResult.doOnNext(n -> save(saveCacheConsumer, n))
            .map(n -> new CombinedResult<>(DataType.Remote, n.orElse(null), null));
      }
      T cached = cache.get();
      return remoteResult.map(n -> new CombinedResult<>(DataType.Remote, n.orElse(null), null))
          .filter(result -> selector.test(cached, result.getData()))
          .doOnNext(result -> {
            if (result.getData() != null) saveCacheConsumer.accept(result.getData());
          })
          .onErrorReturn(e -> new CombinedResult<>(DataType.Remote, null, e));
    });

    Observable<CombinedResult<T>> local = shareLocalResult.filter(Optional::isPresent)
        .map(result -> new CombinedResult<>(DataType.Disk, result.get(), null));

    return Observable.concat(local, remote);
  }

  /**
   * 先获取本地数据，然后获取服务端数据进行匹配. Offline only the cache is read (an empty cache
   * is a NetworkErrorException); with a cached value, network errors of the remote call leave
   * the cached value as the last item.
   */
  public static <T> Observable<Optional<T>> concatMultiSource(Observable<Optional<T>> remoteResult,
                                                          Observable<Optional<T>> cacheResult,
                                                          Selector<T> selector,
                                                          Consumer<T> saveCacheConsumer) {
    if (!NetworkUtils.isConnected()) {
      return cacheResult.flatMap((Function<Optional<T>, Observable<Optional<T>>>) o -> {
        if (o.isPresent()) {
          return Observable.just(o);
        }
        return Observable.error(new NetworkErrorException());
      });
    }

    ConnectableObservable<Optional<T>> cache = cacheResult.replay();
    cache.connect();

    Observable<Optional<T>> remote = cache.flatMap(o -> {
      if (!o.isPresent()) {
        return remoteResult.doOnNext(n -> save(saveCacheConsumer, n));
      }
      T cached = o.get();
      return remoteResult.onErrorResumeNext(RxResultKitByObservable.<Optional<T>>onErrorResumeFunction())
          .filter(n -> selector.test(cached, n.orElse(null)))
          .doOnNext(n -> save(saveCacheConsumer, n));
    });

    Observable<Optional<T>> local = cache.filter(Optional::isPresent);

    return Observable.concat(local, remote);
  }

  private static <T> void save(Consumer<T> consumer, Optional<T> value) {
    if (value.isPresent()) {
      consumer.accept(value.get());
    }
  }

  private static boolean isNetworkError(Throwable throwable) {
    return throwable instanceof IOException
        || throwable instanceof HttpException
        || throwable instanceof NetworkErrorException;
  }

  @NonNull
  private static <R> Function<Throwable, ObservableSource<? extends R>> onErrorResumeFunction() {
    return throwable -> {
      if (isNetworkError(throwable)) {
        return Observable.empty();
      }
      return Observable.error(throwable);
    };
  }
}
