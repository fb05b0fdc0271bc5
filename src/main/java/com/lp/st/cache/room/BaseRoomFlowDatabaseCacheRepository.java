/*
 * Publishes the repository's loaded list as a StateFlow and each load-failure message as a
 * SharedFlow event, by overriding the superclass hooks onListLoaded and onLoadFailed. getModelType
 * works out the concrete model class by walking the generic superclass chain from the runtime
 * class up to this one.
 */
package com.lp.st.cache.room;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Compose-facing form of BaseRoomDatabaseCacheRepository: the list is also published as a
 * StateFlow (listFlowData) and every failed network load as a message on eventFlow.
 * The model type is read from the subclass's type arguments unless getModelType is overridden.
 */
public abstract class BaseRoomFlowDatabaseCacheRepository<T> extends BaseRoomDatabaseCacheRepository<T> {

    /**
     * Starts as an empty list, so a collector gets a value before the first load finishes.
     */
    private final MutableStateFlow<List<T>> listFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * Has no replay and 16 buffer slots with DROP_OLDEST, so tryEmit never suspends or fails. With
     * no collector, a message is simply lost.
     */
    private final MutableSharedFlow<String> events =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public BaseRoomFlowDatabaseCacheRepository(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public StateFlow<List<T>> getListFlowData() {
        return listFlow;
    }

    @NonNull
    public SharedFlow<String> getEventFlow() {
        return events;
    }

    @Override
    protected void onListLoaded(@NonNull List<T> models) {
        // Copies the list, so later changes to the caller's list do not alter the published value.
        // StateFlow compares values with equals, so a list equal to the current one emits nothing.
        listFlow.setValue(new ArrayList<>(models));
    }

    @Override
    protected void onLoadFailed(@NonNull String msg) {
        events.tryEmit(msg);
    }

    /**
     * Resolves T from the generic superclass chain, e.g. MatchResultFilterBean for
     * {@code SportResultViewModel : RoomFlowDatabaseCacheRepository<MatchResultFilterBean, SportDatabase>}.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getModelType() {
        // Maps each type variable met on the chain to its actual argument, already resolved
        // through the bindings of lower subclasses.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != BaseRoomFlowDatabaseCacheRepository.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw;
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type a = args[i];
                    // Example: B extends A<Foo> and A<X> extends this class with argument X. At B,
                    // A.X is bound to Foo. At A, the argument X is found in bindings, so this
                    // class's T becomes Foo.
                    if (a instanceof TypeVariable && bindings.containsKey(a)) {
                        a = bindings.get(a);
                    }
                    bindings.put(vars[i], a);
                }
            } else {
                // A raw superclass passes no arguments, so that step adds no bindings.
                raw = (Class<?>) sup;
            }
            c = raw;
        }
        Type t = bindings.get(BaseRoomFlowDatabaseCacheRepository.class.getTypeParameters()[0]);
        if (t instanceof Class) {
            return (Class<T>) t;
        }
        // A parameterised argument such as List<String> resolves to its raw class, List.
        if (t instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) t).getRawType();
        }
        // Reached when T is still a type variable, a wildcard or a generic array, or when this
        // class was never found on the chain.
        throw new IllegalStateException("Cannot resolve the model type of " + getClass().getName()
                + "; override getModelType().");
    }
}
