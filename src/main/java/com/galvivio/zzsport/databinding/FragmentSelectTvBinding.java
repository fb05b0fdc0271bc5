/*
 * Declares the views of fragment_select_tv and its two bindable variables. The TVSelectFragment
 * supplies the refresh, dismiss and helper click listeners, and the TVSelectViewModel supplies the
 * observable visibility values. The getters return the stored fields, and the abstract setters are
 * implemented by the concrete subclass, which flags each change and requests a rebind. Static
 * inflate and bind overloads pass this layout id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.castscreen.TVSelectFragment;
import com.galvivio.zzsport.detail.castscreen.TVSelectViewModel;

public abstract class FragmentSelectTvBinding extends ViewDataBinding {
  /**
   * Read in executeBindings to fetch the refresh, dismiss and helper listeners; if it is null, all
   * three listeners are bound as null.
   */
  @Bindable
  protected TVSelectFragment mView;

  /**
   * Read in executeBindings for the empty, loading and success visibilities; if it is null, each
   * stays 0, which is View.VISIBLE.
   */
  @Bindable
  protected TVSelectViewModel mViewModel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvLoding;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount reserves slots for watched observables; the subclass passes 3, one for each
   * visibility ObservableInt.
   */
  protected FragmentSelectTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FrameLayout flRefresh, ImageView ivEmpty, View leftLineView,
      LottieAnimationView lvLoading, RecyclerView recyclerView, TextView tvEmpty, TextView tvEmptyTip,
      TextView tvHelper, TextView tvLoding, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flRefresh = flRefresh;
    this.ivEmpty = ivEmpty;
    this.leftLineView = leftLineView;
    this.lvLoading = lvLoading;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.tvHelper = tvHelper;
    this.tvLoding = tvLoding;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set a dirty bit and schedule a rebind; assigning mView alone
   * would not refresh any view.
   */
  public abstract void setView(@Nullable TVSelectFragment view);

  @Nullable
  public TVSelectFragment getView() {
    return mView;
  }

  /**
   * Implemented like setView, but the dirty bit it sets leads to the visibility observables being
   * reread.
   */
  public abstract void setViewModel(@Nullable TVSelectViewModel viewModel);

  @Nullable
  public TVSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls that supply no component arrive here with DataBindingUtil's default component.
    return ViewDataBinding.<FragmentSelectTvBinding>inflateInternal(inflater, R.layout.fragment_select_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<FragmentSelectTvBinding>inflateInternal(inflater, R.layout.fragment_select_tv, null, false, component);
  }

  public static FragmentSelectTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the view must be inflated from fragment_select_tv.
    return (FragmentSelectTvBinding)bind(component, view, R.layout.fragment_select_tv);
  }
}
