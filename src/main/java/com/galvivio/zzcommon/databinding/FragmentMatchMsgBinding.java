/*
 * Holds the views and the view-model variable of the fragment_match_msg layout for data binding: a
 * RecyclerView and a StatusViewLayout. A concrete subclass implements setViewModel and the binding
 * logic. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given. They then let ViewDataBinding inflate or bind the layout by its id and return the
 * concrete binding as this type.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;

/**
 * Holder for fragment_match_msg.
 */
public abstract class FragmentMatchMsgBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.lp.st.base.list.StatusViewLayout statusViewLayout;

  @Bindable
  protected com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views
   * arrive already looked up by the subclass.
   */
  protected FragmentMatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.lp.st.base.list.StatusViewLayout statusViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusViewLayout = statusViewLayout;
  }

  public abstract void setViewModel(@Nullable com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel viewModel);

  @Nullable
  public com.galvivio.zzcommon.massage.MatchMsgFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The variants without a component delegate to the deprecated ones, passing the app-wide
    // default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchMsgBinding>inflateInternal(inflater, R.layout.fragment_match_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchMsgBinding>inflateInternal(inflater, R.layout.fragment_match_msg, null, false, component);
  }

  public static FragmentMatchMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_match_msg. The cast result is the
    // generated implementation for that layout id.
    return (FragmentMatchMsgBinding)bind(component, view, R.layout.fragment_match_msg);
  }
}
