/*
 * Wraps the verify-code dialog layout as typed fields: a LinearLayout root holding a confirm
 * button, a code input view and three text views. Both inflate overloads inflate the layout
 * unattached, optionally add the root to a parent, then pass the root to bind. Bind resolves every
 * child by id and builds the holder. A missing child aborts binding with a NullPointerException
 * that names the first absent id, so callers never get a partly filled holder.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.VerifyCodeInputView;
import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzuser.R;

public final class LayoutVerifyCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final VerifyCodeInputView inputView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private LayoutVerifyCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ZZButton btnComfirm,
      @NonNull VerifyCodeInputView inputView, @NonNull TextView tvDes, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.inputView = inputView;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_verify_code_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyCodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.btnComfirm;
      ZZButton btnComfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.inputView;
      VerifyCodeInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new LayoutVerifyCodeDialogBinding((LinearLayout) rootView, btnComfirm, inputView,
          tvDes, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
