/*
 * Declares the typed view holder for the rebate card layout. Each public final field holds one
 * view from R.layout.view_user_assets_rebate, and mUi holds the bound AssetVipUi. setUi is left
 * abstract for the subclass, which schedules the rebind. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with that layout id. They use the default
 * component unless one is passed, so the result is whatever concrete binding the library creates
 * for the layout.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.assets.AssetVipUi;

public abstract class ViewUserAssetsRebateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClaim;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clAmountGroup;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout clRecord;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRebateIcon;

  @NonNull
  public final AppCompatImageView ivRecordArrow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatImageView tvInfo;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written by the subclass's setUi and read by getUi and the binding pass; null until a model is
   * set.
   */
  @Bindable
  protected AssetVipUi mUi;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewUserAssetsRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClaim, ConstraintLayout clAmount, ConstraintLayout clAmountGroup,
      ConstraintLayout clHeader, LinearLayout clRecord, LinearLayout clRoot,
      AppCompatImageView ivRebateIcon, AppCompatImageView ivRecordArrow, TextView tvAmount,
      AppCompatImageView tvInfo, AppCompatTextView tvRecord, AppCompatTextView tvTitle,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = btnClaim;
    this.clAmount = clAmount;
    this.clAmountGroup = clAmountGroup;
    this.clHeader = clHeader;
    this.clRecord = clRecord;
    this.clRoot = clRoot;
    this.ivRebateIcon = ivRebateIcon;
    this.ivRecordArrow = ivRecordArrow;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  public abstract void setUi(@Nullable AssetVipUi ui);

  @Nullable
  public AssetVipUi getUi() {
    return mUi;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static ViewUserAssetsRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ViewUserAssetsRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAssetsRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserAssetsRebateBinding>inflateInternal(inflater, R.layout.view_user_assets_rebate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUserAssetsRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserAssetsRebateBinding>inflateInternal(inflater, R.layout.view_user_assets_rebate, null, false, component);
  }

  /**
   * view must be the root of an inflated view_user_assets_rebate layout; the result is cast to
   * this type.
   */
  public static ViewUserAssetsRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserAssetsRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserAssetsRebateBinding)bind(component, view, R.layout.view_user_assets_rebate);
  }
}
