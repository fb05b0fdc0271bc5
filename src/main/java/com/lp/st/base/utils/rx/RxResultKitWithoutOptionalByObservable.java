/*
 * Observable counterparts of the cache-then-remote helpers. Each public method replays the local
 * source once and emits its non-null items first. It then emits the remote items that the selector
 * accepts against each cached item and saves them through the consumer. combineMultiSource wraps
 * items in a CombinedResult tagged Disk or Remote and turns remote errors into results.
 * concatMultiSource returns raw items, serves only the cache when offline, and hides network
 * failures.
 */
package com.lp.st.base.utils.rx;

import android.accounts.NetworkErrorException;

import com.github.dmstocking.optional.java.util.function.Consumer;
import com.lp.st.base.utils.blankj.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observables.ConnectableObservable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 数据同源
 */
public class RxResultKitWithoutOptionalByObservable {
  public static <T> Observable<CombinedResult<T>> combineMultiSource(Observable<T> remoteResultO,
                                                                     Observable<T> localResultO, Selector<T> selector,
                                                                     Consumer<T> consumer) {

    ConnectableObservable<T> shareLocalResult = localResultO.replay();
    shareLocalResult.connect();
    // Remote fetching is driven by cache items, so when the local source is empty no remote call
    // is made and the result ends after the local part.
    Observable<CombinedResult<T>> remoteObservable = shareLocalResult.flatMap((Function<T, Observable<CombinedResult<T>>>) t -> {
      if (t == null) {
        return remoteResultO.doOnNext(consumer::accept)
          .map(n -> new CombinedResult<>(DataType.Remote, n, null));
      } else {
        return remoteResultO
          .map(n -> new CombinedResult<>(DataType.Remote, n, null))
          .filter(result -> selector.test(t, result.getData()))
          .doOnNext(result -> consumer.accept(result.getData()))
          .onErrorReturn(e -> new CombinedResult<>(DataType.Remote, null, e));
      }
    });

    Observable<CombinedResult<T>> localObservable = shareLocalResult.filter(
      o -> o != null)
      .map(result -> new CombinedResult<>(DataType.Disk, result, null));

    return Observable.concat(localObservable, remoteObservable);
  }

  private static boolean isNetworkError(Throwable throwable) {
    return throwable instanceof IOException
      || throwable instanceof HttpException
      || throwable instanceof NetworkErrorException;
  }

  /**
   * 先获取本地数据，然后获取服务端数据进行匹配
   */
  public static <T> Observable<T> concatMultiSource(Observable<T> remoteResultO,
                                                    Observable<T> cacheResultO,
                                                    Selector<T> selector,
                                                    Consumer<T> saveCacheConsumer) {
    // When offline, each cached item passes straight through, and a null one becomes a
    // NetworkErrorException error.
    if (!NetworkUtils.isConnected()) {
      return cacheResultO.flatMap(o -> {
        if (o != null) {
          return Observable.just(o);
        }

        return Observable.error(new NetworkErrorException());
      });
    }

    ConnectableObservable<T> cacheRxJava2 = cacheResultO.replay();
    cacheRxJava2.connect();

    Observable<T> remote = cacheRxJava2.flatMap((Function<T, Observable<T>>) o -> {
      if (o == null) {
        return remoteResultO.doOnNext(saveCacheConsumer::accept);
      } else {
        // When there is a cached item, network failures from the remote call are swallowed, so the
        // cached data already emitted stands; any other error still propagates.
        return remoteResultO.onErrorResumeNext(
          onErrorResumeFunction(saveCacheConsumer))
          .filter(n -> selector.test(o, n))
          .doOnNext(saveCacheConsumer::accept);
      }
    });

    Observable<T> local = cacheRxJava2.filter(o -> o != null);
    return Observable.concat(local, remote);
  }

  @NonNull
  private static <T> Function<Throwable, ObservableSource<? extends T>> onErrorResumeFunction(Consumer<T> saveCacheConsumer) {
    // IOException, HttpException and NetworkErrorException resume with never(), which emits
    // nothing and never completes, so the stream keeps waiting instead of failing.
    return throwable -> {
      if (isNetworkError(throwable)) {
        return Observable.never();
      } else {
        return Observable.error(throwable);
      }
    };
  }

}
