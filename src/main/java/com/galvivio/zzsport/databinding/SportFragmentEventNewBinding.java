/*
 * Holds the views of the sport_fragment_event_new layout and the SportEventViewModel tied to it.
 * These views are four FrameLayouts plus the cart and menu widgets. The concrete subclass passes
 * the located views through the protected constructor and implements setViewModel. Callers obtain
 * instances through the static inflate and bind methods, whose short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to overloads that use the fixed layout id.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SportFragmentEventNewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flList;
    @NonNull
    public final android.widget.FrameLayout flListData;
    @NonNull
    public final android.widget.FrameLayout flMaintain;
    @NonNull
    public final android.widget.FrameLayout flMaintainV2;
    @NonNull
    public final com.galvivio.zzcommon.widget.ShopCartView shopCart;
    @NonNull
    public final com.galvivio.zzsport.newui.stream.menu.SportMenuViewNew sportMenuView;
    // variables
    @Bindable
    protected com.galvivio.zzsport.stream.SportEventViewModel mViewModel;

    /**
     * Each parameter is stored in the field of the same name, and the subclass maps its binding
     * slots onto these parameters.
     */
    protected SportFragmentEventNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flList, android.widget.FrameLayout flListData, android.widget.FrameLayout flMaintain, android.widget.FrameLayout flMaintainV2, com.galvivio.zzcommon.widget.ShopCartView shopCart, com.galvivio.zzsport.newui.stream.menu.SportMenuViewNew sportMenuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flList = flList;
        this.flListData = flListData;
        this.flMaintain = flMaintain;
        this.flMaintainV2 = flMaintainV2;
        this.shopCart = shopCart;
        this.sportMenuView = sportMenuView;
    }

    public abstract void setViewModel(@Nullable com.galvivio.zzsport.stream.SportEventViewModel viewModel);

    @Nullable
    public com.galvivio.zzsport.stream.SportEventViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentEventNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot controls whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportFragmentEventNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SportFragmentEventNewBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflation path ends here or in the next method, both of which use the
        // sport_fragment_event_new layout id.
        return (SportFragmentEventNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SportFragmentEventNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_new, null, false, component);
    }
    @Deprecated
    public static SportFragmentEventNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SportFragmentEventNewBinding)bind(component, view, com.galvivio.zzsport.R.layout.sport_fragment_event_new);
    }
}
