/*
 * Holds references to twelve views of the sport_view_detail_title layout, together with an
 * EventDetailViewModel variable. The views are four ImageViews, four TextViews, three
 * RelativeLayouts and one FrameLayout. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and pass the layout id to the
 * ViewDataBinding base, which returns the concrete binding. setViewModel is abstract, and a
 * subclass such as SportViewDetailTitleBindingImpl supplies it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

public abstract class SportViewDetailTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAwayLogo;

    @NonNull
    public final ImageView imgHomeLogo;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final ImageView navOrder;

    @NonNull
    public final RelativeLayout timeScoreLayout;

    @NonNull
    public final RelativeLayout titleLayoutP;

    @NonNull
    public final RelativeLayout titleLayoutS;

    @NonNull
    public final TextView tvAwayName;

    @NonNull
    public final TextView tvGameScore;

    @NonNull
    public final TextView tvGameTime;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final FrameLayout videoControlTop;

    /**
     * Null until a subclass assigns it through setViewModel, and getViewModel returns it as is.
     */
    @Bindable
    protected EventDetailViewModel mViewModel;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this parameter order.
     * Swapping two same-typed arguments, such as tvGameScore and tvGameTime, compiles but binds
     * the wrong views.
     */
    protected SportViewDetailTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgAwayLogo, ImageView imgHomeLogo, ImageView navBack,
        ImageView navOrder, RelativeLayout timeScoreLayout, RelativeLayout titleLayoutP,
        RelativeLayout titleLayoutS, TextView tvAwayName, TextView tvGameScore,
        TextView tvGameTime, TextView tvHomeName, FrameLayout videoControlTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAwayLogo = imgAwayLogo;
        this.imgHomeLogo = imgHomeLogo;
        this.navBack = navBack;
        this.navOrder = navOrder;
        this.timeScoreLayout = timeScoreLayout;
        this.titleLayoutP = titleLayoutP;
        this.titleLayoutS = titleLayoutS;
        this.tvAwayName = tvAwayName;
        this.tvGameScore = tvGameScore;
        this.tvGameTime = tvGameTime;
        this.tvHomeName = tvHomeName;
        this.videoControlTop = videoControlTop;
    }

    /**
     * Accepts null, which clears the model.
     */
    public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params to the inflated root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding typed for this layout,
        // and component may be null.
        return ViewDataBinding.<SportViewDetailTitleBinding>inflateInternal(inflater, R.layout.sport_view_detail_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SportViewDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SportViewDetailTitleBinding>inflateInternal(inflater, R.layout.sport_view_detail_title, null, false, component);
    }

    /**
     * view must already be the root of a sport_view_detail_title hierarchy, and the base result is
     * cast to this type.
     */
    public static SportViewDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportViewDetailTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SportViewDetailTitleBinding)bind(component, view, R.layout.sport_view_detail_title);
    }
}
