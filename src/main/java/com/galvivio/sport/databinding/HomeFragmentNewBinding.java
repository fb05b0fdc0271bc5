/*
 * Declares the data-binding base for home_fragment_new: public fields for its eight views,
 * including the FrameLayout root, and a bindable HomeFragmentNewViewModel whose setter a subclass
 * such as HomeFragmentNewBindingImpl supplies. The inflate and bind methods without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding so it can create the matching concrete
 * binding.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.sport.R;
import com.galvivio.sport.home.newui.HomeFragmentNewViewModel;
import com.galvivio.sport.home.newui.HomeHeaderViewNew;
import com.galvivio.zzcommon.widget.NestedScrollCoordinatorLayout;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzcommon.widget.homeTitle.newui.HomeTopViewNew;

public abstract class HomeFragmentNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout2;
    @NonNull
    public final Banner banner;
    @NonNull
    public final HomeHeaderViewNew headerView;
    @NonNull
    public final HomeTopViewNew homeTopView;
    @NonNull
    public final AppCompatImageView ivScrollTop;
    @NonNull
    public final NestedScrollCoordinatorLayout nestedScrollContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected HomeFragmentNewViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size the slots for observed
     * fields; the view arguments are stored as given and are not checked for null here.
     */
    protected HomeFragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout2, Banner banner, HomeHeaderViewNew headerView,
            HomeTopViewNew homeTopView, AppCompatImageView ivScrollTop,
            NestedScrollCoordinatorLayout nestedScrollContainer, FrameLayout rootView,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout2 = appbarlayout2;
        this.banner = banner;
        this.headerView = headerView;
        this.homeTopView = homeTopView;
        this.ivScrollTop = ivScrollTop;
        this.nestedScrollContainer = nestedScrollContainer;
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Nullable
    public HomeFragmentNewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so that the concrete binding decides how a new model is stored and whether it
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable HomeFragmentNewViewModel viewModel);

    @NonNull
    public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.home_fragment_new so the data-binding mapper picks the binding class
        // registered for that layout, then casts its result to this type.
        return ViewDataBinding.<HomeFragmentNewBinding>inflateInternal(inflater, R.layout.home_fragment_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentNewBinding>inflateInternal(inflater, R.layout.home_fragment_new, null, false, component);
    }

    @Deprecated
    public static HomeFragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating one; the layout id is given
        // so the right binding class is chosen for view.
        return (HomeFragmentNewBinding)bind(component, view, R.layout.home_fragment_new);
    }
}
