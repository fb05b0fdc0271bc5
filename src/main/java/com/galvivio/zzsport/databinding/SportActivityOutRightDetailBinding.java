/*
 * Declares the typed view fields and the model slot for the out-right detail screen, plus static
 * helpers that inflate or bind the R.layout.sport_activity_out_right_detail layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout to ViewDataBinding and return the concrete binding for it. Subclasses supply the
 * mapped views through the constructor and implement setViewModel.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.ShopCartView;
import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.vm.OutRightDetailViewModel;

public abstract class SportActivityOutRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBetRecord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShopCartView shopCart;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OutRightDetailViewModel mViewModel;

  /**
   * The seven views are stored as given; _localFieldCount tells ViewDataBinding how many
   * observable model fields the subclass will register.
   */
  protected SportActivityOutRightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBetRecord, RecyclerView rvList,
      ShopCartView shopCart, LinearLayout titleLayout, RelativeLayout topLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBetRecord = ivBetRecord;
    this.rvList = rvList;
    this.shopCart = shopCart;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable OutRightDetailViewModel viewModel);

  @Nullable
  public OutRightDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportActivityOutRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportActivityOutRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityOutRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller places the returned
    // root.
    return ViewDataBinding.<SportActivityOutRightDetailBinding>inflateInternal(inflater, R.layout.sport_activity_out_right_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportActivityOutRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportActivityOutRightDetailBinding>inflateInternal(inflater, R.layout.sport_activity_out_right_detail, root, attachToRoot, component);
  }

  /**
   * Passes the default component to the deprecated overload.
   */
  public static SportActivityOutRightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityOutRightDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the out-right detail layout, because the result is cast to this
    // binding type.
    return (SportActivityOutRightDetailBinding)bind(component, view, R.layout.sport_activity_out_right_detail);
  }
}
