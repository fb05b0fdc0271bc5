/*
 * Binds the important-prompt dialog layout to typed fields for a confirm button, a FrameLayout and
 * a ConstraintLayout content area, a header image, title, content and two rate texts, and a
 * divider view. inflate builds the tree and bind resolves each child in order, throwing with the
 * first missing id. The LinearLayout root is stored twice: privately as rootLayout for getRoot and
 * publicly as the field rootView, so both name the same object.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzfunds.R;

public final class FundsDialogPromptImportantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Public here, unlike the private root field in the other bindings shown; getRoot reads
   * rootLayout, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the same root object as both rootLayout and rootView.
   */
  private FundsDialogPromptImportantLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnConfirm, @NonNull FrameLayout flContent, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvRate, @NonNull TextView tvRateDes,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.flContent = flContent;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRate = tvRate;
    this.tvRateDes = tvRateDes;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FundsDialogPromptImportantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundsDialogPromptImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.funds_dialog_prompt_important_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsDialogPromptImportantLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out with id set to that child. Example: if tv_rate_des is missing,
    // btn_confirm through tv_rate pass, id is R.id.tv_rate_des, and the exception names it.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Takes a trailing underscore because the parameter already uses the name rootView. The cast
      // runs before the tv_content lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if a later id is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_des;
      TextView tvRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts rootView again for rootLayout, so the first argument and rootView_ are the same
      // object.
      return new FundsDialogPromptImportantLayoutBinding((LinearLayout) rootView, btnConfirm,
          flContent, ivHeader, llContent, rootView_, tvContent, tvRate, tvRateDes, tvTitle, viewLine);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
