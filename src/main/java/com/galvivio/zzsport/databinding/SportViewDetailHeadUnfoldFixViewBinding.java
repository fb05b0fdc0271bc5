/*
 * Holds references to the views of the sport_view_detail_head_unfold_fix_view layout, together
 * with an EventDetailViewModel variable, and offers static factories that either inflate that
 * layout or bind to a hierarchy that is already inflated. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * pass the layout id to the ViewDataBinding base. The class is abstract and setViewModel has no
 * body here, so the concrete subclass that the base returns decides how the variable is stored.
 */
package com.galvivio.zzsport.databinding;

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

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;
import com.galvivio.zzsport.widget.MarqueeView;
import com.galvivio.zzsport.widget.NoDispatchRecycleView;

public abstract class SportViewDetailHeadUnfoldFixViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView anchorView;

    @NonNull
    public final LinearLayout btVideoLayout;

    @NonNull
    public final NoDispatchRecycleView danmaVideo;

    @NonNull
    public final NoDispatchRecycleView danmaVideoFull;

    @NonNull
    public final MarqueeView danmuMarquee;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivDanmu;

    @NonNull
    public final ImageView ivData;

    @NonNull
    public final ImageView ivLand;

    /**
     * Typed as a TextView even though its name follows the same pattern as the ImageView fields,
     * so callers must treat it as text.
     */
    @NonNull
    public final TextView ivLiveQuality;

    @NonNull
    public final ImageView ivPrompt;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final FrameLayout layoutFixedUnFold;

    @NonNull
    public final FrameLayout layoutRealTime;

    @NonNull
    public final ConstraintLayout liveViewGroup;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final ImageView navCollect;

    @NonNull
    public final ImageView navOrder;

    @NonNull
    public final FrameLayout titleLayoutP;

    /**
     * Null until a subclass assigns it, and getViewModel returns it unchanged.
     */
    @Bindable
    protected EventDetailViewModel mViewModel;

    /**
     * Every view arrives already located in the inflated hierarchy and is kept in a final field.
     * Many arguments share a type, so a subclass that passes two ImageViews in the wrong order
     * still compiles but wires the wrong views. _localFieldCount sizes the base's table of
     * observed local fields.
     */
    protected SportViewDetailHeadUnfoldFixViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView anchorView, LinearLayout btVideoLayout,
        NoDispatchRecycleView danmaVideo, NoDispatchRecycleView danmaVideoFull,
        MarqueeView danmuMarquee, ImageView ivAnimation, ImageView ivDanmu, ImageView ivData,
        ImageView ivLand, TextView ivLiveQuality, ImageView ivPrompt, ImageView ivRefresh,
        ImageView ivSetting, ImageView ivVideo, FrameLayout layoutFixedUnFold,
        FrameLayout layoutRealTime, ConstraintLayout liveViewGroup, ImageView navBack,
        ImageView navCollect, ImageView navOrder, FrameLayout titleLayoutP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.btVideoLayout = btVideoLayout;
        this.danmaVideo = danmaVideo;
        this.danmaVideoFull = danmaVideoFull;
        this.danmuMarquee = danmuMarquee;
        this.ivAnimation = ivAnimation;
        this.ivDanmu = ivDanmu;
        this.ivData = ivData;
        this.ivLand = ivLand;
        this.ivLiveQuality = ivLiveQuality;
        this.ivPrompt = ivPrompt;
        this.ivRefresh = ivRefresh;
        this.ivSetting = ivSetting;
        this.ivVideo = ivVideo;
        this.layoutFixedUnFold = layoutFixedUnFold;
        this.layoutRealTime = layoutRealTime;
        this.liveViewGroup = liveViewGroup;
        this.navBack = navBack;
        this.navCollect = navCollect;
        this.navOrder = navOrder;
        this.titleLayoutP = titleLayoutP;
    }

    /**
     * May be called with null to clear the model.
     */
    public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Even when attachToRoot is false, root still supplies layout params to the inflated root
     * view.
     */
    @NonNull
    public static SportViewDetailHeadUnfoldFixViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static SportViewDetailHeadUnfoldFixViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportViewDetailHeadUnfoldFixViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding typed for this layout,
        // and component may be null.
        return ViewDataBinding.<SportViewDetailHeadUnfoldFixViewBinding>inflateInternal(inflater, R.layout.sport_view_detail_head_unfold_fix_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SportViewDetailHeadUnfoldFixViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SportViewDetailHeadUnfoldFixViewBinding>inflateInternal(inflater, R.layout.sport_view_detail_head_unfold_fix_view, null, false, component);
    }

    /**
     * view must be the root of an already inflated sport_view_detail_head_unfold_fix_view
     * hierarchy, and the base result is cast to this type.
     */
    public static SportViewDetailHeadUnfoldFixViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportViewDetailHeadUnfoldFixViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SportViewDetailHeadUnfoldFixViewBinding)bind(component, view, R.layout.sport_view_detail_head_unfold_fix_view);
    }
}
