/*
 * Binds funds_dialog_recharge_fail_layout to public final fields: a ConstraintLayout root with six
 * required children (button, checkBox, ivBottom, ivTopDesc, line and tvFlag). Both inflate
 * overloads inflate the layout unattached, optionally add the root to the given parent, then
 * delegate to bind. bind looks the children up in declaration order and stops at the first absent
 * one. The exception therefore names only that view, even when later ones are also missing.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsDialogRechargeFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBottom;

  /**
   * Declared as a TextView despite its ID prefix; the lookup result in bind is assigned to a
   * TextView, so the layout element with this ID must be a TextView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivTopDesc;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFlag;

  private FundsDialogRechargeFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull CheckBox checkBox, @NonNull ImageView ivBottom,
      @NonNull TextView ivTopDesc, @NonNull View line, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.ivBottom = ivBottom;
    this.ivTopDesc = ivTopDesc;
    this.line = line;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogRechargeFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogRechargeFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that bind receives the layout root; adding it to
    // parent is a separate step.
    View root = inflater.inflate(R.layout.funds_dialog_recharge_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogRechargeFailLayoutBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTopDesc;
      TextView ivTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDesc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new FundsDialogRechargeFailLayoutBinding((ConstraintLayout) rootView, button, checkBox,
          ivBottom, ivTopDesc, line, tvFlag);
    }
    // Example: if button and checkBox exist but ivBottom does not, the block ends at the third
    // check with id set to R.id.ivBottom; ivTopDesc, line and tvFlag are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
