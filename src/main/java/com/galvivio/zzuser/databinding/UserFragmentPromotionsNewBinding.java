/*
 * Declares the view fields and entry points for the user_fragment_promotions_new layout: back and
 * customer icons, a title bar, a MagicIndicator and a NoSlidingViewPager, with no bindable
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Every bind overload ends in the base bind with the same id. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.galvivio.zzuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class UserFragmentPromotionsNewBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the base class tracks, and the views are
     * stored as given, so callers must pass them in this order.
     */
    protected UserFragmentPromotionsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCustomer
        , android.widget.LinearLayout llTitle
        , net.lucode.hackware.magicindicator.MagicIndicator miTitle
        , com.galvivio.zzcommon.widget.NoSlidingViewPager vpTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCustomer = ivCustomer;
        this.llTitle = llTitle;
        this.miTitle = miTitle;
        this.vpTab = vpTab;
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCustomer;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTitle;
    @NonNull
    public final com.galvivio.zzcommon.widget.NoSlidingViewPager vpTab;

    @NonNull
    public static UserFragmentPromotionsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentPromotionsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<UserFragmentPromotionsNewBinding>inflateInternal(inflater, R.layout.user_fragment_promotions_new, root, attachToRoot, component);
    }
    @NonNull
    public static UserFragmentPromotionsNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserFragmentPromotionsNewBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters of the root element
        // are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<UserFragmentPromotionsNewBinding>inflateInternal(inflater, R.layout.user_fragment_promotions_new, null, false, component);
    }
    public static UserFragmentPromotionsNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragmentPromotionsNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (UserFragmentPromotionsNewBinding)bind(component, view, R.layout.user_fragment_promotions_new);
    }
}
