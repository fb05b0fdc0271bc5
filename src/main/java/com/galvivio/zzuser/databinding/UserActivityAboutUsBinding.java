/*
 * Declares the data-binding holder for the about-us screen: a title view plus a bindable
 * AboutUsViewModel. A subclass implements setViewModel. The static inflate and bind overloads here
 * use the default binding component when none is given and pass the about-us layout id to the
 * ViewDataBinding helpers.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzuser.R;

public abstract class UserActivityAboutUsBinding extends ViewDataBinding {

    /**
     * The local field count sets how many observable fields the subclass may register for change
     * tracking.
     */
    protected UserActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * getViewModel returns whatever reference the implementation last stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.galvivio.zzuser.aboutUs.AboutUsViewModel viewModel);

    @Nullable
    public com.galvivio.zzuser.aboutUs.AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Marked bindable so that property change notifications for the view model reach listeners.
     */
    @Bindable
    protected com.galvivio.zzuser.aboutUs.AboutUsViewModel mViewModel;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left unattached.
        return ViewDataBinding.<UserActivityAboutUsBinding>inflateInternal(inflater, R.layout.user_activity_about_us, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityAboutUsBinding>inflateInternal(inflater, R.layout.user_activity_about_us, root, attachToRoot, component);
    }

    public static UserActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view coming from the about-us layout, since the base class looks up the
        // binding by that layout id.
        return (UserActivityAboutUsBinding)bind(component, view, R.layout.user_activity_about_us);
    }
}
