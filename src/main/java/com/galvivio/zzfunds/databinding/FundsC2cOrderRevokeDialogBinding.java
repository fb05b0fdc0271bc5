/*
 * Wraps the funds_c2c_order_revoke_dialog layout, whose root is a NestedScrollView holding a
 * dialog body. The body has title and content text, an icon, a remark EditText with a count label,
 * a reason line, two star labels, a dotted divider and two buttons. inflate builds the tree and
 * hands it to bind. bind fetches all fifteen children by id and fails with a NullPointerException
 * naming the first one it cannot find. Callers then reach the views through the public fields and
 * reach the scroll container through getRoot.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.recharge.DottedLineView;
import com.galvivio.zzfunds.R;

public final class FundsC2cOrderRevokeDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final EditText editTextRemark;

  @NonNull
  public final TextView fundsTextview;

  @NonNull
  public final TextView fundsTextview02;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDialogRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as Button despite the tv prefix. The view with id tvLeft in the layout must be a Button,
   * or assigning the lookup result throws ClassCastException. The same applies to tvRight.
   */
  @NonNull
  public final Button tvLeft;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final Button tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout must declare this view as an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView txtReason;

  @NonNull
  public final TextView txtStar01;

  @NonNull
  public final TextView txtStar02;

  /**
   * A custom view from the common widget module. The lookup succeeds only if the layout uses this
   * exact class or a subclass.
   */
  @NonNull
  public final DottedLineView vDottedLine;

  private FundsC2cOrderRevokeDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bar, @NonNull EditText editTextRemark, @NonNull TextView fundsTextview,
      @NonNull TextView fundsTextview02, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDialogRoot, @NonNull TextView tvContent, @NonNull Button tvLeft,
      @NonNull TextView tvRemarkCount, @NonNull Button tvRight, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtReason, @NonNull TextView txtStar01,
      @NonNull TextView txtStar02, @NonNull DottedLineView vDottedLine) {
    this.rootView = rootView;
    this.bar = bar;
    this.editTextRemark = editTextRemark;
    this.fundsTextview = fundsTextview;
    this.fundsTextview02 = fundsTextview02;
    this.ivIcon = ivIcon;
    this.llDialogRoot = llDialogRoot;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.txtReason = txtReason;
    this.txtStar01 = txtStar01;
    this.txtStar02 = txtStar02;
    this.vDottedLine = vDottedLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsC2cOrderRevokeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsC2cOrderRevokeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout
    // parameters while the dialog root itself is what gets bound.
    View root = inflater.inflate(R.layout.funds_c2c_order_revoke_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsC2cOrderRevokeDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups follow field order, from bar through vDottedLine, and the first null stops the
    // search.
    missingId: {
      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.editTextRemark;
      EditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.funds_textview;
      TextView fundsTextview = ViewBindings.findChildViewById(rootView, id);
      if (fundsTextview == null) {
        break missingId;
      }

      id = R.id.funds_textview02;
      TextView fundsTextview02 = ViewBindings.findChildViewById(rootView, id);
      if (fundsTextview02 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_root;
      LinearLayout llDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDialogRoot == null) {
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

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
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

      id = R.id.txtReason;
      AppCompatTextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtStar01;
      TextView txtStar01 = ViewBindings.findChildViewById(rootView, id);
      if (txtStar01 == null) {
        break missingId;
      }

      id = R.id.txtStar02;
      TextView txtStar02 = ViewBindings.findChildViewById(rootView, id);
      if (txtStar02 == null) {
        break missingId;
      }

      id = R.id.vDottedLine;
      DottedLineView vDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDottedLine == null) {
        break missingId;
      }

      // Every child was found, but rootView must still be a NestedScrollView for this cast to
      // succeed.
      return new FundsC2cOrderRevokeDialogBinding((NestedScrollView) rootView, bar, editTextRemark,
          fundsTextview, fundsTextview02, ivIcon, llDialogRoot, tvContent, tvLeft, tvRemarkCount,
          tvRight, tvTitle, txtReason, txtStar01, txtStar02, vDottedLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing tvRight,
    // for example, gives a message ending in id/tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
