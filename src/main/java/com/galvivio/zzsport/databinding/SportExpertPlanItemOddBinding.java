/*
 * Declares the views and the oddItem variable of the odd row layout, plus the static ways to
 * create it from R.layout.sport_expert_plan_item_odd. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate through
 * inflateInternal. bind attaches to a view that is already inflated. setOddItem is left to the
 * concrete subclass, which stores the value in the @Bindable mOddItem field.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.detail.fragment.expertplan.ExpertPlanFragment;

public abstract class SportExpertPlanItemOddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOdd;

  @NonNull
  public final TextView dinAlternateBoldView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This holds the value set through setOddItem and is returned as is by getOddItem; it stays null
   * until the first call.
   */
  @Bindable
  protected ExpertPlanFragment.UIPOOddItem mOddItem;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The three views come from
   * the array that the subclass mapped.
   */
  protected SportExpertPlanItemOddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOdd, TextView dinAlternateBoldView, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOdd = clOdd;
    this.dinAlternateBoldView = dinAlternateBoldView;
    this.llRoot = llRoot;
  }

  public abstract void setOddItem(@Nullable ExpertPlanFragment.UIPOOddItem oddItem);

  @Nullable
  public ExpertPlanFragment.UIPOOddItem getOddItem() {
    return mOddItem;
  }

  @NonNull
  public static SportExpertPlanItemOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportExpertPlanItemOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; root may be null.
    return ViewDataBinding.<SportExpertPlanItemOddBinding>inflateInternal(inflater, R.layout.sport_expert_plan_item_odd, root, attachToRoot, component);
  }

  @NonNull
  public static SportExpertPlanItemOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportExpertPlanItemOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches the row.
    return ViewDataBinding.<SportExpertPlanItemOddBinding>inflateInternal(inflater, R.layout.sport_expert_plan_item_odd, null, false, component);
  }

  public static SportExpertPlanItemOddBinding bind(@NonNull View view) {
    // This uses the default component; the view must come from the odd row layout for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportExpertPlanItemOddBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportExpertPlanItemOddBinding)bind(component, view, R.layout.sport_expert_plan_item_odd);
  }
}
