// Stand-in for the file facade AutoDisposeKt of the old autodispose-ktx (not used from the
// registry: its Kotlin extensions clash with AutoDispose 1.4.0's): only the member this app calls.
// Plain Java class on purpose, so that it carries no Kotlin metadata.
package com.uber.autodispose;

import io.reactivex.Observable;

public final class AutoDisposeKt {

    private AutoDisposeKt() {
    }

    /** Binds {@code observable} to {@code provider}'s scope, like {@code observable.as(autoDisposable(provider))}. */
    public static <T> ObservableSubscribeProxy<T> autoDisposable(Observable<T> observable, ScopeProvider provider) {
        return observable.as(AutoDispose.<T>autoDisposable(provider));
    }
}
