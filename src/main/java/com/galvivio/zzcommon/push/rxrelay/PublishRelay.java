package com.galvivio.zzcommon.push.rxrelay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A hot source that forwards each accepted value to the observers subscribed at that moment.
 * Unlike a Subject it has no onError or onComplete, so it never terminates and can be fed for
 * the whole life of the app.
 */
public final class PublishRelay<T> extends Observable<T> implements Consumer<T> {

    private final Subject<T> subject;

    private PublishRelay(Subject<T> subject) {
        this.subject = subject;
    }

    public static <T> PublishRelay<T> create() {
        return new PublishRelay<>(PublishSubject.<T>create());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    /**
     * Emits value to the current observers. Null is not allowed in RxJava streams.
     */
    @Override
    public void accept(T value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        subject.onNext(value);
    }

    /**
     * A view of the same relay whose accept may be called from several threads at once; the
     * values reach the shared observers one at a time.
     */
    public PublishRelay<T> toSerialized() {
        return new PublishRelay<>(subject.toSerialized());
    }
}
