/*
 * Holds typed references to a ConstraintLayout root and the IndicatorView and ViewPager2 inside
 * it. It is built either by inflating the funds_recharge_type_layout resource or by binding an
 * existing view. Both inflate overloads end in bind, which looks up the children and only then
 * calls the private constructor. A failed lookup throws a NullPointerException naming the first
 * missing id. The root is stored twice, as rootView and clRootView, and both fields hold the same
 * object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvivio.zzcommon.widget.banner.IndicatorView;
import com.galvivio.zzfunds.R;

public final class FundsRechargeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FundsRechargeTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull IndicatorView indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root takes no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsRechargeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params.
    // Attaching is then done separately by addView, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.funds_recharge_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsRechargeTypeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first one missing, report its id.
    int id;
    missingId: {
      // The root itself is cast here, so a root that is not a ConstraintLayout raises
      // ClassCastException before any child lookup.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FundsRechargeTypeLayoutBinding((ConstraintLayout) rootView, clRootView, indicator,
          viewPager);
    }
    // id still holds the lookup that failed. For example, if the indicator was found but the pager
    // was not, it is R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
