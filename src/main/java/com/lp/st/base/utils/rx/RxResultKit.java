package com.lp.st.base.utils.rx;

import android.accounts.NetworkErrorException;

import com.github.dmstocking.optional.java.util.Optional;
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
 * 数据同源 (Flowable, Optional items). Same flow as RxResultKitWithoutOptional, with an empty
 * Optional standing for "no data" (RxJava does not carry nulls).
 */
public class RxResultKit {

  /**
   * Emits the cached value tagged Disk (if any), then remote values tagged Remote. With a cached
   * value only remote values the selector accepts are emitted and saved, and a remote error
   * becomes a Remote result carrying it.
   */
  public static <T> Flowable<CombinedResult<T>> combineMultiSource(Flowable<Optional<T>> remoteResult,
                                                                 Flowable<Optional<T>> cacheResult,
                                                                 Selector<T> selector,
                                                                 Consumer<T> saveCacheConsumer) {
    ConnectableFlowable<Optional<T>> shareLocalResult = cacheResult.replay();
    shareLocalResult.connect();
    Flowable<CombinedResult<T>> remote = shareLocalResult.flatMap(cache -> {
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

    Flowable<CombinedResult<T>> local = shareLocalResult.filter(Optional::isPresent)
        .map(result -> new CombinedResult<>(DataType.Disk, result.get(), null));

    return Flowable.concat(local, remote);
  }

  /**
   * 先获取本地数据，然后获取服务端数据进行匹配. Offline only the cache is read (an empty cache
   * is a NetworkErrorException); with a cached value, network errors of the remote call leave
   * the cached value as the last item.
   */
  public static <T> Flowable<Optional<T>> concatMultiSource(Flowable<Optional<T>> remoteResult,
                                                          Flowable<Optional<T>> cacheResult,
                                                          Selector<T> selector,
                                                          Consumer<T> saveCacheConsumer) {
    if (!NetworkUtils.isConnected()) {
      return cacheResult.flatMap((Function<Optional<T>, Flowable<Optional<T>>>) o -> {
        if (o.isPresent()) {
          return Flowable.just(o);
        }
        return Flowable.error(new NetworkErrorException());
      });
    }

    ConnectableFlowable<Optional<T>> cache = cacheResult.replay();
    cache.connect();

    Flowable<Optional<T>> remote = cache.flatMap(o -> {
      if (!o.isPresent()) {
        return remoteResult.doOnNext(n -> save(saveCacheConsumer, n));
      }
      T cached = o.get();
      return remoteResult.onErrorResumeNext(RxResultKit.<Optional<T>>onErrorResumeFunction())
          .filter(n -> selector.test(cached, n.orElse(null)))
          .doOnNext(n -> save(saveCacheConsumer, n));
    });

    Flowable<Optional<T>> local = cache.filter(Optional::isPresent);

    return Flowable.concat(local, remote);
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
  private static <R> Function<Throwable, Publisher<? extends R>> onErrorResumeFunction() {
    return throwable -> {
      if (isNetworkError(throwable)) {
        return Flowable.never();
      }
      return Flowable.error(throwable);
    };
  }
}
