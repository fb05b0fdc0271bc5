/*
 * Holds typed references to a balance container layout: a ConstraintLayout, a refresh frame, three
 * images and a balance text view. inflate puts the layout's views straight into a required parent
 * and then calls bind on that parent, which becomes the root. bind requires all six children and
 * throws with the resource name of the first missing one.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.widget.wallet.ZZBalanceTextView;

public final class ViewBalanceContainerNewBinding implements ViewBinding {
  /**
   * Declared as View, since the root is the caller's parent and not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clFunds;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivFundsIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ZZBalanceTextView tvBalance;

  private ViewBalanceContainerNewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clFunds, @NonNull FrameLayout flRefresh,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivFundsIcon,
      @NonNull ImageView ivRefresh, @NonNull ZZBalanceTextView tvBalance) {
    this.rootView = rootView;
    this.clFunds = clFunds;
    this.flRefresh = flRefresh;
    this.ivArrowDown = ivArrowDown;
    this.ivFundsIcon = ivFundsIcon;
    this.ivRefresh = ivRefresh;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is stopped here with the message "parent"
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag means the inflated views are added to parent
    // immediately.
    inflater.inflate(R.layout.view_balance_container_new, parent);
    // The parent is bound, because the inflated children now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceContainerNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clFunds;
      // Lookups search the root's descendants only, and run in field order.
      ConstraintLayout clFunds = ViewBindings.findChildViewById(rootView, id);
      if (clFunds == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivFundsIcon;
      ImageView ivFundsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFundsIcon == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      ZZBalanceTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        // Checked last, so when flRefresh and tvBalance are both missing the error names
        // flRefresh.
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container holding these six children
      // works.
      return new ViewBalanceContainerNewBinding(rootView, clFunds, flRefresh, ivArrowDown,
          ivFundsIcon, ivRefresh, tvBalance);
    }
    // getResourceName yields the id's package:type/name form, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
