/*
 * Declares the view fields and the item variable for the expert plan list row, plus static
 * factories that create the binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the sport_expert_plan_item layout. The bind overloads hand
 * an existing view to ViewDataBinding.bind with the same layout. The library returns the concrete
 * subclass, which fills the fields through the protected constructor and implements setItem.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Holder for sport_expert_plan_item. One expert plan: expert, plan info, the match line and its picks.
 */
public abstract class SportExpertPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.LinearLayout followOrderLinearLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlOrderInfo;

  @NonNull
  public final android.widget.RelativeLayout rlPORoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListInfo;

  @NonNull
  public final com.galvivio.zzcommon.widget.RoundRelativeLayout rvListInfoParent;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView tvImg;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPlayInfo;

  @NonNull
  public final android.widget.TextView tvPlayTitle;

  @NonNull
  public final android.widget.TextView tvRedContinue;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvType;

  @Bindable
  protected com.galvivio.zzcommon.source.other.model.PlanData.ExpertPlanData mItem;

  /**
   * Views are assigned by position, and many parameters share the TextView type. A subclass that
   * passes them in another order still compiles but puts data in the wrong views. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected SportExpertPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.view.View emptyView, android.widget.LinearLayout followOrderLinearLayout, androidx.constraintlayout.widget.ConstraintLayout rlOrderInfo, android.widget.RelativeLayout rlPORoot, androidx.recyclerview.widget.RecyclerView rvListInfo, com.galvivio.zzcommon.widget.RoundRelativeLayout rvListInfoParent, android.widget.TextView tvDesc, de.hdodenhof.circleimageview.CircleImageView tvImg, android.widget.TextView tvName, android.widget.TextView tvPlayInfo, android.widget.TextView tvPlayTitle, android.widget.TextView tvRedContinue, android.widget.TextView tvTag, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
    this.followOrderLinearLayout = followOrderLinearLayout;
    this.rlOrderInfo = rlOrderInfo;
    this.rlPORoot = rlPORoot;
    this.rvListInfo = rvListInfo;
    this.rvListInfoParent = rvListInfoParent;
    this.tvDesc = tvDesc;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvPlayInfo = tvPlayInfo;
    this.tvPlayTitle = tvPlayTitle;
    this.tvRedContinue = tvRedContinue;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  /**
   * getItem reports whatever the implementation stored in mItem, and null until something is
   * stored.
   */
  public abstract void setItem(@Nullable com.galvivio.zzcommon.source.other.model.PlanData.ExpertPlanData item);

  @Nullable
  public com.galvivio.zzcommon.source.other.model.PlanData.ExpertPlanData getItem() {
    return mItem;
  }

  @NonNull
  public static SportExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that binding adapters supplied through DataBindingUtil apply
    // to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportExpertPlanItemBinding>inflateInternal(inflater, R.layout.sport_expert_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the caller
    // supplies them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportExpertPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportExpertPlanItemBinding>inflateInternal(inflater, R.layout.sport_expert_plan_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated sport_expert_plan_item, because the cast assumes the
   * binding found for it is this type.
   */
  public static SportExpertPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportExpertPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportExpertPlanItemBinding)bind(component, view, R.layout.sport_expert_plan_item);
  }
}
