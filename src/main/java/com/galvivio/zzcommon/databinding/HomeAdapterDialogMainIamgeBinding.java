/*
 * Holds the two ImageViews, close and ivDialog, of the home_adapter_dialog_main_iamge layout
 * beneath a ConstraintLayout root. Callers get an instance either by inflating the layout or by
 * binding an existing view. Both paths end in bind, which must find both ids before it builds the
 * binding.
 */
package com.galvivio.zzcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.R;

public final class HomeAdapterDialogMainIamgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivDialog;

  private HomeAdapterDialogMainIamgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivDialog) {
    this.rootView = rootView;
    this.close = close;
    this.ivDialog = ivDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDialogMainIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDialogMainIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since the add below dereferences it.
    View root = inflater.inflate(R.layout.home_adapter_dialog_main_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDialogMainIamgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, close first; if both views are absent, the error names close
      // because the block exits on the first miss.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so when only ivDialog is missing the message reports
      // iv_dialog rather than close.
      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      return new HomeAdapterDialogMainIamgeBinding((ConstraintLayout) rootView, close, ivDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
