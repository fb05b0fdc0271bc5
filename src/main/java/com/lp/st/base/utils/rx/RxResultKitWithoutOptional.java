/*
 * Builds streams that emit cached data first and then remote data, saving remote items through the
 * consumer only when the selector accepts them against a cached item. The cache source is replayed
 * and connected at once, so it is read one time and both branches see the same items.
 * combineMultiSource tags items as Disk or Remote in a CombinedResult, while concatMultiSource
 * emits plain items and serves only the cache when offline.
 */
package com.lp.st.base.utils.rx;

import android.accounts.NetworkErrorException;

import com.github.dmstocking.optional.java.util.function.Consumer;
import com.lp.st.base.utils.blankj.NetworkUtils;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Function;

import java.io.IOException;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

/**
 * 数据同源
 */
public class RxResultKitWithoutOptional {
  public static <T> Flowable<CombinedResult<T>> combineMultiSource(Flowable<T> remoteResult, Flowable<T> cacheResult, Selector<T> selector, Consumer<T> saveCacheConsumer) {
    // Calling replay and then connect starts the cache read now and keeps every item, so the local
    // and remote branches each get the full cache without reading it again.
    ConnectableFlowable<T> shareLocalResult = cacheResult.replay();
    shareLocalResult.connect();
    Flowable<CombinedResult<T>> remote = shareLocalResult.flatMap(t -> {
      if (t == null) {
        return remoteResult.doOnNext(saveCacheConsumer::accept).map(n -> new CombinedResult<>(DataType.Remote, n, null));
      }

      // Each cached item is compared with the remote items, and only those the selector accepts
      // are emitted and saved; a remote error becomes a Remote result that holds the throwable
      // instead of ending the stream.
      return remoteResult.map(n -> new CombinedResult<>(DataType.Remote, n, null))
          .filter(result -> selector.test(t, result.getData()))
          .doOnNext(result -> saveCacheConsumer.accept(result.getData()))
          .onErrorReturn(e -> new CombinedResult<>(DataType.Remote, null, e));
    }).switchIfEmpty(remoteResult.doOnNext(saveCacheConsumer::accept).map(n -> new CombinedResult<>(DataType.Remote, n, null)));

    Flowable<CombinedResult<T>> local = shareLocalResult.filter(o -> o != null).map(result -> new CombinedResult<>(DataType.Disk, result, null));

    // concat subscribes to remote only after local completes, so all Disk results come before any
    // Remote one; if the cache is empty, switchIfEmpty fetches and saves remote data with no
    // selector check.
    return Flowable.concat(local, remote);
  }

  private static boolean isNetworkError(Throwable throwable) {
    return throwable instanceof IOException
        || throwable instanceof HttpException
        || throwable instanceof NetworkErrorException;
  }

  /**
   * 先获取本地数据，然后获取服务端数据进行匹配
   */
  public static <T> Flowable<T> concatMultiSource(Flowable<T> remoteResult, Flowable<T> cacheResult, Selector<T> selector, Consumer<T> saveCacheConsumer) {
    // When offline, only the cache is read, and a null cached item fails with
    // NetworkErrorException.
    if (!NetworkUtils.isConnected()) {
      return cacheResult.flatMap((Function<T, Flowable<T>>) o -> {
        if (o != null) {
          return Flowable.just(o);
        }

        return Flowable.error(new NetworkErrorException());
      });
    }

    ConnectableFlowable<T> cacheRxJava2 = cacheResult.replay();
    cacheRxJava2.connect();

    Flowable<T> remote = cacheRxJava2.flatMap(o -> {
      if (o == null) {
        return remoteResult.doOnNext(saveCacheConsumer::accept);
      }

      return remoteResult.onErrorResumeNext(onErrorResumeFunction(saveCacheConsumer))
          .filter(n -> selector.test(o, n))
          .doOnNext(saveCacheConsumer::accept);
    }).switchIfEmpty(remoteResult.doOnNext(saveCacheConsumer::accept));

    Flowable<T> local = cacheRxJava2.filter(o -> o != null);

    return Flowable.concat(local, remote);
  }

  @NonNull
  private static <T> Function<Throwable, Publisher<? extends T>> onErrorResumeFunction(Consumer<T> saveCacheConsumer) {
    return throwable -> {
      if (isNetworkError(throwable)) {
        return Flowable.never();
      }

      return Flowable.error(throwable);
    };
  }

}
