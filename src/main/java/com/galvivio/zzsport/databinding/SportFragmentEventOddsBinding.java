/*
 * Abstract binding for the sport_fragment_event_odds layout: it exposes the layout's RecyclerView
 * and holds the EventOddViewModel that a concrete subclass pushes into the views. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's
 * id. The shorter overloads supply DataBindingUtil's default component, so callers get a typed
 * binding without casting.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.odds.EventOddViewModel;

public abstract class SportFragmentEventOddsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; getViewModel returns it as it stands, so callers must handle
     * null.
     */
    @Bindable
    protected EventOddViewModel mViewModel;

    protected SportFragmentEventOddsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete subclass stores the model, marks it dirty and requests a rebind, so the new
     * model reaches the views on the next pass.
     */
    public abstract void setViewModel(@Nullable EventOddViewModel viewModel);

    @Nullable
    public EventOddViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentEventOddsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated sport_fragment_event_odds layout for the cast
        // in the overload below to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportFragmentEventOddsBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (SportFragmentEventOddsBinding)bind(component, view, R.layout.sport_fragment_event_odds);
    }

    @NonNull
    public static SportFragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (SportFragmentEventOddsBinding)inflateInternal(inflater, R.layout.sport_fragment_event_odds, root, attachToRoot, component);
    }

    @NonNull
    public static SportFragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentEventOddsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent and false leave the inflated view detached and without parent layout
        // params.
        return (SportFragmentEventOddsBinding)inflateInternal(inflater, R.layout.sport_fragment_event_odds, null, false, component);
    }
}
