/*
 * Holds the views of the sport_fragment_event_expert_plan layout and the ExpertPlanViewModel bound
 * to it. filterView is itself a binding for a layout included inside this one, so it carries its
 * own views and view model. A concrete subclass supplies every field through the protected
 * constructor and implements setViewModel. Instances come from the static inflate and bind
 * methods, whose short forms add the default component before forwarding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SportFragmentEventExpertPlanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvTop;
    /**
     * This is a nested binding rather than a plain view, so its pending bindings and lifecycle
     * owner are kept apart from this binding's own.
     */
    @NonNull
    public final com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBinding filterView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlHeader;
    @NonNull
    public final com.lp.st.base.list.StatusViewLayout statusLayout;
    // variables
    @Bindable
    protected com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel mViewModel;

    /**
     * Fields are assigned in parameter order, and the subclass casts each entry of its mapped
     * bindings array to the type expected here.
     */
    protected SportFragmentEventExpertPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvTop, com.galvivio.zzsport.databinding.SportExpertPlanFilterViewBinding filterView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, LinearLayout rlHeader, com.lp.st.base.list.StatusViewLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTop = cvTop;
        this.filterView = filterView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlHeader = rlHeader;
        this.statusLayout = statusLayout;
    }

    public abstract void setViewModel(@Nullable com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel viewModel);

    @Nullable
    public com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SportFragmentEventExpertPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportFragmentEventExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SportFragmentEventExpertPlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventExpertPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportFragmentEventExpertPlanBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_expert_plan, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportFragmentEventExpertPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (SportFragmentEventExpertPlanBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvivio.zzsport.R.layout.sport_fragment_event_expert_plan, null, false, component);
    }
    @Deprecated
    public static SportFragmentEventExpertPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of creating one, and casts
        // the result to this type.
        return (SportFragmentEventExpertPlanBinding)bind(component, view, com.galvivio.zzsport.R.layout.sport_fragment_event_expert_plan);
    }
}
