/*
 * Declares the data-binding holder for a coin list item: an icon image view, a name text view and
 * one bindable CountByCoinData item. A concrete subclass implements setItem and the rebinding.
 * This class supplies the fields and the static inflate and bind entry points, which route through
 * ViewDataBinding with either the default binding component or one passed in.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;

public abstract class UserActivitiesItemCoinBinding extends ViewDataBinding {

    /**
     * The local field count tells the base class how many observable fields the subclass may
     * register for change tracking.
     */
    protected UserActivitiesItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAssetsIcon, TextView tvAssetsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAssetsIcon = imgAssetsIcon;
        this.tvAssetsName = tvAssetsName;
    }

    /**
     * Implementations store the item and schedule a rebind; getItem only returns the stored
     * reference.
     */
    public abstract void setItem(@Nullable com.galvivio.zzcommon.source.userinfo.model.CountByCoinData item);

    @Nullable
    public com.galvivio.zzcommon.source.userinfo.model.CountByCoinData getItem() {
        return mItem;
    }

    /**
     * Marked bindable so that notifyPropertyChanged with its property id reaches observers of this
     * holder.
     */
    @Bindable
    protected com.galvivio.zzcommon.source.userinfo.model.CountByCoinData mItem;

    @NonNull
    public final ImageView imgAssetsIcon;
    @NonNull
    public final TextView tvAssetsName;

    @NonNull
    public static UserActivitiesItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitiesItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivitiesItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is never attached.
        return ViewDataBinding.<UserActivitiesItemCoinBinding>inflateInternal(inflater, R.layout.user_activities_item_coin, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserActivitiesItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivitiesItemCoinBinding>inflateInternal(inflater, R.layout.user_activities_item_coin, root, attachToRoot, component);
    }

    public static UserActivitiesItemCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivitiesItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class lookup for this layout id; the cast relies on the view
        // having been inflated from the coin item layout.
        return (UserActivitiesItemCoinBinding)bind(component, view, R.layout.user_activities_item_coin);
    }
}
