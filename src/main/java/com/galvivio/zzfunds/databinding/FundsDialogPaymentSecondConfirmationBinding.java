/*
 * Binds the payment second-confirmation dialog to typed fields for fifteen looked-up children and
 * its LinearLayout root. The children include amount and owner rows, a checkbox row, two dotted
 * lines, a ConstraintLayout barrier and left and right buttons. The inflate overloads produce a
 * view tree and pass it to bind, which walks the ids in a fixed order. bind either constructs the
 * binding or throws, naming the first missing id. llDialogRoot is filled from the root itself, so
 * it and getRoot return the same object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.recharge.DottedLineView;
import com.galvivio.zzfunds.R;

public final class FundsDialogPaymentSecondConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A Barrier is a ConstraintLayout helper view; it is bound like any other child, so its id must
   * exist below the root or bind fails.
   */
  @NonNull
  public final Barrier labelBarrier;

  /**
   * line2 and vDottedLine share the DottedLineView type but have distinct ids, and each is checked
   * separately.
   */
  @NonNull
  public final DottedLineView line2;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as Button, as is tvRight, so Button methods apply to both without a cast.
   */
  @NonNull
  public final Button tvLeft;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final Button tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DottedLineView vDottedLine;

  /**
   * Private; only bind calls it, passing the root for both rootView and llDialogRoot.
   */
  private FundsDialogPaymentSecondConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bar, @NonNull CheckBox checkBox, @NonNull ImageView ivIcon,
      @NonNull Barrier labelBarrier, @NonNull DottedLineView line2, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llDialogRoot, @NonNull LinearLayout llOwner,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvAmount, @NonNull TextView tvContent,
      @NonNull Button tvLeft, @NonNull TextView tvOwner, @NonNull Button tvRight,
      @NonNull TextView tvTitle, @NonNull DottedLineView vDottedLine) {
    this.rootView = rootView;
    this.bar = bar;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.labelBarrier = labelBarrier;
    this.line2 = line2;
    this.llAmount = llAmount;
    this.llDialogRoot = llDialogRoot;
    this.llOwner = llOwner;
    this.rlCheck = rlCheck;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvOwner = tvOwner;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vDottedLine = vDottedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogPaymentSecondConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogPaymentSecondConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent
    // is true; passing it still supplies layout params.
    View root = inflater.inflate(R.layout.funds_dialog_payment_second_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogPaymentSecondConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Labeled block: the first null lookup breaks out with id naming that child. Example: if
    // rlCheck is missing, the seven lookups before it succeed, the root cast for llDialogRoot
    // runs, and id is R.id.rlCheck at the break.
    missingId: {
      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.line2;
      DottedLineView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // Comes from the root by cast rather than a lookup, since findChildViewById searches only
      // below the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llDialogRoot = (LinearLayout) rootView;

      id = R.id.llOwner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.rlCheck;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      Button tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvRight;
      Button tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDottedLine;
      DottedLineView vDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDottedLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the arguments follow the
      // constructor's parameter order one for one.
      return new FundsDialogPaymentSecondConfirmationBinding((LinearLayout) rootView, bar, checkBox,
          ivIcon, labelBarrier, line2, llAmount, llDialogRoot, llOwner, rlCheck, tvAmount, tvContent,
          tvLeft, tvOwner, tvRight, tvTitle, vDottedLine);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
