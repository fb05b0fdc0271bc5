/*
 * Wraps the layout funds_fragment_recharge_type_layout, whose root is itself a RecyclerView. Both
 * getRoot and rvRechargeType therefore return that same view.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzfunds.R;

public final class FundsFragmentRechargeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRechargeType;

  private FundsFragmentRechargeTypeLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRechargeType) {
    this.rootView = rootView;
    this.rvRechargeType = rvRechargeType;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsFragmentRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsFragmentRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout parameters come from the parent
    // while this method decides on attaching itself.
    View root = inflater.inflate(R.layout.funds_fragment_recharge_type_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsFragmentRechargeTypeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no child lookup is needed; any other root view type fails this cast
    // with ClassCastException.
    RecyclerView rvRechargeType = (RecyclerView) rootView;

    return new FundsFragmentRechargeTypeLayoutBinding((RecyclerView) rootView, rvRechargeType);
  }
}
