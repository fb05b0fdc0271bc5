/*
 * Abstract data-binding class for the sport_fun_detail_tab_layout layout: it holds typed
 * references to that layout's views and the bindable FunAnchorViewModel. Every static inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or bind with this layout id, so the
 * data-binding runtime builds the concrete binding class. The shorter overloads only add
 * DataBindingUtil's default component. Callers pass a view model to setViewModel and read it back
 * with getViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.RoundCornerImageView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.entertain.FunAnchorViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the sport_fun_detail_tab_layout views. It exposes the eight views as final
 * fields, and the subclass decides how setViewModel pushes data into them.
 */
@SuppressWarnings("ALL")
public abstract class SportFunDetailTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAnchorLayout;

    @NonNull
    public final FrameLayout flAnchorHead;

    @NonNull
    public final RoundCornerImageView imgAnchorHead;

    @NonNull
    public final ImageView ivAnchorSubIcon;

    @NonNull
    public final ConstraintLayout llAnchorSubBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View tabLayoutBottomLine;

    @NonNull
    public final TextView tvAnchorName;

    @Bindable
    protected FunAnchorViewModel mViewModel;

    /**
     * The subclass calls this with views it looked up in its bindings array; _localFieldCount is
     * how many observable fields that subclass watches (4 in the Impl).
     */
    protected SportFunDetailTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAnchorLayout, FrameLayout flAnchorHead, RoundCornerImageView imgAnchorHead,
        ImageView ivAnchorSubIcon, ConstraintLayout llAnchorSubBtn, TabLayout tabLayout,
        View tabLayoutBottomLine, TextView tvAnchorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnchorLayout = clAnchorLayout;
        this.flAnchorHead = flAnchorHead;
        this.imgAnchorHead = imgAnchorHead;
        this.ivAnchorSubIcon = ivAnchorSubIcon;
        this.llAnchorSubBtn = llAnchorSubBtn;
        this.tabLayout = tabLayout;
        this.tabLayoutBottomLine = tabLayoutBottomLine;
        this.tvAnchorName = tvAnchorName;
    }

    /**
     * The Impl stores the model, marks it dirty and requests a rebind; null is accepted, and the
     * views then receive default values.
     */
    public abstract void setViewModel(@Nullable FunAnchorViewModel viewModel);

    @Nullable
    public FunAnchorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFunDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportFunDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from sport_fun_detail_tab_layout, since the result is cast
     * to this type.
     */
    public static SportFunDetailTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportFunDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, adding to it only when attachToRoot is true, and returns the binding
        // tied to the new views.
        return ViewDataBinding.<SportFunDetailTabLayoutBinding>inflateInternal(inflater, R.layout.sport_fun_detail_tab_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SportFunDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, LayoutInflater ignores the layout params of the layout's root element
        // until the view is added somewhere.
        return ViewDataBinding.<SportFunDetailTabLayoutBinding>inflateInternal(inflater, R.layout.sport_fun_detail_tab_layout, null, false, component);
    }

    @Deprecated
    public static SportFunDetailTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sport_fun_detail_tab_layout.
        return (SportFunDetailTabLayoutBinding)bind(component, view, R.layout.sport_fun_detail_tab_layout);
    }
}
