/*
 * Abstract binding for the sport_fragment_out_right_list layout. It holds five of the layout's
 * views, among them a SmartRefreshLayout, a BaseRecyclerView and the two quick side bar widgets,
 * plus an OutRightListViewModel that a concrete subclass binds. The constructor stores the views
 * once. The static bind and inflate overloads hand this layout's id to ViewDataBinding and cast
 * the result, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lp.st.base.list.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.vm.OutRightListViewModel;
import com.galvivio.zzsport.widget.FilterQuickSideBarTipsView;
import com.galvivio.zzsport.widget.FilterQuickSideBarView;

public abstract class SportFragmentOutRightListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    /**
     * The tips view and the side bar below are typed as their own widget classes, so their methods
     * can be called without a cast.
     */
    @NonNull
    public final FilterQuickSideBarTipsView quickSideBarTipsView;
    @NonNull
    public final FilterQuickSideBarView quickSideBarView;
    /**
     * Typed as BaseRecyclerView rather than RecyclerView, so its own members are reachable
     * directly.
     */
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected OutRightListViewModel mViewModel;

    /**
     * Views are passed in field order and stored as final fields, so they cannot be swapped after
     * construction.
     */
    protected SportFragmentOutRightListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, FilterQuickSideBarTipsView quickSideBarTipsView
        , FilterQuickSideBarView quickSideBarView, BaseRecyclerView recyclerView
        , SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.quickSideBarTipsView = quickSideBarTipsView;
        this.quickSideBarView = quickSideBarView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind so the layout's expressions
     * see it.
     */
    public abstract void setViewModel(@Nullable OutRightListViewModel viewModel);

    @Nullable
    public OutRightListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentOutRightListBinding bind(@NonNull View view) {
        // view must be the root of an inflated sport_fragment_out_right_list layout for the
        // returned binding to match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportFragmentOutRightListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (SportFragmentOutRightListBinding)bind(component, view, R.layout.sport_fragment_out_right_list);
    }

    @NonNull
    public static SportFragmentOutRightListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and becomes the parent only when attachToRoot is true, as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentOutRightListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (SportFragmentOutRightListBinding)inflateInternal(inflater, R.layout.sport_fragment_out_right_list, root, attachToRoot, component);
    }

    @NonNull
    public static SportFragmentOutRightListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent; see the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFragmentOutRightListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and false leave the view detached and without parent layout params until a
        // caller adds it to a container.
        return (SportFragmentOutRightListBinding)inflateInternal(inflater, R.layout.sport_fragment_out_right_list, null, false, component);
    }
}
