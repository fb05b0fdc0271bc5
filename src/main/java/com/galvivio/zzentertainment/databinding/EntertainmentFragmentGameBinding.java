/*
 * Declares the base binding for the entertainment_fragment_game layout. Each public final field is
 * a view passed in by a subclass constructor, and mViewModel holds the bound HomeGameViewModel.
 * The static inflate and bind methods create an instance through the data binding library. Every
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(), so
 * each path ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lp.st.base.list.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvivio.zzcommon.widget.banner.Banner;
import com.galvivio.zzentertainment.HomeGameViewModel;
import com.galvivio.zzentertainment.R;

public abstract class EntertainmentFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adaptationOldUi;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final AppBarLayout bannerCoontainer;

  @NonNull
  public final CardView insideCardView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected HomeGameViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the binding can register; the views arrive
   * already located in the inflated layout.
   */
  protected EntertainmentFragmentGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adaptationOldUi, Banner banner,
      CardView bannerCardView, AppBarLayout bannerCoontainer, CardView insideCardView,
      RecyclerView leftRecycler, RecyclerView recyclerView, StatusViewLayout statusLayout,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptationOldUi = adaptationOldUi;
    this.banner = banner;
    this.bannerCardView = bannerCardView;
    this.bannerCoontainer = bannerCoontainer;
    this.insideCardView = insideCardView;
    this.leftRecycler = leftRecycler;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeGameViewModel viewModel);

  @Nullable
  public HomeGameViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static EntertainmentFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntertainmentFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the cast relies on
    // R.layout.entertainment_fragment_game producing this binding type.
    return ViewDataBinding.<EntertainmentFragmentGameBinding>inflateInternal(inflater, R.layout.entertainment_fragment_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EntertainmentFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no layout parameters from one.
    return ViewDataBinding.<EntertainmentFragmentGameBinding>inflateInternal(inflater, R.layout.entertainment_fragment_game, null, false, component);
  }

  public static EntertainmentFragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntertainmentFragmentGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the returned binding to be of this type.
    return (EntertainmentFragmentGameBinding)bind(component, view, R.layout.entertainment_fragment_game);
  }
}
