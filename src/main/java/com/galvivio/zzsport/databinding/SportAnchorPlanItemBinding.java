/*
 * Gives typed access to the views of the sport_anchor_plan_item layout and holds one bindable
 * PushOrderBean. Callers get an instance from inflate or bind, which pass the layout id and a
 * binding component to ViewDataBinding, and then hand a bean to setItem. The concrete subclass
 * stores the bean in mItem and schedules the view update, and getItem reads it back.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.source.other.model.PlanData;
import com.galvivio.zzsport.R;

public abstract class SportAnchorPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout followOrderLinearLayout;

  @NonNull
  public final RecyclerView rvListInfo;

  @NonNull
  public final TextView tvRecommendBetAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setItem. Null is allowed and clears the bound title text.
   */
  @Bindable
  protected PlanData.PushOrderBean mItem;

  protected SportAnchorPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout followOrderLinearLayout, RecyclerView rvListInfo, TextView tvRecommendBetAmount,
      TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount because it tracks no observable fields. The final
    // view fields are assigned once, from the views the subclass found.
    super(_bindingComponent, _root, _localFieldCount);
    this.followOrderLinearLayout = followOrderLinearLayout;
    this.rvListInfo = rvListInfo;
    this.tvRecommendBetAmount = tvRecommendBetAmount;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable PlanData.PushOrderBean item);

  @Nullable
  public PlanData.PushOrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static SportAnchorPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportAnchorPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportAnchorPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<SportAnchorPlanItemBinding>inflateInternal(inflater, R.layout.sport_anchor_plan_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportAnchorPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and its XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<SportAnchorPlanItemBinding>inflateInternal(inflater, R.layout.sport_anchor_plan_item, null, false, component);
  }

  public static SportAnchorPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportAnchorPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from R.layout.sport_anchor_plan_item.
    return (SportAnchorPlanItemBinding)bind(component, view, R.layout.sport_anchor_plan_item);
  }
}
