/*
 * Binds the funds_dialog_recommend layout to thirteen typed fields under a ConstraintLayout root.
 * They include title, content and amount TextViews, a cancel TextView, a ZZButton confirm control
 * and several plain Views. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and delegate to bind. bind resolves all thirteen children in declaration
 * order and throws on the first one missing. Callers therefore either get a binding with every
 * field non-null or an exception naming the absent ID. Several layout IDs are snake_case while the
 * Java fields are camelCase, so the two names differ.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzfunds.R;

public final class FundsDialogRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final View moneyBg;

  @NonNull
  public final TextView tvAmountDot;

  @NonNull
  public final TextView tvAmountInt;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as ZZButton, so the tv_confirm element in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZZButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewMoneyBottom;

  @NonNull
  public final View viewMoneyTop;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * this.
   */
  private FundsDialogRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View lineDot, @NonNull LinearLayout llAmount,
      @NonNull View moneyBg, @NonNull TextView tvAmountDot, @NonNull TextView tvAmountInt,
      @NonNull TextView tvCancel, @NonNull ZZButton tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View viewMoneyBottom,
      @NonNull View viewMoneyTop) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineDot = lineDot;
    this.llAmount = llAmount;
    this.moneyBg = moneyBg;
    this.tvAmountDot = tvAmountDot;
    this.tvAmountInt = tvAmountInt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewMoneyBottom = viewMoneyBottom;
    this.viewMoneyTop = viewMoneyTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root; when attachToParent is true it is added
    // to parent afterwards.
    View root = inflater.inflate(R.layout.funds_dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogRecommendBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineDot;
      View lineDot = ViewBindings.findChildViewById(rootView, id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.moneyBg;
      View moneyBg = ViewBindings.findChildViewById(rootView, id);
      if (moneyBg == null) {
        break missingId;
      }

      // IDs from here on are snake_case in the layout while the fields are camelCase; renaming an
      // ID in the XML requires changing the matching R.id reference here, or this class no longer
      // compiles.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ZZButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewMoneyBottom;
      View viewMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyBottom == null) {
        break missingId;
      }

      id = R.id.viewMoneyTop;
      View viewMoneyTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyTop == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FundsDialogRecommendBinding((ConstraintLayout) rootView, imageView, lineDot, llAmount,
          moneyBg, tvAmountDot, tvAmountInt, tvCancel, tvConfirm, tvContent, tvTitle, tvUnit,
          viewMoneyBottom, viewMoneyTop);
    }
    // Example: if imageView through tvTitle are present but tvUnit is missing, id holds
    // R.id.tv_unit at the break, so that name is reported and viewMoneyBottom and viewMoneyTop are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
