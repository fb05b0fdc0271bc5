/*
 * Binds the funds_dialog_recommend_c2c layout, whose root is a LinearLayout, to typed fields. The
 * fields cover a bar FrameLayout, an image, texts, a ZZButton confirm control and three amount
 * slots. Each slot is an included layout wrapped in its own FundsC2cAmountItemBinding, built by
 * passing the include's root to that class's bind. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and delegate to bind. bind resolves the views in
 * declaration order and throws on the first missing ID. The llDialogRoot field is the root view
 * itself rather than a looked-up child.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzfunds.R;

public final class FundsDialogRecommendC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final ImageView imageView;

  /**
   * Each amount slot is a nested binding over an included layout, so the slot's own child views
   * are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final FundsC2cAmountItemBinding layoutAmount01;

  @NonNull
  public final FundsC2cAmountItemBinding layoutAmount02;

  @NonNull
  public final FundsC2cAmountItemBinding layoutAmount03;

  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Refers to the same object as rootView, exposed under its layout ID.
   */
  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ZZButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FundsDialogRecommendC2cBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bar,
      @NonNull ImageView imageView, @NonNull FundsC2cAmountItemBinding layoutAmount01,
      @NonNull FundsC2cAmountItemBinding layoutAmount02,
      @NonNull FundsC2cAmountItemBinding layoutAmount03, @NonNull View lineDot,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llDialogRoot,
      @NonNull TextView tvCancel, @NonNull ZZButton tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.imageView = imageView;
    this.layoutAmount01 = layoutAmount01;
    this.layoutAmount02 = layoutAmount02;
    this.layoutAmount03 = layoutAmount03;
    this.lineDot = lineDot;
    this.llAmount = llAmount;
    this.llDialogRoot = llDialogRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsDialogRecommendC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogRecommendC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root; adding it to parent is a separate step
    // below.
    View root = inflater.inflate(R.layout.funds_dialog_recommend_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogRecommendC2cBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutAmount01;
      // The include's root is found by its ID as a plain View and then handed to the nested
      // binding; only this outer ID is checked here.
      View layoutAmount01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount01 == null) {
        break missingId;
      }
      // Runs before the later IDs are looked up, so anything the nested bind throws surfaces ahead
      // of a missing lineDot, llAmount or later view.
      FundsC2cAmountItemBinding binding_layoutAmount01 = FundsC2cAmountItemBinding.bind(layoutAmount01);

      id = R.id.layoutAmount02;
      View layoutAmount02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount02 == null) {
        break missingId;
      }
      FundsC2cAmountItemBinding binding_layoutAmount02 = FundsC2cAmountItemBinding.bind(layoutAmount02);

      id = R.id.layoutAmount03;
      View layoutAmount03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount03 == null) {
        break missingId;
      }
      FundsC2cAmountItemBinding binding_layoutAmount03 = FundsC2cAmountItemBinding.bind(layoutAmount03);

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

      // The root itself carries this field, so it is cast instead of searched for;
      // ViewBindings.findChildViewById looks only inside the root's children and would not find
      // it. No id is assigned, so this step can never be the one reported as missing.
      LinearLayout llDialogRoot = (LinearLayout) rootView;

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

      // rootView and llDialogRoot are passed as the same object; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FundsDialogRecommendC2cBinding((LinearLayout) rootView, bar, imageView,
          binding_layoutAmount01, binding_layoutAmount02, binding_layoutAmount03, lineDot, llAmount,
          llDialogRoot, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Example: if bar and imageView are found but layoutAmount01 is not, id holds
    // R.id.layoutAmount01 at the break, and none of the nested binds has run yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
