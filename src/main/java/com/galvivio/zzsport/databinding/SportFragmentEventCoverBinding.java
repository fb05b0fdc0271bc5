/*
 * Holds the views of the sport_fragment_event_cover layout and the EventCoverViewModel bound to
 * it. A concrete subclass passes the located views up through the protected constructor and
 * implements setViewModel. Callers get an instance only through the static inflate and bind
 * methods. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads, which inflate or bind the fixed layout id and cast the result to
 * this type.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SportFragmentEventCoverBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgPrompt;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView sectionData;
    @NonNull
    public final LinearLayout sportLinearlayout2;
    @NonNull
    public final TextView tvAwayName;
    @NonNull
    public final TextView tvGameTime;
    @NonNull
    public final TextView tvHomeRed;
    // variables
    @Bindable
    protected com.galvivio.zzsport.detail.fragment.EventCoverViewModel mViewModel;

    /**
     * Stores the views in parameter order, and _localFieldCount goes to the base class as the
     * number of observable slots the subclass tracks.
     */
    protected SportFragmentEventCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPrompt, LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView recyclerView, TextView sectionData, LinearLayout sportLinearlayout2, TextView tvAwayName, TextView tvGameTime, TextView tvHomeRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrompt = imgPrompt;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.sectionData = sectionData;
        this.sportLinearlayout2 = sportLinearlayout2;
        this.tvAwayName = tvAwayName;
        this.tvGameTime = tvGameTime;
        this.tvHomeRed = tvHomeRed;
    }

    public abstract void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.EventCoverViewModel viewModel);

    @Nullable
    public com.galvivio.zzsport.detail.fragment.EventCoverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentEventCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportFragmentEventCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached, and the root element's layout parameters are
        // not resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SportFragmentEventCoverBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportFragmentEventCoverBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_cover, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SportFragmentEventCoverBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_cover, null, false, component);
    }
    @Deprecated
    public static SportFragmentEventCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, against the fixed layout id, instead of
        // inflating a new one.
        return (SportFragmentEventCoverBinding)bind(component, view, com.galvivio.zzsport.R.layout.sport_fragment_event_cover);
    }
}
