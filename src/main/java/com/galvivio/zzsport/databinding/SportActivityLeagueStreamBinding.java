/*
 * Declares the typed view fields and the model slot for the league stream screen, plus static
 * helpers that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads give
 * R.layout.sport_activity_league_stream to ViewDataBinding, which returns the concrete binding for
 * that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzcommon.widget.ShopCartView;
import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.league.LeagueStreamViewModel;

public abstract class SportActivityLeagueStreamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShopCartView shopCart;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected LeagueStreamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable model fields the subclass watches; the views come
   * already mapped from the layout.
   */
  protected SportActivityLeagueStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShopCartView shopCart, StatusViewLayout statusView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shopCart = shopCart;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable LeagueStreamViewModel viewModel);

  @Nullable
  public LeagueStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportActivityLeagueStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportActivityLeagueStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<SportActivityLeagueStreamBinding>inflateInternal(inflater, R.layout.sport_activity_league_stream, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityLeagueStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportActivityLeagueStreamBinding>inflateInternal(inflater, R.layout.sport_activity_league_stream, root, attachToRoot, component);
  }

  public static SportActivityLeagueStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityLeagueStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the league stream layout, because the result is cast to this
    // binding type.
    return (SportActivityLeagueStreamBinding)bind(component, view, R.layout.sport_activity_league_stream);
  }
}
