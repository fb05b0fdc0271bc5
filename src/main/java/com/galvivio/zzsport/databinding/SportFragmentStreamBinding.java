/*
 * Binds the views of sport_fragment_stream to a StreamViewModel slot. The four view fields are set
 * once in the constructor from views the subclass has already located, and they stay fixed for the
 * binding's lifetime. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id, so the concrete subclass does all the flag and rebind work. setViewModel is
 * abstract, while getViewModel simply returns whatever the subclass last stored.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;

/**
 * Holder for sport_fragment_stream. The match list: a refresh layout holding the status view and the list, and the empty search hint.
 */
public abstract class SportFragmentStreamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSearchEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewStream;

  @NonNull
  public final com.lp.st.base.list.StatusViewLayout statusViewStream;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLayoutStream;

  /**
   * Null until setViewModel runs, and getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected com.galvivio.zzsport.stream.StreamViewModel mViewModel;

  /**
   * The Impl passes 0 for _localFieldCount because it registers no observables.
   */
  protected SportFragmentStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSearchEmpty, androidx.recyclerview.widget.RecyclerView recyclerViewStream, com.lp.st.base.list.StatusViewLayout statusViewStream, com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLayoutStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchEmpty = llSearchEmpty;
    this.recyclerViewStream = recyclerViewStream;
    this.statusViewStream = statusViewStream;
    this.swipeLayoutStream = swipeLayoutStream;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1, notifies BR.viewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.galvivio.zzsport.stream.StreamViewModel viewModel);

  @Nullable
  public com.galvivio.zzsport.stream.StreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportFragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target holds only because the layout id is fixed to sport_fragment_stream here.
    return ViewDataBinding.<SportFragmentStreamBinding>inflateInternal(inflater, R.layout.sport_fragment_stream, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<SportFragmentStreamBinding>inflateInternal(inflater, R.layout.sport_fragment_stream, null, false, component);
  }

  public static SportFragmentStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sport_fragment_stream, or the cast fails.
    return (SportFragmentStreamBinding)bind(component, view, R.layout.sport_fragment_stream);
  }
}
