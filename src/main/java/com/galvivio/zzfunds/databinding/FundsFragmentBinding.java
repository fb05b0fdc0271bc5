/*
 * Binds the main funds screen layout, funds_fragment, to a FundsViewModel. It holds typed
 * references to the header views: the top container, the indicator strip, the asset card, the tips
 * view, the content frame, the customer and detail icons, and the text action. Inflation and
 * binding go through ViewDataBinding using this layout's id. A subclass supplies setViewModel,
 * which wires the model's click handlers, text and visibility onto those views.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.assets.FundsTopTipsView;
import com.galvivio.zzcommon.widget.assets.UserAssetVipView;
import com.galvivio.zzfunds.FundsViewModel;
import com.galvivio.zzfunds.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and annotated non-null, and is filled once by the constructor from the
 * subclass's view lookup.
 */
public abstract class FundsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UserAssetVipView assetVipView;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final LinearLayout fundsLinearlayout;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFundsDetail;

  /**
   * Set from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Tab-strip widget from the magicindicator library.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Views such as this one are only looked up by id, whereas the icons and the text action also
   * take values from the view model.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Its click handler, text and visibility all come from the view model.
   */
  @NonNull
  public final TextView tvRevoke;

  /**
   * Top-of-screen tips widget shared from another module.
   */
  @NonNull
  public final FundsTopTipsView vTopTips;

  /**
   * Observable view-model slot written by the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected FundsViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields of the model this
   * binding may listen to.
   */
  protected FundsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAssetVipView assetVipView, FrameLayout containerContent, LinearLayout fundsLinearlayout,
      ImageView ivCustomer, ImageView ivFundsDetail, ConstraintLayout llRoot,
      MagicIndicator magicIndicator, ConstraintLayout topContainer, TextView tvRevoke,
      FundsTopTipsView vTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetVipView = assetVipView;
    this.containerContent = containerContent;
    this.fundsLinearlayout = fundsLinearlayout;
    this.ivCustomer = ivCustomer;
    this.ivFundsDetail = ivFundsDetail;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.topContainer = topContainer;
    this.tvRevoke = tvRevoke;
    this.vTopTips = vTopTips;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views pick up its listeners
   * and values.
   */
  public abstract void setViewModel(@Nullable FundsViewModel viewModel);

  @Nullable
  public FundsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overloads that take a component argument are marked
   * deprecated.
   */
  @NonNull
  public static FundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.funds_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from funds_fragment.
   */
  public static FundsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FundsFragmentBinding)bind(component, view, R.layout.funds_fragment);
  }
}
