/*
 * Wraps the funds_c2c_amount_item layout: a LinearLayout root holding a FrameLayout container, an
 * inner LinearLayout and three text views. inflate creates the tree and passes it to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are found. A missing view ends in a NullPointerException that names the view's resource, so a
 * layout edit that drops or renames one of these ids fails at bind time and not later during use.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsC2cAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmountDot;

  @NonNull
  public final TextView tvAmountInt;

  @NonNull
  public final TextView tvUnit;

  private FundsC2cAmountItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llAmount, @NonNull TextView tvAmountDot, @NonNull TextView tvAmountInt,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llAmount = llAmount;
    this.tvAmountDot = tvAmountDot;
    this.tvAmountInt = tvAmountInt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsC2cAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsC2cAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters and still returns the item root itself, which bind needs. Attaching is done by
    // hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.funds_c2c_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsC2cAmountItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_dot;
      TextView tvAmountDot = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDot == null) {
        break missingId;
      }

      id = R.id.tv_amount_int;
      TextView tvAmountInt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInt == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new FundsC2cAmountItemBinding((LinearLayout) rootView, flContainer, llAmount,
          tvAmountDot, tvAmountInt, tvUnit);
    }
    // Only the first missing id in lookup order gets reported. If both tv_amount_dot and tv_unit
    // are absent, for example, the message names tv_amount_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
