/*
 * Binding for the sport_view_detail_video_animal layout, exposing one FrameLayout,
 * linearViewAnimal, and an EventDetailViewModel variable. The static inflate and bind overloads
 * default the component through DataBindingUtil.getDefaultComponent() and pass the layout id to
 * the ViewDataBinding base. setViewModel is abstract, and a subclass such as
 * SportViewDetailVideoAnimalBindingImpl supplies it.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.EventDetailViewModel;

public abstract class SportViewDetailVideoAnimalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout linearViewAnimal;

    /**
     * Null until a subclass assigns it, and getViewModel returns it unchanged.
     */
    @Bindable
    protected EventDetailViewModel mViewModel;

    /**
     * _localFieldCount sizes the base's table of observed local fields, and linearViewAnimal is
     * kept as given.
     */
    protected SportViewDetailVideoAnimalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout linearViewAnimal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearViewAnimal = linearViewAnimal;
    }

    /**
     * Accepts null to clear the model.
     */
    public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportViewDetailVideoAnimalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportViewDetailVideoAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportViewDetailVideoAnimalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding typed for this layout,
        // and component may be null.
        return ViewDataBinding.<SportViewDetailVideoAnimalBinding>inflateInternal(inflater, R.layout.sport_view_detail_video_animal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SportViewDetailVideoAnimalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SportViewDetailVideoAnimalBinding>inflateInternal(inflater, R.layout.sport_view_detail_video_animal, null, false, component);
    }

    /**
     * view must already be the root of a sport_view_detail_video_animal hierarchy, and the base
     * result is cast to this type.
     */
    public static SportViewDetailVideoAnimalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportViewDetailVideoAnimalBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SportViewDetailVideoAnimalBinding)bind(component, view, R.layout.sport_view_detail_video_animal);
    }
}
