/*
 * View binding for the funds_recharge_status_view_layout_load layout, which exposes only its
 * NestedScrollView root and no child views. inflate always inflates detached, optionally adds the
 * root to the parent, and then wraps it through bind.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvivio.zzfunds.R;

public final class FundsRechargeStatusViewLayoutLoadBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FundsRechargeStatusViewLayoutLoadBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsRechargeStatusViewLayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsRechargeStatusViewLayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.funds_recharge_status_view_layout_load, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsRechargeStatusViewLayoutLoadBinding bind(@NonNull View rootView) {
    // The explicit check runs because the annotation alone does not block a null argument; a root
    // that is not a NestedScrollView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FundsRechargeStatusViewLayoutLoadBinding((NestedScrollView) rootView);
  }
}
