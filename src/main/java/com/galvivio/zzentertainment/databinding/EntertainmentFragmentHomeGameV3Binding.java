/*
 * Declares the base binding for the entertainment_fragment_home_game_v3 layout, holding the
 * categoryTabs and gameRv lists, the llGameTopTabs container and the bound HomeGameViewModelV3. A
 * concrete subclass passes the located views to the constructor and implements setViewModel. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and end in inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzentertainment.HomeGameViewModelV3;
import com.galvivio.zzentertainment.R;

public abstract class EntertainmentFragmentHomeGameV3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryTabs;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final LinearLayout llGameTopTabs;

  @Bindable
  protected HomeGameViewModelV3 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   */
  protected EntertainmentFragmentHomeGameV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryTabs, RecyclerView gameRv,
      LinearLayout llGameTopTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTabs = categoryTabs;
    this.gameRv = gameRv;
    this.llGameTopTabs = llGameTopTabs;
  }

  /**
   * Implemented by a subclass; getViewModel returns whatever that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeGameViewModelV3 viewModel);

  @Nullable
  public HomeGameViewModelV3 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EntertainmentFragmentHomeGameV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntertainmentFragmentHomeGameV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentFragmentHomeGameV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EntertainmentFragmentHomeGameV3Binding>inflateInternal(inflater, R.layout.entertainment_fragment_home_game_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EntertainmentFragmentHomeGameV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no layout parameters from one.
    return ViewDataBinding.<EntertainmentFragmentHomeGameV3Binding>inflateInternal(inflater, R.layout.entertainment_fragment_home_game_v3, null, false, component);
  }

  public static EntertainmentFragmentHomeGameV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntertainmentFragmentHomeGameV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to succeed.
    return (EntertainmentFragmentHomeGameV3Binding)bind(component, view, R.layout.entertainment_fragment_home_game_v3);
  }
}
