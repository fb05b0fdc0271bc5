/*
 * Declares the views and the view-model variable for the user_fragment_rebate layout: a
 * RecyclerView, a SmartRefreshLayout and a StatusViewLayout, plus a bindable RebateViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in the base bind with the same id. Overloads without a component use
 * DataBindingUtil's default component. Setting the view model is left to a subclass, while reading
 * it returns the protected mViewModel field directly.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.rebate.RebateViewModel;

public abstract class UserFragmentRebateBinding extends ViewDataBinding {

    /**
     * _localFieldCount sizes the base class's table of observed fields; the three views are stored
     * in the order given.
     */
    protected UserFragmentRebateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.lp.st.base.list.StatusViewLayout statusViewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusViewLayout = statusViewLayout;
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lp.st.base.list.StatusViewLayout statusViewLayout;

    // variables
    @Bindable
    protected RebateViewModel mViewModel;

    @NonNull
    public static UserFragmentRebateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentRebateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates user_fragment_rebate under root, attaching it only if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<UserFragmentRebateBinding>inflateInternal(inflater, R.layout.user_fragment_rebate, root, attachToRoot, component);
    }
    @NonNull
    public static UserFragmentRebateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserFragmentRebateBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<UserFragmentRebateBinding>inflateInternal(inflater, R.layout.user_fragment_rebate, null, false, component);
    }
    public static UserFragmentRebateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragmentRebateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (UserFragmentRebateBinding)bind(component, view, R.layout.user_fragment_rebate);
    }
    @Nullable
    public RebateViewModel getViewModel() {
        // Returns null until a subclass has stored a view model in mViewModel.
        return mViewModel;
    }
    /**
     * getViewModel reads mViewModel, so it reflects a value only if the implementation stores it
     * there.
     */
    public abstract void setViewModel(@Nullable RebateViewModel viewModel);
}
