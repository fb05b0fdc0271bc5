/*
 * Declares the binding type for the sport_fragment_realtime_title layout, with a MatchDataTitle as
 * its bindable view model. Callers get an instance from inflate or bind, which pass that layout id
 * to the data-binding runtime. The concrete subclass supplies setViewModel and does the actual
 * binding work.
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

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.realtime.base.MatchDataTitle;

public abstract class SportFragmentRealtimeTitleBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected MatchDataTitle mViewModel;

    protected SportFragmentRealtimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(@Nullable MatchDataTitle viewModel);

    @Nullable
    public MatchDataTitle getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the component registered with DataBindingUtil. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static SportFragmentRealtimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SportFragmentRealtimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportFragmentRealtimeTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_realtime_title, root, attachToRoot, component);
    }

    @NonNull
    public static SportFragmentRealtimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SportFragmentRealtimeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SportFragmentRealtimeTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_realtime_title, null, false, component);
    }


    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static SportFragmentRealtimeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportFragmentRealtimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (SportFragmentRealtimeTitleBinding)bind(component, view, R.layout.sport_fragment_realtime_title);
    }
}
