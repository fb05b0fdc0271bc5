package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.CurrencyAmountView;
import com.galvivio.zzcommon.widget.assets.AssetVipUi;
import com.galvivio.zzcommon.widget.assets.UserAssetRebateView;

/**
 * A data binding class for the view: R.layout.view_user_assets
 */
public abstract class ViewUserAssetsBinding extends ViewDataBinding {

    /**
     * This is a layout helper, held here like the other views so it can be referenced.
     */
    @NonNull
    public final Barrier barrierTopTextBottom;

    @NonNull
    public final AppCompatTextView btnRechargeWithdraw;

    @NonNull
    public final CurrencyAmountView cavAmount;

    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clUnLogin;

    @NonNull
    public final ConstraintLayout clVip;

    @NonNull
    public final AppCompatImageView ivGift;

    @NonNull
    public final AppCompatImageView ivIndicator;

    @NonNull
    public final AppCompatImageView ivLeftVip;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final AppCompatImageView ivRightVip;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final UserAssetRebateView rebateView;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvProgressTip;

    @NonNull
    public final AppCompatTextView tvTarget;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTopLevelTips;

    @NonNull
    public final AppCompatTextView vTitle;

    /**
     * This holds the value given to setUi and is read back by getUi. It stays null until setUi is
     * called.
     */
    @Bindable
    protected AssetVipUi mUi;

    /**
     * Parameters follow field order and are assigned without null checks. Many share a type: 8
     * AppCompatTextView, 5 AppCompatImageView and 4 ConstraintLayout. Two of the same type passed
     * in the wrong order still compile and bind the wrong views.
     */
    protected ViewUserAssetsBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierTopTextBottom,
            AppCompatTextView btnRechargeWithdraw, CurrencyAmountView cavAmount, ConstraintLayout clCenter,
            ConstraintLayout clTop, ConstraintLayout clUnLogin, ConstraintLayout clVip, AppCompatImageView ivGift,
            AppCompatImageView ivIndicator, AppCompatImageView ivLeftVip, AppCompatImageView ivRefresh,
            AppCompatImageView ivRightVip, ProgressBar progressBar, FrameLayout progressContainer,
            UserAssetRebateView rebateView, AppCompatTextView tvDetail, AppCompatTextView tvMore,
            AppCompatTextView tvProgressTip, AppCompatTextView tvTarget, AppCompatTextView tvTitle,
            AppCompatTextView tvTopLevelTips, AppCompatTextView vTitle) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTopTextBottom = barrierTopTextBottom;
        this.btnRechargeWithdraw = btnRechargeWithdraw;
        this.cavAmount = cavAmount;
        this.clCenter = clCenter;
        this.clTop = clTop;
        this.clUnLogin = clUnLogin;
        this.clVip = clVip;
        this.ivGift = ivGift;
        this.ivIndicator = ivIndicator;
        this.ivLeftVip = ivLeftVip;
        this.ivRefresh = ivRefresh;
        this.ivRightVip = ivRightVip;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.rebateView = rebateView;
        this.tvDetail = tvDetail;
        this.tvMore = tvMore;
        this.tvProgressTip = tvProgressTip;
        this.tvTarget = tvTarget;
        this.tvTitle = tvTitle;
        this.tvTopLevelTips = tvTopLevelTips;
        this.vTitle = vTitle;
    }

    /**
     * This stores the value and schedules a rebind in the implementing subclass. Null is accepted.
     */
    public abstract void setUi(@Nullable AssetVipUi ui);

    /**
     * Returns the last value passed to setUi, or null if none has been set.
     */
    @Nullable
    public AssetVipUi getUi() {
        return mUi;
    }

    /**
     * @param view The root view of the inflated layout.
     */
    public static ViewUserAssetsBinding bind(@NonNull View view) {
        // Uses the default binding component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @return a new instance of {@link ViewUserAssetsBinding}
     */
    @NonNull
    public static ViewUserAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @return a new instance of {@link ViewUserAssetsBinding}
     */
    @NonNull
    public static ViewUserAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout.
     * @param bindingComponent The data binding component or {@code null}.
     */
    @Deprecated
    public static ViewUserAssetsBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // The cast assumes the base bind produced a binding for view_user_assets.
        return ((ViewUserAssetsBinding)bind(bindingComponent, view, R.layout.view_user_assets));
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param root The optional parent for the view hierarchy.
     * @param attachToRoot {@code true} to attach the inflated view to {@code root}
     * @param bindingComponent The data binding component or {@code null}.
     * @return a new instance of {@link ViewUserAssetsBinding}
     */
    @Deprecated
    @NonNull
    public static ViewUserAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is handed on to inflateInternal instead of being handled here with addView.
        return ((ViewUserAssetsBinding)inflateInternal(inflater, R.layout.view_user_assets, root, attachToRoot, bindingComponent));
    }

    /**
     * @param inflater The LayoutInflater used to inflate the XML. Cannot be {@code null}
     * @param bindingComponent The data binding component or {@code null}.
     * @return a new instance of {@link ViewUserAssetsBinding}
     */
    @NonNull
    @Deprecated
    public static ViewUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // This passes a null root and false, so the inflated view is never attached.
        return inflate(inflater, null, false, bindingComponent);
    }
}
