/*
 * Declares the view fields and the view model variable for the user_center_more_services layout:
 * eight row layouts, a TextView and one UserViewModel. Static inflate and bind methods build or
 * attach an instance for that layout, and each overload funnels into one of two calls,
 * inflateInternal or the base bind. A subclass implements setVm and stores the model in mVm, which
 * getVm reads back.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.UserViewModel;

public abstract class UserCenterMoreServicesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final LinearLayout item2;
    @NonNull
    public final LinearLayout item3;
    @NonNull
    public final LinearLayout item4;
    @NonNull
    public final LinearLayout item5;
    @NonNull
    public final LinearLayout item6;
    @NonNull
    public final LinearLayout item7;
    @NonNull
    public final LinearLayout item8;
    @NonNull
    public final TextView tvMore;
    /**
     * Written by the subclass's setVm and read by getVm and the binding pass. It is null until a
     * model is set.
     */
    @Bindable
    protected UserViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views are
     * taken as they were mapped and kept in final fields.
     */
    protected UserCenterMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4,
        LinearLayout item5, LinearLayout item6, LinearLayout item7, LinearLayout item8,
        TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.tvMore = tvMore;
    }

    /**
     * An implementation is expected to store the model and schedule a rebind of the row listeners.
     */
    public abstract void setVm(@Nullable UserViewModel vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static UserCenterMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent and carries no layout params
        // from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCenterMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.user_center_more_services is mapped to this binding
        // type.
        return (UserCenterMoreServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_center_more_services, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserCenterMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is also added to root.
        return (UserCenterMoreServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_center_more_services, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static UserCenterMoreServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCenterMoreServicesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the layout id, which selects the binding
        // class for that layout.
        return (UserCenterMoreServicesBinding)bind(bindingComponent, view, R.layout.user_center_more_services);
    }
}
