/*
 * Declares the data-binding base for home_fragment_v3, exposing fourteen of its views as public
 * fields and a bindable HomeFragmentNewViewModel, the same model type HomeFragmentNewBinding uses.
 * Construction goes through ViewDataBinding. inflate and bind without a component argument supply
 * DataBindingUtil's default component. The deprecated overloads pass R.layout.home_fragment_v3 so
 * the matching binding class is created and cast to this type. setViewModel is left abstract for a
 * concrete subclass.
 */
package com.galvivio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lp.st.ui.view.TipTextView;
import com.galvivio.sport.R;
import com.galvivio.sport.home.newui.HomeFragmentNewViewModel;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzcommon.widget.homeTitle.MessageRollView;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceViewV2;

public abstract class HomeFragmentV3Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout2;
    @NonNull
    public final ZZBalanceViewV2 balanceView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final FrameLayout flTopEnd;
    @NonNull
    public final ImageView ivAnnounce;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final LinearLayout llNotLogin;
    @NonNull
    public final TipTextView meesageCount;
    @NonNull
    public final MessageRollView messageRollView;
    @NonNull
    public final TabLayout topTabLayout;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Same type as in HomeFragmentNewBinding, so one view model instance can be handed to either
     * binding; outside subclasses it is read through getViewModel.
     */
    @Bindable
    protected HomeFragmentNewViewModel mViewModel;

    /**
     * The fourteen views arrive in alphabetical order of their field names after the three
     * ViewDataBinding arguments; a subclass must pass them in exactly this order, since several
     * share a type (two ImageViews, two TextViews) and a swap would still compile.
     */
    protected HomeFragmentV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout2, ZZBalanceViewV2 balanceView, Banner banner,
            ConstraintLayout clMenu, FrameLayout flTopEnd, ImageView ivAnnounce, ImageView ivService,
            LinearLayout llNotLogin, TipTextView meesageCount, MessageRollView messageRollView,
            TabLayout topTabLayout, TextView tvLogin, TextView tvRegister, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout2 = appbarlayout2;
        this.balanceView = balanceView;
        this.banner = banner;
        this.clMenu = clMenu;
        this.flTopEnd = flTopEnd;
        this.ivAnnounce = ivAnnounce;
        this.ivService = ivService;
        this.llNotLogin = llNotLogin;
        this.meesageCount = meesageCount;
        this.messageRollView = messageRollView;
        this.topTabLayout = topTabLayout;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.viewPager = viewPager;
    }

    @Nullable
    public HomeFragmentNewViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeFragmentNewViewModel viewModel);

    @NonNull
    public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree rather than inflating one; view is expected to be the root of a
     * home_fragment_v3 layout.
     */
    public static HomeFragmentV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentV3Binding>inflateInternal(inflater, R.layout.home_fragment_v3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching, so the returned root
        // has no container layout params.
        return ViewDataBinding.<HomeFragmentV3Binding>inflateInternal(inflater, R.layout.home_fragment_v3, null, false, component);
    }

    @Deprecated
    public static HomeFragmentV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete binding for view; the result is
        // cast down to this type.
        return (HomeFragmentV3Binding)bind(component, view, R.layout.home_fragment_v3);
    }
}
