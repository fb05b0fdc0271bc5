/*
 * Binds the layout_c2c_button layout, whose root is a FrameLayout holding one included layout
 * under the id lottery. bind exposes the root twice, through getRoot and llButtonContainer, and
 * wraps the lottery view in its own FundsPopupWindowLotteryBinding. The views inside lottery are
 * therefore reached through that nested object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class LayoutC2cButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llButtonContainer;

  /**
   * A nested binding, not a view: bind builds it by passing the lottery view to
   * FundsPopupWindowLotteryBinding.bind.
   */
  @NonNull
  public final FundsPopupWindowLotteryBinding lottery;

  private LayoutC2cButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llButtonContainer, @NonNull FundsPopupWindowLotteryBinding lottery) {
    this.rootView = rootView;
    this.llButtonContainer = llButtonContainer;
    this.lottery = lottery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutC2cButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutC2cButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the FrameLayout root; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_c2c_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutC2cButtonBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, the block is left with its id,
    // which is reported in the exception below.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, because findChildViewById
      // does not match the view it starts from.
      FrameLayout llButtonContainer = (FrameLayout) rootView;

      id = R.id.lottery;
      View lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }
      // Runs only once the lottery view exists; lookups of the views inside it are left to that
      // class's bind.
      FundsPopupWindowLotteryBinding binding_lottery = FundsPopupWindowLotteryBinding.bind(lottery);

      return new LayoutC2cButtonBinding((FrameLayout) rootView, llButtonContainer, binding_lottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
