package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzentertainment.R;
import com.galvivio.zzentertainment.vm.EleGameListViewHolder;

/**
 * Binding for fragment_electrinic_list. It exposes the list and the status layout, and the
 * subclass does the binding work.
 */
public abstract class FragmentElectrinicListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EleGameListViewHolder mViewModel;

    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final StatusViewLayout statusLayout;
    /**
     * _localFieldCount is how many observable fields the subclass tracks. Views arrive already
     * cast, in this parameter order.
     */
    protected FragmentElectrinicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
        , StatusViewLayout statusLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.statusLayout = statusLayout;
    }
    //getters
    @Nullable
    public EleGameListViewHolder getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the model and decide whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable EleGameListViewHolder viewModel);
    // static binding
    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    public static FragmentElectrinicListBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @NonNull
    public static FragmentElectrinicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @Deprecated
    public static FragmentElectrinicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built, and the cast depends on it matching
        // this layout.
        return (FragmentElectrinicListBinding)bind(bindingComponent, view, R.layout.fragment_electrinic_list);
    }

    /**
    * This cannot be referenced unless you are in a fully compiled android app.
    */
    @Deprecated
    @NonNull
    public static FragmentElectrinicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (FragmentElectrinicListBinding)inflateInternal(inflater, R.layout.fragment_electrinic_list, root, attachToRoot, bindingComponent);
    }

    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @NonNull
    public static FragmentElectrinicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This cannot be referenced unless you are in a fully compiled android app.
     */
    @Deprecated
    @NonNull
    public static FragmentElectrinicListBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no parent to apply to.
        return (FragmentElectrinicListBinding)inflateInternal(inflater, R.layout.fragment_electrinic_list, null, false, bindingComponent);
    }


}
